package com.github.shadowsocks.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.github.shadowsocks.Core

/**
 * The public settings store. A plain SQLiteOpenHelper does what Room's generated code would (the
 * build has no Room annotation processor), with the queries that KeyValuePair.KeyValueDao names.
 */
class PublicDatabase private constructor(context: Context) : SQLiteOpenHelper(context, "config.db", null, 1) {
    companion object {
        private val instance by lazy { PublicDatabase(Core.app) }
        val kvPairDao: KeyValuePair.KeyValueDao by lazy { KeyValueTable(instance) }
    }

    override fun onCreate(db: SQLiteDatabase) = db.execSQL(KeyValueTable.CREATE)
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    class KeyValueTable(private val helper: SQLiteOpenHelper) : KeyValuePair.KeyValueDao {
        companion object {
            const val CREATE = "CREATE TABLE IF NOT EXISTS `KeyValuePair` (`key` TEXT NOT NULL PRIMARY KEY, " +
                    "`type` INTEGER NOT NULL, `value` BLOB NOT NULL)"
        }

        override fun get(key: String) = helper.readableDatabase
            .rawQuery("SELECT `type`, `value` FROM `KeyValuePair` WHERE `key` = ?", arrayOf(key)).use {
                if (it.moveToFirst()) KeyValuePair(key).apply { type = it.getInt(0); value = it.getBlob(1) } else null
            }

        override fun insert(value: KeyValuePair) = helper.writableDatabase.insertWithOnConflict("KeyValuePair", null,
            ContentValues().apply { put("key", value.key); put("type", value.type); put("value", value.value) },
            SQLiteDatabase.CONFLICT_REPLACE)

        override fun delete(key: String) = helper.writableDatabase.delete("KeyValuePair", "`key` = ?", arrayOf(key))
    }
}
