/*
 * Empty tile entity for the runway edge light: no fields, no overrides.
 */
package lordelix.RunwayEdgeLight;

import net.minecraft.tileentity.TileEntity;

public class TileRunwayEdgeLight extends TileEntity {
}
