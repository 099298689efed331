/*
 * Starts the host and turns every registered recipe into one string: output count, output name,
 * grid size and inputs. It then compares the whole list with the expected one. Because the lists
 * must be equal, the registry must hold these recipes only, in this order. A recipe that is
 * neither shaped nor shapeless fails the cast.
 */
package lordelix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;
import standin.HostLauncher;

/** The host loads the mod and the recipe registry holds the recipes of APLRecipes (all 11 it has). */
class RecipesTest {
    @TempDir
    File dir;

    private static String name(ItemStack stack) {
        // Registry name and damage, e.g. minecraft:dye@1. Glass carries damage 32767, Forge's
        // wildcard, so any glass metadata fits.
        return Item.field_150901_e.func_148750_c(stack.func_77973_b()) + "@" + stack.func_77960_j();
    }

    @Test
    void everyRecipeWithItsPatternAndResult() throws Exception {
        HostLauncher.start(dir);
        List<String> found = new ArrayList<String>();
        for (Object o : CraftingManager.func_77594_a().func_77592_b()) {
            ItemStack out = ((net.minecraft.item.crafting.IRecipe) o).func_77571_b();
            List<String> in = new ArrayList<String>();
            String shape = "any";
            if (o instanceof ShapedRecipes) {
                ShapedRecipes r = (ShapedRecipes) o;
                shape = r.field_77576_b + "x" + r.field_77577_c;
                for (ItemStack s : r.field_77574_d) {
                    // Empty grid slots are null and become "-". Slots run row by row, so a 3x3
                    // lamp has its dye in the middle, at index 4.
                    in.add(s == null ? "-" : name(s));
                }
            } else {
                for (Object s : ((ShapelessRecipes) o).field_77579_b) {
                    in.add(name((ItemStack) s));
                }
            }
            // Gives e.g. "4 LordeLix:itemLamp@0 = 3x3 [...]", or "1 LordeLix:PAPILC@0 = any
            // [LordeLix:PAPIL@0]" for a shapeless recipe.
            found.add(out.field_77994_a + " " + name(out) + " = " + shape + " " + in);
        }
        String g = "minecraft:glass@32767", dust = "minecraft:glowstone_dust@0", i = "minecraft:iron_ingot@0";
        String lamp = "LordeLix:itemLamp@";
        // The four shapeless recipes turn the PAPI items round from L to LC, CR, R and back to L.
        assertEquals(Arrays.asList(
                "4 " + lamp + "0 = 3x3 " + Arrays.asList(g, g, g, g, "minecraft:dye@1", g, g, dust, g),
                "4 " + lamp + "1 = 3x3 " + Arrays.asList(g, g, g, g, "minecraft:dye@15", g, g, dust, g),
                "4 " + lamp + "2 = 3x3 " + Arrays.asList(g, g, g, g, "minecraft:dye@2", g, g, dust, g),
                "4 LordeLix:itemLens@0 = 1x2 " + Arrays.asList("minecraft:stained_glass@14", g),
                "1 LordeLix:PAPIL@0 = 3x2 " + Arrays.asList(i, i, i, lamp + "1", "LordeLix:itemLens@0", g),
                "1 LordeLix:PAPILC@0 = any [LordeLix:PAPIL@0]",
                "1 LordeLix:PAPICR@0 = any [LordeLix:PAPILC@0]",
                "1 LordeLix:PAPIR@0 = any [LordeLix:PAPICR@0]",
                "1 LordeLix:PAPIL@0 = any [LordeLix:PAPIR@0]",
                "1 LordeLix:RunwayCenterLineLight@0 = 3x2 " + Arrays.asList(g, lamp + "1", g, i, i, i),
                "1 LordeLix:EndLight@0 = 3x2 " + Arrays.asList(lamp + "0", i, lamp + "2", i, i, i)), found);
    }
}
