package lordelix.Navigation.Autopilot

import lordelix.Navigation.Frequency.FrequencyID
import lordelix.Navigation.ILS.ILSFreqManager
import lordelix.Navigation.ILS.ILSUseDataSet
import lordelix.util.ParentEntityGetter
import net.minecraft.entity.Entity
import net.minecraft.entity.player.EntityPlayer
import net.minecraft.nbt.NBTTagCompound
import net.minecraft.util.MathHelper
import net.minecraft.world.World

/**
 * A vehicle for the autopilot. The player riding it is the aircraft (ParentEntityGetter answers
 * the player): it sits at the carrier's position, facing its heading. While CMD A or B is engaged
 * in the autopilot state of that player, the carrier turns to the heading the state flies to,
 * climbs or descends to its altitude and speeds up or slows down to the selected IAS; in VOR/LOC
 * and APP it steers onto the station ILSFreqManager finds for it on the active frequency, and in
 * APP it follows the glide path. Otherwise it flies on as it is. It flies through blocks.
 */
class EntityAutopilotCarrier(world: World) : Entity(world) {
    // IAS, whole blocks a second, in the data watcher so the client copy shows it too.
    fun getSpd(): Double = field_70180_af.func_75679_c(SPD).toDouble()

    override fun func_70088_a() {
        field_70180_af.func_75682_a(SPD, 0)
    }

    override fun func_70037_a(tag: NBTTagCompound) {
    }

    override fun func_70014_b(tag: NBTTagCompound) {
    }

    override fun func_70071_h_() {
        super.func_70071_h_()
        // The server flies it; the client copy is placed where the server has it.
        if (field_70170_p.field_72995_K) {
            return
        }
        val rider = field_70153_n as? EntityPlayer
        val setting = if (rider == null) null else AutopilotSetting.of(ParentEntityGetter.getParent(rider))
        var y = field_70163_u
        var spd = getSpd()
        if (setting != null && (setting.cmdA || setting.cmdB)) {
            var heading = setting.headingActive.toDouble()
            var altitude = setting.altitudeActive.toDouble()
            val freq = FrequencyID(setting.navFreqActive)
            if (setting.rollMode == EnumRollMode.APP || setting.rollMode == EnumRollMode.VORLOC) {
                val nav = if (setting.rollMode == EnumRollMode.APP) ILSFreqManager.getActiveILS(this, freq, setting)
                else ILSFreqManager.getActiveNav(this, freq, setting)
                // Course plus three times the bearing off it, at most 45 degrees: onto the course line.
                heading = if (nav == null) field_70177_z + 180.0
                else -nav.targetPosYawDeg + Math.max(-45.0, Math.min(45.0, Math.toDegrees(nav.diffPosYaw) * 3))
                if (nav is ILSUseDataSet) {
                    // The pitch off the glide path times the distance is the height off it.
                    altitude = y + nav.diffPosPitch * Math.hypot(nav.pos.x - field_70165_t, nav.pos.z - field_70161_v)
                }
            } else if (setting.rollMode == EnumRollMode.LNAV) {
                heading = field_70177_z + 180.0
            }
            field_70177_z = MathHelper.func_76142_g(field_70177_z + approach(0.0, MathHelper.func_76138_g(heading - 180.0 - field_70177_z), 3.0).toFloat())
            y = approach(y, altitude, 0.5)
            spd = approach(spd, setting.speed.toDouble(), 1.0)
            field_70180_af.func_75692_b(SPD, spd.toInt())
        }
        val yaw = Math.toRadians(field_70177_z.toDouble())
        func_70107_b(field_70165_t - Math.sin(yaw) * spd / 20.0, y, field_70161_v + Math.cos(yaw) * spd / 20.0)
    }

    // A right-click gets the player on.
    override fun func_130002_c(player: EntityPlayer): Boolean {
        if (!field_70170_p.field_72995_K) {
            player.func_70078_a(this)
        }
        return true
    }

    // The rider sits where the carrier is and faces where it heads.
    override fun func_70043_V() {
        val rider = field_70153_n ?: return
        rider.func_70107_b(field_70165_t, field_70163_u, field_70161_v)
        rider.field_70177_z = field_70177_z
    }

    // From value toward target by at most step, landing on it exactly.
    private fun approach(value: Double, target: Double, step: Double): Double =
        if (Math.abs(target - value) <= step) target else value + Math.signum(target - value) * step

    companion object {
        private const val SPD = 20
    }
}
