/*
 * Shows a centred, scrollable help window that lists each effect key's translated name above its
 * wrapped description, with a scrollbar and an X button that opens a new AuraMenuScreen. Each
 * frame, render lays everything out and stores the close-button position, the scroll limit and the
 * scrollbar geometry in fields. mouseScrolled, mouseClicked and mouseDragged read those fields, so
 * their hit tests and limits follow the most recently drawn frame. A drag starts with a press on
 * the scrollbar, moves the offset in mouseDragged and ends when mouseReleased clears the flag.
 */
package com.lorritro.auralumina.client.gui;

import com.lorritro.auralumina.client.ClientAuraData;

import java.awt.Color;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.NotNull;

public class AuraInfoScreen extends Screen {

    /**
     * Written by render every frame; mouseClicked tests its 16 by 16 close box against these
     * values.
     */
    private int xBtnX, xBtnY;

    // --- Scroll ---
    private float scrollOffset = 0;
    /**
     * Largest allowed scroll offset, recomputed by render from the measured content; while it is
     * zero the scrollbar is neither drawn nor grabbable and mouseScrolled pins the offset at zero.
     */
    private float maxScroll = 0;
    /**
     * Set by a press on the scrollbar, cleared by any mouse release, and used by render to switch
     * the thumb colour.
     */
    private boolean draggingScroll = false;
    /**
     * Track position, track height and thumb height from the last frame, shared with mouseClicked
     * and mouseDragged so they match what was drawn.
     */
    private int scrollbarX, scrollbarY, scrollbarH, thumbH;

    // Lista de las claves de los efectos que se describen, en orden de aparición
    private final String[] effectKeys = {
        "normal", "altitude", "health", "speed_fx", "celestial", "fury", 
        "tension", "cosmic", "jade", "aurora", "rainbow", "flash", "feedback"
    };

    public AuraInfoScreen() { super(Component.literal("AuraLumina Info")); }

    @Override
    public void render(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);

        int winW = 380;
        int winH = 230;
        int winX = (width - winW) / 2;
        int winY = (height - winH) / 2;

        long time = System.currentTimeMillis();
        // The hue completes one cycle every 4000 ms, so when time % 4000 is 1000 the hue is 0.25;
        // eco mode replaces the animation with plain white.
        int baseRainbow = ClientAuraData.menuEcoMode ? 0xFFFFFFFF : Color.HSBtoRGB((time % 4000) / 4000.0f, 1.0f, 1.0f);
        int neonColor = ClientAuraData.filterColor(baseRainbow);

        guiGraphics.fill(winX, winY, winX + winW, winY + winH, 0xEE111111);
        drawNeonBorder(guiGraphics, winX, winY, winW, winH, neonColor);

        guiGraphics.drawCenteredString(this.font, AuraLang.get("info_title"), winX + winW / 2, winY + 12, ClientAuraData.filterColor(0xFFFFFFFF));
        guiGraphics.fill(winX + 20, winY + 25, winX + winW - 20, winY + 26, ClientAuraData.filterColor(0x55FFFFFF));

        // --- ÁREA CON SCISSOR (RECORTE) ---
        int startY = winY + 32;
        int maxTextWidth = winW - 50; // Margen técnico para no pisar la barra de scroll
        
        // Habilitamos el recorte: ClipX1, ClipY1, ClipX2, ClipY2
        guiGraphics.enableScissor(winX + 10, winY + 30, winX + winW - 10, winY + winH - 10);
        
        // Content is drawn shifted up by the scroll offset, and the scissor hides whatever falls
        // outside the window body.
        int currentY = (int) (startY - scrollOffset);

        // Each section advances 12 px for the name, 10 px per wrapped line and 10 px after it, so
        // a description that wraps to 3 lines takes 12 + 30 + 10 = 52 px.
        for (String key : effectKeys) {
            String name = AuraLang.get(key);
            String desc = AuraLang.get("info_" + key);

            // Título del efecto (resaltado en celeste)
            guiGraphics.drawString(this.font, "§b" + name, winX + 20, currentY, ClientAuraData.filterColor(0xFFFFFFFF));
            currentY += 12; 

            // Dividimos el texto en múltiples líneas según el ancho máximo
            List<FormattedCharSequence> lines = this.font.split(Component.literal(desc), maxTextWidth);
            
            // Dibujamos cada línea por separado adelantándolas una por una
            for (FormattedCharSequence line : lines) {
                guiGraphics.drawString(this.font, line, winX + 20, currentY, ClientAuraData.filterColor(0xFFFFFFFF), false);
                currentY += 10; 
            }
            
            currentY += 10; // Espacio extra entre secciones
        }

        guiGraphics.disableScissor(); // ¡Importante! Apagamos la tijera para el resto del menú

