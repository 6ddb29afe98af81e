// Stand-in for the Minecraft 1.11 server, which cannot be had here.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.Location;

public interface Entity {
    UUID getUniqueId();
    /**
     * Gives the world's name here; Bukkit returns a World object.
     */
    Location getLocation();
    String getWorld();
}
