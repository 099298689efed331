package lordelix.Config;

import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

/**
 * The mod's key bindings with their default keys.
 */
public class APMKeyConfig {
    // オートパイロット・航法パネルを開くキー
    public static KeyBinding keyNavSetting;

    public static void setKeyConfigDefaults() {
        keyNavSetting = new KeyBinding("key.lordelix.navsetting", Keyboard.KEY_N, "key.categories.lordelix");
    }
}
