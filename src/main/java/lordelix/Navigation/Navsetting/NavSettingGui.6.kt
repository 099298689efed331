package lordelix.Navigation.Navsetting

import lordelix.gui.GuiContainerAirPort
import java.util.ArrayList
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiTextField
import net.minecraft.client.renderer.texture.TextureManager
import net.minecraft.util.ResourceLocation

/**
 * Settings screen for a NavSetting container. Each private getter below reads one text field and
 * wraps its number in an entry object. It returns null when the field is empty or its text does
 * not parse, so callers cannot tell "left blank" from "typed wrongly" for those fields.
 */
class NavSettingGui : GuiContainerAirPort() {
  private lateinit var controls: List<GuiSwitchButton?>

  private lateinit var autopilotControls: List<AutopilotControlButton?>

  private lateinit var doWheelControls: List<GuiSwitchButton?>

  private lateinit var currentLayout: List<GuiTextField?>

  private lateinit var turnCoordinatorField: GuiTextField

  private lateinit var correctField: GuiTextField

  private lateinit var torqueField: GuiTextField

  private lateinit var manualHeadingField: GuiTextField

  private lateinit var manualPitchField: GuiTextField

  private lateinit var manualRollField: GuiTextField

  private lateinit var wingSpanField: GuiTextField

  private lateinit var waitTimeField: GuiTextField

  private lateinit var autoPilotwheelControls: List<AutoPilotwheelControlButton?>

  private lateinit var currentWheels: List<GuiTextField?>

  private lateinit var leftCurrentField: GuiTextField

  private lateinit var rightCurrentField: GuiTextField

  private lateinit var rollTrimField: GuiTextField

  private lateinit var pitchTrimField: GuiTextField

  private lateinit var speedBrakeToggleButton: SpeedBrakeToggleButton

  private lateinit var wheelBrakeButton: Button

  private lateinit var tailWheelControlButton: TailWheelControlButton

  private lateinit var noseWheelControlButton: TailWheelControlButton

  private lateinit var mainWheelControlButton: TailWheelControlButton

  var limitHeadingField: GuiTextField? = null

  var limitPitchField: GuiTextField? = null

  var limit_rollField: GuiTextField? = null

  private lateinit var elevatorSpeedField: GuiTextField

  private lateinit var aileronSpeedField: GuiTextField

  private lateinit var rudderSpeedField: GuiTextField

  private lateinit var landingGearControls: List<GuiSwitchButton?>

  private lateinit var yawLimiterControlButton: GuiSwitchButton

  private lateinit var rudderTrimLeftButton: Button

  private lateinit var rudderTrimRightButton: Button

  private lateinit var elevatorTrimRightButton: Button

  private lateinit var elevatorTrimLeftButton: Button

  private lateinit var rudderIncreaseSensitivityButton: Button

  private lateinit var rudderDecreaseSensitivityButton: Button

  private lateinit var elevatorIncreaseSensitivityButton: Button

  private lateinit var elevatorDecreaseSensitivityButton: Button

  private lateinit var aileronIncreaseSensitivityButton: Button

  private lateinit var aileronDecreaseSensitivityButton: Button

  private lateinit var accelMeterSensitivityCli: SensitivityCli

  private lateinit var accelCli: AccelCli

  private lateinit var elevatorSelectButton: ElevatorSelectButton

  private lateinit var organizer: NavSettingGuiOrganizer

  private val turnCoordinator: EntryTurnCoordinatorFloat?
    get() {
      val text: String = this.turnCoordinatorField.getText()
      return if (text != null) {
        val length: Int = text.length
        if (length > 0) {
          var float: Float
          try {
            // Kotlin's toFloat throws on non-numeric text such as "abc". The catch turns that into
            // a null result instead of letting the exception escape the getter.
            float = this.turnCoordinatorField.getText()!!.toFloat()!!.toFloat()
          } catch (exception: Exception) {
            return null
          }
          val entryTurnCoordinatorFloat: EntryTurnCoordinatorFloat = EntryTurnCoordinatorFloat()
          entryTurnCoordinatorFloat.turnCoordinator = float
          entryTurnCoordinatorFloat
        } else {
          null
        }
      } else {
        null
      }
    }

