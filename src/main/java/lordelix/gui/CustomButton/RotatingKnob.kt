package lordelix.gui.CustomButton

import lordelix.util.Consumer
import net.minecraft.client.gui.GuiButton

/**
 * A knob the mouse wheel turns. This one hands each turn on as notches (up is +1); rotate is the
 * angle it is drawn at, 18 degrees a notch.
 */
open class RotatingKnob(id: Int, x: Int, y: Int, size: Int, protected val consumer: Consumer<Int>) :
    GuiButton(id, x, y, size, size, "") {
    var rotate = 0

    open fun turn(step: Int) {
        rotate += step * 18
        consumer.accept(step)
    }

    // Enabled, shown, and the point on it.
    fun isUnder(x: Int, y: Int): Boolean = field_146124_l && field_146125_m && x >= field_146128_h && y >= field_146129_i &&
            x < field_146128_h + field_146120_f && y < field_146129_i + field_146121_g
}
