package lordelix.GlideSlope;

import net.minecraft.tileentity.TileEntity;

public class GlideSlopeTile extends TileEntity {
}
