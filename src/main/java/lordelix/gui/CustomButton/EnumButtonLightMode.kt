package lordelix.gui.CustomButton

/**
 * A mode button's lamp: lit, dark, or StandBy (the mode can be engaged now). color is the colour
 * the button's label is drawn in.
 */
enum class EnumButtonLightMode(val color: Int) {
    ON(0x00ff00), OFF(0x404040), StandBy(0xffff00);

    fun isLightOn(): Boolean = this == ON

    companion object {
        fun getFromBoolean(value: Boolean): EnumButtonLightMode = if (value) ON else OFF
    }
}
