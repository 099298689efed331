/*
 * Tile of the runway end light, adding nothing to TileEntity.
 */
package lordelix.EndLight;

import net.minecraft.tileentity.TileEntity;

public class TileEndLight extends TileEntity {
}
