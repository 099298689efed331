package lordelix.Navigation.Autopilot

import io.netty.buffer.ByteBuf
import net.minecraft.entity.Entity
import java.util.WeakHashMap

/**
 * The autopilot state of one vehicle, as the server keeps it (AutopilotSettingCli is the client's
 * copy). heading, altitude and speed are the selected values; headingActive and altitudeActive
 * are what the autopilot flies to. A change of the selected values, the course or the roll mode
 * calls changed(), which the client copy sends on.
 */
open class AutopilotSetting : IAutopilotSetting {
    var fd = false
    var cmdA = false
    var cmdB = false
    var autoThrottle = false
    var engageThrottleMode = EnumEngageThrottleMode.NON
    var rollMode = EnumRollMode.HDGSEL
        set(value) { if (field != value) { field = value; changed() } }
    var pitchMode = EnumPitchMode.LVLCHG
    var heading = 0
        set(value) { if (field != value) { field = value; changed() } }
    var headingActive = 0
    var altitude = 0
        set(value) { if (field != value) { field = value; changed() } }
    var altitudeActive = 0
    var speed = 0
        set(value) { if (field != value) { field = value; changed() } }
    var course = 0
        set(value) { if (field != value) { field = value; changed() } }
    open var navFreqActive = 0
    open var navFreqStandBy = 0

    protected open fun changed() {
    }

    /**
     * The server's rules: in HDG SEL the autopilot flies the selected heading, in LVL CHG and VNAV
     * the selected altitude; ALT HOLD keeps the altitude syncPitchData gave.
     */
    fun update() {
        if (rollMode == EnumRollMode.HDGSEL) headingActive = heading
        if (pitchMode == EnumPitchMode.LVLCHG || pitchMode == EnumPitchMode.VNAV) altitudeActive = altitude
    }

    override fun canUseVOR(): Boolean = true

    // One course for both sides.
    override fun getVORCourseAngDeg(left: Boolean): Int = course

    fun writeTo(buf: ByteBuf) {
        buf.writeBoolean(fd).writeBoolean(cmdA).writeBoolean(cmdB).writeBoolean(autoThrottle)
        buf.writeByte(engageThrottleMode.ordinal).writeByte(rollMode.ordinal).writeByte(pitchMode.ordinal)
        buf.writeInt(heading).writeInt(headingActive).writeInt(altitude).writeInt(altitudeActive).writeInt(speed).writeInt(course)
        buf.writeInt(navFreqActive).writeInt(navFreqStandBy)
    }

    fun readFrom(buf: ByteBuf) {
        fd = buf.readBoolean()
        cmdA = buf.readBoolean()
        cmdB = buf.readBoolean()
        autoThrottle = buf.readBoolean()
        engageThrottleMode = EnumEngageThrottleMode.values()[buf.readByte().toInt()]
        rollMode = EnumRollMode.values()[buf.readByte().toInt()]
        pitchMode = EnumPitchMode.values()[buf.readByte().toInt()]
        heading = buf.readInt()
        headingActive = buf.readInt()
        altitude = buf.readInt()
        altitudeActive = buf.readInt()
        speed = buf.readInt()
        course = buf.readInt()
        navFreqActive = buf.readInt()
        navFreqStandBy = buf.readInt()
    }

    companion object {
        private val settings = WeakHashMap<Entity, AutopilotSetting>()

        /**
         * The state the server keeps for a vehicle; a new vehicle starts with everything off.
         */
        @JvmStatic
        fun of(vehicle: Entity): AutopilotSetting = settings.getOrPut(vehicle) { AutopilotSetting() }
    }
}
