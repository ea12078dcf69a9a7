/*
 * Gives typed access to the seven child views of the item_chat_server_ai_art_guide layout under a
 * LinearLayout root. Every path to an instance ends in bind, which checks each id in turn and
 * either returns a complete instance or throws, naming the first view that is absent. It shares
 * bgRight, picture, prompt, ratio, resendButton and tips with ItemChatServerAiArtBinding, adds
 * goTry, and has none of that class's other seven views.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.bribeza.chat.R;

public final class ItemChatServerAiArtGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bgRight;

  @NonNull
  public final TextView goTry;

  @NonNull
  public final ImageFilterView picture;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final TextView ratio;

  @NonNull
  public final AppCompatImageView resendButton;

  @NonNull
  public final TextView tips;

  /**
   * Private, so the only way to get an instance is through bind, after all seven lookups have
   * succeeded.
   */
  private ItemChatServerAiArtGuideBinding(@NonNull LinearLayout rootView, @NonNull View bgRight,
      @NonNull TextView goTry, @NonNull ImageFilterView picture, @NonNull TextView prompt,
      @NonNull TextView ratio, @NonNull AppCompatImageView resendButton, @NonNull TextView tips) {
    this.rootView = rootView;
    this.bgRight = bgRight;
    this.goTry = goTry;
    this.picture = picture;
    this.prompt = prompt;
    this.ratio = ratio;
    this.resendButton = resendButton;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatServerAiArtGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root has no layout params until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatServerAiArtGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so bind always gets the
    // layout's own root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_chat_server_ai_art_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatServerAiArtGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.bg_right;
      View bgRight = rootView.findViewById(id);
      if (bgRight == null) {
        break missingId;
      }

      // This id is looked up as R.id.goTry in camelCase, unlike the snake_case ids around it, so
      // the layout must declare it with exactly that spelling.
      id = R.id.goTry;
      TextView goTry = rootView.findViewById(id);
      if (goTry == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageFilterView picture = rootView.findViewById(id);
      if (picture == null) {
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

      // Throws ClassCastException if the given view is not a LinearLayout, even when every child
      // lookup succeeded.
      return new ItemChatServerAiArtGuideBinding((LinearLayout) rootView, bgRight, goTry, picture,
          prompt, ratio, resendButton, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
