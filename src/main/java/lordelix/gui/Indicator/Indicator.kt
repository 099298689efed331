/*
 * A lamp on the panel that can't be pressed: setIndicator stores whether it is lit, and drawing
 * writes the button's label in the ON lamp colour only while the lamp is both visible and lit.
 */
package lordelix.gui.Indicator

import lordelix.gui.CustomButton.EnumButtonLightMode
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiButton

/**
 * A lamp on the panel: never pressed; while lit it shows its label.
 */
open class Indicator(x: Double, y: Double, size: Double, label: String) :
    GuiButton(-1, x.toInt(), y.toInt(), size.toInt(), size.toInt(), label) {
    private var lit = false

    fun setIndicator(value: Boolean) {
        lit = value
    }

    /**
     * Answers false whatever the mouse position.
     */
    override fun func_146116_c(mc: Minecraft, mouseX: Int, mouseY: Int): Boolean = false

    override fun func_146112_a(mc: Minecraft, mouseX: Int, mouseY: Int) {
        if (field_146125_m && lit) {
            mc.field_71466_p.func_78276_b(field_146126_j, field_146128_h, field_146129_i, EnumButtonLightMode.ON.color)
        }
    }
}
