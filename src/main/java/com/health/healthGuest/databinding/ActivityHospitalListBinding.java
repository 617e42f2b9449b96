/*
 * Gives the hospital list screen typed access to its fragment container and included toolbar.
 * inflate produces the tree and delegates to bind, which looks up frame_layout and then toolBar
 * and wraps the toolbar view in TopToolbarLayoutBinding. A missing ID ends bind with an exception
 * naming the field, and a root other than LinearLayout fails the cast.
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
 * Binding for activity_hospital_list: the toolbar above a FrameLayout that hosts the list fragment.
 */
public final class ActivityHospitalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TopToolbarLayoutBinding toolBar;

  private ActivityHospitalListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TopToolbarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHospitalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves placement of the detached root
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHospitalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hospital_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHospitalListBinding bind(@NonNull View rootView) {
    // Each missing view sets its field name and leaves the block to throw below.
    int id;
    String missingId;
    missingId: {
      // Looked up from rootView, so findViewById searches the whole inflated subtree, not only
      // direct children.
      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        missingId = "frameLayout";
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        missingId = "toolBar";
        break missingId;
      }
      TopToolbarLayoutBinding binding_toolBar = TopToolbarLayoutBinding.bind(toolBar);

      return new ActivityHospitalListBinding((LinearLayout) rootView, frameLayout,
          binding_toolBar);
    }
    // Reached only by break, and every break follows an assignment, so missingId always holds a
    // field name by then.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
