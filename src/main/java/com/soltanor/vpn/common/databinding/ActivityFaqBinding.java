/*
 * Binds the activity_faq layout: its root RelativeLayout plus three views looked up by ID, one of
 * them of the imported BaseRecyclerView type. inflate builds the hierarchy and hands it to bind.
 * bind either returns a binding with every field non-null or throws a NullPointerException that
 * names the first ID it could not find.
 */
package com.soltanor.vpn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltanor.vpn.common.R;
import com.bribeza.base.widget.baserecyclerview.BaseRecyclerView;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout moreQuestionLayout;

  @NonNull
  public final BaseRecyclerView recylerFqaList;

  @NonNull
  public final ProgressBar wlLoading;

  private ActivityFaqBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout moreQuestionLayout, @NonNull BaseRecyclerView recylerFqaList,
      @NonNull ProgressBar wlLoading) {
    this.rootView = rootView;
    this.moreQuestionLayout = moreQuestionLayout;
    this.recylerFqaList = recylerFqaList;
    this.wlLoading = wlLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    // The view is added by hand because inflate was told not to attach, which keeps root pointing
    // at the inflated view; a null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.more_question_layout;
      LinearLayout moreQuestionLayout = (LinearLayout) rootView.findViewById(id);
      if (moreQuestionLayout == null) {
        break missingId;
      }

      id = R.id.recyler_fqa_list;
      // A view with this ID but of another class fails this cast with ClassCastException instead
      // of the missing-view error.
      BaseRecyclerView recylerFqaList = (BaseRecyclerView) rootView.findViewById(id);
      if (recylerFqaList == null) {
        break missingId;
      }

      id = R.id.wl_loading;
      ProgressBar wlLoading = (ProgressBar) rootView.findViewById(id);
      if (wlLoading == null) {
        break missingId;
      }

      return new ActivityFaqBinding((RelativeLayout) rootView, moreQuestionLayout, recylerFqaList,
          wlLoading);
    }
    // Reached only through a break, so id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
