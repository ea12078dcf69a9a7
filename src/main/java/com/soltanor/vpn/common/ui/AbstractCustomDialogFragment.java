package com.soltanor.vpn.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog whose subclass gives the content view and then finds and sets up its views.
 */
public abstract class AbstractCustomDialogFragment extends DialogFragment {

    public abstract View onCreateDialogView();

    public abstract void initDialogView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return onCreateDialogView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initDialogView();
    }

    public View findViewById(int id) {
        return getView() == null ? null : getView().findViewById(id);
    }
}
