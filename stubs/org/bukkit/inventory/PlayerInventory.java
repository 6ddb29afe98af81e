// Stand-in for the Minecraft 1.11 server, which cannot be had here.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
    public ItemStack chestplate = new ItemStack(Material.AIR);

    public ItemStack getChestplate() { return chestplate; }
}
