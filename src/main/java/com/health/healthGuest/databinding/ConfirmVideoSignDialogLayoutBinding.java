/*
 * Gives typed access to the five views of an inflated confirm_video_sign_dialog_layout: the
 * failure icon and four texts. inflate builds the tree and delegates to bind. bind searches the
 * root for each id in a fixed order and leaves at the first null; otherwise it passes all five
 * views to the private constructor, so a returned instance never holds a null field. getRoot
 * returns the LinearLayout root for use as the dialog content.
 */
package com.health.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.healthGuest.R;

/**
 * Binding for confirm_video_sign_dialog_layout, the content of the sign-in dialog shown while a
 * course video plays.
 */
public final class ConfirmVideoSignDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSignFail;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignContent;

  @NonNull
  public final TextView tvSignCountDown;

  @NonNull
  public final TextView tvSignTips;

  private ConfirmVideoSignDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSignFail, @NonNull TextView tvSign, @NonNull TextView tvSignContent,
      @NonNull TextView tvSignCountDown, @NonNull TextView tvSignTips) {
    this.rootView = rootView;
    this.ivSignFail = ivSignFail;
    this.tvSign = tvSign;
    this.tvSignContent = tvSignContent;
    this.tvSignCountDown = tvSignCountDown;
    this.tvSignTips = tvSignTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmVideoSignDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmVideoSignDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater take layout params from the parent,
    // while addView below decides attachment; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.confirm_video_sign_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmVideoSignDialogLayoutBinding bind(@NonNull View rootView) {
    // Each missing view sets its field name and leaves the block to throw below.
    int id;
    String missingId;
    // Lookups run in field-name order and only the first gap is reported: if both tv_sign and
    // tv_sign_tips are missing, the message names tvSign.
    missingId: {
      id = R.id.iv_sign_fail;
      ImageView ivSignFail = rootView.findViewById(id);
      if (ivSignFail == null) {
        missingId = "ivSignFail";
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        missingId = "tvSign";
        break missingId;
      }

      id = R.id.tv_sign_content;
      TextView tvSignContent = rootView.findViewById(id);
      if (tvSignContent == null) {
        missingId = "tvSignContent";
        break missingId;
      }

      id = R.id.tv_sign_count_down;
      TextView tvSignCountDown = rootView.findViewById(id);
      if (tvSignCountDown == null) {
        missingId = "tvSignCountDown";
        break missingId;
      }

      id = R.id.tv_sign_tips;
      TextView tvSignTips = rootView.findViewById(id);
      if (tvSignTips == null) {
        missingId = "tvSignTips";
        break missingId;
      }

      // The root is cast to LinearLayout only after all five views are found; any other root type
      // throws ClassCastException here.
      return new ConfirmVideoSignDialogLayoutBinding((LinearLayout) rootView, ivSignFail, tvSign,
          tvSignContent, tvSignCountDown, tvSignTips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
