// Stand-in for the Bukkit server.
package org.bukkit;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

    private static PluginManager pluginManager;

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Bukkit has no such method: each call builds a fresh plugin manager and plugin from
     * plugin.yml, dropping earlier listeners.
     */
    public static JavaPlugin enable(File pluginsFolder) throws Exception {
        pluginManager = new PluginManager();
        Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        Map<String, Command> commands = new HashMap<>();
        for (String name : ((Map<String, ?>) description.get("commands")).keySet()) {
            commands.put(name, new Command(name));
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"))
                .getDeclaredConstructor().newInstance();
        plugin.initialize(new File(pluginsFolder, (String) description.get("name")), commands);
        plugin.onEnable();
        return plugin;
    }

    public static boolean die(EntityDamageEvent.DamageCause cause) throws Exception {
        PlayerDeathEvent event = new PlayerDeathEvent(() -> cause == null ? null : new EntityDamageEvent(cause));
        pluginManager.callEvent(event);
        // Kept only if a listener set keepInventory and emptied the one-item drop list.
        return event.getKeepInventory() && event.getDrops().isEmpty();
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = enable(new File("plugins"));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" ");
            String label = words[0].replace("/", "");
            if (label.equals("die")) {
                System.out.println(die(EntityDamageEvent.DamageCause.valueOf(words[1])) ? "kept" : "dropped");
            } else if (plugin.getCommand(label) != null) {
                plugin.getCommand(label).execute(permission -> label.equals(words[0]), label, new String[0]);
            }
        }
    }
}
