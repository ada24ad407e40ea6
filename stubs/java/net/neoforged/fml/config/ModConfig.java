// Stand-in for NeoForge's ModConfig: the config types, each its own <modid>-<type>.toml.
package net.neoforged.fml.config;

public class ModConfig {
    public enum Type { COMMON, CLIENT, SERVER }
}
