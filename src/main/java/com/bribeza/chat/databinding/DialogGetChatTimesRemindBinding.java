/*
 * Binds the dialog_get_chat_times_remind layout to its ConstraintLayout root and five children: a
 * LinearLayout, two TextViews and two plain Views. Both inflate overloads create the layout and
 * delegate to bind. bind looks up every id in sequence and throws a NullPointerException naming
 * the first absent one. Otherwise it returns an instance whose fields never change.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bribeza.chat.R;

public final class DialogGetChatTimesRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a LinearLayout, so any click handling or child changes on it are done by callers
   * through this reference.
   */
  @NonNull
  public final LinearLayout llChatRemindBtn;

  @NonNull
  public final TextView tvGetTime;

  @NonNull
  public final TextView tvVipRewardDesc;

  /**
   * Plain View, like viewChatRemindTop, so only generic View methods such as visibility or
   * background are available without a cast.
   */
  @NonNull
  public final View viewChatRemindBottom;

  @NonNull
  public final View viewChatRemindTop;

  /**
   * Private, so only bind creates instances. The two View parameters share a type, so swapping
   * them would compile but exchange the top and bottom references.
   */
  private DialogGetChatTimesRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llChatRemindBtn, @NonNull TextView tvGetTime,
      @NonNull TextView tvVipRewardDesc, @NonNull View viewChatRemindBottom,
      @NonNull View viewChatRemindTop) {
    this.rootView = rootView;
    this.llChatRemindBtn = llChatRemindBtn;
    this.tvGetTime = tvGetTime;
    this.tvVipRewardDesc = tvVipRewardDesc;
    this.viewChatRemindBottom = viewChatRemindBottom;
    this.viewChatRemindTop = viewChatRemindTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetChatTimesRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetChatTimesRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives this layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_get_chat_times_remind, parent, false);
    if (attachToParent) {
      // Called only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetChatTimesRemindBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.ll_chat_remind_btn;
      LinearLayout llChatRemindBtn = rootView.findViewById(id);
      if (llChatRemindBtn == null) {
        break missingId;
      }

      id = R.id.tv_get_time;
      TextView tvGetTime = rootView.findViewById(id);
      if (tvGetTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_reward_desc;
      TextView tvVipRewardDesc = rootView.findViewById(id);
      if (tvVipRewardDesc == null) {
        break missingId;
      }

      // Example: if the first three ids resolve but view_chat_remind_bottom does not, the
      // exception names view_chat_remind_bottom, and view_chat_remind_top is never checked.
      id = R.id.view_chat_remind_bottom;
      View viewChatRemindBottom = rootView.findViewById(id);
      if (viewChatRemindBottom == null) {
        break missingId;
      }

      id = R.id.view_chat_remind_top;
      View viewChatRemindTop = rootView.findViewById(id);
      if (viewChatRemindTop == null) {
        break missingId;
      }

      // Reached once all five lookups succeed; the ConstraintLayout cast is the last step that can
      // fail.
      return new DialogGetChatTimesRemindBinding((ConstraintLayout) rootView, llChatRemindBtn,
          tvGetTime, tvVipRewardDesc, viewChatRemindBottom, viewChatRemindTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
