package com.lorritro.auralumina;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

import org.slf4j.Logger;

/**
 * Main entry point of the AuraLumina mod.
 */
@Mod(AuraLumina.MODID)
public class AuraLumina
{
    /**
     * Must match the "auralumina" literal in the client subscriber annotations and the key
     * translation keys.
     */
    public static final String MODID = "auralumina";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Registering this instance on the game bus is what lets onServerStarting, an instance method,
     * be called; commonSetup goes on the mod bus instead.
     */
    public AuraLumina(IEventBus modEventBus, ModContainer modContainer)
    {
        // Register the commonSetup method for modloading
        modEventBus.addListener(this::commonSetup);

        // Register the server starting event
        NeoForge.EVENT_BUS.register(this);

        // Register ourselves for the global config definitions
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);

        LOGGER.info("AuraLumina by BrightForge Team has been successfully initialized!");
    }

    private void commonSetup(FMLCommonSetupEvent event)
    {
        LOGGER.info("AuraLumina Common Setup Complete.");
    }

    // You can use SubscribeEvent and let the Event Bus discover methods to call
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event)
    {
        LOGGER.info("AuraLumina recognizes server starting.");
    }
}
