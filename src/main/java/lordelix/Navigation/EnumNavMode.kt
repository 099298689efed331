package lordelix.Navigation

/**
 * The nav radio's selector: off, navigation receiver, or communication.
 */
enum class EnumNavMode(val mode: Int) {
    OFF(0), NAV(1), Com(2);

    companion object {
        fun getFromMode(mode: Int): EnumNavMode = values().firstOrNull { it.mode == mode } ?: OFF
    }
}
