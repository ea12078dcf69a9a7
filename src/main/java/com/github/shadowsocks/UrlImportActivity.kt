/*
 * Imports profiles from the URL in the launching intent: the URL is parsed into profiles, a yes/no
 * dialog lists them, and a yes saves each one through ProfileManager. The activity finishes
 * whatever the dialog outcome. If nothing parses, it shows a toast and finishes at once.
 * ProfilesArg carries the list into the dialog fragment through a Parcel, written as a count
 * followed by each profile.
 */
package com.github.shadowsocks

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.github.shadowsocks.core.R
import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.database.ProfileManager
import com.github.shadowsocks.plugin.AlertDialogFragment
import com.github.shadowsocks.plugin.Empty

class UrlImportActivity : AppCompatActivity() {

    class ImportProfilesDialogFragment : AlertDialogFragment<ProfilesArg, Empty>() {
        override fun AlertDialog.Builder.prepare(listener: DialogInterface.OnClickListener) {
            setTitle(R.string.add_profile_dialog).setPositiveButton(R.string.yes, listener)
                .setNegativeButton(R.string.no, listener)
                .setMessage(arg.profiles.joinToString("\n"))
        }

        override fun onClick(dialog: DialogInterface?, which: Int) {
            // Only the positive button creates profiles; the negative button falls through to
            // finishing the activity.
            if (which == DialogInterface.BUTTON_POSITIVE) for (profile in arg.profiles) ProfileManager.createProfile(
                profile
            )
            requireActivity().finish()
        }

        /**
         * Dismissing the dialog without a button, such as with back, also finishes the activity,
         * so the empty host screen does not stay open.
         */
        override fun onDismiss(dialog: DialogInterface) = requireActivity().finish()
    }

    private fun handleShareIntent(): AlertDialogFragment<ProfilesArg, Empty>? {
        // A null intent URI or a URL that parses to zero profiles yields null, which onCreate
        // treats as invalid input.
        return intent.data?.toString()?.let { Profile.parseUrl(it, null).toList() }?.takeIf { it.isNotEmpty() }
            ?.let { ImportProfilesDialogFragment().withArg(ProfilesArg(it)) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // apply returns the fragment, so the toast branch after the elvis runs only when
        // handleShareIntent returned null.
        handleShareIntent()?.apply { show(supportFragmentManager, null) } ?: let {
            Toast.makeText(this, R.string.profile_invalid_input, Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    data class ProfilesArg(val profiles: List<Profile>) : Parcelable {
        companion object CREATOR : Parcelable.Creator<ProfilesArg> {
            override fun newArray(size: Int) = arrayOfNulls<ProfilesArg>(size)
            /**
             * Reads the count first and then that many profiles, matching the order writeToParcel
             * uses; changing one side requires changing the other.
             */
            override fun createFromParcel(stream: Parcel) =
                ProfilesArg(arrayListOf<Profile>().also { list ->
                    repeat(stream.readInt()) { list.add(Profile.CREATOR.createFromParcel(stream)) }
                })
        }

        override fun describeContents() = 0
        override fun writeToParcel(stream: Parcel, flags: Int) {
            stream.writeInt(profiles.size)
            profiles.forEach { it.writeToParcel(stream, flags) }
        }
    }
}
