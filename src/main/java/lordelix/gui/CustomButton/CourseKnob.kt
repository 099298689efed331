package lordelix.gui.CustomButton

import lordelix.util.Consumer

// The course knob: 0 to 359 degrees, round the dial.
class CourseKnob(id: Int, x: Int, y: Int, size: Int, consumer: Consumer<Int>) : ValueKnob(id, x, y, size, consumer, 0, 359, true)
