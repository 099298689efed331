package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.Loader;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;

/** Stand-in for FML's EntityRegistry: mod entities under "modid.name", with their tracking. */
public class EntityRegistry {
    /** One registration: class, name, mod id, mod-local id, tracking range, update frequency, velocity updates. */
    public static final List<Object[]> registrations = new ArrayList<Object[]>();

    public static void registerModEntity(Class<? extends Entity> type, String name, int id, Object mod,
                                         int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        String modId = Loader.instance().activeModId();
        for (Object[] registration : registrations) {
            if (registration[2].equals(modId) && registration[3].equals(id)) {
                throw new IllegalArgumentException("Duplicate mod entity id " + id + " for " + modId);
            }
        }
        registrations.add(new Object[]{type, name, modId, id, trackingRange, updateFrequency, sendsVelocityUpdates});
        EntityList.field_75625_b.put(modId + "." + name, type);
        EntityList.field_75626_c.put(type, modId + "." + name);
    }
}
