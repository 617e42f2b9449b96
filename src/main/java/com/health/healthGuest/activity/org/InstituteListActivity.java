/*
 * Lists institutes page by page with a keyword search and opens the institute home for a tapped
 * row. refreshData resets to page one and fixes the keyword. Load-more reuses that keyword with
 * the current page. getInstituteListSuccess clears on page one, appends the data and advances the
 * page, and it enables load-more only when the server reports more data. Both success and error
 * close whichever refresh or load-more indicator is running.
 */
package com.health.healthGuest.activity.org;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.decoration.LinearLayoutManagerSpace;
import com.app.baseui.utils.StringUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.health.healthGuest.R;
import com.health.healthGuest.contract.InstituteListContract;
import com.health.healthGuest.databinding.ActivityInstituteListBinding;
import com.health.healthGuest.entity.OrganizationListBean;
import com.health.healthGuest.presenter.InstituteListPresenter;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/** 科研院所: paged institute list with keyword search; a tap opens the institute home. */
public class InstituteListActivity extends BaseActivity<InstituteListContract.View, InstituteListContract.Presenter>
        implements InstituteListContract.View {

    private ActivityInstituteListBinding binding;
    private final Items items = new Items();
    private MultiTypeAdapter adapter;
    // the next page to request
    private int page = 1;
    /**
     * The query sent with every page; only refreshData replaces it.
     */
    private String searchKeyword = "";

    @Override
    public ViewBinding getViewBinding() {
        // Stores the binding in the field as well as returning it; all later view access goes
        // through this field.
        return binding = ActivityInstituteListBinding.inflate(getLayoutInflater());
    }

    @Override
    public InstituteListContract.Presenter createPresenter() {
        return new InstituteListPresenter(this);
    }

    @Override
    public InstituteListContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        binding.toolBar.tvTitle.setText("科研院所");
        binding.toolBar.tvBack.setOnClickListener(this::onClick);
        binding.searchLayout.tvScreen.setVisibility(View.GONE);
        // The clear icon starts hidden and is shown by the text watcher once there is text.
        binding.searchLayout.ivDelete.setVisibility(View.GONE);
        binding.searchLayout.etSearch.setHint(getString(R.string.search_institute_name));
        binding.searchLayout.tvSearch.setOnClickListener(this::onClick);
        binding.searchLayout.ivDelete.setOnClickListener(this::onClick);
        // the cursor shows only while the soft keyboard is up, as in the enterprise list
        binding.searchLayout.etSearch.setCursorVisible(false);
        // The listener fires when the keyboard height changes, and the cursor then follows whether
        // the soft input is visible.
        KeyboardUtils.registerSoftInputChangedListener(getWindow(), height ->
                binding.searchLayout.etSearch.setCursorVisible(KeyboardUtils.isSoftInputVisible(this)));
        binding.searchLayout.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // the Enter key's release is only consumed
            if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                // The event is null for the keyboard's action button and has ACTION_DOWN for a
                // hardware Enter, so each press searches once. Returning true consumes every
                // action.
                refreshData(true);
            }
            return true;
        });
        binding.searchLayout.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text only hides the icon again; the list keeps the last results
                // until a new search.
                binding.searchLayout.ivDelete.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        // Load-more stays off until a successful reply says more data exists.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        // A pull to refresh runs without the loading dialog because the refresh header already
        // shows progress.
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> refreshData(false));
        // Asks for the page after the last one loaded, with the keyword fixed at the last refresh
        // rather than the text now in the box.
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getPresenter().getInstituteList(page, searchKeyword, false));

        adapter = new MultiTypeAdapter(items);
        adapter.register(OrganizationListBean.class, new MultiTypeViewBinder<OrganizationListBean>(this, R.layout.enterprise_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, OrganizationListBean bean, int position) {
                holder.setText(R.id.tv_enterprise_name, StringUtils.isEmptyToNull(bean.getName()));
                holder.setText(R.id.tv_enterprise_addr, StringUtils.isEmptyToNull(bean.getAddress()));
                holder.setText(R.id.tv_enterprise_tel_number, StringUtils.isEmptyToNull(bean.getPhone()));
                Glide.with(InstituteListActivity.this.context).load(bean.getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.org_logo)
                        .into((ImageView) holder.getView(R.id.iv_enterprise_logo));
                holder.getConvertView().setOnClickListener(v -> startActivity(
                        new Intent(InstituteListActivity.this.context, InstituteHomeActivity.class).putExtra("id", bean.getId())));
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new LinearLayoutManagerSpace(1));
        binding.recyclerView.setAdapter(adapter);
        // The first load shows the loading dialog and uses whatever keyword is in the box,
        // normally none.
        refreshData(true);
    }

    private String keyword() {
        // Surrounding spaces are dropped, so "  abc " searches for "abc" and a box of only spaces
        // searches for "".
        return binding.searchLayout.etSearch.getText().toString().trim();
    }

    private void refreshData(boolean showLoading) {
        // Page 1 makes the success handler clear the old rows before adding the new ones.
        page = 1;
        // later pages keep this query, not text edited since
        searchKeyword = keyword();
        getPresenter().getInstituteList(page, searchKeyword, showLoading);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_back) {
            finish();
        } else if (id == R.id.tv_search) {
            refreshData(true);
        } else if (id == R.id.iv_delete) {
            binding.searchLayout.etSearch.setText("");
        }
    }

    @Override
    public void getInstituteListSuccess(Boolean noMoreData, List<OrganizationListBean> data) {
        // Both indicators are finished because either one may be the request that just ended.
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
        // A null noMoreData counts as no more data and turns load-more off.
        binding.smartRefreshLayout.setEnableLoadMore(noMoreData != null && !noMoreData);
        if (page == 1) {
            items.clear();
        }
        // Advances after every success, so the next load-more asks for the following page.
        page++;
        if (data != null) {
            items.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getInstituteListError(String error) {
        // The page does not advance on failure, so the next load-more asks for the same page
        // again.
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }
}
