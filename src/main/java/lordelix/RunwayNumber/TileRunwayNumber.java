/*
 * Empty tile entity for the runway number block: holds nothing.
 */
package lordelix.RunwayNumber;

import net.minecraft.tileentity.TileEntity;

public class TileRunwayNumber extends TileEntity {
}
