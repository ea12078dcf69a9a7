/*
 * Callback contract telling a listener which key changed in which store.
 */
package com.github.shadowsocks.preference

import androidx.preference.PreferenceDataStore

interface DataStoreChangeListener {
    fun onKeyChanged(store: PreferenceDataStore, key: String)
}
