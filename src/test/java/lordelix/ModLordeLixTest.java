/*
 * Starts the host once and checks the registries that the game, Forge and FML keep for the mod's
 * entries. Blocks and items are counted only under the LordeLix: prefix. The test ends with the
 * usage replies of the two server commands.
 */
package lordelix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lordelix.Config.APMKeyConfig;
import lordelix.gui.ModAirPortGuiHandler;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.ForgeChunkManager;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.HostLauncher;

/** What preInit, init and server start registered when the host loads the mod. */
class ModLordeLixTest {
    @TempDir
    File dir;

    /**
     * Keeps only keys in the LordeLix: namespace, so vanilla entries don't change the counts.
     */
    private static List<String> modKeys(Iterable<String> keys) {
        List<String> found = new ArrayList<String>();
        for (String key : keys) {
            if (key.startsWith("LordeLix:")) {
                found.add(key);
            }
        }
        return found;
    }

    @Test
    void startRegistersEverything() throws Exception {
        HostLauncher host = HostLauncher.start(dir);

        assertTrue(new File(dir, "config/LordeLix.cfg").isFile());
        // Reads the mod's chunk loading ticket limit back from Forge's chunk manager config.
        assertEquals(4000, ForgeChunkManager.getConfig().getCategory("LordeLix").get("maximumTicketCount").getInt());
        assertEquals("AirPortLighting", ModLordeLix.LordeLixTabs.func_78013_b());
        assertTrue(CreativeTabs.field_78032_a.contains(ModLordeLix.LordeLixTabs));
        // 22 is the 20 block fields of InstanceList plus the old names Aerodrome and
        // CenterLineLight that BlocksTest sets by command.
        assertEquals(22, modKeys(Block.field_149771_c.func_148742_b()).size());
        // the 22 blocks' items and the 3 items
        assertEquals(25, modKeys(Item.field_150901_e.func_148742_b()).size());
        assertEquals(2, EntityRegistry.registrations.size());
        for (String tile : Arrays.asList("TileAerodromeBeacon", "TileEndLight", "GlideSlopeTile", "TileGuidePanel",
                "TileLandingPoint", "TileObstacleLight", "TileOverrunAreaEdgeLight", "TilePAPI", "TilePBB",
                "TileCenterLineLight", "TileRunwayEdgeLight", "TileRunwayNumber", "TileRunwayTouchdownZoneLight",
                "TileTaxiwayCenterLineLight", "TileTaxiwayEdgeLight", "TileVORDME", "VersionBLockTile", "TilieASDE")) {
            // Builds a tag holding only an id; a null result means no tile is registered under
            // that name.
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74778_a("id", tile);
            assertNotNull(TileEntity.func_145827_c(tag), tile);
        }
        // APLRecipes holds 11 recipes (7 shaped, 4 shapeless)
        assertEquals(11, CraftingManager.func_77594_a().func_77592_b().size());
        assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(ModLordeLix.instance) instanceof ModAirPortGuiHandler);
        // The nav setting key must be in the game's key binding array, which is where the game
        // looks for key bindings.
        assertTrue(Arrays.asList(Minecraft.func_71410_x().field_71474_y.field_74324_K).contains(APMKeyConfig.keyNavSetting));
        assertTrue(ModLordeLix.proxy instanceof APLClientProxy);

        // The command manager must hold both command names, and sending each command without
        // arguments must reply with its usage line first.
        assertTrue(host.server.func_71187_D().func_71555_a().keySet().containsAll(Arrays.asList("apl", "towingcar")));
        assertEquals("Usage: /apl reload", host.chat("/apl").get(0));
        assertTrue(host.chat("/towingcar").get(0).startsWith("Usage: /towingcar"));
    }
}
