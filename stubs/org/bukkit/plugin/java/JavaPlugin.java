// Stand-in for the Minecraft 1.11 server, which cannot be had here.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
    private final Server server = Bukkit.server;
    private final PluginDescriptionFile description = server.description;
    private final File configFile = new File(server.folder, "plugins/" + description.getName() + "/config.yml");
    private FileConfiguration config;

    public void onLoad() {}
    public void onEnable() {}
    public void onDisable() {}
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

    public PluginDescriptionFile getDescription() { return description; }
    public Server getServer() { return server; }
    public Logger getLogger() { return Logger.getLogger(description.getName()); }

    public FileConfiguration getConfig() {
        // Bukkit also reads the bundled config.yml as defaults behind an existing file.
        if (config == null) config = new FileConfiguration(configFile.exists() ? configFile : null);
        return config;
    }

    public void saveDefaultConfig() {
        if (!configFile.exists()) new FileConfiguration(null).save(configFile);
    }

    /**
     * Needs getConfig first; Bukkit's saveConfig loads the config itself.
     */
    public void saveConfig() { config.save(configFile); }
}
