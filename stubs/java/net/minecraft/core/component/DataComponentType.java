// Stand-in for Minecraft's DataComponentType: the kind of a component; here an instance only marks it.
package net.minecraft.core.component;

public interface DataComponentType<T> { }
