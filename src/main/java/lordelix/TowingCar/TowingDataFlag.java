package lordelix.TowingCar;

/**
 * The car's values in its data watcher. An Entity keeps ids 0 and 1 for itself, so the car's flags
 * use ids from 20 on.
 */
public enum TowingDataFlag {
    GuiOpen(20),
    GateAction(21),
    Brake(22),
    Dismount(23),
    GateMode(24);

    public final int flagID;

    TowingDataFlag(int flagID) {
        this.flagID = flagID;
    }
}
