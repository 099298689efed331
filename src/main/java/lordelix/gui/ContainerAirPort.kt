package lordelix.gui

import net.minecraft.entity.player.EntityPlayer
import net.minecraft.inventory.Container

/**
 * The server side of the mod's screens: they hold no items.
 */
class ContainerAirPort : Container() {
    override fun func_75145_c(player: EntityPlayer): Boolean = true
}
