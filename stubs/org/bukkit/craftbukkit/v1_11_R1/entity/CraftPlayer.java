// Stand-in for the Minecraft 1.11 server, which cannot be had here.
package org.bukkit.craftbukkit.v1_11_R1.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import net.minecraft.server.v1_11_R1.ChatComponentText;
import net.minecraft.server.v1_11_R1.EntityPlayer;
import net.minecraft.server.v1_11_R1.PacketPlayOutChat;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class CraftPlayer implements Player {
    private final EntityPlayer handle;
    private final UUID id;
    private final PlayerInventory inventory = new PlayerInventory();
    public Location location;
    public ItemStack hand = new ItemStack(Material.AIR);

    public CraftPlayer(String name, Location location) {
        handle = new EntityPlayer(name);
        id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        this.location = location;
    }

    public EntityPlayer getHandle() { return handle; }
    public UUID getUniqueId() { return id; }
    public Location getLocation() { return location; }
    /**
     * Gives the world's name, unlike Bukkit, which returns a World object.
     */
    public String getWorld() { return location.getWorld(); }
    public ItemStack getItemInHand() { return hand; }
    public PlayerInventory getEquipment() { return inventory; }

    public void sendMessage(String message) {
        handle.playerConnection.sendPacket(new PacketPlayOutChat(new ChatComponentText(message), (byte) 0));
    }
}
