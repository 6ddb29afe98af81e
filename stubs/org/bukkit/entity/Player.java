// Stand-in for the Minecraft 1.11 server, which cannot be had here.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends Entity, CommandSender {
    ItemStack getItemInHand();
    /**
     * Bukkit's getEquipment returns EntityEquipment, not PlayerInventory.
     */
    PlayerInventory getEquipment();
}
