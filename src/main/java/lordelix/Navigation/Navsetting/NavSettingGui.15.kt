package lordelix.Navigation.Navsetting

import lordelix.Navigation.Autopilot.AutopilotSettingCli
import lordelix.Navigation.Autopilot.EntityAutopilotCarrier
import lordelix.gui.GuiContainerAirPort
import java.lang.invoke.CallSite
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.WrongMethodTypeException
import java.util.Arrays
import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.jvm.internal.Intrinsics
import net.minecraft.client.gui.FontRenderer
import net.minecraft.util.MathHelper
import org.lwjgl.opengl.GL11

public class NavSettingGui public constructor(
    public val navsetting: NavSetting,
) : GuiContainerAirPort(NavSettingContainer()) {
    companion object

    private fun altitudeReady(source: AutopilotSettingCli): Int =
        source.altitudeReady

    private fun altitudeReadyAgain(source: AutopilotSettingCli): Int =
        source.altitudeReady

    private fun courseA(source: AutopilotSettingCli): Int =
        source.courseA

    private fun ias(source: AutopilotSettingCli): Int =
        source.ias

    private fun iasAgain(source: AutopilotSettingCli): Int =
        source.ias

    private fun speed(source: EntityAutopilotCarrier): Double =
        source.getSpd()

    /**
     * The nullable return type boxes the Int.
     */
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

    private fun drawText(font: FontRenderer, text: String, x: Int, y: Int, color: Int, shadow: Boolean): Int =
        font.func_85187_a(text, x, y, color, shadow)

    private fun drawTextAgain(font: FontRenderer, text: String, x: Int, y: Int, color: Int, shadow: Boolean): Int =
        font.func_85187_a(text, x, y, color, shadow)

    private fun drawTextThird(font: FontRenderer, text: String, x: Int, y: Int, color: Int, shadow: Boolean): Int =
        font.func_85187_a(text, x, y, color, shadow)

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

    /**
     * This always throws and never returns normally.
     */
    private fun throwUninitialized(name: String) {
        Intrinsics.throwUninitializedPropertyAccessException(name)
    }

    // Holds either a bootstrapped call site or the linkage error it failed with, one slot per call site.
    private class Linkage(val value: Any?, val error: LinkageError?) {
        fun get(): Any? {
            // A failed slot rethrows the same stored error on every call.
            if (error != null) {
                throw error
            }
            return value
        }

        companion object {
            val cells: AtomicReferenceArray<Linkage?> =
                AtomicReferenceArray(357)

            fun keep(slot: Int, value: Any?, error: LinkageError?): Linkage {
                // Only the first Linkage stored in a slot is kept; a losing caller gets the
                // winner's value or error, so every caller of one slot sees the same outcome.
                cells.compareAndSet(slot, null as Linkage?, Linkage(value, error))
                // Slot must be within 0..356, or the array throws IndexOutOfBoundsException.
                return cells[slot] as Linkage
            }

            fun site(bootstrap: MethodHandle, vararg arguments: Any?): Any? {
                try {
                    val site = bootstrap.invokeWithArguments(*arguments) as? CallSite ?: throw ClassCastException()
                    // arguments[2] is the requested method type; a site whose target has another
                    // type is rejected, not returned.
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
                    // The bootstrap must take at least two parameters with a Lookup first;
                    // anything else fails before being invoked.
                    if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup::class.java) {
                        throw BootstrapMethodError()
                    }
                    // Passing the result through identity of the class in arguments[2] makes a
                    // wrong-typed constant fail here.
                    MethodHandles.identity(arguments[2] as Class<*>).invoke(bootstrap.invokeWithArguments(*arguments))
                } catch (error: Error) {
                    throw error
                } catch (thrown: Throwable) {
                    throw BootstrapMethodError(thrown)
                }
            }

            fun failure(thrown: ReflectiveOperationException): LinkageError {
                // A LinkageError already carried as the cause is returned as is, without
                // converting again.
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
                // The converted error keeps the underlying cause, or the reflective exception
                // itself when there is none.
                converted.initCause(if (thrown.cause == null) thrown else thrown.cause)
                return converted
            }

            fun pass(thrown: Throwable): RuntimeException {
                // This never returns; the RuntimeException return type lets callers write "throw
                // pass(e)".
                throw thrown
            }
        }
    }
}