  private val correct: EntryCorrectFloat?
    get() {
      val text: String? = this.correctField.getText()
      if (text != null) {
        val length: Int = text.length
        if (length > 0) {
          val float: Float
          try {
            float = this.correctField.getText()!!.toFloat()!!.toFloat()
          } catch (exception: Exception) {
            return null
          }
          val entryCorrectFloat: EntryCorrectFloat = EntryCorrectFloat()
          entryCorrectFloat.correctKey = float
          return entryCorrectFloat
        }
      }
      return null
    }

  private val torque: EntryTorqueFloat?
    get() {
      val text: String? = this.torqueField.getText()
      if (text != null) {
        val length: Int = text.length
        if (length > 0) {
          val float: Float
          try {
            float = this.torqueField.getText()!!.toFloat()!!.toFloat()
          } catch (exception: Exception) {
            return null
          }
          val entryTorqueFloat: EntryTorqueFloat = EntryTorqueFloat()
          entryTorqueFloat.torqueKey = float
          return entryTorqueFloat
        }
      }
      return null
    }

  private val manualHeading: EntryHeadingFloat?
    get() {
      val text: String? = this.manualHeadingField.getText()
      if (text != null) {
        val length: Int = text.length
        if (length > 0) {
          val float: Float
          try {
            float = this.manualHeadingField.getText()!!.toFloat()!!.toFloat()
          } catch (exception: Exception) {
            return null
          }
          val entryHeadingFloat: EntryHeadingFloat = EntryHeadingFloat()
          entryHeadingFloat.headingStrength = float
          return entryHeadingFloat
        }
      }
      return null
    }

  private val manualPitch: EntryPitchFloat?
    get() {
      val text: String? = this.manualPitchField.getText()
      if (text != null) {
        val length: Int = text.length
        if (length > 0) {
          val float: Float
          try {
            float = this.manualPitchField.getText()!!.toFloat()!!.toFloat()
          } catch (exception: Exception) {
            return null
          }
          val entryPitchFloat: EntryPitchFloat = EntryPitchFloat()
          entryPitchFloat.pitchStrength = float
          return entryPitchFloat
        }
      }
      return null
    }

  private val manualRoll: EntryRollFloat?
    get() {
      val text: String? = this.manualRollField.getText()
      if (text != null) {
        val length: Int = text.length
        if (length > 0) {
          val float: Float
          try {
            float = this.manualRollField.getText()!!.toFloat()!!.toFloat()
          } catch (exception: Exception) {
            return null
          }
          val entryRollFloat: EntryRollFloat = EntryRollFloat()
          entryRollFloat.rollStrength = float
          return entryRollFloat
        }
      }
      return null
    }

  private val wingSpan: EntryWingSpan?
    get() {
        val span = wingSpanField.text?.toFloatOrNull()
        // Null is returned only when text is present but not numeric. For example "abc" gives
        // null, while a blank field still produces an entry with the default span.
        if (span == null && wingSpanField.text.isNullOrEmpty().not()) return null
        val entryWingSpan = EntryWingSpan()
        // An empty or null wing-span field falls back to 32.2. "40" gives 40.0, and "" gives 32.2.
        entryWingSpan.wingSpan = span ?: 32.2f
        return entryWingSpan
    }

