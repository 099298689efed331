package lordelix.gui.CustomButton

import lordelix.util.Consumer

// The IAS knob: 0 to 999.
class IASKnob(id: Int, x: Int, y: Int, size: Int, consumer: Consumer<Int>) : ValueKnob(id, x, y, size, consumer, 0, 999, false)
