/*
 * Binds the dialog_quit_chat_dialog layout: a ConstraintLayout root holding an icon and three text
 * views, two of them named as cancel and confirm buttons. The inflate overloads build the view
 * tree and delegate to bind. bind resolves the four children in order and throws a
 * NullPointerException naming the first absent ID, so a returned binding has every field set.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bribeza.chat.R;

public final class DialogQuitChatDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQuitChatIcon;

  @NonNull
  public final TextView tvQuitChatCancelBtn;

  @NonNull
  public final TextView tvQuitChatConfirmBtn;

  @NonNull
  public final TextView tvQuitChatTitle;

  /**
   * The constructor is private, so every instance passes through bind's checks first.
   */
  private DialogQuitChatDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQuitChatIcon, @NonNull TextView tvQuitChatCancelBtn,
      @NonNull TextView tvQuitChatConfirmBtn, @NonNull TextView tvQuitChatTitle) {
    this.rootView = rootView;
    this.ivQuitChatIcon = ivQuitChatIcon;
    this.tvQuitChatCancelBtn = tvQuitChatCancelBtn;
    this.tvQuitChatConfirmBtn = tvQuitChatConfirmBtn;
    this.tvQuitChatTitle = tvQuitChatTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuitChatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuitChatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the root that bind expects.
    // Attaching is done afterwards through addView.
    View root = inflater.inflate(R.layout.dialog_quit_chat_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuitChatDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_quit_chat_icon;
      ImageView ivQuitChatIcon = (ImageView) rootView.findViewById(id);
      if (ivQuitChatIcon == null) {
        break missingId;
      }

      // The cancel and confirm controls are looked up as TextViews. A different widget type under
      // these IDs throws ClassCastException.
      id = R.id.tv_quit_chat_cancel_btn;
      TextView tvQuitChatCancelBtn = (TextView) rootView.findViewById(id);
      if (tvQuitChatCancelBtn == null) {
        break missingId;
      }

      id = R.id.tv_quit_chat_confirm_btn;
      TextView tvQuitChatConfirmBtn = (TextView) rootView.findViewById(id);
      if (tvQuitChatConfirmBtn == null) {
        break missingId;
      }

      id = R.id.tv_quit_chat_title;
      TextView tvQuitChatTitle = (TextView) rootView.findViewById(id);
      if (tvQuitChatTitle == null) {
        break missingId;
      }

      return new DialogQuitChatDialogBinding((ConstraintLayout) rootView, ivQuitChatIcon,
          tvQuitChatCancelBtn, tvQuitChatConfirmBtn, tvQuitChatTitle);
    }
    // This line is reached only through a break, so id names the lookup that returned null. For
    // instance, a missing tv_quit_chat_title, after the three earlier lookups succeed, leaves id
    // at R.id.tv_quit_chat_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
