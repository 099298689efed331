package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

/** Stand-in for Minecraft's CreativeTabs: a named tab of the creative inventory. */
public abstract class CreativeTabs {
    /** creativeTabArray */
    public static final List<CreativeTabs> field_78032_a = new ArrayList<CreativeTabs>();

    private final String field_78034_o;

    public CreativeTabs(String label) {
        field_78034_o = label;
        field_78032_a.add(this);
    }

    /** getTabLabel */
    public String func_78013_b() {
        return field_78034_o;
    }

    /** getTabIconItem */
    public abstract Item func_78016_d();

    /** displayAllReleventItems: every registered item whose tab is this one */
    public void func_78018_a(List list) {
        for (String name : Item.field_150901_e.func_148742_b()) {
            Item item = (Item) Item.field_150901_e.func_82594_a(name);
            if (item.func_77640_w() == this) {
                item.func_150895_a(item, this, list);
            }
        }
    }
}
