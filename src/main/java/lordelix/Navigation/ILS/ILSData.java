package lordelix.Navigation.ILS;

import lordelix.Navigation.NavRadioData;

/**
 * An ILS localizer: a station with the course of its runway. It is received only inside its wide
 * range either side of the course, and over a shorter reach than a VOR.
 */
public class ILSData extends NavRadioData {
    // ローカライザーの電波が届く距離(ブロック)
    public static final double ILS_LONG_RANGE = 1000D;
    // コースの左右に電波が届く角度
    public static final double ILS_WIDE_RANGE_RAD = Math.toRadians(35D);

    /** The course, in degrees of yaw. */
    public final double AngDeg;
    public final double AngRad;

    public ILSData(int x, int y, int z, double angDeg, String info) {
        super(x, y, z, info);
        this.AngDeg = angDeg;
        this.AngRad = Math.toRadians(angDeg);
    }

    /**
     * The position is floored to the block it lies in.
     */
    public ILSData(double x, double y, double z, double angDeg, String info) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z), angDeg, info);
    }

    @Override
    public boolean getHaveRadioWideRange() {
        return true;
    }

    @Override
    public double getRadioWideRangeRad() {
        return ILS_WIDE_RANGE_RAD;
    }

    @Override
    public double getRadioLongRangeSqrt() {
        return ILS_LONG_RANGE * ILS_LONG_RANGE;
    }
}
