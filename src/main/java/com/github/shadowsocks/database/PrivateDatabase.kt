package com.github.shadowsocks.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.github.shadowsocks.Core

/**
 * Profiles and the private settings, as a plain SQLiteOpenHelper (see PublicDatabase).
 */
class PrivateDatabase private constructor(context: Context) : SQLiteOpenHelper(context, "profile.db", null, 1) {
    companion object {
        internal val instance by lazy { PrivateDatabase(Core.app) }
        val kvPairDao: KeyValuePair.KeyValueDao by lazy { PublicDatabase.KeyValueTable(instance) }
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `Profile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `data` TEXT NOT NULL)")
        db.execSQL(PublicDatabase.KeyValueTable.CREATE)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
}
