/*
 * After each assignment, even of the same value, passes the new value to the view's presenter, if
 * one exists.
 */
package com.draratix.android.sdk.banner

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ModesFailureAssociated_2(
    initialValue: Boolean,
    private val view: DraraTixBannerView
) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        view.presenter?.FlushWritingSeventeen(newValue)
    }
}
