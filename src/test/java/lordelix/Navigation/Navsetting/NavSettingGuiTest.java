/*
 * Opens the autopilot panel with the N key before each test and drives it as a player would: knobs
 * and lamps through Panel, readouts through the strings the screen draws, with their positions and
 * colours. The results are checked on the server player's AutopilotSetting and on ILSManager, and
 * each test stops the host afterward.
 */
package lordelix.Navigation.Navsetting;

import static lordelix.Navigation.Navsetting.Panel.colour;
import static lordelix.Navigation.Navsetting.Panel.press;
import static lordelix.Navigation.Navsetting.Panel.turn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import lordelix.Navigation.Autopilot.AutopilotSetting;
import lordelix.Navigation.Autopilot.EnumPitchMode;
import lordelix.Navigation.Autopilot.EnumRollMode;
import lordelix.Navigation.EnumNavMode;
import lordelix.Navigation.ILS.ILSData;
import lordelix.Navigation.ILS.ILSFreqManager;
import lordelix.Navigation.ILS.ILSManager;
import lordelix.util.Vec3I;

import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.gui.FontRenderer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.input.Keyboard;

import standin.HostLauncher;

/** The autopilot / nav panel. Colours: amber readout F3BD63, lamp ON 00FF00, StandBy FFFF00, OFF 404040. */
class NavSettingGuiTest {
    @TempDir
    File dir;
    HostLauncher host;

    @BeforeEach
    void startWorld() throws Exception {
        host = HostLauncher.start(dir);
        // Every test starts with the panel open, since N is pressed right after start.
        host.pressKey(Keyboard.KEY_N);
    }

    @AfterEach
    void leaveWorld() {
        host.stop();
    }

    @Test
    void theKeyOpensThePanelWhoseSwitchSwapsTheFrequencies() throws Exception {
        assertTrue(host.minecraft().field_71462_r instanceof NavSettingGui);
        // Two notches on knob 30 and one on knob 32, then switch 31. Afterward the left readout
        // shows 108.10 and the server's active index is 2.
        turn(host, 30, 2);
        turn(host, 32, 1);
        host.clickButton(31);

        // Strings come back in draw order, so indices 0 and 1 are the two frequency readouts.
        List<FontRenderer.Drawn> drawn = host.drawScreen();
        assertEquals("108.10", drawn.get(0).text);
        assertEquals("108.00", drawn.get(1).text);
        assertTrue(drawn.get(0).x < drawn.get(1).x);
        assertEquals(2, AutopilotSetting.of(host.serverPlayer).getNavFreqActive());

        host.pressKey(Keyboard.KEY_ESCAPE);
        assertNull(host.minecraft().field_71462_r);
        assertEquals(EnumNavMode.NAV, ILSManager.getNavMode());
    }

    @Test
    void anIlsOnTheActiveFrequencyPutsAppInStandByAndAppThenAltHold() throws Exception {
        // With no station on the active frequency, both approach lamps are drawn in the OFF grey.
        List<FontRenderer.Drawn> drawn = host.drawScreen();
        assertEquals(0x404040, colour(drawn, "APP"));
        assertEquals(0x404040, colour(drawn, "VORLOC"));

        // 100 blocks ahead of the player, course 0: the player is on its final
        ILSFreqManager.Companion.setUserData(NavSettingCli.INSTANCE.getNavFreqActiveID(), new Vec3I(0, 64, -100),
                new ILSData(0, 64, -100, 0D, "RWY36"), Side.SERVER);
        drawn = host.drawScreen();
        assertEquals(0xFFFF00, colour(drawn, "APP"));
        assertEquals(0xFFFF00, colour(drawn, "VORLOC"));

        // Pressing APP reaches the server setting without a tick; its lamp turns ON and LVLCHG
        // stays OFF.
        press(host, "APP");
        AutopilotSetting server = AutopilotSetting.of(host.serverPlayer);
        assertEquals(EnumRollMode.APP, server.getRollMode());
        drawn = host.drawScreen();
        assertEquals(0x00FF00, colour(drawn, "APP"));
        assertEquals(0x404040, colour(drawn, "LVLCHG"));

        // a pitch mode drops APP to HDG SEL; ALT HOLD holds the altitude the player is at
        press(host, "ALTHOLD");
        assertEquals(EnumPitchMode.ALTHOLD, server.getPitchMode());
        assertEquals(65, server.getAltitudeActive());
        assertEquals(EnumRollMode.HDGSEL, server.getRollMode());
        drawn = host.drawScreen();
        assertEquals(0x00FF00, colour(drawn, "ALTHOLD"));
        assertEquals(0x00FF00, colour(drawn, "HDGSEL"));
        // The ILS is still received, so APP goes back to StandBy rather than OFF.
        assertEquals(0xFFFF00, colour(drawn, "APP"));
    }
}
