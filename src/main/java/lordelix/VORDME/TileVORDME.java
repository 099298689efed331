package lordelix.VORDME;

import net.minecraft.tileentity.TileEntity;

public class TileVORDME extends TileEntity {
}
