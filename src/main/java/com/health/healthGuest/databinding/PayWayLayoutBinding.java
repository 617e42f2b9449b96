/*
 * Wraps pay_way_layout, which exposes no child views, so bind only checks the root and casts it to
 * LinearLayout.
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

public final class PayWayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PayWayLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayWayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayWayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below with addView, never by the inflater, so a null parent fails only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.pay_way_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayWayLayoutBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView before the cast, and casting null does not throw. This
    // check is what keeps the root non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PayWayLayoutBinding((LinearLayout) rootView);
  }
}
