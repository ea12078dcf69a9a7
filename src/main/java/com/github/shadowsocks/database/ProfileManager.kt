package com.github.shadowsocks.database

import android.content.ContentValues
import com.google.gson.Gson

/**
 * Stores profiles in PrivateDatabase, one row each, the profile kept as JSON.
 */
object ProfileManager {
    private val gson = Gson()
    private val db get() = PrivateDatabase.instance.writableDatabase

    fun createProfile(profile: Profile = Profile()): Profile {
        profile.id = 0
        profile.id = db.insertOrThrow("Profile", null, ContentValues().apply { put("data", gson.toJson(profile)) })
        updateProfile(profile)
        return profile
    }

    fun updateProfile(profile: Profile) {
        db.update("Profile", ContentValues().apply { put("data", gson.toJson(profile)) }, "id = ?",
            arrayOf(profile.id.toString()))
    }

    fun getProfile(id: Long): Profile? =
        db.rawQuery("SELECT `data` FROM `Profile` WHERE `id` = ?", arrayOf(id.toString())).use {
            if (it.moveToFirst()) gson.fromJson(it.getString(0), Profile::class.java) else null
        }
}
