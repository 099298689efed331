package lordelix.LandingPoint;

import lordelix.APLBlock;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Landing point of an ILS approach (着陸地点). Its tile keeps the station on its frequency.
 */
public class BlockLandingPoint extends APLBlock {
    public BlockLandingPoint() {
        super("LandingPoint");
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileLandingPoint();
    }
}
