package lordelix.GlideSlope;

import lordelix.Navigation.Frequency.IFrequencyContainer;

import net.minecraft.tileentity.TileEntity;

/**
 * Keeps its station on a frequency: the frequency registry's chunk-load cleanup keeps the
 * registrations at this tile.
 */
public class GlideSlopeTile extends TileEntity implements IFrequencyContainer {
}
