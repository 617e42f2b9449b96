/*
 * Holds typed references to the hospital pictures screen's views: a ContentViewPager, a TabLayout
 * and an included top toolbar wrapped in its own binding. Callers get an instance from inflate,
 * which inflates the layout and hands its root to bind, or they call bind directly on a root
 * inflated elsewhere. bind looks up each child by id in a fixed order. It throws a
 * NullPointerException naming the first absent child, so a returned instance never has a null
 * field.
 */
package com.health.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.baseui.widget.ContentViewPager;
import com.google.android.material.tabs.TabLayout;
import com.health.healthGuest.R;

public final class ActivityHospitalPicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentViewPager contentViewpager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TopToolbarLayoutBinding toolBar;

  private ActivityHospitalPicsBinding(@NonNull LinearLayout rootView,
      @NonNull ContentViewPager contentViewpager, @NonNull TabLayout tabLayout,
      @NonNull TopToolbarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.contentViewpager = contentViewpager;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHospitalPicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHospitalPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view,
    // and it makes the inflater return the layout's own root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_hospital_pics, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHospitalPicsBinding bind(@NonNull View rootView) {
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

      // The cast assumes the layout root is a LinearLayout; a root of another type passed to bind
      // throws ClassCastException here.
      return new ActivityHospitalPicsBinding((LinearLayout) rootView, contentViewpager, tabLayout,
          binding_toolBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
