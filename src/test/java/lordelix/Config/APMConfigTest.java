/*
 * Drives the mod's config screen through the host: it opens the screen, edits two entries and
 * clicks button 2000. After that the screen must be closed, and TowingCarSetting must hold the new
 * values. LordeLix.cfg must also contain the new SearchRange.
 */
package lordelix.Config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import lordelix.TowingCar.TowingCarSetting;

import cpw.mods.fml.client.config.GuiConfig;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.HostLauncher;

/** The config screen changes the file, and the mod reads it again. */
class APMConfigTest {
    @TempDir
    File dir;

    @Test
    void screenChangeIsSavedAndRead() throws Exception {
        HostLauncher host = HostLauncher.start(dir);
        host.openModConfig();
        assertTrue(host.minecraft().field_71462_r instanceof GuiConfig);
        host.setConfigEntry("SearchRange", "3.5");
        // The comma-separated entry must come back as a list of two names, without the space after
        // the comma.
        host.setConfigEntry("pickUpIgnore", "LordeLix.AutopilotCarrier, LordeLix.MototokSPACER250");
        host.clickButton(2000);

        assertNull(host.minecraft().field_71462_r);
        assertEquals(3.5D, TowingCarSetting.SearchRange);
        assertEquals(Arrays.asList("LordeLix.AutopilotCarrier", "LordeLix.MototokSPACER250"), TowingCarSetting.pickUpIgnore);
        String file = new String(Files.readAllBytes(new File(dir, "config/LordeLix.cfg").toPath()), StandardCharsets.UTF_8);
        // D: is the prefix Forge's config file uses for a double property.
        assertTrue(file.contains("D:SearchRange=3.5"));
    }
}
