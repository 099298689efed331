package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

/** Stand-in for Minecraft's Blocks: the vanilla blocks the project and the host name. */
public class Blocks {
    /** air */
    public static final Block field_150350_a = register("air", new Block(Material.field_151579_a));
    /** stone */
    public static final Block field_150348_b = register("stone", new Block(Material.field_151576_e));
    /** glass */
    public static final Block field_150359_w = register("glass", new Block(Material.field_151592_s));
    /** stained_glass */
    public static final Block field_150399_cn = register("stained_glass", new Block(Material.field_151592_s));

    private static Block register(String name, Block block) {
        block.func_149663_c(name);
        // Blocks and their items are registered by name only, while Minecraft's registries also
        // give each one a numeric id.
        Block.field_149771_c.func_82595_a(name, block);
        Item.field_150901_e.func_82595_a(name, new ItemBlock(block));
        return block;
    }
}
