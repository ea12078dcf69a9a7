/*
 * Wraps the item_dialog_chat_role_list_item layout, a ConstraintLayout root with an image inside a
 * CardView, three text views, and the root exposed again as crlItemWrap. inflate builds the tree
 * and passes it to bind. bind resolves five child views in a fixed order and throws for the first
 * one missing. The binding then keeps every reference as a final field for direct access.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bribeza.chat.R;

public final class ItemDialogChatRoleListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView crlImage;

  /**
   * Refers to the same object as the root, so changes made through either reference act on one
   * view.
   */
  @NonNull
  public final ConstraintLayout crlItemWrap;

  @NonNull
  public final TextView crlMessage;

  @NonNull
  public final TextView crlName;

  @NonNull
  public final TextView crlUnreadCount;

  @NonNull
  public final CardView imageContainer;

  private ItemDialogChatRoleListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView crlImage, @NonNull ConstraintLayout crlItemWrap,
      @NonNull TextView crlMessage, @NonNull TextView crlName, @NonNull TextView crlUnreadCount,
      @NonNull CardView imageContainer) {
    this.rootView = rootView;
    this.crlImage = crlImage;
    this.crlItemWrap = crlItemWrap;
    this.crlMessage = crlMessage;
    this.crlName = crlName;
    this.crlUnreadCount = crlUnreadCount;
    this.imageContainer = imageContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogChatRoleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogChatRoleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the flag check below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_chat_role_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogChatRoleListItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The lookups run in field order and id tracks the current one. If crl_image and crl_message
    // exist but crl_name is absent, the exception names crl_name and the later two IDs are never
    // searched.
    missingId: {
      id = R.id.crl_image;
      ImageView crlImage = rootView.findViewById(id);
      if (crlImage == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so it can never be reported missing. A root
      // that is not a ConstraintLayout throws ClassCastException here, after the crl_image lookup.
      ConstraintLayout crlItemWrap = (ConstraintLayout) rootView;

      id = R.id.crl_message;
      TextView crlMessage = rootView.findViewById(id);
      if (crlMessage == null) {
        break missingId;
      }

      id = R.id.crl_name;
      TextView crlName = rootView.findViewById(id);
      if (crlName == null) {
        break missingId;
      }

      id = R.id.crl_unread_count;
      TextView crlUnreadCount = rootView.findViewById(id);
      if (crlUnreadCount == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      CardView imageContainer = rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and crlItemWrap.
      return new ItemDialogChatRoleListItemBinding((ConstraintLayout) rootView, crlImage,
          crlItemWrap, crlMessage, crlName, crlUnreadCount, imageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
