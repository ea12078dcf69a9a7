/*
 * Maps the activity_conversation layout onto 28 typed, final child-view fields plus the root.
 * Callers get an instance from an inflate overload, which creates the layout and forwards its root
 * to bind. They can also call bind directly on a tree already inflated from this layout. bind
 * resolves every id against that root in a fixed sequence and builds the object only when all 28
 * are present. The first absent id stops the search and is named in a NullPointerException. No
 * other state is kept, and none of the references can be reassigned after construction.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bribeza.chat.R;
import com.bribeza.chat.widget.HelloChatContainerView;

public final class ActivityConversationBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same object bind received, cast to
   * ConstraintLayout, so a layout whose root is another class fails during binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView aiBtn;

  @NonNull
  public final ConstraintLayout aiGuide;

  /**
   * Declared as plain View, like reset and vipStatusContainer, so only the View API is reachable
   * through this field without a cast.
   */
  @NonNull
  public final View bottomBackground;

  @NonNull
  public final AppCompatImageView conversationBg;

  @NonNull
  public final LinearLayout conversationNavWrap;

  @NonNull
  public final TextView conversationPd;

  @NonNull
  public final TextView goTry;

  @NonNull
  public final AppCompatImageView guideClose;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout inputActionWrap;

  @NonNull
  public final AppCompatImageView inspirationButton;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final AppCompatEditText messageInput;

  @NonNull
  public final AppCompatImageView messageSend;

  @NonNull
  public final ConstraintLayout recommendTipLayout;

  @NonNull
  public final RecyclerView recommendTipList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View reset;

  /**
   * The declared class comes from the app's widget package. findViewById is generic, so bind
   * assigns the result straight to this type, and a view of another class under roleList throws
   * ClassCastException at that assignment.
   */
  @NonNull
  public final HelloChatContainerView roleList;

  @NonNull
  public final ImageFilterView sdImage;

  @NonNull
  public final CardView taskBeingGenerated;

  @NonNull
  public final CardView taskSuccess;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView viewImage;

  @NonNull
  public final TextView viewSdTask;

  @NonNull
  public final View vipStatusContainer;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the 29
   * arguments is null. Many parameters share a type: nine TextViews, five AppCompatImageViews,
   * three plain Views. Swapping two of them would still compile but store the wrong view, so this
   * order must match the call in bind exactly.
   */
  private ActivityConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView aiBtn, @NonNull ConstraintLayout aiGuide,
      @NonNull View bottomBackground, @NonNull AppCompatImageView conversationBg,
      @NonNull LinearLayout conversationNavWrap, @NonNull TextView conversationPd,
      @NonNull TextView goTry, @NonNull AppCompatImageView guideClose,
      @NonNull AppCompatImageView icon, @NonNull ConstraintLayout inputActionWrap,
      @NonNull AppCompatImageView inspirationButton, @NonNull ImageView ivToolbarBack,
      @NonNull AppCompatEditText messageInput, @NonNull AppCompatImageView messageSend,
      @NonNull ConstraintLayout recommendTipLayout, @NonNull RecyclerView recommendTipList,
      @NonNull RecyclerView recyclerView, @NonNull View reset,
      @NonNull HelloChatContainerView roleList, @NonNull ImageFilterView sdImage,
      @NonNull CardView taskBeingGenerated, @NonNull CardView taskSuccess, @NonNull TextView tips,
      @NonNull TextView title, @NonNull TextView tvRoleName, @NonNull TextView viewImage,
      @NonNull TextView viewSdTask, @NonNull View vipStatusContainer) {
    this.rootView = rootView;
    this.aiBtn = aiBtn;
    this.aiGuide = aiGuide;
    this.bottomBackground = bottomBackground;
    this.conversationBg = conversationBg;
    this.conversationNavWrap = conversationNavWrap;
    this.conversationPd = conversationPd;
    this.goTry = goTry;
    this.guideClose = guideClose;
    this.icon = icon;
    this.inputActionWrap = inputActionWrap;
    this.inspirationButton = inspirationButton;
    this.ivToolbarBack = ivToolbarBack;
    this.messageInput = messageInput;
    this.messageSend = messageSend;
    this.recommendTipLayout = recommendTipLayout;
    this.recommendTipList = recommendTipList;
    this.recyclerView = recyclerView;
    this.reset = reset;
    this.roleList = roleList;
    this.sdImage = sdImage;
    this.taskBeingGenerated = taskBeingGenerated;
    this.taskSuccess = taskSuccess;
    this.tips = tips;
    this.title = title;
    this.tvRoleName = tvRoleName;
    this.viewImage = viewImage;
    this.viewSdTask = viewSdTask;
    this.vipStatusContainer = vipStatusContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root itself rather than a copy or a child. It holds every other field of
    // this object in its tree.
    return rootView;
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching gives a detached root. With no container passed, the
    // inflater has no parent from which to build layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off even when a parent is supplied. Attaching here would make
    // inflate return the parent, and bind would then search the parent's whole tree.
    View root = inflater.inflate(R.layout.activity_conversation, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent. With false, the
      // parent may be null or only passed for layout params.
      parent.addView(root);
    }
    // Returns whatever bind produces; a missing child view surfaces here as a NullPointerException
    // from inside inflate.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, provided its root is a ConstraintLayout and it
   * contains all 28 ids.
   */
  @NonNull
  public static ActivityConversationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      // Ids are checked in this fixed sequence. If several are missing, only the first one reached
      // is reported, so correcting it can expose the next on a later run.
      id = R.id.ai_btn;
      // findViewById checks the root and all its descendants. If an id appears more than once, the
      // first match in the traversal is bound.
      LottieAnimationView aiBtn = rootView.findViewById(id);
      if (aiBtn == null) {
        break missingId;
      }

      id = R.id.ai_guide;
      ConstraintLayout aiGuide = rootView.findViewById(id);
      if (aiGuide == null) {
        break missingId;
      }

      // R.id fields exist for any id defined in the app's resources. An id removed from this
      // layout but still used in another one therefore compiles here and fails only at runtime.
      id = R.id.bottomBackground;
      View bottomBackground = rootView.findViewById(id);
      if (bottomBackground == null) {
        break missingId;
      }

      id = R.id.conversation_bg;
      AppCompatImageView conversationBg = rootView.findViewById(id);
      if (conversationBg == null) {
        break missingId;
      }

      id = R.id.conversation_nav_wrap;
      LinearLayout conversationNavWrap = rootView.findViewById(id);
      if (conversationNavWrap == null) {
        break missingId;
      }

      id = R.id.conversation_pd;
      TextView conversationPd = rootView.findViewById(id);
      if (conversationPd == null) {
        break missingId;
      }

      id = R.id.go_try;
      TextView goTry = rootView.findViewById(id);
      if (goTry == null) {
        break missingId;
      }

      id = R.id.guide_close;
      AppCompatImageView guideClose = rootView.findViewById(id);
      if (guideClose == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.input_action_wrap;
      ConstraintLayout inputActionWrap = rootView.findViewById(id);
      if (inputActionWrap == null) {
        break missingId;
      }

      id = R.id.inspiration_button;
      AppCompatImageView inspirationButton = rootView.findViewById(id);
      if (inspirationButton == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = rootView.findViewById(id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.message_input;
      AppCompatEditText messageInput = rootView.findViewById(id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.message_send;
      AppCompatImageView messageSend = rootView.findViewById(id);
      if (messageSend == null) {
        break missingId;
      }

      id = R.id.recommend_tip_layout;
      ConstraintLayout recommendTipLayout = rootView.findViewById(id);
      if (recommendTipLayout == null) {
        break missingId;
      }

      id = R.id.recommend_tip_list;
      // Only the RecyclerView objects are found here. No adapter or layout manager is set on
      // either list in this class.
      RecyclerView recommendTipList = rootView.findViewById(id);
      if (recommendTipList == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reset;
      View reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.roleList;
      HelloChatContainerView roleList = rootView.findViewById(id);
      if (roleList == null) {
        break missingId;
      }

      id = R.id.sd_image;
      ImageFilterView sdImage = rootView.findViewById(id);
      if (sdImage == null) {
        break missingId;
      }

      id = R.id.task_being_generated;
      CardView taskBeingGenerated = rootView.findViewById(id);
      if (taskBeingGenerated == null) {
        break missingId;
      }

      id = R.id.task_success;
      CardView taskSuccess = rootView.findViewById(id);
      if (taskSuccess == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = rootView.findViewById(id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.view_image;
      TextView viewImage = rootView.findViewById(id);
      if (viewImage == null) {
        break missingId;
      }

      id = R.id.view_sd_task;
      TextView viewSdTask = rootView.findViewById(id);
      if (viewSdTask == null) {
        break missingId;
      }

      id = R.id.vip_status_container;
      View vipStatusContainer = rootView.findViewById(id);
      if (vipStatusContainer == null) {
        break missingId;
      }

      // Reached only after all 28 lookups returned a view, so every field of the new object is
      // non-null.
      return new ActivityConversationBinding((ConstraintLayout) rootView, aiBtn, aiGuide,
          bottomBackground, conversationBg, conversationNavWrap, conversationPd, goTry, guideClose,
          icon, inputActionWrap, inspirationButton, ivToolbarBack, messageInput, messageSend,
          recommendTipLayout, recommendTipList, recyclerView, reset, roleList, sdImage,
          taskBeingGenerated, taskSuccess, tips, title, tvRoleName, viewImage, viewSdTask,
          vipStatusContainer);
    }
    // Converts the numeric id into its full resource name so the message is readable. For example,
    // a missing tips view is reported by its tips id name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
