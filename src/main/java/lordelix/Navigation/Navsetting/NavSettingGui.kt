/*
 * Shows a radio and autopilot control panel whose controls read from and write to the shared
 * AutopilotSettingCli and NavSettingCli objects. func_73866_w_ builds the controls and their
 * callbacks, then copies the stored settings onto them through updateButtonInfoAuto. Presses of
 * mode, engage and swap buttons arrive in func_146284_a, which updates the stored settings and the
 * lamps. Each background pass reloads the controls when isUpdate is set and lights APP and VORLOC
 * as StandBy when a signal is found, and the foreground pass prints frequencies and targets. The
 * chosen nav mode is kept in navMode and handed to ILSManager on close.
 */
package lordelix.Navigation.Navsetting

import lordelix.MathHelperAirPort
import lordelix.Navigation.Autopilot.AutopilotSettingCli
import lordelix.Navigation.Autopilot.EntityAutopilotCarrier
import lordelix.Navigation.Autopilot.EnumEngageThrottleMode
import lordelix.Navigation.Autopilot.EnumHedingBank
import lordelix.Navigation.Autopilot.EnumPitchMode
import lordelix.Navigation.Autopilot.EnumRollMode
import lordelix.Navigation.Autopilot.IAutopilotSetting
import lordelix.Navigation.EnumNavMode
import lordelix.Navigation.Frequency.FrequencyID
import lordelix.Navigation.ILS.ILSFreqManager
import lordelix.Navigation.ILS.ILSManager
import lordelix.Navigation.ILS.ILSUseDataSet
import lordelix.font.robotoboldH30_1_0.RobotoBoldH30Font
import lordelix.gui.ContainerAirPort
import lordelix.gui.CustomButton.AltKnob
import lordelix.gui.CustomButton.BlackButton
import lordelix.gui.CustomButton.CourseKnob
import lordelix.gui.CustomButton.DisEngageButton
import lordelix.gui.CustomButton.EnumButtonLightMode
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
import lordelix.util.ParentEntityGetter
import com.anatawa12.tools.lib.A
import java.lang.invoke.CallSite
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import java.lang.invoke.WrongMethodTypeException
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.jvm.internal.Intrinsics
import net.minecraft.client.gui.FontRenderer
import net.minecraft.client.gui.GuiButton
import net.minecraft.entity.Entity
import net.minecraft.entity.player.EntityPlayer
import net.minecraft.util.MathHelper
import net.minecraft.util.ResourceLocation
import org.lwjgl.opengl.GL11


/**
 * Builds the autopilot and nav control panel. Every control goes into field_146292_n, and the
 * rotating ones also go into doWheels. Control changes reach the rest of the program only through
 * the Consumer callbacks, which write into AutopilotSettingCli or the nav mode.
 */
class NavSettingGui() : GuiContainerAirPort(ContainerAirPort()){
    /**
     * This knob steps the standby frequency through changeFrequency. The active frequency changes
     * only when buttonSwitch swaps the two.
     */
    private lateinit var buttonFreqKnob: RotatingKnob
    //Switch
    private lateinit var buttonSwitch: SwitchButton
    /**
     * Its output index replaces navMode through EnumNavMode.getFromMode. Nothing else is written
     * until the screen closes.
     */
    private lateinit var buttonSelectKnob: SelectKnob
    //FDButton
    private lateinit var buttonFDL: ToggleButton
    /**
     * Both FD toggles are set together. updateButtonInfoAuto sets them from fd, and a press of
     * either one sets both to one shared value.
     */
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
    /**
     * Its own callback lights indicatorThrottle, and its switch position decides the value written
     * in the biATARM branch of func_146284_a.
     */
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
     * Copied from ILSManager when the screen object is made and changed by the mode select knob.
     * It is sent back through callSetNavMode in func_146281_b, so a mode picked on the knob
     * reaches ILSManager only when the screen closes.
     */
    private var navMode:EnumNavMode = ILSManager.getNavMode()

    /**
     * Emptied at the start of func_73866_w_ before the knobs are added, so a second call of that
     * method does not list any knob twice.
     */
    override val doWheels: ArrayList<RotatingKnob> = ArrayList()

    /**
     * Runs when the screen closes and passes the current navMode to callSetNavMode.
     */
    override fun func_146281_b() {
        // The nav mode reaches ILSManager through the linked call site cached in slot 9. If
        // linking that site failed once, the stored error is thrown again on each close.
        callSetNavMode(navMode)
    }

