package lordelix.Navigation.Navsetting

import lordelix.LordeLix
import lordelix.Navigation.Autopilot.AutopilotSettingCli
import lordelix.Navigation.Autopilot.EnumEngageThrottleMode
import lordelix.Navigation.Autopilot.EnumPitchMode
import lordelix.Navigation.Autopilot.EnumRollMode
import lordelix.Navigation.ILS.ILSFreqManager
import lordelix.gui.CustomButton.CourseKnob
import lordelix.gui.CustomButton.EnumButtonLightMode
import lordelix.gui.CustomButton.HeadingKnob
import lordelix.gui.CustomButton.PitchModeButton
import lordelix.gui.CustomButton.RollModeButton
import lordelix.gui.CustomButton.ThrottleModeButton
import lordelix.gui.CustomButton.ToggleButton
import lordelix.gui.GuiContainerAirPort
import lordelix.gui.Indicator.BarIndicator
import lordelix.gui.Indicator.MAIndicator
import net.minecraft.client.gui.GuiButton
import net.minecraft.util.ResourceLocation

class NavSettingGui : GuiContainerAirPort() {

    /*-------------------------------- buttons --------------------------------*/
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

    private lateinit var buttonPitch_VNAV: PitchModeButton
    private lateinit var buttonPitch_LVLCHG: PitchModeButton
    private lateinit var buttonHeadingKnob: HeadingKnob
    private lateinit var buttonRoll_HDGSEL: RollModeButton
    private lateinit var buttonRoll_LNAV: RollModeButton
    private lateinit var buttonRoll_VORLOC: RollModeButton
    private lateinit var buttonRoll_APP: RollModeButton

    private lateinit var buttonPitch_ALTHLD: PitchModeButton
    private lateinit var buttonPitch_VS: PitchModeButton

    private lateinit var buttonAP_CMDA: ThrottleModeButton
    private lateinit var buttonAP_CMDB: ThrottleModeButton

    companion object {
        private val biRollModes = arrayListOf(30, 31, 32, 33)
        private val biPitchModes = arrayListOf(34, 36)

        private val texturePanel = ResourceLocation(LordeLix.MODID, "textures/navsetinggui.png")
        private val textureAutopilotPanel = ResourceLocation(LordeLix.MODID, "textures/autopilotpanel.png")
    }

    /**
     * Repaints every control from AutopilotSettingCli, so the panel matches the stored autopilot
     * state.
     */
    fun updateButtonInfoAuto() {
        setToggleLight(buttonFDL, getFdLeftOn(AutopilotSettingCli))
        setToggleLight(buttonFDR, getFdRightOn(AutopilotSettingCli))

        setIndicatorOn(indicatorMAL, getMaLeftOn(AutopilotSettingCli))
        setIndicatorOn(indicatorMAR, getMaRightOn(AutopilotSettingCli))

        // The knob angle repeats every 20 course units at 18 degrees a step; a course of 25 gives
        // 5 * 18 = 90. Kotlin's % keeps the sign, so a negative course gives a negative angle.
        setCourseKnob(buttonCourseL, getCourseLeft(AutopilotSettingCli) % 20 * 18)
        setCourseKnob(buttonCourseR, getCourseRight(AutopilotSettingCli) % 20 * 18)

        setBarIndicator(indicatorThrottle, getThrottleIndicatorOn(AutopilotSettingCli))

        setToggleLight(buttonAutoThrottle, getAutoThrottleOn(AutopilotSettingCli))

        applyThrottleMode(
            this,
            getEngageThrottleMode(AutopilotSettingCli)
        )
        applyPitchMode(
            this,
            getPitchMode(AutopilotSettingCli)
        )
        setHeadingKnob(
            buttonHeadingKnob, getHeadingBank(AutopilotSettingCli).mode
        )
        applyRollMode(
            this,
            getRollMode(AutopilotSettingCli)
        )

        setThrottleModeLight(
            buttonAP_CMDA,
            EnumButtonLightMode.toLightMode(getCmdAOn(AutopilotSettingCli))
        )
        setThrottleModeLight(
            buttonAP_CMDB,
            EnumButtonLightMode.toLightMode(getCmdBOn(AutopilotSettingCli))
        )

        applyAutoSpeedMode(
            this,
            getAutoSpeedMode(AutopilotSettingCli)
        )
    }

    /**
     * Changes only the lamp; the stored auto-throttle setting is left as it is.
     */
    fun tmpEngage(engage: Boolean) {
        setToggleLight(buttonAutoThrottle, engage)
    }

