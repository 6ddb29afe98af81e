// Stand-in for the Minecraft 1.11 server, which cannot be had here.
package net.minecraft.server.v1_11_R1;

import org.bukkit.Bukkit;

public class PlayerConnection {
    private final String name;

    public PlayerConnection(String name) { this.name = name; }

    /**
     * Prints instead of sending to a client.
     */
    public void sendPacket(Object packet) { Bukkit.server.print(name + " " + packet); }
}
