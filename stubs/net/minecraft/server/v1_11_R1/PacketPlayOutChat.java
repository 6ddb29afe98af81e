// Stand-in for the Minecraft 1.11 server, which cannot be had here.
package net.minecraft.server.v1_11_R1;

public class PacketPlayOutChat {
    private final String text;

    public PacketPlayOutChat(ChatComponentText component, byte type) {
        text = (type == 2 ? "actionbar: " : "chat: ") + component;
    }

    @Override
    public String toString() { return text; }
}
