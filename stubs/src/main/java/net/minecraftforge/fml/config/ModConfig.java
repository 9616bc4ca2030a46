// Stand-in for Forge 43 net.minecraftforge.fml.config.ModConfig: a registered config (type, spec, mod, file) and its loaded data.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    public enum Type {
        COMMON,
        CLIENT,
        SERVER;

        public String extension() {
            return name().toLowerCase();
        }
    }

    private final Type type;
    private final ForgeConfigSpec spec;
    private final String modId;
    private final String fileName;
    private CommentedFileConfig configData;

    public ModConfig(Type type, ForgeConfigSpec spec, String modId, String fileName) {
        this.type = type;
        this.spec = spec;
        this.modId = modId;
        this.fileName = fileName;
    }

    public Type getType() {
        return type;
    }

    public ForgeConfigSpec getSpec() {
        return spec;
    }

    public String getModId() {
        return modId;
    }

    public String getFileName() {
        return fileName;
    }

    public CommentedFileConfig getConfigData() {
        return configData;
    }

    /** Forge's ConfigTracker part: read the TOML file in folder (written with defaults when absent), correct it, hand it to the spec. */
    public void load(Path folder) {
        Path file = folder.resolve(fileName);
        try {
            Files.createDirectories(file.toAbsolutePath().getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        boolean existed = Files.exists(file);
        CommentedFileConfig data = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().preserveInsertionOrder().build();
        data.load();
        if (spec.correct(data) || !existed) {
            data.save();
        }
        this.configData = data;
        // Unlike Forge, no ModConfigEvent.Loading is posted to the mod's bus after loading, and
        // the file is not watched for later edits.
        spec.setConfig(data);
    }
}
