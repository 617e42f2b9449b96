/*
 * Exposes the logistics info screen's views: an included top bar wrapped in a
 * TopToolbarLayoutBinding, TextViews for the express name and number, and a WebView. inflate
 * produces the tree from its layout and passes it to bind. bind fetches each child by id and
 * throws a NullPointerException naming the first one absent. Only a root that holds all four
 * children yields an instance.
 */
package com.health.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.healthGuest.R;

public final class ActivityLogisticsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This toolbar is bound under the top_bar id and field name topBar, not toolBar as on the login
   * and list screens, so code shared across screens cannot assume one field name.
   */
  @NonNull
  public final TopToolbarLayoutBinding topBar;

  @NonNull
  public final TextView tvExpressName;

  @NonNull
  public final TextView tvExpressNumber;

  @NonNull
  public final WebView webView;

  private ActivityLogisticsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TopToolbarLayoutBinding topBar, @NonNull TextView tvExpressName,
      @NonNull TextView tvExpressNumber, @NonNull WebView webView) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.tvExpressName = tvExpressName;
    this.tvExpressNumber = tvExpressNumber;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root for bind; a true attachToParent
    // then adds that root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_logistics_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsInfoBinding bind(@NonNull View rootView) {
    // Each missing view sets its field name and leaves the block to throw below.
    int id;
    String missingId;
    missingId: {
      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        missingId = "topBar";
        break missingId;
      }
      // The top bar is checked and wrapped first, so a missing top_bar is reported even when later
      // views are also absent.
      TopToolbarLayoutBinding binding_topBar = TopToolbarLayoutBinding.bind(topBar);

      id = R.id.tv_express_name;
      TextView tvExpressName = rootView.findViewById(id);
      if (tvExpressName == null) {
        missingId = "tvExpressName";
        break missingId;
      }

      id = R.id.tv_express_number;
      TextView tvExpressNumber = rootView.findViewById(id);
      if (tvExpressNumber == null) {
        missingId = "tvExpressNumber";
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        missingId = "webView";
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with ClassCastException.
      return new ActivityLogisticsInfoBinding((LinearLayout) rootView, binding_topBar,
          tvExpressName, tvExpressNumber, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
