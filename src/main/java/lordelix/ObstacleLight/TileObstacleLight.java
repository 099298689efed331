/*
 * Empty tile entity for the obstacle light: no fields, no overrides.
 */
package lordelix.ObstacleLight;

import net.minecraft.tileentity.TileEntity;

public class TileObstacleLight extends TileEntity {
}
