/*
 * Binds select_gender_dialog_layout, a CardView root holding two text views, so callers reach them
 * without searching the tree again. Instances come only from bind, reached directly or through
 * either inflate overload, and hold the views found at that moment.
 */
package com.health.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.health.healthGuest.R;

/**
 * Holds no state beyond the final references set in the constructor; getRoot returns the CardView
 * itself.
 */
public final class SelectGenderDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvWoman;

  private SelectGenderDialogLayoutBinding(@NonNull CardView rootView, @NonNull TextView tvMan,
      @NonNull TextView tvWoman) {
    this.rootView = rootView;
    this.tvMan = tvMan;
    this.tvWoman = tvWoman;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectGenderDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectGenderDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_gender_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectGenderDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    // tv_man is checked before tv_woman, so if both are absent the exception names tvMan.
    missingId: {
      id = R.id.tv_man;
      missingId = "tvMan";
      TextView tvMan = rootView.findViewById(id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      missingId = "tvWoman";
      TextView tvWoman = rootView.findViewById(id);
      if (tvWoman == null) {
        break missingId;
      }

      // The cast requires the given root to be a CardView, otherwise it throws ClassCastException.
      return new SelectGenderDialogLayoutBinding((CardView) rootView, tvMan, tvWoman);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
