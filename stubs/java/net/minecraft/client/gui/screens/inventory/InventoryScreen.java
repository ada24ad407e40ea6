// Stand-in for Minecraft's InventoryScreen entity preview: instead of the model it draws a plain
// figure, feet at (x, y), whose body, head and eyes follow the entity's rotations.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.LivingEntity;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class InventoryScreen {
    public static void renderEntityInInventory(GuiGraphics g, float x, float y, float scale, Vector3f translate,
                                               Quaternionf pose, Quaternionf cameraOrientation, LivingEntity entity) {
        float unit = scale * 1.8f / 32;
        int cx = (int) x, feet = (int) y;
        int body = (int) (Math.sin(Math.toRadians(entity.yBodyRot - 180)) * 3 * unit);
        int head = (int) (Math.sin(Math.toRadians(entity.yHeadRot - 180)) * 3 * unit);
        int pitch = (int) (Math.sin(Math.toRadians(entity.getXRot())) * 3 * unit);
        int u = (int) unit;
        g.fill(cx - 4 * u, feet - 12 * u, cx + 4 * u, feet, 0xFF3C44AA);
        g.fill(cx - 4 * u + body, feet - 24 * u, cx + 4 * u + body, feet - 12 * u, 0xFF00A8A8);
        g.fill(cx - 8 * u + body, feet - 24 * u, cx - 4 * u + body, feet - 12 * u, 0xFFC08A60);
        g.fill(cx + 4 * u + body, feet - 24 * u, cx + 8 * u + body, feet - 12 * u, 0xFFC08A60);
        g.fill(cx - 4 * u + head, feet - 32 * u, cx + 4 * u + head, feet - 24 * u, 0xFFC08A60);
        g.fill(cx - 3 * u + 2 * head, feet - 29 * u + pitch, cx - 1 * u + 2 * head, feet - 28 * u + pitch, 0xFF202060);
        g.fill(cx + 1 * u + 2 * head, feet - 29 * u + pitch, cx + 3 * u + 2 * head, feet - 28 * u + pitch, 0xFF202060);
    }
}
