package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.World;

/** Stand-in for Minecraft's Block: a kind of block with its bounds, tab and placement hooks. */
public class Block {
    /** blockRegistry */
    public static final RegistryNamespaced field_149771_c = new RegistryNamespaced();

    public final Material field_149764_J;
    private String field_149770_b;
    private CreativeTabs field_149772_a;
    protected float field_149782_v;
    protected int field_149784_t;
    public double field_149759_B;
    public double field_149760_C;
    public double field_149754_D;
    public double field_149755_E;
    public double field_149756_F;
    public double field_149757_G;

    public Block(Material material) {
        field_149764_J = material;
        func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
    }

    /** getBlockFromName */
    public static Block func_149684_b(String name) {
        return (Block) field_149771_c.func_82594_a(name);
    }

    /** setBlockName */
    public Block func_149663_c(String name) {
        field_149770_b = name;
        return this;
    }

    /** getUnlocalizedName */
    public String func_149739_a() {
        return "tile." + field_149770_b;
    }

    /** setCreativeTab */
    public Block func_149647_a(CreativeTabs tab) {
        field_149772_a = tab;
        return this;
    }

    /** getCreativeTabToDisplayOn */
    public CreativeTabs func_149708_J() {
        return field_149772_a;
    }

    /** setHardness */
    public Block func_149711_c(float hardness) {
        field_149782_v = hardness;
        return this;
    }

    /** setLightLevel */
    public Block func_149715_a(float level) {
        field_149784_t = (int) (15.0F * level);
        return this;
    }

    /** setBlockBounds */
    public void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        field_149759_B = minX;
        field_149760_C = minY;
        field_149754_D = minZ;
        field_149755_E = maxX;
        field_149756_F = maxY;
        field_149757_G = maxZ;
    }

    /** getCollisionBoundingBoxFromPool: the bounds at that place, none for air */
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        // Here any non-solid material gives no box. Minecraft's Block returns the bounds box
        // whatever the material, and air gets null only from its own override.
        if (!field_149764_J.func_76220_a()) {
            return null;
        }
        return AxisAlignedBB.func_72330_a(x + field_149759_B, y + field_149760_C, z + field_149754_D,
                x + field_149755_E, y + field_149756_F, z + field_149757_G);
    }

    /** onBlockAdded */
    public void func_149726_b(World world, int x, int y, int z) {
    }

    /** breakBlock */
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
    }

    /** onBlockPlacedBy */
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
    }

    /** onEntityCollidedWithBlock */
    public void func_149670_a(World world, int x, int y, int z, Entity entity) {
    }

    /** Forge: whether this block keeps a tile entity at that metadata */
    public boolean hasTileEntity(int metadata) {
        return this instanceof ITileEntityProvider;
    }

    /** Forge: the tile entity made when the block is placed */
    public TileEntity createTileEntity(World world, int metadata) {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, metadata) : null;
    }
}
