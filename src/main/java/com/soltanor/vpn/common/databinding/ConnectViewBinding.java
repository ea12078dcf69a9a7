/*
 * Binds the connect view layout, whose ConstraintLayout root holds a connect button image, a
 * station image and a station label. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up the three children in a fixed order and stops at the first one that is
 * absent, so any binding it returns holds all three views.
 */
package com.soltanor.vpn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltanor.vpn.common.R;

public final class ConnectViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivConnectBtn;

  @NonNull
  public final ImageView ivConnectStation;

  @NonNull
  public final TextView tvConnectStation;

  private ConnectViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivConnectBtn,
      @NonNull ImageView ivConnectStation, @NonNull TextView tvConnectStation) {
    this.rootView = rootView;
    this.ivConnectBtn = ivConnectBtn;
    this.ivConnectStation = ivConnectStation;
    this.tvConnectStation = tvConnectStation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the parent's type decide the LayoutParams without attaching
    // yet. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.connect_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before searching, so breaking out of this block leaves id on the
    // view that was not found. For example, if iv_connect_station is absent, the exception names
    // it and tv_connect_station is never looked up.
    missingId: {
      id = R.id.iv_connect_btn;
      ImageView ivConnectBtn = (ImageView) rootView.findViewById(id);
      if (ivConnectBtn == null) {
        break missingId;
      }

      id = R.id.iv_connect_station;
      ImageView ivConnectStation = (ImageView) rootView.findViewById(id);
      if (ivConnectStation == null) {
        break missingId;
      }

      id = R.id.tv_connect_station;
      TextView tvConnectStation = (TextView) rootView.findViewById(id);
      if (tvConnectStation == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. Any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new ConnectViewBinding((ConstraintLayout) rootView, ivConnectBtn, ivConnectStation,
          tvConnectStation);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
