package lordelix.TowingCar;

/**
 * A driver's request to the gate. modeID is the number kept in the car's data watcher, which
 * starts at 0, so NON (no request) is 0.
 */
public enum GateAction {
    NON(0),
    GateOpen(1),
    PickUp(2),
    Release(3),
    GateClose(4);

    public final int modeID;

    GateAction(int modeID) {
        this.modeID = modeID;
    }

    /**
     * An unknown number reads as NON.
     */
    public static GateAction getModeFromNum(int num) {
        for (GateAction action : values()) {
            if (action.modeID == num) {
                return action;
            }
        }
        return NON;
    }
}
