/*
 * Binds news_dynamic_layout, exposing an inner LinearLayout and two description labels besides the
 * root. inflate loads the layout and passes the root to bind. bind finds the three children by ID
 * and builds the holder, or throws naming the first one not found.
 */
package com.health.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.healthGuest.R;

public final class NewsDynamicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNewsDes;

  @NonNull
  public final TextView tvNewsDes1;

  @NonNull
  public final TextView tvNewsDes2;

  private NewsDynamicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNewsDes, @NonNull TextView tvNewsDes1,
      @NonNull TextView tvNewsDes2) {
    this.rootView = rootView;
    this.llNewsDes = llNewsDes;
    this.tvNewsDes1 = tvNewsDes1;
    this.tvNewsDes2 = tvNewsDes2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sizes the root here. The root is added below, and only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.news_dynamic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDynamicLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // llNewsDes is looked up as a descendant of rootView, separate from the root itself, and the
    // labels follow. The first null lookup ends the block with its field name in missingId.
    missingId: {
      missingId = "llNewsDes";
      LinearLayout llNewsDes = (LinearLayout) rootView.findViewById(R.id.ll_news_des);
      if (llNewsDes == null) {
        break missingId;
      }

      missingId = "tvNewsDes1";
      TextView tvNewsDes1 = (TextView) rootView.findViewById(R.id.tv_news_des1);
      if (tvNewsDes1 == null) {
        break missingId;
      }

      missingId = "tvNewsDes2";
      TextView tvNewsDes2 = (TextView) rootView.findViewById(R.id.tv_news_des2);
      if (tvNewsDes2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so inflating a different top element fails here with
      // ClassCastException.
      return new NewsDynamicLayoutBinding((LinearLayout) rootView, llNewsDes, tvNewsDes1,
          tvNewsDes2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
