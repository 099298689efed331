package lordelix.gui.CustomButton

import lordelix.util.Consumer
import net.minecraft.client.gui.GuiButton

/**
 * A toggle switch. Setting it hands 1 (up) or 0 (down) to the consumer; pressing it only reports
 * the press to the screen.
 */
class ToggleButton(id: Int, x: Double, y: Double, size: Double, private val consumer: Consumer<Int>? = null) :
    GuiButton(id, x.toInt(), y.toInt(), size.toInt(), size.toInt(), "") {
    private var up = false

    fun isSwitchUp(): Boolean = up

    fun setSwitchUp(value: Boolean) {
        up = value
        consumer?.accept(if (value) 1 else 0)
    }

    fun setEnable(enable: Boolean): ToggleButton {
        field_146124_l = enable
        return this
    }
}