  /**
   * All fields are lateinit, so nothing may read a control before its assignment below.
   * selectRollMode and updateButtonInfoAuto therefore come after the controls exist. All positions are
   * offsets from half of field_146294_l and field_146295_m.
   */
  override fun func_73866_w_() {
    super.func_73866_w_()
    doWheels.clear()
    this.buttonFreqKnob = RotatingKnob(biFrequency, field_146294_l / 2 + 41, field_146295_m / 2 + 73, 45,
        Consumer { value -> changeFrequency(value) })
    // Has no callback. Its press is handled under biSwitch in func_146284_a.
    this.buttonSwitch = SwitchButton(biSwitch, field_146294_l / 2 - 12, field_146295_m / 2 + 20, 23)
    // The knob starts at navMode.mode and reports an index into these three labels. That
    // index goes straight to EnumNavMode.getFromMode, so the label order must follow that mapping.
    this.buttonSelectKnob = SelectKnob(biModeSelect, field_146294_l / 2 + 100, field_146295_m / 2 + 73, 35,
        arrayOf("OFF", "NAV", "Com"), navMode.mode, Consumer { valIndex ->
          navMode = EnumNavMode.getFromMode(valIndex)
        })
    field_146292_n.add(buttonFreqKnob)
    field_146292_n.add(buttonSwitch)
    field_146292_n.add(buttonSelectKnob)
    doWheels.add(buttonFreqKnob)
    doWheels.add(buttonSelectKnob)

    this.buttonFDL = ToggleButton(biFDL, field_146294_l / 2 - 157.0, field_146295_m / 2 - 63.0, 10.0)
    this.buttonFDR = ToggleButton(biFDR, field_146294_l / 2 + 154.0, field_146295_m / 2 - 63.0, 10.0)
    this.indicatorMAL = MAIndicator(field_146294_l / 2 - 158.0, field_146295_m / 2 - 83.0, 15.0)
    this.indicatorMAR = MAIndicator(field_146294_l / 2 + 153.0, field_146295_m / 2 - 83.0, 15.0)
    field_146292_n.add(buttonFDL)
    field_146292_n.add(buttonFDR)
    field_146292_n.add(indicatorMAL)
    field_146292_n.add(indicatorMAR)

    this.buttonCourseL = CourseKnob(biAPCourseL, field_146294_l / 2 - 172, field_146295_m / 2 - 73, 14,
        Consumer { course -> AutopilotSettingCli.course = course })
    // knob angle from the course: 20 steps of 18 degrees per turn
    buttonCourseL.rotate = AutopilotSettingCli.course % 20 * 18
    // Both course knobs feed the same AutopilotSettingCli.course through identical callbacks.
    this.buttonCourseR = CourseKnob(biAPCourseR, field_146294_l / 2 + 173, field_146295_m / 2 - 73, 14,
        Consumer { course -> AutopilotSettingCli.course = course })
    // field_146124_l is set to false on this right course knob alone.
    buttonCourseR.field_146124_l = false
    field_146292_n.add(buttonCourseL)
    field_146292_n.add(buttonCourseR)
    doWheels.add(buttonCourseL)
    doWheels.add(buttonCourseR)

    this.indicatorThrottle = BarIndicator(field_146294_l / 2 - 134.0, field_146295_m / 2 - 98.0, 9.0)
    // The consumer maps 0 to an unlit bar and 1 to a lit one, and any other value leaves the bar
    // as it is. The button is built with setEnable(false).
    this.buttonAutoThrottle = ToggleButton(biATARM, field_146294_l / 2 - 133.5, field_146295_m / 2 - 97.0, 18.0,
        consumer = Consumer { i ->
          if (i == 0) {
            indicatorThrottle.setIndicator(false)
          } else if (i == 1) {
            indicatorThrottle.setIndicator(true)
          }
        }).setEnable(false)
    // N1 and SPEED are built disabled. Their lamps are set by selectThrottleMode from the stored
    // engageThrottleMode, and their IDs have no branch in func_146284_a.
    this.buttonN1 = ThrottleModeButton(biN1, field_146294_l / 2 - 143, field_146295_m / 2 - 63, 15,
        EnumEngageThrottleMode.N1).setEnable(false)
    this.buttonSpeed = ThrottleModeButton(biSpeed, field_146294_l / 2 - 124, field_146295_m / 2 - 63, 15,
        EnumEngageThrottleMode.SPEED).setEnable(false)
    field_146292_n.add(indicatorThrottle)
    field_146292_n.add(buttonAutoThrottle)
    field_146292_n.add(buttonN1)
    field_146292_n.add(buttonSpeed)

    // The IAS knob writes AutopilotSettingCli.speed. The IAS readout in func_146976_a is drawn
    // from ias, a separate property.
    this.buttonIASKnob = IASKnob(biAPIAS, field_146294_l / 2 - 89, field_146295_m / 2 - 70, 14,
        Consumer { speed -> AutopilotSettingCli.speed = speed })
    this.buttonCO = BlackButton(biCO, field_146294_l / 2 - 109.0, field_146295_m / 2 - 79.5, 7.0).setEnable(false)
    this.buttonSPDINTV = BlackButton(biSPDINTV, field_146294_l / 2 - 73.5, field_146295_m / 2 - 79.5, 7.0)
        .setEnable(false)
    field_146292_n.add(buttonIASKnob)
    field_146292_n.add(buttonCO)
    field_146292_n.add(buttonSPDINTV)
    doWheels.add(buttonIASKnob)

    // VNAV is built disabled while LVLCHG is live. Both IDs are in biPitchModes, so presses go to
    // selectPitchModeButton and never reach the when block.
    this.buttonPitch_VNAV = PitchModeButton(biPitchMode_VNAV, field_146294_l / 2 - 70, field_146295_m / 2 - 104, 15,
        EnumPitchMode.VNAV).setEnable(false)
    this.buttonPitch_LVLCHG = PitchModeButton(biPitchMode_LVLCHG, field_146294_l / 2 - 70, field_146295_m / 2 - 63, 15,
        EnumPitchMode.LVLCHG)
    field_146292_n.add(buttonPitch_VNAV)
    field_146292_n.add(buttonPitch_LVLCHG)

    // The heading knob starts in the stored bankMode.mode. It reports heading values and
    // mode changes through separate callbacks.
    this.buttonHeadingKnob = HeadingKnob(biHeading, field_146294_l / 2 - 35, field_146295_m / 2 - 77, 22,
        AutopilotSettingCli.bankMode.mode,
        Consumer { heading -> AutopilotSettingCli.heading = heading },
        Consumer { mode -> AutopilotSettingCli.bankMode = EnumHedingBank.getFromMode(mode) })
    // Of the four roll buttons only LNAV is built disabled. The background pass moves VORLOC and
    // APP between OFF and StandBy unless their lamp is ON.
    this.buttonRoll_HDGSEL = RollModeButton(biRollMode_HeadingSel, field_146294_l / 2 - 43, field_146295_m / 2 - 63, 15,
        EnumRollMode.HDGSEL)
    this.buttonRoll_LNAV = RollModeButton(biRollMode_LNAV, field_146294_l / 2 - 16, field_146295_m / 2 - 104, 15,
        EnumRollMode.LNAV).setEnable(false)
    this.buttonRoll_VORLOC = RollModeButton(biRollMode_VORLOC, field_146294_l / 2 - 16, field_146295_m / 2 - 83, 15,
        EnumRollMode.VORLOC)
    this.buttonRoll_APP = RollModeButton(biRollMode_APP, field_146294_l / 2 - 16, field_146295_m / 2 - 63, 15,
        EnumRollMode.APP)
    // The argument is an EnumRollMode, so this calls the lamp-only overload. It lights the button
    // matching the stored roll mode and turns the other three off, writing nothing back to the
    // settings, and it needs all four roll buttons assigned above.
    selectRollMode(AutopilotSettingCli.rollMode)
    field_146292_n.add(buttonHeadingKnob)
    field_146292_n.add(buttonRoll_HDGSEL)
    field_146292_n.add(buttonRoll_LNAV)
    field_146292_n.add(buttonRoll_VORLOC)
    field_146292_n.add(buttonRoll_APP)
    doWheels.add(buttonHeadingKnob)

    // The altitude knob writes AutopilotSettingCli.altitude. The drawn altitude readout and its
    // colour use altitudeReady and altitudeActive instead.
    this.buttonALTKnob = AltKnob(biALTKnob, field_146294_l / 2 + 24, field_146295_m / 2 - 77, 13,
        Consumer { altitude -> AutopilotSettingCli.altitude = altitude })
    // A press on this button makes selectPitchModeButton pass the parent entity's field_70163_u,
    // through floorToInt, as the altitude for syncPitchData.
    this.buttonPitch_ALTHLD = PitchModeButton(biPitchMode_ALTHLD, field_146294_l / 2 + 16, field_146295_m / 2 - 63, 15,
        EnumPitchMode.ALTHOLD)
    this.buttonPitch_VS = PitchModeButton(biPitchMode_VS, field_146294_l / 2 + 38, field_146295_m / 2 - 63, 15,
        EnumPitchMode.VS).setEnable(false)
    this.buttonALTINTV = BlackButton(biALTINTV, field_146294_l / 2 + 45.0, field_146295_m / 2 - 77.0, 8.0)
        .setEnable(false)
    field_146292_n.add(buttonALTKnob)
    field_146292_n.add(buttonPitch_ALTHLD)
    field_146292_n.add(buttonPitch_VS)
    field_146292_n.add(buttonALTINTV)
    doWheels.add(buttonALTKnob)

    // The knob is disabled but still added to doWheels, like the other knobs.
    this.buttonVSKnob = VSKnob(biVSKnob, field_146294_l / 2 + 78, field_146295_m / 2 - 67, 25,
        Consumer { verticalSpeed -> AutopilotSettingCli.verticalSpeed = verticalSpeed }).setEnable(false)
    field_146292_n.add(buttonVSKnob)
    doWheels.add(buttonVSKnob)

    // CMD A and CMD B both carry the mode CMD. Their presses go to the biAP_CMDA and biAP_CMDB
    // branches, which flip cmdA or cmdB from the current lamp state. The CWS pair is built
    // disabled and has no branch in func_146284_a.
    this.buttonAP_CMDA = ThrottleModeButton(biAP_CMDA, field_146294_l / 2 + 101, field_146295_m / 2 - 99, 15,
        EnumEngageThrottleMode.CMD)
    this.buttonAP_CMDB = ThrottleModeButton(biAP_CMDB, field_146294_l / 2 + 124, field_146295_m / 2 - 99, 15,
        EnumEngageThrottleMode.CMD)
    this.buttonAP_CWSA = ThrottleModeButton(biAP_CWSA, field_146294_l / 2 + 101, field_146295_m / 2 - 80, 15,
        EnumEngageThrottleMode.CWS).setEnable(false)
    this.buttonAP_CWSB = ThrottleModeButton(biAP_CWSB, field_146294_l / 2 + 125, field_146295_m / 2 - 80, 15,
        EnumEngageThrottleMode.CWS).setEnable(false)
    field_146292_n.add(buttonAP_CMDA)
    field_146292_n.add(buttonAP_CMDB)
    field_146292_n.add(buttonAP_CWSA)
    field_146292_n.add(buttonAP_CWSB)

    // Its press runs resetAutopilotCli with cmdA and cmdB set to false.
    this.buttonAP_DisEnagage = DisEngageButton(biDisEngage, field_146294_l / 2 + 103.0, field_146295_m / 2 - 59.0, 35.0)
    field_146292_n.add(buttonAP_DisEnagage)
    // Runs last because it writes to most of the lamps, toggles and mode buttons built above.
    // Called earlier, it would read lateinit fields not yet assigned.
    updateButtonInfoAuto()
  }

    /**
     * Copies the stored AutopilotSettingCli state onto the controls without writing anything back.
     * fd drives both FD toggles and MA lamps, courseA sets both course knob angles, and
     * autoThrottle sets the bar and the A/T toggle. The stored throttle, pitch, bank and roll
     * modes relight their buttons. Called at the end of func_73866_w_ and from the background pass
     * whenever isUpdate is true.
     */
    fun updateButtonInfoAuto() {
        setToggleSwitchUp(buttonFDL, readFd(AutopilotSettingCli))
        setToggleSwitchUp(buttonFDR, readFd(AutopilotSettingCli))

        setIndicatorOn(indicatorMAL, getMaLeftOn(AutopilotSettingCli))
        setIndicatorOn(indicatorMAR, getMaRightOn(AutopilotSettingCli))

        // Example: courseA 47 gives 47 % 20 = 7 and an angle of 7 * 18 = 126. courseA 27 and 7
        // give the same 126, so the angle repeats every 20 course units.
        setCourseKnob(buttonCourseL, courseA(AutopilotSettingCli) % 20 * 18)
        setCourseKnob(buttonCourseR, getCourseRight(AutopilotSettingCli) % 20 * 18)

        setBarIndicator(indicatorThrottle, getThrottleIndicatorOn(AutopilotSettingCli))

        setToggleSwitchUp(buttonAutoThrottle, getAutoThrottleOn(AutopilotSettingCli))

        applyThrottleMode(
            this,
            getEngageThrottleMode(AutopilotSettingCli)
        )
        callSelectPitchModeButton(
            getPitchMode(AutopilotSettingCli)
        )
        // The heading knob is handed bankMode.mode as its output index, the same value its
        // constructor received in func_73866_w_.
        setKnobOutValIndex(
            buttonHeadingKnob, readBankMode(AutopilotSettingCli).mode
        )
        applyRollMode(
            this,
            readRollMode(AutopilotSettingCli)
        )

        // getFromBoolean turns cmdA and cmdB into the lamp of each CMD button. func_146284_a later
        // reads those lamps back with isLightOn to decide the next value.
        setThrottleLightMode(
            buttonAP_CMDA,
            EnumButtonLightMode.getFromBoolean(readCmdA(AutopilotSettingCli))
        )
        setThrottleLightMode(
            buttonAP_CMDB,
            EnumButtonLightMode.getFromBoolean(readCmdB(AutopilotSettingCli))
        )

        // Goes through tmpEngage, which sets the A/T toggle from autoThrottle again, the same
        // value already set a few lines above.
        applyTmpEngage(
            this,
            getAutoSpeedMode(AutopilotSettingCli)
        )
    }

