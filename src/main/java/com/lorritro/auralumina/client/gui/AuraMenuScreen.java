/*
 * Shows the AuraLumina settings window, where the player picks an aura effect, a palette colour,
 * an intensity and a speed, with a rotating preview of their own player model. The constructor
 * copies the live values from ClientAuraData into fields, so edits stay local until the Save
 * button writes them back and closes the screen. Each render frame works out the layout and stores
 * the hit boxes of buttons, palette and sliders in fields, and mouseClicked and mouseDragged test
 * against those stored boxes. Clicks therefore depend on at least one render having run at the
 * current window size.
 */
package com.lorritro.auralumina.client.gui;

import com.lorritro.auralumina.client.ClientAuraData;

import java.awt.Color;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.NotNull;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class AuraMenuScreen extends Screen {

    /**
     * Working copy of the effect index into effectKeys and of the ARGB colour. It is loaded from
     * ClientAuraData and written back only on Save. The colour may be any value, so it is not tied
     * to PALETTE.
     */
    private int selectedEffect;
    private int selectedColor;
    /**
     * Intensity and speed are fractions in [0, 1], kept there by updateIntensity and updateSpeed.
     */
    private float intensity;
    private float speed;

    /**
     * Set on a click inside a slider's hit band and cleared on any mouse release. While set,
     * mouseDragged keeps moving that slider.
     */
    private boolean draggingIntensity = false;
    private boolean draggingSpeed = false;

    /**
     * Translation keys for the effect list. An entry's array index is the effect number stored in
     * selectedEffect, so 0 ("none") hides the settings column, and reordering entries changes what
     * hasPaletteOption and hasSpeedOption match.
     */
    private final String[] effectKeys = {"none", "normal", "altitude", "health", "speed_fx", "celestial", "fury", "tension", "cosmic", "jade", "aurora", "rainbow", "flash", "feedback"};
    /**
     * Twelve ARGB swatches, drawn in a 4-column, 3-row grid. The selected swatch is found by exact
     * equality with selectedColor.
     */
    private final int[] PALETTE = {0xFFFF5555, 0xFFFFAA00, 0xFFFFFF55, 0xFF55FF55, 0xFF55FFFF, 0xFF5555FF, 0xFFFF55FF, 0xFFFF55AA, 0xFFFFFFFF, 0xFFAAAAAA, 0xFF555555, 0xFF00FA9A};

    private final int winW = 420;
    private final int winH = 250;
    private final int sliderW = 110;
    private final int btnSaveH = 24;

    /**
     * Screen-space positions of clickable areas, assigned in render and read by mouseClicked, so
     * they always reflect the most recent frame's layout.
     */
    private int palX, palY, sliderX, sliderY, sliderSpeedY;
    private int btnSaveX, btnSaveY, btnSaveW;

    private int langBtnX, langBtnY;
    private int infoBtnX, infoBtnY;
    private int cbBtnX, cbBtnY;
    private int presetBtnX, presetBtnY;
    private int pauseBtnX, pauseBtnY;
    private int lockBtnX, lockBtnY;

    private static final ResourceLocation LOGO_TEXTURE = ResourceLocation.fromNamespaceAndPath("auralumina", "textures/gui/menu_logo.png");
    private static final ResourceLocation LANG_ICON = ResourceLocation.fromNamespaceAndPath("auralumina", "textures/gui/lingua.png");
    private static final ResourceLocation INFO_ICON = ResourceLocation.fromNamespaceAndPath("auralumina", "textures/gui/bombilla.png");
    private static final ResourceLocation CB_ICON = ResourceLocation.fromNamespaceAndPath("auralumina", "textures/gui/ojo.png");
    private static final ResourceLocation PRESET_ICON = ResourceLocation.fromNamespaceAndPath("auralumina", "textures/gui/disquete.png");
    private static final ResourceLocation PAUSE_ICON = ResourceLocation.fromNamespaceAndPath("auralumina", "textures/gui/pausa.png");
    private static final ResourceLocation LOCKED_ICON = ResourceLocation.fromNamespaceAndPath("auralumina", "textures/gui/bloqueado.png");
    private static final ResourceLocation UNLOCKED_ICON = ResourceLocation.fromNamespaceAndPath("auralumina", "textures/gui/no_bloquedo.png");
    private static final ResourceLocation NOTHING_TEXTURE = ResourceLocation.fromNamespaceAndPath("auralumina", "textures/gui/nthng.png");

    /**
     * Alternate texture for each icon above, chosen in render whenever
     * ClientAuraData.colorblindMode is on.
     */
    private static final ResourceLocation LOGO_TEXTURE_D = ResourceLocation.fromNamespaceAndPath("auralumina", "textures/gui/menu_logo_d.png");
    private static final ResourceLocation LANG_ICON_D = ResourceLocation.fromNamespaceAndPath("auralumina", "textures/gui/lingua_d.png");
    private static final ResourceLocation INFO_ICON_D = ResourceLocation.fromNamespaceAndPath("auralumina", "textures/gui/bombilla_d.png");
    private static final ResourceLocation CB_ICON_D = ResourceLocation.fromNamespaceAndPath("auralumina", "textures/gui/ojo_d.png");
    private static final ResourceLocation PRESET_ICON_D = ResourceLocation.fromNamespaceAndPath("auralumina", "textures/gui/disquete_d.png");
    private static final ResourceLocation PAUSE_ICON_D = ResourceLocation.fromNamespaceAndPath("auralumina", "textures/gui/pausa_d.png");
    private static final ResourceLocation LOCKED_ICON_D = ResourceLocation.fromNamespaceAndPath("auralumina", "textures/gui/bloqueado_d.png");
    private static final ResourceLocation UNLOCKED_ICON_D = ResourceLocation.fromNamespaceAndPath("auralumina", "textures/gui/no_bloquedo_d.png");
    private static final ResourceLocation NOTHING_TEXTURE_D = ResourceLocation.fromNamespaceAndPath("auralumina", "textures/gui/nthng_d.png");

    /**
     * Snapshots the saved client settings so that closing the screen without Save leaves
     * ClientAuraData unchanged.
     */
    public AuraMenuScreen() {
        super(Component.literal("AuraLumina Menu"));
        this.selectedEffect = ClientAuraData.selectedEffect;
        this.selectedColor = ClientAuraData.color;
        this.intensity = ClientAuraData.intensity;
        this.speed = ClientAuraData.speed;
    }

    /**
     * Accessors for the unsaved working selection, which may differ from ClientAuraData until Save
     * is clicked.
     */
    public int getTempEffect() { return selectedEffect; }
    public int getTempColor() { return selectedColor; }
    public float getTempIntensity() { return intensity; }
    public float getTempSpeed() { return speed; }
    /**
     * Overwrites the whole working selection at once. The values are stored as given, with no
     * clamping of intensity or speed.
     */
    public void setTempData(int effect, int color, float intensity, float speed) {
        this.selectedEffect = effect; this.selectedColor = color; this.intensity = intensity; this.speed = speed;
    }

    /**
     * Returning false keeps the game running behind this menu instead of pausing it in
     * singleplayer.
     */
    @Override
    public boolean isPauseScreen() { return false; }

    @Override
    public void render(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);

        // Centres the fixed 420x250 window. mouseClicked repeats the same formula so both agree on
        // winX and winY.
        int winX = (this.width - winW) / 2;
        int winY = (this.height - winH) / 2;
        boolean cb = ClientAuraData.colorblindMode;

        long time = System.currentTimeMillis();
        // In eco mode the accent is plain white. Otherwise the hue cycles once every 4000 ms; for
        // example, 1000 ms into a cycle gives hue 0.25 at full saturation and brightness.
        int baseRainbow = ClientAuraData.menuEcoMode ? 0xFFFFFFFF : Color.HSBtoRGB((time % 4000) / 4000.0f, 1.0f, 1.0f);
        int neonRainbowColor = ClientAuraData.filterColor(baseRainbow);

        guiGraphics.fill(winX, winY, winX + winW, winY + winH, 0xEE111111);
        drawNeonBorder(guiGraphics, winX, winY, winW, winH, neonRainbowColor);

        // Only the language button is placed before the lock check, so it stays reachable and
        // correctly positioned even when the server has locked the menu.
        langBtnX = winX + winW - 24;
        langBtnY = winY + 4;

        // Server lock: darkens the window, shows the lock message, draws the language button and
        // returns. None of the other hit boxes are refreshed in this state, which is why
        // mouseClicked stops after the language check.
        if (ClientAuraData.serverLocked) {
            guiGraphics.fill(winX, winY, winX + winW, winY + winH, 0xDD000000);
            guiGraphics.pose().pushPose();
            guiGraphics.pose().scale(1.5F, 1.5F, 1.0F);
            guiGraphics.drawCenteredString(this.font, AuraLang.get("lock_title"), (int)((winX + winW/2) / 1.5F), (int)((winY + 125 - 15) / 1.5F), 0xFFFF5555);
            guiGraphics.pose().popPose();
            drawScrollableText(guiGraphics, AuraLang.get("lock_desc"), winX + winW/2, winY + 125 + 20, winW - 60, ClientAuraData.filterColor(0xFFAAAAAA));
            boolean hoverLangLocked = isMouseOverBox(mouseX, mouseY, langBtnX, langBtnY, 20, 20);
            if (hoverLangLocked) { drawNeonBorder(guiGraphics, langBtnX, langBtnY, 20, 20, ClientAuraData.filterColor(0xFFFFFFFF)); }
            guiGraphics.blit(cb ? LANG_ICON_D : LANG_ICON, langBtnX + 2, langBtnY + 2, 0, 0, 16, 16, 16, 16);
            return;
        }

        // Three columns: effects list from winX to winX+110, a centre area up to winX+280, and a
        // settings column of 140 px on the right. The divider lines brighten while the mouse is
        // over the column beside them.
        int col1X = winX + 110;
        int col2X = winX + winW - 140;

        boolean hoverEffectsColumn = mouseX >= winX && mouseX <= col1X && mouseY >= winY && mouseY <= winY + winH;
        int line1Color = hoverEffectsColumn ? ClientAuraData.filterColor(0xFFFFFFFF) : ClientAuraData.filterColor(0x33FFFFFF);
        guiGraphics.fill(col1X, winY + 1, col1X + 1, winY + winH - 1, line1Color);

        boolean hoverRightColumn = mouseX >= col2X && mouseX <= winX + winW && mouseY >= winY && mouseY <= winY + winH;
        int line2Color = hoverRightColumn ? ClientAuraData.filterColor(0xFFFFFFFF) : ClientAuraData.filterColor(0x33FFFFFF);
        guiGraphics.fill(col2X, winY + 1, col2X + 1, winY + winH - 1, line2Color);

        boolean hoverLang = isMouseOverBox(mouseX, mouseY, langBtnX, langBtnY, 20, 20);
        if (hoverLang) { drawNeonBorder(guiGraphics, langBtnX, langBtnY, 20, 20, ClientAuraData.filterColor(0xFFFFFFFF)); }
        guiGraphics.blit(cb ? LANG_ICON_D : LANG_ICON, langBtnX + 2, langBtnY + 2, 0, 0, 16, 16, 16, 16);

        // Top-right icon row is laid out right to left, each 20x20 box 24 px left of the previous
        // one, with the 16x16 icon inset by 2 px.
        infoBtnX = langBtnX - 24;
        infoBtnY = winY + 4;
        boolean hoverInfo = isMouseOverBox(mouseX, mouseY, infoBtnX, infoBtnY, 20, 20);
        if (hoverInfo) { drawNeonBorder(guiGraphics, infoBtnX, infoBtnY, 20, 20, ClientAuraData.filterColor(0xFFFFFFFF)); }
        guiGraphics.blit(cb ? INFO_ICON_D : INFO_ICON, infoBtnX + 2, infoBtnY + 2, 0, 0, 16, 16, 16, 16);

        cbBtnX = infoBtnX - 24;
        cbBtnY = winY + 4;
        boolean hoverCb = isMouseOverBox(mouseX, mouseY, cbBtnX, cbBtnY, 20, 20);
        if (hoverCb) { drawNeonBorder(guiGraphics, cbBtnX, cbBtnY, 20, 20, ClientAuraData.filterColor(0xFFFFFFFF)); }
        // A green outline marks that colour-blind mode is active, drawn on top of any hover
        // outline.
        if (ClientAuraData.colorblindMode) { drawNeonBorder(guiGraphics, cbBtnX, cbBtnY, 20, 20, ClientAuraData.filterColor(0xFF00FF00)); }
        guiGraphics.blit(cb ? CB_ICON_D : CB_ICON, cbBtnX + 2, cbBtnY + 2, 0, 0, 16, 16, 16, 16);

        presetBtnX = cbBtnX - 24;
        presetBtnY = winY + 4;
        boolean hoverPreset = isMouseOverBox(mouseX, mouseY, presetBtnX, presetBtnY, 20, 20);
        if (hoverPreset) { drawNeonBorder(guiGraphics, presetBtnX, presetBtnY, 20, 20, ClientAuraData.filterColor(0xFFFFFFFF)); }
        guiGraphics.blit(cb ? PRESET_ICON_D : PRESET_ICON, presetBtnX + 2, presetBtnY + 2, 0, 0, 16, 16, 16, 16);

        pauseBtnX = presetBtnX - 24;
        pauseBtnY = winY + 4;
        boolean hoverPause = isMouseOverBox(mouseX, mouseY, pauseBtnX, pauseBtnY, 20, 20);
        // The pause button stays outlined for as long as eco mode is on, as a state indicator.
        if (hoverPause || ClientAuraData.menuEcoMode) { drawNeonBorder(guiGraphics, pauseBtnX, pauseBtnY, 20, 20, ClientAuraData.filterColor(0xFFFFFFFF)); }
        guiGraphics.blit(cb ? PAUSE_ICON_D : PAUSE_ICON, pauseBtnX + 2, pauseBtnY + 2, 0, 0, 16, 16, 16, 16);

        // Centres the logo, an 8 px gap and the title scaled by 1.6 as one group in the centre
        // column. textW is scaled by hand because font.width reports unscaled pixels.
        int logoSize = 28; int gap = 8; float textScale = 1.6f;
        int textW = (int)(this.font.width("AuraLumina") * textScale);
        int totalW = logoSize + gap + textW;
        int startX = col1X + (col2X - col1X) / 2 - totalW / 2;

        guiGraphics.blit(cb ? LOGO_TEXTURE_D : LOGO_TEXTURE, startX, winY + 12, 0, 0, logoSize, logoSize, logoSize, logoSize);
        guiGraphics.pose().pushPose();
        guiGraphics.pose().translate(startX + logoSize + gap, winY + 19, 0);
        guiGraphics.pose().scale(textScale, textScale, 1.0f);
        guiGraphics.drawString(this.font, "AuraLumina", 0, 0, ClientAuraData.filterColor(0xFFFFFFFF), true);
        guiGraphics.pose().popPose();

        int spacing = 16;
        // Height from the first row's top to the last row's text bottom. With 14 entries: 13*16 +
        // 9 = 217.
        int totalListHeight = ((effectKeys.length - 1) * spacing) + 9;
        // Centres the list in a 210 px band starting 16 px below the top. With 217 the offset is
        // (210-217)/2 = -3 under integer division, so the list starts at winY+13.
        int listStartY = (winY + 16) + (210 - totalListHeight) / 2;
        int maxTextWidth = 90;
        for (int i = 0; i < effectKeys.length; i++) {
            int yPos = listStartY + (i * spacing);
            boolean isHovered = mouseX >= winX + 5 && mouseX <= col1X - 5 && mouseY >= yPos - 4 && mouseY <= yPos + 12;
            // Priority: the selected entry is white, otherwise a hovered entry takes the rainbow
            // accent, otherwise grey.
            int color = (selectedEffect == i) ? 0xFFFFFFFF : (isHovered ? neonRainbowColor : 0xFFAAAAAA);
            String effectName = AuraLang.get(effectKeys[i]);
            drawScrollableText(guiGraphics, effectName, winX + 55, yPos, maxTextWidth, ClientAuraData.filterColor(color));
        }

        String saveText = AuraLang.get("save");
        btnSaveW = this.font.width(saveText) + 30;
        // Save is centred horizontally in the centre column and sits 45 px above the window
        // bottom. Its width is the translated label width plus 30.
        btnSaveX = col1X + (col2X - col1X - btnSaveW) / 2;
        btnSaveY = winY + winH - 45;
        boolean saveHover = isMouseOverBox(mouseX, mouseY, btnSaveX, btnSaveY, btnSaveW, btnSaveH);
        int saveButtonColor;
        if (ClientAuraData.menuEcoMode) { saveButtonColor = saveHover ? 0xFFFFFFFF : 0xFF888888; }
        else { saveButtonColor = saveHover ? 0xFFFFFFFF : neonRainbowColor; }
        drawNeonButton(guiGraphics, btnSaveX, btnSaveY, btnSaveW, saveText, saveButtonColor);

        // The 16x16 lock toggle sits just left of the right divider. It decides whether the
        // preview model follows the mouse.
        lockBtnX = col2X - 24;
        lockBtnY = winY + winH - 68;
        boolean hoverLock = isMouseOverBox(mouseX, mouseY, lockBtnX, lockBtnY, 16, 16);
        if (hoverLock) { drawNeonBorder(guiGraphics, lockBtnX, lockBtnY, 16, 16, ClientAuraData.filterColor(0xFFFFFFFF)); }
        ResourceLocation lockIcon = ClientAuraData.characterLocked ? (cb ? LOCKED_ICON_D : LOCKED_ICON) : (cb ? UNLOCKED_ICON_D : UNLOCKED_ICON);
        guiGraphics.blit(lockIcon, lockBtnX, lockBtnY, 0, 0, 16, 16, 16, 16);

        // The preview is skipped whenever there is no client player, such as when no world is
        // loaded.
        if (this.minecraft != null && this.minecraft.player != null) {
            int playerPosX = col1X + (col2X - col1X) / 2;
            int playerPosY = winY + 175;
            int scale = 65;

            // While characterLocked is on, both offsets stay 0, so the model faces straight ahead
            // with no tilt.
            float lookX = 0; float lookY = 0;
            if (!ClientAuraData.characterLocked) {
                lookX = playerPosX - mouseX; lookY = playerPosY - scale * 1.6F - mouseY;
            }

            // atan of the offset divided by 40 bounds the angle to under ±π/2 radians, which is
            // then scaled into degrees below. For example, a mouse 40 px left of the model gives
            // atan(1) ≈ 0.785, turning the body by about 15.7° and the head by about 31.4°.
            float yawAngle = (float) Math.atan(lookX / 40.0F);
            float pitchAngle = (float) Math.atan(lookY / 40.0F);

            // The base rotation is a half turn about Z, and the pitch tilt, converted from degrees
            // to radians, is multiplied onto it.
            Quaternionf rootRotation = new Quaternionf().rotateZ((float) Math.PI);
            Quaternionf pitchRotation = new Quaternionf().rotateX(pitchAngle * 20.0F * Mth.DEG_TO_RAD);
            rootRotation.mul(pitchRotation);

            // The real player's rotations are saved here because the preview temporarily
            // overwrites them on the live entity.
            float oldBodyRot = this.minecraft.player.yBodyRot;
            float oldYRot = this.minecraft.player.getYRot();
            float oldXRot = this.minecraft.player.getXRot();
            float oldHeadRotO = this.minecraft.player.yHeadRotO;
            float oldHeadRot = this.minecraft.player.yHeadRot;

            // Head yaw and its previous-tick value are both set to the same angle so that
            // partial-tick interpolation adds no extra turn.
            this.minecraft.player.yBodyRot = 180.0F + yawAngle * 20.0F;
            this.minecraft.player.setYRot(180.0F + yawAngle * 40.0F);
            this.minecraft.player.setXRot(-pitchAngle * 20.0F);
            this.minecraft.player.yHeadRot = this.minecraft.player.getYRot();
            this.minecraft.player.yHeadRotO = this.minecraft.player.getYRot();

            // Draws the player at the centre column, scale 65, with no offset and no camera-angle
            // override.
            InventoryScreen.renderEntityInInventory(guiGraphics,  playerPosX, playerPosY, scale, new Vector3f(0, 0, 0), rootRotation, null, this.minecraft.player);

            // Restores every overwritten rotation so that the in-world player and camera are
            // unaffected by the preview.
            this.minecraft.player.yBodyRot = oldBodyRot;
            this.minecraft.player.setYRot(oldYRot);
            this.minecraft.player.setXRot(oldXRot);
            this.minecraft.player.yHeadRotO = oldHeadRotO;
            this.minecraft.player.yHeadRot = oldHeadRot;
        }

        // Effect 0 shows a single 64x64 image centred at x = col2X+70, the middle of the right
        // column.
        if (selectedEffect == 0) {
            int imgSize = 64;
            int imgX = col2X + 70 - imgSize / 2;
            int imgY = winY + 125 - imgSize / 2;
            guiGraphics.blit(cb ? NOTHING_TEXTURE_D : NOTHING_TEXTURE, imgX, imgY, 0, 0, imgSize, imgSize, imgSize, imgSize);
        }
        else {
            // The settings block is sized from the options it contains: 25 px base, +95 for the
            // palette, +35 for the speed slider. With both, 155 px gives currentY = winY +
            // (250-155)/2 = winY+47.
            boolean hasPalette = hasPaletteOption(selectedEffect);
            boolean hasSpeed = hasSpeedOption(selectedEffect);
            int blockHeight = 25;
            if (hasPalette) blockHeight += 95;
            if (hasSpeed) blockHeight += 35;
            int currentY = winY + (winH - blockHeight) / 2;
            // Both sliders share this x, centred on col2X+70.
            sliderX = col2X + 70 - (sliderW / 2);

            if (hasPalette) {
                palY = currentY;
                int circleRadius = 8;
                int spacingPal = 26;
                // palWidth is the distance from the first to the last column centre, 3*26 = 78, so
                // the four centres span col2X+31 to col2X+109.
                int palWidth = 3 * spacingPal;
                palX = col2X + 70 - palWidth / 2;

                for(int i = 0; i < PALETTE.length; i++) {
                    // Index i goes to row i/4 and column i%4; for example, swatch 5 is drawn at
                    // row 1, column 1.
                    int row = i / 4; int col = i % 4;
                    int cx = palX + col * spacingPal; int cy = palY + row * spacingPal;
                    // A swatch is highlighted only on an exact ARGB match with selectedColor.
                    int borderColor = (selectedColor == PALETTE[i]) ? 0xFFFFFFFF : 0x33FFFFFF;
                    drawPixelCircle(guiGraphics, cx, cy, circleRadius, ClientAuraData.filterColor(PALETTE[i]), ClientAuraData.filterColor(borderColor));
                }
                currentY += 95;
            }

            sliderY = currentY;
            String intText = AuraLang.get("intensity");
            guiGraphics.drawString(this.font, intText, sliderX, sliderY - 12, ClientAuraData.filterColor(0xFFDDDDDD));
            guiGraphics.fill(sliderX, sliderY, sliderX + sliderW, sliderY + 4, ClientAuraData.filterColor(0xFF444444));
            guiGraphics.fill(sliderX, sliderY, sliderX + (int)(sliderW * intensity), sliderY + 4, ClientAuraData.filterColor(0xFFDDDDDD));
            // The 6 px wide knob spans from 2 px left to 4 px right of the filled length. At
            // intensity 0.5 the fill ends at sliderX+55.
            guiGraphics.fill(sliderX + (int)(sliderW * intensity) - 2, sliderY - 3, sliderX + (int)(sliderW * intensity) + 4, sliderY + 7, ClientAuraData.filterColor(0xFFBBBBBB));

            // The intensity slider always takes 35 px, so the speed slider, when present, lands 35
            // px below it.
            currentY += 35;

            if (hasSpeed) {
                sliderSpeedY = currentY;
                String speedText = AuraLang.get("speed_sl");
                guiGraphics.drawString(this.font, speedText, sliderX, sliderSpeedY - 12, ClientAuraData.filterColor(0xFFDDDDDD));
                guiGraphics.fill(sliderX, sliderSpeedY, sliderX + sliderW, sliderSpeedY + 4, ClientAuraData.filterColor(0xFF444444));
                guiGraphics.fill(sliderX, sliderSpeedY, sliderX + (int)(sliderW * speed), sliderSpeedY + 4, ClientAuraData.filterColor(0xFFDDDDDD));
                guiGraphics.fill(sliderX + (int)(sliderW * speed) - 2, sliderSpeedY - 3, sliderX + (int)(sliderW * speed) + 4, sliderSpeedY + 7, ClientAuraData.filterColor(0xFFBBBBBB));
            }
        }
    }

    /**
     * Text that fits in maxW is drawn centred on cx. Longer text scrolls right to left inside a
     * scissor box maxW wide.
     */
    private void drawScrollableText(GuiGraphics g, String text, int cx, int y, int maxW, int color) {
        int textW = this.font.width(text);
        if (textW <= maxW) {
            g.drawCenteredString(this.font, text, cx, y, color);
        } else {
            int x = cx - maxW / 2;
            g.enableScissor(x, y - 2, x + maxW, y + 12);
            double scrollSpeed = 30.0;
            double time = (System.currentTimeMillis() / 1000.0) * scrollSpeed;
            double scrollWidth = maxW + textW;
            // One scroll cycle is maxW+textW pixels at 30 px/s, so the text enters from the right
            // edge and fully leaves on the left before restarting. With maxW 90 and textW 120 the
            // cycle is 210 px, which takes 7 seconds.
            int offsetX = (int)(time % scrollWidth);
            g.drawString(this.font, text, x + maxW - offsetX, y, color);
            g.disableScissor();
        }
    }

    /**
     * Fills every integer point within radius r, one pixel at a time. Points whose squared
     * distance is at least (r-1)² form the border ring; for r = 8 that is 49 ≤ d² ≤ 64.
     */
    private void drawPixelCircle(GuiGraphics g, int cx, int cy, int r, int color, int borderColor) {
        for (int y = -r; y <= r; y++) {
            for (int x = -r; x <= r; x++) {
                int distSq = x * x + y * y;
                if (distSq <= r * r) {
                    if (distSq >= (r - 1) * (r - 1)) {
                        g.fill(cx + x, cy + y, cx + x + 1, cy + y + 1, borderColor);
                    } else {
                        g.fill(cx + x, cy + y, cx + x + 1, cy + y + 1, color);
                    }
                }
            }
        }
    }

    /**
     * Effects that show the colour palette: normal, speed_fx, fury, tension, flash and feedback,
     * by their index in effectKeys.
     */
    private boolean hasPaletteOption(int effect) { return effect == 1 || effect == 4 || effect == 6 || effect == 7 || effect == 12 || effect == 13; }
    /**
     * Effects that show the speed slider. The intensity slider is shown for every effect except 0.
     */
    private boolean hasSpeedOption(int effect) { return effect == 4 || effect == 5 || effect == 8 || effect == 9 || effect == 10 || effect == 11 || effect == 12; }

    private void drawNeonBorder(GuiGraphics g, int x, int y, int w, int h, int color) {
        g.fill(x, y, x + w, y + 1, color); g.fill(x, y + h - 1, x + w, y + h, color);
        g.fill(x, y, x + 1, y + h, color); g.fill(x + w - 1, y, x + w, y + h, color);
    }

    /**
     * Draws a translucent dark fill, a 1 px outline in the given colour and a centred white label
     * 8 px down. Height always comes from btnSaveH.
     */
    private void drawNeonButton(GuiGraphics g, int x, int y, int w, String text, int activeColor) {
        g.fill(x, y, x + w, y + btnSaveH, ClientAuraData.filterColor(0x44000000));
        drawNeonBorder(g, x, y, w, btnSaveH, ClientAuraData.filterColor(activeColor));
        g.drawCenteredString(this.font, text, x + w / 2, y + 8, ClientAuraData.filterColor(0xFFFFFFFF));
    }

    /**
     * Edges are inclusive on all sides, so a box of width w accepts w+1 pixel columns.
     */
    private boolean isMouseOverBox(double mx, double my, int x, int y, int w, int h) {
        return mx >= x && mx <= x + w && my >= y && my <= y + h;
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        int winX = (this.width - winW) / 2;
        int winY = (this.height - winH) / 2;

        // Checked first so that the language screen stays reachable while the server lock is on.
        if (isMouseOverBox(mouseX, mouseY, langBtnX, langBtnY, 20, 20)) { playClickSound(); if (this.minecraft != null) this.minecraft.setScreen(new AuraLanguageScreen()); return true; }
        // When locked, every other click is refused, including the default Screen handling.
        if (ClientAuraData.serverLocked) return false;
        if (isMouseOverBox(mouseX, mouseY, infoBtnX, infoBtnY, 20, 20)) { playClickSound(); if (this.minecraft != null) this.minecraft.setScreen(new AuraInfoScreen()); return true; }
        if (isMouseOverBox(mouseX, mouseY, cbBtnX, cbBtnY, 20, 20)) { playClickSound(); ClientAuraData.colorblindMode = !ClientAuraData.colorblindMode; ClientAuraData.saveConfig(); return true; }
        if (isMouseOverBox(mouseX, mouseY, pauseBtnX, pauseBtnY, 20, 20)) { playClickSound(); ClientAuraData.menuEcoMode = !ClientAuraData.menuEcoMode; ClientAuraData.saveConfig(); return true; }
        if (isMouseOverBox(mouseX, mouseY, presetBtnX, presetBtnY, 20, 20)) { playClickSound(); if (this.minecraft != null) this.minecraft.setScreen(new AuraPresetScreen(this)); return true; }

        if (isMouseOverBox(mouseX, mouseY, lockBtnX, lockBtnY, 16, 16)) {
            playClickSound();
            ClientAuraData.characterLocked = !ClientAuraData.characterLocked;
            ClientAuraData.saveConfig();
            return true;
        }

        // Repeats render's list geometry exactly. A change to spacing or list position in one
        // method must be made in the other, or clicks will select the wrong row.
        int col1X = winX + 110;
        int spacing = 16;
        int totalListHeight = ((effectKeys.length - 1) * spacing) + 9;
        int listStartY = (winY + 16) + (210 - totalListHeight) / 2;
        for (int i = 0; i < effectKeys.length; i++) {
            int yPos = listStartY + (i * spacing);
            if (mouseX >= winX + 5 && mouseX <= col1X - 5 && mouseY >= yPos - 4 && mouseY <= yPos + 12) {
                selectedEffect = i; playClickSound(); return true;
            }
        }

        // Palette and slider hits apply only when effect 0 is not selected, matching render, which
        // hides these controls for effect 0.
        if (selectedEffect != 0) {
            if (hasPaletteOption(selectedEffect)) {
                int circleRadius = 8; int spacingPal = 26;
                for(int i = 0; i < PALETTE.length; i++) {
                    int row = i / 4; int col = i % 4;
                    int cx = palX + col * spacingPal; int cy = palY + row * spacingPal;
                    // The clickable area is a circle 2 px larger than the drawn radius, i.e.
                    // within 10 px of the swatch centre.
                    if (Math.sqrt(Math.pow(mouseX - cx, 2) + Math.pow(mouseY - cy, 2)) <= circleRadius + 2) {
                        selectedColor = PALETTE[i]; playClickSound(); return true;
                    }
                }
            }
            // The hit band runs from 5 px above to 10 px below the bar. The value jumps to the
            // click position at once, and dragging continues from there.
            if (mouseX >= sliderX && mouseX <= sliderX + sliderW && mouseY >= sliderY - 5 && mouseY <= sliderY + 10) { draggingIntensity = true; updateIntensity(mouseX); return true; }
            if (hasSpeedOption(selectedEffect) && mouseX >= sliderX && mouseX <= sliderX + sliderW && mouseY >= sliderSpeedY - 5 && mouseY <= sliderSpeedY + 10) { draggingSpeed = true; updateSpeed(mouseX); return true; }
        }

        // Save applies only when a client instance exists. Either way the click is consumed.
        if (isMouseOverBox(mouseX, mouseY, btnSaveX, btnSaveY, btnSaveW, btnSaveH)) {
            if (this.minecraft != null) {
                // oldColor must be captured before color is overwritten, and triggerTransition
                // runs before the new values are copied in.
                ClientAuraData.oldColor = ClientAuraData.color;
                ClientAuraData.triggerTransition();
                ClientAuraData.selectedEffect = selectedEffect;
                ClientAuraData.color = selectedColor;
                ClientAuraData.intensity = intensity;
                ClientAuraData.speed = speed;
                ClientAuraData.saveConfig();

                this.minecraft.getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.PLAYER_LEVELUP, 1.0F));
                // Closing with null returns straight to the game instead of to a parent screen.
                this.minecraft.setScreen(null);
            }
            return true;
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    /**
     * Any button release ends both drags, whichever button started them.
     */
    @Override public boolean mouseReleased(double mouseX, double mouseY, int button) {
        draggingIntensity = false; draggingSpeed = false; return super.mouseReleased(mouseX, mouseY, button);
    }
    /**
     * Drags update only while an effect other than 0 is selected.
     */
    @Override public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (selectedEffect != 0) {
            if (draggingIntensity) updateIntensity(mouseX);
            if (draggingSpeed) updateSpeed(mouseX);
        }
        return super.mouseDragged(mouseX, mouseY, button, dragX, dragY);
    }
    /**
     * Maps the mouse x across the 110 px bar to [0, 1]. For example, with sliderX 100 and mx 155
     * the result is 55/110 = 0.5, and positions past either end clamp to 0 or 1.
     */
    private void updateIntensity(double mx) { intensity = Mth.clamp((float)(mx - sliderX) / sliderW, 0f, 1f); }
    private void updateSpeed(double mx) { speed = Mth.clamp((float)(mx - sliderX) / sliderW, 0f, 1f); }
    private void playClickSound() { if (this.minecraft != null) this.minecraft.getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.UI_BUTTON_CLICK, 1.0F)); }
}
