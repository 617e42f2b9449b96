/*
 * Wraps the launcher layout, whose LinearLayout root has no child views referenced by id, so the
 * binding holds only that root. inflate inflates the layout, optionally adds it to a parent, and
 * then calls bind.
 */
package com.health.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.healthGuest.R;

public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityLauncherBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure checked, and the message names
    // the argument rather than a view id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityLauncherBinding((LinearLayout) rootView);
  }
}
