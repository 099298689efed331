package net.minecraft.block.material;

/** Stand-in for Minecraft's Material: what a block is made of. */
public class Material {
    /** air */
    public static final Material field_151579_a = new Material(false);
    /** rock */
    public static final Material field_151576_e = new Material(true);
    /** iron */
    public static final Material field_151573_f = new Material(true);
    /** glass */
    public static final Material field_151592_s = new Material(true);

    private final boolean solid;

    public Material(boolean solid) {
        this.solid = solid;
    }

    /** isSolid */
    public boolean func_76220_a() {
        return solid;
    }
}