    /**
     * Sets only the switch position of the auto-throttle toggle. It neither writes
     * AutopilotSettingCli nor calls syncEngageData.
     */
    fun tmpEngage(engage: Boolean) {
        setToggleSwitchUp(buttonAutoThrottle, engage)
    }

    /**
     * Handles button presses. Roll and pitch mode buttons are matched first by ID and type. The
     * remaining IDs run the swap, FD, CMD, A/T and disengage actions, and an ID without a branch,
     * such as N1, SPEED or the CWS buttons, does nothing.
     */
    override fun func_146284_a(button: GuiButton) {
        val ID = button.field_146127_k

        // A roll or pitch mode button is handled by these checks and never reaches the when.
        if (ID in biRollModes && button is RollModeButton) {
            // The roll mode is read from the button itself, not derived from its ID.
            selectRollMode(button)
            return
        }

        // The pitch mode is likewise taken from the button's own mode, not from its ID.
        if (ID in biPitchModes && button is PitchModeButton) {
            selectPitchModeButton(button)
            return
        }

        when (ID) {
            biSwitch -> {
                // The active and standby IDs are swapped through freqBuff, then syncFreqData is
                // called once for the pair. Example: active A with standby B becomes active B with
                // standby A, and a second press restores them.
                val freqBuff = readNavFreqActiveId(NavSettingCli)
                writeNavFreqActiveId(NavSettingCli, readNavFreqStandById(NavSettingCli))
                writeNavFreqStandById(NavSettingCli, freqBuff)
                syncFreqData(NavSettingCli)
            }
            biFDL, biFDR -> {
                // The new FD state is the inverse of the left toggle alone, so a press on the
                // right toggle flips the same way. The value is then forced onto both toggles and
                // both MA lamps. Example: left toggle up gives fd false, both toggles down, both
                // lamps off, and setFdEngaged stores false.
                val fd = !isToggleOn(buttonFDL)
                setToggleSwitchUp(buttonFDL, fd)
                setToggleSwitchUp(buttonFDR, fd)

                setIndicatorOn(indicatorMAL, fd)
                setIndicatorOn(indicatorMAR, fd)

                setFdEngaged(AutopilotSettingCli, fd)
            }
            // The next cmdA is the inverse of CMD A's lamp, not of the stored flag. The lamp is
            // not changed here; it follows cmdA the next time updateButtonInfoAuto runs.
            biAP_CMDA -> setCmdAEngaged(
                AutopilotSettingCli,
                !getLightMode(buttonAP_CMDA).isLightOn()
            )
            // The new autoThrottle is the inverse of the toggle's isSwitchUp at the moment the
            // press is handled.
            biATARM -> setAutoThrottleEngaged(
                AutopilotSettingCli,
                !isToggleOn(buttonAutoThrottle)
            )
            // Same rule as CMD A, using cmdB and the lamp of CMD B.
            biAP_CMDB -> setCmdBEngaged(
                AutopilotSettingCli,
                !getLightMode(buttonAP_CMDB).isLightOn()
            )
            // the first two flags keep their default values
            biDisEngage -> resetAutopilotCli(AutopilotSettingCli, engageCmdA = false, engageCmdB = false)
        }
    }

    /**
     * Toggles the stored engage throttle mode. Pressing the button of the mode already stored sets
     * NON, any other button stores its own mode, and the lamps are then redrawn from the stored
     * value. Example: with N1 stored, pressing N1 gives NON and both lamps OFF, while pressing
     * SPEED gives SPEED with only the SPEED lamp ON.
     */
    fun selectThrottleMode(button: ThrottleModeButton) {
        val select = getEngageModeOf(button)
        if (getEngageThrottleMode(AutopilotSettingCli) == select) {
            setEngageThrottleMode(AutopilotSettingCli, EnumEngageThrottleMode.NON)
        } else {
            setEngageThrottleMode(AutopilotSettingCli, select)
        }
        applyThrottleMode(
            this,
            getEngageThrottleMode(AutopilotSettingCli)
        )
    }

    /**
     * Lights N1 or SPEED to match the given mode and switches the other off. Any other mode, such
     * as NON or CMD, leaves both OFF, and nothing is written back to the settings.
     */
    fun selectThrottleMode(throttleMode: EnumEngageThrottleMode) {
        setThrottleLightMode(
            buttonN1,
            if (throttleMode == EnumEngageThrottleMode.N1)
                EnumButtonLightMode.ON else EnumButtonLightMode.OFF
        )
        setThrottleLightMode(
            buttonSpeed,
            if (throttleMode == EnumEngageThrottleMode.SPEED)
                EnumButtonLightMode.ON else EnumButtonLightMode.OFF
        )
    }

    /**
     * Handles a roll mode press. APP and VORLOC take effect only while their lamp is StandBy,
     * which the background pass sets when a signal is found; in any other lamp state, select falls
     * back to the stored roll mode and only the lamps are redrawn. HDGSEL and LNAV are stored at
     * once, and the lamps are redrawn from select at the end.
     */
    fun selectRollMode(button: RollModeButton) {
        var select = getRollModeOf(button)
        if (select == EnumRollMode.APP) {
            // Engaging APP sets both roll and pitch to APP. The pitch lamps go through the
            // EnumPitchMode overload, which has no APP button, so all four pitch lamps turn OFF.
            if (button.rollModeLightMode() == EnumButtonLightMode.StandBy) {
                AutopilotSettingCli.setAutopilotRollMode(EnumRollMode.APP)
                AutopilotSettingCli.setAutopilotPitchMode(EnumPitchMode.APP)
                callSelectPitchModeButton(EnumPitchMode.APP)
            } else {
                // Example: with the APP lamp ON, APP is already engaged, so select is APP again
                // and nothing changes. With the lamp OFF because no ILS was found, select becomes
                // the stored mode, say HDGSEL, and only the lamps are redrawn.
                select = readRollMode(AutopilotSettingCli)
            }
        } else if (select == EnumRollMode.VORLOC) {
            if (button.rollModeLightMode() == EnumButtonLightMode.StandBy) {
                AutopilotSettingCli.setAutopilotRollMode(EnumRollMode.VORLOC)
            } else {
                select = readRollMode(AutopilotSettingCli)
            }
        } else {
            // Leaving APP for HDGSEL or LNAV also replaces the APP pitch mode with ALTHOLD, so
            // pitch does not stay at APP once the roll mode has left it.
            if (readRollMode(AutopilotSettingCli) == EnumRollMode.APP) {
                AutopilotSettingCli.setAutopilotPitchMode(EnumPitchMode.ALTHOLD)
                callSelectPitchModeButton(EnumPitchMode.ALTHOLD)
            }
            AutopilotSettingCli.setAutopilotRollMode(select)
        }
        applyRollMode(this, select)
    }

    /**
     * Lamp-only overload. It lights the one roll button matching rollMode and sets the other three
     * to OFF, which also clears any StandBy. The next background pass restores StandBy on APP or
     * VORLOC where a signal exists.
     */
    fun selectRollMode(rollMode: EnumRollMode) {
        buttonRoll_HDGSEL.setRollModeLightMode(
            if (rollMode == EnumRollMode.HDGSEL)
                EnumButtonLightMode.ON else EnumButtonLightMode.OFF
        )
        buttonRoll_LNAV.setRollModeLightMode(
            if (rollMode == EnumRollMode.LNAV)
                EnumButtonLightMode.ON else EnumButtonLightMode.OFF
        )
        buttonRoll_VORLOC.setRollModeLightMode(
            if (rollMode == EnumRollMode.VORLOC)
                EnumButtonLightMode.ON else EnumButtonLightMode.OFF
        )
        buttonRoll_APP.setRollModeLightMode(
            if (rollMode == EnumRollMode.APP)
                EnumButtonLightMode.ON else EnumButtonLightMode.OFF
        )
    }

