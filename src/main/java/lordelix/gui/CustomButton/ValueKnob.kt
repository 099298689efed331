package lordelix.gui.CustomButton

import lordelix.util.Consumer

/**
 * A knob that keeps a value: each notch steps it by one within min..max, round the dial when wrap
 * is set, and hands the new value on.
 */
open class ValueKnob(id: Int, x: Int, y: Int, size: Int, consumer: Consumer<Int>, private val min: Int, private val max: Int,
                     private val wrap: Boolean, var value: Int = min) : RotatingKnob(id, x, y, size, consumer) {
    override fun turn(step: Int) {
        rotate += step * 18
        value = if (wrap) Math.floorMod(value + step - min, max - min + 1) + min else Math.max(min, Math.min(max, value + step))
        consumer.accept(value)
    }
}
