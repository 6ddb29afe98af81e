// Stand-in for the Minecraft 1.11 server, which cannot be had here.
package org.bukkit;

public enum ChatColor {
    BLUE('9'), DARK_PURPLE('5'), GREEN('a'), RED('c');

    private final char code;

    ChatColor(char code) { this.code = code; }

    @Override
    public String toString() { return "\u00a7" + code; }
}
