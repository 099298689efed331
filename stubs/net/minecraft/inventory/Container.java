package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

/** Stand-in for Minecraft's Container: the server side of an open screen. */
public abstract class Container {
    /** canInteractWith */
    public abstract boolean func_75145_c(EntityPlayer player);
}
