package com.health.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;
import com.app.baseui.widget.ContentViewPager;
import com.google.android.material.tabs.TabLayout;
import com.health.healthGuest.R;

/**
 * Binding for activity_course_video_detail: the player above the tabs and pages for the
 * introduction and the directory.
 */
public final class ActivityCourseVideoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentViewPager contentViewpager;

  @NonNull
  public final JzvdStd jzvdStd;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TopToolbarLayoutBinding toolBar;

  private ActivityCourseVideoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ContentViewPager contentViewpager, @NonNull JzvdStd jzvdStd,
      @NonNull TabLayout tabLayout, @NonNull TopToolbarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.contentViewpager = contentViewpager;
    this.jzvdStd = jzvdStd;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseVideoDetailBinding bind(@NonNull View rootView) {
    // Each missing view sets its field name and leaves the block to throw below.
    int id;
    String missingId;
    missingId: {
      id = R.id.content_viewpager;
      ContentViewPager contentViewpager = rootView.findViewById(id);
      if (contentViewpager == null) {
        missingId = "contentViewpager";
        break missingId;
      }

      id = R.id.jzvd_std;
      JzvdStd jzvdStd = rootView.findViewById(id);
      if (jzvdStd == null) {
        missingId = "jzvdStd";
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        missingId = "tabLayout";
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        missingId = "toolBar";
        break missingId;
      }
      TopToolbarLayoutBinding binding_toolBar = TopToolbarLayoutBinding.bind(toolBar);

      return new ActivityCourseVideoDetailBinding((LinearLayout) rootView, contentViewpager,
          jzvdStd, tabLayout, binding_toolBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
