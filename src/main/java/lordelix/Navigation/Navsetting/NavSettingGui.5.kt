package lordelix.Navigation.Navsetting

import lordelix.Navigation.Autopilot.AutopilotSettingCli
import lordelix.gui.CustomButton.CourseKnob
import lordelix.gui.GuiContainerAirPort
import org.lwjgl.opengl.GL11
import java.util.ArrayList

class NavSettingGui : GuiContainerAirPort() {

    val doWheels: ArrayList<CourseKnob> = ArrayList()

    private var natoValue: AutopilotSettingCli = AutopilotSettingCli(touchScreen)

    override fun drawGuiContainerBackgroundLayer(partialTicks: Float, mouseX: Int, mouseY: Int) {
        // Dims the drawn texture to 75% brightness at full opacity.
        GL11.glColor4f(0.75f, 0.75f, 0.75f, 1.0f)

        mc.renderEngine.bindTexture(textureLocation)
        // Centers the panel with integer division; width 400 and xSize 176 give i = 112.
        val i = (width - xSize) / 2
        val j = (height - ySize) / 2
        drawTexturedModalRect(i, j, 0, 0, xSize, ySize)
    }
}
