/*
 * Holds the client's aura settings, five preset slots and change timestamps as mutable statics
 * that the client event handler reads and writes directly. loadConfig fills them once from
 * config/auralumina.properties under the game directory, and saveConfig writes the whole set back,
 * so a changed field survives a restart only if saveConfig runs afterwards. filterColor remaps an
 * ARGB color through a fixed channel mix, but only while colorblindMode is on.
 */
package com.lorritro.auralumina.client;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

import net.minecraft.client.Minecraft;

/**
 * Utility class and in-game hub maintaining state data.
 * Settings are loaded from and saved to a properties file.
 */
public class ClientAuraData {
    public static String language = "en";
    public static int selectedEffect = 0;
    /**
     * Packed ARGB with alpha in the top byte, so opaque colors such as this one are negative ints.
     */
    public static int color = 0xFF55FFFF;
    public static float intensity = 1.0f;
    public static float speed = 0.5f;
    public static boolean colorblindMode = false;
    public static boolean menuEcoMode = false;
    public static boolean characterLocked = false;

    /** Server-Sided remote overall guardrail flag */
    public static boolean serverLocked = false;

    /**
     * Color in effect before the last change; applyPreset sets it together with lastChangeTime.
     */
    public static int oldColor = 0;
    public static long lastChangeTime = 0;
    public static long lastBlockBreak = 0;
    public static long lastShieldBlock = 0;
    public static long lastCritHit = 0;
    public static long lastMending = 0;
    public static int xpStreak = 0;
    public static long lastXpTime = 0;

    /**
     * Slots 0 to 4, one per preset key; load and save loop over exactly five entries, so every
     * preset array must keep length 5.
     */
    public static int[] presetEffect = {1, 1, 1, 1, 1};
    public static int[] presetColor = {0xFF55FFFF, 0xFFFF5555, 0xFF55FF55, 0xFFFFFF55, 0xFFFF55FF};
    public static float[] presetIntensity = {1.0f, 1.0f, 1.0f, 1.0f, 1.0f};
    public static float[] presetSpeed = {0.5f, 0.5f, 0.5f, 0.5f, 0.5f};
    public static String[] presetNames = {"Profile 1", "Profile 2", "Profile 3", "Profile 4", "Profile 5"};

    /**
     * Stays false after a failed read, which makes the next loadConfig call try again.
     */
    private static boolean loaded = false;

    /**
     * Runs on every client tick but reads the file only until it first succeeds; keys missing from
     * the file keep their current values.
     */
    public static void loadConfig() {
        if (loaded) return;
        try {
            File file = new File(Minecraft.getInstance().gameDirectory, "config/auralumina.properties");
            if (file.exists()) {
                Properties p = new Properties();
                try (FileInputStream in = new FileInputStream(file)) {
                    p.load(in);
                }
                language = p.getProperty("language", "en");
                selectedEffect = Integer.parseInt(p.getProperty("selectedEffect", "0"));
                // String.valueOf writes colors as signed decimals, so 0xFF55FFFF is stored as
                // -11141121, the same value as this fallback.
                color = Integer.parseInt(p.getProperty("color", "-11141121"));
                intensity = Float.parseFloat(p.getProperty("intensity", "1.0"));
                speed = Float.parseFloat(p.getProperty("speed", "0.5"));
                colorblindMode = Boolean.parseBoolean(p.getProperty("colorblindMode", "false"));
                menuEcoMode = Boolean.parseBoolean(p.getProperty("menuEcoMode", "false"));
                characterLocked = Boolean.parseBoolean(p.getProperty("characterLocked", "false"));
                for (int i = 0; i < 5; i++) {
                    // The fallback is the slot's current value, so a file without preset keys
                    // leaves the built-in presets untouched.
                    presetEffect[i] = Integer.parseInt(p.getProperty("presetEffect_" + i, String.valueOf(presetEffect[i])));
                    presetColor[i] = Integer.parseInt(p.getProperty("presetColor_" + i, String.valueOf(presetColor[i])));
                    presetIntensity[i] = Float.parseFloat(p.getProperty("presetIntensity_" + i, String.valueOf(presetIntensity[i])));
                    presetSpeed[i] = Float.parseFloat(p.getProperty("presetSpeed_" + i, String.valueOf(presetSpeed[i])));
                    presetNames[i] = p.getProperty("presetName_" + i, presetNames[i]);
                }
            }
            // Also reached when the file does not exist, so a first run keeps the defaults and
            // never rereads.
            loaded = true;
        } catch (Exception e) {
            // Fields parsed before the failing key keep their new values; the rest keep what they
            // had.
            System.out.println("[AuraLumina] Error loading configuration: " + e.getMessage());
        }
    }

    /**
     * Writes every field whether or not loadConfig has read the file, so loadConfig must run first
     * or the defaults replace the saved values.
     */
    public static void saveConfig() {
        try {
            File dir = new File(Minecraft.getInstance().gameDirectory, "config");
            // A failed mkdirs only logs here; the write below then throws and is caught by the
            // outer handler.
            if (!dir.exists() && !dir.mkdirs()) {
                System.out.println("[AuraLumina] Warning: Could not create config directory.");
            }
            File file = new File(dir, "auralumina.properties");
            Properties p = new Properties();
            p.setProperty("language", language);
            p.setProperty("selectedEffect", String.valueOf(selectedEffect));
            p.setProperty("color", String.valueOf(color));
            p.setProperty("intensity", String.valueOf(intensity));
            p.setProperty("speed", String.valueOf(speed));
            p.setProperty("colorblindMode", String.valueOf(colorblindMode));
            p.setProperty("menuEcoMode", String.valueOf(menuEcoMode));
            p.setProperty("characterLocked", String.valueOf(characterLocked));
            for (int i = 0; i < 5; i++) {
                p.setProperty("presetEffect_" + i, String.valueOf(presetEffect[i]));
                p.setProperty("presetColor_" + i, String.valueOf(presetColor[i]));
                p.setProperty("presetIntensity_" + i, String.valueOf(presetIntensity[i]));
                p.setProperty("presetSpeed_" + i, String.valueOf(presetSpeed[i]));
                p.setProperty("presetName_" + i, presetNames[i]);
            }
            // Replaces the whole file, so keys that are not set above are dropped.
            try (FileOutputStream out = new FileOutputStream(file)) {
                p.store(out, "AuraLumina Configuration");
            }
        } catch (Exception e) {
            System.out.println("[AuraLumina] Error saving configuration: " + e.getMessage());
        }
    }

    /**
     * Records when the aura last changed, in milliseconds.
     */
    public static void triggerTransition() {
        lastChangeTime = System.currentTimeMillis();
    }

    /**
     * Each output channel is a weighted mix whose weights sum to 1, so results stay within 0 to
     * 255 and alpha passes through unchanged; for example, 0xFFFF0000 becomes R 144, G 142, B 0,
     * which is 0xFF908E00.
     */
    public static int filterColor(int argb) {
        if (!colorblindMode) return argb;
        int a = (argb >> 24) & 0xFF;
        int r = (argb >> 16) & 0xFF;
        int g = (argb >> 8) & 0xFF;
        int b = argb & 0xFF;

        // Protanopia simulated color matrix transformation
        int newR = (int) Math.min(255, (0.567 * r) + (0.433 * g));
        int newG = (int) Math.min(255, (0.558 * r) + (0.442 * g));
        int newB = (int) Math.min(255, (0.242 * g) + (0.758 * b));

        // Shifting alpha back to bit 24 restores the signed form used in the properties file.
        return (a << 24) | (newR << 16) | (newG << 8) | newB;
    }
}
