/*
 * Gives the organisation photos screen typed access to its fragment container and included top
 * bar. inflate builds the tree and delegates to bind, which finds frame_layout and then top_bar
 * and wraps the latter in TopToolbarLayoutBinding. The toolbar include here uses the ID top_bar,
 * so the field is topBar, and the error message names topBar when that view is absent.
 */
package com.health.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.healthGuest.R;

/**
 * Binding for activity_organization_pics: the toolbar above a FrameLayout that hosts the photo grid
 * fragment.
 */
public final class ActivityOrganizationPicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TopToolbarLayoutBinding topBar;

  private ActivityOrganizationPicsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TopToolbarLayoutBinding topBar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganizationPicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root comes back detached, and its layout parameters are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizationPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_organization_pics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganizationPicsBinding bind(@NonNull View rootView) {
    // Each missing view sets its field name and leaves the block to throw below.
    int id;
    String missingId;
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        missingId = "frameLayout";
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        missingId = "topBar";
        break missingId;
      }
      // Created only after the null check, so TopToolbarLayoutBinding.bind always receives a
      // non-null view.
      TopToolbarLayoutBinding binding_topBar = TopToolbarLayoutBinding.bind(topBar);

      return new ActivityOrganizationPicsBinding((LinearLayout) rootView, frameLayout,
          binding_topBar);
    }
    // For example, with frame_layout absent the message ends in frameLayout even if top_bar is
    // also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
