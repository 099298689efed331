package lordelix.Navigation.Navsetting

import lordelix.Navigation.EnumNavMode
import lordelix.font.robotoboldH30_1_0.RobotoBoldH30Font
import lordelix.gui.CustomButton.AltKnob
import lordelix.gui.CustomButton.BlackButton
import lordelix.gui.CustomButton.CourseKnob
import lordelix.gui.CustomButton.DisEngageButton
import lordelix.gui.CustomButton.HeadingKnob
import lordelix.gui.CustomButton.IASKnob
import lordelix.gui.CustomButton.PitchModeButton
import lordelix.gui.CustomButton.RollModeButton
import lordelix.gui.CustomButton.RotatingKnob
import lordelix.gui.CustomButton.SelectKnob
import lordelix.gui.CustomButton.SwitchButton
import lordelix.gui.CustomButton.ThrottleModeButton
import lordelix.gui.CustomButton.ToggleButton
import lordelix.gui.CustomButton.VSKnob
import lordelix.gui.GuiContainerAirPort
import lordelix.gui.Indicator.BarIndicator
import lordelix.gui.Indicator.MAIndicator
import net.minecraft.util.ResourceLocation

internal class NavSettingGui : GuiContainerAirPort() {
    /**
     * All widgets are lateinit, so they must be created before anything reads them.
     */
    private lateinit var buttonFreqKnob: RotatingKnob
    //Switch
    private lateinit var buttonSwitch: SwitchButton
    private lateinit var buttonSelectKnob: SelectKnob
    //FDButton
    private lateinit var buttonFDL: ToggleButton
    private lateinit var buttonFDR: ToggleButton
    //AutoPilot
    //MA indicators
    private lateinit var indicatorMAL: MAIndicator
    private lateinit var indicatorMAR: MAIndicator
    //APCourse
    private lateinit var buttonCourseL: CourseKnob
    private lateinit var buttonCourseR: CourseKnob
    //AT buttons
    private lateinit var indicatorThrottle: BarIndicator
    private lateinit var buttonAutoThrottle: ToggleButton
    private lateinit var buttonN1: ThrottleModeButton
    private lateinit var buttonSpeed: ThrottleModeButton
    //AT Settings
    private lateinit var buttonIASKnob: IASKnob
    private lateinit var buttonCO: BlackButton
    private lateinit var buttonSPDINTV: BlackButton
    private lateinit var buttonPitch_VNAV: PitchModeButton
    private lateinit var buttonPitch_LVLCHG: PitchModeButton
    //Roll Mode button
    private lateinit var buttonHeadingKnob: HeadingKnob
    private lateinit var buttonRoll_HDGSEL: RollModeButton
    private lateinit var buttonRoll_LNAV: RollModeButton
    private lateinit var buttonRoll_VORLOC: RollModeButton
    private lateinit var buttonRoll_APP: RollModeButton
    //Vertical Speed mode button setting
    private lateinit var buttonALTKnob: AltKnob
    private lateinit var buttonPitch_ALTHLD: PitchModeButton
    private lateinit var buttonPitch_VS: PitchModeButton
    private lateinit var buttonALTINTV: BlackButton
    private lateinit var buttonVSKnob: VSKnob
    //AP Switch
    private lateinit var buttonAP_CMDA: ThrottleModeButton
    private lateinit var buttonAP_CMDB: ThrottleModeButton
    private lateinit var buttonAP_CWSA: ThrottleModeButton
    private lateinit var buttonAP_CWSB: ThrottleModeButton
    private lateinit var buttonAP_DisEnagage: DisEngageButton

    /**
     * Lateinit, so it must be assigned before the screen closes. Otherwise reading it in
     * func_146281_b throws UninitializedPropertyAccessException.
     */
    private lateinit var navMode:EnumNavMode


    /**
     * Runs when the screen closes and passes the current navMode to site7.
     */
    override fun func_146281_b() {
        site7(navMode)
    }

    companion object {
        /**
         * Base id for every button on this screen. The others are offsets from it, so ids run from
         * 30 (frequency) to 57 (ALTINTV = 30 + 27). Changing this value shifts them all together.
         */
        private const val biFrequency = 30
        private const val biSwitch = biFrequency + 1
        private const val biModeSelect = biFrequency + 2
        private const val biHeading = biFrequency + 3
        private const val biRollMode_HeadingSel = biFrequency + 4
        private const val biRollMode_LNAV = biFrequency + 5
        private const val biRollMode_VORLOC = biFrequency + 6
        private const val biRollMode_APP = biFrequency + 7
        private const val biFDL = biFrequency + 8
        private const val biFDR = biFrequency + 9
        private const val biAP_CMDA = biFrequency + 10
        private const val biATARM = biFrequency + 11
        private const val biN1 = biFrequency + 12
        private const val biSpeed = biFrequency + 13
        private const val biAP_CMDB = biFrequency + 14
        private const val biAP_CWSA = biFrequency + 15
        private const val biAP_CWSB = biFrequency + 16
        private const val biPitchMode_VNAV = biFrequency + 17
        private const val biPitchMode_LVLCHG = biFrequency + 18
        private const val biPitchMode_ALTHLD = biFrequency + 17
        private const val biPitchMode_VS = biFrequency + 18
        private const val biAPCourseL = biFrequency + 19
        private const val biAPCourseR = biFrequency + 20
        private const val biAPIAS = biFrequency + 21
        private const val biALTKnob = biFrequency + 22
        private const val biVSKnob = biFrequency + 23
        private const val biDisEngage = biFrequency + 24
        private const val biCO = biFrequency + 25
        private const val biSPDINTV = biFrequency + 26
        private const val biALTINTV = biFrequency + 27

        /**
         * The roll-mode button ids, collected into one mutable list so they can be handled as a
         * set.
         */
        private val biRollModes = ArrayList(listOf(biRollMode_HeadingSel, biRollMode_LNAV, biRollMode_VORLOC, biRollMode_APP))
        /**
         * The pitch-mode button ids, collected the same way as biRollModes.
         */
        private val biPitchModes = ArrayList(listOf(biPitchMode_VNAV, biPitchMode_LVLCHG, biPitchMode_ALTHLD, biPitchMode_VS))

        /**
         * Resolved under the "lordelix" domain, i.e.
         * assets/lordelix/textures/gui/ILSPanel.png.
         */
        private val texturePanel = ResourceLocation("lordelix", "textures/gui/ILSPanel.png")
        private val textureAutopilotPanel = ResourceLocation("lordelix", "textures/gui/Autopilot_panel.png")
        /**
         * Held in the companion object, so one font instance is shared by every NavSettingGui.
         */
        private val font = RobotoBoldH30Font()
    }
}
