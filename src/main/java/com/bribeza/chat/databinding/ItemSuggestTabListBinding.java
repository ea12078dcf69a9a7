/*
 * Inflates or wraps the item_suggest_tab_list layout and holds typed references to its
 * LinearLayoutCompat root, its tab name text view and its tab underline frame. Both inflate
 * overloads end in bind, which looks up each required child by ID and fails fast if one is absent,
 * so a returned binding always has every field set.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.bribeza.chat.R;

public final class ItemSuggestTabListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvTabName;

  @NonNull
  public final FrameLayout tvTabUnder;

  private ItemSuggestTabListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvTabName, @NonNull FrameLayout tvTabUnder) {
    this.rootView = rootView;
    this.tvTabName = tvTabName;
    this.tvTabUnder = tvTabUnder;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestTabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false and the view is added by hand below, so inflate returns
    // the layout root rather than the parent, while a non-null parent still supplies layout params
    // for that root.
    View root = inflater.inflate(R.layout.item_suggest_tab_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestTabListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it holding the first missing view's ID
    // for the message below.
    missingId: {
      id = R.id.tv_tab_name;
      AppCompatTextView tvTabName = rootView.findViewById(id);
      if (tvTabName == null) {
        break missingId;
      }

      id = R.id.tv_tab_under;
      FrameLayout tvTabUnder = rootView.findViewById(id);
      if (tvTabUnder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new ItemSuggestTabListBinding((LinearLayoutCompat) rootView, tvTabName, tvTabUnder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
