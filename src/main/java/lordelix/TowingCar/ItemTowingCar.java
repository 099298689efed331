package lordelix.TowingCar;

import lordelix.ModLordeLix;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Puts a towing car on the block the player uses it on. Only the server spawns the car; the
 * client gets it from the server.
 */
public class ItemTowingCar extends Item {
    public ItemTowingCar() {
        this.func_77655_b("itemTowingCar");
        this.func_77637_a(ModLordeLix.LordeLixTabs);
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        if (!world.field_72995_K) {
            // ブロックの上面の中央に置く
            world.func_72838_d(new EntityTowingCar(world, x + 0.5D, y + 1.0D, z + 0.5D));
            --stack.field_77994_a;
        }
        return true;
    }
}
