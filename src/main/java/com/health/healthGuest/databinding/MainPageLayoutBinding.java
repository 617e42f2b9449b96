/*
 * Collects the home page views of an inflated main_page_layout: the banner and the course list as
 * direct views, and the header, news, search, exhibition and login button includes as nested
 * bindings. bind searches the root for each id in a fixed order. Each include is fetched as a
 * plain View, checked, then passed to its own binding's bind. The whole binding is returned only
 * after all seven ids are found, and a missing id ends the search with a NullPointerException
 * carrying the field name set just before that lookup.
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
import com.youth.banner.Banner;

/**
 * Binding for main_page_layout, the home page content: search bar, banner, entry buttons,
 * recommended courses (eduTrainHeader + recyclerView), TCM expo and the news ticker.
 */
public final class MainPageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final HomeItemHeaderTitleLayoutBinding eduTrainHeader;

  @NonNull
  public final NewsDynamicLayoutBinding newsDynamic;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchTextViewLayoutBinding searchLayout;

  @NonNull
  public final TcmExhibitionLayoutBinding tcmExhibition;

  @NonNull
  public final VipLoginButtonLayoutBinding vipLoginButtonLayout;

  private MainPageLayoutBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull HomeItemHeaderTitleLayoutBinding eduTrainHeader,
      @NonNull NewsDynamicLayoutBinding newsDynamic, @NonNull RecyclerView recyclerView,
      @NonNull SearchTextViewLayoutBinding searchLayout,
      @NonNull TcmExhibitionLayoutBinding tcmExhibition,
      @NonNull VipLoginButtonLayoutBinding vipLoginButtonLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.eduTrainHeader = eduTrainHeader;
    this.newsDynamic = newsDynamic;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.tcmExhibition = tcmExhibition;
    this.vipLoginButtonLayout = vipLoginButtonLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only; attachToParent true calls addView on it, so it must
    // be non-null then.
    View root = inflater.inflate(R.layout.main_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.banner;
      // missingId is assigned before each lookup rather than on failure, so at any break it names
      // the view just searched; with banner absent the message ends in banner and no include is
      // bound.
      missingId = "banner";
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.edu_train_header;
      missingId = "eduTrainHeader";
      View eduTrainHeader = rootView.findViewById(id);
      if (eduTrainHeader == null) {
        break missingId;
      }
      // This nested bind runs before news_dynamic is searched, so an exception from that call ends
      // this bind before the remaining lookups run.
      HomeItemHeaderTitleLayoutBinding binding_eduTrainHeader = HomeItemHeaderTitleLayoutBinding.bind(eduTrainHeader);

      id = R.id.news_dynamic;
      missingId = "newsDynamic";
      View newsDynamic = rootView.findViewById(id);
      if (newsDynamic == null) {
        break missingId;
      }
      NewsDynamicLayoutBinding binding_newsDynamic = NewsDynamicLayoutBinding.bind(newsDynamic);

      // tcm_exhibition holds a recycler_view too; the course list comes first in the layout, so
      // this lookup finds it.
      id = R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_layout;
      missingId = "searchLayout";
      View searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }
      SearchTextViewLayoutBinding binding_searchLayout = SearchTextViewLayoutBinding.bind(searchLayout);

      id = R.id.tcm_exhibition;
      missingId = "tcmExhibition";
      // Like the other includes, the exhibition is checked as a plain View first, so its absence
      // is reported as tcmExhibition instead of reaching TcmExhibitionLayoutBinding.bind with
      // null.
      View tcmExhibition = rootView.findViewById(id);
      if (tcmExhibition == null) {
        break missingId;
      }
      TcmExhibitionLayoutBinding binding_tcmExhibition = TcmExhibitionLayoutBinding.bind(tcmExhibition);

      id = R.id.vip_login_button_layout;
      missingId = "vipLoginButtonLayout";
      View vipLoginButtonLayout = rootView.findViewById(id);
      if (vipLoginButtonLayout == null) {
        break missingId;
      }
      VipLoginButtonLayoutBinding binding_vipLoginButtonLayout = VipLoginButtonLayoutBinding.bind(vipLoginButtonLayout);

      // The root is cast to LinearLayout only after all lookups and nested binds succeed; another
      // root type throws ClassCastException.
      return new MainPageLayoutBinding((LinearLayout) rootView, banner, binding_eduTrainHeader,
          binding_newsDynamic, recyclerView, binding_searchLayout, binding_tcmExhibition,
          binding_vipLoginButtonLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
