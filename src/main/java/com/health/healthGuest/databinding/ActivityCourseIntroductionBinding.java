/*
 * Binds the activity_course_introduction layout. It exposes a course image, the lecturer, title,
 * introduction and time text views, and two included layouts, a bottom button area held as
 * signUpLayout and a toolbar, each wrapped in its own binding. inflate creates the views and
 * delegates to bind, which checks seven ids in field order. bind builds the binding only when all
 * seven are present and otherwise throws a NullPointerException naming the first field it missed.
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

public final class ActivityCourseIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCourseImage;

  /**
   * Uses the same BottomBtnWithDivlineLayoutBinding type that ActivityCommitOrderBinding uses for
   * bottomBtnLayout, held here under the field name signUpLayout.
   */
  @NonNull
  public final BottomBtnWithDivlineLayoutBinding signUpLayout;

  @NonNull
  public final TopToolbarLayoutBinding toolBar;

  @NonNull
  public final TextView tvCourseLecturer;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvTime;

  private ActivityCourseIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCourseImage, @NonNull BottomBtnWithDivlineLayoutBinding signUpLayout,
      @NonNull TopToolbarLayoutBinding toolBar, @NonNull TextView tvCourseLecturer,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvIntroduce, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCourseImage = ivCourseImage;
    this.signUpLayout = signUpLayout;
    this.toolBar = toolBar;
    this.tvCourseLecturer = tvCourseLecturer;
    this.tvCourseTitle = tvCourseTitle;
    this.tvIntroduce = tvIntroduce;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false keeps the returned view equal to the
    // layout root, which bind needs in order to cast it to LinearLayout. Attaching happens
    // afterwards, and only when asked.
    View root = inflater.inflate(R.layout.activity_course_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseIntroductionBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up, reported if it is absent
    String missingId;
    missingId: {
      // Example: if the layout has iv_course_image and sign_up_layout but no toolBar, the block
      // exits at the third check. TopToolbarLayoutBinding.bind is then never called, and the
      // exception reads Missing required view with ID: toolBar.
      missingId = "ivCourseImage";
      ImageView ivCourseImage = rootView.findViewById(R.id.iv_course_image);
      if (ivCourseImage == null) {
        break missingId;
      }

      missingId = "signUpLayout";
      View signUpLayout = rootView.findViewById(R.id.sign_up_layout);
      if (signUpLayout == null) {
        break missingId;
      }
      BottomBtnWithDivlineLayoutBinding binding_signUpLayout = BottomBtnWithDivlineLayoutBinding.bind(signUpLayout);

      missingId = "toolBar";
      View toolBar = rootView.findViewById(R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }
      // Built right after the null check, so the nested binding only ever receives a view that was
      // found.
      TopToolbarLayoutBinding binding_toolBar = TopToolbarLayoutBinding.bind(toolBar);

      missingId = "tvCourseLecturer";
      TextView tvCourseLecturer = rootView.findViewById(R.id.tv_course_lecturer);
      if (tvCourseLecturer == null) {
        break missingId;
      }

      missingId = "tvCourseTitle";
      TextView tvCourseTitle = rootView.findViewById(R.id.tv_course_title);
      if (tvCourseTitle == null) {
        break missingId;
      }

      missingId = "tvIntroduce";
      TextView tvIntroduce = rootView.findViewById(R.id.tv_introduce);
      if (tvIntroduce == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityCourseIntroductionBinding((LinearLayout) rootView, ivCourseImage,
          binding_signUpLayout, binding_toolBar, tvCourseLecturer, tvCourseTitle, tvIntroduce,
          tvTime);
    }
    // Only a break reaches this line; when every lookup succeeds, the method returns from inside
    // the labeled block first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
