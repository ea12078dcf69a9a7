/*
 * Holds the Room database for analytics sessions and events and hands out one shared instance per
 * process. getDatabase uses double-checked locking on a volatile field so that concurrent callers
 * build it only once. buildDatabase adds both migrations and turns on write-ahead logging.
 */
package com.zalmevio.analytics.data.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import dao.EventDao
import dao.SessionDao
import entity.EventEntity
import entity.SessionEntity
import migration.RoomMigrations

@Database(entities = [EventEntity::class, SessionEntity::class], version = 2, exportSchema = true)
abstract class ZalmeVioAnalyticsDB : RoomDatabase() {

    abstract fun sessionDao(): SessionDao

    abstract fun eventDao(): EventDao

    companion object Factory {
        @Volatile
        private var instance: ZalmeVioAnalyticsDB? = null

        /**
         * Returns null if the build failed, and because null is never kept, the next call tries to
         * build again.
         */
        fun getDatabase(context: Context): ZalmeVioAnalyticsDB? {
            var db = instance
            if (db == null) {
                synchronized(this) {
                    db = instance
                    if (db == null) {
                        db = buildDatabase(context)
                        instance = db
                    }
                }
            }
            return db
        }

        /**
         * Any exception while building is swallowed, and the method returns null instead.
         */
        fun buildDatabase(context: Context): ZalmeVioAnalyticsDB? {
            var instance: ZalmeVioAnalyticsDB? = null
            try {
                instance = Room.databaseBuilder(
                    context,
                    ZalmeVioAnalyticsDB::class.java,
                    "zalmevio_analytics_db").addMigrations(RoomMigrations.firstMigration(),RoomMigrations.secondMigration).setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING).build()
            } catch (ignored: Exception) {
            }
            return instance
        }
    }

}
