/*
 * Wraps the item_conversation_role_mini_list layout, a LinearLayoutCompat root with one required
 * AppCompatImageView. Inflation and binding are split: the inflate overloads create the tree and
 * hand it to bind. bind can also wrap a tree that already exists, for example a recycled item
 * view, and it validates the tree in the same way either way.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.bribeza.chat.R;

public final class ItemConversationRoleMiniListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView miniItemImage;

  private ItemConversationRoleMiniListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView miniItemImage) {
    this.rootView = rootView;
    this.miniItemImage = miniItemImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationRoleMiniListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached from any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationRoleMiniListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the flag check below, so the parent is used only for layout params
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_conversation_role_mini_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationRoleMiniListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // findViewById also matches the root view itself, so the image would be found even if it were
    // the root.
    missingId: {
      id = R.id.mini_item_image;
      AppCompatImageView miniItemImage = rootView.findViewById(id);
      if (miniItemImage == null) {
        break missingId;
      }

      return new ItemConversationRoleMiniListBinding((LinearLayoutCompat) rootView, miniItemImage);
    }
    // getResourceName gives the full package:type/entry form of the ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
