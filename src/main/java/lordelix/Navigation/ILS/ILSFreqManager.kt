/*
 * Keeps two registries, one per side, that map a frequency ID to navaid positions and their
 * NavRadioData, and picks the best usable ILS or VOR station for an aircraft. The server map is
 * loaded from and written through LandPointDataFileManager. Each server change is broadcast as
 * SendToFreqManagerData, and the client stores it through setUseDataCliFromServer.
 * loadUseMapSerFromFile also indexes every server position by chunk into checkLists, so
 * onChunkLoad can validate each indexed chunk once, on its first server load after that call.
 * getActiveNav reads whichever map matches the aircraft's world side.
 */
package lordelix.Navigation.ILS

import lordelix.APMDataManager.LandPointDataFileManager
import lordelix.LandingPoint.TileLandingPoint
import lordelix.MathHelperAirPort
import lordelix.Navigation.Autopilot.IAutopilotSetting
import lordelix.Navigation.Frequency.FrequencyID
import lordelix.Navigation.Frequency.IFrequencyContainer
import lordelix.Navigation.Frequency.SendToFreqManagerData
import lordelix.Navigation.NavRadioData
import lordelix.PacketHandlerAPM
import lordelix.util.Pair
import lordelix.util.Vec3D
import lordelix.util.Vec3I
import cpw.mods.fml.common.eventhandler.SubscribeEvent
import cpw.mods.fml.relauncher.Side
import net.minecraft.entity.Entity
import net.minecraft.entity.player.EntityPlayerMP
import net.minecraft.util.MathHelper
import net.minecraft.world.ChunkCoordIntPair
import net.minecraft.world.World
import net.minecraftforge.event.world.ChunkEvent

class ILSFreqManager {

