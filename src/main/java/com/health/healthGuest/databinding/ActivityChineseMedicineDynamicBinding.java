/*
 * Holds typed references to the views of the activity_chinese_medicine_dynamic layout: a
 * TabLayout, a ContentViewPager and an included toolbar wrapped in its own
 * TopToolbarLayoutBinding. Both inflate overloads end in bind. bind looks up each view by id under
 * the given root and either builds the binding or throws, naming the first view it could not find.
 * getRoot returns the view that bind was handed, which bind casts to LinearLayout.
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

public final class ActivityChineseMedicineDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Wraps the included toolbar layout instead of exposing a raw View, so its children are reached
   * through this nested binding.
   */
  @NonNull
  public final TopToolbarLayoutBinding toolBar;

  @NonNull
  public final ContentViewPager viewpager;

  private ActivityChineseMedicineDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull TopToolbarLayoutBinding toolBar,
      @NonNull ContentViewPager viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChineseMedicineDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChineseMedicineDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attachToParent is true. The parent only supplies layout
    // params, and attaching is done below with addView. This way root stays the inflated layout
    // itself rather than becoming the parent, which LayoutInflater returns when attaching.
    View root = inflater.inflate(R.layout.activity_chinese_medicine_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChineseMedicineDynamicBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up, reported if it is absent
    String missingId;
    missingId: {
      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "toolBar";
      View toolBar = rootView.findViewById(R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }
      TopToolbarLayoutBinding binding_toolBar = TopToolbarLayoutBinding.bind(toolBar);

      missingId = "viewpager";
      ContentViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityChineseMedicineDynamicBinding((LinearLayout) rootView, tabLayout,
          binding_toolBar, viewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
