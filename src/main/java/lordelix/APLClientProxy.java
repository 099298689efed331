package lordelix;

import lordelix.Config.APMKeyConfig;

import cpw.mods.fml.client.registry.ClientRegistry;

/**
 * Client side: the mod's key bindings go into the game's controls. The entities and blocks are
 * drawn by the game's own renderer, so registerRenderer has nothing to add.
 */
public class APLClientProxy extends APLCommonProxy {
    @Override
    public void init() {
        // 設定画面のキーを登録
        ClientRegistry.registerKeyBinding(APMKeyConfig.keyNavSetting);
    }
}
