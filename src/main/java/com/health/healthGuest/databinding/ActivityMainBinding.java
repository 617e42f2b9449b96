/*
 * Binds the main screen: a RelativeLayout root holding a ContentViewPager and a
 * BottomNavigationView. inflate inflates the main layout, optionally adds it to a parent, and
 * passes the root to bind. bind looks up the pager and then the navigation view, and throws a
 * NullPointerException naming the first one missing.
 */
package com.health.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.baseui.widget.ContentViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.health.healthGuest.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContentViewPager mainViewpager;

  @NonNull
  public final BottomNavigationView navigation;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentViewPager mainViewpager, @NonNull BottomNavigationView navigation) {
    this.rootView = rootView;
    this.mainViewpager = mainViewpager;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of parent, so bind gets
    // the view it casts below; attaching is done separately.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each missing view sets its field name and leaves the block to throw below.
    int id;
    String missingId;
    missingId: {
      id = R.id.main_viewpager;
      ContentViewPager mainViewpager = rootView.findViewById(id);
      if (mainViewpager == null) {
        missingId = "mainViewpager";
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = rootView.findViewById(id);
      if (navigation == null) {
        missingId = "navigation";
        break missingId;
      }

      // Passing any root other than a RelativeLayout to bind fails at this cast with
      // ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, mainViewpager, navigation);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
