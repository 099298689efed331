/*
 * Places every mod block from its item through one shared host and checks both the server and
 * client worlds. The first test walks a table of block name to expected tile id, putting block i
 * at x = 2i. It checks the block, the saved tile id, whether the tile is a frequency container,
 * and the block's creative tab entry. The second test sets blocks by their old names with metadata
 * and expects the new blocks, with the metadata kept and the right tile.
 */
package lordelix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lordelix.Navigation.Frequency.IFrequencyContainer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import standin.HostLauncher;

/** Every block places from its item with its registered tile; the old names turn into the new blocks. */
class BlocksTest {
    @TempDir
    static File dir;

    private static HostLauncher host;

    @BeforeAll
    static void start() throws Exception {
        host = HostLauncher.start(dir);
    }

    /** The tile's saved name, as the tile registry gives it. */
    private static String tileName(World world, int x, int y, int z) {
        // Writing the tile into a fresh tag fills its "id" entry with the name it was registered
        // under.
        NBTTagCompound tag = new NBTTagCompound();
        world.func_147438_o(x, y, z).func_145841_b(tag);
        return tag.func_74779_i("id");
    }

    @Test
    void everyBlockPlacesWithItsTileInTheTab() {
        String[][] blocks = {{"AerodromeBeacon", "TileAerodromeBeacon"}, {"EndLight", "TileEndLight"},
                {"GlideSlope", "GlideSlopeTile"}, {"GuidePanel", "TileGuidePanel"}, {"LandingPoint", "TileLandingPoint"},
                {"ObstacleLight", "TileObstacleLight"}, {"OverrunAreaEdgeLight", "TileOverrunAreaEdgeLight"},
                {"PAPIL", "TilePAPI"}, {"PAPILC", "TilePAPI"}, {"PAPICR", "TilePAPI"}, {"PAPIR", "TilePAPI"},
                {"PBB", "TilePBB"}, {"RunwayCenterLineLight", "TileCenterLineLight"}, {"RunwayEdgeLight", "TileRunwayEdgeLight"},
                {"RunwayNumber", "TileRunwayNumber"}, {"RunwayTouchdownZoneLight", "TileRunwayTouchdownZoneLight"},
                {"TaxiwayCenterLineLight", "TileTaxiwayCenterLineLight"}, {"TaxiwayEdgeLight", "TileTaxiwayEdgeLight"},
                {"VORDME", "TileVORDME"}, {"ASDE", "TilieASDE"}};
        // Only these three blocks' tiles must implement IFrequencyContainer; the assertion below
        // also requires every other tile not to.
        List<String> frequencyTiles = Arrays.asList("GlideSlope", "LandingPoint", "VORDME");
        assertEquals("AirPortLighting", ModLordeLix.LordeLixTabs.func_78013_b());
        List<ItemStack> tab = new ArrayList<ItemStack>();
        ModLordeLix.LordeLixTabs.func_78018_a(tab);
        for (int i = 0; i < blocks.length; i++) {
            Block block = Block.func_149684_b("LordeLix:" + blocks[i][0]);
            host.hold("LordeLix:" + blocks[i][0], 0);
            // Using the item on the top face of block (2i, 63, 0) places the block at y 64; for
            // example, i = 3 puts it at (6, 64, 0).
            host.useItem(2 * i, 63, 0, 1);
            for (World world : new World[]{host.serverWorld, host.clientWorld}) {
                assertSame(block, world.func_147439_a(2 * i, 64, 0), blocks[i][0]);
                assertEquals(blocks[i][1], tileName(world, 2 * i, 64, 0), blocks[i][0]);
            }
            TileEntity tile = host.serverWorld.func_147438_o(2 * i, 64, 0);
            assertEquals(frequencyTiles.contains(blocks[i][0]), tile instanceof IFrequencyContainer, blocks[i][0]);
            assertSame(ModLordeLix.LordeLixTabs, block.func_149708_J(), blocks[i][0]);
            // Exactly one stack in the tab must carry this block's unlocalized name, so each block
            // appears once.
            assertEquals(1, tab.stream().filter(s -> s.func_77973_b().func_77640_w() == ModLordeLix.LordeLixTabs
                    && s.func_77977_a().equals(block.func_149739_a())).count(), blocks[i][0]);
        }
    }

    @Test
    void oldNamesTurnIntoTheBlocksTheyWrap() {
        host.chat("/setblock 0 64 5 LordeLix:Aerodrome 3");
        host.chat("/setblock 2 64 5 LordeLix:CenterLineLight 7");
        // A tick lets the blocks set by command reach the client world before it is checked.
        host.tick();
        for (World world : new World[]{host.serverWorld, host.clientWorld}) {
            assertSame(Block.func_149684_b("LordeLix:AerodromeBeacon"), world.func_147439_a(0, 64, 5));
            assertEquals(3, world.func_72805_g(0, 64, 5));
            assertEquals("TileAerodromeBeacon", tileName(world, 0, 64, 5));
            assertSame(Block.func_149684_b("LordeLix:RunwayCenterLineLight"), world.func_147439_a(2, 64, 5));
            assertEquals(7, world.func_72805_g(2, 64, 5));
            assertEquals("TileCenterLineLight", tileName(world, 2, 64, 5));
        }
    }
}
