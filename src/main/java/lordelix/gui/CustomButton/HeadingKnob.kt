package lordelix.gui.CustomButton

import lordelix.Navigation.Autopilot.EnumHedingBank
import lordelix.util.Consumer
import net.minecraft.client.Minecraft

/**
 * The heading knob: 0 to 359 degrees, round the dial. Its ring is the bank limit: a click on the
 * knob moves the ring one position on and hands that position to bankConsumer.
 */
class HeadingKnob(id: Int, x: Int, y: Int, size: Int, private var outValIndex: Int, consumer: Consumer<Int>,
                  private val bankConsumer: Consumer<Int>) : ValueKnob(id, x, y, size, consumer, 0, 359, true) {
    // Sets the ring without handing it on.
    fun setOutValIndex(index: Int) {
        outValIndex = index
    }

    override fun func_146116_c(mc: Minecraft, mouseX: Int, mouseY: Int): Boolean {
        if (!super.func_146116_c(mc, mouseX, mouseY)) {
            return false
        }
        outValIndex = (outValIndex + 1) % EnumHedingBank.values().size
        bankConsumer.accept(outValIndex)
        return true
    }
}
