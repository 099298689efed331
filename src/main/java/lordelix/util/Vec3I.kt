package lordelix.util

/**
 * A block position. Equal positions are equal keys.
 */
data class Vec3I(val x: Int, val y: Int, val z: Int)
