// Stand-in for Minecraft's LivingEntity: health, hurt time, swing and attack animation, shield,
// item use, body and head rotation, and equipment slots (empty here). Its tick runs Entity.tick
// first, then counts down the hurt time and the attack animation and counts up the item use.
package net.minecraft.world.entity;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    public int swingTime;
    public int hurtTime;
    public int hurtDuration;
    public float attackAnim;
    public float yBodyRot;
    public float yHeadRot;
    public float yHeadRotO;
    public boolean blocking;
    public int useItemTicks;
    private float health = 20.0f;

    protected LivingEntity(Level level) { super(level); }

    @Override
    public void tick() {
        super.tick();
        if (hurtTime > 0) hurtTime--;
        attackAnim = Math.max(0.0f, attackAnim - 1.0f / 6);
        if (useItemTicks > 0) useItemTicks++;
    }

    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0.0f, Math.min(health, getMaxHealth())); }
    public float getMaxHealth() { return 20.0f; }
    public boolean isBlocking() { return blocking; }
    public boolean isUsingItem() { return useItemTicks > 0; }
    public int getTicksUsingItem() { return useItemTicks; }
    public Iterable<ItemStack> getAllSlots() { return List.of(); }
}
