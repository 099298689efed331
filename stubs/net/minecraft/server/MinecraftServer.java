/*
 * Unlike Minecraft's server it loads no worlds and runs no tick loop; the host fills the worlds
 * array.
 */
package net.minecraft.server;

import net.minecraft.command.CommandHandler;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.world.WorldServer;

/** Stand-in for Minecraft's (integrated) MinecraftServer: its world, players and commands. */
public class MinecraftServer {
    private static MinecraftServer field_71309_l;

    /** worldServers */
    public WorldServer[] field_71305_c = new WorldServer[0];
    private final CommandHandler field_71321_q = new CommandHandler();
    private final ServerConfigurationManager field_71318_t = new ServerConfigurationManager();

    public MinecraftServer() {
        field_71309_l = this;
    }

    /** getServer */
    public static MinecraftServer func_71276_C() {
        return field_71309_l;
    }

    /** getCommandManager */
    public CommandHandler func_71187_D() {
        return field_71321_q;
    }

    /** getConfigurationManager */
    public ServerConfigurationManager func_71203_ab() {
        return field_71318_t;
    }
}
