/*
 * Binds normal_title_center_dialog_horizontal_layout, giving typed access to its cancel, confirm,
 * content and title labels. inflate loads the layout and hands the root to bind. bind finds the
 * four labels by ID and builds the holder only when all are present. getRoot returns the
 * LinearLayout root.
 */
package com.health.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.healthGuest.R;

public final class NormalTitleCenterDialogHorizontalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private NormalTitleCenterDialogHorizontalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalTitleCenterDialogHorizontalLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent-based layout params, so the
    // caller decides how it is sized when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalTitleCenterDialogHorizontalLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent but attach false. addView below attaches when asked, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.normal_title_center_dialog_horizontal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalTitleCenterDialogHorizontalLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Labels are checked in the order cancel, confirm, content, title. If both tv_confirm and
    // tv_title are missing, only tvConfirm is reported, because the break happens at the first
    // failure.
    missingId: {
      missingId = "tvCancel";
      TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = (TextView) rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new NormalTitleCenterDialogHorizontalLayoutBinding((LinearLayout) rootView, tvCancel,
          tvConfirm, tvContent, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
