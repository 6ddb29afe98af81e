// Stand-in for the Minecraft 1.11 server, which cannot be had here.
package net.minecraft.server.v1_11_R1;

public class ChatComponentText {
    private final String text;

    public ChatComponentText(String text) { this.text = text; }

    @Override
    public String toString() { return text; }
}
