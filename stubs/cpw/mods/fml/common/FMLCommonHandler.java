package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for FML's FMLCommonHandler: the FML event bus and the side. The host plays a client
 * with its integrated server, so the side is CLIENT; the effective side is the side whose code
 * runs at the moment.
 */
public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private final EventBus eventBus = new EventBus();
    private Side effectiveSide = Side.CLIENT;

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public EventBus bus() {
        return eventBus;
    }

    public Side getSide() {
        return Side.CLIENT;
    }

    public Side getEffectiveSide() {
        return effectiveSide;
    }

    /** The host marks which side's code it runs; it returns the side before. */
    public Side setEffectiveSide(Side side) {
        Side before = effectiveSide;
        effectiveSide = side;
        return before;
    }

    public MinecraftServer getMinecraftServerInstance() {
        return MinecraftServer.func_71276_C();
    }
}
