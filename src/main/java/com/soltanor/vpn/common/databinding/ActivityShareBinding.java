/*
 * Binds the activity_share layout, keeping its root ConstraintLayout together with a RecyclerView,
 * a ProgressBar, an ImageView and a nested ConstraintLayout found by ID. inflate produces the view
 * tree and passes its root to bind. bind checks each ID in turn and returns the binding, or throws
 * a NullPointerException for the first absent one.
 */
package com.soltanor.vpn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltanor.vpn.common.R;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView faqList;

  @NonNull
  public final ProgressBar faqProgressbar;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Private, because bind is the only caller and sets every public field to a view already checked
   * for null.
   */
  private ActivityShareBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView faqList,
      @NonNull ProgressBar faqProgressbar, @NonNull ImageView qrcode,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.faqList = faqList;
    this.faqProgressbar = faqProgressbar;
    this.qrcode = qrcode;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and, if requested, added to parent afterwards, so the
    // returned binding always wraps the inflated view.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.faq_list;
      RecyclerView faqList = (RecyclerView) rootView.findViewById(id);
      if (faqList == null) {
        break missingId;
      }

      id = R.id.faq_progressbar;
      ProgressBar faqProgressbar = (ProgressBar) rootView.findViewById(id);
      if (faqProgressbar == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = (ImageView) rootView.findViewById(id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // topLayout has the same type as the root but is resolved under its own ID, while the root
      // itself is never looked up by ID.
      ConstraintLayout topLayout = (ConstraintLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      return new ActivityShareBinding((ConstraintLayout) rootView, faqList, faqProgressbar, qrcode,
          topLayout);
    }
    // Runs only after a break, so id names the lookup that returned null, for instance
    // faq_progressbar when the list exists but the progress bar does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
