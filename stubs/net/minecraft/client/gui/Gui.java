package net.minecraft.client.gui;

/** Stand-in for Minecraft's Gui: the textured-rectangle drawing of the renderer (nothing to draw on). */
public class Gui {
    protected float field_73735_i;

    public void drawTexturedModalRect(int x, int y, int u, int v, int width, int height) {
    }

    /** drawRect */
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
    }
}
