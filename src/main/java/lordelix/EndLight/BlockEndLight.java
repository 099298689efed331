/*
 * Runway end light block, registered as EndLight. Each placed block gets a new TileEndLight.
 */
package lordelix.EndLight;

import lordelix.APLBlock;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Runway end light (滑走路末端灯).
 */
public class BlockEndLight extends APLBlock {
    public BlockEndLight() {
        super("EndLight");
        this.func_149715_a(1.0F);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileEndLight();
    }
}
