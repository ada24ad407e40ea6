// Stand-in for Minecraft's GuiGraphics: paints with Java2D into the client's frame. Textures are
// read from assets/<namespace>/<path> on the class path; a missing one is reported and drawn as a
// magenta-and-black square.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;

public class GuiGraphics {
    private final Graphics2D g;
    private final PoseStack pose = new PoseStack();

    public GuiGraphics(BufferedImage frame) {
        g = frame.createGraphics();
        g.setFont(new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.PLAIN, 9));
    }

    public PoseStack pose() { return pose; }

    private Graphics2D paint(int argb) {
        g.setTransform(pose.last());
        g.setColor(new Color(argb, true));
        return g;
    }

    public void fill(int x1, int y1, int x2, int y2, int argb) {
        paint(argb).fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void renderOutline(int x, int y, int width, int height, int argb) {
        paint(argb).drawRect(x, y, width - 1, height - 1);
    }

    public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("assets/" + texture.getNamespace() + "/" + texture.getPath())) {
            BufferedImage image = in == null ? null : ImageIO.read(in);
            if (image != null) {
                float sx = (float) image.getWidth() / textureWidth, sy = (float) image.getHeight() / textureHeight;
                paint(0).drawImage(image, x, y, x + width, y + height, (int) (u * sx), (int) (v * sy),
                        (int) ((u + width) * sx), (int) ((v + height) * sy), null);
                return;
            }
        } catch (IOException e) {
            System.err.println("Could not read texture " + texture + ": " + e);
        }
        System.err.println("Missing texture: " + texture);
        fill(x, y, x + width, y + height, 0xFF000000);
        fill(x, y, x + width / 2, y + height / 2, 0xFFF800F8);
        fill(x + width / 2, y + height / 2, x + width, y + height, 0xFFF800F8);
    }

    public int drawString(Font font, String text, int x, int y, int color) { return drawString(font, text, x, y, color, true); }

    public int drawString(Font font, FormattedCharSequence text, int x, int y, int color, boolean shadow) {
        return drawString(font, text.text(), x, y, color, shadow);
    }

    /**
     * The shadow flag is ignored and no shadow is drawn, whereas the real method draws one when
     * the flag is true.
     */
    public int drawString(Font font, String text, int x, int y, int color, boolean shadow) {
        String plain = Font.strip(text);
        Graphics2D graphics = paint(color | 0xFF000000);
        for (int i = 0; i < plain.length(); i++) graphics.drawString(String.valueOf(plain.charAt(i)), x + i * 6, y + 7);
        return x + font.width(plain);
    }

    public void drawCenteredString(Font font, String text, int x, int y, int color) {
        drawString(font, text, x - font.width(text) / 2, y, color);
    }

    /**
     * Each call replaces the clip, and disableScissor clears it outright. The real methods keep a
     * stack that intersects nested areas and restores the outer one.
     */
    public void enableScissor(int minX, int minY, int maxX, int maxY) {
        g.setTransform(new AffineTransform());
        g.setClip(minX, minY, maxX - minX, maxY - minY);
    }

    public void disableScissor() { g.setClip(null); }
}
