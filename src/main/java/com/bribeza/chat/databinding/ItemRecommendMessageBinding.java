/*
 * Wraps the item_recommend_message layout, a CardView root with a RealtimeBlurView and a message
 * text view, both required. The inflate overloads inflate the tree and delegate to bind. bind
 * resolves the blur view, then the text view, and throws on the first one missing. The binding
 * keeps both references so callers can update them without searching the tree.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.github.mmin18.widget.RealtimeBlurView;
import com.bribeza.chat.R;

public final class ItemRecommendMessageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as the blur library's view class, so the layout must declare that class at this ID or
   * the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final AppCompatTextView tvMessage;

  private ItemRecommendMessageBinding(@NonNull CardView rootView,
      @NonNull RealtimeBlurView blurView, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The flag check below does the attaching and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendMessageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // If blur_view is missing, the block exits at once with id set to R.id.blur_view, so
    // tv_message is never searched.
    missingId: {
      id = R.id.blur_view;
      RealtimeBlurView blurView = rootView.findViewById(id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new ItemRecommendMessageBinding((CardView) rootView, blurView, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
