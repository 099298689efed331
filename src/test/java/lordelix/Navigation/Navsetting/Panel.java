package lordelix.Navigation.Navsetting;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

import standin.HostLauncher;

/** The player's hand on the open panel: its buttons by id or label, the wheel, what it drew. */
public class Panel {
    static GuiButton button(HostLauncher host, int id, String label) throws Exception {
        Field buttons = GuiScreen.class.getDeclaredField("field_146292_n");
        buttons.setAccessible(true);
        for (Object o : (List<?>) buttons.get(host.minecraft().field_71462_r)) {
            GuiButton button = (GuiButton) o;
            if (label == null ? button.field_146127_k == id : label.equals(button.field_146126_j)) {
                return button;
            }
        }
        throw new IllegalArgumentException("No button " + id + " " + label);
    }

    /** Clicks the lamp button with that label. */
    public static void press(HostLauncher host, String label) throws Exception {
        GuiButton button = button(host, 0, label);
        host.clickAt(button.field_146128_h + button.field_146120_f / 2, button.field_146129_i + button.field_146121_g / 2);
    }

    /** Turns the knob with that id by so many notches, one wheel event each. */
    public static void turn(HostLauncher host, int id, int notches) throws Exception {
        GuiButton knob = button(host, id, null);
        for (int i = 0; i < Math.abs(notches); i++) {
            host.scrollAt(knob.field_146128_h + 1, knob.field_146129_i + 1, Integer.signum(notches) * 120);
        }
    }

    /** The colour the first string of that text was drawn in. */
    public static int colour(List<FontRenderer.Drawn> drawn, String text) {
        for (FontRenderer.Drawn d : drawn) {
            if (d.text.equals(text)) {
                return d.color;
            }
        }
        throw new AssertionError("\"" + text + "\" not drawn: " + drawn);
    }
}
