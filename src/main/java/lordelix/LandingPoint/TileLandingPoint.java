package lordelix.LandingPoint;

import lordelix.Navigation.Frequency.IFrequencyContainer;

import net.minecraft.tileentity.TileEntity;

/**
 * Keeps its station on a frequency: the frequency registry's chunk-load cleanup keeps the
 * registrations at this tile, and ILSFreqManager.checkTileEnabled keeps those at a landing point.
 */
public class TileLandingPoint extends TileEntity implements IFrequencyContainer {
}
