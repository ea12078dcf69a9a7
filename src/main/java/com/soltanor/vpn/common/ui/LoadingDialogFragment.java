package com.soltanor.vpn.common.ui;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.soltanor.vpn.common.databinding.LoadingDialogBinding;

/**
 * A loading animation shown while a request runs.
 */
public class LoadingDialogFragment extends AbstractCustomDialogFragment {
    private DialogInterface.OnDismissListener mOnDismissListener;
    private boolean isShow;

    @Override
    public View onCreateDialogView() {
        return LoadingDialogBinding.inflate(LayoutInflater.from(getContext())).getRoot();
    }

    @Override
    public void initDialogView() {
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    public boolean isShow() {
        return isShow;
    }

    @Override
    public void showNow(@NonNull FragmentManager manager, String tag) {
        super.showNow(manager, tag);
        isShow = true;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        isShow = false;
        if (mOnDismissListener != null) mOnDismissListener.onDismiss(dialog);
    }
}
