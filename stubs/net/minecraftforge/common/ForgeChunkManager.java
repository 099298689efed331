package net.minecraftforge.common;

import java.io.File;

import cpw.mods.fml.common.Mod;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

/** Stand-in for Forge's ForgeChunkManager: its config file, where mods add per-mod properties. */
public class ForgeChunkManager {
    private static Configuration config;

    /** Reads config/forgeChunkLoading.cfg. */
    public static void captureConfig(File configDir) {
        config = new Configuration(new File(configDir, "forgeChunkLoading.cfg"));
        config.save();
    }

    public static Configuration getConfig() {
        return config;
    }

    /** Puts the property in the category of the mod's id and saves the file. */
    public static void addConfigProperty(Object mod, String propertyName, String value, Property.Type type) {
        Mod annotation = mod == null ? null : mod.getClass().getAnnotation(Mod.class);
        if (annotation == null || config == null) {
            return;
        }
        config.getCategory(annotation.modid()).put(propertyName, new Property(propertyName, value, type));
        config.save();
    }
}
