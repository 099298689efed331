package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** Stand-in for Minecraft's ItemStack: an item, a count and a damage (metadata) value. */
public final class ItemStack {
    /** stackSize */
    public int field_77994_a;
    private final Item field_151002_e;
    private final int field_77991_e;

    public ItemStack(Item item) {
        this(item, 1, 0);
    }

    public ItemStack(Item item, int size) {
        this(item, size, 0);
    }

    public ItemStack(Item item, int size, int damage) {
        field_151002_e = item;
        field_77994_a = size;
        // A negative damage is kept here, while Minecraft's constructor raises it to zero.
        field_77991_e = damage;
    }

    public ItemStack(Block block) {
        this(block, 1, 0);
    }

    public ItemStack(Block block, int size) {
        this(block, size, 0);
    }

    public ItemStack(Block block, int size, int damage) {
        this(Item.func_150898_a(block), size, damage);
    }

    /** getItem */
    public Item func_77973_b() {
        return field_151002_e;
    }

    /** getItemDamage */
    public int func_77960_j() {
        return field_77991_e;
    }

    /** getUnlocalizedName */
    public String func_77977_a() {
        return field_151002_e.func_77667_c(this);
    }

    /** tryPlaceItemIntoWorld */
    public boolean func_77943_a(EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return field_151002_e.func_77648_a(this, player, world, x, y, z, side, hitX, hitY, hitZ);
    }

    /** copy */
    public ItemStack func_77946_l() {
        // Only the item, count and damage are copied, while Minecraft's copy also carries the
        // stack's NBT tag.
        return new ItemStack(field_151002_e, field_77994_a, field_77991_e);
    }

    public String toString() {
        return field_77994_a + "x" + func_77977_a() + "@" + field_77991_e;
    }
}
