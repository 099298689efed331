package lordelix.gui;

import lordelix.CommonVer.GuiID;
import lordelix.Navigation.Navsetting.NavSettingGui;
import lordelix.TowingCar.GuiTowingCarDriver;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * The mod's screens: the towing car driver screen and the autopilot / nav panel. Neither holds
 * items, so the server side of both is a plain ContainerAirPort.
 */
public class ModAirPortGuiHandler implements IGuiHandler {
    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        return GuiID.fromID(ID) == null ? null : new ContainerAirPort();
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        GuiID guiID = GuiID.fromID(ID);
        if (guiID == GuiID.TowingCarDriver) {
            return new GuiTowingCarDriver(player);
        }
        if (guiID == GuiID.NavSetting) {
            return new NavSettingGui();
        }
        return null;
    }
}
