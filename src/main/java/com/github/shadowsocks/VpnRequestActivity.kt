/*
 * Gets VPN permission from the system and, once it is granted, starts the service with a profile
 * passed in the intent extra. Nothing is requested unless the service mode is "vpn". If the device
 * is locked, the request waits until an ACTION_USER_PRESENT broadcast arrives. request() either
 * launches the system consent screen or, when prepare returns null, goes straight to
 * onActivityResult with RESULT_OK. Either way the outcome is stored in MMKVStore and VpnViewModel,
 * and the activity finishes.
 */
package com.github.shadowsocks

import android.app.Activity
import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.net.VpnService
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.github.shadowsocks.core.R
import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.mvvm.VpnViewModel
import com.github.shadowsocks.preference.DataStore
import com.github.shadowsocks.preference.MMKVStore
import com.github.shadowsocks.utils.createReceiver

class VpnRequestActivity : AppCompatActivity() {
    companion object {
        private const val REQUEST_CONNECT = 1

        private const val TAG = "VpnRequestActivity"
    }

    private var receiver: BroadcastReceiver? = null

    private var mBestProfile: Profile? = null

    private fun handleIntent() {
        val intent = intent ?: return
        // Stays null when the extra is absent, and is then passed to Core.startService as null.
        mBestProfile = intent.getParcelableExtra("extra_key_connect_vpn_best_profile")
    }

    private fun request() {
        VpnService.prepare(this)?.run {
            // request for permission and show error on fail
            try {
                startActivityForResult(this, REQUEST_CONNECT)
            } catch (e: Throwable) {
                e.printStackTrace()
                onActivityResult(REQUEST_CONNECT, Activity.RESULT_CANCELED, null)
            }
        } ?: onActivityResult(REQUEST_CONNECT, Activity.RESULT_OK, null) // permission already granted
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CONNECT -> {
                if (resultCode == Activity.RESULT_OK) {
                    MMKVStore.userGrantVpnPermission = true
                    VpnViewModel.instance().setVpnPermitted(true)
                    Core.startService(mBestProfile)
                } else {
                    MMKVStore.userGrantVpnPermission = false
                    VpnViewModel.instance().setVpnPermitted(false)
                    Toast.makeText(this, R.string.vpn_permission_denied, Toast.LENGTH_LONG).show()
                }
                // Finishing here covers both grant and denial, so the activity never outlives one
                // permission round.
                finish()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent()
        // handleIntent has already run, but in any other mode the activity closes without
        // prompting.
        if (DataStore.serviceMode != "vpn") {
            finish()
            return
        }
        val keyguard = getSystemService(KeyguardManager::class.java)!!
        if (keyguard.isKeyguardLocked) {
            // The receiver calls request once the user unlocks the device; it is kept in a field
            // so onDestroy can unregister it.
            receiver = createReceiver { _, _ -> request() }
            registerReceiver(receiver, IntentFilter(Intent.ACTION_USER_PRESENT))
        } else request()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver exists only when the device was locked at creation, so it stays null
        // otherwise.
        receiver?.let { unregisterReceiver(it) }
    }
}
