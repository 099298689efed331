package lordelix.gui.CustomButton

import lordelix.util.Consumer

// The vertical speed wheel: -99 to 99, starting at 0.
class VSKnob(id: Int, x: Int, y: Int, size: Int, consumer: Consumer<Int>) : ValueKnob(id, x, y, size, consumer, -99, 99, false, 0) {
    fun setEnable(enable: Boolean): VSKnob {
        field_146124_l = enable
        return this
    }
}
