package lordelix.Navigation.Navsetting

import lordelix.Navigation.Autopilot.AutopilotSettingCli
import lordelix.Navigation.Autopilot.EnumPitchMode
import lordelix.Navigation.Autopilot.EnumRollMode
import lordelix.Navigation.Autopilot.IAutopilotSetting
import lordelix.Navigation.Frequency.FrequencyID
import lordelix.Navigation.ILS.ILSFreqManager
import lordelix.Navigation.ILS.ILSUseDataSet
import lordelix.gui.CustomButton.EnumButtonLightMode
import lordelix.gui.CustomButton.PitchModeButton
import lordelix.gui.CustomButton.RollModeButton
import lordelix.gui.GuiContainerAirPort
import lordelix.util.ParentEntityGetter
import net.minecraft.entity.Entity
import net.minecraft.entity.player.EntityPlayer
import net.minecraft.util.MathHelper

// Small call wrappers for the autopilot, pitch and roll mode, ILS and navigation frequency
// lookups, and light mode updates.
class NavSettingGui : GuiContainerAirPort {
    /**
     * Only the local field is changed here; nothing is synced by this call.
     */
    private fun AutopilotSettingCli.setAutopilotPitchMode(mode: EnumPitchMode) {
        pitchMode = mode
    }

    private fun NavSettingGui.callSelectPitchModeButton(mode: EnumPitchMode) = selectPitchModeButton(mode)

    /**
     * The value follows the declaration order of EnumPitchMode, so reordering or inserting
     * constants changes every number this returns.
     */
    private fun EnumPitchMode.ordinalValue(): Int = this.ordinal

    /**
     * Mode and altitude go through one call, so the synced pitch data always carries both values
     * together rather than two separate updates.
     */
    private fun AutopilotSettingCli.callSyncPitchData(mode: EnumPitchMode, altitude: Int) {
        syncPitchData(mode, altitude)
    }

    private fun AutopilotSettingCli.altitudeReadyValue(): Int = altitudeReady

    /**
     * Floors toward negative infinity: -0.5 gives -1, whereas toInt() would truncate it to 0.
     */
    private fun Double.floorToInt(): Int = MathHelper.func_76128_c(this)

    private fun EntityPlayer.parentEntity(): Entity = ParentEntityGetter.getParent(this)

    private fun AutopilotSettingCli.rollMode(): EnumRollMode = rollMode

    private fun AutopilotSettingCli.setAutopilotRollMode(mode: EnumRollMode) {
        rollMode = mode
    }

    private fun PitchModeButton.setPitchModeLightMode(mode: EnumButtonLightMode) {
        lightMode = mode
    }

    private fun AutopilotSettingCli.isAutopilotUpdateDataSet(): Boolean = isUpdate

    private fun NavSettingGui.callUpdateButtonInfoAuto() = updateButtonInfoAuto()

    private fun ILSFreqManager.Companion.getActiveILSUseDataSet(entity: Entity, frequency: FrequencyID, autopilot: IAutopilotSetting): ILSUseDataSet =
        getActiveILS(entity, frequency, autopilot)

    private fun NavSettingCli.navFreqActiveIDValue(): FrequencyID = navFreqActiveID

    private fun RollModeButton.rollModeLightMode(): EnumButtonLightMode = lightMode

    private fun RollModeButton.setRollModeLightMode(mode: EnumButtonLightMode) {
        lightMode = mode
    }
}
