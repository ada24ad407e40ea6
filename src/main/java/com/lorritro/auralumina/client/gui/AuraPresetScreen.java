/*
 * Lists five preset slots, each with a colour swatch, a name, a pencil to rename it and a save
 * icon that copies the parent AuraMenuScreen's current temporary effect, colour, intensity and
 * speed into that slot. Clicking anywhere else on a row loads that slot into the parent and
 * returns to it, while the X returns with no changes. Renaming places one shared EditBox over the
 * row and records it in editingSlot; while that is set, clicks and Enter only commit the name or
 * go to the box. Preset values live in ClientAuraData's arrays, indexed 0 to 4, and every change
 * to them is saved straight away.
 */
package com.lorritro.auralumina.client.gui;

import com.lorritro.auralumina.client.ClientAuraData;

import java.awt.Color;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;

import org.jetbrains.annotations.NotNull;
import org.lwjgl.glfw.GLFW;

@SuppressWarnings("unused")
public class AuraPresetScreen extends Screen {

    private final int winW = 340;
    private final int winH = 230;
    /**
     * The screen returned to by X and by loading a preset; its getters supply the values to save,
     * and setTempData receives a loaded preset.
     */
    private final AuraMenuScreen parent;

    private EditBox nameField;
    /**
     * Index of the row being renamed, or -1 when no row is; it turns off that row's hover
     * highlight and label while the EditBox stands in their place.
     */
    private int editingSlot = -1;

    private static final ResourceLocation PENCIL_ICON = ResourceLocation.fromNamespaceAndPath("auralumina", "textures/gui/lapiz.png");
    private static final ResourceLocation PENCIL_ICON_D = ResourceLocation.fromNamespaceAndPath("auralumina", "textures/gui/lapiz_d.png");
    private static final ResourceLocation SAVE_ICON = ResourceLocation.fromNamespaceAndPath("auralumina", "textures/gui/papel.png");

