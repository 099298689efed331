/*
 * Flies EntityAutopilotCarrier in a live host with the player aboard. The panel is opened with the
 * N key, then driven through the Panel helpers press and turn and the host's button clicks. Each
 * test starts its own host and stops it afterwards.
 */
package lordelix.Navigation.Autopilot;

import static lordelix.Navigation.Navsetting.Panel.colour;
import static lordelix.Navigation.Navsetting.Panel.press;
import static lordelix.Navigation.Navsetting.Panel.turn;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.List;

import lordelix.MathHelperAirPort;
import lordelix.Navigation.Frequency.FrequencyID;
import lordelix.Navigation.ILS.ILSData;
import lordelix.Navigation.ILS.ILSFreqManager;
import lordelix.util.Vec3I;

import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.MathHelper;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.input.Keyboard;

import standin.HostLauncher;

/** The autopilot carrier, ridden by the player and flown by the panel's settings. */
class EntityAutopilotCarrierTest {
    @TempDir
    File dir;
    HostLauncher host;

    @BeforeEach
    void startWorld() throws Exception {
        host = HostLauncher.start(dir);
    }

    @AfterEach
    void leaveWorld() {
        host.stop();
    }

    /**
     * Spawns the carrier at the given yaw with zero pitch and has the player interact with it. It
     * ticks once before pressing N.
     */
    EntityAutopilotCarrier ride(double x, double y, double z, float yaw) {
        EntityAutopilotCarrier carrier = new EntityAutopilotCarrier(host.serverWorld);
        carrier.func_70012_b(x, y, z, yaw, 0F);
        host.serverWorld.func_72838_d(carrier);
        host.interact(carrier);
        host.tick();
        host.pressKey(Keyboard.KEY_N);
        return carrier;
    }

    @Test
    void withCmdEngagedItReachesTheSelectedHeadingAltitudeAndIas() throws Exception {
        EntityAutopilotCarrier carrier = ride(0.5D, 100D, 0.5D, 0F);
        press(host, "HDGSEL");
        press(host, "LVLCHG");
        turn(host, 33, 90);
        turn(host, 52, 110);
        turn(host, 51, 10);
        host.clickButton(40);
        host.tick(40);

        // The heading is the carrier's yaw plus 180, so a yaw of 270 reads as floor360(450) = 90.
        assertEquals(90, MathHelperAirPort.floor360(carrier.field_70177_z + 180F));
        assertEquals(110D, carrier.field_70163_u);
        assertEquals(10D, carrier.getSpd());
        List<FontRenderer.Drawn> drawn = host.drawScreen();
        assertEquals(0xF3BD63, colour(drawn, "090"));
        assertEquals(0xF3BD63, colour(drawn, "110"));
        assertEquals(0xF3BD63, colour(drawn, "010"));
    }

    @Test
    void inAppItLinesUpWithTheIlsAndFollowsItsGlidePath() throws Exception {
        // Registers an ILS on the server side, on frequency 0 at (0, 64, -300) with course 0,
        // before the carrier is spawned.
        ILSFreqManager.Companion.setUserData(new FrequencyID(0), new Vec3I(0, 64, -300), new ILSData(0, 64, -300, 0D, "RWY36"), Side.SERVER);
        // 20 blocks beside the course line, 400 before the station, heading 0 as the course
        EntityAutopilotCarrier carrier = ride(20.5D, 85D, 100.5D, 180F);
        host.drawScreen();
        press(host, "APP");
        turn(host, 51, 20);
        host.clickButton(44);
        host.tick(350);

        // on the centre line (the middle of the station's block), heading 0, 3 degrees above the station
        assertEquals(0.5D, carrier.field_70165_t, 0.1D);
        // The angle is wrapped into -180..180, so a heading of 0 passes whether the yaw ends near
        // 180 or near -180.
        assertEquals(0D, MathHelper.func_76138_g(carrier.field_70177_z + 180D), 0.5D);
        // The expected height is 65.5 plus the distance short of the station times tan 3°; at z =
        // -100 that is 65.5 + 200 · 0.0524 ≈ 75.98.
        assertEquals(65.5D + (-300D - carrier.field_70161_v) * -Math.tan(Math.toRadians(3D)), carrier.field_70163_u, 0.1D);
    }
}
