/*
 * Empty tile entity for the runway centre line light: holds nothing.
 */
package lordelix.RunwayCenterLineLight;

import net.minecraft.tileentity.TileEntity;

public class TileRunwayCenterLineLight extends TileEntity {
}
