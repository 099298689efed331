/*
 * Tile of the ASDE block, adding nothing to TileEntity.
 */
package lordelix.ASDE;

import net.minecraft.tileentity.TileEntity;

public class TileASDE extends TileEntity {
}
