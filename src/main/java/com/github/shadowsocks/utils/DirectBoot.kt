package com.github.shadowsocks.utils

import com.github.shadowsocks.Core
import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.database.ProfileManager
import com.github.shadowsocks.preference.DataStore
import com.google.gson.Gson
import java.io.File

/**
 * A copy of the selected profile in storage that is readable before the user unlocks the device,
 * so the service can start at a locked boot.
 */
object DirectBoot {
    private val file by lazy { File(Core.app.noBackupFilesDir, "directBootProfile") }
    private var profile: Profile? = null

    fun profilePair(): Pair<Profile?, Profile?>? {
        if (profile == null) profile = try {
            Gson().fromJson(file.readText(), Profile::class.java)
        } catch (e: Exception) {
            null
        }
        return profile?.let { it to null }
    }

    fun saveProfile(profile: Profile) {
        this.profile = profile
    }

    fun flush() {
        profile?.let { file.writeText(Gson().toJson(it)) } ?: file.delete()
    }

    fun update(profile: Profile? = ProfileManager.getProfile(DataStore.profileId)) {
        this.profile = profile
        flush()
    }
}
