package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.ResourceLocation;
import org.lwjgl.opengl.GL11;

/**
 * Stand-in for Minecraft's FontRenderer (part of the renderer). It keeps every string drawn, with
 * its place on the screen (through the GL11 stand-in's translation and scale) and its colour, so
 * a run can read what a screen shows. Every character is 6 pixels wide.
 */
public class FontRenderer {
    /** One drawn string. */
    public static class Drawn {
        public final String text;
        public final double x;
        public final double y;
        public final double scale;
        public final int color;

        Drawn(String text, double x, double y, double scale, int color) {
            this.text = text;
            this.x = x;
            this.y = y;
            this.scale = scale;
            this.color = color;
        }

        public String toString() {
            return String.format("\"%s\" at (%.1f, %.1f) x%.2f colour %06X", text, x, y, scale, color & 0xFFFFFF);
        }
    }

    public final List<Drawn> drawn = new ArrayList<Drawn>();

    public FontRenderer(GameSettings settings, ResourceLocation font, TextureManager textures, boolean unicode) {
    }

    /** drawString */
    public int func_85187_a(String text, int x, int y, int color, boolean shadow) {
        double[] at = GL11.toScreen(x, y);
        drawn.add(new Drawn(text, at[0], at[1], at[2], color));
        return x + func_78256_a(text);
    }

    /** drawString without shadow */
    public int func_78276_b(String text, int x, int y, int color) {
        return func_85187_a(text, x, y, color, false);
    }

    /** getStringWidth */
    public int func_78256_a(String text) {
        return text == null ? 0 : text.length() * 6;
    }
}
