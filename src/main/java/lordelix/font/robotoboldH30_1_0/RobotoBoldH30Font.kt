package lordelix.font.robotoboldH30_1_0

/**
 * The panel's Roboto Bold font, 30 px high. Nothing draws with it: the readouts use the
 * screen's FontRenderer.
 */
class RobotoBoldH30Font
