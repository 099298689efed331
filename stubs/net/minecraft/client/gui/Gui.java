package net.minecraft.client.gui;

/** Stand-in for Minecraft's Gui: the textured-rectangle drawing of the renderer (nothing to draw on). */
public class Gui {
    public void drawTexturedModalRect(int x, int y, int u, int v, int width, int height) {
    }
}
