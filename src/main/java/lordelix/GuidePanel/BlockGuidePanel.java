/*
 * Taxiway guidance sign block, registered as GuidePanel. Each placed block gets a new
 * TileGuidePanel.
 */
package lordelix.GuidePanel;

import lordelix.APLBlock;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Taxiway guidance sign (誘導案内灯).
 */
public class BlockGuidePanel extends APLBlock {
    public BlockGuidePanel() {
        super("GuidePanel");
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileGuidePanel();
    }
}
