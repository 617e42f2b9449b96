/*
 * Wraps organization_list_item_layout, which has no child views to bind, so the holder keeps only
 * its root. Both inflate overloads end in bind, which casts the root to LinearLayout.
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

public final class OrganizationListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OrganizationListItemLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand only when attachToParent is true; with a null parent
    // that call fails.
    View root = inflater.inflate(R.layout.organization_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationListItemLayoutBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check is the only guard against a holder with a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OrganizationListItemLayoutBinding((LinearLayout) rootView);
  }
}