    private val waitTime: EntryWaitTime?
        get() {
            val text: String? = this.waitTimeField.getText()
            if (text != null) {
                val length: Int = text.length
                if (length > 0) {
                    val waitTime: Int
                    try {
                        // The text must parse as a whole number. "1.5" and "abc" both give null,
                        // while "20" gives 20.
                        waitTime = this.waitTimeField.getText()!!.toInt()!!.toInt()
                    } catch (exception: Exception) {
                        return null
                    }
                    val entryWaitTime: EntryWaitTime = EntryWaitTime()
                    entryWaitTime.setWaitTime(waitTime)
                    return entryWaitTime
                }
            }
            return null
        }

    private val currentLeft: EntryCurrentLeftFloat?
        get() {
            // There is no null guard here, unlike the fields above. An empty field gives null, and
            // unparseable text also gives null.
            val length: Int = this.leftCurrentField.getText().length
            if (length > 0) {
                var float: Float
                try {
                    float = this.leftCurrentField.getText()!!.toFloat()!!.toFloat()
                } catch (exception: Exception) {
                    return null
                }
                val entryCurrentLeftFloat: EntryCurrentLeftFloat = EntryCurrentLeftFloat()
                entryCurrentLeftFloat.currentLeft = float
                return entryCurrentLeftFloat
            }
            return null
        }

    private val currentRight: EntryCurrentRightFloat?
        get() {
            val length: Int = this.rightCurrentField.getText().length
            if (length > 0) {
                var float: Float
                try {
                    float = this.rightCurrentField.getText()!!.toFloat()!!.toFloat()
                } catch (exception: Exception) {
                    return null
                }
                val entryCurrentRightFloat: EntryCurrentRightFloat = EntryCurrentRightFloat()
                entryCurrentRightFloat.currentRight = float
                return entryCurrentRightFloat
            }
            return null
        }

    private val rollTrim: EntryRollTrimFloat?
        get() {
            val length: Int = this.rollTrimField.getText().length
            if (length > 0) {
                var float: Float
                try {
                    float = this.rollTrimField.getText()!!.toFloat()!!.toFloat()
                } catch (exception: Exception) {
                    return null
                }
                val entryRollTrimFloat: EntryRollTrimFloat = EntryRollTrimFloat()
                // The parsed number goes through applyValue rather than a direct field write, so
                // whatever that method does to the value applies here.
                entryRollTrimFloat.applyValue(float)
                return entryRollTrimFloat
            }
            return null
        }

    private val pitchTrim: EntryPitchTrimFloat?
        get() {
            val length: Int = this.pitchTrimField.getText().length
            if (length > 0) {
                var float: Float
                try {
                    float = this.pitchTrimField.getText()!!.toFloat()!!.toFloat()
                } catch (exception: Exception) {
                    return null
                }
                val entryPitchTrimFloat: EntryPitchTrimFloat = EntryPitchTrimFloat()
                entryPitchTrimFloat.applyValue(float)
                return entryPitchTrimFloat
            }
            return null
        }

    private val limitHeading: Float?
        get() {
            // The limit fields are public and nullable. They must be assigned before this getter
            // is read, or the !! throws a NullPointerException.
            val text: String? = this.limitHeadingField!!.getText()
            if (text != null) {
                val length: Int = text.length
                if (length > 0) {
                    val float: Float
                    try {
                        float = this.limitHeadingField!!.getText().toFloat()
                    } catch (exception: Exception) {
                        return null
                    }
                    // The value is returned as a bare Float, not wrapped in an entry object like
                    // the other fields.
                    return float
                }
            }
            return null
        }

    private val limitPitch: Float?
        get() {
            val text: String? = this.limitPitchField!!.getText()
            if (text != null) {
                val length: Int = text.length
                if (length > 0) {
                    val float: Float
                    try {
                        float = this.limitPitchField!!.getText().toFloat()
                    } catch (exception: Exception) {
                        return null
                    }
                    return float
                }
            }
            return null
        }

    private val limit_roll: Float?
        get() {
            val text: String? = this.limit_rollField!!.getText()
            if (text != null) {
                val length: Int = text.length
                if (length > 0) {
                    val float: Float
                    try {
                        float = this.limit_rollField!!.getText().toFloat()
                    } catch (exception: Exception) {
                        return null
                    }
                    return float
                }
            }
            return null
        }

