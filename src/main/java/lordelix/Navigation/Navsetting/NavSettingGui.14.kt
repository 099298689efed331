package lordelix.Navigation.Navsetting

import lordelix.MathHelperAirPort
import lordelix.Navigation.Autopilot.AutopilotSettingCli
import lordelix.gui.GuiContainerAirPort
import lordelix.util.ParentEntityGetter
import net.minecraft.entity.player.EntityPlayer
import org.lwjgl.opengl.GL11

class NavSettingGui(private val player: EntityPlayer, private val cli: NavSettingCli) : GuiContainerAirPort() {

    override fun drawGuiContainerForegroundLayer(mouseX: Int, mouseY: Int) {
        // Push/pop keeps the 10-unit downward shifts from leaking into later GUI drawing.
        GL11.glPushMatrix()

        // NAV frequencies: active line first, stand-by line below it
        val activeFreq = String.format("%.3f", cli.navFreqActiveID.freqency)
        fontRendererObj.func_85187_a(activeFreq, 0, 0, 0xFFFFFF, false)
        GL11.glTranslated(0.0, 10.0, 0.0)

        val standByFreq = String.format("%.3f", cli.navFreqStandByID.freqency)
        fontRendererObj.func_85187_a(standByFreq, 0, 0, 0xFFFFFF, false)
        GL11.glTranslated(0.0, 10.0, 0.0)
        GL11.glScaled(1.0, 1.0, 1.0)

        // autopilot values come from the entity the player is riding
        val parent = ParentEntityGetter.getParent(player)
        // A failed check, including when nothing is ridden, leaves only the two frequency lines.
        if (parent is AutopilotSettingCli) {
            // highlight when the ready value equals the active one
            val headingColor = if (parent.headingActive == parent.headingReady) 0x00FF00 else 0xFFFFFF
            // %03d zero-pads, so a heading of 5 shows as "HDG 005".
            val headingText = String.format("HDG %03d", MathHelperAirPort.floor360(parent.headingReady.toFloat()))
            fontRendererObj.func_85187_a(headingText, 0, 0, headingColor, false)
            GL11.glTranslated(0.0, 10.0, 0.0)

            val altitudeColor = if (parent.altitudeActive == parent.altitudeReady) 0x00FF00 else 0xFFFFFF
            val altitudeText = String.format("ALT %d", parent.altitudeReady)
            fontRendererObj.func_85187_a(altitudeText, 0, 0, altitudeColor, false)
        }

        GL11.glPopMatrix()
    }
}
