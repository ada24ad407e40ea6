/*
 * Declares the six client key mappings the mod uses and registers them during the mod-bus key
 * registration event. The menu key defaults to L, and the five preset keys start unbound for the
 * player to assign. ClientEventHandler polls these same static instances each tick with
 * consumeClick.
 */
package com.lorritro.auralumina.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

import org.lwjgl.glfw.GLFW;

/**
 * Contains the key bind values which can be used to open the main config screen
 * and quick-switch presets.
 */
@EventBusSubscriber(modid = "auralumina", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class KeyBinds {
    /**
     * Translation key for the group these mappings are listed under in the controls screen.
     */
    public static final String CATEGORY = "key.categories.auralumina";

    // Menu Hook (Default L)
    public static final KeyMapping openMenuKey = new KeyMapping(
            "key.auralumina.open_menu",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_L,
            CATEGORY
    );

    // Quick Switch Profiles 1-5 (Default Unbound)
    public static final KeyMapping preset1Key = new KeyMapping(
            "key.auralumina.preset1",
            InputConstants.Type.KEYSYM,
            InputConstants.UNKNOWN.getValue(),
            CATEGORY
    );

    /**
     * UNKNOWN as the default leaves the mapping unbound, so it never reports clicks until the
     * player assigns a key.
     */
    public static final KeyMapping preset2Key = new KeyMapping(
            "key.auralumina.preset2",
            InputConstants.Type.KEYSYM,
            InputConstants.UNKNOWN.getValue(),
            CATEGORY
    );

    /**
     * The preset order matters: preset3Key applies slot index 2 in ClientEventHandler.
     */
    public static final KeyMapping preset3Key = new KeyMapping(
            "key.auralumina.preset3",
            InputConstants.Type.KEYSYM,
            InputConstants.UNKNOWN.getValue(),
            CATEGORY
    );

    /**
     * Applies slot index 3, the fourth preset.
     */
    public static final KeyMapping preset4Key = new KeyMapping(
            "key.auralumina.preset4",
            InputConstants.Type.KEYSYM,
            InputConstants.UNKNOWN.getValue(),
            CATEGORY
    );

    /**
     * Applies slot index 4, the last preset slot.
     */
    public static final KeyMapping preset5Key = new KeyMapping(
            "key.auralumina.preset5",
            InputConstants.Type.KEYSYM,
            InputConstants.UNKNOWN.getValue(),
            CATEGORY
    );

    /**
     * Runs once on the mod bus during client startup; a mapping left out here does not appear in
     * the controls screen.
     */
    @SubscribeEvent
    public static void registerKeyBinds(RegisterKeyMappingsEvent event) {
        event.register(openMenuKey);
        event.register(preset1Key);
        event.register(preset2Key);
        event.register(preset3Key);
        event.register(preset4Key);
        event.register(preset5Key);
    }
}
