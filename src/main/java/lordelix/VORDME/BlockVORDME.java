package lordelix.VORDME;

import lordelix.APLBlock;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * VOR/DME station (VOR/DME 局). Its tile keeps the station on its frequency.
 */
public class BlockVORDME extends APLBlock {
    public BlockVORDME() {
        super("VORDME");
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileVORDME();
    }
}
