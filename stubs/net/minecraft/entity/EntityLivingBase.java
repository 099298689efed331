package net.minecraft.entity;

import net.minecraft.world.World;

/** Stand-in for Minecraft's EntityLivingBase: an entity with movement input. */
public abstract class EntityLivingBase extends Entity {
    /** moveStrafing */
    public float field_70702_br;
    /** moveForward */
    public float field_70701_bs;

    public EntityLivingBase(World world) {
        super(world);
    }
}
