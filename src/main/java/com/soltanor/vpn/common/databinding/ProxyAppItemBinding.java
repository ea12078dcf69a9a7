/*
 * Binds one row of the per-app proxy list: a ConstraintLayout root with an app icon, an app name
 * text and a switch dot image. Rows come from either inflate overload, which delegates to bind, or
 * from bind on an existing row view. bind resolves the icon, the name and the dot in that order
 * and returns only when all three exist, so adapter code can set them without null checks.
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

public final class ProxyAppItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appProxyAppIconIv;

  @NonNull
  public final TextView appProxyAppNameTv;

  @NonNull
  public final ImageView appProxySwitchDot;

  private ProxyAppItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appProxyAppIconIv, @NonNull TextView appProxyAppNameTv,
      @NonNull ImageView appProxySwitchDot) {
    this.rootView = rootView;
    this.appProxyAppIconIv = appProxyAppIconIv;
    this.appProxyAppNameTv = appProxyAppNameTv;
    this.appProxySwitchDot = appProxySwitchDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProxyAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProxyAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the list as parent with false gives the row the parent's LayoutParams while leaving
    // attachment to the list. Attaching via addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.proxy_app_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProxyAppItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it on the first missing view. For
    // example, if app_proxy_app_name_tv is absent, the icon has been found, the exception names
    // the name text, and the switch dot is not searched.
    missingId: {
      id = R.id.app_proxy_app_icon_iv;
      ImageView appProxyAppIconIv = (ImageView) rootView.findViewById(id);
      if (appProxyAppIconIv == null) {
        break missingId;
      }

      id = R.id.app_proxy_app_name_tv;
      TextView appProxyAppNameTv = (TextView) rootView.findViewById(id);
      if (appProxyAppNameTv == null) {
        break missingId;
      }

      id = R.id.app_proxy_switch_dot;
      ImageView appProxySwitchDot = (ImageView) rootView.findViewById(id);
      if (appProxySwitchDot == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout, otherwise it throws
      // ClassCastException. The three found views become final fields.
      return new ProxyAppItemBinding((ConstraintLayout) rootView, appProxyAppIconIv,
          appProxyAppNameTv, appProxySwitchDot);
    }
    // Reached only through a break; it turns the failing numeric ID into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
