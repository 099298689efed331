package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for Minecraft's DataWatcher: numbered values of an entity (ids 0 to 31) that the server
 * sends to the client copy of the entity when they change.
 */
public class DataWatcher {
    private final Entity owner;
    private final Map<Integer, Object> values = new TreeMap<Integer, Object>();
    private final List<Integer> changedIds = new ArrayList<Integer>();
    private boolean objectChanged;

    public DataWatcher(Entity owner) {
        this.owner = owner;
    }

    /** addObject */
    public void func_75682_a(int id, Object value) {
        if (id > 31) {
            throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 31)");
        }
        if (values.containsKey(id)) {
            throw new IllegalArgumentException("Duplicate id value for " + id + "!");
        }
        values.put(id, value);
    }

    /** updateObject: marks the value changed when it differs */
    public void func_75692_b(int id, Object value) {
        if (!values.containsKey(id)) {
            throw new NullPointerException("No data value with id " + id);
        }
        if (!value.equals(values.get(id))) {
            values.put(id, value);
            if (!changedIds.contains(id)) {
                changedIds.add(id);
            }
            objectChanged = true;
        }
    }

    /** getWatchableObjectInt */
    public int func_75679_c(int id) {
        return (Integer) values.get(id);
    }

    /** getWatchableObjectByte */
    public byte func_75683_a(int id) {
        return (Byte) values.get(id);
    }

    /** hasObjectChanged */
    public boolean func_75684_a() {
        return objectChanged;
    }

    /** getAllWatched: every id with its value (the tracker sends these with a new entity) */
    public Map<Integer, Object> func_75685_c() {
        return new TreeMap<Integer, Object>(values);
    }

    /** getChanged: the changed ids with their values, clearing the marks (the tracker reads it) */
    public Map<Integer, Object> func_75688_b() {
        Map<Integer, Object> changed = new TreeMap<Integer, Object>();
        for (Integer id : changedIds) {
            changed.put(id, values.get(id));
        }
        changedIds.clear();
        objectChanged = false;
        return changed;
    }
}