    /**
     * Handles a pitch mode press. It stores the mode, relights the pitch lamps, then sends pitch
     * data whose altitude depends on the mode. Example: LVLCHG with altitudeReady 3000 calls
     * syncPitchData(LVLCHG, 3000). ALTHOLD instead passes the parent entity's floored
     * field_70163_u.
     */
    fun selectPitchModeButton(button: PitchModeButton) {
        val select = getPitchModeOf(button)
        AutopilotSettingCli.setAutopilotPitchMode(select)
        callSelectPitchModeButton(select)

        when (select) {
            EnumPitchMode.VNAV, EnumPitchMode.LVLCHG ->
                AutopilotSettingCli.callSyncPitchData(select, AutopilotSettingCli.altitudeReadyValue())
            EnumPitchMode.ALTHOLD -> {
                AutopilotSettingCli.callSyncPitchData(
                    EnumPitchMode.ALTHOLD,
                    field_146297_k.field_71439_g.parentEntity().field_70163_u.floorToInt()
                )
            }
            EnumPitchMode.VS, EnumPitchMode.APP -> {
                throw NotImplementedError()
            }
            else -> Unit
        }

        // Any pitch selection ends APP on the roll side by storing HDGSEL. This method does not
        // relight the roll buttons; updateButtonInfoAuto does that from the stored roll mode.
        if (readRollMode(AutopilotSettingCli) == EnumRollMode.APP) {
            AutopilotSettingCli.setAutopilotRollMode(EnumRollMode.HDGSEL)
        }
    }

    /**
     * Lamp-only overload for the four pitch buttons. VNAV, LVLCHG, ALTHOLD or VS lights its own
     * button, while APP or any other mode leaves all four OFF.
     */
    fun selectPitchModeButton(pitchMode: EnumPitchMode) {
        buttonPitch_VNAV.setPitchModeLightMode(
            if (pitchMode == EnumPitchMode.VNAV)
                EnumButtonLightMode.ON else EnumButtonLightMode.OFF
        )
        buttonPitch_LVLCHG.setPitchModeLightMode(
            if (pitchMode == EnumPitchMode.LVLCHG)
                EnumButtonLightMode.ON else EnumButtonLightMode.OFF
        )

        buttonPitch_ALTHLD.setPitchModeLightMode(
            if (pitchMode == EnumPitchMode.ALTHOLD)
                EnumButtonLightMode.ON else EnumButtonLightMode.OFF
        )
        buttonPitch_VS.setPitchModeLightMode(
            if (pitchMode == EnumPitchMode.VS)
                EnumButtonLightMode.ON else EnumButtonLightMode.OFF
        )
    }

    /**
     * Background pass. It reloads the controls when isUpdate is set, then looks up signals on the
     * active nav frequency to set the APP and VORLOC lamps, and finally draws the two panel
     * textures.
     */
    override fun func_146270_b(p_146270_1_: Int) {
        if (AutopilotSettingCli.isAutopilotUpdateDataSet()) {
            callUpdateButtonInfoAuto()
        }

        val player = field_146297_k.field_71439_g

        // This is null when no ILS is found for the player on the active frequency. A non-null
        // result makes both APP and VORLOC StandBy.
        val useDataSet = ILSFreqManager.getActiveILSUseDataSet(player, readNavFreqActiveId(NavSettingCli), AutopilotSettingCli)

        // A lamp is changed here only when it is not ON, so an engaged APP or VORLOC keeps its ON
        // lamp even if the signal is lost. Otherwise the lamp shows StandBy when a press in
        // selectRollMode would take effect and OFF when it would not.
        if (buttonRoll_APP.rollModeLightMode() != EnumButtonLightMode.ON ) {
            if (useDataSet != null) {
                buttonRoll_APP.setRollModeLightMode(EnumButtonLightMode.StandBy)
            } else {
                buttonRoll_APP.setRollModeLightMode(EnumButtonLightMode.OFF)
            }
        }

        if (buttonRoll_VORLOC.rollModeLightMode() != EnumButtonLightMode.ON ) {
            // VORLOC also accepts a nav found by getActiveNav with the flag true, so it can be
            // StandBy while APP is OFF.
            if (useDataSet != null || ILSFreqManager.getActiveNav(player, readNavFreqActiveId(NavSettingCli), AutopilotSettingCli, true) != null) {
                buttonRoll_VORLOC.setRollModeLightMode(EnumButtonLightMode.StandBy)
            } else {
                buttonRoll_VORLOC.setRollModeLightMode(EnumButtonLightMode.OFF)
            }
        }

        val mc = field_146297_k
        mc.textureManager.bindTexture(texturePanel)
        // The panel is drawn by translating to its corner, drawing at 0,0 and translating back,
        // which leaves the matrix as it was. Example: its 255 by 110 region spans x from
        // field_146294_l / 2 - 128 to field_146294_l / 2 + 127 and y from field_146295_m / 2 - 5
        // to field_146295_m / 2 + 105.
        var x = field_146294_l / 2 - 128
        var y = field_146295_m / 2 - 5
        glTranslate(x.toDouble(), y.toDouble(), 0.0)
        drawTexturedModalRect(0, 0, 0, 0, 255, 110)
        glTranslate(-x.toDouble(), -y.toDouble(), 0.0)

        mc.textureManager.bindTexture(textureAutopilotPanel)
        // The autopilot strip is anchored at the horizontal middle, scaled by 1.6 and shifted left
        // 128 units so the 255-unit-wide region is centred. It covers x from 204.8 pixels left of
        // the middle to 203.2 right, and 64 pixels down from field_146295_m / 2 - 110. The inverse
        // steps then run in reverse order, with 0.625 undoing 1.6.
        x = field_146294_l / 2
        y = field_146295_m / 2 - 110
        glTranslate(x.toDouble(), y.toDouble(), 0.0)
        glScale(1.6, 1.6, 1.0)
        glTranslate(-128.0, 0.0, 0.0)
        drawTexturedModalRect(0, 0, 0, 0, 255, 40)
        glTranslate(128.0, 0.0, 0.0)
        glScale(0.625, 0.625, 1.0)
        glTranslate(-x.toDouble(), -y.toDouble(), 0.0)
    }

    /**
     * Draws the two nav frequencies and the autopilot readouts.
     */
    override fun func_146976_a(p_146976_1_: Float, mouseX: Int, mouseY: Int) {
        super.func_146976_a(p_146976_1_, mouseX, mouseY)
        // The translate and scale calls below build on each other, so every offset is in the units
        // left by the calls before it. glPopMatrix at the end undoes all of them, so drawing after
        // this method is not shifted.
        pushGlMatrix()
        // Example of the resulting layout: at scale 2 the active frequency sits at field_146294_l
        // / 2 - 85, and the standby one is 65 units (130 pixels) further right, at field_146294_l
        // / 2 + 45. Both are at field_146295_m / 2 + 19.
        glTranslate((field_146294_l/2).toDouble() - 85, (field_146295_m/2).toDouble() + 19, 0.0)
        glScale(2.0, 2.0, 2.0)
        drawText(field_146289_q,
                "%.2f".format(frequencyValue(readNavFreqActiveId(NavSettingCli))),
                0, 0, 0xf3bd63, false
        )

        glTranslate(65.0, 0.0, 0.0)
        drawText(field_146289_q,
                "%.2f".format(frequencyValue(readNavFreqStandById(NavSettingCli))),
                0, 0, 0xf3bd63, false
        )
        // Moves 20.5 units right and 60.5 up from the first frequency's origin, which is 41 and
        // 121 pixels at scale 2. The next line drops the scale to 1.5, so the heading readout
        // lands at field_146294_l / 2 - 44, field_146295_m / 2 - 102.
        glTranslate(-44.5, -60.5, 0.0)
        glScale(0.75, 0.75, 0.5)

        // The readouts compare targets with this parent entity. Its field_70154_o is taken as the
        // carrier for speed, and the safe cast gives null when that entity is not an
        // EntityAutopilotCarrier.
        val parent: Entity = field_146297_k.field_71439_g.parentEntity()
        val carrier = parent.field_70154_o as? EntityAutopilotCarrier

        // Heading colour rule: 0xe600ff while headingActive differs from headingReady. Once they
        // match, the colour is 0xf3bd63 if angleToInt of field_70177_z + 180 equals headingReady,
        // else 0xffffff. The value is printed with %03d, so a heading of 5 shows as 005.
        var color = if(headingCurrent(AutopilotSettingCli) != headingLimit(AutopilotSettingCli)) 0xe600ff else {
            if (angleToInt(parent.field_70177_z + 180) == headingTarget(AutopilotSettingCli)) 0xf3bd63 else 0xffffff
        }
        drawText(field_146289_q,
                "%03d".format(
                        headingReading(AutopilotSettingCli)),
                0, 0,
                color,
                false
        )
        
        // 40 units at scale 1.5 is 60 pixels, which puts the altitude readout at field_146294_l /
        // 2 + 16. Its colour follows the heading rule using altitudeActive, altitudeReady and
        // floorDouble of the parent's field_70163_u.
        glTranslate(40.0, 0.0, 0.0)
        color = if(altitudeCurrent(AutopilotSettingCli) != altitudeLimit(AutopilotSettingCli)) 0xe600ff else {
            if (floorDouble(parent.field_70163_u) == altitudeReady(AutopilotSettingCli)) 0xf3bd63 else 0xffffff
        }
        drawText(field_146289_q,
                "%03d".format(
                        altitudeReadyAgain(AutopilotSettingCli)),
                0, 0,
                color,
                false
        )
        
        // Moving back 80 units, 120 pixels, puts the IAS readout at field_146294_l / 2 - 104.
        glTranslate(-80.0, 0.0, 0.0)
        // There is no limit check here. The colour stays 0xffffff when the player is not on a
        // carrier or speed gives null.
        color = carrier?.let { speed(it) }?.let {
            // Inside the let, the carrier's getSpd value is passed through floorDouble and
            // compared with ias. An equal result gives 0xf3bd63, and a different one gives white.
            if(floorDouble(it) == ias(AutopilotSettingCli)) 0xf3bd63 else 0xffffff
        } ?: 0xffffff
        drawText(field_146289_q,
                "%03d".format(
                        iasAgain(AutopilotSettingCli)),
                0, 0,
                color,
                false
        )
        // 46 units, 69 pixels, further left puts the course readout at field_146294_l / 2 - 173,
        // beside the left course knob at field_146294_l / 2 - 172. It is drawn in 0xf3bd63 with no
        // colour rule.
        glTranslate(-46.0, 0.0, 0.0)
        drawText(field_146289_q,
                "%03d".format(
                        courseA(AutopilotSettingCli)),
                0, 0,
                0xf3bd63,
                false
        )

        glScale(0.6666666666666666, 0.6666666666666666, 1.0)
        glPopMatrix()

    }
    override fun func_73868_f():Boolean{
        return false
    }

