/*
 * Registers the taxiway centre line light at full light level 1.0, with bounds only 0.0625 (one
 * sixteenth) of a block high, and gives each placed block a TileTaxiwayCenterLineLight.
 */
package lordelix.TaxiwayCenterLineLight;

import lordelix.APLBlock;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Taxiway centre line light (誘導路中心線灯), set into the taxiway.
 */
public class BlockTaxiwayCenterLineLight extends APLBlock {
    public BlockTaxiwayCenterLineLight() {
        super("TaxiwayCenterLineLight");
        this.func_149715_a(1.0F);
        // 埋め込み灯: 路面と同じ高さなので、車両がそのまま上を通れる
        this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.0625F, 1.0F);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileTaxiwayCenterLineLight();
    }
}
