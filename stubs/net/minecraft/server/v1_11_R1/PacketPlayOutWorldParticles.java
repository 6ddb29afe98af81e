// Stand-in for the Minecraft 1.11 server, which cannot be had here.
package net.minecraft.server.v1_11_R1;

public class PacketPlayOutWorldParticles {
    private final String text;

    public PacketPlayOutWorldParticles(EnumParticle type, boolean longDistance, float x, float y, float z,
                                       float offsetX, float offsetY, float offsetZ, float speed, int count) {
        // Keeps no longDistance, offsets or speed; the real packet carries them.
        text = "particle: " + type + " x" + count + " at " + x + " " + y + " " + z;
    }

    @Override
    public String toString() { return text; }
}
