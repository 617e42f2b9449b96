/*
 * Shows one product's detail. init reads the product id from the "id" extra and asks the presenter
 * for it with a progress indicator, and getProductionDetailSuccess puts the name in the title view
 * and the HTML content in a WebView. Links tapped in that content open in the same WebView.
 */
package com.health.healthGuest.activity.org;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import com.app.baseui.base.BaseActivity;
import com.app.baseui.utils.StringUtils;
import com.health.healthGuest.R;
import com.health.healthGuest.contract.enterprise.OrganizationProductionDesContract;
import com.health.healthGuest.databinding.ActivityDocumentDesBinding;
import com.health.healthGuest.entity.EnterpriseProductionBean;
import com.health.healthGuest.presenter.enterprise.EnterpriseProductionDesPresenter;
import com.health.healthGuest.utils.HtmlUtil;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

public class OrganizationProductionDesActivity extends BaseActivity<OrganizationProductionDesContract.View,
        OrganizationProductionDesContract.Presenter> implements OrganizationProductionDesContract.View {

    private ActivityDocumentDesBinding binding;
    private String productionId;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityDocumentDesBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public OrganizationProductionDesContract.Presenter createPresenter() {
        return new EnterpriseProductionDesPresenter(this);
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        productionId = intent.getStringExtra("id");
        binding.toolBar.tvTitle.setText("产品详情");
        binding.toolBar.tvBack.setOnClickListener(this::onClick);
        binding.webView.getSettings().setJavaScriptEnabled(true); //打开webView 的javascript选项
        // Mixed content is allowed here, so http resources inside the product HTML load, whereas
        // PayActivity forbids them.
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);//允许https和http混合内容
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation inside this WebView
                // instead of handing the link to another app.
                view.loadUrl(url);
                return true;
            }
        });
        getPresenter().getProductionDetail(productionId, true);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests are disposed on stop, so a reply arriving after the screen stops never reaches
        // getProductionDetailSuccess.
        return bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_back) {
            finish();
        }
    }

    @Override
    public void getProductionDetailSuccess(EnterpriseProductionBean detail) {
        // A null detail leaves the title and the page blank.
        if (detail == null) {
            return;
        }
        binding.tvDocumentTitle.setText(detail.getName());
        // The content is wrapped by HtmlUtil.JoinHeader before loading. With a null base URL,
        // relative links in it have no origin to resolve against.
        binding.webView.loadDataWithBaseURL(null, StringUtils.isEmptyToNull(HtmlUtil.JoinHeader(detail.getContent())), "text/html", "UTF-8", null);
    }

    @Override
    public OrganizationProductionDesContract.View createView() {
        return this;
    }

}
