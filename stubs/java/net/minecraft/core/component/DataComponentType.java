// Stand-in for Minecraft's DataComponentType: the kind of a component, here only a name.
package net.minecraft.core.component;

public interface DataComponentType<T> { }
