package lordelix.Navigation.Navsetting

import lordelix.gui.GuiContainerAirPort

/**
 * Declares no members, so all behavior comes from GuiContainerAirPort.
 */
class NavSettingGui : GuiContainerAirPort()
