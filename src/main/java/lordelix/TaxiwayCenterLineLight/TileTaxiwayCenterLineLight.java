/*
 * Empty tile entity for the taxiway centre line light: holds nothing.
 */
package lordelix.TaxiwayCenterLineLight;

import net.minecraft.tileentity.TileEntity;

public class TileTaxiwayCenterLineLight extends TileEntity {
}
