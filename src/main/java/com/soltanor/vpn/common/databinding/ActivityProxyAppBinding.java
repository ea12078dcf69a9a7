/*
 * Binds the activity_proxy_app layout, a LinearLayout root holding thirteen views found by ID: a
 * RecyclerView, a ProgressBar, five ImageViews, a LinearLayout, an appcompat Toolbar, two
 * RelativeLayouts, a Material AppBarLayout and a TextView. Callers get it either from inflate,
 * which creates the hierarchy and then binds it, or from bind on a view they already have. bind
 * fetches the views one by one in a fixed order and builds the binding only after all thirteen are
 * present. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.soltanor.vpn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.soltanor.vpn.common.R;

public final class ActivityProxyAppBinding implements ViewBinding {
  /**
   * Private root behind getRoot; it is the same view object that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView appProxyList;

  @NonNull
  public final ProgressBar appProxyProgressBar;

  @NonNull
  public final ImageView imgCustomModeStatus;

  @NonNull
  public final ImageView imgGlobalModeStatus;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final LinearLayout llCustomModeStatus;

  @NonNull
  public final ImageView menuAppProxyMore;

  @NonNull
  public final ImageView menuAppProxySelectAll;

  @NonNull
  public final Toolbar proxyToolbarView;

  @NonNull
  public final RelativeLayout rlAppProxyList;

  @NonNull
  public final RelativeLayout rlGlobalModeStatus;

  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final TextView tvProxyInfo;

  /**
   * Takes the fourteen views in the order bind finds them; it is private so no binding can hold a
   * null field.
   */
  private ActivityProxyAppBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView appProxyList, @NonNull ProgressBar appProxyProgressBar,
      @NonNull ImageView imgCustomModeStatus, @NonNull ImageView imgGlobalModeStatus,
      @NonNull ImageView ivToolbarBack, @NonNull LinearLayout llCustomModeStatus,
      @NonNull ImageView menuAppProxyMore, @NonNull ImageView menuAppProxySelectAll,
      @NonNull Toolbar proxyToolbarView, @NonNull RelativeLayout rlAppProxyList,
      @NonNull RelativeLayout rlGlobalModeStatus, @NonNull AppBarLayout toolbarContainer,
      @NonNull TextView tvProxyInfo) {
    this.rootView = rootView;
    this.appProxyList = appProxyList;
    this.appProxyProgressBar = appProxyProgressBar;
    this.imgCustomModeStatus = imgCustomModeStatus;
    this.imgGlobalModeStatus = imgGlobalModeStatus;
    this.ivToolbarBack = ivToolbarBack;
    this.llCustomModeStatus = llCustomModeStatus;
    this.menuAppProxyMore = menuAppProxyMore;
    this.menuAppProxySelectAll = menuAppProxySelectAll;
    this.proxyToolbarView = proxyToolbarView;
    this.rlAppProxyList = rlAppProxyList;
    this.rlGlobalModeStatus = rlGlobalModeStatus;
    this.toolbarContainer = toolbarContainer;
    this.tvProxyInfo = tvProxyInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProxyAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProxyAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false whatever attachToParent says. With true, LayoutInflater
    // would return the parent, and bind would then search and cast the parent instead of this
    // layout's root.
    View root = inflater.inflate(R.layout.activity_proxy_app, parent, false);
    if (attachToParent) {
      // Needs a non-null parent here; calling with attachToParent true and a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProxyAppBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // The labeled block turns every null lookup into a jump past the return to the throw below, so
    // one error path serves all thirteen lookups.
    missingId: {
      id = R.id.app_proxy_list;
      // findViewById checks rootView and its descendants, and the cast fails with
      // ClassCastException if the view under this ID has another class.
      RecyclerView appProxyList = (RecyclerView) rootView.findViewById(id);
      if (appProxyList == null) {
        break missingId;
      }

      id = R.id.app_proxy_progress_bar;
      ProgressBar appProxyProgressBar = (ProgressBar) rootView.findViewById(id);
      if (appProxyProgressBar == null) {
        break missingId;
      }

      id = R.id.img_custom_mode_status;
      ImageView imgCustomModeStatus = (ImageView) rootView.findViewById(id);
      if (imgCustomModeStatus == null) {
        break missingId;
      }

      id = R.id.img_global_mode_status;
      ImageView imgGlobalModeStatus = (ImageView) rootView.findViewById(id);
      if (imgGlobalModeStatus == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = (ImageView) rootView.findViewById(id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.ll_custom_mode_status;
      LinearLayout llCustomModeStatus = (LinearLayout) rootView.findViewById(id);
      if (llCustomModeStatus == null) {
        break missingId;
      }

      id = R.id.menu_app_proxy_more;
      ImageView menuAppProxyMore = (ImageView) rootView.findViewById(id);
      if (menuAppProxyMore == null) {
        break missingId;
      }

      id = R.id.menu_app_proxy_select_all;
      ImageView menuAppProxySelectAll = (ImageView) rootView.findViewById(id);
      if (menuAppProxySelectAll == null) {
        break missingId;
      }

      id = R.id.proxy_toolbar_view;
      // The cast targets the androidx appcompat Toolbar, so a platform android.widget.Toolbar
      // under this ID fails the cast.
      Toolbar proxyToolbarView = (Toolbar) rootView.findViewById(id);
      if (proxyToolbarView == null) {
        break missingId;
      }

      id = R.id.rl_app_proxy_list;
      RelativeLayout rlAppProxyList = (RelativeLayout) rootView.findViewById(id);
      if (rlAppProxyList == null) {
        break missingId;
      }

      id = R.id.rl_global_mode_status;
      RelativeLayout rlGlobalModeStatus = (RelativeLayout) rootView.findViewById(id);
      if (rlGlobalModeStatus == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = (AppBarLayout) rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.tv_proxy_info;
      TextView tvProxyInfo = (TextView) rootView.findViewById(id);
      if (tvProxyInfo == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null, though the root cast can still
      // fail with ClassCastException if the root is not a LinearLayout.
      return new ActivityProxyAppBinding((LinearLayout) rootView, appProxyList, appProxyProgressBar,
          imgCustomModeStatus, imgGlobalModeStatus, ivToolbarBack, llCustomModeStatus,
          menuAppProxyMore, menuAppProxySelectAll, proxyToolbarView, rlAppProxyList,
          rlGlobalModeStatus, toolbarContainer, tvProxyInfo);
    }
    // id holds the lookup that failed. For example, if only tv_proxy_info is absent, all twelve
    // earlier lookups pass and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
