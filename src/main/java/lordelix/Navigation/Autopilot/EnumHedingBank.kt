package lordelix.Navigation.Autopilot

/**
 * The bank limit set on the heading knob's ring; mode is the ring's position, 0 to 4.
 */
enum class EnumHedingBank(val mode: Int) {
    BANK10(0), BANK15(1), BANK20(2), BANK25(3), BANK30(4);

    companion object {
        // A position the ring does not have gives BANK25.
        fun getFromMode(mode: Int): EnumHedingBank = values().firstOrNull { it.mode == mode } ?: BANK25
    }
}
