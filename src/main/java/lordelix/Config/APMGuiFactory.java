/*
 * Gives the mod list's config button its screen, APMConfigGui. There are no runtime option
 * categories, so both runtime methods return null.
 */
package lordelix.Config;

import java.util.Set;

import lordelix.ModLordeLix;

import cpw.mods.fml.client.IModGuiFactory;
import cpw.mods.fml.client.config.GuiConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigElement;

/**
 * Named in @Mod(guiFactory): the mod list's config button opens the towing car settings of
 * APMConfig's file.
 */
public class APMGuiFactory implements IModGuiFactory {
    @Override
    public void initialize(Minecraft minecraftInstance) {
    }

    @Override
    public Class<? extends GuiScreen> mainConfigGuiClass() {
        return APMConfigGui.class;
    }

    @Override
    public Set<RuntimeOptionCategoryElement> runtimeGuiCategories() {
        return null;
    }

    @Override
    public RuntimeOptionGuiHandler getHandlerFor(RuntimeOptionCategoryElement element) {
        return null;
    }

    public static class APMConfigGui extends GuiConfig {
        public APMConfigGui(GuiScreen parent) {
            // Lists the children of the towingcar category, so APMConfig.config must already be
            // loaded by loadConfig. The two false flags mean changes need neither a world restart
            // nor a game restart.
            super(parent, new ConfigElement(APMConfig.config.getCategory(APMConfig.CATEGORY_TOWINGCAR)).getChildElements(),
                    ModLordeLix.MOD_ID, false, false, "LordeLix");
        }
    }
}
