package lordelix.Navigation.Navsetting

import lordelix.Navigation.Autopilot.AutopilotSettingCli
import lordelix.Navigation.Autopilot.EnumEngageThrottleMode
import lordelix.gui.CustomButton.EnumButtonLightMode
import lordelix.gui.CustomButton.ThrottleModeButton
import lordelix.gui.CustomButton.ToggleButton
import lordelix.gui.GuiContainerAirPort
import lordelix.gui.Indicator.MAIndicator

class NavSettingGui(private val autopilot: AutopilotSettingCli) : GuiContainerAirPort() {

    /**
     * Shared by every instance and never set in this class, so each must be assigned before
     * syncAutopilot or a throttle click, or it throws UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var FD: ToggleButton
        lateinit var LNAV: ToggleButton
        lateinit var VNAV: ToggleButton

        lateinit var KCH: ToggleButton
        lateinit var CMDA: ThrottleModeButton
        lateinit var CMDB: ThrottleModeButton

        lateinit var SYNC: MAIndicator
        lateinit var A_KCH: MAIndicator

        lateinit var SIZE_0: ToggleButton
        lateinit var SIZE_I: ToggleButton
        lateinit var SIZE_II: ToggleButton
        lateinit var SIZE_III: ToggleButton

        lateinit var THROTTLE_OFF: ThrottleModeButton
        lateinit var THROTTLE_GA: ThrottleModeButton
        lateinit var THROTTLE_FLX: ThrottleModeButton
        lateinit var THROTTLE_TOGA: ThrottleModeButton
    }

    // Copies the switch and light states of the panel into the autopilot settings.
    fun syncAutopilot() {
        val fdOn = FD.switchUp

        // With FD off, LNAV and VNAV are forced down and SYNC and A_KCH are cleared, even if they
        // were on.
        if (!fdOn) {
            LNAV.switchUp = false
            VNAV.switchUp = false
            SYNC.indicator = false
            A_KCH.indicator = false
        }

        autopilot.fd = fdOn
        autopilot.cmdA = CMDA.lightMode.engage
        autopilot.autoThrottle = KCH.switchUp
        autopilot.cmdB = CMDB.lightMode.engage

        // Runs only after all four fields above are written.
        autopilot.syncEngageData()
    }

    // Clicking the engaged throttle mode again disengages it.
    fun clickThrottleMode(button: ThrottleModeButton) {
        val mode = button.mode

        if (autopilot.throttleMode == mode) {
            autopilot.throttleMode = EnumEngageThrottleMode.OFF
        } else {
            autopilot.throttleMode = mode
        }

        // Lights follow the stored mode, so pressing GA while GA is engaged turns GA dark.
        selectThrottleMode(autopilot.throttleMode)
    }

    /**
     * Every button whose mode differs is turned off; if none matches, all stay dark.
     */
    private fun selectThrottleMode(mode: EnumEngageThrottleMode) {
        for (button in arrayOf(THROTTLE_OFF, THROTTLE_GA, THROTTLE_FLX, THROTTLE_TOGA)) {
            button.lightMode = if (button.mode == mode) EnumButtonLightMode.ON else EnumButtonLightMode.OFF
        }
    }

}
