/*
 * Registers the runway number block as "RunwayNumber"; unlike the lights it sets no light level,
 * and each block gets a TileRunwayNumber.
 */
package lordelix.RunwayNumber;

import lordelix.APLBlock;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Runway designation number (滑走路番号).
 */
public class BlockRunwayNumber extends APLBlock {
    public BlockRunwayNumber() {
        super("RunwayNumber");
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileRunwayNumber();
    }
}
