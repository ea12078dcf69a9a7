/*
 * Binds the item_chat_server_ai_art layout, whose root is a LinearLayout, to thirteen typed child
 * references: text fields, an image area, loading and progress indicators, and action icons.
 * inflate builds the tree and passes it to bind. bind looks up each id in a fixed order and either
 * returns a fully filled instance or throws, so once an instance exists none of its fields is
 * null. The instance keeps no state beyond these final references, and it reads or changes nothing
 * in the views it holds.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bribeza.chat.R;

public final class ItemChatServerAiArtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bgRight;

  @NonNull
  public final LinearLayout createdIndicate;

  @NonNull
  public final AppCompatImageView download;

  @NonNull
  public final TextView generatingProgress;

  @NonNull
  public final ConstraintLayout imgContent;

  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final ImageFilterView picture;

  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final TextView ratio;

  @NonNull
  public final AppCompatImageView resendButton;

  @NonNull
  public final TextView tips;

  @NonNull
  public final AppCompatImageView zoom;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ItemChatServerAiArtBinding(@NonNull LinearLayout rootView, @NonNull View bgRight,
      @NonNull LinearLayout createdIndicate, @NonNull AppCompatImageView download,
      @NonNull TextView generatingProgress, @NonNull ConstraintLayout imgContent,
      @NonNull LottieAnimationView loadingLottie, @NonNull ImageFilterView picture,
      @NonNull ProgressBar progressHorizontal, @NonNull TextView prompt, @NonNull TextView ratio,
      @NonNull AppCompatImageView resendButton, @NonNull TextView tips,
      @NonNull AppCompatImageView zoom) {
    this.rootView = rootView;
    this.bgRight = bgRight;
    this.createdIndicate = createdIndicate;
    this.download = download;
    this.generatingProgress = generatingProgress;
    this.imgContent = imgContent;
    this.loadingLottie = loadingLottie;
    this.picture = picture;
    this.progressHorizontal = progressHorizontal;
    this.prompt = prompt;
    this.ratio = ratio;
    this.resendButton = resendButton;
    this.tips = tips;
    this.zoom = zoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatServerAiArtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params stay unset until
    // the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatServerAiArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, so that bind always receives the layout's own root and
    // not the parent.
    View root = inflater.inflate(R.layout.item_chat_server_ai_art, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatServerAiArtBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // The order of these checks decides which id the exception names. If both download and zoom
      // are absent, the block is left while id still holds R.id.download, so only download is
      // reported.
      id = R.id.bg_right;
      View bgRight = rootView.findViewById(id);
      if (bgRight == null) {
        break missingId;
      }

      id = R.id.created_indicate;
      LinearLayout createdIndicate = rootView.findViewById(id);
      if (createdIndicate == null) {
        break missingId;
      }

      id = R.id.download;
      AppCompatImageView download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.generating_progress;
      TextView generatingProgress = rootView.findViewById(id);
      if (generatingProgress == null) {
        break missingId;
      }

      id = R.id.img_content;
      ConstraintLayout imgContent = rootView.findViewById(id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.loading_lottie;
      LottieAnimationView loadingLottie = rootView.findViewById(id);
      if (loadingLottie == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageFilterView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.progress_horizontal;
      ProgressBar progressHorizontal = rootView.findViewById(id);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = R.id.prompt;
      TextView prompt = rootView.findViewById(id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.ratio;
      TextView ratio = rootView.findViewById(id);
      if (ratio == null) {
        break missingId;
      }

      id = R.id.resend_button;
      AppCompatImageView resendButton = rootView.findViewById(id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.zoom;
      AppCompatImageView zoom = rootView.findViewById(id);
      if (zoom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when all thirteen children were found.
      return new ItemChatServerAiArtBinding((LinearLayout) rootView, bgRight, createdIndicate,
          download, generatingProgress, imgContent, loadingLottie, picture, progressHorizontal,
          prompt, ratio, resendButton, tips, zoom);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // names the missing view rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
