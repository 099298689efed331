package net.minecraft.client.settings;

/** Stand-in for Minecraft's GameSettings: the view mode and the key bindings. */
public class GameSettings {
    /** keyBindTogglePerspective (F5) */
    public KeyBinding field_151457_aa = new KeyBinding("key.togglePerspective", 63, "key.categories.misc");
    /** keyBindings */
    public KeyBinding[] field_74324_K = {field_151457_aa};
    /** thirdPersonView: 0, 1 or 2 */
    public int field_74320_O;
}
