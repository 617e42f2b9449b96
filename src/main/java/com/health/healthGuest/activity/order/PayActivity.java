package com.health.healthGuest.activity.order;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import com.app.baseui.base.BaseActivity;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.databinding.ActivityPayBinding;

import java.util.HashMap;
import java.util.Map;

public class PayActivity extends BaseActivity {

    private ActivityPayBinding binding;
    private String payUrl;
    /**
     * Default Referer, kept when payUrl has fewer than three dot-separated parts; init and each
     * tenpay load overwrite it.
     */
    private String referer = "http://pay.healthguest.example";

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityPayBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        if (intent != null) {
            payUrl = intent.getStringExtra("payUrl");
        }
        if (TextUtils.isEmpty(payUrl)) {
            ToastUtil.showShortToast("支付地址为空！");
            finish();
            return;
        }

        String[] urls = payUrl.split("[.]");
        if (urls.length>=3) {
            String domain = "";
            if (urls[2] != null) {
                String[] urlItem = urls[2].split("/");
                if (urlItem.length >= 1) {
                    domain = urlItem[0];
                }
            }
            referer =urls[0]+"."+urls[1]+"."+domain;
        }

        binding.webView.getSettings().setJavaScriptEnabled(true); // 打开webView 的javascript选项
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW); // https页面不加载http内容
        binding.webView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // WebView cannot load these schemes, so they go to whichever app handles
                    // ACTION_VIEW for them. If none does, startActivity throws and the toast is
                    // shown instead; the URL counts as handled either way.
                    if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    ToastUtil.showShortToast("未安装对应的支付应用");
                    return true;
                }
                if (url.contains("https://wx.tenpay.com")) {
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", referer);
                    view.loadUrl(url, extraHeaders);
                    // After a tenpay load the Referer becomes that tenpay URL, so a following
                    // tenpay link is sent with the previous one as its Referer.
                    referer = url;
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });

        binding.webView.loadUrl(payUrl);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //表示按返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //返回键退回
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after init and the return from an external
        // payment app, so the current page is fetched again each time.
        binding.webView.reload();
    }
}
