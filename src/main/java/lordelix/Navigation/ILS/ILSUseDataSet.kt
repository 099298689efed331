package lordelix.Navigation.ILS

import lordelix.util.Vec3D

/**
 * getActiveILS's answer: a NavUseDataSet with the offset from the glide path (radians).
 */
class ILSUseDataSet(pos: Vec3D, targetPosYawDeg: Double, diffPosYaw: Double, val diffPosPitch: Double, diffYaw: Double)
    : NavUseDataSet(pos, targetPosYawDeg, diffPosYaw, diffYaw)
