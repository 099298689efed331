package org.lwjgl.opengl;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stand-in for LWJGL's GL11 (the renderer: these machines have no GL context). It keeps only the
 * model-view translation and scale, so what is drawn can be placed on the screen.
 */
public class GL11 {
    /** {translate x, translate y, scale x, scale y} */
    private static double[] matrix = {0, 0, 1, 1};
    private static final Deque<double[]> stack = new ArrayDeque<double[]>();

    public static void glLoadIdentity() {
        matrix = new double[]{0, 0, 1, 1};
    }

    public static void glPushMatrix() {
        stack.push(matrix.clone());
    }

    public static void glPopMatrix() {
        matrix = stack.pop();
    }

    public static void glTranslated(double x, double y, double z) {
        matrix[0] += x * matrix[2];
        matrix[1] += y * matrix[3];
    }

    public static void glTranslatef(float x, float y, float z) {
        glTranslated(x, y, z);
    }

    public static void glScaled(double x, double y, double z) {
        matrix[2] *= x;
        matrix[3] *= y;
    }

    /** Where a point drawn at (x, y) lands on the screen: {x, y, scale}. */
    public static double[] toScreen(double x, double y) {
        return new double[]{matrix[0] + x * matrix[2], matrix[1] + y * matrix[3], matrix[2]};
    }
}
