package net.minecraft.util;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Stand-in for Minecraft's RegistryNamespaced: objects kept under "domain:name" keys. */
public class RegistryNamespaced {
    private final Map<String, Object> byName = new LinkedHashMap<String, Object>();

    private static String key(String name) {
        return name.indexOf(':') < 0 ? "minecraft:" + name : name;
    }

    /** putObject */
    public void func_82595_a(String name, Object value) {
        byName.put(key(name), value);
    }

    /** getObject */
    public Object func_82594_a(String name) {
        return byName.get(key(name));
    }

    /** getNameForObject */
    public String func_148750_c(Object value) {
        for (Map.Entry<String, Object> entry : byName.entrySet()) {
            if (entry.getValue() == value) {
                return entry.getKey();
            }
        }
        return null;
    }

    /** getKeys */
    public Set<String> func_148742_b() {
        // The live key set is returned, so removing through it drops entries; Minecraft wraps it
        // as unmodifiable.
        return byName.keySet();
    }
}
