package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's KeyBinding: a named key; presses are counted until read. */
public class KeyBinding {
    private static final List<KeyBinding> field_74516_a = new ArrayList<KeyBinding>();

    private final String field_74515_c;
    private final String field_151471_f;
    private int field_74512_d;
    private boolean field_74513_e;
    private int field_151474_i;

    public KeyBinding(String description, int keyCode, String category) {
        field_74515_c = description;
        field_74512_d = keyCode;
        field_151471_f = category;
        field_74516_a.add(this);
    }

    /** onTick: one more press of every binding on that key */
    public static void func_74507_a(int keyCode) {
        for (KeyBinding binding : field_74516_a) {
            if (binding.field_74512_d == keyCode) {
                ++binding.field_151474_i;
            }
        }
    }

    /** setKeyBindState */
    public static void func_74510_a(int keyCode, boolean pressed) {
        for (KeyBinding binding : field_74516_a) {
            if (binding.field_74512_d == keyCode) {
                binding.field_74513_e = pressed;
            }
        }
    }

    /** isPressed: takes one counted press */
    public boolean func_151468_f() {
        if (field_151474_i == 0) {
            return false;
        }
        --field_151474_i;
        return true;
    }

    /** getIsKeyPressed: held down now */
    public boolean func_151470_d() {
        return field_74513_e;
    }

    /** getKeyCode */
    public int func_151463_i() {
        return field_74512_d;
    }

    /** getKeyDescription */
    public String func_151464_g() {
        return field_74515_c;
    }

    /** getKeyCategory */
    public String func_151466_e() {
        return field_151471_f;
    }
}
