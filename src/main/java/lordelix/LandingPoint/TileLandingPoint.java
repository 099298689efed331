package lordelix.LandingPoint;

import net.minecraft.tileentity.TileEntity;

public class TileLandingPoint extends TileEntity {
}