    override fun func_146284_a(button: GuiButton) {
        val ID = button.field_146127_k

        // These checks run before the when, so a RollModeButton with ID 31 never reaches the
        // frequency swap below. Case 31 runs only for a button with that ID that is not a
        // RollModeButton.
        if (ID in biRollModes && button is RollModeButton) {
            selectRollMode(button)
            return
        }

        if (ID in biPitchModes && button is PitchModeButton) {
            selectPitchModeButton(button)
            return
        }

        when (ID) {
            31 -> {
                // The swap goes through a buffer read first, because setting the active frequency
                // would otherwise lose the value that moves to standby.
                val freqBuff = getFreqBuffer(NavSettingCli)
                setActiveFreq(NavSettingCli, getStandbyFreq(NavSettingCli))
                setStandbyFreq(NavSettingCli, freqBuff)
                refreshNavFreqs(NavSettingCli)
            }
            38, 39 -> {
                // Either FD button flips both FD lamps and both MA indicators, always taking the
                // left lamp's state as the current one.
                val fd = !isToggleOn(buttonFDL)
                setToggleLight(buttonFDL, fd)
                setToggleLight(buttonFDR, fd)

                setIndicatorOn(indicatorMAL, fd)
                setIndicatorOn(indicatorMAR, fd)

                setFdEngaged(AutopilotSettingCli, fd)
            }
            // Sends the opposite of what the lamp now shows, so the lamp is the only record of the
            // state here.
            40 -> setCmdAEngaged(
                AutopilotSettingCli,
                !getLightMode(buttonAP_CMDA).isLightOn()
            )
            41 -> setAutoThrottleEngaged(
                AutopilotSettingCli,
                !isToggleOn(buttonAutoThrottle)
            )
            44 -> setCmdBEngaged(
                AutopilotSettingCli,
                !getLightMode(buttonAP_CMDB).isLightOn()
            )
            // the first two flags keep their default values
            54 -> resetAutopilotCli(AutopilotSettingCli, engageCmdA = false, engageCmdB = false)
        }
    }

    /**
     * Pressing the mode that is already engaged clears it to NON. Any other press switches to that
     * mode.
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
     * Exactly one of N1 or SPEED is lit, and only when it matches. NON or any other mode turns
     * both off.
     */
    fun selectThrottleMode(rollMode: EnumEngageThrottleMode) {
        setThrottleModeLight(
            buttonN1,
            if (rollMode == EnumEngageThrottleMode.N1)
                EnumButtonLightMode.ON else EnumButtonLightMode.OFF
        )
        setThrottleModeLight(
            buttonSpeed,
            if (rollMode == EnumEngageThrottleMode.SPEED)
                EnumButtonLightMode.ON else EnumButtonLightMode.OFF
        )
    }

    /**
     * APP and VORLOC take effect only while their lamp is in StandBy. Otherwise the stored mode
     * stays the same and the lamps are repainted for it. Leaving APP for another roll mode drops
     * pitch to ALTHOLD, because APP also set the pitch mode.
     */
    fun selectRollMode(button: RollModeButton) {
        var select = getRollModeOf(button)
        if (select == EnumRollMode.APP) {
            if (getLightMode(button) == EnumButtonLightMode.StandBy) {
                setRollMode(AutopilotSettingCli, EnumRollMode.APP)
                setPitchMode(AutopilotSettingCli, EnumPitchMode.APP)
                applyPitchMode(this, EnumPitchMode.APP)
            } else {
                select = getRollMode(AutopilotSettingCli)
            }
        } else if (select == EnumRollMode.VORLOC) {
            if (getLightMode(button) == EnumButtonLightMode.StandBy) {
                setRollMode(AutopilotSettingCli, EnumRollMode.VORLOC)
            } else {
                select = getRollMode(AutopilotSettingCli)
            }
        } else {
            if (getRollMode(AutopilotSettingCli) == EnumRollMode.APP) {
                setPitchMode(AutopilotSettingCli, EnumPitchMode.ALTHOLD)
                applyPitchMode(this, EnumPitchMode.ALTHOLD)
            }
            setRollMode(AutopilotSettingCli, select)
        }
        applyRollMode(this, select)
    }

    /**
     * Lights at most one roll lamp and turns the other three OFF, including the StandBy ones. The
     * next background draw restores StandBy on APP and VORLOC where it applies.
     */
    fun selectRollMode(rollMode: EnumRollMode) {
        setRollModeLight(
            buttonRoll_HDGSEL,
            if (rollMode == EnumRollMode.HDGSEL)
                EnumButtonLightMode.ON else EnumButtonLightMode.OFF
        )
        setRollModeLight(
            buttonRoll_LNAV,
            if (rollMode == EnumRollMode.LNAV)
                EnumButtonLightMode.ON else EnumButtonLightMode.OFF
        )
        setRollModeLight(
            buttonRoll_VORLOC,
            if (rollMode == EnumRollMode.VORLOC)
                EnumButtonLightMode.ON else EnumButtonLightMode.OFF
        )
        setRollModeLight(
            buttonRoll_APP,
            if (rollMode == EnumRollMode.APP)
                EnumButtonLightMode.ON else EnumButtonLightMode.OFF
        )
    }

