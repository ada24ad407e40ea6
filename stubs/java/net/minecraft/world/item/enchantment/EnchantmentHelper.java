// Stand-in for Minecraft's EnchantmentHelper: no items carry enchantments here, so none has an
// enchantment with the given effect.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static boolean has(ItemStack stack, DataComponentType<?> componentType) { return false; }
}
