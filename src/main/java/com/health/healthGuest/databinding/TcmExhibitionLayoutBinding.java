/*
 * Binds tcm_exhibition_layout, a LinearLayout holding a divider view, a RecyclerView and an
 * included header whose own binding is nested in the title field. bind resolves the two plain
 * views first, then finds the header's root and hands it to HomeItemHeaderTitleLayoutBinding.bind.
 * Callers therefore reach the header's children through title rather than through this class.
 */
package com.health.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.healthGuest.R;

public final class TcmExhibitionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View idStartDiv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the header's binding, not as a View; its root is the view found under R.id.title.
   */
  @NonNull
  public final HomeItemHeaderTitleLayoutBinding title;

  private TcmExhibitionLayoutBinding(@NonNull LinearLayout rootView, @NonNull View idStartDiv,
      @NonNull RecyclerView recyclerView, @NonNull HomeItemHeaderTitleLayoutBinding title) {
    this.rootView = rootView;
    this.idStartDiv = idStartDiv;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcmExhibitionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcmExhibitionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tcm_exhibition_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcmExhibitionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    missingId: {
      id = R.id.id_start_div;
      missingId = "idStartDiv";
      View idStartDiv = rootView.findViewById(id);
      if (idStartDiv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // If the header is absent, missingId is title. Once the header is found, any exception from
      // the nested bind is not caught here and reaches the caller unchanged.
      id = R.id.title;
      missingId = "title";
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      HomeItemHeaderTitleLayoutBinding binding_title = HomeItemHeaderTitleLayoutBinding.bind(title);

      // The root cast fails with ClassCastException unless the given view is a LinearLayout.
      return new TcmExhibitionLayoutBinding((LinearLayout) rootView, idStartDiv, recyclerView,
          binding_title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
