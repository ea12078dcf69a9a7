/*
 * Holds typed references to the dialog_photo layout: a ConstraintLayout root with three image
 * views. Both inflate overloads create the layout and pass its root to bind. bind finds each child
 * by ID and throws a NullPointerException naming the first one it cannot find, so a binding exists
 * only when every field is non-null.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bribeza.chat.R;

/**
 * Instances come only from bind, because the constructor is private. The public fields stay fixed
 * to the views found at that time.
 */
public final class DialogPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView download;

  @NonNull
  public final AppCompatImageView picture;

  private DialogPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back,
      @NonNull AppCompatImageView download, @NonNull AppCompatImageView picture) {
    this.rootView = rootView;
    this.back = back;
    this.download = download;
    this.picture = picture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, and bind
    // needs that root. Passing the parent still lets the root's layout attributes be resolved
    // against it.
    View root = inflater.inflate(R.layout.dialog_photo, parent, false);
    // A true flag needs a non-null parent, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = (AppCompatImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.download;
      AppCompatImageView download = (AppCompatImageView) rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.picture;
      AppCompatImageView picture = (AppCompatImageView) rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException instead of the
      // missing-ID error.
      return new DialogPhotoBinding((ConstraintLayout) rootView, back, download, picture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
