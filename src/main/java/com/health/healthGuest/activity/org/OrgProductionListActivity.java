/*
 * Lists an organization's products page by page for the id passed as the "id" extra, and finishes
 * at once when that id is empty. The first load and pull-to-refresh go through refreshData, which
 * resets to page 1, while load-more requests currentPage. Both requests land in
 * getOrgProductionListSuccess, which clears the list for page 1, appends the page and advances
 * currentPage. The presenter's noMoreData flag turns load-more on or off and drives the
 * end-of-list toast. Tapping a row opens OrganizationProductionDesActivity for that product.
 */
package com.health.healthGuest.activity.org;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.decoration.LinearLayoutManagerSpace;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.health.healthGuest.R;
import com.health.healthGuest.cons.GlideRoundTransform;
import com.health.healthGuest.contract.OrgProductionListContract;
import com.health.healthGuest.databinding.ActivityOrgProductionBinding;
import com.health.healthGuest.entity.EnterpriseProductionBean;
import com.health.healthGuest.presenter.OrgProductionListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class OrgProductionListActivity extends BaseActivity<OrgProductionListContract.View,
        OrgProductionListContract.Presenter> implements OrgProductionListContract.View {

    private ActivityOrgProductionBinding binding;
    private Items items;
    private MultiTypeAdapter adapter;
    private static final int pageSize = 10;
    /**
     * Next page to request; while it is 1, the next success replaces the list instead of appending
     * to it.
     */
    private int currentPage = 1;
    private String orgId;
    /**
     * Last flag reported by the presenter; false until the first response, so the end-of-list
     * toast stays silent before then.
     */
    private boolean noMoreData = false;
    private final Object ListRefreshLock = new Object();


    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityOrgProductionBinding.inflate(getLayoutInflater());
        return binding;
    }


    @Override
    public void init() {
        orgId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(orgId)) {
            finish();
            return;
        }
        binding.toolBar.tvTitle.setText("全部产品");
        binding.toolBar.tvBack.setOnClickListener(this::onClick);

        // Load-more stays off until a success reports more data, so it cannot fire before page 1
        // has loaded.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Ends the refresh animation after 2000 ms even if no response arrives; a response
                // ends it sooner through finishRefresh in both callbacks.
                binding.smartRefreshLayout.finishRefresh(2000);
                refreshData(false);
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreData();
            }
        });

        items = new Items();
        adapter = new MultiTypeAdapter(items);
        MultiTypeViewBinder<EnterpriseProductionBean> binder = new MultiTypeViewBinder<EnterpriseProductionBean>(OrgProductionListActivity.this, R.layout.enterprise_production_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, EnterpriseProductionBean bean, int position) {
                holder.setText(R.id.tv_title, StringUtils.isEmptyToNull(bean.getName()));
                holder.setText(R.id.tv_des, StringUtils.isEmptyToNull(bean.getDescription()));
                // CenterCrop runs before the rounding transform, so the corners are cut from the
                // already cropped image; DiskCacheStrategy.ALL caches both the source and the
                // transformed result.
                Glide.with(OrgProductionListActivity.this.context).load(bean.getLitpic())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new CenterCrop(), new GlideRoundTransform(OrgProductionListActivity.this.context, 10))
                        .placeholder(R.mipmap.big_pic_default)
                        .into((ImageView) holder.getView(R.id.iv_image));
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(OrgProductionListActivity.this.context, OrganizationProductionDesActivity.class);
                        // The product id goes out under the same "id" key that
                        // OrganizationProductionDesActivity reads.
                        intent.putExtra("id", bean.getId());
                        startActivity(intent);
                    }
                });
            }

        };

        adapter.register(EnterpriseProductionBean.class, binder);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new LinearLayoutManagerSpace(1));
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //不在顶部且已经到达底部
                    if (recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1) && noMoreData) {
                        ToastUtil.showShortToast("没有更多了");
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        refreshData(true);
    }

    private void loadMoreData() {
        // Uses currentPage as already advanced by the last success, so right after page 1 loads
        // this asks for page 2.
        getPresenter().getOrgProductionList(orgId, currentPage, pageSize, false);
    }

    private void refreshData(boolean showProgress) {
        currentPage = 1;
        getPresenter().getOrgProductionList(orgId, currentPage, pageSize, showProgress);
    }


    @Override
    public OrgProductionListContract.Presenter createPresenter() {
        return new OrgProductionListPresenter(this);
    }

    @Override
    public OrgProductionListContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Presenter streams are disposed when the activity stops, so no callback touches the views
        // after that.
        return bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_back) {
            finish();
        }
    }
    @Override
    public void getOrgProductionListSuccess(Boolean noMoreData, List<EnterpriseProductionBean> dataList) {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
        // A null flag counts as no more data, which also disables load-more on the next line.
        this.noMoreData = noMoreData != null ? noMoreData : true;
        binding.smartRefreshLayout.setEnableLoadMore(!this.noMoreData);
        // Example: refresh sets currentPage to 1; its success clears the items, appends the rows
        // and sets currentPage to 2. Load-more then requests page 2, whose rows are appended, and
        // currentPage becomes 3.
        if (currentPage == 1) {
            items.clear();
        }
        currentPage++;
        if (dataList != null) {
            items.addAll(dataList);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getOrgProductionListError(String error) {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }
}
