package lordelix.Navigation.ILS

import lordelix.util.Vec3D

/**
 * What getActiveNav found: the station's position, the course it flies (degrees), the bearing
 * offset of the aircraft from that course (radians) and the aircraft's heading offset (degrees).
 */
open class NavUseDataSet(val pos: Vec3D, val targetPosYawDeg: Double, val diffPosYaw: Double, val diffYaw: Double)
