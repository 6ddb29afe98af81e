// Stand-in for the Minecraft 1.11 server, which cannot be had here.
package org.bukkit.plugin;

import java.util.Map;

public class PluginDescriptionFile {
    private final Map<String, Object> yml;

    public PluginDescriptionFile(Map<String, Object> yml) { this.yml = yml; }

    public String getName() { return (String) yml.get("name"); }
    public String getVersion() { return (String) yml.get("version"); }
}
