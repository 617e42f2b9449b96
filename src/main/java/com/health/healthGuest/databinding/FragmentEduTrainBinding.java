/*
 * Gives direct access to the views of an inflated fragment_edu_train: a spacer view, the toolbar,
 * the tabs and the pager for their pages. bind looks them up in a fixed order under the root and
 * returns a binding only if all are found. The toolbar is an included layout, so its root is found
 * by the include id and passed to TopToolbarLayoutBinding.bind. This class then exposes the
 * toolbar as a nested binding rather than as a raw view.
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

/**
 * Binding for fragment_edu_train: a status-bar spacer, the toolbar, the train type tabs and their
 * pages.
 */
public final class FragmentEduTrainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentViewPager contentViewpager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TopToolbarLayoutBinding toolBar;

  @NonNull
  public final View topEmptyView;

  private FragmentEduTrainBinding(@NonNull LinearLayout rootView,
      @NonNull ContentViewPager contentViewpager, @NonNull TabLayout tabLayout,
      @NonNull TopToolbarLayoutBinding toolBar, @NonNull View topEmptyView) {
    this.rootView = rootView;
    this.contentViewpager = contentViewpager;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.topEmptyView = topEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEduTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEduTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edu_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEduTrainBinding bind(@NonNull View rootView) {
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
      // The include is first fetched as a plain View so its absence is reported here as toolBar;
      // only a found view is passed on to TopToolbarLayoutBinding.bind.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        missingId = "toolBar";
        break missingId;
      }
      TopToolbarLayoutBinding binding_toolBar = TopToolbarLayoutBinding.bind(toolBar);

      id = R.id.top_empty_view;
      // The spacer is bound as a bare View, so any view type carrying top_empty_view satisfies
      // this lookup.
      View topEmptyView = rootView.findViewById(id);
      if (topEmptyView == null) {
        missingId = "topEmptyView";
        break missingId;
      }

      return new FragmentEduTrainBinding((LinearLayout) rootView, contentViewpager, tabLayout,
          binding_toolBar, topEmptyView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
