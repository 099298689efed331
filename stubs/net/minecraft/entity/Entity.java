package net.minecraft.entity;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.crash.CrashReportCategory;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft's Entity: position, motion, rotation, box, riding and a data watcher. It
 * moves by what it is told, clipped against the blocks of its world.
 */
public abstract class Entity {
    private static int nextEntityID;

    private int field_145783_c;
    public World field_70170_p;
    public double field_70169_q;
    public double field_70167_r;
    public double field_70166_s;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70125_A;
    public final AxisAlignedBB field_70121_D;
    public boolean field_70122_E;
    public boolean field_70123_F;
    public boolean field_70124_G;
    public boolean field_70132_H;
    public boolean field_70128_L;
    public float field_70129_M;
    public float field_70130_N;
    public float field_70131_O;
    public float field_70139_V;
    public float field_70138_W;
    public boolean field_70135_K;
    public float field_70143_R;
    public Entity field_70153_n;
    public Entity field_70154_o;
    protected DataWatcher field_70180_af;

    public Entity(World world) {
        field_145783_c = nextEntityID++;
        field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
        field_70130_N = 0.6F;
        field_70131_O = 1.8F;
        field_70135_K = true;
        field_70170_p = world;
        func_70107_b(0, 0, 0);
        field_70180_af = new DataWatcher(this);
        field_70180_af.func_75682_a(0, (byte) 0);
        field_70180_af.func_75682_a(1, (short) 300);
        func_70088_a();
    }

    /** entityInit */
    protected abstract void func_70088_a();

    /** readEntityFromNBT */
    protected abstract void func_70037_a(NBTTagCompound tag);

    /** writeEntityToNBT */
    protected abstract void func_70014_b(NBTTagCompound tag);

    /** getEntityId */
    public int func_145782_y() {
        return field_145783_c;
    }

    /** setEntityId */
    public void func_145769_d(int id) {
        field_145783_c = id;
    }

    /** getDataWatcher */
    public DataWatcher func_70096_w() {
        return field_70180_af;
    }

    /** setSize */
    protected void func_70105_a(float width, float height) {
        // Minecraft keeps the box's minimum corner and only stretches the box when the size
        // changes; this stub re-centres the box on the position.
        field_70130_N = width;
        field_70131_O = height;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    /** setPosition: also places the box, whose bottom lies field_70129_M below y */
    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        double half = field_70130_N / 2.0F;
        double bottom = y - field_70129_M + field_70139_V;
        field_70121_D.func_72324_b(x - half, bottom, z - half, x + half, bottom + field_70131_O, z + half);
    }

