/*
 * Checks the navigation frequency registry on a launched host that has a server world and a client
 * world. Entries registered for Side.SERVER are expected in the world's NavPointData.xml and in
 * client-world lookups, while Side.CLIENT entries are expected in client lookups only. Each lookup
 * asks for an ILS or nav result on one frequency with the panel's settings, from a fresh aircraft
 * on a 3 degree approach to the station at (1000, 64, 1000). Later tests drop entries without a
 * landing-point tile, drop them when a chunk loads, send the map to a joining player and reload it
 * with /apl.
 */
package lordelix.Navigation.ILS;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import lordelix.LandingPoint.TileLandingPoint;
import lordelix.Navigation.Autopilot.AutopilotSettingCli;
import lordelix.Navigation.Autopilot.EntityAutopilotCarrier;
import lordelix.Navigation.Autopilot.IAutopilotSetting;
import lordelix.Navigation.Frequency.FrequencyID;
import lordelix.Navigation.NavRadioData;
import lordelix.util.Vec3D;
import lordelix.util.Vec3I;

import cpw.mods.fml.relauncher.Side;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ChunkEvent;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.HostLauncher;

/** The frequency registry on both sides, the station lookup, /apl. */
class ILSFreqManagerTest {
    static final FrequencyID FREQ = new FrequencyID(5);
    static final Vec3I STATION = new Vec3I(1000, 64, 1000);

    @TempDir
    File dir;
    HostLauncher host;
    ILSFreqManager.Companion registry = ILSFreqManager.Companion;

    /** The panel's autopilot settings, as the nav receiver reads them. */
    static final AutopilotSettingCli SETTING = AutopilotSettingCli.INSTANCE;

    @BeforeEach
    void startWorld() throws Exception {
        // Each test gets a fresh host whose saves live under the temporary directory that navFile
        // reads.
        host = HostLauncher.start(dir);
    }

    /** An aircraft 99.5 blocks out on the course of the station (course 0), on the 3 degree path, heading for it. */
    static Entity onFinal(World world) {
        Entity aircraft = new EntityAutopilotCarrier(world);
        // x 1000.5 is the middle of the station's block column, and z 1100 is 99.5 blocks from its
        // middle at 1000.5. The height climbs 99.5 · tan 3° ≈ 5.21 above 65.5, so y ≈ 70.71. Yaw
        // 180 faces −z, straight at the station.
        aircraft.func_70012_b(1000.5D, 65.5D + 99.5D * Math.tan(Math.toRadians(3D)), 1100D, 180F, 0F);
        return aircraft;
    }

    private String navFile() throws Exception {
        // Read anew on each call, as UTF-8, so every assertion sees the file as the registry last
        // wrote it.
        return new String(Files.readAllBytes(new File(dir, "saves/World/AirpotMod/NavPointData.xml").toPath()), StandardCharsets.UTF_8);
    }

    @Test
    void serverRegistrationIsSavedAndReachesTheClient() throws Exception {
        registry.setUserData(FREQ, STATION, new ILSData(1000, 64, 1000, 0D, "RWY36"), Side.SERVER);
        // A server-side registration writes the file at once, before any tick, and the client
        // world sees the entry too.
        assertTrue(navFile().contains("RWY36"));
        assertNotNull(registry.getActiveILS(onFinal(host.clientWorld), FREQ, SETTING));

        registry.unUse(FREQ, STATION, Side.SERVER);
        assertFalse(navFile().contains("RWY36"));
        assertNull(registry.getActiveILS(onFinal(host.clientWorld), FREQ, SETTING));
    }

    @Test
    void aClientEditStaysLocalUntilTheServerSendsItsMap() throws Exception {
        registry.setUserData(FREQ, STATION, new ILSData(1000, 64, 1000, 0D, "Local"), Side.CLIENT);
        assertFalse(navFile().contains("Local"));
        assertNotNull(registry.getActiveILS(onFinal(host.clientWorld), FREQ, SETTING));
        // The same aircraft placed in the server world gets nothing, since the client entry never
        // reached the server.
        assertNull(registry.getActiveILS(onFinal(host.serverWorld), FREQ, SETTING));

        // A server registration on another frequency makes the client take the server's map, and
        // that map has no entry on 5.
        registry.setUserData(new FrequencyID(9), new Vec3I(0, 64, 0), new NavRadioData(0, 64, 0, "VOR"), Side.SERVER);
        assertNull(registry.getActiveILS(onFinal(host.clientWorld), FREQ, SETTING));
    }

    @Test
    void lookupGivesTheOffsetsOfAnAircraftOnFinal() {
        registry.setUserData(FREQ, STATION, new ILSData(1000, 64, 1000, 0D, "RWY36"), Side.SERVER);
        ILSUseDataSet ils = registry.getActiveILS(onFinal(host.serverWorld), FREQ, SETTING);
        // Exactly on course and on the 3 degree path, all three offsets come out zero within 1e-9,
        // and the position is the station block.
        assertEquals(new Vec3D(1000, 64, 1000), ils.getPos());
        assertEquals(0D, ils.getDiffPosYaw(), 1e-9);
        assertEquals(0D, ils.getDiffPosPitch(), 1e-9);
        assertEquals(0D, ils.getDiffYaw(), 1e-9);

        Entity far = onFinal(host.serverWorld);
        // Moved to z 3000, 2000 blocks out, the aircraft is expected to get null from the lookup.
        far.func_70107_b(1000.5D, 70D, 3000D);
        assertNull(registry.getActiveILS(far, FREQ, SETTING));
        assertNull(registry.getActiveILS(onFinal(host.serverWorld), new FrequencyID(6), SETTING));
    }

