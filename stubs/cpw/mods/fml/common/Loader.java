package cpw.mods.fml.common;

/** Stand-in for FML's Loader: which mod the host is calling into right now. */
public class Loader {
    private static final Loader INSTANCE = new Loader();
    private String activeModId = "minecraft";

    public static Loader instance() {
        return INSTANCE;
    }

    /** The id registrations are named under ("minecraft" outside a mod's events). */
    public String activeModId() {
        return activeModId;
    }

    public void setActiveModId(String modId) {
        activeModId = modId;
    }
}
