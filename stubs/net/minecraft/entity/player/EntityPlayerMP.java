package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

/** Stand-in for Minecraft's EntityPlayerMP: the server's copy of a connected player. */
public class EntityPlayerMP extends EntityPlayer {
    /** playerNetServerHandler */
    public NetHandlerPlayServer field_71135_a;

    public EntityPlayerMP(MinecraftServer server, World world, String name) {
        super(world, name);
        field_71135_a = new NetHandlerPlayServer(this);
    }

    /** Chat goes over the connection to the player's client. */
    public void func_145747_a(IChatComponent message) {
        field_71135_a.sendChat(message);
    }
}