    // Call-site stubs: each links its target through A.m on first use and caches it in its own Linkage cell.
    private fun callSetNavMode(mode: EnumNavMode) {
        // Slot 9 is filled on the first call. Linkage.site runs the handle from linkHandle with
        // the lookup, a name string, the expected type, the flag 1, ILSManager's class, the type
        // again and "setNavMode". A LinkageError is stored in the slot instead, so later calls
        // rethrow it through get rather than link again.
        var linked = Linkage.cells.get(9)
        if (linked == null) {
            linked = try {
                Linkage.keep(9,
                        Linkage.site(linkHandle(), MethodHandles.lookup(), "no mName method", setNavModeType(), 1,
                                ILSManager::class.java, setNavModeType(), "setNavMode"), null)
            } catch (e: LinkageError) {
                Linkage.keep(9, null, e)
            }
        }
        // A throwable from the target leaves through Linkage.pass, which rethrows it unchanged.
        // The surrounding throw never runs.
        try {
            (linked.get() as CallSite).target.invoke(mode)
        } catch (thrown: Throwable) {
            throw Linkage.pass(thrown)
        }
    }

    /**
     * Resolves the static method m of A once and caches it in slot 10. That handle is the
     * bootstrap passed to Linkage.site by the stubs here.
     */
    private fun linkHandle(): MethodHandle {
        var linked = Linkage.cells.get(10)
        if (linked == null) {
            linked = try {
                Linkage.keep(10, MethodHandles.lookup().findStatic(A::class.java, "m", linkHandleType()), null)
            } catch (e : ReflectiveOperationException) {
                // A reflective failure is first converted into a LinkageError by Linkage.failure,
                // so slot 10 stores an error of the type get can throw.
                Linkage.keep(10, null, Linkage.failure(e))
            } catch (e: LinkageError) {
                Linkage.keep(10, null, e)
            }
        }
        return linked.get() as MethodHandle
    }

    /**
     * The seven parameter types match, in order, the seven arguments each stub passes after the
     * bootstrap handle: lookup, name string, call type, int flag, owner class, target type and
     * member name.
     */
    private fun linkHandleType(): MethodType {
        return MethodType.methodType(
            CallSite::class.java,
            MethodHandles.Lookup::class.java,
            String::class.java,
            MethodType::class.java,
            Int::class.javaPrimitiveType,
            Class::class.java,
            MethodType::class.java,
            String::class.java
        )
    }

    /**
     * The call type void(EnumNavMode) must equal the type of the target in the returned call site,
     * or Linkage.site rejects it with WrongMethodTypeException.
     */
    private fun setNavModeType(): MethodType {
        return MethodType.methodType(Void.TYPE, EnumNavMode::class.java)
    }

    private fun callGetNavMode():EnumNavMode{
        var linked = Linkage.cells.get(11)
        if (linked==null){
            linked = try {
                Linkage.keep(11,
                        Linkage.site(linkHandle(), MethodHandles.lookup(), "no mName method", getNavModeType(), 1,
                                ILSManager::class.java, getNavModeType(), "getNavMode"), null)
            }catch (e:LinkageError){
                Linkage.keep(11, null, e)
            }
        }
        try {
            return (linked.get() as CallSite).target.invoke() as EnumNavMode
        } catch (thrown: Throwable) {
            throw Linkage.pass(thrown)
        }
    }

    private fun getNavModeType(): MethodType {
        return MethodType.methodType(EnumNavMode::class.java)
    }

    private fun throwUninitialized12(propertyName: String) {
        var linked = Linkage.cells.get(12)
        if (linked == null) {
            linked = try {
                Linkage.keep(12,
                        Linkage.site(linkHandle(), MethodHandles.lookup(), "no mName method", uninitializedType(), 1,
                                Intrinsics::class.java, uninitializedType(), "throwUninitializedPropertyAccessException"), null)
            } catch (e: LinkageError) {
                Linkage.keep(12, null, e)
            }
        }
        try {
            (linked.get() as CallSite).target.invoke(propertyName)
        } catch (thrown: Throwable) {
            throw Linkage.pass(thrown)
        }
    }

    private fun uninitializedType(): MethodType {
        return MethodType.methodType(Void.TYPE, String::class.java)
    }

    private fun listAdd13(list: List<*>, element: Any?): Boolean {
        var linked = Linkage.cells.get(13)
        if (linked == null) {
            linked = try {
                Linkage.keep(13,
                        Linkage.site(linkHandle(), MethodHandles.lookup(), "no mName method", listAddType(), 0,
                                List::class.java, addType(), "add"), null)
            } catch (e: LinkageError) {
                Linkage.keep(13, null, e)
            }
        }
        try {
            return (linked.get() as CallSite).target.invoke(list, element) as Boolean
        } catch (thrown: Throwable) {
            throw Linkage.pass(thrown)
        }
    }

    private fun listAddType(): MethodType {
        return MethodType.methodType(Boolean::class.javaPrimitiveType, List::class.java, Any::class.java)
    }

    private fun addType(): MethodType {
        return MethodType.methodType(Boolean::class.javaPrimitiveType, Any::class.java)
    }

    private fun throwUninitialized14(propertyName: String) {
        var linked = Linkage.cells.get(14)
        if (linked == null) {
            linked = try {
                Linkage.keep(14,
                        Linkage.site(linkHandle(), MethodHandles.lookup(), "no mName method", uninitializedType(), 1,
                                Intrinsics::class.java, uninitializedType(), "throwUninitializedPropertyAccessException"), null)
            } catch (e: LinkageError) {
                Linkage.keep(14, null, e)
            }
        }
        try {
            (linked.get() as CallSite).target.invoke(propertyName)
        } catch (thrown: Throwable) {
            throw Linkage.pass(thrown)
        }
    }

    private fun listAdd15(list: List<*>, element: Any?): Boolean {
        var linked = Linkage.cells.get(15)
        if (linked == null) {
            linked = try {
                Linkage.keep(15,
                        Linkage.site(linkHandle(), MethodHandles.lookup(), "no mName method", listAddType(), 0,
                                List::class.java, addType(), "add"), null)
            } catch (e: LinkageError) {
                Linkage.keep(15, null, e)
            }
        }
        try {
            return (linked.get() as CallSite).target.invoke(list, element) as Boolean
        } catch (thrown: Throwable) {
            throw Linkage.pass(thrown)
        }
    }

    private fun throwUninitialized16(propertyName: String) {
        var linked = Linkage.cells.get(16)
        if (linked == null) {
            linked = try {
                Linkage.keep(16,
                        Linkage.site(linkHandle(), MethodHandles.lookup(), "no mName method", uninitializedType(), 1,
                                Intrinsics::class.java, uninitializedType(), "throwUninitializedPropertyAccessException"), null)
            } catch (e: LinkageError) {
                Linkage.keep(16, null, e)
            }
        }
        try {
            (linked.get() as CallSite).target.invoke(propertyName)
        } catch (thrown: Throwable) {
            throw Linkage.pass(thrown)
        }
    }

    private fun listAdd17(list: List<*>, element: Any?): Boolean {
        var linked = Linkage.cells.get(17)
        if (linked == null) {
            linked = try {
                Linkage.keep(17,
                        Linkage.site(linkHandle(), MethodHandles.lookup(), "no mName method", listAddType(), 0,
                                List::class.java, addType(), "add"), null)
            } catch (e: LinkageError) {
                Linkage.keep(17, null, e)
            }
        }
        try {
            return (linked.get() as CallSite).target.invoke(list, element) as Boolean
        } catch (thrown: Throwable) {
            throw Linkage.pass(thrown)
        }
    }

