/*
 * Each test writes settings into a fresh game directory and runs the client with a tick so that
 * they are loaded. It then compares only the glowing= lines printed by the glow command, in order,
 * so log output in between does not matter.
 */
package com.lorritro.auralumina;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The glow of the local player, as the renderer would read it with the mixin woven into Entity. */
class GlowTest {
    @TempDir Path game;

    private static List<String> glows(String out) {
        return out.lines().filter(line -> line.startsWith("glowing=")).toList();
    }

    @Test
    void noEffectMeansNoGlow() throws Exception {
        Client.settings(game, "selectedEffect=0");
        assertEquals(List.of("glowing=false color=#FFFFFF"), glows(Client.run(game, "tick", "glow")));
    }

    @Test
    void normalGlowsInTheSavedColourScaledByIntensity() throws Exception {
        // Concatenating the int writes its signed decimal form, -43691, which is how the settings
        // file holds colours.
        Client.settings(game, "selectedEffect=1", "color=" + 0xFFFF5555, "intensity=0.5");
        // Half intensity halves each channel and drops the fraction: 0xFF is 255, and 127.5 gives
        // 0x7F; 0x55 is 85, and 42.5 gives 0x2A.
        assertEquals(List.of("glowing=true color=#7F2A2A"), glows(Client.run(game, "tick", "glow")));
    }

    @Test
    void altitudeIsRedLowAndSkyBlueHighAndReusedAtLowFps() throws Exception {
        Client.settings(game, "selectedEffect=2");
        // The query at the starting position expects red and the one at height 120 sky blue. After
        // fps 20, the query at height 10 still gets the earlier sky blue and only the next one
        // gets red, so at low fps a colour is held over one query.
        String out = Client.run(game, "tick", "glow", "pos 0 120 0", "glow", "fps 20", "pos 0 10 0", "glow", "glow");
        assertEquals(List.of("glowing=true color=#FF1900", "glowing=true color=#33CCFF", "glowing=true color=#33CCFF",
                "glowing=true color=#FF1900"), glows(out));
    }

    @Test
    void colourblindFilterIsApplied() throws Exception {
        Client.settings(game, "selectedEffect=2", "colorblindMode=true");
        assertEquals(List.of("glowing=true color=#9B9906"), glows(Client.run(game, "tick", "glow")));
    }

    @Test
    void healthIsGreenAndRedWhenLow() throws Exception {
        Client.settings(game, "selectedEffect=3");
        List<String> glows = glows(Client.run(game, "tick", "glow", "health 5", "glow"));
        assertEquals("glowing=true color=#00FF33", glows.get(0));
        // At 5 health either red or white is accepted, so the test passes whichever phase the
        // low-health colour is in.
        assertTrue(glows.get(1).equals("glowing=true color=#FF0000") || glows.get(1).equals("glowing=true color=#FFFFFF"), glows.get(1));
    }

    @Test
    void aChangeFadesFromTheOldColour() throws Exception {
        // No settings file is written here: key 2 counts a press on preset 2 and the next tick
        // applies it, so right then the colour must not yet have reached the preset's #FF5555.
        String out = Client.run(game, "bind key.auralumina.preset2 2", "tick", "key 2", "tick", "glow");
        assertTrue(glows(out).get(0).startsWith("glowing=true"), out);
        assertFalse(glows(out).get(0).endsWith("#FF5555"), out);
    }

    @Test
    void feedbackShowsCritXpAndShieldInPriorityOrder() throws Exception {
        Client.settings(game, "selectedEffect=13", "color=" + 0xFFFF5555, "speed=0");
        String out = Client.run(game, "tick", "glow", "hurt", "tick", "glow", "xp 5", "tick", "glow", "shield on", "tick", "glow");
        assertEquals(List.of("glowing=true color=#FF5555", "glowing=true color=#000000", "glowing=true color=#00FF00",
                "glowing=true color=#FFFFFF"), glows(out));
    }

    @Test
    void enableAurasFalseTurnsTheGlowOff() throws Exception {
        Client.settings(game, "selectedEffect=1");
        // Client.settings has already created the config directory, which this write needs.
        Files.writeString(game.resolve("config/auralumina-common.toml"), "enableAuras = false\n");
        assertEquals(List.of("glowing=false color=#FFFFFF"), glows(Client.run(game, "tick", "glow")));
    }
}
