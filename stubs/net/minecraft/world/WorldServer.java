package net.minecraft.world;

import java.io.File;

import net.minecraft.block.Block;
import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's WorldServer: the server's world, saved under its folder. */
public class WorldServer extends World {
    private final MinecraftServer server;
    /** The folder the world is saved in. */
    public final File saveDirectory;
    /** The client world block changes are sent to (the host's one client), if any. */
    public World clientCopy;

    public WorldServer(MinecraftServer server, File saveDirectory) {
        super(false);
        this.server = server;
        this.saveDirectory = saveDirectory;
    }

    /** func_73046_m: the server */
    public MinecraftServer func_73046_m() {
        return server;
    }

    protected void onBlockChanged(int x, int y, int z, Block block, int meta) {
        if (clientCopy != null) {
            clientCopy.func_147465_d(x, y, z, block, meta, 3);
        }
    }
}
