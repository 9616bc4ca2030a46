// Stand-in for Forge 43 net.minecraftforge.common.ForgeConfigSpec: defined values with defaults and comments, read from a loaded TOML config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

/**
 * Unlike Forge, this stub keeps no cached values, and correcting a config leaves keys the spec
 * does not define in place, where Forge removes them.
 */
public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private CommentedConfig childConfig;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = List.copyOf(values);
    }

    public List<ConfigValue<?>> getValues() {
        return values;
    }

    public void setConfig(CommentedConfig config) {
        this.childConfig = config;
    }

    /** Puts the default in place of every missing or wrongly typed value and sets the comments; true when something changed. */
    public boolean correct(CommentedConfig config) {
        boolean changed = false;
        for (ConfigValue<?> v : values) {
            Object raw = config.get(v.path);
            if (raw == null || v.convert(raw) == null) {
                config.set(v.path, v.defaultValue);
                changed = true;
            }
            if (v.comment != null && !v.comment.equals(config.getComment(v.path))) {
                config.setComment(v.path, v.comment);
                changed = true;
            }
        }
        return changed;
    }

    private static List<String> split(String path) {
        return Arrays.asList(path.split("\\."));
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder comment(String... comment) {
            return comment(String.join("\n", comment));
        }

        public Builder push(String path) {
            currentPath.addAll(split(path));
            // Drops a pending comment, where Forge attaches it to the section being pushed.
            comment = null;
            return this;
        }

        public Builder pop() {
            return pop(1);
        }

        public Builder pop(int count) {
            if (count > currentPath.size()) {
                throw new IllegalArgumentException("Attempted to pop " + count + " elements when we only had: " + currentPath);
            }
            for (int i = 0; i < count; i++) {
                currentPath.remove(currentPath.size() - 1);
            }
            return this;
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            List<String> full = new ArrayList<>(currentPath);
            full.addAll(split(path));
            ConfigValue<T> value = new ConfigValue<>(List.copyOf(full), Objects.requireNonNull(defaultValue), comment);
            comment = null;
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec(values);
            values.forEach(v -> v.spec = spec);
            return spec;
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        private final T defaultValue;
        private final String comment;
        private ForgeConfigSpec spec;

        ConfigValue(List<String> path, T defaultValue, String comment) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
        }

        public List<String> getPath() {
            return path;
        }

        /** The loaded config's value; the default while no config is loaded (Forge 43 does the same). */
        @Override
        public T get() {
            if (spec == null) {
                throw new NullPointerException("Cannot get config value before spec is built");
            }
            if (spec.childConfig == null) {
                return defaultValue;
            }
            T value = convert(spec.childConfig.get(path));
            return value == null ? defaultValue : value;
        }

        public void set(T value) {
            if (spec == null || spec.childConfig == null) {
                // Throws IllegalStateException here, where Forge throws NullPointerException with
                // this message.
                throw new IllegalStateException("Cannot set config value without assigned Config object present");
            }
            spec.childConfig.set(path, value);
        }

        /** raw as the default's type (TOML numbers may come back as Long), or null when it does not fit. */
        @SuppressWarnings("unchecked")
        T convert(Object raw) {
            if (raw == null || defaultValue.getClass().isInstance(raw)) {
                return (T) raw;
            }
            if (raw instanceof Number n) {
                if (defaultValue instanceof Integer && n.longValue() == n.intValue()) return (T) Integer.valueOf(n.intValue());
                if (defaultValue instanceof Long) return (T) Long.valueOf(n.longValue());
                if (defaultValue instanceof Double) return (T) Double.valueOf(n.doubleValue());
            }
            return null;
        }
    }
}
