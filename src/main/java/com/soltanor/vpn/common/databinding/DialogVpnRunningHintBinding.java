/*
 * Binds the VPN running hint dialog layout: a ConstraintLayout root with two text views for a
 * start button and a start message, an icon, a close image and a title text. Each inflate overload
 * inflates the layout and hands the root to bind. bind checks the five children one after another
 * and returns a binding only when all five exist.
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

public final class DialogVpnRunningHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogVpnRunningStatusStartBtn;

  @NonNull
  public final TextView dialogVpnRunningStatusStartMsg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivUnFinishClose;

  @NonNull
  public final TextView tvGetTimeSecTitle;

  private DialogVpnRunningHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogVpnRunningStatusStartBtn,
      @NonNull TextView dialogVpnRunningStatusStartMsg, @NonNull ImageView ivIcon,
      @NonNull ImageView ivUnFinishClose, @NonNull TextView tvGetTimeSecTitle) {
    this.rootView = rootView;
    this.dialogVpnRunningStatusStartBtn = dialogVpnRunningStatusStartBtn;
    this.dialogVpnRunningStatusStartMsg = dialogVpnRunningStatusStartMsg;
    this.ivIcon = ivIcon;
    this.ivUnFinishClose = ivUnFinishClose;
    this.tvGetTimeSecTitle = tvGetTimeSecTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVpnRunningHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root's layout_ attributes are dropped, which suits a root that
    // a dialog window will size itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVpnRunningHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching, when asked for, happens through
    // parent.addView below. That makes a non-null parent a precondition of attachToParent true.
    View root = inflater.inflate(R.layout.dialog_vpn_running_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVpnRunningHintBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the same order as the constructor parameters. A break leaves id on the
    // failing view, so if iv_icon is missing, both text views have been found, the exception names
    // iv_icon, and the last two views are never searched.
    missingId: {
      id = R.id.dialog_vpn_running_status_start_btn;
      TextView dialogVpnRunningStatusStartBtn = (TextView) rootView.findViewById(id);
      if (dialogVpnRunningStatusStartBtn == null) {
        break missingId;
      }

      id = R.id.dialog_vpn_running_status_start_msg;
      TextView dialogVpnRunningStatusStartMsg = (TextView) rootView.findViewById(id);
      if (dialogVpnRunningStatusStartMsg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_un_finish_close;
      ImageView ivUnFinishClose = (ImageView) rootView.findViewById(id);
      if (ivUnFinishClose == null) {
        break missingId;
      }

      id = R.id.tv_get_time_sec_title;
      TextView tvGetTimeSecTitle = (TextView) rootView.findViewById(id);
      if (tvGetTimeSecTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed. The five found views
      // are then stored as final fields.
      return new DialogVpnRunningHintBinding((ConstraintLayout) rootView,
          dialogVpnRunningStatusStartBtn, dialogVpnRunningStatusStartMsg, ivIcon, ivUnFinishClose,
          tvGetTimeSecTitle);
    }
    // getResourceName gives the readable name of the ID left in id, which always belongs to the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
