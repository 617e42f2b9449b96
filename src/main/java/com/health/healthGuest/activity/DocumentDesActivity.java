/*
 * Shows the full body of one document in a WebView. open passes a DocumentBean to the activity
 * under the extra key "bean". init reads the bean back, shows its title and asks the presenter for
 * the content by the document's id, and getContentInfoSuccess renders the returned body as HTML.
 * Without a bean the screen finishes at once.
 */
package com.health.healthGuest.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import com.app.baseui.base.BaseActivity;
import com.app.baseui.utils.StringUtils;
import com.health.healthGuest.R;
import com.health.healthGuest.contract.DocumentDesContract;
import com.health.healthGuest.databinding.ActivityDocumentDesBinding;
import com.health.healthGuest.entity.DocumentBean;
import com.health.healthGuest.presenter.DocumentDesPresenter;
import com.health.healthGuest.utils.HtmlUtil;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

public class DocumentDesActivity extends BaseActivity<DocumentDesContract.View, DocumentDesContract.Presenter> implements DocumentDesContract.View {
    private ActivityDocumentDesBinding binding;
    private DocumentBean documentBean;

    /**
     * A null context makes this a no-op. The bean is read back with getSerializableExtra under the
     * same key, in both init and onNewIntent.
     */
    public static void open(Context context, DocumentBean documentBean) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DocumentDesActivity.class);
        intent.putExtra("bean", documentBean);
        context.startActivity(intent);
    }


    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityDocumentDesBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public DocumentDesContract.Presenter createPresenter() {
        return new DocumentDesPresenter(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // A new intent replaces the current document; if it carries none, the screen is
            // closed.
            documentBean = (DocumentBean) intent.getSerializableExtra("bean");
        }
        if (documentBean == null) {
            finish();
        }

    }

    @Override
    public void init() {
        Intent intent = getIntent();
        if (intent != null) {
            documentBean = (DocumentBean) intent.getSerializableExtra("bean");
        }
        if (documentBean == null) {
            finish();
            return;
        }
        binding.toolBar.tvTitle.setText(getString(R.string.document_des));
        binding.tvDocumentTitle.setText(StringUtils.isEmptyToNull(documentBean.getTitle()));
        binding.toolBar.tvBack.setOnClickListener(this::onClick);

        // Scripts run in the loaded HTML, and http resources are loaded even inside https pages.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Links load in this same WebView and true is returned, so navigation stays inside the
        // screen and builds the history that onKeyDown walks back through.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // Only the title is shown until the presenter delivers the body.
        getPresenter().getContentInfo(documentBean.getId());
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public DocumentDesContract.View createView() {
        return this;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_back) {
            finish();
        }
    }

    @Override
    public void getContentInfoSuccess(DocumentBean documentBean) {
        if (documentBean == null) {
            return;
        }
        String body = documentBean.getBody();
        // The body goes through HtmlUtil.JoinHeader and is loaded as UTF-8 HTML with a null base
        // URL.
        binding.webView.loadDataWithBaseURL(null, StringUtils.isEmptyToNull(HtmlUtil.JoinHeader(body)), "text/html", "UTF-8", null);
    }

    @Override
    public void getContentInfoError(String error) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView history; only when there is no history left does
        // the key go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
