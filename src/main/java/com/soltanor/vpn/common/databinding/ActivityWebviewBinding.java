/*
 * Wraps the inflated webview activity layout: a LinearLayout root holding one CustomWebView. Both
 * inflate overloads end in bind, and callers can also call bind on a root they already have. bind
 * looks the web view up once, so later code reads a field instead of searching the view tree
 * again.
 */
package com.soltanor.vpn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltanor.vpn.common.R;
import com.soltanor.vpn.common.webview.CustomWebView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomWebView wvCommonWebviewWebview;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomWebView wvCommonWebviewWebview) {
    this.rootView = rootView;
    this.wvCommonWebviewWebview = wvCommonWebviewWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build LayoutParams from, so the root's own
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wv_common_webview_webview;
      CustomWebView wvCommonWebviewWebview = (CustomWebView) rootView.findViewById(id);
      if (wvCommonWebviewWebview == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((LinearLayout) rootView, wvCommonWebviewWebview);
    }
    // At this point id still holds the ID whose lookup returned null, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
