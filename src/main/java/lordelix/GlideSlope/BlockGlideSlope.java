package lordelix.GlideSlope;

import lordelix.APLBlock;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * ILS glide slope antenna (グライドスロープ). Its tile keeps the station on its frequency.
 */
public class BlockGlideSlope extends APLBlock {
    public BlockGlideSlope() {
        super("GlideSlope");
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new GlideSlopeTile();
    }
}
