package lordelix

import cpw.mods.fml.common.eventhandler.SubscribeEvent
import cpw.mods.fml.common.gameevent.InputEvent
import lordelix.CommonVer.GuiID
import lordelix.Config.APMKeyConfig
import net.minecraft.client.Minecraft

/**
 * Watches the mod's keys on the FML bus. The panel key opens the autopilot / nav panel while no
 * other screen is open.
 */
object KeyInputObserver {
    @SubscribeEvent
    fun onKeyInput(event: InputEvent.KeyInputEvent) {
        val mc = Minecraft.func_71410_x()
        if (APMKeyConfig.keyNavSetting.func_151468_f() && mc.field_71462_r == null) {
            val player = mc.field_71439_g
            player.openGui(ModLordeLix.instance, GuiID.NavSetting.getID(), player.field_70170_p,
                    player.field_70165_t.toInt(), player.field_70163_u.toInt(), player.field_70161_v.toInt())
        }
    }
}
