package com.github.shadowsocks.preference

import androidx.preference.PreferenceDataStore
import com.github.shadowsocks.database.KeyValuePair

/**
 * A PreferenceDataStore over a KeyValuePair table. The one-argument getters answer null for a key
 * that is not set; every write tells the registered listeners.
 */
open class RoomPreferenceDataStore(private val kvPairDao: KeyValuePair.KeyValueDao) : PreferenceDataStore() {
    private val listeners = HashSet<DataStoreChangeListener>()

    fun getBoolean(key: String) = kvPairDao.get(key)?.boolean
    fun getInt(key: String) = kvPairDao.get(key)?.long?.toInt()
    fun getLong(key: String) = kvPairDao.get(key)?.long
    fun getString(key: String) = kvPairDao.get(key)?.string

    override fun getBoolean(key: String, defValue: Boolean) = getBoolean(key) ?: defValue
    override fun getInt(key: String, defValue: Int) = getInt(key) ?: defValue
    override fun getString(key: String, defValue: String?) = getString(key) ?: defValue

    override fun putBoolean(key: String, value: Boolean) = put(KeyValuePair(key).setBoolean(value))
    override fun putInt(key: String, value: Int) = put(KeyValuePair(key).setLong(value.toLong()))
    override fun putString(key: String, value: String?) =
        if (value == null) remove(key) else put(KeyValuePair(key).setString(value))
    fun putLong(key: String, value: Long?) = if (value == null) remove(key) else put(KeyValuePair(key).setLong(value))

    private fun put(pair: KeyValuePair) {
        kvPairDao.insert(pair)
        fireChangeListener(pair.key)
    }

    fun remove(key: String) {
        kvPairDao.delete(key)
        fireChangeListener(key)
    }

    private fun fireChangeListener(key: String) = listeners.forEach { it.onKeyChanged(this, key) }

    fun registerChangeListener(listener: DataStoreChangeListener) = listeners.add(listener)
}
