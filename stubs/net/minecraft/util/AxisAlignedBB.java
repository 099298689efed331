/*
 * Keeps Minecraft's clipping, stretching and in-place offset rules, but has only these methods: no
 * expand, contract, point test or ray intercept, and no toString override, so printing a box gives
 * Object's default text.
 */
package net.minecraft.util;

/** Stand-in for Minecraft's AxisAlignedBB: a box that moves, grows and clips moves against another. */
public class AxisAlignedBB {
    public double field_72340_a;
    public double field_72338_b;
    public double field_72339_c;
    public double field_72336_d;
    public double field_72337_e;
    public double field_72334_f;

    protected AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        func_72324_b(minX, minY, minZ, maxX, maxY, maxZ);
    }

    /** getBoundingBox */
    public static AxisAlignedBB func_72330_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
    }

    /** setBounds */
    public AxisAlignedBB func_72324_b(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        field_72340_a = minX;
        field_72338_b = minY;
        field_72339_c = minZ;
        field_72336_d = maxX;
        field_72337_e = maxY;
        field_72334_f = maxZ;
        return this;
    }

    /** addCoord: a new box stretched by the move in its direction */
    public AxisAlignedBB func_72321_a(double x, double y, double z) {
        return func_72330_a(field_72340_a + Math.min(x, 0), field_72338_b + Math.min(y, 0), field_72339_c + Math.min(z, 0),
                field_72336_d + Math.max(x, 0), field_72337_e + Math.max(y, 0), field_72334_f + Math.max(z, 0));
    }

    /** offset: moves this box and returns it */
    public AxisAlignedBB func_72317_d(double x, double y, double z) {
        field_72340_a += x;
        field_72338_b += y;
        field_72339_c += z;
        field_72336_d += x;
        field_72337_e += y;
        field_72334_f += z;
        return this;
    }

    /** calculateXOffset: how far box may move along x before it hits this box */
    public double func_72316_a(AxisAlignedBB box, double dx) {
        if (box.field_72337_e > field_72338_b && box.field_72338_b < field_72337_e
                && box.field_72334_f > field_72339_c && box.field_72339_c < field_72334_f) {
            if (dx > 0 && box.field_72336_d <= field_72340_a) {
                dx = Math.min(dx, field_72340_a - box.field_72336_d);
            } else if (dx < 0 && box.field_72340_a >= field_72336_d) {
                dx = Math.max(dx, field_72336_d - box.field_72340_a);
            }
        }
        return dx;
    }

    /** calculateYOffset */
    public double func_72323_b(AxisAlignedBB box, double dy) {
        if (box.field_72336_d > field_72340_a && box.field_72340_a < field_72336_d
                && box.field_72334_f > field_72339_c && box.field_72339_c < field_72334_f) {
            if (dy > 0 && box.field_72337_e <= field_72338_b) {
                dy = Math.min(dy, field_72338_b - box.field_72337_e);
            } else if (dy < 0 && box.field_72338_b >= field_72337_e) {
                dy = Math.max(dy, field_72337_e - box.field_72338_b);
            }
        }
        return dy;
    }

    /** calculateZOffset */
    public double func_72322_c(AxisAlignedBB box, double dz) {
        if (box.field_72336_d > field_72340_a && box.field_72340_a < field_72336_d
                && box.field_72337_e > field_72338_b && box.field_72338_b < field_72337_e) {
            if (dz > 0 && box.field_72334_f <= field_72339_c) {
                dz = Math.min(dz, field_72339_c - box.field_72334_f);
            } else if (dz < 0 && box.field_72339_c >= field_72334_f) {
                dz = Math.max(dz, field_72334_f - box.field_72339_c);
            }
        }
        return dz;
    }

    /** intersectsWith */
    public boolean func_72326_a(AxisAlignedBB box) {
        return box.field_72336_d > field_72340_a && box.field_72340_a < field_72336_d
                && box.field_72337_e > field_72338_b && box.field_72338_b < field_72337_e
                && box.field_72334_f > field_72339_c && box.field_72339_c < field_72334_f;
    }

    /** copy */
    public AxisAlignedBB func_72329_c() {
        return func_72330_a(field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f);
    }

    /** setBB */
    public void func_72328_c(AxisAlignedBB box) {
        func_72324_b(box.field_72340_a, box.field_72338_b, box.field_72339_c, box.field_72336_d, box.field_72337_e, box.field_72334_f);
    }
}
