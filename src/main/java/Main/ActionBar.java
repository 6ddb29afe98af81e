package Main;

import net.minecraft.server.v1_11_R1.ChatComponentText;
import net.minecraft.server.v1_11_R1.PacketPlayOutChat;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ActionBar {

    // A chat packet of type 2 shows its text above the hotbar
    public static void sendActionBar(Player player, String message) {
        // The CraftPlayer cast ties this to the v1_11_R1 server; the packet reaches this player
        // only.
        PacketPlayOutChat packet = new PacketPlayOutChat(new ChatComponentText(message), (byte) 2);
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
    }
}
