/*
 * Draws the title and one text line per property, going one level into categories, above the Done
 * button.
 */
package cpw.mods.fml.client.config;

import java.util.List;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * Stand-in for FML's GuiConfig: shows each entry as "name: value" and a Done button (id 2000);
 * entries are changed through their IConfigElement. Done posts OnConfigChangedEvent for the mod on
 * the FML bus and goes back to the parent screen.
 */
public class GuiConfig extends GuiScreen {
    public final GuiScreen parentScreen;
    public final List<IConfigElement> configElements;
    public final String modID;
    public final String configID;
    public final String title;

    public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID,
                     boolean allRequireWorldRestart, boolean allRequireMcRestart, String title) {
        this.parentScreen = parentScreen;
        this.configElements = configElements;
        this.modID = modID;
        this.configID = null;
        this.title = title;
    }

    public void func_73866_w_() {
        super.func_73866_w_();
        field_146292_n.add(new GuiButton(2000, field_146294_l / 2 - 100, field_146295_m - 29, "Done"));
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        field_146289_q.func_78276_b(title, field_146294_l / 2 - field_146289_q.func_78256_a(title) / 2, 8, 0xFFFFFF);
        int y = 30;
        for (IConfigElement element : configElements) {
            for (IConfigElement entry : element.isProperty() ? java.util.Collections.singletonList(element) : element.getChildElements()) {
                field_146289_q.func_78276_b(entry.getName() + ": " + entry.get(), 20, y, 0xFFFFFF);
                y += 12;
            }
        }
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 2000) {
            // Unlike FML, which saves and posts only when an entry changed, this stub posts on
            // every Done.
            FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent(modID, configID,
                    field_146297_k.field_71441_e != null, false));
            field_146297_k.func_147108_a(parentScreen);
        }
    }
}
