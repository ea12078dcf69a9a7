package com.soltanor.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltanor.vpn.R;

/**
 * Holds the views of R.layout.dialog_regions_limit: the icon, the title and the OK button.
 */
public final class DialogRegionsLimitBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView dialogRegionsTittle;

  @NonNull
  public final TextView dialogRegionsLimitOk;

  private DialogRegionsLimitBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.icon = rootView.findViewById(R.id.icon);
    this.dialogRegionsTittle = rootView.findViewById(R.id.dialog_regions_tittle);
    this.dialogRegionsLimitOk = rootView.findViewById(R.id.dialog_regions_limit_ok);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegionsLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_regions_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new DialogRegionsLimitBinding(root);
  }
}
