/*
 * Holds typed references to the root ConstraintLayout and the three child views of the
 * item_chat_retry_response layout, so callers need no lookups of their own. Both inflate overloads
 * build the view tree and hand it to bind. bind finds buttonLayout, editButton and retryButton by
 * id and builds an instance only when all three exist, otherwise it throws. Code that already has
 * an inflated tree can call bind directly.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bribeza.chat.R;

public final class ItemChatRetryResponseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final AppCompatImageView editButton;

  @NonNull
  public final AppCompatImageView retryButton;

  private ItemChatRetryResponseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull AppCompatImageView editButton,
      @NonNull AppCompatImageView retryButton) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.editButton = editButton;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRetryResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent, and the caller sets
    // them when it adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRetryResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without adding it; the add happens below. Calling with attachToParent true and a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_chat_retry_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRetryResponseBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.button_layout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.edit_button;
      AppCompatImageView editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.retry_button;
      AppCompatImageView retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when all three children were found.
      return new ItemChatRetryResponseBinding((ConstraintLayout) rootView, buttonLayout, editButton,
          retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
