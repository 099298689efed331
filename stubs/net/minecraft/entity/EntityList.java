package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.World;

/** Stand-in for Minecraft's EntityList: the names entity classes are registered under. */
public class EntityList {
    public static final Map<String, Class<? extends Entity>> field_75625_b = new HashMap<String, Class<? extends Entity>>();
    public static final Map<Class<? extends Entity>, String> field_75626_c = new HashMap<Class<? extends Entity>, String>();

    /** getEntityString */
    public static String func_75621_b(Entity entity) {
        return field_75626_c.get(entity.getClass());
    }

    /** createEntityByName */
    public static Entity func_75620_a(String name, World world) {
        Class<? extends Entity> type = field_75625_b.get(name);
        if (type == null) {
            return null;
        }
        try {
            return type.getConstructor(World.class).newInstance(world);
        } catch (Exception e) {
            // A constructor that fails throws here, while Minecraft prints the stack trace and
            // returns null.
            throw new RuntimeException(e);
        }
    }
}
