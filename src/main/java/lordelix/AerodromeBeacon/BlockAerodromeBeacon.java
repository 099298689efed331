/*
 * Aerodrome beacon block, registered as AerodromeBeacon. Each placed block gets its own new
 * TileAerodromeBeacon.
 */
package lordelix.AerodromeBeacon;

import lordelix.APLBlock;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Aerodrome beacon (飛行場灯台).
 */
public class BlockAerodromeBeacon extends APLBlock {
    public BlockAerodromeBeacon() {
        super("AerodromeBeacon");
        this.func_149715_a(1.0F);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileAerodromeBeacon();
    }
}
