/*
 * Checks the mod's items in its creative tab and the towing car item placing an entity. The tab
 * test keeps only the stacks whose registry key is the lamp, lens or towing car. It then compares
 * their metadata and unlocalized names in tab order.
 */
package lordelix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lordelix.TowingCar.EntityTowingCar;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import standin.HostLauncher;

/** The lamp's three colours and the lens in the tab; the towing car item puts a car where it is used. */
class ItemsTest {
    @TempDir
    File dir;

    @Test
    void lampColoursAndLensInTheTab() throws Exception {
        HostLauncher.start(dir);
        List<ItemStack> tab = new ArrayList<ItemStack>();
        ModLordeLix.LordeLixTabs.func_78018_a(tab);
        List<String> names = new ArrayList<String>();
        for (ItemStack stack : tab) {
            String key = Item.field_150901_e.func_148750_c(stack.func_77973_b());
            if (key.equals("LordeLix:itemLamp") || key.equals("LordeLix:itemLens") || key.equals("LordeLix:itemTowingCar")) {
                // Each entry reads like "1 item.itemLamp.White": the metadata, a space, then the
                // unlocalized name that ItemLamp builds from its colour table.
                names.add(stack.func_77960_j() + " " + stack.func_77977_a());
            }
        }
        assertEquals(Arrays.asList("0 item.itemTowingCar", "0 item.itemLamp.Red", "1 item.itemLamp.White",
                "2 item.itemLamp.Green", "0 item.itemHalfRedLens"), names);
    }

    @Test
    void towingCarItemPutsOneCarOnTheBlockUsed() throws Exception {
        HostLauncher host = HostLauncher.start(dir);
        host.hold("LordeLix:itemTowingCar", 0);
        // Using the item on the top face of block (3, 63, 3) must give one car centred on that
        // block, at x and z 3.5, with the bottom of its box at y 64.
        host.useItem(3, 63, 3, 1);
        host.tick();
        for (World world : new World[]{host.serverWorld, host.clientWorld}) {
            List<Entity> cars = new ArrayList<Entity>();
            // Scans each world's loaded entity list, so the count of one also catches a second car
            // spawned on the same side.
            for (Object o : world.field_72996_f) {
                if (o instanceof EntityTowingCar) {
                    cars.add((Entity) o);
                }
            }
            assertEquals(1, cars.size());
            assertEquals(3.5D, cars.get(0).field_70165_t, 1e-6);
            assertEquals(3.5D, cars.get(0).field_70161_v, 1e-6);
            assertEquals(64.0D, cars.get(0).field_70121_D.field_72338_b, 0.01D);
        }
    }
}
