/*
 * Tile of the aerodrome beacon block, adding nothing to TileEntity.
 */
package lordelix.AerodromeBeacon;

import net.minecraft.tileentity.TileEntity;

public class TileAerodromeBeacon extends TileEntity {
}
