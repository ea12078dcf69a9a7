package com.soltanor.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.soltanor.vpn.R;

/**
 * Holds the views of R.layout.popup_update_version: title, text and the confirm button.
 */
public final class PopupUpdateVersionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView singleOk;

  private PopupUpdateVersionBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.tvTitle = rootView.findViewById(R.id.tv_title);
    this.tvSubTitle = rootView.findViewById(R.id.tv_sub_title);
    this.singleOk = rootView.findViewById(R.id.single_ok);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return new PopupUpdateVersionBinding(inflater.inflate(R.layout.popup_update_version, null, false));
  }
}
