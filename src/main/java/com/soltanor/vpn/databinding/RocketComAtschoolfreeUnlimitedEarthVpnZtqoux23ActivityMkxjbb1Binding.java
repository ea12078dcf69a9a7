/*
 * Wraps a layout whose root is a LinearLayout containing one TextView with ID tv_text, and exposes
 * that TextView as a field. Callers either inflate the layout or bind an existing view, then read
 * tvText or getRoot.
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

/**
 * A view binding class for the layout rocket_com_atschoolfree_unlimited_earth_vpn_ztqoux23_activity_mkxjbb1.xml.
 */
public final class RocketComAtschoolfreeUnlimitedEarthVpnZtqoux23ActivityMkxjbb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so instances come only from bind, which has already checked that the TextView exists.
   */
  private RocketComAtschoolfreeUnlimitedEarthVpnZtqoux23ActivityMkxjbb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RocketComAtschoolfreeUnlimitedEarthVpnZtqoux23ActivityMkxjbb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-generated layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RocketComAtschoolfreeUnlimitedEarthVpnZtqoux23ActivityMkxjbb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params come from it, but adds the view manually below.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.rocket_com_atschoolfree_unlimited_earth_vpn_ztqoux23_activity_mkxjbb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RocketComAtschoolfreeUnlimitedEarthVpnZtqoux23ActivityMkxjbb1Binding bind(
      @NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup fall through to the error below, with id still
    // holding the missing ID.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new RocketComAtschoolfreeUnlimitedEarthVpnZtqoux23ActivityMkxjbb1Binding((LinearLayout) rootView, tvText);
    }
    // Resolves the numeric ID to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