    private val elevatorSpeed: APSpeedElevator?
        get() {
            val text: String? = this.elevatorSpeedField.getText()
            if (text != null) {
                val length: Int = text.length
                if (length > 0) {
                    var float: Float
                    try {
                        float = this.elevatorSpeedField.getText()!!.toFloat()!!.toFloat()
                    } catch (exception: Exception) {
                        return null
                    }
                    val apSpeedElevator: APSpeedElevator = APSpeedElevator()
                    // The parsed speed goes through changeValue on a new APSpeedElevator. The
                    // aileron and rudder getters below do the same with their own types.
                    apSpeedElevator.changeValue(float)
                    return apSpeedElevator
                }
            }
            return null
        }

    private val aileronSpeed: APSpeedAileron?
        get() {
            val text: String? = this.aileronSpeedField.getText()
            if (text != null) {
                val length: Int = text.length
                if (length > 0) {
                    var float: Float
                    try {
                        float = this.aileronSpeedField.getText()!!.toFloat()!!.toFloat()
                    } catch (exception: Exception) {
                        return null
                    }
                    val apSpeedAileron: APSpeedAileron = APSpeedAileron()
                    apSpeedAileron.changeValue(float)
                    return apSpeedAileron
                }
            }
            return null
        }

    private val rudderSpeed: APSpeedRudder?
        get() {
            val text: String? = this.rudderSpeedField.getText()
            if (text != null) {
                val length: Int = text.length
                if (length > 0) {
                    var float: Float
                    try {
                        float = this.rudderSpeedField.getText()!!.toFloat()!!.toFloat()
                    } catch (exception: Exception) {
                        return null
                    }
                    val apSpeedRudder: APSpeedRudder = APSpeedRudder()
                    apSpeedRudder.changeValue(float)
                    return apSpeedRudder
                }
            }
            return null
        }

    // Door state entries for the nose and main gear, followed by the hydraulic entry
    private val wheelControls: ArrayList<Any?>
        get() {
            var arrayList: ArrayList<Any?> = ArrayList<Any?>()
            // This casts the container to NavSetting, which throws ClassCastException if the
            // screen was built on a different container. The same cast is used throughout the
            // class.
            val navSetting: NavSetting = this.container as NavSetting
            // The !! throws if the container has no NavDO entity, so this getter needs one to be
            // present.
            val navDO: NavDO = navSetting.getEntities<NavDO>(*arrayOf<java.lang.Class<NavDO>?>(NavDO::class.java))!!
            if (navDO != null) {
                val doorsOpenCli: DoorsOpenCli = navDO.getDoorsControl()
                if (doorsOpenCli != null) {
                    // Each gear contributes exactly one entry, open or closed, chosen from its
                    // door's activated state. The order is always nose, then main gear.
                    if (doorsOpenCli.getNoseWheelDoor().isActivated())
                        arrayList.add(EntryNoseOpen())
                    if (!doorsOpenCli.getNoseWheelDoor().isActivated())
                        arrayList.add(EntryNoseClose())
                    if (doorsOpenCli.getMainWheelDoor().isActivated())
                        arrayList.add(EntryMainGearsOpen())
                    if (!doorsOpenCli.getMainWheelDoor().isActivated())
                        arrayList.add(EntryMainGearsClose())
                }
            }
            // The hydraulic entry is appended even when no door state was added, so the list is
            // never empty.
            arrayList.add(EntryHydraulic())
            return arrayList
        }

    private val accelMeterSensitivity: SensitivitySwitchMeter?
        get() {
            val sensitivityCli: SensitivityCli = this.accelMeterSensitivityCli ?: return null
            return sensitivityCli.getSwitchTower()
        }

