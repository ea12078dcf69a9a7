/*
 * Binds one FAQ list row: a LinearLayout root with a forward arrow image, an answer text and a
 * question text. Rows are built through either inflate overload, which delegates to bind, or by
 * calling bind on an existing row view. bind resolves the three children in a fixed order and
 * throws, naming the first one absent, if the layout lacks any of them.
 */
package com.soltanor.vpn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltanor.vpn.common.R;

public final class FaqListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFaqForward;

  @NonNull
  public final TextView tvFaqAnswer;

  @NonNull
  public final TextView tvFaqQuestion;

  private FaqListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFaqForward,
      @NonNull TextView tvFaqAnswer, @NonNull TextView tvFaqQuestion) {
    this.rootView = rootView;
    this.ivFaqForward = ivFaqForward;
    this.tvFaqAnswer = tvFaqAnswer;
    this.tvFaqQuestion = tvFaqQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For list rows, passing the list as parent with attachToParent false gives the row correct
    // LayoutParams while leaving attachment to the list. Passing true requires a non-null parent,
    // since attaching is done by addView below.
    View root = inflater.inflate(R.layout.faq_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqListItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID currently being searched, so a break leaves it naming the missing view. For
    // example, without tv_faq_answer the exception names it and tv_faq_question is not looked up.
    missingId: {
      id = R.id.iv_faq_forward;
      ImageView ivFaqForward = (ImageView) rootView.findViewById(id);
      if (ivFaqForward == null) {
        break missingId;
      }

      id = R.id.tv_faq_answer;
      TextView tvFaqAnswer = (TextView) rootView.findViewById(id);
      if (tvFaqAnswer == null) {
        break missingId;
      }

      id = R.id.tv_faq_question;
      TextView tvFaqQuestion = (TextView) rootView.findViewById(id);
      if (tvFaqQuestion == null) {
        break missingId;
      }

      // Only reached when all three lookups returned non-null, so every field of the new binding
      // is set.
      return new FaqListItemBinding((LinearLayout) rootView, ivFaqForward, tvFaqAnswer,
          tvFaqQuestion);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
