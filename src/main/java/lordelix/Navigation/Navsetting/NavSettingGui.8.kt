package lordelix.Navigation.Navsetting

import lordelix.Navigation.Autopilot.AutopilotSettingCli
import lordelix.gui.GuiContainerAirPort

// GUI container for the navigation settings.
class NavSettingGui(private val autopilotSettingCli: AutopilotSettingCli) : GuiContainerAirPort() {
}
