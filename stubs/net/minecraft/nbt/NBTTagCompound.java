package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's NBTTagCompound: named values saved with a tile or an entity. */
public class NBTTagCompound {
    private final Map<String, Object> tags = new HashMap<String, Object>();

    /** setInteger */
    public void func_74768_a(String key, int value) {
        tags.put(key, value);
    }

    /** getInteger */
    public int func_74762_e(String key) {
        Object value = tags.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    /** setString */
    public void func_74778_a(String key, String value) {
        tags.put(key, value);
    }

    /** getString */
    public String func_74779_i(String key) {
        Object value = tags.get(key);
        return value instanceof String ? (String) value : "";
    }
}
