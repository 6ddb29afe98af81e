// Stand-in for the Minecraft 1.11 server, which cannot be had here.
package org.bukkit.event;

/**
 * Only HIGHEST here; Bukkit has six priorities.
 */
public enum EventPriority { HIGHEST }
