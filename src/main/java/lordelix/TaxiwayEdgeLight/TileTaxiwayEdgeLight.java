/*
 * Empty tile entity for the taxiway edge light: no fields, no overrides.
 */
package lordelix.TaxiwayEdgeLight;

import net.minecraft.tileentity.TileEntity;

public class TileTaxiwayEdgeLight extends TileEntity {
}
