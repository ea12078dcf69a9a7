/*
 * Wraps the view_chat_hi_view_pager layout, which is a ConstraintLayout root holding a ViewPager2.
 * Both inflate overloads end in bind, which returns a binding only when the viewPager ID resolves
 * and otherwise throws with the resource name.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bribeza.chat.R;

public final class ViewChatHiViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the layout's ViewPager2; the field is final, so a binding never switches to another
   * pager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ViewChatHiViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatHiViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatHiViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so inflate returns the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_chat_hi_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatHiViewPagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The layout must declare this ID exactly as viewPager to match R.id.viewPager; otherwise
      // bind throws.
      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ViewChatHiViewPagerBinding((ConstraintLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its resource name rather than by its raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
