/*
 * Boarding bridge block built on APLBlock under the name "PBB"; each tile request returns a new
 * TilePBB.
 */
package lordelix.pbb;

import lordelix.APLBlock;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Passenger boarding bridge (搭乗橋).
 */
public class BlockPBB extends APLBlock {
    public BlockPBB() {
        super("PBB");
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TilePBB();
    }
}
