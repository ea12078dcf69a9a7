/*
 * Binds the loading dialog layout: a LinearLayout root holding one LottieAnimationView. Both
 * inflate overloads inflate the layout and call bind. bind returns only when the animation view is
 * found, so callers can start or stop the animation through the field without a null check.
 */
package com.soltanor.vpn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.soltanor.vpn.common.R;

public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  private LoadingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView loadingAnimation) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are ignored and the dialog hosting the root
    // decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below rather than by the inflater, so a true
    // value needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_animation;
      LottieAnimationView loadingAnimation = (LottieAnimationView) rootView.findViewById(id);
      if (loadingAnimation == null) {
        break missingId;
      }

      return new LoadingDialogBinding((LinearLayout) rootView, loadingAnimation);
    }
    // id still holds R.id.loading_animation here, the only lookup, so the message names the
    // animation view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
