// Stand-in for Minecraft's Level: the world's day time.
package net.minecraft.world.level;

public class Level {
    public long dayTime = 1000;

    public long getDayTime() { return dayTime; }
}
