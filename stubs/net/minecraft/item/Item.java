package net.minecraft.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.World;

/** Stand-in for Minecraft's Item: a kind of item with its name, tab and use hooks. */
public class Item {
    /** itemRegistry */
    public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();

    private String field_77774_bZ;
    private CreativeTabs field_77701_a;
    protected boolean field_77787_bX;

    /** getItemFromBlock: the item a block was registered with */
    public static Item func_150898_a(Block block) {
        String name = Block.field_149771_c.func_148750_c(block);
        return name == null ? null : (Item) field_150901_e.func_82594_a(name);
    }

    /** setUnlocalizedName */
    public Item func_77655_b(String name) {
        field_77774_bZ = name;
        return this;
    }

    /** getUnlocalizedName */
    public String func_77658_a() {
        return "item." + field_77774_bZ;
    }

    /** getUnlocalizedName of a stack */
    public String func_77667_c(ItemStack stack) {
        return func_77658_a();
    }

    /** setCreativeTab */
    public Item func_77637_a(CreativeTabs tab) {
        field_77701_a = tab;
        return this;
    }

    /** getCreativeTab */
    public CreativeTabs func_77640_w() {
        return field_77701_a;
    }

    /** setHasSubtypes */
    public Item func_77627_a(boolean subtypes) {
        field_77787_bX = subtypes;
        return this;
    }

    /** getMetadata: the block metadata a damage value places */
    public int func_77647_b(int damage) {
        return 0;
    }

    /** onItemUse: used on the face of a block */
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    /** getSubItems: what the creative tab shows of this item */
    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        list.add(new ItemStack(item, 1, 0));
    }
}
