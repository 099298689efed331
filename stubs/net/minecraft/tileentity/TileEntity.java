package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Stand-in for Minecraft's TileEntity: the data a block keeps at its place, saved by name. */
public class TileEntity {
    /** nameToClassMap */
    private static final Map<String, Class> field_145855_i = new HashMap<String, Class>();
    /** classToNameMap */
    private static final Map<Class, String> field_145853_j = new HashMap<Class, String>();

    protected World field_145850_b;
    public int field_145851_c;
    public int field_145848_d;
    public int field_145849_e;
    protected boolean field_145846_f;

    /** addMapping: the name a tile class is saved under */
    public static void func_145826_a(Class type, String name) {
        if (field_145855_i.containsKey(name)) {
            throw new IllegalArgumentException("Duplicate id: " + name);
        }
        field_145855_i.put(name, type);
        field_145853_j.put(type, name);
    }

    /** createAndLoadEntity: the tile saved under the tag's id */
    public static TileEntity func_145827_c(NBTTagCompound tag) {
        Class type = field_145855_i.get(tag.func_74779_i("id"));
        if (type == null) {
            return null;
        }
        try {
            TileEntity tile = (TileEntity) type.newInstance();
            tile.func_145839_a(tag);
            return tile;
        } catch (Exception e) {
            // A failing constructor or read throws here, while Minecraft logs the error and
            // returns null.
            throw new RuntimeException(e);
        }
    }

    /** setWorldObj */
    public void func_145834_a(World world) {
        field_145850_b = world;
    }

    /** readFromNBT */
    public void func_145839_a(NBTTagCompound tag) {
        field_145851_c = tag.func_74762_e("x");
        field_145848_d = tag.func_74762_e("y");
        field_145849_e = tag.func_74762_e("z");
    }

    /** writeToNBT */
    public void func_145841_b(NBTTagCompound tag) {
        String name = field_145853_j.get(getClass());
        if (name == null) {
            throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
        }
        tag.func_74778_a("id", name);
        tag.func_74768_a("x", field_145851_c);
        tag.func_74768_a("y", field_145848_d);
        tag.func_74768_a("z", field_145849_e);
    }

    /** updateEntity */
    public void func_145845_h() {
    }

    /** getBlockMetadata */
    public int func_145832_p() {
        // The world is read on each call, while Minecraft caches the metadata after the first
        // read.
        return field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
    }

    /** getBlockType */
    public Block func_145838_q() {
        return field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e);
    }

    /** invalidate */
    public void func_145843_s() {
        field_145846_f = true;
    }

    /** validate */
    public void func_145829_t() {
        field_145846_f = false;
    }
}
