// Stand-in for the Minecraft 1.11 server, which cannot be had here.
package org.bukkit;

public enum Material { AIR, ELYTRA }
