package net.minecraft.entity.player;

import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

/** Stand-in for Minecraft's EntityPlayer: a named living entity with an inventory and chat. */
public abstract class EntityPlayer extends EntityLivingBase implements ICommandSender {
    private final String name;
    /** inventory */
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    /** openContainer */
    public Container field_71070_bA;

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
        field_70129_M = 1.62F;
        func_70105_a(0.6F, 1.8F);
    }

    protected void func_70088_a() {
    }

    protected void func_70037_a(NBTTagCompound tag) {
    }

    protected void func_70014_b(NBTTagCompound tag) {
    }

    public String func_70005_c_() {
        return name;
    }

    public World func_130014_f_() {
        return field_70170_p;
    }

    /**
     * Every command is allowed in this stub, while Minecraft's server player checks the command's
     * permission level.
     */
    public boolean func_70003_b(int level, String command) {
        return true;
    }

    /** getYOffset */
    public double func_70033_W() {
        return field_70129_M - 0.5D;
    }

    /** addChatMessage */
    public abstract void func_145747_a(IChatComponent message);

    /** Opens the screen of that mod's gui id through the mod's registered IGuiHandler. */
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        NetworkRegistry.INSTANCE.openGui(this, mod, id, world, x, y, z);
    }

    /** closeScreen */
    public void func_71053_j() {
        // The open container becomes null here, while Minecraft sets it back to the player's own
        // inventory container.
        field_71070_bA = null;
    }
}
