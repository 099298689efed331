/*
 * Holds one EnumButtonLightMode, starting at OFF, that callers set; drawing uses that mode's
 * colour for the label.
 */
package lordelix.gui.CustomButton;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

/**
 * A square push button with a lamp: its label is drawn in the lamp's colour.
 */
public class LightModeButton extends GuiButton {
    private EnumButtonLightMode lightMode = EnumButtonLightMode.OFF;

    public LightModeButton(int id, int x, int y, int size, String label) {
        super(id, x, y, size, size, label);
    }

    public EnumButtonLightMode getLightMode() {
        return lightMode;
    }

    public void setLightMode(EnumButtonLightMode lightMode) {
        this.lightMode = lightMode;
    }

    @Override
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        // A hidden button draws nothing; a visible one draws only its label at its top-left
        // corner, with no button frame.
        if (field_146125_m) {
            mc.field_71466_p.func_78276_b(field_146126_j, field_146128_h, field_146129_i, lightMode.getColor());
        }
    }
}
