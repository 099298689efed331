package lordelix.Navigation.Navsetting

import lordelix.Navigation.Autopilot.EnumPitchMode
import lordelix.Navigation.Autopilot.EnumRollMode
import lordelix.gui.CustomButton.EnumButtonLightMode
import lordelix.gui.CustomButton.RollModeButton
import lordelix.gui.GuiContainerAirPort

class NavSettingGui(container: ContainerAirPort?) : GuiContainerAirPort(container) {

    /**
     * The speed and retard buttons always share one light mode.
     */
    private fun setThrottleLightMode(lightMode: EnumButtonLightMode) {
        throttleSpeedModeButton.setLightMode(lightMode)
        throttleRetardModeButton.setLightMode(lightMode)
    }

    private fun rollModeButtonAction(rollModeButton: RollModeButton) {
        // Overwritten with NONE on a disengage, so the relighting below shows the cleared state.
        var rollMode = rollModeButton.mode
        if (rollModeButton.lightMode == EnumButtonLightMode.ON) {
            // pressing the engaged mode again disengages roll and pitch
            rollMode = EnumRollMode.NONE
            autopilotSetting.rollMode = rollMode
            autopilotSetting.pitchMode = EnumPitchMode.NONE
            selectPitchModeButton(EnumPitchMode.NONE)
        } else if (autopilotSetting.rollMode != EnumRollMode.NONE && rollModeButton.lightMode == EnumButtonLightMode.NONE) {
            // switching between roll modes keeps the pitch mode
            autopilotSetting.rollMode = rollMode
        } else {
            // A null roll mode counts as idle here, so the first engagement also clears the pitch
            // mode.
            if (autopilotSetting.rollMode == EnumRollMode.NONE || autopilotSetting.rollMode == null) {
                // engaging roll from idle also resets the pitch mode
                autopilotSetting.pitchMode = EnumPitchMode.NONE
                selectPitchModeButton(EnumPitchMode.NONE)
            }
            autopilotSetting.rollMode = rollMode
        }
        // Relights all four roll buttons from the final mode, so at most one stays ON, and after a
        // disengage every button goes dark.
        selectRollMode(rollMode)
    }

    private fun selectRollMode(rollMode: EnumRollMode) {
        rollModeButtonHdg.setLightMode(if (rollMode == EnumRollMode.HDG) EnumButtonLightMode.ON else EnumButtonLightMode.NONE)
        rollModeButtonNav.setLightMode(if (rollMode == EnumRollMode.NAV) EnumButtonLightMode.ON else EnumButtonLightMode.NONE)
        rollModeButtonLoc.setLightMode(if (rollMode == EnumRollMode.LOC) EnumButtonLightMode.ON else EnumButtonLightMode.NONE)
        rollModeButtonApp.setLightMode(if (rollMode == EnumRollMode.APP) EnumButtonLightMode.ON else EnumButtonLightMode.NONE)
    }
}
