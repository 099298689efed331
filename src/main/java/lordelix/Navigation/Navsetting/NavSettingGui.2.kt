package lordelix.Navigation.Navsetting

import lordelix.Navigation.Autopilot.AutopilotSettingCli
import lordelix.Navigation.Autopilot.EnumEngageThrottleMode
import lordelix.Navigation.Autopilot.EnumPitchMode
import lordelix.Navigation.Autopilot.EnumRollMode
import lordelix.Navigation.EnumNavMode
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
import lordelix.util.Consumer

/**
 * Builds the autopilot and nav control panel. Every control goes into field_146292_n, and the
 * rotating ones also go into knobList. Control changes reach the rest of the program only through
 * the Consumer callbacks, which write into AutopilotSettingCli or the nav mode.
 */
class NavSettingGui : GuiContainerAirPort() {

  private lateinit var buttonFreqKnob: RotatingKnob
  private lateinit var buttonSwitch: SwitchButton
  private lateinit var buttonSelectKnob: SelectKnob
  private lateinit var buttonFDL: ToggleButton
  private lateinit var buttonFDR: ToggleButton
  private lateinit var indicatorMAL: MAIndicator
  private lateinit var indicatorMAR: MAIndicator
  private lateinit var buttonCourseL: CourseKnob
  private lateinit var buttonCourseR: CourseKnob
  private lateinit var indicatorThrottle: BarIndicator
  private lateinit var buttonAutoThrottle: ToggleButton
  private lateinit var buttonN1: ThrottleModeButton
  private lateinit var buttonSpeed: ThrottleModeButton
  private lateinit var buttonIASKnob: IASKnob
  private lateinit var buttonCO: BlackButton
  private lateinit var buttonSPDINTV: BlackButton
  private lateinit var buttonPitch_VNAV: PitchModeButton
  private lateinit var buttonPitch_LVLCHG: PitchModeButton
  private lateinit var buttonHeadingKnob: HeadingKnob
  private lateinit var buttonRoll_HDGSEL: RollModeButton
  private lateinit var buttonRoll_LNAV: RollModeButton
  private lateinit var buttonRoll_VORLOC: RollModeButton
  private lateinit var buttonRoll_APP: RollModeButton
  private lateinit var buttonALTKnob: AltKnob
  private lateinit var buttonPitch_ALTHLD: PitchModeButton
  private lateinit var buttonPitch_VS: PitchModeButton
  private lateinit var buttonALTINTV: BlackButton
  private lateinit var buttonVSKnob: VSKnob
  private lateinit var buttonAP_CMDA: ThrottleModeButton
  private lateinit var buttonAP_CMDB: ThrottleModeButton
  private lateinit var buttonAP_CWSA: ThrottleModeButton
  private lateinit var buttonAP_CWSB: ThrottleModeButton
  private lateinit var buttonAP_DisEnagage: DisEngageButton

