package lordelix.gui.CustomButton

import net.minecraft.client.gui.GuiButton

// A plain black push button (C/O, SPD INTV, ALT INTV).
class BlackButton(id: Int, x: Double, y: Double, size: Double) : GuiButton(id, x.toInt(), y.toInt(), size.toInt(), size.toInt(), "") {
    fun setEnable(enable: Boolean): BlackButton {
        field_146124_l = enable
        return this
    }
}
