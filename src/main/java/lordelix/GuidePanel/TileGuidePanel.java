/*
 * Tile of the guidance sign block, adding nothing to TileEntity.
 */
package lordelix.GuidePanel;

import net.minecraft.tileentity.TileEntity;

public class TileGuidePanel extends TileEntity {
}
