package net.minecraft.world;

/** Stand-in for Minecraft's ChunkCoordIntPair: a chunk's x and z, usable as a map key. */
public class ChunkCoordIntPair {
    public final int field_77276_a;
    public final int field_77275_b;

    public ChunkCoordIntPair(int x, int z) {
        field_77276_a = x;
        field_77275_b = z;
    }

    public boolean equals(Object o) {
        return o instanceof ChunkCoordIntPair && ((ChunkCoordIntPair) o).field_77276_a == field_77276_a
                && ((ChunkCoordIntPair) o).field_77275_b == field_77275_b;
    }

    public int hashCode() {
        return 31 * field_77276_a + field_77275_b;
    }

    public String toString() {
        return "[" + field_77276_a + ", " + field_77275_b + "]";
    }
}
