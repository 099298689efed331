package lordelix.Navigation.Autopilot

import lordelix.Navigation.Frequency.FrequencyID
import lordelix.Navigation.Navsetting.NavSettingCli
import lordelix.PacketHandlerAPM

/**
 * The client's copy of the autopilot state of the player's vehicle; the panel writes it. A change
 * of a selected value, the course or the roll mode goes to the server at once, the engage flags
 * with syncEngageData, the pitch mode with syncPitchData, the nav frequencies (kept in
 * NavSettingCli) with its syncFreqData. The server answers with what it keeps, which lands here
 * and sets isUpdate.
 */
object AutopilotSettingCli : AutopilotSetting() {
    var isUpdate = false
    var bankMode = EnumHedingBank.BANK25
    var verticalSpeed = 0

    val headingReady: Int
        get() = heading
    val altitudeReady: Int
        get() = altitude
    val ias: Int
        get() = speed
    val courseA: Int
        get() = course

    override var navFreqActive: Int
        get() = NavSettingCli.navFreqActiveID.ID
        set(value) = NavSettingCli.set_navFreqActiveID(FrequencyID(value))
    override var navFreqStandBy: Int
        get() = NavSettingCli.navFreqStandByID.ID
        set(value) = NavSettingCli.set_navFreqStandByID(FrequencyID(value))

    override fun changed() {
        sync()
    }

    fun syncEngageData() {
        sync()
    }

    fun syncPitchData(mode: EnumPitchMode, altitude: Int) {
        pitchMode = mode
        altitudeActive = altitude
        sync()
    }

    // The whole state goes, the changed part with it.
    fun sync() {
        PacketHandlerAPM.sendPacketServer(AutopilotSyncMessage(this))
    }
}
