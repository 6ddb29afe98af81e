// Stand-in for the Minecraft 1.11 server, which cannot be had here.
package net.minecraft.server.v1_11_R1;

public enum EnumParticle {
    BLOCK_DUST, CLOUD, CRIT, CRIT_MAGIC, DRAGON_BREATH, DRIP_LAVA, DRIP_WATER, ENCHANTMENT_TABLE, END_ROD, FIREWORKS_SPARK,
    FALLING_DUST, FLAME, FOOTSTEP, HEART, SWEEP_ATTACK, LAVA, SLIME, REDSTONE, TOTEM, SMOKE_NORMAL
}
