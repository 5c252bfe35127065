/*
 * Enables the plugin: the bundled config is written if missing, the death listener is registered,
 * and the reloadcd command is routed back to this class. The listener reads the config on each
 * death, so a reload takes effect without registering the listener again.
 */
package me.gartavex.conditionalkeep;

import me.gartavex.conditionalkeep.events.RegisteredDeathEvents;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class ConditionalKeepInventory extends JavaPlugin {

    @Override
    public void onEnable() {
        // This runs before the listener is registered, so the first death already finds a config
        // file with the plugin's keys.
        saveDefaultConfig();
        init();
        getCommand("reloadcd").setExecutor(this);

    }

    public void init() {
        Bukkit.getPluginManager().registerEvents(new RegisteredDeathEvents(this), this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Permission is checked before the command name. Every path returns true, so Bukkit never
        // prints the command's usage message.
        if (sender.hasPermission("cd.reload")) {
            if (command.getName().equals("reloadcd")) {
                this.reloadConfig();
                sender.sendMessage(ChatColor.YELLOW+"Reloaded the config file for ConditionalDeaths!");
            }
        } else sender.sendMessage(ChatColor.RED+"No permission");
        return true;
    }
}
