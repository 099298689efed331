/*
 * Empty tile entity shared by all four PAPI units: holds nothing.
 */
package lordelix.PAPI;

import net.minecraft.tileentity.TileEntity;

public class TilePAPI extends TileEntity {
}
