// Stand-in for the Minecraft 1.11 server, which cannot be had here.
package net.minecraft.server.v1_11_R1;

public class EntityPlayer {
    public final PlayerConnection playerConnection;

    public EntityPlayer(String name) { playerConnection = new PlayerConnection(name); }
}
