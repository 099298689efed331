package net.minecraft.init;

import net.minecraft.item.Item;

/** Stand-in for Minecraft's Items: the vanilla items the project names. */
public class Items {
    /** iron_ingot */
    public static final Item field_151042_j = register("iron_ingot", new Item());
    /** dye (metadata is the colour) */
    public static final Item field_151100_aR = register("dye", new Item().func_77627_a(true));
    /** glowstone_dust */
    public static final Item field_151114_aO = register("glowstone_dust", new Item());

    private static Item register(String name, Item item) {
        item.func_77655_b(name);
        Item.field_150901_e.func_82595_a(name, item);
        return item;
    }
}
