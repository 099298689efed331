package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Loader;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.tileentity.TileEntity;

/** Stand-in for FML's GameRegistry: blocks, items, tiles and recipes go into the game's registries. */
public class GameRegistry {
    /** The block under "modid:name", with its ItemBlock under the same name. */
    public static Block registerBlock(Block block, String name) {
        String key = Loader.instance().activeModId() + ":" + name;
        if (Block.field_149771_c.func_82594_a(key) != null) {
            throw new IllegalArgumentException("Duplicate block name " + key);
        }
        Block.field_149771_c.func_82595_a(key, block);
        Item.field_150901_e.func_82595_a(key, new ItemBlock(block));
        return block;
    }

    public static void registerItem(Item item, String name) {
        String key = Loader.instance().activeModId() + ":" + name;
        if (Item.field_150901_e.func_82594_a(key) != null) {
            throw new IllegalArgumentException("Duplicate item name " + key);
        }
        Item.field_150901_e.func_82595_a(key, item);
    }

    public static void registerTileEntity(Class<? extends TileEntity> type, String id) {
        TileEntity.func_145826_a(type, id);
    }

    public static void addRecipe(ItemStack output, Object... params) {
        CraftingManager.func_77594_a().func_92103_a(output, params);
    }

    public static void addShapelessRecipe(ItemStack output, Object... params) {
        CraftingManager.func_77594_a().func_77596_b(output, params);
    }
}
