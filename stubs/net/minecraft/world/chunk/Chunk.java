package net.minecraft.world.chunk;

import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;

/** Stand-in for Minecraft's Chunk: a loaded 16 x 16 column of a world. */
public class Chunk {
    public final World field_76637_e;
    public final int field_76635_g;
    public final int field_76647_h;

    public Chunk(World world, int x, int z) {
        field_76637_e = world;
        field_76635_g = x;
        field_76647_h = z;
    }

    /** getChunkCoordIntPair */
    public ChunkCoordIntPair func_76632_l() {
        return new ChunkCoordIntPair(field_76635_g, field_76647_h);
    }
}
