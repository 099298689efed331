package lordelix.gui.CustomButton

import net.minecraft.client.gui.GuiButton

// The transfer switch of the nav radio: a press is all it reports.
class SwitchButton(id: Int, x: Int, y: Int, size: Int) : GuiButton(id, x, y, size, size, "")
