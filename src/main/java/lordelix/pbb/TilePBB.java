/*
 * The boarding bridge's tile entity, adding nothing to TileEntity.
 */
package lordelix.pbb;

import net.minecraft.tileentity.TileEntity;

public class TilePBB extends TileEntity {
}
