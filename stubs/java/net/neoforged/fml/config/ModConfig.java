// Stand-in for NeoForge's ModConfig: the config type the mod registers, read from <modid>-<type>.toml.
package net.neoforged.fml.config;

public class ModConfig {
    public enum Type { COMMON }
}
