package lordelix.Navigation.Autopilot

// What a mode button engages: the throttle modes N1 and SPEED, the autopilot in CMD or CWS, or nothing.
enum class EnumEngageThrottleMode {
    N1, SPEED, CMD, CWS, NON
}
