package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** Stand-in for Minecraft's ItemBlock: the item that places its block. */
public class ItemBlock extends Item {
    /** field_150939_a: the block */
    protected final Block field_150939_a;

    public ItemBlock(Block block) {
        field_150939_a = block;
    }

    public String func_77658_a() {
        return field_150939_a.func_149739_a();
    }

    public CreativeTabs func_77640_w() {
        return field_150939_a.func_149708_J();
    }

    /** Places the block on the face used, then tells the block who placed it. */
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        // Any block but air moves the placement to the neighbouring face, and there are no edit,
        // height or placement checks; Minecraft also places inside replaceable blocks such as tall
        // grass.
        if (world.func_147439_a(x, y, z) != Blocks.field_150350_a) {
            int[][] faces = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
            x += faces[side][0];
            y += faces[side][1];
            z += faces[side][2];
        }
        if (stack.field_77994_a == 0) {
            return false;
        }
        int meta = func_77647_b(stack.func_77960_j());
        world.func_147465_d(x, y, z, field_150939_a, meta, 3);
        field_150939_a.func_149689_a(world, x, y, z, player, stack);
        --stack.field_77994_a;
        return true;
    }
}
