/*
 * Binds the proxy option dialog layout: a ConstraintLayout root with two LinearLayout rows for
 * cancel and import and a RelativeLayout row for output. The inflate overloads inflate the layout
 * and delegate to bind. bind resolves the three rows in a fixed order and returns only when every
 * one is found, so callers can use the fields without null checks.
 */
package com.soltanor.vpn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltanor.vpn.common.R;

public final class DialogProxyOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout rlProxyOptionCancel;

  @NonNull
  public final LinearLayout rlProxyOptionImport;

  @NonNull
  public final RelativeLayout rlProxyOptionOutput;

  private DialogProxyOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout rlProxyOptionCancel, @NonNull LinearLayout rlProxyOptionImport,
      @NonNull RelativeLayout rlProxyOptionOutput) {
    this.rootView = rootView;
    this.rlProxyOptionCancel = rlProxyOptionCancel;
    this.rlProxyOptionImport = rlProxyOptionImport;
    this.rlProxyOptionOutput = rlProxyOptionOutput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProxyOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived LayoutParams. The dialog or
    // container that later receives the root decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProxyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so a true attachToParent with a null parent cannot
    // succeed. The parent is still passed here so its LayoutParams type is used.
    View root = inflater.inflate(R.layout.dialog_proxy_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProxyOptionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and read after the block ends. A break therefore leaves
    // it naming the first missing row, and later rows are not searched.
    missingId: {
      id = R.id.rl_proxy_option_cancel;
      LinearLayout rlProxyOptionCancel = (LinearLayout) rootView.findViewById(id);
      if (rlProxyOptionCancel == null) {
        break missingId;
      }

      id = R.id.rl_proxy_option_import;
      LinearLayout rlProxyOptionImport = (LinearLayout) rootView.findViewById(id);
      if (rlProxyOptionImport == null) {
        break missingId;
      }

      id = R.id.rl_proxy_option_output;
      // The output row is a RelativeLayout, unlike the two LinearLayout rows. If this ID sits on a
      // view of another type, the cast throws ClassCastException rather than reaching the null
      // check.
      RelativeLayout rlProxyOptionOutput = (RelativeLayout) rootView.findViewById(id);
      if (rlProxyOptionOutput == null) {
        break missingId;
      }

      return new DialogProxyOptionBinding((ConstraintLayout) rootView, rlProxyOptionCancel,
          rlProxyOptionImport, rlProxyOptionOutput);
    }
    // Reached only through a break. It converts the failing numeric ID into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
