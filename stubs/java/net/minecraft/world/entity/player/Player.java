// Stand-in for Minecraft's Player: a living entity with experience.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    public int totalExperience;

    protected Player(Level level) { super(level); }
}
