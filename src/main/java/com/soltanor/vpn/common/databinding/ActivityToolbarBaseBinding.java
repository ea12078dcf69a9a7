/*
 * Binds the activity_toolbar_base layout: a root FrameLayout, an inner FrameLayout, an ImageView,
 * a TextView and an appcompat Toolbar, the last four found by ID. inflate builds the tree and
 * delegates to bind. bind resolves the IDs in declared order and builds the binding only if none
 * is null; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.soltanor.vpn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.soltanor.vpn.common.R;

public final class ActivityToolbarBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentWrapperView;

  @NonNull
  public final ImageView toolbarBackIv;

  @NonNull
  public final TextView toolbarTitleTv;

  @NonNull
  public final Toolbar toolbarView;

  /**
   * The root and all four view parameters come from bind, which has already rejected nulls.
   */
  private ActivityToolbarBaseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentWrapperView, @NonNull ImageView toolbarBackIv,
      @NonNull TextView toolbarTitleTv, @NonNull Toolbar toolbarView) {
    this.rootView = rootView;
    this.contentWrapperView = contentWrapperView;
    this.toolbarBackIv = toolbarBackIv;
    this.toolbarTitleTv = toolbarTitleTv;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolbarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolbarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's root even when a parent is given,
    // and that root is what bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.activity_toolbar_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolbarBaseBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.content_wrapper_view;
      // Shares the FrameLayout type with the root, but the root comes from the argument while this
      // view comes from its ID.
      FrameLayout contentWrapperView = (FrameLayout) rootView.findViewById(id);
      if (contentWrapperView == null) {
        break missingId;
      }

      id = R.id.toolbar_back_iv;
      ImageView toolbarBackIv = (ImageView) rootView.findViewById(id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      id = R.id.toolbar_title_tv;
      TextView toolbarTitleTv = (TextView) rootView.findViewById(id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      Toolbar toolbarView = (Toolbar) rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }

      return new ActivityToolbarBaseBinding((FrameLayout) rootView, contentWrapperView,
          toolbarBackIv, toolbarTitleTv, toolbarView);
    }
    // For example, a tree with content_wrapper_view and toolbar_back_iv but no toolbar_title_tv
    // breaks on the third lookup, so the message names toolbar_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
