/*
 * Registers the overrun area edge light as "OverrunAreaEdgeLight" at full light level 1.0, and
 * gives each placed block an empty TileOverrunAreaEdgeLight.
 */
package lordelix.OverrunAreaEdgeLight;

import lordelix.APLBlock;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Overrun area edge light (過走帯灯).
 */
public class BlockOverrunAreaEdgeLight extends APLBlock {
    public BlockOverrunAreaEdgeLight() {
        super("OverrunAreaEdgeLight");
        this.func_149715_a(1.0F);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileOverrunAreaEdgeLight();
    }
}
