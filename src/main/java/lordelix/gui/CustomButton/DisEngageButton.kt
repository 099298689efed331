package lordelix.gui.CustomButton

import net.minecraft.client.gui.GuiButton

// The autopilot disengage bar: a press is all it reports.
class DisEngageButton(id: Int, x: Double, y: Double, size: Double) :
    GuiButton(id, x.toInt(), y.toInt(), size.toInt(), size.toInt(), "")
