/*
 * Binds the dialog_prompt_input layout, whose root is a LinearLayout, to eleven typed child
 * fields: text views, image views, two nested LinearLayouts, an edit text, a FrameLayout and two
 * RecyclerViews. inflate creates the view tree and hands its root to bind. bind checks the
 * children in a fixed order and either builds the binding with all of them or throws. Callers can
 * therefore use every field without null checks.
 */
package com.bribeza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bribeza.chat.R;

/**
 * Each public field is final and set once by the private constructor. The binding keeps pointing
 * at the views found when bind ran, even if the tree is changed later.
 */
public final class DialogPromptInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aspectRatioTitle;

  @NonNull
  public final AppCompatImageView clear;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LinearLayout create;

  @NonNull
  public final AppCompatImageView createImage;

  @NonNull
  public final TextView createText;

  @NonNull
  public final LinearLayout done;

  @NonNull
  public final AppCompatEditText etPrompt;

  @NonNull
  public final FrameLayout inputContainer;

  @NonNull
  public final RecyclerView inspirationRecyclerview;

  @NonNull
  public final RecyclerView radioRecyclerview;

  private DialogPromptInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aspectRatioTitle, @NonNull AppCompatImageView clear,
      @NonNull AppCompatImageView close, @NonNull LinearLayout create,
      @NonNull AppCompatImageView createImage, @NonNull TextView createText,
      @NonNull LinearLayout done, @NonNull AppCompatEditText etPrompt,
      @NonNull FrameLayout inputContainer, @NonNull RecyclerView inspirationRecyclerview,
      @NonNull RecyclerView radioRecyclerview) {
    this.rootView = rootView;
    this.aspectRatioTitle = aspectRatioTitle;
    this.clear = clear;
    this.close = close;
    this.create = create;
    this.createImage = createImage;
    this.createText = createText;
    this.done = done;
    this.etPrompt = etPrompt;
    this.inputContainer = inputContainer;
    this.inspirationRecyclerview = inspirationRecyclerview;
    this.radioRecyclerview = radioRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater does not turn the root's layout_ attributes into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root itself. With true it would
    // return the parent, and bind would then search the wrong view and fail the root cast.
    View root = inflater.inflate(R.layout.dialog_prompt_input, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptInputBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // The label lets any failed lookup jump past the constructor call to the error code, with id
    // still holding the ID just tried. For example, if et_prompt is absent but the seven earlier
    // lookups succeed, id is R.id.et_prompt when the block is left.
    missingId: {
      id = R.id.aspect_ratio_title;
      TextView aspectRatioTitle = (TextView) rootView.findViewById(id);
      if (aspectRatioTitle == null) {
        break missingId;
      }

      id = R.id.clear;
      AppCompatImageView clear = (AppCompatImageView) rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.create;
      // create and done are cast to LinearLayout. If the layout declares them as another view
      // type, the cast throws ClassCastException rather than the missing-ID exception.
      LinearLayout create = (LinearLayout) rootView.findViewById(id);
      if (create == null) {
        break missingId;
      }

      id = R.id.createImage;
      AppCompatImageView createImage = (AppCompatImageView) rootView.findViewById(id);
      if (createImage == null) {
        break missingId;
      }

      id = R.id.createText;
      TextView createText = (TextView) rootView.findViewById(id);
      if (createText == null) {
        break missingId;
      }

      id = R.id.done;
      LinearLayout done = (LinearLayout) rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.et_prompt;
      AppCompatEditText etPrompt = (AppCompatEditText) rootView.findViewById(id);
      if (etPrompt == null) {
        break missingId;
      }

      id = R.id.input_container;
      FrameLayout inputContainer = (FrameLayout) rootView.findViewById(id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.inspiration_recyclerview;
      RecyclerView inspirationRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (inspirationRecyclerview == null) {
        break missingId;
      }

      id = R.id.radio_recyclerview;
      RecyclerView radioRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (radioRecyclerview == null) {
        break missingId;
      }

      // The cast to LinearLayout holds only when bind receives this layout's root. Any other root
      // throws ClassCastException here, after all lookups have succeeded.
      return new DialogPromptInputBinding((LinearLayout) rootView, aspectRatioTitle, clear, close,
          create, createImage, createText, done, etPrompt, inputContainer, inspirationRecyclerview,
          radioRecyclerview);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
