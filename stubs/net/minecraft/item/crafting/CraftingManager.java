package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Stand-in for Minecraft's CraftingManager: the recipe list. A shaped recipe is given as its rows
 * followed by symbol and ingredient pairs, and is kept as a grid of stacks.
 */
public class CraftingManager {
    private static final CraftingManager field_77598_a = new CraftingManager();
    private final List field_77597_b = new ArrayList();

    /** getInstance */
    public static CraftingManager func_77594_a() {
        return field_77598_a;
    }

    /** getRecipeList */
    public List func_77592_b() {
        return field_77597_b;
    }

    private static ItemStack stackOf(Object ingredient, int anyDamage) {
        if (ingredient instanceof ItemStack) {
            return ((ItemStack) ingredient).func_77946_l();
        }
        if (ingredient instanceof Item) {
            return new ItemStack((Item) ingredient);
        }
        if (ingredient instanceof Block) {
            return new ItemStack((Block) ingredient, 1, anyDamage);
        }
        throw new RuntimeException("Invalid recipe ingredient: " + ingredient);
    }

    /** addRecipe (shaped) */
    public ShapedRecipes func_92103_a(ItemStack output, Object... params) {
        List<String> rows = new ArrayList<String>();
        int i = 0;
        // Only separate String rows are read, while Minecraft also accepts all the rows as a
        // String[] first argument.
        while (i < params.length && params[i] instanceof String) {
            rows.add((String) params[i++]);
        }
        Map<Character, ItemStack> symbols = new HashMap<Character, ItemStack>();
        for (; i < params.length; i += 2) {
            // An ingredient that is not a stack, item or block throws here, while Minecraft's
            // shaped recipe maps that symbol to null.
            symbols.put((Character) params[i], stackOf(params[i + 1], 32767));
        }
        int width = rows.get(0).length();
        ItemStack[] grid = new ItemStack[width * rows.size()];
        for (int row = 0; row < rows.size(); row++) {
            for (int col = 0; col < width; col++) {
                grid[row * width + col] = symbols.get(rows.get(row).charAt(col));
            }
        }
        ShapedRecipes recipe = new ShapedRecipes(width, rows.size(), grid, output);
        field_77597_b.add(recipe);
        return recipe;
    }

    /** addShapelessRecipe */
    public void func_77596_b(ItemStack output, Object... params) {
        List items = new ArrayList();
        for (Object param : params) {
            items.add(stackOf(param, 0));
        }
        field_77597_b.add(new ShapelessRecipes(output, items));
    }
}
