/*
 * Empty tile entity for the touchdown zone light: no fields, no overrides.
 */
package lordelix.RunwayTouchdownZoneLight;

import net.minecraft.tileentity.TileEntity;

public class TileRunwayTouchdownZoneLight extends TileEntity {
}
