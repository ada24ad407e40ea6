/*
 * Listens for client events: each tick it loads settings, opens the aura menu and applies presets
 * from key presses. System chat messages carrying lock or unlock tags set
 * ClientAuraData.serverLocked, which blocks preset switching and is cleared on logout.
 */
package com.lorritro.auralumina.client;

import com.lorritro.auralumina.client.gui.AuraMenuScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.sounds.SoundEvents;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientChatReceivedEvent;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;

/**
 * Event hooks listening to client player loops.
 * Wired with active Server lock listening intercepting chat tags.
 */
@EventBusSubscriber(modid = "auralumina", value = Dist.CLIENT)
public class ClientEventHandler {

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        // Skips title screens and loading, where there is no player; settings are not loaded until
        // a world is joined.
        if (mc.player == null) return;

        ClientAuraData.loadConfig();

        // Drains every queued press; several presses in one tick still leave just one new menu
        // open.
        while (KeyBinds.openMenuKey.consumeClick()) {
            mc.setScreen(new AuraMenuScreen());
        }

        // Each preset check consumes one queued press per tick, so extra presses are applied on
        // later ticks.
        if (KeyBinds.preset1Key.consumeClick()) applyPreset(0);
        if (KeyBinds.preset2Key.consumeClick()) applyPreset(1);
        if (KeyBinds.preset3Key.consumeClick()) applyPreset(2);
        if (KeyBinds.preset4Key.consumeClick()) applyPreset(3);
        if (KeyBinds.preset5Key.consumeClick()) applyPreset(4);
    }

    private static void applyPreset(int slot) {
        // The server lock makes quick-switching do nothing, with no sound and no save.
        if (ClientAuraData.serverLocked) return;

        // The previous color has to be saved before color is overwritten, and triggerTransition
        // marks when the change happened.
        ClientAuraData.oldColor = ClientAuraData.color;
        ClientAuraData.triggerTransition();
        ClientAuraData.selectedEffect = ClientAuraData.presetEffect[slot];
        ClientAuraData.color = ClientAuraData.presetColor[slot];
        ClientAuraData.intensity = ClientAuraData.presetIntensity[slot];
        ClientAuraData.speed = ClientAuraData.presetSpeed[slot];
        // Saves right away, so the preset choice persists without the menu.
        ClientAuraData.saveConfig();

        Minecraft.getInstance().getSoundManager().play(
                SimpleSoundInstance.forUI(
                        SoundEvents.UI_BUTTON_CLICK, 1.0f));
    }

    @SubscribeEvent
    public static void onChatReceived(ClientChatReceivedEvent event) {
        // Only system messages (sent by the server, not by a player) carry the control tags.
        if (!event.isSystem()) return;
        String msg = event.getMessage().getString();
        // LOCK is tested first, so a message carrying both tags locks.
        if (msg.contains("[AURALUMINA:LOCK]")) {
            ClientAuraData.serverLocked = true;
            event.setCanceled(true); // Hide the control tag from chat
        } else if (msg.contains("[AURALUMINA:UNLOCK]")) {
            ClientAuraData.serverLocked = false;
            event.setCanceled(true);
        }
    }

    /**
     * Prevents a lock from one server from carrying over to the next server joined.
     */
    @SubscribeEvent
    public static void onLogOut(ClientPlayerNetworkEvent.LoggingOut event) {
        // Reset the server lock on log out
        ClientAuraData.serverLocked = false;
    }
}
