package lordelix.Navigation.Navsetting

import lordelix.Navigation.Autopilot.AutopilotSettingCli
import lordelix.Navigation.Autopilot.EnumHedingBank
import lordelix.Navigation.Autopilot.EnumRollMode
import lordelix.Navigation.Frequency.FrequencyID
import lordelix.gui.CustomButton.EnumButtonLightMode
import lordelix.gui.CustomButton.HeadingKnob
import lordelix.gui.CustomButton.PitchModeButton
import lordelix.gui.CustomButton.RollModeButton
import lordelix.gui.CustomButton.ThrottleModeButton
import lordelix.gui.CustomButton.ToggleButton
import lordelix.gui.GuiContainerAirPort

// Small helper functions that read, write and forward values between the settings,
// the buttons and the frequency data.
class NavSettingGui : GuiContainerAirPort() {

    //============ internal function  ============
    private fun setKnobOutValIndex(knob:HeadingKnob,index:Int) {
        knob.setOutValIndex(index)
    }

    private fun readBankMode(autoppilotCLI: AutopilotSettingCli):EnumHedingBank {
        return autoppilotCLI.bankMode
    }

    /**
     * Acts on the gui argument, not on this instance, so the caller picks which screen changes;
     * the other gui helpers work the same way.
     */
    private fun applyRollMode(gui: NavSettingGui,mode:EnumRollMode) {
        gui.selectRollMode(mode)
    }

    private fun readRollMode(autoppilotCLI: AutopilotSettingCli):EnumRollMode {
        return autoppilotCLI.rollMode
    }

    private fun setThrottleLightMode(throttleModeButton: ThrottleModeButton, mode:EnumButtonLightMode) {
        throttleModeButton.setLightMode(mode)
    }

    /**
     * Takes the companion as an argument instead of naming EnumButtonLightMode.Companion directly.
     */
    private fun lightModeFromBoolean(companion: EnumButtonLightMode.Companion,value:Boolean):EnumButtonLightMode {
        return companion.getFromBoolean(value)
    }

    private fun readCmdA(autoppilotCLI: AutopilotSettingCli):Boolean {
        return autoppilotCLI.cmdA
    }

    private fun readCmdB(autoppilotCLI: AutopilotSettingCli):Boolean {
        return autoppilotCLI.cmdB
    }

    private fun applyTmpEngage(gui: NavSettingGui,value:Boolean) {
        gui.tmpEngage(value)
    }

    private fun readFd(autoppilotCLI: AutopilotSettingCli):Boolean {
        return autoppilotCLI.fd
    }

    private fun setToggleSwitchUp(toggle: ToggleButton,value:Boolean) {
        toggle.setSwitchUp(value)
    }

    /**
     * ArrayList<*> accepts any item; contains compares with equals, so an item of another type
     * just gives false, and an empty list always gives false.
     */
    private fun containsItem(list: ArrayList<*>,item:Any):Boolean {
        return list.contains(item)
    }

    /**
     * Same selectRollMode name as applyRollMode, but this overload takes the RollModeButton itself
     * rather than an EnumRollMode.
     */
    private fun applyRollModeButton(gui: NavSettingGui,mode: RollModeButton) {
        gui.selectRollMode(mode)
    }

    private fun applyPitchModeButton(gui: NavSettingGui,mode: PitchModeButton) {
        gui.selectPitchModeButton(mode)
    }

    private fun readNavFreqActiveId(cli: NavSettingCli): FrequencyID {
        return cli.navFreqActiveID
    }

    private fun writeNavFreqActiveId(cli: NavSettingCli,id:FrequencyID) {
        cli.set_navFreqActiveID(id)
    }

    private fun readNavFreqStandById(cli: NavSettingCli): FrequencyID {
        return cli.navFreqStandByID
    }

    private fun writeNavFreqStandById(cli: NavSettingCli,id:FrequencyID) {
        cli.set_navFreqStandByID(id)
    }

    private fun syncFreqData(cli: NavSettingCli) {
        cli.syncFreqData()
    }

}
