package net.minecraft.network;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.IChatComponent;

/** Stand-in for Minecraft's NetHandlerPlayServer: the server end of a player's connection. */
public class NetHandlerPlayServer {
    /** playerEntity */
    public final EntityPlayerMP field_147369_b;

    public NetHandlerPlayServer(EntityPlayerMP player) {
        field_147369_b = player;
    }

    /** setPlayerLocation: the server moves the player, and the client copy with it */
    public void func_147364_a(double x, double y, double z, float yaw, float pitch) {
        field_147369_b.func_70012_b(x, y, z, yaw, pitch);
        Minecraft mc = Minecraft.func_71410_x();
        if (mc != null && mc.field_71439_g != null) {
            mc.field_71439_g.func_70012_b(x, y, z, yaw, pitch);
        }
    }

    /** The chat packet: shown in the client's chat. */
    public void sendChat(IChatComponent message) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc != null) {
            mc.printChatMessage(message);
        }
    }
}
