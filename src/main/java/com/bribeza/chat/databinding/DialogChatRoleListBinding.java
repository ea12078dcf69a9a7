/*
 * Binds the dialog_chat_role_list layout to a ConstraintLayout root and four child views: a
 * RealtimeBlurView, a RecyclerView, a title TextView and an ImageView. inflate creates the layout
 * and hands its root to bind. bind fetches each child by id, stops at the first absent one with a
 * NullPointerException naming it, and otherwise returns an instance with fixed references.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mmin18.widget.RealtimeBlurView;
import com.bribeza.chat.R;

public final class DialogChatRoleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view class comes from the mmin18 widget library. It is only located here; no blur settings
   * are applied by this class.
   */
  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final RecyclerView crlRecycler;

  @NonNull
  public final TextView crlTitle;

  @NonNull
  public final ImageView icDisConfirmClose;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Arguments must
   * stay in this order to match that call.
   */
  private DialogChatRoleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RealtimeBlurView blurView, @NonNull RecyclerView crlRecycler,
      @NonNull TextView crlTitle, @NonNull ImageView icDisConfirmClose) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.crlRecycler = crlRecycler;
    this.crlTitle = crlTitle;
    this.icDisConfirmClose = icDisConfirmClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatRoleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the dialog layout's own root. bind then
    // searches that root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_chat_role_list, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatRoleListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      // Example: if blur_view and crl_recycler both exist but crl_title does not, id holds
      // R.id.crl_title when the block exits, and that name appears in the exception.
      id = R.id.blur_view;
      RealtimeBlurView blurView = rootView.findViewById(id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.crl_recycler;
      RecyclerView crlRecycler = rootView.findViewById(id);
      if (crlRecycler == null) {
        break missingId;
      }

      id = R.id.crl_title;
      TextView crlTitle = rootView.findViewById(id);
      if (crlTitle == null) {
        break missingId;
      }

      id = R.id.ic_dis_confirm_close;
      ImageView icDisConfirmClose = rootView.findViewById(id);
      if (icDisConfirmClose == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups; a non-ConstraintLayout root therefore
      // fails with a ClassCastException.
      return new DialogChatRoleListBinding((ConstraintLayout) rootView, blurView, crlRecycler,
          crlTitle, icDisConfirmClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
