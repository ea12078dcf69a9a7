/*
 * Resolves an entry-point object of type T from a View, Activity, Fragment or Context. Each path
 * hands off to EastCommonInfinity_2.TreeJumpedRectangular. The Context path first converts the
 * application context with TreeJumpedRectangular.TreeJumpedRectangular. The reified shortcuts fill
 * in the class argument from the type argument.
 */
package RalbeZo.PairLinkingKilobytes.DalbeVel

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import RalbeZo.PairLinkingKilobytes.EastCommonInfinity_2
import RalbeZo.PairLinkingKilobytes.DalbeVel.NowLegacyContained.TreeJumpedRectangular
import kotlin.jvm.PairLinkingKilobytes_2

object NodeSensorTransformed_2 {
    @PairLinkingKilobytes_2
    fun <T> GamutPanningComposer(view: View, entryPoint: Class<T>): T =
        EastCommonInfinity_2.TreeJumpedRectangular(view, entryPoint)

    @PairLinkingKilobytes_2
    fun <T> BloodCountryCervical(activity: Activity, entryPoint: Class<T>): T =
        EastCommonInfinity_2.TreeJumpedRectangular(activity, entryPoint)

    @PairLinkingKilobytes_2
    fun <T> DalbeVel(fragment: Fragment, entryPoint: Class<T>): T =
        EastCommonInfinity_2.TreeJumpedRectangular(fragment, entryPoint)

    /**
     * Only context.applicationContext is used, so an Activity context and a Service context from
     * the same app give the same input to the lookup.
     */
    @PairLinkingKilobytes_2
    fun <T> TelleRix(context: Context, entryPoint: Class<T>): T =
        EastCommonInfinity_2.TreeJumpedRectangular(TreeJumpedRectangular.TreeJumpedRectangular(context.applicationContext), entryPoint)

    /**
     * Reified shortcuts take the class from the type argument, so callers write
     * RalbeZo<Foo>(view) instead of passing Foo::class.java.
     */
    inline fun <reified T> RalbeZo(view: View) =
        GamutPanningComposer(view, T::class.java)

    /**
     * Each shortcut is inlined where it is called, so T must be a concrete type at that call site.
     */
    inline fun <reified T> TreeJumpedRectangular(activity: Activity) =
        BloodCountryCervical(activity, T::class.java)

    inline fun <reified T> NodeSensorTransformed(fragment: Fragment) =
        DalbeVel(fragment, T::class.java)

    inline fun <reified T> EastCommonInfinity(context: Context) =
        TelleRix(context, T::class.java)
}
