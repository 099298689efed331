package net.minecraftforge.common;

import java.io.File;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Forge's DimensionManager: the running overworld's save folder. */
public class DimensionManager {
    /** null while no server world runs */
    public static File getCurrentSaveRootDirectory() {
        MinecraftServer server = MinecraftServer.func_71276_C();
        if (server == null || server.field_71305_c.length == 0) {
            return null;
        }
        return server.field_71305_c[0].saveDirectory;
    }
}
