/*
 * Lets the player pick a language from a two-column grid of AuraLang names and confirm it with an
 * Accept button. The pick is held in tempSelectedLang, which starts as ClientAuraData.language and
 * is only written back and saved when Accept is clicked, after which a new AuraMenuScreen opens.
 * render and mouseClicked each work out the same grid and button geometry from the screen size, so
 * any layout change must be made in both.
 */
package com.lorritro.auralumina.client.gui;

import com.lorritro.auralumina.client.ClientAuraData;

import java.awt.Color;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("unused")
public class AuraLanguageScreen extends Screen {

    /**
     * Pending choice; the Accept label is also looked up in this language, so the button's text
     * and width change as soon as another entry is clicked.
     */
    private String tempSelectedLang;
    private final int winW = 300;
    private final int winH = 210;
    /**
     * The height drawNeonButton draws, and the height of the Accept hit box.
     */
    private final int btnAcceptH = 24; 

    public AuraLanguageScreen() {
        super(Component.literal("AuraLumina Language"));
        this.tempSelectedLang = ClientAuraData.language; 
    }

    @Override
    public void render(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);

        int winX = (width - winW) / 2;
        int winY = (height - winH) / 2;
        long time = System.currentTimeMillis();
        
        int baseRainbow = ClientAuraData.menuEcoMode ? 0xFFFFFFFF : Color.HSBtoRGB((time % 4000) / 4000.0f, 1.0f, 1.0f);
        int neonColor = ClientAuraData.filterColor(baseRainbow);

        guiGraphics.fill(winX, winY, winX + winW, winY + winH, 0xEE111111); 
        drawNeonBorder(guiGraphics, winX, winY, winW, winH, neonColor);

        int startX = winX + 20;
        int startY = winY + 20;
        
        // Entries fill row by row, two per row: index 3 lands in column 1 of row 1, at startX +
        // 135 and startY + 20, and each box is 125 by 18 px with inclusive edges.
        for (int i = 0; i < AuraLang.CODES.length; i++) {
            int col = i % 2; 
            int row = i / 2;
            int btnX = startX + (col * 135);
            int btnY = startY + (row * 20);
            boolean hover = mouseX >= btnX && mouseX <= btnX + 125 && mouseY >= btnY && mouseY <= btnY + 18;
            // NAMES is read with the same index as CODES, so the two arrays must line up entry for
            // entry.
            boolean isSelected = AuraLang.CODES[i].equals(tempSelectedLang);

            int textColor = 0xFFAAAAAA;
            if (isSelected) textColor = 0xFFFFFFFF;
            else if (hover) textColor = 0xFFFFFFFF;

            guiGraphics.drawString(this.font, AuraLang.NAMES[i], btnX + 5, btnY + 5, ClientAuraData.filterColor(textColor));
            if (isSelected) {
                guiGraphics.renderOutline(btnX, btnY, 125, 18, ClientAuraData.filterColor(0xFFFFFFFF));
            }
        }

        String acceptText = AuraLang.get("accept", tempSelectedLang);
        // The button width follows the label: a 40 px label gives an 80 px button whose left edge
        // is at winX + 110, and its top sits 35 px above the window bottom.
        int btnAcceptW = this.font.width(acceptText) + 40;
        int btnAcceptX = winX + (winW / 2) - (btnAcceptW / 2);
        int btnAcceptY = winY + winH - 35; // Ajuste para separar del marco inferior
        boolean acceptHover = mouseX >= btnAcceptX && mouseX <= btnAcceptX + btnAcceptW && mouseY >= btnAcceptY && mouseY <= btnAcceptY + btnAcceptH;

        int acceptButtonColor;
        // In eco mode the idle border is grey rather than the animated colour, and hovering turns
        // it white in either mode.
        if (ClientAuraData.menuEcoMode) {
            acceptButtonColor = acceptHover ? 0xFFFFFFFF : 0xFF888888; 
        } else {
            // Si el mouse está encima usa Blanco, si no, usa el arcoíris normal global.
            acceptButtonColor = acceptHover ? 0xFFFFFFFF : neonColor; 
        }

        drawNeonButton(guiGraphics, btnAcceptX, btnAcceptY, btnAcceptW, acceptText, acceptButtonColor);
    }

    private void drawNeonBorder(GuiGraphics g, int x, int y, int w, int h, int color) {
        g.fill(x, y, x + w, y + 1, color); g.fill(x, y + h - 1, x + w, y + h, color); g.fill(x, y, x + 1, y + h, color); g.fill(x + w - 1, y, x + w, y + h, color);
    }

    // Método auxiliar para pintar los botones del modal de idioma
    private void drawNeonButton(GuiGraphics g, int x, int y, int w, String text, int finalColor) {
        // Todos los rellenos pasan por el filtro
        g.fill(x, y, x + w, y + btnAcceptH, ClientAuraData.filterColor(0x44000000));
        drawNeonBorder(g, x, y, w, btnAcceptH, ClientAuraData.filterColor(finalColor));
        int textColor = ClientAuraData.filterColor(0xFFFFFFFF);
        // The label is placed 8 px below the top of the 24 px button.
        g.drawCenteredString(this.font, text, x + (w / 2), y + 8, textColor);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // The geometry is recomputed from the current screen size, using the same numbers as
        // render, rather than being stored during drawing.
        int winX = (width - winW) / 2;
        int winY = (height - winH) / 2;
        int startX = winX + 20;
        int startY = winY + 20;
        
        // Clic en los idiomas
        for (int i = 0; i < AuraLang.CODES.length; i++) {
            int col = i % 2; int row = i / 2;
            int btnX = startX + (col * 135);
            int btnY = startY + (row * 20);
            // A hit only changes the pending selection, and nothing is saved at this point.
            if (mouseX >= btnX && mouseX <= btnX + 125 && mouseY >= btnY && mouseY <= btnY + 18) {
                this.tempSelectedLang = AuraLang.CODES[i];
                playClick();
                return true;
            }
        }

        // Clic en Aceptar (Calculamos las dimensiones para que coincida con render)
        String acceptText = AuraLang.get("accept", tempSelectedLang);
        int btnAcceptW = this.font.width(acceptText) + 40;
        int btnAcceptX = winX + (winW / 2) - (btnAcceptW / 2);
        int btnAcceptY = winY + winH - 35;

        if (mouseX >= btnAcceptX && mouseX <= btnAcceptX + btnAcceptW && 
            mouseY >= btnAcceptY && mouseY <= btnAcceptY + btnAcceptH) {
            
            // This is the one place where the chosen code reaches the shared config and is saved,
            // before the screen switches.
            ClientAuraData.language = this.tempSelectedLang;
            ClientAuraData.saveConfig();
            playClick();
            if (this.minecraft != null) this.minecraft.setScreen(new AuraMenuScreen()); 
            return true;
        }

        // Clicks that miss both the grid and the button fall through to the default Screen
        // handling.
        return super.mouseClicked(mouseX, mouseY, button);
    }

    /**
     * Plays the UI click sound, and does nothing when there is no client instance.
     */
    private void playClick() {
        if (this.minecraft != null) this.minecraft.getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.UI_BUTTON_CLICK, 1.0F));
    }
}
