package lordelix.gui.CustomButton

import lordelix.Navigation.Autopilot.EnumEngageThrottleMode

/**
 * The lamp button of one EnumEngageThrottleMode; its label is the mode's name.
 */
class ThrottleModeButton(id: Int, x: Int, y: Int, size: Int, val mode: EnumEngageThrottleMode) : LightModeButton(id, x, y, size, mode.name) {
    fun setEnable(enable: Boolean): ThrottleModeButton {
        field_146124_l = enable
        return this
    }
}
