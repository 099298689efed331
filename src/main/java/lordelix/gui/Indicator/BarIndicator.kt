package lordelix.gui.Indicator

// The bar lamp above the A/T arm switch.
class BarIndicator(x: Double, y: Double, size: Double) : Indicator(x, y, size, "ARM")
