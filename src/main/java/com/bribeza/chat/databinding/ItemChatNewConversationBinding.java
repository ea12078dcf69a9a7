/*
 * Binds the item_chat_new_conversation layout: a ConstraintLayout root with two plain Views and
 * one TextView. inflate creates the tree and passes its root to bind. bind finds the three
 * children in order and throws a NullPointerException naming the first absent ID.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bribeza.chat.R;

public final class ItemChatNewConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View fields, so bind stores them without any cast and accepts any view type under these
   * IDs.
   */
  @NonNull
  public final View leftLine;

  @NonNull
  public final View rightLine;

  @NonNull
  public final TextView tvContextCleaned;

  private ItemChatNewConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View leftLine, @NonNull View rightLine, @NonNull TextView tvContextCleaned) {
    this.rootView = rootView;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.tvContextCleaned = tvContextCleaned;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatNewConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatNewConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view equal to this layout's root. Attaching, if
    // requested, follows through addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.item_chat_new_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatNewConversationBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // If right_line is missing, left_line has already been found, id holds R.id.right_line, and
    // the tv_context_cleaned lookup never runs.
    missingId: {
      id = R.id.left_line;
      View leftLine = rootView.findViewById(id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.right_line;
      View rightLine = rootView.findViewById(id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.tv_context_cleaned;
      TextView tvContextCleaned = (TextView) rootView.findViewById(id);
      if (tvContextCleaned == null) {
        break missingId;
      }

      return new ItemChatNewConversationBinding((ConstraintLayout) rootView, leftLine, rightLine,
          tvContextCleaned);
    }
    // The name is looked up in the root view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
