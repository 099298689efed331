/*
 * Registers the taxiway edge light as "TaxiwayEdgeLight" at full light level 1.0, giving each
 * placed block an empty TileTaxiwayEdgeLight.
 */
package lordelix.TaxiwayEdgeLight;

import lordelix.APLBlock;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Taxiway edge light (誘導路灯).
 */
public class BlockTaxiwayEdgeLight extends APLBlock {
    public BlockTaxiwayEdgeLight() {
        super("TaxiwayEdgeLight");
        this.func_149715_a(1.0F);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileTaxiwayEdgeLight();
    }
}
