/*
 * Exposes the seven text views of an inflated fragment_course_video_detail_introduction as final
 * fields, so their text can be set without searching the tree each time. The inflate overloads
 * build the tree and delegate to bind. bind finds every id under the root in order and aborts at
 * the first missing one with a NullPointerException carrying that field's name; otherwise it wraps
 * the views with the LinearLayout root. The fields are fixed at construction, so one instance
 * stays tied to the tree it was bound to.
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

/**
 * Binding for fragment_course_video_detail_introduction: the course facts and texts.
 */
public final class FragmentCourseVideoDetailIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCourseAttention;

  @NonNull
  public final TextView tvCourseIntroduction;

  @NonNull
  public final TextView tvCourseLecturer;

  @NonNull
  public final TextView tvCourseLecturerIntroduction;

  @NonNull
  public final TextView tvCourseScore;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvCourseVideoCount;

  private FragmentCourseVideoDetailIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCourseAttention, @NonNull TextView tvCourseIntroduction,
      @NonNull TextView tvCourseLecturer, @NonNull TextView tvCourseLecturerIntroduction,
      @NonNull TextView tvCourseScore, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvCourseVideoCount) {
    this.rootView = rootView;
    this.tvCourseAttention = tvCourseAttention;
    this.tvCourseIntroduction = tvCourseIntroduction;
    this.tvCourseLecturer = tvCourseLecturer;
    this.tvCourseLecturerIntroduction = tvCourseLecturerIntroduction;
    this.tvCourseScore = tvCourseScore;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCourseVideoCount = tvCourseVideoCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseVideoDetailIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root is neither attached nor given a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseVideoDetailIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; with attachToParent true it must not be
    // null, since addView is called on it next.
    View root = inflater.inflate(R.layout.fragment_course_video_detail_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseVideoDetailIntroductionBinding bind(@NonNull View rootView) {
    // Each missing view sets its field name and leaves the block to throw below.
    int id;
    String missingId;
    missingId: {
      // Lookup order follows field names, so with tv_course_attention and tv_course_title both
      // absent only tvCourseAttention is reported, and later ids are not searched.
      id = R.id.tv_course_attention;
      TextView tvCourseAttention = rootView.findViewById(id);
      if (tvCourseAttention == null) {
        missingId = "tvCourseAttention";
        break missingId;
      }

      id = R.id.tv_course_introduction;
      TextView tvCourseIntroduction = rootView.findViewById(id);
      if (tvCourseIntroduction == null) {
        missingId = "tvCourseIntroduction";
        break missingId;
      }

      id = R.id.tv_course_lecturer;
      TextView tvCourseLecturer = rootView.findViewById(id);
      if (tvCourseLecturer == null) {
        missingId = "tvCourseLecturer";
        break missingId;
      }

      id = R.id.tv_course_lecturer_introduction;
      TextView tvCourseLecturerIntroduction = rootView.findViewById(id);
      if (tvCourseLecturerIntroduction == null) {
        missingId = "tvCourseLecturerIntroduction";
        break missingId;
      }

      id = R.id.tv_course_score;
      TextView tvCourseScore = rootView.findViewById(id);
      if (tvCourseScore == null) {
        missingId = "tvCourseScore";
        break missingId;
      }

      // tv_course_title is also an id in fragment_course_video_detail_directory, but each bind
      // searches only the root it is given, so the two bindings never pick up each other's view.
      id = R.id.tv_course_title;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        missingId = "tvCourseTitle";
        break missingId;
      }

      id = R.id.tv_course_video_count;
      TextView tvCourseVideoCount = rootView.findViewById(id);
      if (tvCourseVideoCount == null) {
        missingId = "tvCourseVideoCount";
        break missingId;
      }

      // The LinearLayout cast runs only after all seven lookups pass, and it throws
      // ClassCastException for any other root type.
      return new FragmentCourseVideoDetailIntroductionBinding((LinearLayout) rootView,
          tvCourseAttention, tvCourseIntroduction, tvCourseLecturer, tvCourseLecturerIntroduction,
          tvCourseScore, tvCourseTitle, tvCourseVideoCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
