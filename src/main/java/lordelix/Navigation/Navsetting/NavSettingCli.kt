package lordelix.Navigation.Navsetting

import lordelix.Navigation.Autopilot.AutopilotSettingCli
import lordelix.Navigation.Frequency.FrequencyID

/**
 * The nav radio of the client: the active and the standby frequency. syncFreqData sends them to
 * the server with the autopilot state.
 */
object NavSettingCli {
    var navFreqActiveID = FrequencyID(0)
        private set
    var navFreqStandByID = FrequencyID(0)
        private set

    fun set_navFreqActiveID(id: FrequencyID) {
        navFreqActiveID = id
    }

    fun set_navFreqStandByID(id: FrequencyID) {
        navFreqStandByID = id
    }

    fun syncFreqData() {
        AutopilotSettingCli.sync()
    }
}