    /**
     * The mode is stored and lit first, then its target is set.
     */
    fun selectPitchModeButton(button: PitchModeButton) {
        val select = getPitchModeOf(button)
        setPitchMode(AutopilotSettingCli, select)
        applyPitchMode(this, select)

        when (select) {
            EnumPitchMode.VNAV, EnumPitchMode.LVLCHG ->
                setPitchTarget(AutopilotSettingCli, select, getPitchTarget(AutopilotSettingCli))
            EnumPitchMode.ALTHOLD -> {
                setPitchTarget(
                    AutopilotSettingCli,
                    EnumPitchMode.ALTHOLD,
                    toAltitude(getPlayerVehicle(field_146297_k.field_71439_g).field_70163_u)
                )
            }
            EnumPitchMode.VS, EnumPitchMode.APP -> {
                throw NotImplementedError()
            }
            else -> Unit
        }

        // Any pitch choice drops an APP roll mode to HDGSEL. Only the stored mode changes; the
        // roll lamps are not repainted here.
        if (getRollMode(AutopilotSettingCli) == EnumRollMode.APP) {
            setRollMode(AutopilotSettingCli, EnumRollMode.HDGSEL)
        }
    }

    fun selectPitchModeButton(pitchMode: EnumPitchMode) {
        setPitchModeLight(
            buttonPitch_VNAV,
            if (pitchMode == EnumPitchMode.VNAV)
                EnumButtonLightMode.ON else EnumButtonLightMode.OFF
        )
        setPitchModeLight(
            buttonPitch_LVLCHG,
            if (pitchMode == EnumPitchMode.LVLCHG)
                EnumButtonLightMode.ON else EnumButtonLightMode.OFF
        )

        setPitchModeLight(
            buttonPitch_ALTHLD,
            if (pitchMode == EnumPitchMode.ALTHOLD)
                EnumButtonLightMode.ON else EnumButtonLightMode.OFF
        )
        setPitchModeLight(
            buttonPitch_VS,
            if (pitchMode == EnumPitchMode.VS)
                EnumButtonLightMode.ON else EnumButtonLightMode.OFF
        )
    }

    /**
     * Runs every frame. A lamp that is ON is never changed here. Otherwise APP shows StandBy only
     * when a data set is found for the selected frequency. VORLOC also accepts the strict lookup.
     */
    override fun func_146270_b(p_146270_1_: Int) {
        if (isApproachArmed(AutopilotSettingCli)) {
            refreshRollModes(this)
        }

        val player = field_146297_k.field_71439_g

        val useDataSet = ILSFreqManager.findUseDataSet(player, getSelectedFreq(NavSettingCli), AutopilotSettingCli)

        if (getLightMode(buttonRoll_APP) != EnumButtonLightMode.ON ) {
            if (useDataSet != null) {
                setRollModeLight(buttonRoll_APP, EnumButtonLightMode.StandBy)
            } else {
                setRollModeLight(buttonRoll_APP, EnumButtonLightMode.OFF)
            }
        }

        if (getLightMode(buttonRoll_VORLOC) != EnumButtonLightMode.ON ) {
            if (useDataSet != null || ILSFreqManager.findUseDataSetStrict(player, getSelectedFreq(NavSettingCli), AutopilotSettingCli, true) != null) {
                setRollModeLight(buttonRoll_VORLOC, EnumButtonLightMode.StandBy)
            } else {
                setRollModeLight(buttonRoll_VORLOC, EnumButtonLightMode.OFF)
            }
        }

        val mc = field_146297_k
        mc.textureManager.bindTexture(texturePanel)
        // The 255x110 panel starts 128 px left of centre and 5 px above the middle. The translate
        // back restores the view for the next draw.
        var x = field_146294_l / 2 - 128
        var y = field_146295_m / 2 - 5
        translateView(x.toDouble(), y.toDouble(), 0.0)
        drawTexturedModalRect(0, 0, 0, 0, 255, 110)
        translateView(-x.toDouble(), -y.toDouble(), 0.0)

        mc.textureManager.bindTexture(textureAutopilotPanel)
        x = field_146294_l / 2
        y = field_146295_m / 2 - 110
        translateView(x.toDouble(), y.toDouble(), 0.0)
        // 0.625 is 1 / 1.6, and the undo steps run in reverse order. The -128 shift is in scaled
        // units, 204.8 px on screen, which centres the 255-wide panel, drawn about 408 px wide, on
        // x.
        scaleView(1.6, 1.6, 1.0)
        translateView(-128.0, 0.0, 0.0)
        drawTexturedModalRect(0, 0, 0, 0, 255, 40)
        translateView(128.0, 0.0, 0.0)
        scaleView(0.625, 0.625, 1.0)
        translateView(-x.toDouble(), -y.toDouble(), 0.0)
    }
}
