package lordelix.gui.CustomButton

import lordelix.Navigation.Autopilot.EnumRollMode

/**
 * The lamp button of one EnumRollMode; its label is the mode's name.
 */
class RollModeButton(id: Int, x: Int, y: Int, size: Int, val mode: EnumRollMode) : LightModeButton(id, x, y, size, mode.name) {
    fun setEnable(enable: Boolean): RollModeButton {
        field_146124_l = enable
        return this
    }
}