    private val accelDamping: AccelDampingFloat?
        get() {
            val accelCli: AccelCli = this.accelCli ?: return null
            val accelDampingFloat: AccelDampingFloat = AccelDampingFloat()
            // Damping is copied from the AccelCli's current power as a ratio. It is read again on
            // every access.
            accelDampingFloat.setRatio(accelCli.getPower())
            return accelDampingFloat
        }

    private val doWheels: ArrayList<Any?>
        get() {
            val arrayList: ArrayList<Any?> = ArrayList<Any?>()
            // The list holds one EntryDoAutoBrake when the wheel control switch is on and is empty
            // otherwise. It is rebuilt on every read.
            if (this.wheelControlButton.getToggleSwitchClient().getSwitchOn())
                arrayList.add(EntryDoAutoBrake())
            return arrayList
        }

  private fun getAccelSetting(): AccelSetting {
    // The container's accelSetting must already be set. A null value throws here.
    return (this.container as NavSetting).accelSetting!!
  }

  /**
   * The buttons are returned in the order they are added, starting with elevator, aileron and
   * rudder and ending with main power on and off.
   */
  fun buttonArray(navSetting: NavSetting): List<TowerButton> {
    val list: MutableList<ControlsButton> = ArrayList<ControlsButton>()
    val elevatorManualControlsButton = elevatorControlsButton
    list.add(elevatorManualControlsButton)
    val aileronControlsButton = aileronControlsButton
    list.add(aileronControlsButton)
    val rudderControlsButton = rudderControlsButton
    list.add(rudderControlsButton)

      list.add(mainWheelBrakesButton)

      list.add(throttleControlButton)

      list.add(yawLimiterControlButton)

      list.add(landingLightsControlButton)
      list.add(navLightsControlButton)

      list.add(doorsControlButton)

      list.add(radiosControlButton)

      list.add(mainPowerOnButton)

      list.add(mainPowerOffButton)

    return list.toList()
  }

  private fun controlArray(navSetting: NavSetting): List<TowerButton> {
    val list: MutableList<AutopilotControlButton> = ArrayList<AutopilotControlButton>()

    // Every autopilot button must already exist before this is called. The first null one throws a
    // NullPointerException, and no list is returned.
    list.add(autopilotControlButton!!)

      list.add(autopilotHeadingControlButton!!)
      list.add(autopilotPitchControlButton!!)
      list.add(autopilotRollControlButton!!)
      list.add(autothrottleControlButton!!)
      list.add(autostraightFlightButton!!)

      list.add(turnUpButton!!)
      list.add(altHoldOffButton!!)
      list.add(altHoldOnButton!!)
      list.add(turnDownButton!!)
      list.add(altGlideOffButton!!)
      list.add(altGlideOnButton!!)
      list.add(changeHeadings090Button!!)
      list.add(changeHeadings180Button!!)
      list.add(changeHeadings270Button!!)
      list.add(changeHeadings360Button!!)
      list.add(refMarkerOnButton!!)
      list.add(refMarkerOffButton!!)
      list.add(leftHoldOffButton!!)
      list.add(rightHoldButton!!)
      list.add(headingHoldOnButton!!)
      list.add(autopilotHeadingControlButton2!!)
      list.add(autoReleaseButton!!)
      list.add(vsHoldOnButton!!)
      list.add(chargeTrimUpButton!!)
      list.add(pushDownButton!!)
      list.add(pullUpButton!!)
      list.add(chargeTrimDownButton!!)
      list.add(pitchHoldOnButton!!)
      list.add(vsHoldOffButton!!)
      list.add(apRollOffButton!!)
      list.add(changeBankOnButton!!)
      list.add(calculateBankOnButton!!)
      list.add(matchBankOnButton!!)
      list.add(matchBankOffButton!!)

    // A read-only copy is returned, so later changes to the working list do not reach callers.
    return list.toList()
  }

