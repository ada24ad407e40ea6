// Stand-in for Minecraft's EnchantmentEffectComponents: the effect Mending gives, repair with XP.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.component.DataComponentType;

public class EnchantmentEffectComponents {
    public static final DataComponentType<Object> REPAIR_WITH_XP = new DataComponentType<>() { };
}