  /**
   * All fields are lateinit, so nothing may read a control before its assignment below.
   * updateRollMode and updateButtons therefore come after the controls exist. All positions are
   * offsets from half of field_146294_l and field_146295_m.
   */
  override fun func_73866_w_() {
    super.func_73866_w_()
    this.buttonFreqKnob = RotatingKnob(30, field_146294_l / 2 + 41, field_146295_m / 2 + 73, 45,
        Consumer { value -> changeFrequency(value) })
    this.buttonSwitch = SwitchButton(31, field_146294_l / 2 - 12, field_146295_m / 2 + 20, 23)
    // The knob starts at savedNavMode.mode and reports an index into these three labels. That
    // index goes straight to EnumNavMode.getFromMode, so the label order must follow that mapping.
    this.buttonSelectKnob = SelectKnob(32, field_146294_l / 2 + 100, field_146295_m / 2 + 73, 35,
        arrayOf("OFF", "NAV", "Com"), savedNavMode.mode, Consumer { valIndex ->
          navMode = EnumNavMode.getFromMode(valIndex)
        })
    field_146292_n.add(buttonFreqKnob)
    field_146292_n.add(buttonSwitch)
    field_146292_n.add(buttonSelectKnob)
    knobList.add(buttonFreqKnob)
    knobList.add(buttonSelectKnob)

    this.buttonFDL = ToggleButton(38, field_146294_l / 2 - 157.0, field_146295_m / 2 - 63.0, 10.0)
    this.buttonFDR = ToggleButton(39, field_146294_l / 2 + 154.0, field_146295_m / 2 - 63.0, 10.0)
    this.indicatorMAL = MAIndicator(field_146294_l / 2 - 158.0, field_146295_m / 2 - 83.0, 15.0)
    this.indicatorMAR = MAIndicator(field_146294_l / 2 + 153.0, field_146295_m / 2 - 83.0, 15.0)
    field_146292_n.add(buttonFDL)
    field_146292_n.add(buttonFDR)
    field_146292_n.add(indicatorMAL)
    field_146292_n.add(indicatorMAR)

    // Both course knobs write the same AutopilotSettingCli.course. For example, course 47 turns
    // the left knob to 47 % 20 * 18 = 126.
    this.buttonCourseL = CourseKnob(49, field_146294_l / 2 - 172, field_146295_m / 2 - 73, 14,
        Consumer { course -> AutopilotSettingCli.course = course })
    // knob angle from the course: 20 steps of 18 degrees per turn
    buttonCourseL.rotate = AutopilotSettingCli.course % 20 * 18
    // Only the left course knob is turned to match the stored course.
    this.buttonCourseR = CourseKnob(50, field_146294_l / 2 + 173, field_146295_m / 2 - 73, 14,
        Consumer { course -> AutopilotSettingCli.course = course })
    buttonCourseR.field_146124_l = false
    field_146292_n.add(buttonCourseL)
    field_146292_n.add(buttonCourseR)
    knobList.add(buttonCourseL)
    knobList.add(buttonCourseR)

    this.indicatorThrottle = BarIndicator(field_146294_l / 2 - 134.0, field_146295_m / 2 - 98.0, 9.0)
    // Value 0 turns the throttle bar off and 1 turns it on. Any other value leaves the bar
    // unchanged. The button starts disabled, as do the others chained with setEnable(false).
    this.buttonAutoThrottle = ToggleButton(41, field_146294_l / 2 - 133.5, field_146295_m / 2 - 97.0, 18.0,
        consumer = Consumer { i ->
          if (i == 0) {
            indicatorThrottle.setIndicator(false)
          } else if (i == 1) {
            indicatorThrottle.setIndicator(true)
          }
        }).setEnable(false)
    this.buttonN1 = ThrottleModeButton(42, field_146294_l / 2 - 143, field_146295_m / 2 - 63, 15,
        EnumEngageThrottleMode.N1).setEnable(false)
    this.buttonSpeed = ThrottleModeButton(43, field_146294_l / 2 - 124, field_146295_m / 2 - 63, 15,
        EnumEngageThrottleMode.SPEED).setEnable(false)
    field_146292_n.add(indicatorThrottle)
    field_146292_n.add(buttonAutoThrottle)
    field_146292_n.add(buttonN1)
    field_146292_n.add(buttonSpeed)

    // The speed knob is not seeded from AutopilotSettingCli.speed, so it starts from its own
    // default.
    this.buttonIASKnob = IASKnob(51, field_146294_l / 2 - 89, field_146295_m / 2 - 70, 14,
        Consumer { speed -> AutopilotSettingCli.speed = speed })
    this.buttonCO = BlackButton(55, field_146294_l / 2 - 109.0, field_146295_m / 2 - 79.5, 7.0).setEnable(false)
    this.buttonSPDINTV = BlackButton(56, field_146294_l / 2 - 73.5, field_146295_m / 2 - 79.5, 7.0)
        .setEnable(false)
    field_146292_n.add(buttonIASKnob)
    field_146292_n.add(buttonCO)
    field_146292_n.add(buttonSPDINTV)
    knobList.add(buttonIASKnob)

    this.buttonPitch_VNAV = PitchModeButton(47, field_146294_l / 2 - 70, field_146295_m / 2 - 104, 15,
        EnumPitchMode.VNAV).setEnable(false)
    this.buttonPitch_LVLCHG = PitchModeButton(48, field_146294_l / 2 - 70, field_146295_m / 2 - 63, 15,
        EnumPitchMode.LVLCHG)
    field_146292_n.add(buttonPitch_VNAV)
    field_146292_n.add(buttonPitch_LVLCHG)

    // The heading knob starts in the stored headingSetting.mode. It reports heading values and
    // mode changes through separate callbacks.
    this.buttonHeadingKnob = HeadingKnob(33, field_146294_l / 2 - 35, field_146295_m / 2 - 77, 22,
        AutopilotSettingCli.headingSetting.mode,
        Consumer { heading -> AutopilotSettingCli.heading = heading },
        Consumer { mode -> AutopilotSettingCli.headingSetting.mode = mode })
    this.buttonRoll_HDGSEL = RollModeButton(34, field_146294_l / 2 - 43, field_146295_m / 2 - 63, 15,
        EnumRollMode.HDGSEL)
    this.buttonRoll_LNAV = RollModeButton(35, field_146294_l / 2 - 16, field_146295_m / 2 - 104, 15,
        EnumRollMode.LNAV).setEnable(false)
    this.buttonRoll_VORLOC = RollModeButton(36, field_146294_l / 2 - 16, field_146295_m / 2 - 83, 15,
        EnumRollMode.VORLOC)
    this.buttonRoll_APP = RollModeButton(37, field_146294_l / 2 - 16, field_146295_m / 2 - 63, 15,
        EnumRollMode.APP)
    // This runs only after all four roll mode buttons have been assigned, so it can reflect the
    // stored roll mode on them.
    updateRollMode(AutopilotSettingCli.rollMode)
    field_146292_n.add(buttonHeadingKnob)
    field_146292_n.add(buttonRoll_HDGSEL)
    field_146292_n.add(buttonRoll_LNAV)
    field_146292_n.add(buttonRoll_VORLOC)
    field_146292_n.add(buttonRoll_APP)
    knobList.add(buttonHeadingKnob)

    this.buttonALTKnob = AltKnob(52, field_146294_l / 2 + 24, field_146295_m / 2 - 77, 13,
        Consumer { altitude -> AutopilotSettingCli.altitude = altitude })
    this.buttonPitch_ALTHLD = PitchModeButton(47, field_146294_l / 2 + 16, field_146295_m / 2 - 63, 15,
        EnumPitchMode.ALTHOLD)
    this.buttonPitch_VS = PitchModeButton(48, field_146294_l / 2 + 38, field_146295_m / 2 - 63, 15,
        EnumPitchMode.VS).setEnable(false)
    this.buttonALTINTV = BlackButton(57, field_146294_l / 2 + 45.0, field_146295_m / 2 - 77.0, 8.0)
        .setEnable(false)
    field_146292_n.add(buttonALTKnob)
    field_146292_n.add(buttonPitch_ALTHLD)
    field_146292_n.add(buttonPitch_VS)
    field_146292_n.add(buttonALTINTV)
    knobList.add(buttonALTKnob)

    // The knob is disabled but still added to knobList, like the other knobs.
    this.buttonVSKnob = VSKnob(53, field_146294_l / 2 + 78, field_146295_m / 2 - 67, 25,
        Consumer { verticalSpeed -> AutopilotSettingCli.verticalSpeed = verticalSpeed }).setEnable(false)
    field_146292_n.add(buttonVSKnob)
    knobList.add(buttonVSKnob)

    // The A and B buttons share the CMD mode and differ only in id and position. The CWS pair
    // below works the same way.
    this.buttonAP_CMDA = ThrottleModeButton(40, field_146294_l / 2 + 101, field_146295_m / 2 - 99, 15,
        EnumEngageThrottleMode.CMD)
    this.buttonAP_CMDB = ThrottleModeButton(44, field_146294_l / 2 + 124, field_146295_m / 2 - 99, 15,
        EnumEngageThrottleMode.CMD)
    this.buttonAP_CWSA = ThrottleModeButton(45, field_146294_l / 2 + 101, field_146295_m / 2 - 80, 15,
        EnumEngageThrottleMode.CWS).setEnable(false)
    this.buttonAP_CWSB = ThrottleModeButton(46, field_146294_l / 2 + 125, field_146295_m / 2 - 80, 15,
        EnumEngageThrottleMode.CWS).setEnable(false)
    field_146292_n.add(buttonAP_CMDA)
    field_146292_n.add(buttonAP_CMDB)
    field_146292_n.add(buttonAP_CWSA)
    field_146292_n.add(buttonAP_CWSB)

    this.buttonAP_DisEnagage = DisEngageButton(54, field_146294_l / 2 + 103.0, field_146295_m / 2 - 59.0, 35.0)
    field_146292_n.add(buttonAP_DisEnagage)
    // This runs last, once every control field has been assigned.
    updateButtons()
  }
}