    private fun doWheels18(gui: NavSettingGui): ArrayList<*> {
        var linked = Linkage.cells.get(18)
        if (linked == null) {
            linked = try {
                Linkage.keep(18,
                        Linkage.site(linkHandle(), MethodHandles.lookup(), "no mName method", doWheelsType(), 0,
                                NavSettingGui::class.java, doWheelsTargetType(), "getDoWheels"), null)
            } catch (e: LinkageError) {
                Linkage.keep(18, null, e)
            }
        }
        try {
            return (linked.get() as CallSite).target.invoke(gui) as ArrayList<*>
        } catch (thrown: Throwable) {
            throw Linkage.pass(thrown)
        }
    }

    private fun doWheelsType(): MethodType {
        return MethodType.methodType(ArrayList::class.java, NavSettingGui::class.java)
    }

    private fun doWheelsTargetType(): MethodType {
        return MethodType.methodType(ArrayList::class.java)
    }

    private fun throwUninitialized19(propertyName: String) {
        var linked = Linkage.cells.get(19)
        if (linked == null) {
            linked = try {
                Linkage.keep(19,
                        Linkage.site(linkHandle(), MethodHandles.lookup(), "no mName method", uninitializedType(), 1,
                                Intrinsics::class.java, uninitializedType(), "throwUninitializedPropertyAccessException"), null)
            } catch (e: LinkageError) {
                Linkage.keep(19, null, e)
            }
        }
        try {
            (linked.get() as CallSite).target.invoke(propertyName)
        } catch (thrown: Throwable) {
            throw Linkage.pass(thrown)
        }
    }

    private fun arrayListAdd20(list: ArrayList<*>, element: Any?): Boolean {
        var linked = Linkage.cells.get(20)
        if (linked == null) {
            linked = try {
                Linkage.keep(20,
                        Linkage.site(linkHandle(), MethodHandles.lookup(), "no mName method", arrayListAddType(), 0,
                                ArrayList::class.java, addType(), "add"), null)
            } catch (e: LinkageError) {
                Linkage.keep(20, null, e)
            }
        }
        try {
            return (linked.get() as CallSite).target.invoke(list, element) as Boolean
        } catch (thrown: Throwable) {
            throw Linkage.pass(thrown)
        }
    }

    private fun arrayListAddType(): MethodType {
        return MethodType.methodType(Boolean::class.javaPrimitiveType, ArrayList::class.java, Any::class.java)
    }

    private fun doWheels21(gui: NavSettingGui): ArrayList<*> {
        var linked = Linkage.cells.get(21)
        if (linked == null) {
            linked = try {
                Linkage.keep(21,
                        Linkage.site(linkHandle(), MethodHandles.lookup(), "no mName method", doWheelsType(), 0,
                                NavSettingGui::class.java, doWheelsTargetType(), "getDoWheels"), null)
            } catch (e: LinkageError) {
                Linkage.keep(21, null, e)
            }
        }
        try {
            return (linked.get() as CallSite).target.invoke(gui) as ArrayList<*>
        } catch (thrown: Throwable) {
            throw Linkage.pass(thrown)
        }
    }

    private fun throwUninitialized22(propertyName: String) {
        var linked = Linkage.cells.get(22)
        if (linked == null) {
            linked = try {
                Linkage.keep(22,
                        Linkage.site(linkHandle(), MethodHandles.lookup(), "no mName method", uninitializedType(), 1,
                                Intrinsics::class.java, uninitializedType(), "throwUninitializedPropertyAccessException"), null)
            } catch (e: LinkageError) {
                Linkage.keep(22, null, e)
            }
        }
        try {
            (linked.get() as CallSite).target.invoke(propertyName)
        } catch (thrown: Throwable) {
            throw Linkage.pass(thrown)
        }
    }

    private fun arrayListAdd23(list: ArrayList<*>, element: Any?): Boolean {
        var linked = Linkage.cells.get(23)
        if (linked == null) {
            linked = try {
                Linkage.keep(23,
                        Linkage.site(linkHandle(), MethodHandles.lookup(), "no mName method", arrayListAddType(), 0,
                                ArrayList::class.java, addType(), "add"), null)
            } catch (e: LinkageError) {
                Linkage.keep(23, null, e)
            }
        }
        try {
            return (linked.get() as CallSite).target.invoke(list, element) as Boolean
        } catch (thrown: Throwable) {
            throw Linkage.pass(thrown)
        }
    }

    private fun throwUninitialized24(propertyName: String) {
        var linked = Linkage.cells.get(24)
        if (linked == null) {
            linked = try {
                Linkage.keep(24,
                        Linkage.site(linkHandle(), MethodHandles.lookup(), "no mName method", uninitializedType(), 1,
                                Intrinsics::class.java, uninitializedType(), "throwUninitializedPropertyAccessException"), null)
            } catch (e: LinkageError) {
                Linkage.keep(24, null, e)
            }
        }
        try {
            (linked.get() as CallSite).target.invoke(propertyName)
        } catch (thrown: Throwable) {
            throw Linkage.pass(thrown)
        }
    }

    private fun listAdd25(list: List<*>, element: Any?): Boolean {
        var linked = Linkage.cells.get(25)
        if (linked == null) {
            linked = try {
                Linkage.keep(25,
                        Linkage.site(linkHandle(), MethodHandles.lookup(), "no mName method", listAddType(), 0,
                                List::class.java, addType(), "add"), null)
            } catch (e: LinkageError) {
                Linkage.keep(25, null, e)
            }
        }
        try {
            return (linked.get() as CallSite).target.invoke(list, element) as Boolean
        } catch (thrown: Throwable) {
            throw Linkage.pass(thrown)
        }
    }

    private fun throwUninitialized26(propertyName: String) {
        var linked = Linkage.cells.get(26)
        if (linked == null) {
            linked = try {
                Linkage.keep(26,
                        Linkage.site(linkHandle(), MethodHandles.lookup(), "no mName method", uninitializedType(), 1,
                                Intrinsics::class.java, uninitializedType(), "throwUninitializedPropertyAccessException"), null)
            } catch (e: LinkageError) {
                Linkage.keep(26, null, e)
            }
        }
        try {
            (linked.get() as CallSite).target.invoke(propertyName)
        } catch (thrown: Throwable) {
            throw Linkage.pass(thrown)
        }
    }

    private fun listAdd27(list: List<*>, element: Any?): Boolean {
        var linked = Linkage.cells.get(27)
        if (linked == null) {
            linked = try {
                Linkage.keep(27,
                        Linkage.site(linkHandle(), MethodHandles.lookup(), "no mName method", listAddType(), 0,
                                List::class.java, addType(), "add"), null)
            } catch (e: LinkageError) {
                Linkage.keep(27, null, e)
            }
        }
        try {
            return (linked.get() as CallSite).target.invoke(list, element) as Boolean
        } catch (thrown: Throwable) {
            throw Linkage.pass(thrown)
        }
    }

    private fun throwUninitialized28(propertyName: String) {
        var linked = Linkage.cells.get(28)
        if (linked == null) {
            linked = try {
                Linkage.keep(28,
                        Linkage.site(linkHandle(), MethodHandles.lookup(), "no mName method", uninitializedType(), 1,
                                Intrinsics::class.java, uninitializedType(), "throwUninitializedPropertyAccessException"), null)
            } catch (e: LinkageError) {
                Linkage.keep(28, null, e)
            }
        }
        try {
            (linked.get() as CallSite).target.invoke(propertyName)
        } catch (thrown: Throwable) {
            throw Linkage.pass(thrown)
        }
    }

    private fun listAdd29(list: List<*>, element: Any?): Boolean {
        var linked = Linkage.cells.get(29)
        if (linked == null) {
            linked = try {
                Linkage.keep(29,
                        Linkage.site(linkHandle(), MethodHandles.lookup(), "no mName method", listAddType(), 0,
                                List::class.java, addType(), "add"), null)
            } catch (e: LinkageError) {
                Linkage.keep(29, null, e)
            }
        }
        try {
            return (linked.get() as CallSite).target.invoke(list, element) as Boolean
        } catch (thrown: Throwable) {
            throw Linkage.pass(thrown)
        }
    }


    // Small helper functions that read, write and forward values between the settings,
    // the buttons and the frequency data.
    //============ internal function  ============
    private fun setKnobOutValIndex(knob:HeadingKnob,index:Int) {
        knob.setOutValIndex(index)
    }

    private fun readBankMode(autoppilotCLI: AutopilotSettingCli):EnumHedingBank {
        return autoppilotCLI.bankMode
    }

    private fun applyRollMode(gui: NavSettingGui,mode:EnumRollMode) {
        gui.selectRollMode(mode)
    }

    private fun readRollMode(autoppilotCLI: AutopilotSettingCli):EnumRollMode {
        return autoppilotCLI.rollMode
    }

    private fun setThrottleLightMode(throttleModeButton: ThrottleModeButton, mode:EnumButtonLightMode) {
        throttleModeButton.setLightMode(mode)
    }

    private fun lightModeFromBoolean(companion: EnumButtonLightMode.Companion,value:Boolean):EnumButtonLightMode {
        return companion.getFromBoolean(value)
    }

