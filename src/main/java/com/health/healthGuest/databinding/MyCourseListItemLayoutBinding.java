/*
 * Holds the views of one my_course_list_item_layout row: a card, a RectangleProgressBar with a
 * text showing its value, a certificate label, a time label and a title. inflate loads the layout
 * and routes the root through bind. bind looks up all six children by ID in a fixed order and
 * builds the holder only when every one is found. The root is cast to LinearLayout, so the
 * layout's top element must be one.
 */
package com.health.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.app.baseui.widget.RectangleProgressBar;
import com.health.healthGuest.R;

public final class MyCourseListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RectangleProgressBar progressBar;

  @NonNull
  public final TextView progressValue;

  @NonNull
  public final TextView tvGetCert;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleName;

  private MyCourseListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull RectangleProgressBar progressBar,
      @NonNull TextView progressValue, @NonNull TextView tvGetCert, @NonNull TextView tvTime,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.progressBar = progressBar;
    this.progressValue = progressValue;
    this.tvGetCert = tvGetCert;
    this.tvTime = tvTime;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCourseListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment, leaving the caller to
    // add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCourseListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added by hand below. A null
    // parent with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.my_course_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCourseListItemLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is overwritten before each lookup, and a break exits to the throw with the name of
    // the first absent view. For example, if card_view through tv_get_cert are found but tv_time
    // is not, the message names tvTime and later IDs are never checked.
    missingId: {
      missingId = "cardView";
      CardView cardView = (CardView) rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      missingId = "progressBar";
      RectangleProgressBar progressBar = (RectangleProgressBar) rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "progressValue";
      TextView progressValue = (TextView) rootView.findViewById(R.id.progress_value);
      if (progressValue == null) {
        break missingId;
      }

      missingId = "tvGetCert";
      TextView tvGetCert = (TextView) rootView.findViewById(R.id.tv_get_cert);
      if (tvGetCert == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitleName";
      TextView tvTitleName = (TextView) rootView.findViewById(R.id.tv_title_name);
      if (tvTitleName == null) {
        break missingId;
      }

      return new MyCourseListItemLayoutBinding((LinearLayout) rootView, cardView, progressBar,
          progressValue, tvGetCert, tvTime, tvTitleName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
