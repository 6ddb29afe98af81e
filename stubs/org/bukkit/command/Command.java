// Stand-in for the Minecraft 1.11 server, which cannot be had here.
package org.bukkit.command;

public class Command {
    private final String name;

    public Command(String name) { this.name = name; }

    public String getName() { return name; }
}
