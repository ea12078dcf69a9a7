/*
 * Wraps the item_role_description layout, a ConstraintLayout root with a view bound as blurView
 * and a role-description text view. The inflate overloads build the tree and pass it to bind. bind
 * resolves both views once, in order, and stores them as final fields. A missing view raises an
 * exception naming its resource ID.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bribeza.chat.R;

public final class ItemRoleDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any view type at this ID binds, and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View blurView;

  @NonNull
  public final AppCompatTextView tvRoleDesc;

  private ItemRoleDescriptionBinding(@NonNull ConstraintLayout rootView, @NonNull View blurView,
      @NonNull AppCompatTextView tvRoleDesc) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.tvRoleDesc = tvRoleDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the flag check below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_role_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleDescriptionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is updated before each lookup. If blur_view exists but tv_role_desc does not, the block
    // exits with R.id.tv_role_desc, and the exception names it.
    missingId: {
      id = R.id.blur_view;
      View blurView = rootView.findViewById(id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.tv_role_desc;
      AppCompatTextView tvRoleDesc = rootView.findViewById(id);
      if (tvRoleDesc == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after both lookups and throws ClassCastException for a
      // root of another type.
      return new ItemRoleDescriptionBinding((ConstraintLayout) rootView, blurView, tvRoleDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
