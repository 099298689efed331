/*
 * Only four of Minecraft's helpers are here; the sine-table functions and the rest are absent.
 */
package net.minecraft.util;

/** Stand-in for Minecraft's MathHelper. */
public class MathHelper {
    /** floor_double */
    public static int func_76128_c(double value) {
        return (int) Math.floor(value);
    }

    /** sqrt_double */
    public static float func_76133_a(double value) {
        return (float) Math.sqrt(value);
    }

    /** wrapAngleTo180_double */
    public static double func_76138_g(double value) {
        value %= 360.0D;
        if (value >= 180.0D) {
            value -= 360.0D;
        }
        if (value < -180.0D) {
            value += 360.0D;
        }
        return value;
    }

    /** wrapAngleTo180_float */
    public static float func_76142_g(float value) {
        return (float) func_76138_g(value);
    }
}