    private fun readCmdA(autoppilotCLI: AutopilotSettingCli):Boolean {
        return autoppilotCLI.cmdA
    }

    private fun readCmdB(autoppilotCLI: AutopilotSettingCli):Boolean {
        return autoppilotCLI.cmdB
    }

    private fun applyTmpEngage(gui: NavSettingGui,value:Boolean) {
        gui.tmpEngage(value)
    }

    private fun readFd(autoppilotCLI: AutopilotSettingCli):Boolean {
        return autoppilotCLI.fd
    }

    private fun setToggleSwitchUp(toggle: ToggleButton,value:Boolean) {
        toggle.setSwitchUp(value)
    }

    private fun containsItem(list: ArrayList<*>,item:Any):Boolean {
        return list.contains(item)
    }

    private fun applyRollModeButton(gui: NavSettingGui,mode: RollModeButton) {
        gui.selectRollMode(mode)
    }

    private fun applyPitchModeButton(gui: NavSettingGui,mode: PitchModeButton) {
        gui.selectPitchModeButton(mode)
    }

    private fun readNavFreqActiveId(cli: NavSettingCli): FrequencyID {
        return cli.navFreqActiveID
    }

    private fun writeNavFreqActiveId(cli: NavSettingCli,id:FrequencyID) {
        cli.set_navFreqActiveID(id)
    }

    private fun readNavFreqStandById(cli: NavSettingCli): FrequencyID {
        return cli.navFreqStandByID
    }

    private fun writeNavFreqStandById(cli: NavSettingCli,id:FrequencyID) {
        cli.set_navFreqStandByID(id)
    }

    private fun syncFreqData(cli: NavSettingCli) {
        cli.syncFreqData()
    }

    // Small call wrappers for the autopilot, pitch and roll mode, ILS and navigation frequency
    // lookups, and light mode updates.
    private fun AutopilotSettingCli.setAutopilotPitchMode(mode: EnumPitchMode) {
        pitchMode = mode
    }

    /**
     * Takes an EnumPitchMode, so it reaches the lamp-only selectPitchModeButton overload, not the
     * press handler that stores the mode and syncs data.
     */
    private fun NavSettingGui.callSelectPitchModeButton(mode: EnumPitchMode) = selectPitchModeButton(mode)

    private fun EnumPitchMode.ordinalValue(): Int = this.ordinal

    /**
     * Forwards to syncPitchData with the mode and the altitude chosen in selectPitchModeButton.
     */
    private fun AutopilotSettingCli.callSyncPitchData(mode: EnumPitchMode, altitude: Int) {
        syncPitchData(mode, altitude)
    }

    private fun AutopilotSettingCli.altitudeReadyValue(): Int = altitudeReady

    private fun Double.floorToInt(): Int = MathHelper.func_76128_c(this)

    /**
     * The height and facing read in selectPitchModeButton and func_146976_a come from this parent
     * entity, not from the player. The ILS lookup in func_146270_b passes the player itself.
     */
    private fun EntityPlayer.parentEntity(): Entity = ParentEntityGetter.getParent(this)

    private fun AutopilotSettingCli.rollMode(): EnumRollMode = rollMode

    private fun AutopilotSettingCli.setAutopilotRollMode(mode: EnumRollMode) {
        rollMode = mode
    }

    private fun PitchModeButton.setPitchModeLightMode(mode: EnumButtonLightMode) {
        lightMode = mode
    }

    /**
     * Reads isUpdate, which decides whether the background pass calls updateButtonInfoAuto.
     */
    private fun AutopilotSettingCli.isAutopilotUpdateDataSet(): Boolean = isUpdate

    private fun NavSettingGui.callUpdateButtonInfoAuto() = updateButtonInfoAuto()

    /**
     * Returns what getActiveILS finds for the entity, frequency and autopilot settings, or null. A
     * null result leaves the APP lamp OFF in the background pass unless it is already ON.
     */
    private fun ILSFreqManager.Companion.getActiveILSUseDataSet(entity: Entity, frequency: FrequencyID, autopilot: IAutopilotSetting): ILSUseDataSet? =
        getActiveILS(entity, frequency, autopilot)

    private fun NavSettingCli.navFreqActiveIDValue(): FrequencyID = navFreqActiveID

    private fun RollModeButton.rollModeLightMode(): EnumButtonLightMode = lightMode

    private fun RollModeButton.setRollModeLightMode(mode: EnumButtonLightMode) {
        lightMode = mode
    }

    /**
     * altitudeReady and altitudeReadyAgain read the same property. The first is compared with the
     * floored height for the colour, and the second is printed.
     */
    private fun altitudeReady(source: AutopilotSettingCli): Int =
        source.altitudeReady

    private fun altitudeReadyAgain(source: AutopilotSettingCli): Int =
        source.altitudeReady

    private fun courseA(source: AutopilotSettingCli): Int =
        source.courseA

    /**
     * ias and iasAgain likewise read one property. The first is compared with the carrier speed,
     * and the second is printed.
     */
    private fun ias(source: AutopilotSettingCli): Int =
        source.ias

    private fun iasAgain(source: AutopilotSettingCli): Int =
        source.ias

    private fun speed(source: EntityAutopilotCarrier): Double =
        source.getSpd()

    private fun boxInt(source: Int): Int? =
        source

    private fun boxIntAgain(source: Int): Int? =
        source

    private fun boxIntThird(source: Int): Int? =
        source

    private fun floorDouble(source: Double): Int =
        MathHelper.func_76128_c(source)

    private fun floorDoubleAgain(source: Double): Int =
        MathHelper.func_76128_c(source)

    private fun copyArray(original: Array<Any?>, newLength: Int): Array<Any?> =
        Arrays.copyOf(original, newLength)

    private fun copyArrayAgain(original: Array<Any?>, newLength: Int): Array<Any?> =
        Arrays.copyOf(original, newLength)

    private fun copyArrayThird(original: Array<Any?>, newLength: Int): Array<Any?> =
        Arrays.copyOf(original, newLength)

    private fun formatString(format: String, vararg args: Any?): String =
        format.format(*args)

    private fun formatStringAgain(format: String, vararg args: Any?): String =
        format.format(*args)

    private fun formatStringThird(format: String, vararg args: Any?): String =
        format.format(*args)

    /**
     * Draws through func_85187_a with the given colour and shadow flag. func_146976_a passes false
     * as the flag in each of its calls.
     */
    private fun drawText(font: FontRenderer, text: String, x: Int, y: Int, color: Int, shadow: Boolean): Int =
        font.func_85187_a(text, x, y, color, shadow)

    private fun drawTextAgain(font: FontRenderer, text: String, x: Int, y: Int, color: Int, shadow: Boolean): Int =
        font.func_85187_a(text, x, y, color, shadow)

    private fun drawTextThird(font: FontRenderer, text: String, x: Int, y: Int, color: Int, shadow: Boolean): Int =
        font.func_85187_a(text, x, y, color, shadow)

    /**
     * Each translate here changes the current GL matrix. func_146270_b undoes its own steps, and
     * func_146976_a pops the matrix, so later drawing starts from the same state.
     */
    private fun glTranslate(x: Double, y: Double, z: Double) {
        GL11.glTranslated(x, y, z)
    }

    private fun glTranslateAgain(x: Double, y: Double, z: Double) {
        GL11.glTranslated(x, y, z)
    }

    private fun glScale(x: Double, y: Double, z: Double) {
        GL11.glScaled(x, y, z)
    }

    private fun glPopMatrix() {
        GL11.glPopMatrix()
    }

    private fun checkNotNullValue(value: Any?, message: String) {
        Intrinsics.checkExpressionValueIsNotNull(value, message)
    }

    private fun checkNotNullValueAgain(value: Any?, message: String) {
        Intrinsics.checkExpressionValueIsNotNull(value, message)
    }

    private fun checkNotNullValueThird(value: Any?, message: String) {
        Intrinsics.checkExpressionValueIsNotNull(value, message)
    }

    private fun throwUninitialized(name: String) {
        Intrinsics.throwUninitializedPropertyAccessException(name)
    }

    // Holds either a bootstrapped call site or the linkage error it failed with, one slot per call site.
    private class Linkage(val value: Any?, val error: LinkageError?) {
        /**
         * Returns the cached value, or throws the stored LinkageError on every call, so a failed
         * link keeps failing the same way.
         */
        fun get(): Any? {
            if (error != null) {
                throw error
            }
            return value
        }

