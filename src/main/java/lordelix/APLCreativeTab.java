package lordelix;

import lordelix.util.InstanceList;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

/**
 * The mod's creative tab, shown with the runway edge light.
 */
public class APLCreativeTab extends CreativeTabs {
    public APLCreativeTab(String label) {
        super(label);
    }

    @Override
    public Item func_78016_d() {
        return Item.func_150898_a(InstanceList.blockRunwayEdgeLight);
    }
}
