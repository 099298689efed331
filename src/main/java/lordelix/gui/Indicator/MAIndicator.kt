package lordelix.gui.Indicator

// The flight director's master lamp.
class MAIndicator(x: Double, y: Double, size: Double) : Indicator(x, y, size, "MA")