    companion object {

        var INSTANCE = ILSFreqManager()

        /**
         * Client copy; setUseDataCliFromServer replaces it as a whole.
         */
        private var ilsUseMapCli = HashMap<Int, HashMap<Vec3I, NavRadioData>>()
        /**
         * Pending one-time checks keyed by chunk; each entry holds a frequency ID and a block
         * position.
         */
        private val checkLists = HashMap<ChunkCoordIntPair, ArrayList<Pair<Int, Vec3I>>>()
        /**
         * Server map; the only one that is saved to file or sent to clients.
         */
        private var ilsUseMapSer = HashMap<Int, HashMap<Vec3I, NavRadioData>>()

        /**
         * Must run before chunks load, or onChunkLoad finds checkLists empty and skips validation.
         */
        fun loadUseMapSerFromFile() {
            ilsUseMapSer = LandPointDataFileManager.LoadLandPointData()
            checkLists.clear()
            for ((freqencyID, value) in ilsUseMapSer) {
                for ((pos) in value) {
                    // Arithmetic shift turns a block coordinate into a chunk coordinate: x 37
                    // gives chunk 2, and x -1 gives chunk -1.
                    val coord = ChunkCoordIntPair(pos.x shr 4, pos.z shr 4)
                    var list = checkLists[coord]
                    if (list == null) {
                        list = ArrayList()
                        checkLists[coord] = list
                    }
                    list.add(Pair(freqencyID, pos))
                }
            }
        }

        fun setUserData(ilsFreqID: FrequencyID, pos: Vec3I, ilsData: NavRadioData, runSide: Side) {
            // The side decides which map is edited, so a client call only changes the local copy.
            val ilsUseMap = if (runSide.isClient) this.ilsUseMapCli else this.ilsUseMapSer
            var map = ilsUseMap[ilsFreqID.ID]
            if (map == null) {
                map = HashMap()
                ilsUseMap[ilsFreqID.ID] = map

            }
            // Registering the same position under the same frequency again overwrites its data.
            map[pos] = ilsData
            // Every server change saves and broadcasts the full map, so the cost grows with the
            // whole registry.
            if (runSide.isServer) {
                saveLandingPointData()
                PacketHandlerAPM.sendPacketAll(SendToFreqManagerData(ilsUseMapSer))
            }

        }

        /**
         * A missing frequency or position is ignored, but the server still saves and broadcasts.
         */
        fun unUse(ilsFreqID: FrequencyID, pos: Vec3I, runSide: Side) {
            val ilsUseMap = if (runSide.isClient) this.ilsUseMapCli else this.ilsUseMapSer
            val map = ilsUseMap[ilsFreqID.ID]
            if (map != null) {
                map.remove(pos)
            }
            if (runSide.isServer) {
                saveLandingPointData()
                PacketHandlerAPM.sendPacketAll(SendToFreqManagerData(ilsUseMapSer))
            }
        }

        fun saveLandingPointData() {
            LandPointDataFileManager.writeLandPointData(ilsUseMapSer)
        }

        fun checkTileEnabled(worldObj: World) {
            val ilsUseMap = if (worldObj.field_72995_K) ilsUseMapCli else ilsUseMapSer
            val removeList = ArrayList<Vec3I>()
            for (freqDatas in ilsUseMap.values) {
                for (pos in freqDatas.keys) {
                    if (worldObj.func_147438_o(pos.x, pos.y, pos.z) as? TileLandingPoint == null) {
                        removeList.add(pos)
                    }
                }
                for (tile in removeList) {
                    freqDatas.remove(tile)
                }
            }
        }

        /**
         * needILS makes any non-ILS entry end the search, so a non-null result was built from
         * ILSData as an ILSUseDataSet.
         */
        fun getActiveILS(aircraft: Entity, ilsFreqID: FrequencyID?, apSetting: IAutopilotSetting): ILSUseDataSet? {
            val retData = getActiveNav(aircraft, ilsFreqID, apSetting, true, true)
            return retData as ILSUseDataSet?
        }

        fun getActiveNav(aircraft: Entity, ilsFreqID: FrequencyID?, apSetting: IAutopilotSetting): NavUseDataSet? {
            return getActiveNav(aircraft, ilsFreqID, apSetting, false, false)
        }

        fun getActiveNav(aircraft: Entity, ilsFreqID: FrequencyID?, apSetting: IAutopilotSetting, needVORTo: Boolean): NavUseDataSet? {
            return getActiveNav(aircraft, ilsFreqID, apSetting, false, needVORTo)
        }

        /**
         * For each station on the frequency, computes the lateral offset from the course and the
         * vertical offset from the approach angle, then returns the in-range station whose two
         * offsets have the smallest absolute sum. Returns null for a null or unregistered
         * frequency, or when no station qualifies.
         */
        fun getActiveNav(aircraft: Entity, ilsFreqID: FrequencyID?, apSetting: IAutopilotSetting, needILS: Boolean, needVORTo: Boolean): NavUseDataSet? {
            val ilsUseMap = if (aircraft.field_70170_p.field_72995_K) ilsUseMapCli else ilsUseMapSer
            if (ilsFreqID != null) {
                var diffPosYaw = 0.0
                var diffPosPitch = 0.0
                var diffYaw = 0.0
                var targetPosYawDegBuff = Double.MAX_VALUE
                var diffPosYawBuff = Double.MAX_VALUE
                var diffPosPitchBuff = Double.MAX_VALUE
                var diffYawBuff = Double.MAX_VALUE
                var retNavRadioData: NavRadioData? = null
                loop@ for (navdata in ilsUseMap[ilsFreqID.ID]?.values ?: return null) {
                    // Offsets aim at the block centre horizontally and at 1.5 above the block base
                    // vertically.
                    val diffX = navdata.x + 0.5 - aircraft.field_70165_t
                    val diffY = navdata.y + 1.5 - aircraft.field_70163_u
                    val diffZ = navdata.z + 0.5 - aircraft.field_70161_v
                    val isILSData = navdata is ILSData
                    var targetPosYawDeg = 0.0
                    var targetPosYawRad = 0.0
                    // ILS stations use their own course. Other stations use the autopilot VOR
                    // course, and only when ILS is not required and the autopilot allows VOR.
                    if (isILSData) {
                        targetPosYawDeg = -navdata.AngDeg
                        targetPosYawRad = -navdata.AngRad
                    } else if (!needILS && apSetting.canUseVOR()) {
                        targetPosYawDeg = -apSetting.getVORCourseAngDeg(true).toDouble()
                        targetPosYawRad = Math.toRadians(targetPosYawDeg)
                    } else {
                        // The first entry that fits neither case ends the whole search, so
                        // stations after it in map order are never checked.
                        break@loop
                    }
                    // Bearing from the aircraft to the station, turned a quarter turn, offset by
                    // the negated course, then wrapped to plus or minus pi.
                    var d0 = Math.atan2(diffZ, diffX) + Math.PI / 2.0
                    d0 = MathHelperAirPort.wrapAngleToPI_double(d0 + targetPosYawRad)
                    val d1 = MathHelperAirPort.wrapAngleToPI_double(Math.atan2(diffZ, diffX) + Math.PI / 2.0 + targetPosYawRad)
                    diffPosYaw = if (Math.abs(d0) < Math.abs(d1)) d0 else d1
                    val diffXZ2 = diffX * diffX + diffZ * diffZ
                    val diffXYZ2 = diffXZ2 + diffY * diffY
                    // The elevation angle to the station is negative when the aircraft is above
                    // that point.
                    diffPosPitch = ILSManager.ilsApproachAngRad + Math.atan2(diffY, Math.sqrt(diffXZ2))

                    // This writes back into the aircraft's field, so the entity's value is reduced
                    // modulo 360 as a side effect.
                    aircraft.field_70177_z %= 360.0f
                    diffYaw = MathHelper.func_76138_g(MathHelperAirPort.wrapAngleTo360_double(aircraft.field_70177_z.toDouble()) + MathHelperAirPort.wrapAngleTo360_double(targetPosYawDeg) - 180)

                    // Because && binds before ||, this passes when VOR-to is not needed and the
                    // station lacks a wide range. It also passes when diffPosYaw lies strictly
                    // inside the station's wide-range angle and, for ILS, diffPosPitch lies inside
                    // ILSManager.ilsWideAngRad.
                    val isWideCancel = !needVORTo && !navdata.getHaveRadioWideRange() || -navdata.getRadioWideRangeRad() < diffPosYaw && diffPosYaw < navdata.getRadioWideRangeRad() && (!isILSData || -ILSManager.ilsWideAngRad < diffPosPitch && diffPosPitch < ILSManager.ilsWideAngRad)
                    // The range test compares the squared distance diffXYZ2 with
                    // getRadioLongRangeSqrt.
                    if (isWideCancel && diffXYZ2 < navdata.getRadioLongRangeSqrt()) {
                        // The buffers start at Double.MAX_VALUE, so their sum is infinite and the
                        // first qualifying station always wins. After that, stations with sums 0.1
                        // and -0.05 give the -0.05 one, and ties keep the earlier station.
                        if (Math.abs(diffPosYaw + diffPosPitch) < Math.abs(diffPosYawBuff + diffPosPitchBuff)) {
                            targetPosYawDegBuff = targetPosYawDeg
                            diffPosYawBuff = diffPosYaw
                            diffPosPitchBuff = diffPosPitch
                            diffYawBuff = diffYaw
                            retNavRadioData = navdata
                        }
                    }
                }
                val ret = retNavRadioData ?: return null
                val pos = Vec3D(ret.x, ret.y, ret.z)
                // Only ILS results carry the pitch offset.
                return if (ret is ILSData) {
                    ILSUseDataSet(pos, targetPosYawDegBuff, diffPosYawBuff, diffPosPitchBuff, diffYawBuff)
                } else {
                    NavUseDataSet(pos, targetPosYawDegBuff, diffPosYawBuff, diffYawBuff)
                }
            }
            return null
        }

        /**
         * A null player throws at the !! before any packet is sent.
         */
        fun sendUseDataToPlayer(player: EntityPlayerMP?) {
            val message = SendToFreqManagerData(ilsUseMapSer)
            PacketHandlerAPM.sendPacketEPM(message, player!!)
        }
        fun setUseDataCliFromServer(useData :HashMap<Int, HashMap<Vec3I, NavRadioData>>) {
            ilsUseMapCli = useData
        }
    }

