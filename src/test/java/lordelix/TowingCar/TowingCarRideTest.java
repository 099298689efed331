/*
 * Plays one whole ride: a car and two carriers are spawned, then the player mounts, opens the
 * gate, picks up, drives, releases and drives off, with ticks counted between steps. The carrier
 * helper is also used by TowingCarBranchesTest.
 */
package lordelix.TowingCar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import lordelix.Navigation.Autopilot.EntityAutopilotCarrier;

import net.minecraft.entity.Entity;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.HostLauncher;

/** A ride from the start, with a pick-up, a tow and a release. */
class TowingCarRideTest {
    @Test
    void theNearestEntityAheadIsPickedUpTowedAndReleased(@TempDir File dir) throws Exception {
        HostLauncher host = HostLauncher.start(dir);
        // the car faces +z (yaw 0): one carrier ahead, one as far to its side
        EntityTowingCar car = new EntityTowingCar(host.serverWorld, 0.5D, 64D, 5.5D);
        host.serverWorld.func_72838_d(car);
        Entity ahead = carrier(host, 0.5D, 8.5D);
        // Both carriers are 3 blocks from the car, one along +z and one along +x, so the pick-up
        // has to choose by direction, not by distance.
        Entity beside = carrier(host, 3.5D, 5.5D);
        host.tick();

        host.interact(car);
        assertSame(car, host.serverPlayer.field_70154_o);
        assertSame(host.clientCopy(car), host.clientPlayer.field_70154_o);
        assertTrue(host.minecraft().field_71462_r instanceof GuiTowingCarDriver);

        host.clickButton(GuiTowingCarDriver.GATE_OPEN);
        host.tick(50);
        assertEquals(GateMode.Opened, car.gateMode);
        host.clickButton(GuiTowingCarDriver.PICK_UP);
        // the gate closes and the lift goes up, then the car can run
        host.tick(70);
        // The pick-up is confirmed in chat with the carrier's entity name.
        assertTrue(host.minecraft().chat.contains("PickUp'ed LordeLix.AutopilotCarrier(Ser)"));
        assertEquals(GateMode.CanRun, car.gateMode);

        host.move(1F, 0F);
        host.tick(40);
        assertTrue(car.field_70161_v > 8D);
        // While towed, the carrier stays 3 blocks ahead of the car and 0.2 above it.
        assertEquals(car.field_70161_v + 3D, ahead.field_70161_v, 1E-6);
        assertEquals(car.field_70163_u + 0.2D, ahead.field_70163_u, 1E-6);
        assertEquals(3.5D, beside.field_70165_t);
        assertEquals(5.5D, beside.field_70161_v);

        host.move(0F, 0F);
        host.clickButton(GuiTowingCarDriver.RELEASE);
        host.tick(70);
        assertEquals(GateMode.Opened, car.gateMode);
        double left = ahead.field_70161_v;
        host.move(1F, 0F);
        host.tick(20);
        // After release the carrier no longer follows the car and is back at y 64.
        assertEquals(left, ahead.field_70161_v);
        assertEquals(64D, ahead.field_70163_u, 1E-6);
    }

    static Entity carrier(HostLauncher host, double x, double z) {
        Entity entity = new EntityAutopilotCarrier(host.serverWorld);
        // The position is set before the spawn, so the entity enters the world at x, 64, z.
        entity.func_70107_b(x, 64D, z);
        host.serverWorld.func_72838_d(entity);
        return entity;
    }
}
