/*
 * Wraps an inflated fragment_course_video_detail_directory with direct references to its title
 * text and its two lists, one for videos and one for exams. inflate creates the tree and hands it
 * to bind, which looks up all three ids in turn. bind builds the instance only when every view is
 * found; otherwise it throws a NullPointerException naming the first absent field.
 */
package com.health.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.healthGuest.R;

/**
 * Binding for fragment_course_video_detail_directory: the course title, the video list and the exam
 * list.
 */
public final class FragmentCourseVideoDetailDirectoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView examRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCourseTitle;

  private FragmentCourseVideoDetailDirectoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView examRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCourseTitle) {
    this.rootView = rootView;
    this.examRecyclerView = examRecyclerView;
    this.recyclerView = recyclerView;
    this.tvCourseTitle = tvCourseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseVideoDetailDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment, so the caller adds
    // getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseVideoDetailDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView, not the inflater, so attachToParent true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.fragment_course_video_detail_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseVideoDetailDirectoryBinding bind(@NonNull View rootView) {
    // Each missing view sets its field name and leaves the block to throw below.
    int id;
    String missingId;
    missingId: {
      // The exam list is checked first, so a root lacking both lists reports examRecyclerView.
      id = R.id.exam_recycler_view;
      RecyclerView examRecyclerView = rootView.findViewById(id);
      if (examRecyclerView == null) {
        missingId = "examRecyclerView";
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        missingId = "tvCourseTitle";
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if bind is given a root of another
      // type.
      return new FragmentCourseVideoDetailDirectoryBinding((LinearLayout) rootView,
          examRecyclerView, recyclerView, tvCourseTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
