/*
 * Each test opens the menu with the L key and a tick, then sends clicks, drags, key presses and
 * typed text at frame coordinates. It judges the result from the printed lines, the settings file
 * written on save, and the pixels of screenshots taken with shot. Regions are compared between two
 * shots rather than against fixed images, except where a single border pixel is checked.
 */
package com.lorritro.auralumina;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The menu and its info, language and preset screens, driven by clicks at the positions they draw
 * in the 480x270 frame (menu window at 30,10).
 */
class ScreensTest {
    @TempDir Path game;

    private Path shot(String name) { return game.resolve(name + ".png"); }

    @Test
    void editAndSaveTheAura() throws Exception {
        // Going by the assertions below, the slider track starts at x=325 and is 110 px wide:
        // dragging to 407 gives 82/110 ≈ 0.745 intensity, and dragging to 352 gives 27/110 ≈ 0.245
        // speed.
        String out = Client.run(game, "key L", "tick", "click 85 43", "click 341 75", "click 380 172", "drag 407 172",
                "release 407 172", "click 85 203", "click 380 142", "drag 352 142", "release 352 142", "click 225 227", "screen");
        // Saving plays the level-up sound and then leaves no screen open.
        assertTrue(out.contains("[sound] minecraft:entity.player.levelup\nscreen: none"), out);
        Properties saved = Client.saved(game);
        assertEquals("11", saved.getProperty("selectedEffect"));
        assertEquals(String.valueOf(0xFFFF5555), saved.getProperty("color"));
        assertEquals((407 - 325) / 110f, Float.parseFloat(saved.getProperty("intensity")), 1e-6);
        assertEquals((352 - 325) / 110f, Float.parseFloat(saved.getProperty("speed")), 1e-6);
    }

    @Test
    void closingWithoutSaveChangesNothing() throws Exception {
        String out = Client.run(game, "key L", "tick", "click 85 43", "key ESCAPE", "screen", "glow");
        // Escape leaves without saving, so no settings file is written and the glow stays off.
        assertTrue(out.contains("screen: none\nglowing=false"), out);
        assertFalse(Files.exists(game.resolve("config/auralumina.properties")));
    }

    @Test
    void togglesAreSavedAtOnceAndShown() throws Exception {
        // The pointer is moved to the corner before the shot, away from the buttons whose border
        // pixels are sampled.
        String out = Client.run(game, "key L", "tick", "click 388 24", "click 340 24", "click 294 200", "move 0 0", "shot " + shot("toggles"));
        // Missing-texture lines come from the GuiGraphics stub on standard error, which run merges
        // into the returned text.
        assertFalse(out.contains("Missing texture"), out);
        Properties saved = Client.saved(game);
        assertEquals("true", saved.getProperty("colorblindMode"));
        assertEquals("true", saved.getProperty("menuEcoMode"));
        assertEquals("true", saved.getProperty("characterLocked"));
        // The eco border of the pause button is white and the colourblind button's green border is filtered.
        assertEquals(0xFFFEFFFF, Client.pixels(shot("toggles"), 330, 14, 1, 1)[0]);
        assertEquals(0xFF6E703D, Client.pixels(shot("toggles"), 378, 14, 1, 1)[0]);
    }

    @Test
    void previewTurnsTowardTheMouseUnlessLocked() throws Exception {
        // The locked shots use the same two pointer positions after the lock toggle at 294,200, so
        // the lock is the only difference.
        Client.run(game, "key L", "tick", "move 150 100", "shot " + shot("left"), "move 300 100", "shot " + shot("right"),
                "click 294 200", "move 150 100", "shot " + shot("lockedLeft"), "move 300 100", "shot " + shot("lockedRight"));
        assertFalse(Arrays.equals(Client.pixels(shot("left"), 175, 60, 100, 130), Client.pixels(shot("right"), 175, 60, 100, 130)));
        assertArrayEquals(Client.pixels(shot("lockedLeft"), 175, 60, 100, 130), Client.pixels(shot("lockedRight"), 175, 60, 100, 130));
    }

    @Test
    void infoScrollsByWheelAndDragAndGoesBack() throws Exception {
        // The info page is scrolled first by the wheel at the frame centre and then by dragging
        // its bar from y=60 to y=240. The button at 418,32 returns to the menu.
        String out = Client.run(game, "key L", "tick", "click 412 24", "shot " + shot("top"), "scroll 240 135 -3", "shot " + shot("wheel"),
                "click 419 60", "drag 419 240", "release 419 240", "shot " + shot("dragged"), "click 418 32", "screen");
        assertTrue(out.contains("screen: AuraMenuScreen"), out);
        int[] top = Client.pixels(shot("top"), 60, 52, 340, 186);
        int[] wheel = Client.pixels(shot("wheel"), 60, 52, 340, 186);
        assertFalse(Arrays.equals(top, wheel));
        assertFalse(Arrays.equals(wheel, Client.pixels(shot("dragged"), 60, 52, 340, 186)));
    }

    @Test
    void acceptedLanguageRelabelsTheMenuAndEscapeKeepsTheOld() throws Exception {
        // Escape from the language screen keeps English, so the second English shot must match the
        // first. Only the language accepted at 240,217 relabels the menu and is saved.
        String out = Client.run(game, "key L", "tick", "shot " + shot("en"), "click 436 24", "click 150 99", "key ESCAPE",
                "key L", "tick", "shot " + shot("stillEn"), "click 436 24", "click 150 99", "click 240 217", "screen", "shot " + shot("fr"));
        assertTrue(out.contains("screen: AuraMenuScreen"), out);
        assertEquals("fr", Client.saved(game).getProperty("language"));
        int[] english = Client.pixels(shot("en"), 35, 20, 100, 225);
        assertArrayEquals(english, Client.pixels(shot("stillEn"), 35, 20, 100, 225));
        assertFalse(Arrays.equals(english, Client.pixels(shot("fr"), 35, 20, 100, 225)));
    }

    @Test
    void presetsRenameStoreAndLoad() throws Exception {
        // Going by the saved value, the name box keeps at most 15 characters: "Profile " is 8 and
        // "XYZ1234" is 7, so the "5678" is dropped.
        String out = Client.run(game, "key L", "tick", "click 85 59", "click 364 24", "click 338 69", "key BACKSPACE", "type XYZ12345678",
                "shot " + shot("renaming"), "key ENTER", "click 368 104", "click 150 139", "click 364 24", "click 398 32", "click 225 227");
        Properties saved = Client.saved(game);
        assertFalse(out.contains("Missing texture"), out);
        assertEquals("Profile XYZ1234", saved.getProperty("presetName_0"));
        // The focused name box's white border shows over the window and the row.
        assertEquals(0xFFFFFFFF, Client.pixels(shot("renaming"), 119, 60, 1, 1)[0]);
        assertEquals("2", saved.getProperty("presetEffect_1"));
        assertEquals("1", saved.getProperty("selectedEffect"));
        assertEquals(String.valueOf(0xFF55FF55), saved.getProperty("color"));
    }
}