    public AuraPresetScreen(AuraMenuScreen parent) {
        super(Component.literal("AuraLumina Presets"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        super.init();
        // A single hidden box serves every row; mouseClicked moves it onto the row being renamed.
        // Names are capped at 15 characters.
        nameField = new EditBox(this.font, 0, 0, 100, 16, Component.literal(""));
        nameField.setMaxLength(15);
        nameField.setVisible(false);
        addRenderableWidget(nameField);
    }

    @Override
    public void render(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);

        int winX = (width - winW) / 2;
        int winY = (height - winH) / 2;
        boolean cb = ClientAuraData.colorblindMode;

        long time = System.currentTimeMillis();
        int baseRainbow = ClientAuraData.menuEcoMode ? 0xFFFFFFFF : Color.HSBtoRGB((time % 4000) / 4000.0f, 1.0f, 1.0f);
        int neonColor = ClientAuraData.filterColor(baseRainbow);

        guiGraphics.fill(winX, winY, winX + winW, winY + winH, 0xEE111111);
        drawNeonBorder(guiGraphics, winX, winY, winW, winH, neonColor);

        guiGraphics.drawCenteredString(this.font, AuraLang.get("preset_title"), winX + winW / 2, winY + 12, ClientAuraData.filterColor(0xFFFFFFFF));
        guiGraphics.fill(winX + 20, winY + 25, winX + winW - 20, winY + 26, ClientAuraData.filterColor(0x55FFFFFF));

        // Rows are 28 px tall, 35 px apart and start 35 px below the window top, so the fifth row
        // spans winY + 175 to winY + 203 of the 230 px window.
        for (int i = 0; i < 5; i++) {
            int rowX = winX + 20; int rowY = winY + 35 + (i * 35); int rowW = winW - 40; int rowH = 28;
            boolean isHover = isMouseOver(mouseX, mouseY, rowX, rowY, rowW, rowH) && editingSlot != i;

            guiGraphics.fill(rowX, rowY, rowX + rowW, rowY + rowH, isHover ? ClientAuraData.filterColor(0x66FFFFFF) : 0x44000000);
            int borderColor = isHover ? 0xFFFFFFFF : 0xFF888888;
            drawNeonBorder(guiGraphics, rowX, rowY, rowW, rowH, ClientAuraData.filterColor(borderColor));

            int color = ClientAuraData.presetColor[i];
            // A white 16 px square with the preset colour filled 1 px inside it gives the swatch a
            // white outline.
            guiGraphics.fill(rowX + 6, rowY + 6, rowX + 22, rowY + 22, ClientAuraData.filterColor(0xFFFFFFFF));
            guiGraphics.fill(rowX + 7, rowY + 7, rowX + 21, rowY + 21, ClientAuraData.filterColor(color));

            if (editingSlot != i) guiGraphics.drawString(this.font, ClientAuraData.presetNames[i], rowX + 30, rowY + 10, ClientAuraData.filterColor(0xFFFFFFFF));

            // --- LÁPIZ (el PNG se dibuja sin pasar por el filtro) ---
            int pencilX = rowX + rowW - 60; int pencilY = rowY + 6;
            // The pencil and save icons sit 60 and 30 px left of the row's right edge, inside the
            // row box.
            boolean hoverPencil = isMouseOver(mouseX, mouseY, pencilX, pencilY, 16, 16);
            if (hoverPencil) drawNeonBorder(guiGraphics, pencilX, pencilY, 16, 16, ClientAuraData.filterColor(0xFFFFFFFF));

            // Colorblind mode swaps in a separate pencil texture; the save icon has no such
            // variant.
            guiGraphics.blit(cb ? PENCIL_ICON_D : PENCIL_ICON, pencilX, pencilY, 0.0F, 0.0F, 16, 16, 16, 16);

            // --- GUARDAR ---
            int saveX = rowX + rowW - 30; int saveY = rowY + 6;
            boolean hoverSave = isMouseOver(mouseX, mouseY, saveX, saveY, 16, 16);
            if (hoverSave) drawNeonBorder(guiGraphics, saveX, saveY, 16, 16, ClientAuraData.filterColor(0xFFFFFFFF));
            
            guiGraphics.blit(SAVE_ICON, saveX, saveY, 0.0F, 0.0F, 16, 16, 16, 16);
        }

        int xBtnX = winX + winW - 20; int xBtnY = winY + 4;
        boolean hoverX = isMouseOver(mouseX, mouseY, xBtnX, xBtnY, 16, 16);
        guiGraphics.fill(xBtnX, xBtnY, xBtnX + 16, xBtnY + 16, 0x44000000);
        drawNeonBorder(guiGraphics, xBtnX, xBtnY, 16, 16, ClientAuraData.filterColor(hoverX ? 0xFFFFFFFF : 0xFF888888));
        guiGraphics.drawString(this.font, "X", xBtnX + 5, xBtnY + 4, ClientAuraData.filterColor(hoverX ? 0xFFFFFFFF : 0xFFAAAAAA));
        // Drawn again over the window and row fills, which super.render painted it under.
        nameField.render(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        int winX = (width - winW) / 2; int winY = (height - winH) / 2;
        int xBtnX = winX + winW - 20; int xBtnY = winY + 4;

        // While renaming, any click outside the box commits the text, saves it and hides the box;
        // in both cases the click then goes to the default handling, and no button or row reacts
        // to it.
        if (editingSlot != -1) {
            if (!isMouseOver(mouseX, mouseY, nameField.getX(), nameField.getY(), nameField.getWidth(), nameField.getHeight())) {
                ClientAuraData.presetNames[editingSlot] = nameField.getValue(); ClientAuraData.saveConfig(); editingSlot = -1; nameField.setVisible(false); playClick();
            }
            return super.mouseClicked(mouseX, mouseY, button);
        }

        if (isMouseOver(mouseX, mouseY, xBtnX, xBtnY, 16, 16)) { playClick(); if (this.minecraft != null) this.minecraft.setScreen(parent); return true; }

        for (int i = 0; i < 5; i++) {
            int rowX = winX + 20; int rowY = winY + 35 + (i * 35); int rowW = winW - 40; int rowH = 28;
            int pencilX = rowX + rowW - 60; int pencilY = rowY + 6;
            int saveX = rowX + rowW - 30; int saveY = rowY + 6;

            // The icons are tested before the row because they lie inside it; otherwise a click on
            // an icon would load the preset instead.
            if (isMouseOver(mouseX, mouseY, pencilX, pencilY, 16, 16)) {
                // The box is filled with the current name and focused so that keyboard input
                // reaches it.
                editingSlot = i; nameField.setX(rowX + 30); nameField.setY(rowY + 6); nameField.setValue(ClientAuraData.presetNames[i]); nameField.setVisible(true); setFocused(nameField); playClick(); return true;
            }
            if (isMouseOver(mouseX, mouseY, saveX, saveY, 16, 16)) {
                // Overwrites the slot with the parent's current temporary settings and keeps the
                // slot's existing name.
                ClientAuraData.presetEffect[i] = parent.getTempEffect(); ClientAuraData.presetColor[i] = parent.getTempColor(); ClientAuraData.presetIntensity[i] = parent.getTempIntensity(); ClientAuraData.presetSpeed[i] = parent.getTempSpeed(); ClientAuraData.saveConfig(); playClick(); return true;
            }
            if (isMouseOver(mouseX, mouseY, rowX, rowY, rowW, rowH)) {
                // Loads the slot into the parent's temporary settings only, and nothing is written
                // to the config here.
                parent.setTempData(ClientAuraData.presetEffect[i], ClientAuraData.presetColor[i], ClientAuraData.presetIntensity[i], ClientAuraData.presetSpeed[i]);
                playClick(); if (this.minecraft != null) this.minecraft.setScreen(parent); return true;
            }
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        // Enter and keypad Enter commit the name like a click outside the box, but without the
        // click sound.
        if (editingSlot != -1 && (keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_KP_ENTER)) {
            ClientAuraData.presetNames[editingSlot] = nameField.getValue(); ClientAuraData.saveConfig(); editingSlot = -1; nameField.setVisible(false); return true;
        }
        return super.keyPressed(keyCode, scanCode, modifiers);
    }

    private void drawNeonBorder(GuiGraphics g, int x, int y, int w, int h, int color) {
        g.fill(x, y, x + w, y + 1, color); g.fill(x, y + h - 1, x + w, y + h, color); g.fill(x, y, x + 1, y + h, color); g.fill(x + w - 1, y, x + w, y + h, color);
    }

    /**
     * Edges are inclusive, so a 16 px box at x = 10 accepts 10 through 26, which is 17 pixels in
     * all.
     */
    private boolean isMouseOver(double mx, double my, int x, int y, int w, int h) {
        return mx >= x && mx <= x + w && my >= y && my <= y + h;
    }

    private void playClick() { if (this.minecraft != null) this.minecraft.getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.UI_BUTTON_CLICK, 1.0F)); }
}
