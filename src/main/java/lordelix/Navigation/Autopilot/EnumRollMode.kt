package lordelix.Navigation.Autopilot

// Lateral autopilot modes: heading select, LNAV, VOR/LOC and approach.
enum class EnumRollMode {
    HDGSEL, LNAV, VORLOC, APP
}
