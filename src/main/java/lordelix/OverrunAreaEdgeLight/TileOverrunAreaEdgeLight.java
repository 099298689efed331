/*
 * Empty tile entity for the overrun area light: no fields or overrides.
 */
package lordelix.OverrunAreaEdgeLight;

import net.minecraft.tileentity.TileEntity;

public class TileOverrunAreaEdgeLight extends TileEntity {
}
