/*
 * A mixin on Entity that, only for the local client player, watches each tick for gameplay events
 * and replaces the player's glow with an animated outline color. trackAuraEvents runs at the head
 * of every entity tick and writes event timestamps and an XP streak into static fields of
 * ClientAuraData, while also recording the last time the player moved. forceAuraGlow makes
 * isCurrentlyGlowing return true while auras are enabled and usable. generateAuraColor then
 * overrides getTeamColor with a color chosen by selectedEffect, scaled by intensity, faded from
 * the previous color and cached between frames.
 */
package com.lorritro.auralumina.mixin;

import com.lorritro.auralumina.Config;
import com.lorritro.auralumina.client.ClientAuraData;

import net.minecraft.client.Minecraft;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentEffectComponents;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.phys.HitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Entity.class)
public class PlayerGlowMixin {

    /**
     * Last position at which movement was seen; it starts at 0, so the first tick away from the
     * origin counts as movement.
     */
    @Unique private double lastX, lastY, lastZ;
    /**
     * Set when the entity is created, so idle dimming can begin 30 seconds later even if the
     * player never moves.
     */
    @Unique private long lastMoveTime = System.currentTimeMillis();
    @Unique private int frameCounter = 0;
    /**
     * Returned on frames that skip recalculation; it is 0 until the first full calculation.
     */
    @Unique private int lastCalculatedColor = 0;

    /**
     * A value of -1 means no baseline yet, so the first tick only records XP and never counts as a
     * gain.
     */
    @Unique private int lastXp = -1;
    @Unique private boolean wasBlocking = false;

    /**
     * Mixin fields exist per entity, so each Entity keeps its own copies, but only the local
     * player's copies are updated.
     */
    @Inject(method = "tick", at = @At("HEAD"))
    private void trackAuraEvents(CallbackInfo ci) {
        Entity entity = (Entity) (Object) this;
        Minecraft mc = Minecraft.getInstance();
        if (entity instanceof Player player && mc.player == player) {
            // swingTime is 1 only on the first tick of a swing, so this stamps once per swing
            // while the crosshair is on a block.
            if (player.swingTime == 1 && mc.hitResult != null && mc.hitResult.getType() == HitResult.Type.BLOCK) {
                ClientAuraData.lastBlockBreak = System.currentTimeMillis();
            }

            // The check matches only on the tick hurtTime equals hurtDuration, so it stamps once
            // per hit and skips hits taken while blocking.
            if (player.hurtTime == player.hurtDuration && player.hurtDuration > 0 && !player.isBlocking()) {
                ClientAuraData.lastCritHit = System.currentTimeMillis();
            }

            boolean isBlockingNow = player.isBlocking();
            // Stamps only on the rising edge, when blocking starts, not on every tick the shield
            // is held.
            if (isBlockingNow && !wasBlocking) {
                ClientAuraData.lastShieldBlock = System.currentTimeMillis();
            }
            wasBlocking = isBlockingNow;

            int currentXp = player.totalExperience;
            // The streak grows by one on each tick XP rises and resets after 5 seconds with no
            // gain. For example, gains at 0 s and 2 s give a streak of 2, which drops to 0 once
            // more than 5 s have passed since 2 s.
            if (lastXp != -1 && currentXp > lastXp) {
                ClientAuraData.xpStreak++;
                ClientAuraData.lastXpTime = System.currentTimeMillis();

                boolean hasMending = false;
                // Stops at the first equipped stack carrying an enchantment with the
                // REPAIR_WITH_XP effect.
                for (ItemStack stack : player.getAllSlots()) {
                    if (EnchantmentHelper.has(stack, EnchantmentEffectComponents.REPAIR_WITH_XP)) {
                        hasMending = true;
                        break;
                    }
                }
                if (hasMending) ClientAuraData.lastMending = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - ClientAuraData.lastXpTime > 5000) {
                ClientAuraData.xpStreak = 0;
            }
            lastXp = currentXp;

            double dx = Math.abs(player.getX() - lastX);
            double dy = Math.abs(player.getY() - lastY);
            double dz = Math.abs(player.getZ() - lastZ);
            // Compares against the last recorded position, not the previous tick, so slow drift
            // adds up until it passes 0.01. Pitch changes count as movement, but yaw changes alone
            // do not.
            if (dx > 0.01 || dy > 0.01 || dz > 0.01 || player.getXRot() != player.xRotO) {
                lastMoveTime = System.currentTimeMillis();
                lastX = player.getX();
                lastY = player.getY();
                lastZ = player.getZ();
            }
        }
    }