    /**
     * Sets the course on the one shared SETTING object and returns it, so that course stays for
     * every later lookup that passes SETTING.
     */
    static IAutopilotSetting course(int deg) {
        SETTING.setCourse(deg);
        return SETTING;
    }

    @Test
    void aVorFollowsTheCourseAndNeedVORToNeedsTheToSide() {
        registry.setUserData(FREQ, STATION, new NavRadioData(1000, 64, 1000, "VOR"), Side.SERVER);
        // course 180 from the aircraft south of the station points away from it: the FROM side
        NavUseDataSet from = registry.getActiveNav(onFinal(host.serverWorld), FREQ, course(180));
        assertEquals(-180D, from.getTargetPosYawDeg());
        assertFalse(from instanceof ILSUseDataSet);
        // With the extra true only the TO side counts: course 180 from this aircraft is the FROM
        // side and gives null, while course 0 gives a result.
        assertNull(registry.getActiveNav(onFinal(host.serverWorld), FREQ, course(180), true));
        assertNotNull(registry.getActiveNav(onFinal(host.serverWorld), FREQ, course(0), true));
        assertNull(registry.getActiveILS(onFinal(host.serverWorld), FREQ, course(0)));
    }

    @Test
    void checkTileEnabledKeepsOnlyLandingPoints() {
        registry.setUserData(FREQ, STATION, new ILSData(1000, 64, 1000, 0D, "Tile"), Side.SERVER);
        // A second ILS 100 blocks north, with course 180 on the same frequency, but with no tile
        // placed at it.
        registry.setUserData(FREQ, new Vec3I(1000, 64, 900), new ILSData(1000, 64, 900, 180D, "NoTile"), Side.SERVER);
        host.serverWorld.func_147455_a(1000, 64, 1000, new TileLandingPoint());
        // Entries whose block holds no landing-point tile are dropped, so only the one at (1000,
        // 64, 1000) stays.
        registry.checkTileEnabled(host.serverWorld);
        assertNotNull(registry.getActiveILS(onFinal(host.serverWorld), FREQ, SETTING));
        Entity south = onFinal(host.serverWorld);
        // At z 800 facing yaw 0 (+z), this aircraft flies toward the NoTile station on its course
        // 180, so null shows that entry is gone.
        south.func_70012_b(1000.5D, 70.71D, 800D, 0F, 0F);
        assertNull(registry.getActiveILS(south, FREQ, SETTING));
    }

    @Test
    void aLoadedChunkDropsEntriesWithoutTheirTile() throws Exception {
        String entries = "<FreqencyUseData freqencyID=\"5\" posX=\"5000\" posY=\"64\" posZ=\"5000\" isILSData=\"true\" Ang=\"0.0\">Kept</FreqencyUseData>"
                + "<FreqencyUseData freqencyID=\"5\" posX=\"5001\" posY=\"64\" posZ=\"5001\" isILSData=\"true\" Ang=\"0.0\">Gone</FreqencyUseData>";
        Files.write(new File(dir, "saves/World/AirpotMod/NavPointData.xml").toPath(),
                ("<Data><FileFormat Version=\"2\"/><FreqencyList>" + entries + "</FreqencyList></Data>").getBytes(StandardCharsets.UTF_8));
        registry.loadUseMapSerFromFile();
        // the tile saved in the chunk, which is not loaded yet
        host.serverWorld.func_147455_a(5000, 64, 5000, new TileLandingPoint());
        // 5000 >> 4 and 5001 >> 4 are both 312, so this one chunk holds both entries; only the
        // first has a tile, and posting the load event on the Forge bus runs the check.
        MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(new Chunk(host.serverWorld, 5000 >> 4, 5000 >> 4)));
        assertTrue(navFile().contains("Kept"));
        assertFalse(navFile().contains("Gone"));
    }

    @Test
    void aJoiningPlayerGetsTheMap() throws Exception {
        registry.setUserData(FREQ, STATION, new ILSData(1000, 64, 1000, 0D, "RWY36"), Side.SERVER);
        // An empty map empties the client's copy, so only the rejoin can bring the entry back.
        registry.setUseDataCliFromServer(new java.util.HashMap<Integer, java.util.HashMap<Vec3I, NavRadioData>>());
        host.stop();
        // Restarted on the same directory, so the client's copy has to come from the server at
        // join.
        host = HostLauncher.start(dir);
        assertNotNull(registry.getActiveILS(onFinal(host.clientWorld), FREQ, SETTING));
    }

    @Test
    void aplReloadSendsTheFileToThePlayer() throws Exception {
        Files.write(new File(dir, "saves/World/AirpotMod/NavPointData.xml").toPath(), ("<Data><FileFormat Version=\"2\"/><FreqencyList>"
                + "<FreqencyUseData freqencyID=\"5\" posX=\"1000\" posY=\"64\" posZ=\"1000\" isILSData=\"true\" Ang=\"0.0\">RWY36</FreqencyUseData>"
                + "</FreqencyList></Data>").getBytes(StandardCharsets.UTF_8));
        assertNull(registry.getActiveILS(onFinal(host.clientWorld), FREQ, SETTING));
        assertEquals(Arrays.asList("NavPointData reloaded"), host.chat("/apl reload"));
        assertNotNull(registry.getActiveILS(onFinal(host.clientWorld), FREQ, SETTING));
        assertEquals(Arrays.asList("Usage: /apl reload"), host.chat("/apl load"));
    }
}
