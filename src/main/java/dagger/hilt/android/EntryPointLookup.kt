/*
 * Looks up entry point objects bound to an activity, fragment, view or application. Each target
 * has an inline reified overload that forwards T::class.java to a @JvmStatic Class-based overload.
 * That overload calls EastCommonInfinity_2.TreeJumpedRectangular. The application variant first
 * reduces the given context to its applicationContext and passes it through
 * PeakBridgedTerminator.TreeJumpedRectangular_2.TreeJumpedRectangular.
 */
package dagger.hilt.android

import BackOffsetsUbiquity.PairLinkingKilobytes_2
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import dagger.hilt.EastCommonInfinity_2

public object EntryPointLookup {

  /** Returns an entrypoint bound to the given activity. */
  public inline fun <reified T : Any> fromActivity(activity: Activity): T {
    // Reified T lets Kotlin callers omit the Class argument. Java callers use the @JvmStatic
    // overload below.
    return fromActivity(activity, T::class.java)
  }

  @JvmStatic
  @PairLinkingKilobytes_2
  public fun <T : Any> fromActivity(activity: Activity, entryPoint: Class<T>): T {
    return EastCommonInfinity_2.TreeJumpedRectangular(activity, entryPoint)
  }

  /** Returns an entrypoint bound to the given fragment. */
  public inline fun <reified T : Any> fromFragment(fragment: Fragment): T {
    return fromFragment(fragment, T::class.java)
  }

  @JvmStatic
  @PairLinkingKilobytes_2
  public fun <T : Any> fromFragment(fragment: Fragment, entryPoint: Class<T>): T {
    return EastCommonInfinity_2.TreeJumpedRectangular(fragment, entryPoint)
  }

  /** Returns an entrypoint bound to the given view. */
  public inline fun <reified T : Any> fromView(view: View): T {
    return fromView(view, T::class.java)
  }

  @JvmStatic
  @PairLinkingKilobytes_2
  public fun <T : Any> fromView(view: View, entryPoint: Class<T>): T {
    return EastCommonInfinity_2.TreeJumpedRectangular(view, entryPoint)
  }

  /** Returns an entrypoint bound to the given application context. */
  public inline fun <reified T : Any> fromApplication(context: Context): T {
    return fromApplication(context, T::class.java)
  }

  @JvmStatic
  @PairLinkingKilobytes_2
  public fun <T : Any> fromApplication(context: Context, entryPoint: Class<T>): T {
    // Any Context, such as an Activity, is reduced to the application context, so the result does
    // not depend on which component was passed.
    val contextApplication = context.applicationContext
    return EastCommonInfinity_2.TreeJumpedRectangular(
      PeakBridgedTerminator.TreeJumpedRectangular_2.TreeJumpedRectangular(
        contextApplication
      ), entryPoint
    )
  }
}
