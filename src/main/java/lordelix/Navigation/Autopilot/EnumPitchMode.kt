package lordelix.Navigation.Autopilot

// Vertical autopilot modes: VNAV, level change, altitude hold, vertical speed and approach.
enum class EnumPitchMode {
    VNAV, LVLCHG, ALTHOLD, VS, APP
}
