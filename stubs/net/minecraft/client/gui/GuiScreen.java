package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/** Stand-in for Minecraft's GuiScreen: a screen of buttons that takes the mouse and keyboard. */
public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    protected List field_146292_n = new ArrayList();
    protected FontRenderer field_146289_q;
    private GuiButton field_146290_a;

    /** setWorldAndResolution */
    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    /** initGui */
    public void func_73866_w_() {
    }

    /** drawScreen: the buttons */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (Object button : field_146292_n) {
            ((GuiButton) button).func_146112_a(field_146297_k, mouseX, mouseY);
        }
    }

    /** actionPerformed */
    protected void func_146284_a(GuiButton button) {
    }

    /** mouseClicked: the left button presses the button under the mouse */
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        if (mouseButton == 0) {
            for (Object o : new ArrayList(field_146292_n)) {
                GuiButton button = (GuiButton) o;
                if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
                    field_146290_a = button;
                    // Minecraft plays the button click sound before actionPerformed; this stub
                    // plays none.
                    func_146284_a(button);
                }
            }
        }
    }

    /** mouseMovedOrUp */
    protected void func_146286_b(int mouseX, int mouseY, int which) {
        if (field_146290_a != null && which == 0) {
            field_146290_a.func_146118_a(mouseX, mouseY);
            field_146290_a = null;
        }
    }

    /** handleMouseInput: the mouse event in screen coordinates */
    public void func_146274_d() {
        int x = Mouse.getEventX() * field_146294_l / field_146297_k.field_71443_c;
        int y = field_146295_m - Mouse.getEventY() * field_146295_m / field_146297_k.field_71440_d - 1;
        int button = Mouse.getEventButton();
        if (Mouse.getEventButtonState()) {
            func_73864_a(x, y, button);
        } else if (button != -1) {
            func_146286_b(x, y, button);
        }
    }

    /** handleKeyboardInput */
    public void func_146282_l() {
        if (Keyboard.getEventKeyState()) {
            func_73869_a(Keyboard.getEventCharacter(), Keyboard.getEventKey());
        }
    }

    /** keyTyped: Escape closes the screen */
    protected void func_73869_a(char character, int key) {
        if (key == Keyboard.KEY_ESCAPE) {
            // Minecraft also hands mouse focus back to the game here; this stub only closes the
            // screen.
            field_146297_k.func_147108_a(null);
        }
    }

    /** updateScreen */
    public void func_73876_c() {
    }

    /** onGuiClosed */
    public void func_146281_b() {
    }

    /** doesGuiPauseGame */
    public boolean func_73868_f() {
        return true;
    }

    /** drawWorldBackground */
    public void func_146270_b(int tint) {
    }

    /** drawDefaultBackground */
    public void func_146276_q_() {
        func_146270_b(0);
    }
}
