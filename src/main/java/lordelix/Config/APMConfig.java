package lordelix.Config;

import lordelix.ModLordeLix;
import lordelix.TowingCar.TowingCarSetting;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraftforge.common.config.Configuration;

/**
 * The mod's config file (config/LordeLix.cfg): the towing car settings. A missing file or value is
 * written with the defaults TowingCarSetting starts with.
 */
public class APMConfig {
    public static final String CATEGORY_TOWINGCAR = "towingcar";
    public static Configuration config;

    public static void loadConfig(FMLPreInitializationEvent event) {
        config = new Configuration(event.getSuggestedConfigurationFile());
        syncConfig();
    }

    /**
     * Reads every value into the settings and saves the file when something was added or changed.
     */
    public static void syncConfig() {
        TowingCarSetting.SearchRange = config.get(CATEGORY_TOWINGCAR, "SearchRange", TowingCarSetting.SearchRange,
                "Half the side of the box searched for an entity to pick up").getDouble(TowingCarSetting.SearchRange);
        TowingCarSetting.WheelBase = (float) config.get(CATEGORY_TOWINGCAR, "WheelBase", TowingCarSetting.WheelBase,
                "Wheel base of a towed entity; a shorter one turns faster").getDouble(TowingCarSetting.WheelBase);
        String ignore = config.get(CATEGORY_TOWINGCAR, "pickUpIgnore", String.join(",", TowingCarSetting.pickUpIgnore),
                "Comma separated entity names that are never picked up").getString();
        TowingCarSetting.pickUpIgnore.clear();
        if (!ignore.trim().isEmpty()) {
            for (String name : ignore.split(",")) {
                TowingCarSetting.pickUpIgnore.add(name.trim());
            }
        }
        if (config.hasChanged()) {
            config.save();
        }
    }

    /**
     * The config screen was closed with changes: read the file's values again.
     */
    @SubscribeEvent
    public void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
        if (ModLordeLix.MOD_ID.equals(event.modID)) {
            syncConfig();
        }
    }
}
