package net.minecraft.util;

/** Stand-in for Minecraft's DamageSource: what hurt an entity. */
public class DamageSource {
    public final String field_76373_n;

    public DamageSource(String type) {
        field_76373_n = type;
    }
}
