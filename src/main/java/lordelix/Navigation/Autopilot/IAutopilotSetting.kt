package lordelix.Navigation.Autopilot

/**
 * The autopilot settings the nav receiver reads: whether a VOR course is set, and that course.
 */
interface IAutopilotSetting {
    fun canUseVOR(): Boolean

    // left: the captain's course knob, else the first officer's
    fun getVORCourseAngDeg(left: Boolean): Int
}
