package lordelix.VersionWallDestruction;

import net.minecraft.tileentity.TileEntity;

public class VersionBLockTile extends TileEntity {
}
