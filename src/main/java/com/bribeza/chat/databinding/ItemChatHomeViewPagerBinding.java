/*
 * Binds the item_chat_home_view_pager layout: a ConstraintLayout root holding a CardView, two
 * image views, three text views, a plain View and a VideoView. Both inflate overloads end in bind.
 * bind resolves the eight children in a fixed order and throws a NullPointerException naming the
 * first missing ID. Code using the returned binding can read any field without null checks.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bribeza.chat.R;

public final class ItemChatHomeViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView chat;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView entranceMask;

  @NonNull
  public final TextView name;

  /**
   * Typed as plain View, so only View methods are available without a cast. bind does not cast it,
   * so any widget type with this ID is accepted.
   */
  @NonNull
  public final View nameBackground;

  @NonNull
  public final VideoView videoView;

  private ItemChatHomeViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull TextView chat, @NonNull AppCompatImageView coverImage,
      @NonNull TextView description, @NonNull AppCompatImageView entranceMask,
      @NonNull TextView name, @NonNull View nameBackground, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.chat = chat;
    this.coverImage = coverImage;
    this.description = description;
    this.entranceMask = entranceMask;
    this.name = name;
    this.nameBackground = nameBackground;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatHomeViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflater does not turn the root's layout_ attributes into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatHomeViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the result the item's own root, which bind needs. With a parent
    // supplied, the inflater can still build layout parameters from it.
    View root = inflater.inflate(R.layout.item_chat_home_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatHomeViewPagerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order shown, so when several views are absent only the earliest is
    // reported. If both name and videoView are missing, the error names name.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.chat;
      TextView chat = (TextView) rootView.findViewById(id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.coverImage;
      AppCompatImageView coverImage = (AppCompatImageView) rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.entranceMask;
      AppCompatImageView entranceMask = (AppCompatImageView) rootView.findViewById(id);
      if (entranceMask == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameBackground;
      // No cast is needed, because findViewById already returns a View, which matches the field
      // type.
      View nameBackground = rootView.findViewById(id);
      if (nameBackground == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = (VideoView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new ItemChatHomeViewPagerBinding((ConstraintLayout) rootView, cardView, chat,
          coverImage, description, entranceMask, name, nameBackground, videoView);
    }
    // This runs only after a break, so id is the ID whose lookup returned null, resolved here to
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
