// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements CommandExecutor {

    private File configFile;
    private Map<String, Command> commands;
    private FileConfiguration config;

    public void initialize(File dataFolder, Map<String, Command> commands) {
        configFile = new File(dataFolder, "config.yml");
        this.commands = commands;
    }

    /**
     * Abstract here; Bukkit's onEnable has an empty default.
     */
    public abstract void onEnable();

    public Command getCommand(String name) {
        return commands.get(name);
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void saveDefaultConfig() {
        configFile.getParentFile().mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            if (!configFile.exists()) {
                Files.copy(in, configFile.toPath());
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void reloadConfig() {
        try {
            // A missing file throws here; Bukkit gives an empty config with the jar's defaults.
            config = new Yaml().loadAs(Files.readString(configFile.toPath()), FileConfiguration.class);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
