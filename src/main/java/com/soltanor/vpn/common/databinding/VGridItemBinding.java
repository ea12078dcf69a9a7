/*
 * Binds the v_grid_item layout to typed fields: inflate builds the view tree and hands it to bind,
 * which checks that the image and title children exist and wraps them together with the root. The
 * root is a MaterialRippleLayout and is reused as itemContainer, so both fields point at the same
 * view.
 */
package com.soltanor.vpn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltanor.vpn.common.R;
import com.telsavio.telsavio.ad.ui.MaterialRippleLayout;

public final class VGridItemBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final MaterialRippleLayout itemContainer;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvTitle;

  private VGridItemBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull MaterialRippleLayout itemContainer, @NonNull ImageView ivContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivContent = ivContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the item root rather than the parent;
    // adding it afterwards keeps that root when attachToParent is true.
    View root = inflater.inflate(R.layout.v_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VGridItemBinding bind(@NonNull View rootView) {
    MaterialRippleLayout itemContainer = (MaterialRippleLayout) rootView;

    int id;
    // Each failed lookup breaks out with id still holding the ID that was not found, so the
    // message below names that view, for example the tv_title resource name when only the image
    // exists.
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VGridItemBinding((MaterialRippleLayout) rootView, itemContainer, ivContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
