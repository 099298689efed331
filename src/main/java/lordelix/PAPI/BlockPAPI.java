package lordelix.PAPI;

import lordelix.APLBlock;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * One unit of the PAPI (進入角指示灯). The four units PAPIL, PAPILC, PAPICR and PAPIR share this class
 * and TilePAPI; the block itself tells which unit it is.
 */
public class BlockPAPI extends APLBlock {
    public BlockPAPI(String name) {
        super(name);
        this.func_149715_a(1.0F);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TilePAPI();
    }
}
