/*
 * Surface detection radar block, registered as ASDE. Each placed block gets a new TileASDE.
 */
package lordelix.ASDE;

import lordelix.APLBlock;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Airport surface detection equipment (空港面探知レーダー).
 */
public class BlockASDE extends APLBlock {
    public BlockASDE() {
        super("ASDE");
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileASDE();
    }
}