        // --- LÓGICA DE SCROLL ---
        int contentHeight = (currentY + (int) scrollOffset) - startY;
        // Adding the offset back cancels the shift applied before drawing, so the measured height
        // is the same at every scroll position; the visible height is winH - 40 = 190, so 600 px
        // of content gives a maxScroll of 410.
        maxScroll = Math.max(0, contentHeight - (winH - 40));

        scrollbarX = winX + winW - 12;
        scrollbarY = winY + 30;
        scrollbarH = winH - 40;
        // The thumb length is the visible share of the track, with a minimum of 20 px: for 600 px
        // of content, 190 / 600 * 190 gives 60.
        thumbH = Math.max(20, (int)((float)scrollbarH / contentHeight * scrollbarH));

        if (maxScroll > 0) {
            guiGraphics.fill(scrollbarX, scrollbarY, scrollbarX + 4, scrollbarY + scrollbarH, ClientAuraData.filterColor(0x55FFFFFF));
            float scrollPct = scrollOffset / maxScroll;
            // The thumb travels over the track minus its own length, 190 - 60 = 130 px in that
            // example, so an offset of 205 out of 410 puts it 65 px down.
            int thumbY = scrollbarY + (int) (scrollPct * (scrollbarH - thumbH));
            int colorThumb = draggingScroll ? 0xFF00FFFF : 0xFFFFFFFF;
            guiGraphics.fill(scrollbarX, thumbY, scrollbarX + 4, thumbY + thumbH, ClientAuraData.filterColor(colorThumb));
        }

        xBtnX = winX + winW - 20;
        xBtnY = winY + 4;
        boolean hoverX = mouseX >= xBtnX && mouseX <= xBtnX + 16 && mouseY >= xBtnY && mouseY <= xBtnY + 16;
        int xBorderColor = hoverX ? 0xFFFFFFFF : 0xFF888888;
        guiGraphics.fill(xBtnX, xBtnY, xBtnX + 16, xBtnY + 16, 0x44000000);
        drawNeonBorder(guiGraphics, xBtnX, xBtnY, 16, 16, ClientAuraData.filterColor(xBorderColor));
        guiGraphics.drawString(this.font, "X", xBtnX + 5, xBtnY + 4, ClientAuraData.filterColor(hoverX ? 0xFFFFFFFF : 0xFFAAAAAA));
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        // Each wheel notch moves 18 px, and the clamp uses maxScroll from the last frame.
        scrollOffset -= scrollY * 18;
        scrollOffset = Mth.clamp(scrollOffset, 0, maxScroll);
        return true;
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // The close button is checked before the scrollbar, so it takes the click when both could
        // match.
        if (mouseX >= xBtnX && mouseX <= xBtnX + 16 && mouseY >= xBtnY && mouseY <= xBtnY + 16) {
            if (this.minecraft != null) {
                this.minecraft.getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.UI_BUTTON_CLICK, 1.0F));
                this.minecraft.setScreen(new AuraMenuScreen());
            }
            return true;
        }
        if (maxScroll > 0) {
            // The grab area extends 2 px past each side of the 4 px track; a press only starts
            // dragging and leaves the offset alone until the mouse moves.
            if (mouseX >= scrollbarX - 2 && mouseX <= scrollbarX + 6 && mouseY >= scrollbarY && mouseY <= scrollbarY + scrollbarH) {
                draggingScroll = true;
                return true;
            }
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public boolean mouseReleased(double mouseX, double mouseY, int button) {
        draggingScroll = false;
        return super.mouseReleased(mouseX, mouseY, button);
    }

    @Override
    public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (draggingScroll && maxScroll > 0) {
            float dragRange = scrollbarH - thumbH;
            // When the thumb fills the whole track there is no range to divide by, so the offset
            // stays put but the event still counts as handled.
            if (dragRange > 0) {
                // This keeps the thumb centred under the pointer: with a 60 px thumb and a 130 px
                // range, a pointer 95 px below the track top gives (95 - 30) / 130 = 0.5, which is
                // half of maxScroll.
                float scrollPct = (float)(mouseY - scrollbarY - (thumbH / 2.0f)) / dragRange;
                scrollPct = Mth.clamp(scrollPct, 0f, 1f);
                scrollOffset = scrollPct * maxScroll;
            }
            return true;
        }
        return super.mouseDragged(mouseX, mouseY, button, dragX, dragY);
    }

    /**
     * Draws a 1 px frame inside the given box as four fills: the top, bottom, left and right
     * edges.
     */
    private void drawNeonBorder(GuiGraphics g, int x, int y, int w, int h, int color) {
        g.fill(x, y, x + w, y + 1, color); 
        g.fill(x, y + h - 1, x + w, y + h, color); 
        g.fill(x, y, x + 1, y + h, color); 
        g.fill(x + w - 1, y, x + w, y + h, color); 
    }
}
