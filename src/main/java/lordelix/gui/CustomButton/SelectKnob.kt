package lordelix.gui.CustomButton

import lordelix.util.Consumer
import net.minecraft.client.Minecraft

/**
 * A selector: each notch moves it to the next or previous label and hands that label's index on.
 * It shows the label it stands at.
 */
class SelectKnob(id: Int, x: Int, y: Int, size: Int, private val labels: Array<String>, index: Int, consumer: Consumer<Int>) :
    ValueKnob(id, x, y, size, consumer, 0, labels.size - 1, false, index) {
    override fun func_146112_a(mc: Minecraft, mouseX: Int, mouseY: Int) {
        if (field_146125_m) {
            mc.field_71466_p.func_78276_b(labels[value], field_146128_h, field_146129_i, 0xffffff)
        }
    }
}
