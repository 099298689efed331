package net.minecraft.util;

/** Stand-in for Minecraft's DamageSource: what hurt an entity. */
public class DamageSource {
    public static DamageSource field_76377_j = new DamageSource("generic");

    public final String field_76373_n;

    public DamageSource(String type) {
        field_76373_n = type;
    }
}
