/*
 * Tests LandPointDataFileManager.INSTANCE, which loads a world's nav points into a map from
 * frequency ID to block position to NavRadioData and writes them back as XML. Each test starts a
 * fresh host in its own temp directory, then writes or deletes files in the save folder before
 * calling the loader.
 */
package lordelix.APMDataManager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;

import lordelix.Navigation.ILS.ILSData;
import lordelix.Navigation.NavRadioData;
import lordelix.util.Vec3I;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.HostLauncher;

/** The world's nav point file. */
class LandPointDataFileManagerTest {
    @TempDir
    File dir;
    File saveDir;

    @BeforeEach
    void startWorld() throws Exception {
        HostLauncher.start(dir);
        // The tests expect the host's world to be saved under saves/World, with the manager's
        // files in its AirpotMod folder.
        saveDir = new File(dir, "saves/World/AirpotMod");
    }

    private void write(String name, String entries, int version) throws Exception {
        // Wraps the given FreqencyUseData entries in a Data root with a FileFormat version; for
        // example, version 2 gives Version="2".
        String xml = "<Data><FileFormat Version=\"" + version + "\"/><FreqencyList>" + entries + "</FreqencyList></Data>";
        Files.write(new File(saveDir, name).toPath(), xml.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void readsIlsAndVorOfOneFrequencyAndWritesVersion2() throws Exception {
        // Both entries share frequency 4, so the inner map keeps them apart by position; isILSData
        // decides between ILSData and plain NavRadioData.
        write("NavPointData.xml", "<FreqencyUseData freqencyID=\"4\" posX=\"100\" posY=\"64\" posZ=\"-30\" isILSData=\"true\" Ang=\"270.0\">RWY27</FreqencyUseData>"
                + "<FreqencyUseData freqencyID=\"4\" posX=\"-5\" posY=\"70\" posZ=\"8\" isILSData=\"false\">VOR</FreqencyUseData>", 2);
        HashMap<Integer, HashMap<Vec3I, NavRadioData>> map = LandPointDataFileManager.INSTANCE.LoadLandPointData();

        ILSData ils = (ILSData) map.get(4).get(new Vec3I(100, 64, -30));
        assertEquals(270D, ils.AngDeg);
        assertEquals("RWY27", ils.info);
        NavRadioData vor = map.get(4).get(new Vec3I(-5, 70, 8));
        assertFalse(vor instanceof ILSData);
        assertEquals("VOR", vor.info);

        LandPointDataFileManager.INSTANCE.writeLandPointData(map);
        String written = new String(Files.readAllBytes(new File(saveDir, "NavPointData.xml").toPath()), StandardCharsets.UTF_8);
        assertTrue(written.contains("Version=\"2\""));
        // Writing and then reloading must keep the same positions under frequency 4.
        assertEquals(map.get(4).keySet(), LandPointDataFileManager.INSTANCE.LoadLandPointData().get(4).keySet());
    }

    @Test
    void version1EntriesAreIlsAndTheLegacyNameIsReadWhenTheNewIsMissing() throws Exception {
        // With no NavPointData.xml, the loader reads LandPointData.xml, and a version 1 entry
        // without isILSData comes back as an ILSData.
        new File(saveDir, "NavPointData.xml").delete();
        write("LandPointData.xml", "<FreqencyUseData freqencyID=\"2\" posX=\"1\" posY=\"2\" posZ=\"3\" Ang=\"45.0\">Old</FreqencyUseData>", 1);
        NavRadioData old = LandPointDataFileManager.INSTANCE.LoadLandPointData().get(2).get(new Vec3I(1, 2, 3));
        assertEquals(45D, ((ILSData) old).AngDeg);
    }

    @Test
    void aWorldWithoutFileGetsTheDemo() {
        new File(saveDir, "NavPointData.xml").delete();
        // With no saved file, the loader supplies a demo ILS on frequency 0 at the origin and
        // writes a new NavPointData.xml.
        ILSData demo = (ILSData) LandPointDataFileManager.INSTANCE.LoadLandPointData().get(0).get(new Vec3I(0, 0, 0));
        assertEquals("Demo", demo.info);
        assertTrue(new File(saveDir, "NavPointData.xml").isFile());
    }
}
