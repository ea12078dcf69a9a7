/*
 * Binds one grid item for invite channels: a RelativeLayout root with an image and a text label.
 * Either inflate overload inflates the item layout and passes the root to bind, or callers call
 * bind on a recycled item view. bind finds the image first and the label second, and throws naming
 * the first one that is missing.
 */
package com.soltanor.vpn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltanor.vpn.common.R;

public final class InviteChannelGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView inviteAppIv;

  @NonNull
  public final TextView inviteAppTv;

  private InviteChannelGridItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView inviteAppIv, @NonNull TextView inviteAppTv) {
    this.rootView = rootView;
    this.inviteAppIv = inviteAppIv;
    this.inviteAppTv = inviteAppTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteChannelGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteChannelGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the grid as parent but false gives the item suitable LayoutParams without attaching
    // it. Attaching through addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.invite_channel_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteChannelGridItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the view that was not found. A
    // missing invite_app_iv stops the search before invite_app_tv is looked up.
    missingId: {
      id = R.id.invite_app_iv;
      ImageView inviteAppIv = (ImageView) rootView.findViewById(id);
      if (inviteAppIv == null) {
        break missingId;
      }

      id = R.id.invite_app_tv;
      TextView inviteAppTv = (TextView) rootView.findViewById(id);
      if (inviteAppTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; otherwise a ClassCastException replaces
      // the missing-view error.
      return new InviteChannelGridItemBinding((RelativeLayout) rootView, inviteAppIv, inviteAppTv);
    }
    // Converts the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