        companion object {
            /**
             * One slot per call site, indexed by the number each stub passes. Slots start null and
             * are filled by keep, and the length 357 bounds the slot numbers.
             */
            val cells: AtomicReferenceArray<Linkage?> =
                AtomicReferenceArray(357)

            /**
             * compareAndSet writes only into an empty slot. If two threads link the same site at
             * once, the first stored Linkage wins and both callers return it. A later keep on a
             * filled slot leaves it unchanged.
             */
            fun keep(slot: Int, value: Any?, error: LinkageError?): Linkage {
                cells.compareAndSet(slot, null as Linkage?, Linkage(value, error))
                return cells[slot] as Linkage
            }

            /**
             * Runs the bootstrap and checks that the returned CallSite's target type equals
             * arguments[2], the expected call type. A non-CallSite result raises
             * ClassCastException, and a type mismatch raises WrongMethodTypeException. Both, like
             * any non-Error throwable, are wrapped in BootstrapMethodError, a LinkageError the
             * stubs' catch blocks store; an Error passes through unchanged.
             */
            fun site(bootstrap: MethodHandle, vararg arguments: Any?): Any? {
                try {
                    val site = bootstrap.invokeWithArguments(*arguments) as? CallSite ?: throw ClassCastException()
                    if (site.target.type() != arguments[2]) {
                        throw WrongMethodTypeException()
                    }
                    return site
                } catch (error: Error) {
                    throw error
                } catch (thrown: Throwable) {
                    throw BootstrapMethodError(thrown)
                }
            }

            fun constant(bootstrap: MethodHandle, vararg arguments: Any?): Any? {
                return try {
                    if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup::class.java) {
                        throw BootstrapMethodError()
                    }
                    MethodHandles.identity(arguments[2] as Class<*>).invoke(bootstrap.invokeWithArguments(*arguments))
                } catch (error: Error) {
                    throw error
                } catch (thrown: Throwable) {
                    throw BootstrapMethodError(thrown)
                }
            }

            /**
             * Maps a reflective exception to a LinkageError. A LinkageError cause is returned as
             * is. Otherwise IllegalAccessException, NoSuchMethodException and NoSuchFieldException
             * become the matching Error and anything else becomes IncompatibleClassChangeError,
             * with the cause set to the original's cause or, when there is none, to the original.
             */
            fun failure(thrown: ReflectiveOperationException): LinkageError {
                val cause = thrown.cause as? LinkageError
                if (cause != null) {
                    return cause
                }
                val converted: LinkageError = when (thrown) {
                    is IllegalAccessException -> IllegalAccessError(thrown.message)
                    is NoSuchMethodException -> NoSuchMethodError(thrown.message)
                    is NoSuchFieldException -> NoSuchFieldError(thrown.message)
                    else -> IncompatibleClassChangeError(thrown.message)
                }
                converted.initCause(if (thrown.cause == null) thrown else thrown.cause)
                return converted
            }

            /**
             * Declared to return a RuntimeException but always throws the given throwable, so the
             * throw written around each call never executes.
             */
            fun pass(thrown: Throwable): RuntimeException {
                throw thrown
            }
        }
    }

    /**
     * The frequency knob reports notches, not a value: each one steps the standby frequency.
     */
    private fun changeFrequency(step: Int) {
        writeNavFreqStandById(NavSettingCli, readNavFreqStandById(NavSettingCli).step(step))
        // Only the standby ID is stepped and synced. The active frequency is untouched until
        // buttonSwitch swaps the two.
        syncFreqData(NavSettingCli)
    }

    private fun setIndicatorOn(indicator: MAIndicator, value: Boolean) {
        indicator.setIndicator(value)
    }

    private fun setBarIndicator(indicator: BarIndicator, value: Boolean) {
        indicator.setIndicator(value)
    }

    private fun setCourseKnob(knob: CourseKnob, rotate: Int) {
        knob.rotate = rotate
    }

    /**
     * Both MA lamps, the A/T bar and the A/T switch show one stored flag each: fd or autoThrottle.
     */
    private fun getMaLeftOn(cli: AutopilotSettingCli): Boolean = cli.fd

    private fun getMaRightOn(cli: AutopilotSettingCli): Boolean = cli.fd

    private fun getThrottleIndicatorOn(cli: AutopilotSettingCli): Boolean = cli.autoThrottle

    private fun getAutoThrottleOn(cli: AutopilotSettingCli): Boolean = cli.autoThrottle

    private fun getAutoSpeedMode(cli: AutopilotSettingCli): Boolean = cli.autoThrottle

    // One course serves both knobs.
    private fun getCourseRight(cli: AutopilotSettingCli): Int = cli.courseA

    private fun getEngageThrottleMode(cli: AutopilotSettingCli): EnumEngageThrottleMode = cli.engageThrottleMode

    private fun getPitchMode(cli: AutopilotSettingCli): EnumPitchMode = cli.pitchMode

    private fun applyThrottleMode(gui: NavSettingGui, mode: EnumEngageThrottleMode) {
        gui.selectThrottleMode(mode)
    }

    private fun isToggleOn(toggle: ToggleButton): Boolean = toggle.isSwitchUp()

    private fun getLightMode(button: ThrottleModeButton): EnumButtonLightMode = button.lightMode

    /**
     * Each engage setter writes its field, then sends the engage data; the lamps follow the
     * server's answer.
     */
    private fun setFdEngaged(cli: AutopilotSettingCli, value: Boolean) {
        cli.fd = value
        // The field is written before syncEngageData, so the sync carries the new value.
        cli.syncEngageData()
    }

    private fun setCmdAEngaged(cli: AutopilotSettingCli, value: Boolean) {
        cli.cmdA = value
        cli.syncEngageData()
    }

    private fun setCmdBEngaged(cli: AutopilotSettingCli, value: Boolean) {
        cli.cmdB = value
        cli.syncEngageData()
    }

    private fun setAutoThrottleEngaged(cli: AutopilotSettingCli, value: Boolean) {
        cli.autoThrottle = value
        cli.syncEngageData()
    }

    /**
     * A flag left out keeps its stored value; all four go in one engage sync.
     */
    private fun resetAutopilotCli(cli: AutopilotSettingCli, engageFd: Boolean = cli.fd, engageAutoThrottle: Boolean = cli.autoThrottle,
                                  engageCmdA: Boolean = cli.cmdA, engageCmdB: Boolean = cli.cmdB) {
        // Example: with fd true, autoThrottle false, cmdA true and cmdB true, the disengage call
        // stores true, false, false and false, then syncs once.
        cli.fd = engageFd
        cli.autoThrottle = engageAutoThrottle
        cli.cmdA = engageCmdA
        cli.cmdB = engageCmdB
        cli.syncEngageData()
    }

    private fun getRollModeOf(button: RollModeButton): EnumRollMode = button.mode

    private fun getPitchModeOf(button: PitchModeButton): EnumPitchMode = button.mode

    private fun setEngageThrottleMode(cli: AutopilotSettingCli, mode: EnumEngageThrottleMode) {
        // Writes the mode without a sync call. selectThrottleMode redraws the lamps right after.
        cli.engageThrottleMode = mode
    }

    private fun getEngageModeOf(button: ThrottleModeButton): EnumEngageThrottleMode = button.mode

    /**
     * Paired with the glPopMatrix at the end of func_146976_a, which undoes every translate and
     * scale made in between.
     */
    private fun pushGlMatrix() {
        GL11.glPushMatrix()
    }

    /**
     * This is the value printed with %.2f. Example: 108.1 shows as 108.10.
     */
    private fun frequencyValue(id: FrequencyID): Double =
        id.frequency

    /**
     * Current is the heading the autopilot flies to (headingActive, from the server); limit,
     * target and reading are the selected one.
     */
    private fun headingCurrent(source: AutopilotSettingCli): Int =
        source.headingActive

    private fun headingLimit(source: AutopilotSettingCli): Int =
        source.headingReady

    private fun headingTarget(source: AutopilotSettingCli): Int =
        source.headingReady

    private fun headingReading(source: AutopilotSettingCli): Int =
        source.headingReady

    /**
     * altitudeActive plays the part headingActive plays for the heading. While it differs from
     * altitudeReady, the altitude readout is drawn in 0xe600ff.
     */
    private fun altitudeCurrent(source: AutopilotSettingCli): Int =
        source.altitudeActive

    private fun altitudeLimit(source: AutopilotSettingCli): Int =
        source.altitudeReady

    /**
     * Applied to field_70177_z + 180 before the comparison with headingReady.
     */
    private fun angleToInt(source: Float): Int =
        MathHelperAirPort.floor360(source)

    companion object {
        // Button IDs count up from 30. The IDs in biRollModes and biPitchModes are matched before
        // the when in func_146284_a.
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

        // Held as ArrayLists so func_146284_a can test membership with in. The roll mode IDs are
        // 34 to 37.
        private val biRollModes = ArrayList(listOf(biRollMode_HeadingSel, biRollMode_LNAV, biRollMode_VORLOC, biRollMode_APP))
        private val biPitchModes = ArrayList(listOf(biPitchMode_VNAV, biPitchMode_LVLCHG, biPitchMode_ALTHLD, biPitchMode_VS))

        /**
         * Resolved under the "lordelix" domain, i.e.
         * assets/lordelix/textures/gui/ILSPanel.png.
         */
        private val texturePanel = ResourceLocation("lordelix", "textures/gui/ILSPanel.png")
        // Drawn by func_146270_b as a 255 by 40 strip scaled by 1.6.
        private val textureAutopilotPanel = ResourceLocation("lordelix", "textures/gui/Autopilot_panel.png")
        private val font = RobotoBoldH30Font()

        // Throws the given throwable unchanged, without wrapping it.
        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }
    }
}
