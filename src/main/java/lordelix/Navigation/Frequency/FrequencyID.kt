package lordelix.Navigation.Frequency

/**
 * A radio channel by its number: channel 0 is 108.00 MHz, and each next one is 0.05 MHz higher,
 * up to 117.95 MHz.
 */
data class FrequencyID(val ID: Int) {
    val frequency: Double
        get() = 108.0 + ID * 0.05

    // n channels on, round from 117.95 to 108.00 and back.
    fun step(n: Int): FrequencyID = FrequencyID(Math.floorMod(ID + n, 200))
}
