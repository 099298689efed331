package lordelix;

/**
 * Angle helpers the nav code needs beside MathHelper.
 */
public class MathHelperAirPort {

    /**
     * Wraps radians into -PI (inclusive) to PI (exclusive).
     */
    public static double wrapAngleToPI_double(double rad) {
        rad %= Math.PI * 2D;
        if (rad >= Math.PI) {
            rad -= Math.PI * 2D;
        }
        if (rad < -Math.PI) {
            rad += Math.PI * 2D;
        }
        return rad;
    }

    /**
     * Wraps degrees into 0 (inclusive) to 360 (exclusive).
     */
    public static double wrapAngleTo360_double(double deg) {
        deg %= 360D;
        if (deg < 0D) {
            deg += 360D;
        }
        return deg;
    }

    /**
     * A heading as the whole degrees 0 to 359 a readout shows.
     */
    public static int floor360(float deg) {
        return (int) Math.floor(wrapAngleTo360_double(deg)) % 360;
    }
}
