package lordelix.TowingCar;

/**
 * The steps of the gate and lift. modeID is the number kept in the car's data watcher, which
 * starts at 0, so Closed is 0.
 */
public enum GateMode {
    Closed(0),
    Opening(1),
    Opened(2),
    PickUp(3),
    LiftUp(4),
    CanRun(5),
    LiftDown(6),
    Closing(7);

    public final int modeID;

    GateMode(int modeID) {
        this.modeID = modeID;
    }

    /**
     * An unknown number reads as Closed.
     */
    public static GateMode getModeFromNum(int num) {
        for (GateMode mode : values()) {
            if (mode.modeID == num) {
                return mode;
            }
        }
        return Closed;
    }
}
