/*
 * Wraps no_data_for_search_layout, which exposes no child views, so the holder carries only its
 * LinearLayout root. inflate loads it and passes the root to bind.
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

public final class NoDataForSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NoDataForSearchLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataForSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataForSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since the inflater itself never
    // attaches.
    View root = inflater.inflate(R.layout.no_data_for_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataForSearchLayoutBinding bind(@NonNull View rootView) {
    // There are no child lookups to reject a null root, and casting null does not throw. This
    // check is the only thing keeping the holder's root non-null, and it fails with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NoDataForSearchLayoutBinding((LinearLayout) rootView);
  }
}
