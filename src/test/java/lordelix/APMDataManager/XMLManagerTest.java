/*
 * Checks that ILSManager.centerList goes out to an XML file under AirpotMod when the host stops
 * and comes back when it starts. Setting a ServerData on the client makes the host use a file
 * whose name is prefixed with the server name, so a separate, empty list is loaded there.
 */
package lordelix.APMDataManager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import lordelix.Navigation.ILS.ILSData;
import lordelix.Navigation.ILS.ILSManager;
import lordelix.util.Vec3I;

import net.minecraft.client.multiplayer.ServerData;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.HostLauncher;

/** The client's ILS centres are written when its world unloads and read back when it loads. */
class XMLManagerTest {
    @TempDir
    File dir;

    @Test
    void centresSurviveLeavingAndReturning() throws Exception {
        HostLauncher host = HostLauncher.start(dir);
        ILSManager.centerList.put(new Vec3I(10, 64, -20), new ILSData(10, 64, -20, 90D, "RWY09"));
        host.stop();
        assertTrue(new File(dir, "AirpotMod/ILSData.xml").isFile());

        // a multiplayer server has a file of its own
        host.minecraft().func_71351_a(new ServerData("Lobby", "localhost"));
        host = HostLauncher.start(dir);
        assertTrue(ILSManager.centerList.isEmpty());
        host.stop();
        assertTrue(new File(dir, "AirpotMod/Lobby_ILSData.xml").isFile());

        // Clearing the server data brings back the single-player file, so the centre saved first
        // returns with its angle and text.
        host.minecraft().func_71351_a(null);
        HostLauncher.start(dir);
        ILSData back = ILSManager.centerList.get(new Vec3I(10, 64, -20));
        assertEquals(90D, back.AngDeg);
        assertEquals("RWY09", back.info);
    }
}
