/*
 * Gives the exam result screen typed access to its picture, result text, action text view and
 * included top bar. inflate builds the tree and delegates to bind, which looks up the four IDs in
 * declaration order, wraps top_bar in TopToolbarLayoutBinding and then constructs the instance.
 * The first absent ID stops the lookup, so later views are not searched and the exception names
 * only that one.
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
 * Binding for activity_exam_result: result picture, result text and one button.
 */
public final class ActivityExamResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExamResultPic;

  /**
   * Built from the view under R.id.top_bar by TopToolbarLayoutBinding.bind, so it exposes that
   * include's own children.
   */
  @NonNull
  public final TopToolbarLayoutBinding topBar;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvExamResultText;

  private ActivityExamResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExamResultPic, @NonNull TopToolbarLayoutBinding topBar,
      @NonNull TextView tvBtn, @NonNull TextView tvExamResultText) {
    this.rootView = rootView;
    this.ivExamResultPic = ivExamResultPic;
    this.topBar = topBar;
    this.tvBtn = tvBtn;
    this.tvExamResultText = tvExamResultText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's own top view. When attachToParent is true,
    // root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_exam_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamResultBinding bind(@NonNull View rootView) {
    // Each missing view sets its field name and leaves the block to throw below.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_exam_result_pic;
      ImageView ivExamResultPic = rootView.findViewById(id);
      if (ivExamResultPic == null) {
        missingId = "ivExamResultPic";
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        missingId = "topBar";
        break missingId;
      }
      TopToolbarLayoutBinding binding_topBar = TopToolbarLayoutBinding.bind(topBar);

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        missingId = "tvBtn";
        break missingId;
      }

      id = R.id.tv_exam_result_text;
      TextView tvExamResultText = rootView.findViewById(id);
      if (tvExamResultText == null) {
        missingId = "tvExamResultText";
        break missingId;
      }

      // Reached only when all four lookups succeed. The root cast to LinearLayout throws if the
      // layout's top element is another type.
      return new ActivityExamResultBinding((LinearLayout) rootView, ivExamResultPic, binding_topBar,
          tvBtn, tvExamResultText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