  private val wheelControlButton: AutoPilotwheelControlButton
    private get() {
      val navSetting: NavSetting = this.container as NavSetting
      // This takes the first AutoPilotwheelControlButton the container returns, and
      // wheelBreakButton takes the second. Both depend on the order of that list, and an index
      // beyond its size throws.
      return navSetting.getEntities<AutoPilotwheelControlButton>(
        AutoPilotwheelControlButton::class.java
      )!!.get(0)
    }

  private val wheelBreakButton: AutoPilotwheelControlButton
    private get() {
      val navSetting: NavSetting = this.container as NavSetting
      // Index 1 requires at least two matching entities in the container.
      return navSetting.getEntities<AutoPilotwheelControlButton>(
        AutoPilotwheelControlButton::class.java
      )!!.get(1)
    }

  /**
   * The field getter rebuilds the door list on each call, so it reflects door states at the time
   * of the call. Updates are forwarded to the container's setField.
   */
  private class FieldUpdateObserverImpl(private val navSettingGui: NavSettingGui) :
    FieldUpdate() {
    override fun fieldGetter(): ArrayList<Any?> {
      return navSettingGui.wheelControls
    }

    override fun updateFieldField(parameter: Parameter<*>) {
      val navSetting: NavSetting = this@FieldUpdateObserverImpl.navSettingGui.container as NavSetting
      navSetting.setField(parameter)
    }
  }

    inner class BrakeUpdateObserverImpl(private val navSettingGui: NavSettingGui) :
        BrakeUpdateObserver() {
        /**
         * This returns a fresh auto-brake list on every call, built from the switch state at that
         * moment.
         */
        override fun fieldGetter(): ArrayList<Any?> {
            return navSettingGui.doWheels
        }

        override fun updateFieldField(parameter: Parameter<*>) {
            val navSetting: NavSetting = this@NavSettingGui.container as NavSetting
            navSetting.getParameterHField(parameter)
        }
    }

  /**
   * The type value chooses this button's texture. It is fixed when the button is built, while
   * updateButton changes only the id and row.
   */
  private inner class TailWheelControlButton(
    private val navSettingGui: lordelix.Navigation.Navsetting.NavSettingGui?,
    private val towerControl: lordelix.Navigation.Base.TowerControlCli,
    id: Int,
    x: Int,
    y: Int,
    private val type: Int
  ) :
    Button(id, x, y, "") {
    /**
     * Type 0 binds the wheel_break texture and type 1 binds wheel_off. Any other type binds
     * nothing, so the button draws with whatever texture was bound last.
     */
    private fun changeTexture(mc: Minecraft) {
      when (type) {
        0 -> {
          val textureManager: TextureManager = mc.renderEngine
          val resourceLocation: ResourceLocation = ResourceLocation("lordelix", "textures/gui/tower/wheel_break.png")
          textureManager.bindTexture(resourceLocation)
          return
        }

        1 -> {
          val textureManager2: TextureManager = mc.renderEngine
          val resourceLocation2: ResourceLocation = ResourceLocation("lordelix", "textures/gui/tower/wheel_off.png")
          textureManager2.bindTexture(resourceLocation2)
          return
        }
        else -> return
      }
    }

    override fun drawButton(mc: Minecraft, mouseX: Int, mouseY: Int, partialTicks: Float) {
      if (visible) {
        // The texture must be bound before the base draw call, which renders with the currently
        // bound texture. Hidden buttons skip both steps.
        changeTexture(mc)
        super.drawButton(mc, mouseX, mouseY, partialTicks)
      }
    }

    fun updateButton(i: Int) {
      id = i
      // The row position is derived from the id, so changing the id moves the button. Rows are 31
      // px apart from a base of 85; for example i = 0 gives y = 85, and i = 2 gives y = 147.
      y = i * 31 + 85
      // The label is cleared because the button's look comes from the texture bound in
      // changeTexture.
      displayString = ""
    }
  }

}
