/*
 * Reusable listeners that adjust the EditText of an EditTextPreference when it binds: Monospace
 * switches it to a fixed-width font, and Port limits it to short numeric input.
 */
package com.github.shadowsocks.preference

import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import androidx.preference.EditTextPreference

object EditTextPreferenceModifiers {
    object Monospace : EditTextPreference.OnBindEditTextListener {
        override fun onBindEditText(editText: EditText) = editText.setTypeface(Typeface.MONOSPACE)
    }

    object Port : EditTextPreference.OnBindEditTextListener {
        /**
         * One shared filter array that caps input at five characters, enough digits for 65535,
         * though the value itself is not range-checked.
         */
        private val portLengthFilter = arrayOf(InputFilter.LengthFilter(5))

        override fun onBindEditText(editText: EditText) {
            editText.inputType = InputType.TYPE_CLASS_NUMBER
            editText.filters = portLengthFilter
            editText.setSingleLine()
            // Places the cursor after the existing text.
            editText.setSelection(editText.text.length)
        }
    }
}
