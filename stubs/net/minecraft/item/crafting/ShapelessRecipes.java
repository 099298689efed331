package net.minecraft.item.crafting;

import java.util.List;

import net.minecraft.item.ItemStack;

/** Stand-in for Minecraft's ShapelessRecipes: ingredients in any place of the grid. */
public class ShapelessRecipes implements IRecipe {
    private final ItemStack field_77580_a;
    public final List field_77579_b;

    public ShapelessRecipes(ItemStack output, List items) {
        field_77580_a = output;
        field_77579_b = items;
    }

    public ItemStack func_77571_b() {
        return field_77580_a;
    }
}
