package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's KeyBinding: a named key; presses are counted until read. */
public class KeyBinding {
    private static final List<KeyBinding> field_74516_a = new ArrayList<KeyBinding>();

    private final int field_74512_d;
    private int field_151474_i;

    public KeyBinding(String description, int keyCode, String category) {
        field_74512_d = keyCode;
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

    /** isPressed: takes one counted press */
    public boolean func_151468_f() {
        if (field_151474_i == 0) {
            return false;
        }
        --field_151474_i;
        return true;
    }
}
