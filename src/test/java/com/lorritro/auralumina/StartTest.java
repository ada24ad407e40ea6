/*
 * Each test runs the client in a fresh game directory and checks the printed lines and the files
 * left behind: the common TOML config, the settings file, and the key bindings listed by controls.
 * Several tests bind a preset key first, since the preset mappings start unbound.
 */
package com.lorritro.auralumina;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Loading, key mappings, the menu key, preset keys, the server lock and the settings file. */
class StartTest {
    @TempDir Path game;

    @Test
    void loadsTheModAndWritesTheCommonConfig() throws Exception {
        // With no commands the client only loads, joins a world and quits, which is enough for the
        // setup and server-starting messages.
        String out = Client.run(game);
        assertTrue(out.contains("AuraLumina by BrightForge Team has been successfully initialized!"), out);
        assertTrue(out.contains("AuraLumina Common Setup Complete."), out);
        // The stub client posts the server-starting event each time it joins a world, including
        // the join made at start.
        assertTrue(out.contains("AuraLumina recognizes server starting."), out);
        String config = Files.readString(game.resolve("config/auralumina-common.toml"));
        assertTrue(config.contains("#Whether to globally enable the AuraLumina custom glowing effects"), config);
        assertTrue(config.contains("enableAuras = true"), config);
    }

    @Test
    void registersSixMappingsThatCanBeBound() throws Exception {
        String out = Client.run(game, "controls", "bind key.auralumina.preset3 7", "controls");
        assertTrue(out.contains("AuraLumina: Open AuraLumina Menu = L"), out);
        assertTrue(out.contains("AuraLumina: Apply Preset 3 = Not bound"), out);
        assertTrue(out.contains("AuraLumina: Apply Preset 3 = 7"), out);
        // controls runs twice and lists six mappings each time, so 2 × 6 = 12 lines.
        assertEquals(12, out.lines().filter(line -> line.startsWith("AuraLumina: ")).count(), out);
    }

    @Test
    void lOpensTheMenuAndTheFirstTickLoadsTheSettings() throws Exception {
        Client.settings(game, "selectedEffect=1");
        String out = Client.run(game, "glow", "key L", "screen", "tick", "screen", "glow");
        // With no screen open, key L only counts a press on its mapping. The menu appears after
        // the tick consumes that press, and the same tick loads the settings, so the glow turns
        // on.
        assertTrue(out.contains("glowing=false color=#FFFFFF\nscreen: none\nscreen: AuraMenuScreen\nglowing=true"), out);
    }

    @Test
    void presetKeysApplyAndSaveUnlessLocked() throws Exception {
        String out = Client.run(game, "bind key.auralumina.preset2 2", "bind key.auralumina.preset3 3", "tick",
                "key 2", "tick", "chat [AURALUMINA:LOCK]", "key 3", "tick");
        // Only preset 2 plays the click sound. Preset 3, pressed after the lock, plays nothing,
        // and the saved colour stays preset 2's.
        assertEquals(1, out.lines().filter(line -> line.equals("[sound] minecraft:ui.button.click")).count(), out);
        assertEquals(String.valueOf(0xFFFF5555), Client.saved(game).getProperty("color"));
    }

    @Test
    void chatTagsLockAndUnlockHiddenAndLogoutClearsTheLock() throws Exception {
        Client.settings(game, "selectedEffect=1");
        // Expected glow lines, in order: the server's lock hides its line and turns the glow off;
        // unlock turns it on; Steve's line changes nothing; a line with both tags leaves it off;
        // logout then join clears the lock, so the glow is on again.
        String out = Client.run(game, "tick", "chat hello [AURALUMINA:LOCK]", "chat hi", "glow",
                "chat [AURALUMINA:UNLOCK]", "glow", "say Steve [AURALUMINA:LOCK]", "glow",
                "chat [AURALUMINA:LOCK] [AURALUMINA:UNLOCK]", "glow", "logout", "join", "glow");
        // A player's chat line is shown and neither locks nor unlocks; the server's tags are hidden.
        assertEquals(java.util.List.of("[chat] <Steve> [AURALUMINA:LOCK]"), out.lines().filter(line -> line.contains("AURALUMINA:")).toList(), out);
        assertTrue(out.contains("[chat] hi\nglowing=false"), out);
        assertEquals(java.util.List.of(false, true, true, false, true),
                out.lines().filter(line -> line.startsWith("glowing=")).map(line -> line.startsWith("glowing=true")).toList(), out);
    }

    @Test
    void lockedMenuShowsOnlyTheLanguageButton() throws Exception {
        // While locked, the info button at 412,24 neither plays a sound nor leaves the menu, but
        // the language button at 436,24 does both.
        String out = Client.run(game, "chat [AURALUMINA:LOCK]", "key L", "tick", "click 412 24", "screen", "click 436 24", "screen");
        assertTrue(out.contains("screen: AuraMenuScreen\n[sound] minecraft:ui.button.click\nscreen: AuraLanguageScreen"), out);
    }

    @Test
    void settingsAreReadBackOnTheNextStart() throws Exception {
        // The second run starts with the file the first one saved, so preset 1's colour glows
        // without any key being pressed.
        Client.run(game, "bind key.auralumina.preset1 1", "tick", "key 1", "tick");
        assertEquals("1", Client.saved(game).getProperty("selectedEffect"));
        assertTrue(Client.run(game, "tick", "glow").contains("glowing=true color=#55FFFF"));
    }

    @Test
    void brokenSettingsFileIsReported() throws Exception {
        Client.settings(game, "selectedEffect=one");
        String out = Client.run(game, "tick");
        // The message ends with the NumberFormatException text for the value that could not be
        // parsed.
        assertTrue(out.contains("[AuraLumina] Error loading configuration: For input string: \"one\""), out);
    }
}
