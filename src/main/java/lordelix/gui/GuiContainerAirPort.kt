package lordelix.gui

import lordelix.gui.CustomButton.RotatingKnob
import net.minecraft.client.gui.inventory.GuiContainer
import net.minecraft.inventory.Container
import org.lwjgl.input.Mouse
import java.util.ArrayList

/**
 * A container screen with knobs: the mouse wheel turns the knob under the mouse, one notch per
 * event, up is +1.
 */
abstract class GuiContainerAirPort(container: Container) : GuiContainer(container) {
    /**
     * The knobs the wheel turns; the screen adds them when it builds its widgets.
     */
    abstract val doWheels: ArrayList<RotatingKnob>

    // Nothing of its own under the screen's drawing.
    override fun func_146976_a(p_146976_1_: Float, mouseX: Int, mouseY: Int) {
    }

    override fun func_146274_d() {
        super.func_146274_d()
        val wheel = Mouse.getEventDWheel()
        if (wheel != 0) {
            val x = Mouse.getEventX() * field_146294_l / field_146297_k.field_71443_c
            val y = field_146295_m - Mouse.getEventY() * field_146295_m / field_146297_k.field_71440_d - 1
            for (knob in doWheels) {
                if (knob.isUnder(x, y)) {
                    knob.turn(Integer.signum(wheel))
                }
            }
        }
    }
}
