/*
 * Registers the obstacle light block as "ObstacleLight" at full light level 1.0, and gives each
 * placed block an empty TileObstacleLight.
 */
package lordelix.ObstacleLight;

import lordelix.APLBlock;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Obstacle light (航空障害灯).
 */
public class BlockObstacleLight extends APLBlock {
    public BlockObstacleLight() {
        super("ObstacleLight");
        this.func_149715_a(1.0F);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileObstacleLight();
    }
}
