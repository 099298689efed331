/*
 * Registers the runway edge light as "RunwayEdgeLight" at full light level 1.0, giving each placed
 * block an empty TileRunwayEdgeLight.
 */
package lordelix.RunwayEdgeLight;

import lordelix.APLBlock;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Runway edge light (滑走路灯).
 */
public class BlockRunwayEdgeLight extends APLBlock {
    public BlockRunwayEdgeLight() {
        super("RunwayEdgeLight");
        this.func_149715_a(1.0F);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileRunwayEdgeLight();
    }
}
