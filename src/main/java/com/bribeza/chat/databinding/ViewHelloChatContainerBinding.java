/*
 * Wraps the view_hello_chat_container layout and gives typed access to a Lottie view, a masker
 * image and an unread-count TextView inside a ConstraintLayout root. bind looks up chat_header,
 * iv_user_avatar_masker and iv_user_avatar_unread_count in that order, throws on the first one
 * that is absent, and otherwise builds the binding. inflate only creates the tree and, if asked,
 * attaches it before calling bind.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bribeza.chat.R;

public final class ViewHelloChatContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here chatHeader is a child LottieAnimationView found by R.id.chat_header, not the root layout.
   */
  @NonNull
  public final LottieAnimationView chatHeader;

  @NonNull
  public final AppCompatImageView ivUserAvatarMasker;

  @NonNull
  public final TextView ivUserAvatarUnreadCount;

  private ViewHelloChatContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView chatHeader, @NonNull AppCompatImageView ivUserAvatarMasker,
      @NonNull TextView ivUserAvatarUnreadCount) {
    this.rootView = rootView;
    this.chatHeader = chatHeader;
    this.ivUserAvatarMasker = ivUserAvatarMasker;
    this.ivUserAvatarUnreadCount = ivUserAvatarUnreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHelloChatContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHelloChatContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than here, so the returned view is always the layout
    // root.
    View root = inflater.inflate(R.layout.view_hello_chat_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHelloChatContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.chat_header;
      LottieAnimationView chatHeader = rootView.findViewById(id);
      if (chatHeader == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar_masker;
      AppCompatImageView ivUserAvatarMasker = rootView.findViewById(id);
      if (ivUserAvatarMasker == null) {
        break missingId;
      }

      // Every earlier lookup has succeeded by this point; if the TextView is missing, the
      // exception names iv_user_avatar_unread_count.
      id = R.id.iv_user_avatar_unread_count;
      TextView ivUserAvatarUnreadCount = rootView.findViewById(id);
      if (ivUserAvatarUnreadCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewHelloChatContainerBinding((ConstraintLayout) rootView, chatHeader,
          ivUserAvatarMasker, ivUserAvatarUnreadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