    /**
     * Forces the return value only when every condition holds; otherwise vanilla glowing logic
     * runs.
     */
    @Inject(method = "isCurrentlyGlowing", at = @At("HEAD"), cancellable = true)
    private void forceAuraGlow(CallbackInfoReturnable<Boolean> cir) {
        if ((Object) this == Minecraft.getInstance().player) {
            if (Config.ENABLE_AURAS.get() && !ClientAuraData.serverLocked && ClientAuraData.intensity > 0 && ClientAuraData.selectedEffect != 0) {
                cir.setReturnValue(true);
            }
        }
    }

    @Inject(method = "getTeamColor", at = @At("HEAD"), cancellable = true)
    private void generateAuraColor(CallbackInfoReturnable<Integer> cir) {
        Minecraft mc = Minecraft.getInstance();
        if ((Object) this != mc.player) return;
        // Uses the same gate as forceAuraGlow, so the color is replaced exactly when the glow is
        // forced.
        if (!Config.ENABLE_AURAS.get() || ClientAuraData.serverLocked || ClientAuraData.intensity <= 0 || ClientAuraData.selectedEffect == 0) return;

        int currentFps = mc.getFps();

        // Recalculate less often at low frame rates and reuse the cached color in between
        int refreshRate = 1;
        // At 45 fps refreshRate is 2, so every second call recalculates and the call in between
        // reuses lastCalculatedColor.
        if (currentFps < 30) refreshRate = 4;
        else if (currentFps < 60) refreshRate = 2;

        frameCounter++;
        if (frameCounter % refreshRate != 0) {
            cir.setReturnValue(lastCalculatedColor);
            return;
        }

        // rawTime counts in 50 ms steps from 0 to 2000 and wraps every 100 seconds, so animations
        // jump once per wrap.
        float rawTime = (System.currentTimeMillis() % 100000) / 50.0f;
        float time = rawTime * (ClientAuraData.speed * 2.0f);
        // Being idle for more than 30 seconds overrides every effect with a slow pulse of the base
        // color.
        boolean isAfk = System.currentTimeMillis() - lastMoveTime > 30000;
        int effect = ClientAuraData.selectedEffect;

        int rgb = ClientAuraData.color;
        float r = ((rgb >> 16) & 0xFF) / 255.0f;
        float g = ((rgb >> 8) & 0xFF) / 255.0f;
        float b = (rgb & 0xFF) / 255.0f;

        if (isAfk) {
            // The pulse ranges from 0.1 to 0.5 of the base color.
            float afkPulse = Mth.sin(time * 0.2f) * 0.2f + 0.3f;
            r *= afkPulse; g *= afkPulse; b *= afkPulse;
        } else {
            switch (effect) {
                case 1:
                    break;
                case 2:
                    double y = mc.player.getY();
                    // Below Y 30 the color is red-orange and above Y 100 it is sky blue; between
                    // those heights the base color is kept.
                    if (y < 30.0) { r = 1.0f; g = 0.1f; b = 0.0f; }
                    else if (y > 100.0) { r = 0.2f; g = 0.8f; b = 1.0f; }
                    break;
                case 3:
                    float hp = mc.player.getHealth() / mc.player.getMaxHealth();
                    if (hp < 0.4f) {
                        r = 1.0f; g = 0.0f; b = 0.0f;
                        // time % 20 in [0,5) or (8,13) gives two white blinks per 20 time units
                        // while health is below 40%.
                        if (time % 20.0f < 5.0f || (time % 20.0f > 8.0f && time % 20.0f < 13.0f)) {
                            r = 1.0f; g = 1.0f; b = 1.0f;
                        }
                    } else {
                        r = 0.0f; g = 1.0f; b = 0.2f;
                    }
                    break;
                case 4:
                    // Cycles a rainbow only while speed exceeds 0.15 blocks per tick; otherwise
                    // the base color is kept.
                    if (mc.player.getDeltaMovement().length() > 0.15) {
                        r = (Mth.sin(time * 0.2f) + 1.0f) * 0.5f;
                        g = (Mth.sin(time * 0.2f + 2.0f) + 1.0f) * 0.5f;
                        b = (Mth.sin(time * 0.2f + 4.0f) + 1.0f) * 0.5f;
                    }
                    break;
                case 5:
                    // The ranges are dusk 12001–13999 (pink), night to 22999 (blue), dawn from
                    // 23000 (orange), and otherwise day (yellow), which includes exactly 12000.
                    long dayTime = mc.player.level().getDayTime() % 24000;
                    if (dayTime > 12000 && dayTime < 14000) { r = 1.0f; g = 0.4f; b = 0.8f; }
                    else if (dayTime >= 14000 && dayTime < 23000) { r = 0.1f; g = 0.2f; b = 0.8f; }
                    else if (dayTime >= 23000) { r = 1.0f; g = 0.6f; b = 0.2f; }
                    else { r = 1.0f; g = 0.9f; b = 0.5f; }
                    break;
                case 6:
                    if (mc.player.attackAnim > 0.0f) { r = 1.0f; g = 0.3f; b = 0.0f; }
                    break;
                case 7:
                    if (mc.player.isUsingItem()) {
                        // Pulses between white and blue according to how long the current item has
                        // been in use.
                        float p = (Mth.sin(mc.player.getTicksUsingItem() * 0.5f) + 1.0f) * 0.5f;
                        r = p; g = p; b = 1.0f;
                    }
                    break;
                case 8:
                    r = Mth.sin(time * 0.05f) * 0.3f + 0.3f;
                    g = 0.0f;
                    b = Mth.cos(time * 0.04f) * 0.4f + 0.6f;
                    break;
                case 9:
                    r = 0.0f; b = 0.0f;
                    // The color stays green but dims to 0.2 for 2 of every 10 time units.
                    g = (time % 10.0f < 2.0f) ? 0.2f : 1.0f;
                    break;
                case 10:
                    r = 0.1f;
                    g = Mth.sin(time * 0.03f) * 0.4f + 0.6f;
                    b = Mth.cos(time * 0.02f) * 0.5f + 0.5f;
                    break;
                case 11:
                    r = (Mth.sin(time * 0.1f) + 1.0f) * 0.5f;
                    // The offsets are about 2π/3 and 4π/3, which spaces the three channels evenly
                    // around the sine cycle.
                    g = (Mth.sin(time * 0.1f + 2.094f) + 1.0f) * 0.5f;
                    b = (Mth.sin(time * 0.1f + 4.188f) + 1.0f) * 0.5f;
                    break;
                case 12:
                    // A square wave that switches the base color fully on or off.
                    float f = Mth.sin(time * 0.5f) > 0 ? 1.0f : 0.0f;
                    r *= f; g *= f; b *= f;
                    break;
                case 13:
                    long now = System.currentTimeMillis();

                    // Priority order: a shield raise shows white for 300 ms, else an XP gain shows
                    // green for 150 ms, else a recent hurt blinks black for 800 ms.
                    if (now - ClientAuraData.lastShieldBlock < 300) {
                        r = 1.0f; g = 1.0f; b = 1.0f;
                    }
                    else if (now - ClientAuraData.lastXpTime < 150) {
                        r = 0.0f; g = 1.0f; b = 0.0f;
                    }
                    else if (now - ClientAuraData.lastCritHit < 800 && time % 4 < 2) {
                        r = 0.0f; g = 0.0f; b = 0.0f;
                    }
                    break;
            }
        }

        // Each channel is clamped to 0–1 and then scaled, so 1.0 becomes 255 and 0.5 becomes 127.
        int finalR = (int) (Mth.clamp(r, 0.0f, 1.0f) * 255);
        int finalG = (int) (Mth.clamp(g, 0.0f, 1.0f) * 255);
        int finalB = (int) (Mth.clamp(b, 0.0f, 1.0f) * 255);
        int finalColor = (finalR << 16) | (finalG << 8) | finalB;

        long now = System.currentTimeMillis();
        // Scales each channel separately by intensity, so with intensity 0.5 a channel of 200
        // becomes 100.
        finalColor = ((int)(((finalColor >> 16) & 0xFF) * ClientAuraData.intensity) << 16) |
                ((int)(((finalColor >> 8) & 0xFF) * ClientAuraData.intensity) << 8) |
                ((int)((finalColor & 0xFF) * ClientAuraData.intensity));

        // Fade from the previous color for half a second after a change
        if (now - ClientAuraData.lastChangeTime < 500) {
            // pct goes from 0 to 1 over 500 ms, so at 250 ms the color is halfway between oldColor
            // and the new color.
            float pct = (float)(now - ClientAuraData.lastChangeTime) / 500.0f;
            finalColor = lerpColor(ClientAuraData.oldColor, finalColor, pct);
        }

        // filterColor is applied after the fade, and its result is both cached and returned.
        lastCalculatedColor = ClientAuraData.filterColor(finalColor);
        cir.setReturnValue(lastCalculatedColor);
    }

    @Unique
    private int lerpColor(int c1, int c2, float t) {
        int r = (int) Mth.lerp(t, (c1 >> 16) & 0xFF, (c2 >> 16) & 0xFF);
        int g = (int) Mth.lerp(t, (c1 >> 8) & 0xFF, (c2 >> 8) & 0xFF);
        int b = (int) Mth.lerp(t, c1 & 0xFF, c2 & 0xFF);
        return (r << 16) | (g << 8) | b;
    }
}
