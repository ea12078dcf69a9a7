/*
 * Top-level functions, grouped under a Java class of this name, that forward decorator override,
 * reset and instance lookup to WindowMetricsCalculator.
 */
@file:JvmName("WindowMetricsCalculatorStatics")

package androidx.window.layout

import androidx.annotation.RestrictTo
import androidx.window.core.ExperimentalWindowApi

/**
 * A testing specific API surface for overriding the [WindowMetricsCalculator] decorator.
 */
@RestrictTo(RestrictTo.Scope.TESTS)
@ExperimentalWindowApi
fun overrideWindowMetricsCalculatorDecorator(decorator: WindowMetricsCalculatorDecorator) {
    WindowMetricsCalculator.overrideDecorator(decorator)
}

/**
 * Like the override, this is limited to tests and marked experimental.
 */
@RestrictTo(RestrictTo.Scope.TESTS)
@ExperimentalWindowApi
fun resetWindowMetricsCalculatorDecorator() {
    WindowMetricsCalculator.reset()
}

/**
 * Unlike the two functions above, this lookup takes no arguments and has neither the test
 * restriction nor the experimental marker.
 */
fun getOrCreate(): WindowMetricsCalculator =
    WindowMetricsCalculator.getOrCreate()
