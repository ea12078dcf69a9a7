package com.soltanor.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltanor.vpn.R;

/**
 * View binding for R.layout.layout_server_list_item.
 */
public final class LayoutServerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout serverItemContainer;

  @NonNull
  public final TextView serverItemCountryName;

  @NonNull
  public final ImageView serverItemFlag;

  @NonNull
  public final ImageView serverItemSignalView;

  @NonNull
  public final ImageView serverItemStatusView;

  @NonNull
  public final TextView serverItemVipInfo;

  private LayoutServerListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout serverItemContainer, @NonNull TextView serverItemCountryName, @NonNull ImageView serverItemFlag, @NonNull ImageView serverItemSignalView, @NonNull ImageView serverItemStatusView, @NonNull TextView serverItemVipInfo) {
    this.rootView = rootView;
    this.serverItemContainer = serverItemContainer;
    this.serverItemCountryName = serverItemCountryName;
    this.serverItemFlag = serverItemFlag;
    this.serverItemSignalView = serverItemSignalView;
    this.serverItemStatusView = serverItemStatusView;
    this.serverItemVipInfo = serverItemVipInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_server_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServerListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.server_item_country_name;
      TextView serverItemCountryName = (TextView) rootView.findViewById(id);
      if (serverItemCountryName == null) {
        break missingId;
      }

      id = R.id.server_item_flag;
      ImageView serverItemFlag = (ImageView) rootView.findViewById(id);
      if (serverItemFlag == null) {
        break missingId;
      }

      id = R.id.server_item_signal_view;
      ImageView serverItemSignalView = (ImageView) rootView.findViewById(id);
      if (serverItemSignalView == null) {
        break missingId;
      }

      id = R.id.server_item_status_view;
      ImageView serverItemStatusView = (ImageView) rootView.findViewById(id);
      if (serverItemStatusView == null) {
        break missingId;
      }

      id = R.id.server_item_vip_info;
      TextView serverItemVipInfo = (TextView) rootView.findViewById(id);
      if (serverItemVipInfo == null) {
        break missingId;
      }

      LinearLayout serverItemContainer = (LinearLayout) rootView;
      return new LayoutServerListItemBinding((LinearLayout) rootView, serverItemContainer, serverItemCountryName, serverItemFlag, serverItemSignalView, serverItemStatusView, serverItemVipInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
