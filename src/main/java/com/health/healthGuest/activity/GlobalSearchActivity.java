/*
 * Global search screen that builds its layout in code, a search bar above a frame holding the
 * result fragment. search() takes the trimmed text as the key, resets both page counters to 1 and
 * asks the presenter for doctors and organizations. The success callbacks drop responses whose key
 * differs from the current one, hand the list to the fragment with a first-page flag, and advance
 * that list's page counter. The load-more callbacks reuse the stored key and counters, so search
 * must have run before them.
 */
package com.health.healthGuest.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.app.baseui.base.BaseActivity;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.R;
import com.health.healthGuest.contract.GlobalSearchContract;
import com.health.healthGuest.databinding.GlobalTopSearchLayoutBinding;
import com.health.healthGuest.entity.DoctorListItemBean;
import com.health.healthGuest.entity.OrganizationListBean;
import com.health.healthGuest.fragment.GlobalSearchResultFragment;
import com.health.healthGuest.presenter.GlobalSearchPresenter;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.List;

/**
 * 全局搜索: the search bar on top of the result fragment; searches doctors and organizations by key.
 */
public class GlobalSearchActivity extends BaseActivity<GlobalSearchContract.View, GlobalSearchContract.Presenter>
        implements GlobalSearchContract.View {
    /**
     * Doctors are requested five at a time; searchOrganization takes no size argument.
     */
    private static final int doctorPageSize = 5;
    private GlobalTopSearchLayoutBinding topBar;
    private GlobalSearchResultFragment resultFragment;
    /**
     * Last accepted query; each response is compared with it to drop stale results.
     */
    private String key;
    /**
     * Next doctor page to request: set to 1 by search and advanced by one on each matching
     * success.
     */
    private int doctorPage;
    private int orgPage;

    /** No layout of its own: the top bar binding above a frame for the result fragment. */
    @Override
    public ViewBinding getViewBinding() {
        // The frame gets height 0 and weight 1 so it fills the space below the bar; it must carry
        // R.id.frame_layout because init puts the fragment into that container.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        topBar = GlobalTopSearchLayoutBinding.inflate(getLayoutInflater(), root, true);
        FrameLayout frame = new FrameLayout(this);
        frame.setId(R.id.frame_layout);
        root.addView(frame, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        // ViewBinding has a single getRoot method, so this lambda serves as the binding of the
        // hand-built root.
        return () -> root;
    }

    @Override
    public GlobalSearchContract.Presenter createPresenter() {
        return new GlobalSearchPresenter(this);
    }

    @Override
    public GlobalSearchContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Presenter streams composed with this transformer end at onDestroy.
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override
    public void init() {
        topBar.ivBack.setOnClickListener(this);
        topBar.ivDelete.setOnClickListener(this);
        topBar.tvSearch.setOnClickListener(this);
        topBar.etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // the Enter key's release is only consumed
            if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                search(true);
            }
            return true;
        });
        topBar.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while the field holds text.
                topBar.ivDelete.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        resultFragment = new GlobalSearchResultFragment();
        // resultFragment is assigned here; search and every callback call into it, so they rely on
        // init having run.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, resultFragment).commit();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_delete) {
            topBar.etSearch.setText("");
        } else if (id == R.id.tv_search) {
            search(true);
        }
    }

    /** Searches both lists from their first page; an empty key is refused (no doctor URL exists for it). */
    public void search(boolean showLoading) {
        // Trimming means a key of only spaces counts as empty and is refused; the fragment is
        // still told to finish refreshing before the toast.
        String text = topBar.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            resultFragment.finishRefresh();
            ToastUtil.showShortToast("请输入医生或机构名称");
            return;
        }
        key = text;
        // Both counters restart at 1, so the next successes are passed to the fragment as first
        // pages.
        doctorPage = 1;
        orgPage = 1;
        getPresenter().searchDoctor(key, doctorPage, doctorPageSize, showLoading);
        // Only the doctor request receives the caller's showLoading; the organization request
        // always gets false.
        getPresenter().searchOrganization(key, orgPage, false);
    }

    @Override
    public void loadMoreDoctor(boolean canLoadMore) {
        // The stored key and counter are used, so more results follow the last successful search
        // even if the field was edited since.
        if (canLoadMore) {
            getPresenter().searchDoctor(key, doctorPage, doctorPageSize, true);
        }
    }

    @Override
    public void loadMoreOrg(boolean canLoadMore) {
        if (canLoadMore) {
            getPresenter().searchOrganization(key, orgPage, true);
        }
    }

    @Override
    public void getDoctorListSuccess(Boolean pageLast, List<DoctorListItemBean> list, String key) {
        // A response for an older key is ignored, so a slow earlier search cannot overwrite the
        // results of a newer one.
        if (key.equals(this.key)) {
            // doctorPage++ == 1 compares before incrementing: after search the first success
            // passes true and the counter becomes 2; load more then requests page 2, whose success
            // passes false and makes it 3. A null pageLast is passed on as true.
            resultFragment.showDoctors(doctorPage++ == 1, list, pageLast == null || pageLast);
        }
    }

    @Override
    public void searchOrganizationSuccess(Boolean pageLast, List<OrganizationListBean> list, String key) {
        if (key.equals(this.key)) {
            resultFragment.showOrganizations(orgPage++ == 1, list, pageLast == null || pageLast);
        }
    }

    @Override
    public void getDoctorListError(String errorMessage, String key) {
        // Errors are shown whatever their key and leave the page counters alone, so a retry asks
        // for the same page.
        resultFragment.finishRefresh();
        ToastUtil.showShortToast(errorMessage);
    }

    @Override
    public void searchOrganizationError(String error, String key) {
        resultFragment.finishRefresh();
        ToastUtil.showShortToast(error);
    }
}
