/*
 * Holds an interaction type, an optional semantics Role and a callback; toString prints only the
 * callback's runtime class name and never invokes it.
 */
package com.dynatrace.android.compose

import androidx.compose.ui.semantics.Role

import kotlin.jvm.functions.Function0

class ClickableInfo(val interactionType: String, val role: Role?, val function: Function0<Any>) {
    override fun toString(): String {
        return "ClickableInfo{" +
                "interactionType='" + interactionType + '\'' +
                ", role=" + role +
                ", function=" + function.javaClass.name +
                '}'
    }
}
