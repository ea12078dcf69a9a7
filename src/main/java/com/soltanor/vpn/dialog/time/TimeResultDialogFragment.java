package com.soltanor.vpn.dialog.time;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.soltanor.vpn.R;
import com.soltanor.vpn.common.tool.TimeFormatUtils;

/**
 * Tells the user how much connect time was just added.
 */
public class TimeResultDialogFragment extends DialogFragment {

    private static final String KEY_SECONDS = "key_seconds";

    public static void shoTimeResultDialogFragment(FragmentManager fragmentManager, int seconds) {
        TimeResultDialogFragment fragment = new TimeResultDialogFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_SECONDS, seconds);
        fragment.setArguments(args);
        fragment.show(fragmentManager, TimeResultDialogFragment.class.getSimpleName());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        String time = TimeFormatUtils.formatMinutesOrHours(requireArguments().getInt(KEY_SECONDS));
        return new AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.dialog_time_result, time))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
