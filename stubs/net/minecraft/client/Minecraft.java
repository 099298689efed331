package net.minecraft.client;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.ResourceLocation;

/**
 * Stand-in for Minecraft's client (the game itself is not rebuilt): its player, world, open
 * screen, settings, font and textures, and the chat it shows. The display is 854 x 480 at GUI
 * scale 2, so screens are 427 x 240.
 */
public class Minecraft {
    private static Minecraft field_71432_P;

    public EntityClientPlayerMP field_71439_g;
    public WorldClient field_71441_e;
    public GuiScreen field_71462_r;
    public final GameSettings field_71474_y = new GameSettings();
    private final TextureManager field_71446_o = new TextureManager();
    public final FontRenderer field_71466_p;
    public int field_71443_c = 854;
    public int field_71440_d = 480;
    public final File field_71412_D;
    private ServerData field_71422_O;
    /** The chat lines shown, oldest first. */
    public final List<String> chat = new ArrayList<String>();

    public Minecraft(File gameDir) {
        field_71412_D = gameDir;
        field_71466_p = new FontRenderer(field_71474_y, new ResourceLocation("textures/font/ascii.png"), field_71446_o, false);
        field_71432_P = this;
    }

    /** getMinecraft */
    public static Minecraft func_71410_x() {
        return field_71432_P;
    }

    /** getCurrentServerData: null in single player */
    public ServerData func_147104_D() {
        return field_71422_O;
    }

    /** setServerData */
    public void func_71351_a(ServerData data) {
        field_71422_O = data;
    }

    public TextureManager getTextureManager() {
        return field_71446_o;
    }

    /** displayGuiScreen: the old screen is told it closed; the new one is sized and built */
    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) {
            field_71462_r.func_146281_b();
        }
        field_71462_r = screen;
        if (screen != null) {
            screen.func_146280_a(this, field_71443_c / 2, field_71440_d / 2);
        }
    }

    /** The chat GUI's printChatMessage. */
    public void printChatMessage(IChatComponent message) {
        chat.add(message.func_150260_c());
        System.out.println("[CHAT] " + message.func_150260_c());
    }
}
