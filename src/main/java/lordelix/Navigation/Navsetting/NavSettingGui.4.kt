package lordelix.Navigation.Navsetting

import lordelix.Navigation.Autopilot.AutopilotSettingCli
import lordelix.Navigation.Autopilot.EntityAutopilotCarrier
import lordelix.Navigation.EnumNavMode
import lordelix.Navigation.ILS.ILSManager
import lordelix.gui.ContainerAirPort
import lordelix.gui.GuiContainerAirPort
import lordelix.gui.Indicator.BarIndicator
import com.anatawa12.tools.lib.A
import java.lang.invoke.CallSite
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import java.util.ArrayList
import kotlin.jvm.internal.Intrinsics
import net.minecraft.entity.Entity

/**
 * Screen that shows the two nav frequencies and four autopilot readouts. It has no widgets of its
 * own; all output comes from func_146976_a.
 */
class NavSettingGui() : GuiContainerAirPort(ContainerAirPort()){
    private lateinit var indicatorThrottle: BarIndicator
    /**
     * Read once, when the screen is built. Later mode changes reach this field only if it is
     * assigned again.
     */
    private var navMode:EnumNavMode = ILSManager.getNavMode()


    /**
     * Draws the two nav frequencies and the autopilot readouts.
     */
    override fun func_146976_a(p_146976_1_: Float, mouseX: Int, mouseY: Int) {
        // The parent draws first, so the text below lands on top of it.
        super.func_146976_a(p_146976_1_, mouseX, mouseY)
        // The translate and scale calls below build on each other, so every offset is in the units
        // left by the calls before it. popGlMatrix at the end undoes all of them, so drawing after
        // this method is not shifted.
        pushGlMatrix()
        // The origin goes 85 pixels left of centre and 19 below it. After the x2 scale, one unit
        // is two pixels.
        translateView((field_146294_l/2).toDouble() - 85, (field_146295_m/2).toDouble() + 19, 0.0)
        scaleView(2.0, 2.0, 2.0)
        // Two decimals, so 108.1 shows as "108.10".
        drawText(field_146289_q,
                "%.2f".format(frequencyValue(leftFrequencyId(NavSettingCli))),
                0, 0, 0xf3bd63, false
        )

        // At scale 2 this moves 130 pixels right, to the second frequency.
        translateView(65.0, 0.0, 0.0)
        drawText(field_146289_q,
                "%.2f".format(frequencyValue(rightFrequencyId(NavSettingCli))),
                0, 0, 0xf3bd63, false
        )
        // Still at scale 2, so this moves 89 pixels left and 121 up. The 0.75 scale then gives 2 x
        // 0.75 = 1.5 pixels per unit for the readouts.
        translateView(-44.5, -60.5, 0.0)
        scaleView(0.75, 0.75, 0.5)

        val parent: Entity = playerEntity(field_146297_k.field_71439_g)
        // The safe cast makes carrier null whenever field_70154_o is null or is not an
        // EntityAutopilotCarrier.
        val carrier = parent.field_70154_o as? EntityAutopilotCarrier

        // 0xe600ff wins whenever the current heading differs from its limit. Only when they are
        // equal does the yaw test pick 0xf3bd63 (match) or 0xffffff.
        var color = if(headingCurrent(AutopilotSettingCli) != headingLimit(AutopilotSettingCli)) 0xe600ff else {
            if (angleToInt(parent.field_70177_z + 180) == headingTarget(AutopilotSettingCli)) 0xf3bd63 else 0xffffff
        }
        // "%03d" pads to three digits: 7 shows as "007". Longer values such as 1234 are not cut,
        // and -5 shows as "-05".
        drawText(field_146289_q,
                "%03d".format(
                        headingReading(AutopilotSettingCli)),
                0, 0,
                color,
                false
        )
        
        // 40 units at 1.5 is 60 pixels, so the altitude readout sits right of the heading.
        translateView(40.0, 0.0, 0.0)
        // Same colour rule as the heading, using altitude values and field_70163_u.
        color = if(altitudeCurrent(AutopilotSettingCli) != altitudeLimit(AutopilotSettingCli)) 0xe600ff else {
            if (doubleToInt(parent.field_70163_u) == altitudeTarget(AutopilotSettingCli)) 0xf3bd63 else 0xffffff
        }
        drawText(field_146289_q,
                "%03d".format(
                        altitudeReading(AutopilotSettingCli)),
                0, 0,
                color,
                false
        )
        
        // This lands 40 units left of the heading, so the order from left is extra, carrier,
        // heading, altitude.
        translateView(-80.0, 0.0, 0.0)
        // There is no limit check here. The colour stays 0xffffff when the player is not on a
        // carrier or carrierValue gives null.
        color = carrier?.let { carrierValue(it) }?.let {
            if(doubleToInt(it) == carrierTarget(AutopilotSettingCli)) 0xf3bd63 else 0xffffff
        } ?: 0xffffff
        drawText(field_146289_q,
                "%03d".format(
                        carrierReading(AutopilotSettingCli)),
                0, 0,
                color,
                false
        )
        translateView(-46.0, 0.0, 0.0)
        // Always drawn in the same colour, whatever the state.
        drawText(field_146289_q,
                "%03d".format(
                        extraReading(AutopilotSettingCli)),
                0, 0,
                0xf3bd63,
                false
        )

        scaleView(0.6666666666666666, 0.6666666666666666, 1.0)
        popGlMatrix()

    }
    override fun func_73868_f():Boolean{
        return false
    }

