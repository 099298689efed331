package lordelix.gui.CustomButton

import lordelix.util.Consumer

// The altitude knob: 0 to 255, the height of a world.
class AltKnob(id: Int, x: Int, y: Int, size: Int, consumer: Consumer<Int>) : ValueKnob(id, x, y, size, consumer, 0, 255, false)
