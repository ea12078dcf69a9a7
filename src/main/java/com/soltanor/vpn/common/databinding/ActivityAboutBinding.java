/*
 * Holds typed references to the root ConstraintLayout of the activity_about layout and to six
 * views inside it, found by ID. Both inflate overloads end in bind, so a binding exists only once
 * every listed ID is found under the root. bind also works alone on a view that is already
 * inflated, and getRoot then returns that view. A missing view stops bind with a
 * NullPointerException that names the ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltanor.vpn.common.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutAppNameTv;

  @NonNull
  public final TextView aboutAppVersionTv;

  @NonNull
  public final RelativeLayout aboutCheckForUpdatesLayout;

  @NonNull
  public final RelativeLayout aboutPrivacyPolicyLayout;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ConstraintLayout layoutTop;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutAppNameTv, @NonNull TextView aboutAppVersionTv,
      @NonNull RelativeLayout aboutCheckForUpdatesLayout,
      @NonNull RelativeLayout aboutPrivacyPolicyLayout, @NonNull ImageView ivPrivacy,
      @NonNull ConstraintLayout layoutTop) {
    this.rootView = rootView;
    this.aboutAppNameTv = aboutAppNameTv;
    this.aboutAppVersionTv = aboutAppVersionTv;
    this.aboutCheckForUpdatesLayout = aboutCheckForUpdatesLayout;
    this.aboutPrivacyPolicyLayout = aboutPrivacyPolicyLayout;
    this.ivPrivacy = ivPrivacy;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so bind receives the inflated root rather than
    // the parent, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out of this block and skips the return, so the exception below names
    // the first absent ID in this order, not every missing one.
    missingId: {
      id = R.id.about_app_name_tv;
      TextView aboutAppNameTv = (TextView) rootView.findViewById(id);
      if (aboutAppNameTv == null) {
        break missingId;
      }

      id = R.id.about_app_version_tv;
      TextView aboutAppVersionTv = (TextView) rootView.findViewById(id);
      if (aboutAppVersionTv == null) {
        break missingId;
      }

      id = R.id.about_check_for_updates_layout;
      RelativeLayout aboutCheckForUpdatesLayout = (RelativeLayout) rootView.findViewById(id);
      if (aboutCheckForUpdatesLayout == null) {
        break missingId;
      }

      id = R.id.about_privacy_policy_layout;
      RelativeLayout aboutPrivacyPolicyLayout = (RelativeLayout) rootView.findViewById(id);
      if (aboutPrivacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.iv_privacy;
      ImageView ivPrivacy = (ImageView) rootView.findViewById(id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = (ConstraintLayout) rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root of another type fails here
      // with ClassCastException.
      return new ActivityAboutBinding((ConstraintLayout) rootView, aboutAppNameTv,
          aboutAppVersionTv, aboutCheckForUpdatesLayout, aboutPrivacyPolicyLayout, ivPrivacy,
          layoutTop);
    }
    // getResourceName returns a name in package:type/entry form, such as one ending in
    // id/about_app_name_tv when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
