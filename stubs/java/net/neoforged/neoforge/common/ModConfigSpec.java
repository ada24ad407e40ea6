// Stand-in for NeoForge's ModConfigSpec: commented values defined through a builder, read from a
// TOML file with night-config, where missing values are written with their defaults and comments.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class ModConfigSpec {
    private final List<ConfigValue<?>> values;

    private ModConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    public void load(Path file) {
        try (CommentedFileConfig config = CommentedFileConfig.of(file)) {
            if (Files.exists(file)) config.load();
            for (ConfigValue<?> value : values) {
                if (!config.contains(value.path)) {
                    config.set(value.path, value.defaultValue);
                    config.setComment(value.path, value.comment);
                }
                // Whatever the file holds is stored here with no type check, whereas NeoForge
                // corrects entries that fail the spec back to their defaults.
                value.set(config.get(value.path));
            }
            Files.createDirectories(file.getParent());
            config.save();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            BooleanValue value = new BooleanValue(path, defaultValue, comment);
            comment = null;
            values.add(value);
            return value;
        }

        public ModConfigSpec build() { return new ModConfigSpec(values); }
    }

    public static class ConfigValue<T> {
        private final String path;
        private final T defaultValue;
        private final String comment;
        private T value;

        ConfigValue(String path, T defaultValue, String comment) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
            this.value = defaultValue;
        }

        @SuppressWarnings("unchecked")
        private void set(Object value) { this.value = (T) value; }

        /**
         * Before load this returns the default, whereas NeoForge's ConfigValue.get throws until
         * its config has been loaded.
         */
        public T get() { return value; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, boolean defaultValue, String comment) { super(path, defaultValue, comment); }
    }
}
