package lordelix.TowingCar;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;

/**
 * The driver screen of the towing car the player rides.
 */
public class GuiTowingCarDriver extends GuiScreen {
    private final EntityPlayer player;

    public GuiTowingCarDriver(EntityPlayer player) {
        this.player = player;
    }
}
