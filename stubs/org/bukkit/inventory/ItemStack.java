// Stand-in for the Minecraft 1.11 server, which cannot be had here.
package org.bukkit.inventory;

import java.util.List;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private List<String> lore;

    public ItemStack(Material type) { this.type = type; }

    public Material getType() { return type; }

    // a copy, as the server hands out; an empty slot has none
    public ItemMeta getItemMeta() {
        if (type == Material.AIR) return null;
        ItemMeta meta = new ItemMeta();
        meta.setLore(lore);
        return meta;
    }

    /**
     * Only the lore is kept; Bukkit keeps the whole meta.
     */
    public void setItemMeta(ItemMeta meta) { lore = meta.getLore(); }
}