    // Drops server-side registrations whose frequency tile no longer exists in the loaded chunk
    @SubscribeEvent
    fun onChunkLoad(e: ChunkEvent.Load) {
        // Work runs only when the chunk's world has field_72995_K false, the flag used as the
        // client test elsewhere.
        val worldObj = e.chunk.field_76637_e
        if (!worldObj.field_72995_K) {
            if (checkLists.isNotEmpty()) {
                val checkList = checkLists[e.chunk.func_76632_l()]
                if (checkList != null) {
                    val removeList = ArrayList<Pair<Int, Vec3I>>()
                    for (pair in checkList) {
                        val pos = pair.value
                        if (worldObj.func_147438_o(pos.x, pos.y, pos.z) as? IFrequencyContainer == null) {
                            removeList.add(pair)
                        }
                    }
                    for (pair in removeList) {
                        val map = ilsUseMapSer[pair.key]
                        if (map != null) {
                            map.remove(pair.value)
                        }
                    }
                    // The list is dropped whether or not anything was removed, so each chunk is
                    // checked at most once per loadUseMapSerFromFile.
                    checkLists.remove(e.chunk.func_76632_l())
                    if (removeList.isNotEmpty()) {
                        // Only a change triggers a save, and unlike unUse nothing is broadcast.
                        saveLandingPointData()
                    }
                }
            }
        }
    }
}
