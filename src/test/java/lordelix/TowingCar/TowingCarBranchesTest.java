/*
 * Each test starts a host, spawns a car at (0.5, 64, 5.5), ticks once so the client has it, and
 * seats the player, which opens the driver screen. Tests then press screen buttons and tick.
 * pickUp opens the gate, waits 50 ticks and asks for a pick-up; flag reads a TowingDataFlag from
 * the car's data watcher.
 */
package lordelix.TowingCar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import net.minecraft.entity.Entity;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.HostLauncher;

/** The branches a ride rests on, each from a player sitting in a car that faces +z. */
class TowingCarBranchesTest {
    private HostLauncher host;
    private EntityTowingCar car;

    @BeforeEach
    void ride(@TempDir File dir) throws Exception {
        host = HostLauncher.start(dir);
        car = new EntityTowingCar(host.serverWorld, 0.5D, 64D, 5.5D);
        host.serverWorld.func_72838_d(car);
        host.tick();
        host.interact(car);
    }

    @AfterEach
    void stop() {
        // pickUpIgnore is static, so it is emptied here or one test's ignore entry would reach the
        // next.
        TowingCarSetting.pickUpIgnore.clear();
        host.stop();
    }

    @Test
    void anIgnoredNameIsPassedOverForTheNextNearest() {
        TowingCarSetting.pickUpIgnore.add("LordeLix.MototokSPACER250");
        // Two blocks ahead, the ignored car is nearer than the carrier three blocks ahead. Only
        // skipping it by name lets the carrier be lifted to 64.2 while the car stays at 64.
        EntityTowingCar ignored = new EntityTowingCar(host.serverWorld, 0.5D, 64D, 7.5D);
        host.serverWorld.func_72838_d(ignored);
        Entity carrier = TowingCarRideTest.carrier(host, 0.5D, 8.5D);
        pickUp();
        host.tick(70);
        assertEquals(GateMode.CanRun, car.gateMode);
        assertEquals(64.2D, carrier.field_70163_u, 1E-6);
        assertEquals(64D, ignored.field_70163_u, 1E-6);
    }

    @Test
    void nothingInRangeLeavesTheGateOpen() {
        // Seven blocks ahead is expected out of reach: the gate stays Opened, the carrier does not
        // move and no PickUp'ed line appears.
        Entity far = TowingCarRideTest.carrier(host, 0.5D, 12.5D);
        pickUp();
        host.tick(5);
        assertEquals(GateMode.Opened, car.gateMode);
        assertEquals(12.5D, far.field_70161_v);
        assertTrue(host.minecraft().chat.stream().noneMatch(line -> line.startsWith("PickUp'ed")));
    }

    @Test
    void theBrakeStopsTheCar() {
        host.move(1F, 0F);
        host.tick(20);
        host.move(0F, 0F);
        host.clickButton(GuiTowingCarDriver.BRAKE);
        host.tick(12);
        assertEquals(1, flag(car, TowingDataFlag.Brake));
        double z = car.field_70161_v;
        host.tick();
        assertEquals(z, car.field_70161_v);
    }

    @Test
    void dismountPutsThePlayerOffOnBothSides() {
        // A seated player is invisible. Dismounting must undo that and the mount on both sides,
        // close the screen and reset the Dismount flag to 0.
        assertTrue(host.serverPlayer.func_82150_aj());
        host.clickButton(GuiTowingCarDriver.DISMOUNT);
        host.tick();
        assertNull(host.serverPlayer.field_70154_o);
        assertNull(host.clientPlayer.field_70154_o);
        assertNull(host.minecraft().field_71462_r);
        assertFalse(host.serverPlayer.func_82150_aj());
        assertFalse(host.clientPlayer.func_82150_aj());
        assertEquals(0, flag(car, TowingDataFlag.Dismount));
    }

    @Test
    void aFlagSetOnTheClientReachesTheSameCarOnTheServer() {
        EntityTowingCar other = new EntityTowingCar(host.serverWorld, 3.5D, 64D, 0.5D);
        host.serverWorld.func_72838_d(other);
        host.tick();
        ((EntityTowingCar) host.clientCopy(other)).DataFlagUpdateSync(TowingDataFlag.Brake, 1);
        assertEquals(1, flag(other, TowingDataFlag.Brake));
        assertEquals(0, flag(car, TowingDataFlag.Brake));
    }

    private void pickUp() {
        host.tick();
        host.clickButton(GuiTowingCarDriver.GATE_OPEN);
        host.tick(50);
        host.clickButton(GuiTowingCarDriver.PICK_UP);
    }

    private static int flag(EntityTowingCar car, TowingDataFlag flag) {
        return car.func_70096_w().func_75679_c(flag.flagID);
    }
}
