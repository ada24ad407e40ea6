/*
 * Defines a NeoForge common config spec with one boolean, enableAuras, defaulting to true; SPEC is
 * built only after every define call on BUILDER.
 */
package com.lorritro.auralumina;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Configuration for the AuraLumina mod
 */
public class Config
{
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.BooleanValue ENABLE_AURAS = BUILDER
            .comment("Whether to globally enable the AuraLumina custom glowing effects")
            .define("enableAuras", true);

    public static final ModConfigSpec SPEC = BUILDER.build();
}
