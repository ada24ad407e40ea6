// Stand-in for Minecraft's ItemStack: no items carry enchantments here.
package net.minecraft.world.item;

public class ItemStack { }
