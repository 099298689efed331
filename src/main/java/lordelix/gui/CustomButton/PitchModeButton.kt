package lordelix.gui.CustomButton

import lordelix.Navigation.Autopilot.EnumPitchMode

/**
 * The lamp button of one EnumPitchMode; its label is the mode's name.
 */
class PitchModeButton(id: Int, x: Int, y: Int, size: Int, val mode: EnumPitchMode) : LightModeButton(id, x, y, size, mode.name) {
    fun setEnable(enable: Boolean): PitchModeButton {
        field_146124_l = enable
        return this
    }
}