    /** setLocationAndAngles */
    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        field_70169_q = x;
        field_70167_r = y;
        field_70166_s = z;
        field_70177_z = yaw;
        field_70125_A = pitch;
        // Minecraft adds field_70129_M to y before placing; this stub places the entity at y as
        // given.
        func_70107_b(x, y, z);
    }

    /** onUpdate */
    public void func_70071_h_() {
        // Minecraft's onUpdate also handles portals, water, fire, lava and killing entities below
        // y -64; this stub only records the previous position.
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
    }

    /** updateRidden: a rider's tick while it sits on another entity */
    public void func_70098_U() {
        // Minecraft first drops a dead mount and skips the tick; this stub rides on regardless.
        field_70159_w = 0;
        field_70181_x = 0;
        field_70179_y = 0;
        func_70071_h_();
        if (field_70154_o != null) {
            field_70154_o.func_70043_V();
        }
    }

    /** updateRiderPosition */
    public void func_70043_V() {
        if (field_70153_n != null) {
            field_70153_n.func_70107_b(field_70165_t, field_70163_u + func_70042_X() + field_70153_n.func_70033_W(), field_70161_v);
        }
    }

    /** getYOffset */
    public double func_70033_W() {
        return field_70129_M;
    }

    /** getMountedYOffset */
    public double func_70042_X() {
        return field_70131_O * 0.75D;
    }

    /** mountEntity: null gets off */
    public void func_70078_a(Entity entity) {
        if (entity == null) {
            if (field_70154_o != null) {
                func_70012_b(field_70154_o.field_70165_t, field_70154_o.field_70121_D.field_72338_b + field_70154_o.field_70131_O,
                        field_70154_o.field_70161_v, field_70177_z, field_70125_A);
                field_70154_o.field_70153_n = null;
            }
            field_70154_o = null;
            return;
        }
        if (field_70154_o != null) {
            field_70154_o.field_70153_n = null;
        }
        field_70154_o = entity;
        entity.field_70153_n = this;
    }

    /** moveEntity: clips the move against the colliding block boxes, y first, then x, then z */
    public void func_70091_d(double dx, double dy, double dz) {
        double wantX = dx;
        double wantY = dy;
        double wantZ = dz;
        // Minecraft also steps up low ledges, slows in webs, keeps sneaking players on edges,
        // updates fall distance and triggers block walking effects; this stub only clips the move
        // against the boxes.
        List<?> boxes = field_70170_p.func_147461_a(field_70121_D.func_72321_a(dx, dy, dz));
        for (Object box : boxes) {
            dy = ((AxisAlignedBB) box).func_72323_b(field_70121_D, dy);
        }
        field_70121_D.func_72317_d(0, dy, 0);
        for (Object box : boxes) {
            dx = ((AxisAlignedBB) box).func_72316_a(field_70121_D, dx);
        }
        field_70121_D.func_72317_d(dx, 0, 0);
        for (Object box : boxes) {
            dz = ((AxisAlignedBB) box).func_72322_c(field_70121_D, dz);
        }
        field_70121_D.func_72317_d(0, 0, dz);
        field_70165_t = (field_70121_D.field_72340_a + field_70121_D.field_72336_d) / 2.0D;
        field_70163_u = field_70121_D.field_72338_b + field_70129_M - field_70139_V;
        field_70161_v = (field_70121_D.field_72339_c + field_70121_D.field_72334_f) / 2.0D;
        field_70123_F = wantX != dx || wantZ != dz;
        field_70124_G = wantY != dy;
        field_70122_E = wantY != dy && wantY < 0.0D;
        field_70132_H = field_70123_F || field_70124_G;
        if (wantX != dx) {
            field_70159_w = 0;
        }
        if (wantY != dy) {
            field_70181_x = 0;
        }
        if (wantZ != dz) {
            field_70179_y = 0;
        }
    }

    /** updateFallState */
    protected void func_70064_a(double dy, boolean onGround) {
        if (onGround) {
            // Minecraft applies fall damage through fall before this reset; this stub just clears
            // the distance.
            field_70143_R = 0;
        } else if (dy < 0) {
            field_70143_R -= dy;
        }
    }

    /** func_145775_I: lets every block the box touches react to the entity */
    protected void func_145775_I() {
        int minX = MathHelper.func_76128_c(field_70121_D.field_72340_a + 0.001D);
        int minY = MathHelper.func_76128_c(field_70121_D.field_72338_b + 0.001D);
        int minZ = MathHelper.func_76128_c(field_70121_D.field_72339_c + 0.001D);
        int maxX = MathHelper.func_76128_c(field_70121_D.field_72336_d - 0.001D);
        int maxY = MathHelper.func_76128_c(field_70121_D.field_72337_e - 0.001D);
        int maxZ = MathHelper.func_76128_c(field_70121_D.field_72334_f - 0.001D);
        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    Block block = field_70170_p.func_147439_a(x, y, z);
                    block.func_149670_a(field_70170_p, x, y, z, this);
                }
            }
        }
    }

    /** addEntityCrashInfo */
    public void func_85029_a(CrashReportCategory category) {
        category.func_71507_a("Entity Type", EntityList.func_75621_b(this) + " (" + getClass().getCanonicalName() + ")");
        category.func_71507_a("Entity ID", field_145783_c);
        category.func_71507_a("Entity's Exact location", String.format("%.2f, %.2f, %.2f", field_70165_t, field_70163_u, field_70161_v));
    }

    /** getDistanceSq */
    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x;
        double dy = field_70163_u - y;
        double dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** canBeCollidedWith */
    public boolean func_70067_L() {
        return false;
    }

    /** getCollisionBorderSize */
    public float func_70111_Y() {
        return 0.1F;
    }

    /** attackEntityFrom */
    public boolean func_70097_a(DamageSource source, float amount) {
        if (func_85032_ar()) {
            return false;
        }
        // setBeenAttacked marks the velocity as changed in Minecraft but does nothing in this
        // stub.
        func_70018_K();
        return false;
    }

    /** isEntityInvulnerable */
    public boolean func_85032_ar() {
        return false;
    }

    /** setBeenAttacked */
    protected void func_70018_K() {
    }

    /** setDead */
    public void func_70106_y() {
        field_70128_L = true;
    }

    /** interactFirst: a player right-clicks the entity */
    public boolean func_130002_c(EntityPlayer player) {
        return false;
    }

    /** getCommandSenderName: the translation key of the entity's name (the host has no translations) */
    public String func_70005_c_() {
        String name = EntityList.func_75621_b(this);
        return "entity." + (name == null ? "generic" : name) + ".name";
    }

    /** setInvisible: flag 5 of watcher byte 0 */
    public void func_82142_c(boolean invisible) {
        byte flags = field_70180_af.func_75683_a(0);
        field_70180_af.func_75692_b(0, (byte) (invisible ? flags | 1 << 5 : flags & ~(1 << 5)));
    }

    /** isInvisible */
    public boolean func_82150_aj() {
        return (field_70180_af.func_75683_a(0) & 1 << 5) != 0;
    }
}
