package org.lwjgl.opengl;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stand-in for LWJGL's GL11 (the renderer: these machines have no GL context). It keeps only the
 * model-view translation and scale, so what is drawn can be placed on the screen; colour and
 * state calls are accepted and do nothing.
 */
public class GL11 {
    public static final int GL_BLEND = 3042;
    public static final int GL_SRC_ALPHA = 770;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 771;
    public static final int GL_LIGHTING = 2896;
    public static final int GL_TEXTURE_2D = 3553;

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

    public static void glScalef(float x, float y, float z) {
        glScaled(x, y, z);
    }

    public static void glColor4f(float red, float green, float blue, float alpha) {
    }

    public static void glEnable(int cap) {
    }

    public static void glDisable(int cap) {
    }

    public static void glBlendFunc(int source, int destination) {
    }

    /** Where a point drawn at (x, y) lands on the screen: {x, y, scale}. */
    public static double[] toScreen(double x, double y) {
        return new double[]{matrix[0] + x * matrix[2], matrix[1] + y * matrix[3], matrix[2]};
    }
}
