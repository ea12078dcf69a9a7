/*
 * Binds the activity_chat_role_photo layout to typed, final fields for its root and five child
 * views. The views are a close icon, a PhotoView, a Lottie animation, an image button and a text
 * button. Both inflate overloads build the layout and pass its root to bind. bind looks up each
 * child id in turn and throws a NullPointerException naming the first one that is absent. Only
 * when all five are found does it create an instance, and the instance holds nothing but these
 * view references.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bribeza.chat.R;
import com.bribeza.chat.widget.PhotoView;

public final class ActivityChatRolePhotoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the view it receives to ConstraintLayout, so
   * a layout with a different root class fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PhotoView ivPicture;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final AppCompatImageView saveButton;

  @NonNull
  public final AppCompatTextView setBackgroundButton;

  private ActivityChatRolePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull PhotoView ivPicture,
      @NonNull LottieAnimationView lottieLoading, @NonNull AppCompatImageView saveButton,
      @NonNull AppCompatTextView setBackgroundButton) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPicture = ivPicture;
    this.lottieLoading = lottieLoading;
    this.saveButton = saveButton;
    this.setBackgroundButton = setBackgroundButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRolePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is detached and the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRolePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when a parent is given, so inflate returns the
    // layout's own root rather than the parent. bind therefore searches the right tree, and
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_chat_role_photo, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRolePhotoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Example: if iv_close is found but iv_picture is not, id still holds R.id.iv_picture when
      // the block is left. The message then names iv_picture, and the close icon already found is
      // discarded.
      id = R.id.iv_picture;
      PhotoView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = rootView.findViewById(id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.save_button;
      AppCompatImageView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.set_background_button;
      AppCompatTextView setBackgroundButton = rootView.findViewById(id);
      if (setBackgroundButton == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast comes last, so a missing id is
      // reported before a wrong root class would be.
      return new ActivityChatRolePhotoBinding((ConstraintLayout) rootView, ivClose, ivPicture,
          lottieLoading, saveButton, setBackgroundButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
