/*
 * Builds crafting-recipe data for lamp, lens and light items and blocks read from InstanceList,
 * and passes each recipe to a call site that is linked the first time it is used. registerRecipes
 * lays out pattern rows with symbol-to-ingredient pairs, or a single input stack, and calls one
 * private wrapper per recipe and one per pattern symbol. On its first call each wrapper asks the
 * bootstrap handle from bootstrapHandle for a CallSite, passing GameRegistry or Character plus a
 * method name. It stores the site, or the linkage error, in its own slot of Linkage.cells, and
 * later calls invoke the stored site's target. Slot 1 holds the bootstrap handle that the other
 * slots share.
 */
package lordelix;

import lordelix.util.InstanceList;

import com.anatawa12.tools.lib.A;

import cpw.mods.fml.common.registry.GameRegistry;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class APLRecipes {
    /**
     * Recipes are sent in the order written. An error thrown by any wrapper, including a cached
     * linkage error, propagates out of this method and leaves the later recipes unsent.
     */
    public void registerRecipes() {
        Item lamp = InstanceList.itemLamp;
        Item lens = InstanceList.itemHalfRedLens;
        // Three rows of a 3x3 pattern are followed by symbol/ingredient pairs: '#' fills the top
        // row and both sides, 'R' sits in the centre and 'G' at the bottom middle. The output is 4
        // lamps with damage 0. The next two lines repeat the layout for damage 1 and 2, changing
        // only the letter and the centre ingredient's damage value (1, 15, 2).
        addShaped0(new ItemStack(lamp, 4, 0),"###","#R#","#G#",toCharacter1('#'), Blocks.field_150359_w, toCharacter2('R'), new ItemStack(Items.field_151100_aR, 1, 1), toCharacter3('G'), Items.field_151114_aO);
        addShaped4(new ItemStack(lamp, 4, 1),"###","#W#","#G#",toCharacter5('#'), Blocks.field_150359_w, toCharacter6('W'), new ItemStack(Items.field_151100_aR, 1, 15), toCharacter7('G'), Items.field_151114_aO);
        addShaped8(new ItemStack(lamp, 4, 2),"###","#M#","#G#",toCharacter9('#'), Blocks.field_150359_w, toCharacter10('M'), new ItemStack(Items.field_151100_aR, 1, 2), toCharacter11('G'), Items.field_151114_aO);
        // A two-row, one-column pattern puts 'r' above '#' and yields 4 lenses; the 'r' ingredient
        // is a block stack with damage 14.
        addShaped12(new ItemStack(lens, 4),"r","#",toCharacter13('r'), new ItemStack(Blocks.field_150399_cn, 1, 14), toCharacter14('#'), Blocks.field_150359_w);

        // Each of these four blocks takes part in the shapeless cycle below; only PAPIL also gets
        // a shaped recipe.
        Block PAPIL = InstanceList.blockPAPIL;
        Block PAPILC = InstanceList.blockPAPILC;
        Block PAPICR = InstanceList.blockPAPICR;
        Block PAPIR = InstanceList.blockPAPIR;
        // The pattern 'iii' over 'Lh#' puts three 'i' across the top, then the damage-1 lamp, the
        // lens item and '#' in the second row. These ten pattern arguments (2 rows plus 4 pairs)
        // match addShaped15's ten Object parameters.
        addShaped15(new ItemStack(PAPIL),
                "iii",
                "Lh#",
                toCharacter16('#'), Blocks.field_150359_w,
                toCharacter17('L'), new ItemStack(lamp, 1, 1),
                toCharacter18('h'), lens,
                toCharacter19('i'), Items.field_151042_j);
        // The next four single-ingredient recipes form a cycle: PAPIL to PAPILC to PAPICR to PAPIR
        // and back to PAPIL, each turning one block into the next, one for one.
        addShapeless20(new ItemStack(PAPILC),new ItemStack(PAPIL));
        addShapeless21(new ItemStack(PAPICR),new ItemStack(PAPILC));
        addShapeless22(new ItemStack(PAPIR),new ItemStack(PAPICR));
        addShapeless23(new ItemStack(PAPIL),new ItemStack(PAPIR));
        // The pattern '#L#' over 'iii' uses the same damage-1 lamp as the PAPIL recipe.
        addShaped24(new ItemStack(InstanceList.blockRunwayCenterLineLight),
                "#L#",
                "iii",
                toCharacter25('#'), Blocks.field_150359_w,
                toCharacter26('L'), new ItemStack(lamp, 1, 1),
                toCharacter27('i'), Items.field_151042_j);
        // The pattern 'gir' over 'iii' combines the damage-0 and damage-2 lamps with three 'i'
        // items below.
        addShaped28(new ItemStack(InstanceList.blockEndLight),
                "gir",
                "iii",
                toCharacter29('g'), new ItemStack(lamp, 1, 0),
                toCharacter30('r'), new ItemStack(lamp, 1, 2),
                toCharacter31('i'), Items.field_151042_j);
    }

    /**
     * Every addShaped wrapper has this shape. The first call bootstraps a site of type (ItemStack,
     * Object[])void, passing GameRegistry.class and "addRecipe", and keeps it in slot 0. Each call
     * then packs the pattern arguments into one Object[] and invokes the site's target. The
     * parameter count fixes what a recipe can carry: here 3 rows plus 3 pairs.
     */
    private static void addShaped0(ItemStack t1, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8, Object o9) {
        // The slot is read first, so the bootstrap runs only while the slot is empty and later
        // calls reuse the stored cell.
        Linkage cell = Linkage.cells.get(0);
        // Only a LinkageError is caught and cached. Linkage.site wraps non-Error failures in
        // BootstrapMethodError, which is one, so such failures are stored and rethrown by get() on
        // this call and every later call. Other Errors propagate without being stored, so the next
        // call tries again.
        if (cell == null) try {
            cell = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method", recipeType(), 1, GameRegistry.class, recipeType(), "addRecipe"), null);
        } catch (LinkageError e) { cell = Linkage.keep(0, null, e); }
        // invokeExact needs the call's symbolic type to equal the target's (ItemStack,
        // Object[])void exactly. That is why the arguments go in as an explicit Object[] and the
        // call stands as a statement. Checked exceptions from the target are rethrown unchanged
        // through Linkage.pass.
        try {
            ((CallSite) cell.get()).getTarget().invokeExact(t1, new Object[]{o1, o2, o3, o4, o5, o6, o7, o8, o9});
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    /**
     * Looks up the static method m on A with bootstrapType's signature once and caches the handle
     * in slot 1; the first call of every wrapper goes through it.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage cell = Linkage.cells.get(1);
        if (cell == null) try {
            // Linkage.failure converts a reflective failure into the matching LinkageError, so a
            // failed lookup is cached and rethrown just like a failed bootstrap.
            cell = Linkage.keep(1, MethodHandles.lookup().findStatic(A.class, "m", bootstrapType()), null);
        } catch (ReflectiveOperationException e) { cell = Linkage.keep(1, null, Linkage.failure(e)); }
        catch (LinkageError e) { cell = Linkage.keep(1, null, e); }
        // Throws the cached error instead of returning a handle when the lookup failed.
        return (MethodHandle) cell.get();
    }

    private static MethodType bootstrapType() {
        // The parameter order is lookup, name, call-site type, an int, a class, a second type and
        // a method name. Linkage.site relies on the call-site type being at index 2.
        Class<?>[] p = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, int.class, Class.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, p);
    }

    /**
     * Both the shaped and the shapeless wrappers use this call-site type: an output stack plus one
     * Object[] of ingredients, returning nothing.
     */
    private static MethodType recipeType() {
        Class<?>[] p = new Class<?>[] {ItemStack.class, Object[].class};
        return MethodType.methodType(void.class, p);
    }

    /**
     * Every toCharacter wrapper has this shape. Its site, kept in its own slot, is bootstrapped
     * with Character.class, "valueOf" and type (char)Character. It boxes a pattern symbol so the
     * symbol can sit in the recipe's Object[] next to its ingredient.
     */
    private static Character toCharacter1(char t1) {
        Linkage cell = Linkage.cells.get(2);
        if (cell == null) try {
            cell = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method", charType(), 1, Character.class, charType(), "valueOf"), null);
        } catch (LinkageError e) { cell = Linkage.keep(2, null, e); }
        try {
            // The (Character) cast is part of invokeExact's symbolic type. Without it the call
            // would be typed to return Object and would fail against the (char)Character target.
            return (Character) ((CallSite) cell.get()).getTarget().invokeExact(t1);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    /**
     * Type for the character sites; Linkage.site checks each bootstrapped target against it.
     */
    private static MethodType charType() {
        Class<?>[] p = new Class<?>[] {char.class};
        return MethodType.methodType(Character.class, p);
    }

    /**
     * Same as toCharacter1 but using slot 3. Apart from addShaped0, every wrapper's slot is one
     * more than the number in its name, because slot 1 is reserved. Reusing a slot already taken
     * would make two wrappers share one cached site.
     */
    private static Character toCharacter2(char t1) {
        Linkage cell = Linkage.cells.get(3);
        if (cell == null) try {
            cell = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method", charType(), 1, Character.class, charType(), "valueOf"), null);
        } catch (LinkageError e) { cell = Linkage.keep(3, null, e); }
        try {
            return (Character) ((CallSite) cell.get()).getTarget().invokeExact(t1);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static Character toCharacter3(char t1) {
        Linkage cell = Linkage.cells.get(4);
        if (cell == null) try {
            cell = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method", charType(), 1, Character.class, charType(), "valueOf"), null);
        } catch (LinkageError e) { cell = Linkage.keep(4, null, e); }
        try {
            return (Character) ((CallSite) cell.get()).getTarget().invokeExact(t1);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    /**
     * Second three-row shaped wrapper; it differs from addShaped0 only in using slot 5.
     */
    private static void addShaped4(ItemStack t1, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8, Object o9) {
        Linkage cell = Linkage.cells.get(5);
        if (cell == null) try {
            cell = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method", recipeType(), 1, GameRegistry.class, recipeType(), "addRecipe"), null);
        } catch (LinkageError e) { cell = Linkage.keep(5, null, e); }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact(t1, new Object[]{o1, o2, o3, o4, o5, o6, o7, o8, o9});
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static Character toCharacter5(char t1) {
        Linkage cell = Linkage.cells.get(6);
        if (cell == null) try {
            cell = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method", charType(), 1, Character.class, charType(), "valueOf"), null);
        } catch (LinkageError e) { cell = Linkage.keep(6, null, e); }
        try {
            return (Character) ((CallSite) cell.get()).getTarget().invokeExact(t1);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static Character toCharacter6(char t1) {
        Linkage cell = Linkage.cells.get(7);
        if (cell == null) try {
            cell = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method", charType(), 1, Character.class, charType(), "valueOf"), null);
        } catch (LinkageError e) { cell = Linkage.keep(7, null, e); }
        try {
            return (Character) ((CallSite) cell.get()).getTarget().invokeExact(t1);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static Character toCharacter7(char t1) {
        Linkage cell = Linkage.cells.get(8);
        if (cell == null) try {
            cell = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method", charType(), 1, Character.class, charType(), "valueOf"), null);
        } catch (LinkageError e) { cell = Linkage.keep(8, null, e); }
        try {
            return (Character) ((CallSite) cell.get()).getTarget().invokeExact(t1);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static void addShaped8(ItemStack t1, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8, Object o9) {
        Linkage cell = Linkage.cells.get(9);
        if (cell == null) try {
            cell = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method", recipeType(), 1, GameRegistry.class, recipeType(), "addRecipe"), null);
        } catch (LinkageError e) { cell = Linkage.keep(9, null, e); }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact(t1, new Object[]{o1, o2, o3, o4, o5, o6, o7, o8, o9});
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static Character toCharacter9(char t1) {
        Linkage cell = Linkage.cells.get(10);
        if (cell == null) try {
            cell = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method", charType(), 1, Character.class, charType(), "valueOf"), null);
        } catch (LinkageError e) { cell = Linkage.keep(10, null, e); }
        try {
            return (Character) ((CallSite) cell.get()).getTarget().invokeExact(t1);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static Character toCharacter10(char t1) {
        Linkage cell = Linkage.cells.get(11);
        if (cell == null) try {
            cell = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method", charType(), 1, Character.class, charType(), "valueOf"), null);
        } catch (LinkageError e) { cell = Linkage.keep(11, null, e); }
        try {
            return (Character) ((CallSite) cell.get()).getTarget().invokeExact(t1);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static Character toCharacter11(char t1) {
        Linkage cell = Linkage.cells.get(12);
        if (cell == null) try {
            cell = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method", charType(), 1, Character.class, charType(), "valueOf"), null);
        } catch (LinkageError e) { cell = Linkage.keep(12, null, e); }
        try {
            return (Character) ((CallSite) cell.get()).getTarget().invokeExact(t1);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    /**
     * Takes six pattern arguments (2 rows plus 2 pairs) and uses slot 13.
     */
    private static void addShaped12(ItemStack t1, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6) {
        Linkage cell = Linkage.cells.get(13);
        if (cell == null) try {
            cell = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method", recipeType(), 1, GameRegistry.class, recipeType(), "addRecipe"), null);
        } catch (LinkageError e) { cell = Linkage.keep(13, null, e); }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact(t1, new Object[]{o1, o2, o3, o4, o5, o6});
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static Character toCharacter13(char t1) {
        Linkage cell = Linkage.cells.get(14);
        if (cell == null) try {
            cell = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method", charType(), 1, Character.class, charType(), "valueOf"), null);
        } catch (LinkageError e) { cell = Linkage.keep(14, null, e); }
        try {
            return (Character) ((CallSite) cell.get()).getTarget().invokeExact(t1);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static Character toCharacter14(char t1) {
        Linkage cell = Linkage.cells.get(15);
        if (cell == null) try {
            cell = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method", charType(), 1, Character.class, charType(), "valueOf"), null);
        } catch (LinkageError e) { cell = Linkage.keep(15, null, e); }
        try {
            return (Character) ((CallSite) cell.get()).getTarget().invokeExact(t1);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    /**
     * Takes ten pattern arguments (2 rows plus 4 pairs) and uses slot 16.
     */
    private static void addShaped15(ItemStack t1, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8, Object o9, Object o10) {
        Linkage cell = Linkage.cells.get(16);
        if (cell == null) try {
            cell = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method", recipeType(), 1, GameRegistry.class, recipeType(), "addRecipe"), null);
        } catch (LinkageError e) { cell = Linkage.keep(16, null, e); }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact(t1, new Object[]{o1, o2, o3, o4, o5, o6, o7, o8, o9, o10});
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static Character toCharacter16(char t1) {
        Linkage cell = Linkage.cells.get(17);
        if (cell == null) try {
            cell = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method", charType(), 1, Character.class, charType(), "valueOf"), null);
        } catch (LinkageError e) { cell = Linkage.keep(17, null, e); }
        try {
            return (Character) ((CallSite) cell.get()).getTarget().invokeExact(t1);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static Character toCharacter17(char t1) {
        Linkage cell = Linkage.cells.get(18);
        if (cell == null) try {
            cell = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method", charType(), 1, Character.class, charType(), "valueOf"), null);
        } catch (LinkageError e) { cell = Linkage.keep(18, null, e); }
        try {
            return (Character) ((CallSite) cell.get()).getTarget().invokeExact(t1);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static Character toCharacter18(char t1) {
        Linkage cell = Linkage.cells.get(19);
        if (cell == null) try {
            cell = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method", charType(), 1, Character.class, charType(), "valueOf"), null);
        } catch (LinkageError e) { cell = Linkage.keep(19, null, e); }
        try {
            return (Character) ((CallSite) cell.get()).getTarget().invokeExact(t1);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static Character toCharacter19(char t1) {
        Linkage cell = Linkage.cells.get(20);
        if (cell == null) try {
            cell = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method", charType(), 1, Character.class, charType(), "valueOf"), null);
        } catch (LinkageError e) { cell = Linkage.keep(20, null, e); }
        try {
            return (Character) ((CallSite) cell.get()).getTarget().invokeExact(t1);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    /**
     * Shapeless wrapper using slot 21. It has the same site type as the shaped wrappers but is
     * bootstrapped with "addShapelessRecipe", and the single input stack is wrapped in a
     * one-element Object[].
     */
    private static void addShapeless20(ItemStack t1, ItemStack t2) {
        Linkage cell = Linkage.cells.get(21);
        if (cell == null) try {
            cell = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method", recipeType(), 1, GameRegistry.class, recipeType(), "addShapelessRecipe"), null);
        } catch (LinkageError e) { cell = Linkage.keep(21, null, e); }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact(t1, new Object[]{t2});
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static void addShapeless21(ItemStack t1, ItemStack t2) {
        Linkage cell = Linkage.cells.get(22);
        if (cell == null) try {
            cell = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method", recipeType(), 1, GameRegistry.class, recipeType(), "addShapelessRecipe"), null);
        } catch (LinkageError e) { cell = Linkage.keep(22, null, e); }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact(t1, new Object[]{t2});
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static void addShapeless22(ItemStack t1, ItemStack t2) {
        Linkage cell = Linkage.cells.get(23);
        if (cell == null) try {
            cell = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method", recipeType(), 1, GameRegistry.class, recipeType(), "addShapelessRecipe"), null);
        } catch (LinkageError e) { cell = Linkage.keep(23, null, e); }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact(t1, new Object[]{t2});
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static void addShapeless23(ItemStack t1, ItemStack t2) {
        Linkage cell = Linkage.cells.get(24);
        if (cell == null) try {
            cell = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method", recipeType(), 1, GameRegistry.class, recipeType(), "addShapelessRecipe"), null);
        } catch (LinkageError e) { cell = Linkage.keep(24, null, e); }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact(t1, new Object[]{t2});
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    /**
     * Takes eight pattern arguments (2 rows plus 3 pairs) and uses slot 25.
     */
    private static void addShaped24(ItemStack t1, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) {
        Linkage cell = Linkage.cells.get(25);
        if (cell == null) try {
            cell = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method", recipeType(), 1, GameRegistry.class, recipeType(), "addRecipe"), null);
        } catch (LinkageError e) { cell = Linkage.keep(25, null, e); }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact(t1, new Object[]{o1, o2, o3, o4, o5, o6, o7, o8});
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static Character toCharacter25(char t1) {
        Linkage cell = Linkage.cells.get(26);
        if (cell == null) try {
            cell = Linkage.keep(26, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method", charType(), 1, Character.class, charType(), "valueOf"), null);
        } catch (LinkageError e) { cell = Linkage.keep(26, null, e); }
        try {
            return (Character) ((CallSite) cell.get()).getTarget().invokeExact(t1);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static Character toCharacter26(char t1) {
        Linkage cell = Linkage.cells.get(27);
        if (cell == null) try {
            cell = Linkage.keep(27, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method", charType(), 1, Character.class, charType(), "valueOf"), null);
        } catch (LinkageError e) { cell = Linkage.keep(27, null, e); }
        try {
            return (Character) ((CallSite) cell.get()).getTarget().invokeExact(t1);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static Character toCharacter27(char t1) {
        Linkage cell = Linkage.cells.get(28);
        if (cell == null) try {
            cell = Linkage.keep(28, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method", charType(), 1, Character.class, charType(), "valueOf"), null);
        } catch (LinkageError e) { cell = Linkage.keep(28, null, e); }
        try {
            return (Character) ((CallSite) cell.get()).getTarget().invokeExact(t1);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    /**
     * Also takes 2 rows plus 3 pairs, but uses slot 29, so its site is bootstrapped separately
     * from addShaped24's.
     */
    private static void addShaped28(ItemStack t1, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) {
        Linkage cell = Linkage.cells.get(29);
        if (cell == null) try {
            cell = Linkage.keep(29, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method", recipeType(), 1, GameRegistry.class, recipeType(), "addRecipe"), null);
        } catch (LinkageError e) { cell = Linkage.keep(29, null, e); }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact(t1, new Object[]{o1, o2, o3, o4, o5, o6, o7, o8});
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static Character toCharacter29(char t1) {
        Linkage cell = Linkage.cells.get(30);
        if (cell == null) try {
            cell = Linkage.keep(30, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method", charType(), 1, Character.class, charType(), "valueOf"), null);
        } catch (LinkageError e) { cell = Linkage.keep(30, null, e); }
        try {
            return (Character) ((CallSite) cell.get()).getTarget().invokeExact(t1);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static Character toCharacter30(char t1) {
        Linkage cell = Linkage.cells.get(31);
        if (cell == null) try {
            cell = Linkage.keep(31, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method", charType(), 1, Character.class, charType(), "valueOf"), null);
        } catch (LinkageError e) { cell = Linkage.keep(31, null, e); }
        try {
            return (Character) ((CallSite) cell.get()).getTarget().invokeExact(t1);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    /**
     * Last wrapper; slot 32 is the highest index that cells holds.
     */
    private static Character toCharacter31(char t1) {
        Linkage cell = Linkage.cells.get(32);
        if (cell == null) try {
            cell = Linkage.keep(32, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "no mName method", charType(), 1, Character.class, charType(), "valueOf"), null);
        } catch (LinkageError e) { cell = Linkage.keep(32, null, e); }
        try {
            return (Character) ((CallSite) cell.get()).getTarget().invokeExact(t1);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    // Caches each lazily bootstrapped call site (or its linkage failure) in its own cell.
    private static final class Linkage {
        /**
         * Holds 33 slots: slot 0 and slots 2 to 32 for the 32 wrappers, and slot 1 for the
         * bootstrap handle. Atomic slots let threads that race on a first call agree on a single
         * stored cell.
         */
        static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells =
                new java.util.concurrent.atomic.AtomicReferenceArray<Linkage>(33);
        /**
         * Each keep call in this class passes exactly one non-null argument: either value (a
         * CallSite or MethodHandle) or error (the failure to rethrow).
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Publishes a cell only if the slot is still empty, then returns whatever cell is in the
         * slot. When two threads bootstrap the same slot at once, both get the first one stored,
         * and a stored failure is never replaced.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * Rethrows the same stored error object on every call, so a failed link keeps failing with
         * the identical error.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * Runs the bootstrap with the arguments as given and checks the result: it must be a
         * CallSite whose target type equals arguments[2], the requested call-site type. For
         * example, addShaped0 passes recipeType() in that position, so a target of any other type
         * is rejected here rather than at invokeExact.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new java.lang.invoke.WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                // Errors, including linkage errors thrown by the bootstrap itself, pass through
                // unwrapped.
                throw error;
            } catch (Throwable thrown) {
                // Anything else, including the ClassCastException and WrongMethodTypeException
                // raised above, becomes a BootstrapMethodError, a LinkageError that the callers
                // catch and cache.
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2])
                        .invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps a reflective lookup failure to the LinkageError that a failed link would raise. A
         * LinkageError cause is returned as is. Otherwise IllegalAccessException,
         * NoSuchMethodException and NoSuchFieldException become the matching error, and any other
         * type becomes IncompatibleClassChangeError, keeping the message.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            // The new error's cause is the exception's own cause when it has one, and otherwise
            // the exception itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * Rethrows t unchanged, whether checked or not, because the cast to T is unchecked and
         * erased. The RuntimeException return type only lets callers write throw pass(t), so each
         * catch block visibly ends in a throw.
         */
        static <T extends Throwable> RuntimeException pass(final Throwable t) throws T {
        	throw (T)t;
        }
    }
}
