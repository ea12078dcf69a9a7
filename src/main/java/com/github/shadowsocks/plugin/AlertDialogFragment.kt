package com.github.shadowsocks.plugin

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment

/**
 * An alert dialog built by prepare, carrying its argument across recreation.
 */
abstract class AlertDialogFragment<Arg : Parcelable, Ret : Parcelable?> : AppCompatDialogFragment(),
    DialogInterface.OnClickListener {
    protected abstract fun AlertDialog.Builder.prepare(listener: DialogInterface.OnClickListener)

    @Suppress("DEPRECATION")
    protected val arg by lazy { requireArguments().getParcelable<Arg>("arg")!! }

    fun withArg(arg: Arg) = apply { arguments = Bundle().apply { putParcelable("arg", arg) } }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).also { it.prepare(this) }.create()
}

/**
 * The result of a dialog that returns nothing.
 */
class Empty : Parcelable {
    companion object CREATOR : Parcelable.Creator<Empty> {
        override fun createFromParcel(parcel: Parcel) = Empty()
        override fun newArray(size: Int) = arrayOfNulls<Empty>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = Unit
}
