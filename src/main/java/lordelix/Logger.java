package lordelix;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

/**
 * The mod's log, as FML names it after the mod id.
 */
public class Logger {
    public static org.apache.logging.log4j.Logger logger;

    public static void registry(FMLPreInitializationEvent event) {
        logger = event.getModLog();
    }
}
