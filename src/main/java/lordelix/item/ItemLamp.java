package lordelix.item;

import lordelix.ModLordeLix;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * The lamp that the lights are crafted from. The metadata is its colour, after the dye of the
 * recipe that makes it (APLRecipes): 0 red (rose red), 1 white (bone meal), 2 green (cactus green).
 */
public class ItemLamp extends Item {
    // メタデータ順の色の名前
    private static final String[] colours = {"Red", "White", "Green"};

    public ItemLamp() {
        this.func_77655_b("itemLamp");
        this.func_77637_a(ModLordeLix.LordeLixTabs);
        this.func_77627_a(true);
    }

    /**
     * "item.itemLamp.Red", "item.itemLamp.White" or "item.itemLamp.Green".
     */
    @Override
    public String func_77667_c(ItemStack stack) {
        return this.func_77658_a() + "." + colours[stack.func_77960_j()];
    }

    // クリエイティブタブには三色とも並べる
    @Override
    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        for (int meta = 0; meta < colours.length; meta++) {
            list.add(new ItemStack(item, 1, meta));
        }
    }
}
