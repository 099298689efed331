package lordelix.util

/**
 * A point in the world.
 */
data class Vec3D(val x: Double, val y: Double, val z: Double) {
    // ブロック座標から
    constructor(x: Int, y: Int, z: Int) : this(x.toDouble(), y.toDouble(), z.toDouble())
}
