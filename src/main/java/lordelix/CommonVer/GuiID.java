/*
 * Fixed screen ids, 0 and 1. fromID scans every constant for a match.
 */
package lordelix.CommonVer;

/**
 * The mod's screen ids, as ModAirPortGuiHandler answers them.
 */
public enum GuiID {
    TowingCarDriver(0),
    NavSetting(1);

    private final int id;

    GuiID(int id) {
        this.id = id;
    }

    public int getID() {
        return id;
    }

    public static GuiID fromID(int id) {
        for (GuiID guiID : values()) {
            if (guiID.id == id) {
                return guiID;
            }
        }
        // An unknown id, e.g. 5, gives null.
        return null;
    }
}
