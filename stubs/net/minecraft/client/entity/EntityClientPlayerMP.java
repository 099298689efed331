package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

/** Stand-in for Minecraft's EntityClientPlayerMP: the client's own player. */
public class EntityClientPlayerMP extends EntityPlayer {
    private final Minecraft mc;

    public EntityClientPlayerMP(Minecraft mc, World world, String name) {
        super(world, name);
        this.mc = mc;
    }

    public void func_145747_a(IChatComponent message) {
        mc.printChatMessage(message);
    }

    /** closeScreen */
    public void func_71053_j() {
        // Unlike Minecraft's, no close-window packet goes to the server.
        super.func_71053_j();
        mc.func_147108_a(null);
    }
}
