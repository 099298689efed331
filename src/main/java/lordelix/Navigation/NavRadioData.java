package lordelix.Navigation;

/**
 * A radio station registered on a frequency: its block position and the text shown for it. A plain
 * NavRadioData is a VOR, heard all around the station; ILSData narrows that to a course.
 */
public class NavRadioData {
    // 電波が届く距離(ブロック)
    public static final double RADIO_LONG_RANGE = 2000D;

    public final int x;
    public final int y;
    public final int z;
    public final String info;

    public NavRadioData(int x, int y, int z, String info) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.info = info;
    }

    /**
     * A VOR has no wide range: any bearing to it is received.
     */
    public boolean getHaveRadioWideRange() {
        return false;
    }

    /**
     * Half the width of the received sector, in radians either side of the course. For a VOR it is
     * the TO side: within 90 degrees of the course to the station.
     */
    public double getRadioWideRangeRad() {
        return Math.PI / 2D;
    }

    /**
     * The reach as a squared distance, so it compares with a squared distance in blocks.
     */
    public double getRadioLongRangeSqrt() {
        return RADIO_LONG_RANGE * RADIO_LONG_RANGE;
    }
}
