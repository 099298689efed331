package lordelix.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import lordelix.Navigation.Autopilot.EntityAutopilotCarrier;
import lordelix.TowingCar.EntityTowingCar;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.HostLauncher;

/** The entity a player really sits in, and whether it is on the ground. */
class ParentEntityGetterTest {
    /** A seat of another mod's vehicle, answering its vehicle through getParent(). */
    public static class Seat extends Entity {
        public Entity vehicle;

        public Seat(World world) {
            super(world);
        }

        public Entity getParent() {
            return vehicle;
        }

        protected void func_70088_a() {
        }

        protected void func_70037_a(NBTTagCompound tag) {
        }

        protected void func_70014_b(NBTTagCompound tag) {
        }
    }

    /** A seat holding its vehicle in the public field parent. */
    public static class PSeat extends Seat {
        public Object parent;

        public PSeat(World world) {
            super(world);
        }
    }

    @TempDir
    static File dir;
    static HostLauncher host;

    @BeforeAll
    static void start() throws Exception {
        host = HostLauncher.start(dir);
        // names as the other mod registers its seats; the mod's own data maps them
        EntityList.field_75626_c.put(Seat.class, "mcheli.MCH.E.Seat");
        EntityList.field_75626_c.put(PSeat.class, "mcheli.MCH.E.PSeat");
    }

    static Entity ride(Entity mount) {
        host.serverPlayer.func_70078_a(null);
        host.serverPlayer.func_70078_a(mount);
        return ParentEntityGetter.getParent(host.serverPlayer);
    }

    @Test
    void parentThroughTheRegisteredMethodAndField() {
        Seat seat = new Seat(host.serverWorld);
        seat.vehicle = new EntityTowingCar(host.serverWorld);
        assertSame(seat.vehicle, ride(seat));

        PSeat pSeat = new PSeat(host.serverWorld);
        pSeat.parent = seat.vehicle;
        assertSame(seat.vehicle, ride(pSeat));
    }

    @Test
    void fallsBackToTheMountOrThePlayer() {
        Seat empty = new Seat(host.serverWorld);
        assertSame(empty, ride(empty));
        PSeat notAnEntity = new PSeat(host.serverWorld);
        notAnEntity.parent = "vehicle";
        assertSame(notAnEntity, ride(notAnEntity));
        Entity car = new EntityTowingCar(host.serverWorld);
        assertSame(car, ride(car));
        ParentEntityGetter.registerMethodMap("entity.LordeLix.MototokSPACER250.name", "noSuchMethod");
        assertSame(car, ride(car));
        assertSame(host.serverPlayer, ride(new EntityAutopilotCarrier(host.serverWorld)));
        host.serverPlayer.func_70078_a(null);
        assertSame(host.serverPlayer, ParentEntityGetter.getParent(host.serverPlayer));
    }

    @Test
    void onGroundLooksBelowTheMountAndItsParent() {
        Entity car = new EntityTowingCar(host.serverWorld);
        car.func_70107_b(0.5D, 65D, 0.5D);
        ride(car);
        // the stone ends at y 64, so one block below the box is air and two blocks below is stone
        assertFalse(ParentEntityGetter.onGround(host.serverPlayer));
        assertTrue(ParentEntityGetter.onGround(host.serverPlayer, true));
        // half a block above the stone is in the air; a loose check allows up to one block
        car.func_70107_b(0.5D, 64.5D, 0.5D);
        assertFalse(ParentEntityGetter.onGround(host.serverPlayer));
        assertTrue(ParentEntityGetter.onGround(host.serverPlayer, true));

        Seat seat = new Seat(host.serverWorld);
        seat.func_70107_b(0.5D, 90D, 0.5D);
        seat.vehicle = car;
        car.func_70107_b(0.5D, 64D, 0.5D);
        ride(seat);
        assertTrue(ParentEntityGetter.onGround(host.serverPlayer));
        car.func_70107_b(0.5D, 80D, 0.5D);
        assertFalse(ParentEntityGetter.onGround(host.serverPlayer));
        car.field_70122_E = true;
        assertTrue(ParentEntityGetter.onGround(host.serverPlayer));
    }
}