    // Call-site stubs: each links its target through A.m on first use and caches it in its own Linkage cell.
    private fun callSetNavMode(mode: EnumNavMode) {
        // Each stub owns one cell index. If two stubs shared an index, one would invoke the call
        // site linked for the other's target.
        var linked = Linkage.cells.get(9)
        if (linked == null) {
            linked = try {
                // Flag 1 links a static target, so the call-site type equals the target type, with
                // no receiver.
                Linkage.keep(9,
                        Linkage.site(linkHandle(), MethodHandles.lookup(), "no mName method", setNavModeType(), 1,
                                ILSManager::class.java, setNavModeType(), "setNavMode"), null)
            } catch (e: LinkageError) {
                // A LinkageError is cached in place of the call site rather than thrown here.
                Linkage.keep(9, null, e)
            }
        }
        try {
            (linked.get() as CallSite).target.invoke(mode)
        } catch (thrown: Throwable) {
            // Every throwable from the target passes through Linkage.pass, including errors stored
            // at link time.
            throw Linkage.pass(thrown)
        }
    }

    /**
     * Resolves the static A.m bootstrap once. Cell 10 is shared by every stub in this class.
     */
    private fun linkHandle(): MethodHandle {
        var linked = Linkage.cells.get(10)
        if (linked == null) {
            linked = try {
                Linkage.keep(10, MethodHandles.lookup().findStatic(A::class.java, "m", linkHandleType()), null)
            } catch (e : ReflectiveOperationException) {
                // A ReflectiveOperationException is turned into a failure by Linkage.failure
                // before caching. A LinkageError is cached unchanged.
                Linkage.keep(10, null, Linkage.failure(e))
            } catch (e: LinkageError) {
                Linkage.keep(10, null, e)
            }
        }
        return linked.get() as MethodHandle
    }

    /**
     * Order must match A.m: lookup, name, call-site type, flag, owner class, target type, target
     * name. The call site is returned.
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
            // The cast sits inside the try, so a wrong return type also goes through Linkage.pass.
            return (linked.get() as CallSite).target.invoke() as EnumNavMode
        } catch (thrown: Throwable) {
            throw Linkage.pass(thrown)
        }
    }

    private fun getNavModeType(): MethodType {
        return MethodType.methodType(EnumNavMode::class.java)
    }

    /**
     * Cells 12, 14, 16, 19, 22, 24, 26 and 28 hold separate but identical links to
     * Intrinsics.throwUninitializedPropertyAccessException.
     */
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
                // With flag 0 the target is an instance method. The call-site type (listAddType)
                // puts the receiver List before the arguments of addType.
                Linkage.keep(13,
                        Linkage.site(linkHandle(), MethodHandles.lookup(), "no mName method", listAddType(), 0,
                                List::class.java, addType(), "add"), null)
            } catch (e: LinkageError) {
                Linkage.keep(13, null, e)
            }
        }
        try {
            // The result is List.add's boolean, passed through as is.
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

    /**
     * Instance link to getDoWheels. The gui argument is the receiver, and the target itself takes
     * no arguments.
     */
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

    companion object {
        // Throws the given throwable unchanged, without wrapping it.
        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }
    }
}
