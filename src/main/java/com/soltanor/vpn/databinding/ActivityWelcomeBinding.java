/*
 * Gives typed references to the two text views of the welcome layout, whose root is a
 * LinearLayout. inflate builds the layout and hands its root to bind. bind returns a binding only
 * when both views are found and otherwise throws, naming the missing ID.
 */
package com.soltanor.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltanor.vpn.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView welcomeAccept;

  @NonNull
  public final TextView welcomePrivacy;

  private ActivityWelcomeBinding(@NonNull LinearLayout rootView, @NonNull TextView welcomeAccept,
      @NonNull TextView welcomePrivacy) {
    this.rootView = rootView;
    this.welcomeAccept = welcomeAccept;
    this.welcomePrivacy = welcomePrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the inflated view while parent still supplies its layout
    // parameters. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // welcome_accept is checked first, so if both views are absent only its name appears in the
    // message.
    missingId: {
      id = R.id.welcome_accept;
      TextView welcomeAccept = rootView.findViewById(id);
      if (welcomeAccept == null) {
        break missingId;
      }

      id = R.id.welcome_privacy;
      TextView welcomePrivacy = rootView.findViewById(id);
      if (welcomePrivacy == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityWelcomeBinding((LinearLayout) rootView, welcomeAccept, welcomePrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
