/*
 * Gives the hosting screen typed access to the single FrameLayout container inside a LinearLayout
 * root. inflate builds the tree and delegates to bind, which looks the container up by ID and
 * either constructs the binding or throws if the container is absent.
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
 * Binding for activity_edu_train: one FrameLayout that hosts EduTrainFragment.
 */
public final class ActivityEduTrainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  private ActivityEduTrainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEduTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEduTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, which bind casts.
    // Attaching happens manually afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_edu_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEduTrainBinding bind(@NonNull View rootView) {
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

      // The cast requires the layout's top element to be a LinearLayout; another type fails here
      // with ClassCastException.
      return new ActivityEduTrainBinding((LinearLayout) rootView, frameLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
