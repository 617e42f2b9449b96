/*
 * Lists expo documents in pages of ten, with pull-to-refresh and load-more. init builds the
 * recycler adapter and listeners and requests page 1. refreshData and loadMoreData send a page
 * number to the presenter, which answers through getChineseMedicalExpoListSuccess or
 * getChineseMedicalExpoListError. currentPage, noMoreData and items are shared by these paths: a
 * success on page 1 replaces the items, later pages append, and the pageLast flag decides whether
 * load-more stays enabled. Tapping a row opens DocumentDesActivity for that document.
 */
package com.health.healthGuest.activity;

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
import com.health.healthGuest.R;
import com.health.healthGuest.contract.ChineseMedicineExpoListContract;
import com.health.healthGuest.databinding.ActivityChineseMedicineExpoListBinding;
import com.health.healthGuest.entity.DocumentBean;
import com.health.healthGuest.presenter.ChineseMedicineExpoListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 展会列表
 */
public class ChineseMedicineExpoListActivity extends BaseActivity<ChineseMedicineExpoListContract.View, ChineseMedicineExpoListContract.Presenter> implements ChineseMedicineExpoListContract.View {
    /**
     * Next page to request, starting at 1. It advances only after a successful response, so a page
     * that failed is requested again on the next load-more.
     */
    private int currentPage = 1;
    private static final int pageSize = 10;
    /**
     * Set from the last response; true turns off load-more and enables the end-of-list toast.
     */
    private boolean noMoreData = false;
    private final Object ListRefreshLock = new Object();
    private ActivityChineseMedicineExpoListBinding binding;
    private MultiTypeAdapter adapter;
    private Items items;


    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityChineseMedicineExpoListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public ChineseMedicineExpoListContract.Presenter createPresenter() {
        return new ChineseMedicineExpoListPresenter(this);
    }

    @Override
    public void init() {
        binding.toolBar.tvTitle.setText("展会");
        binding.toolBar.tvBack.setOnClickListener(this::onClick);
        // Load-more stays off until a response reports that it was not the last page.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header is set to close after a 2000 ms delay; a success or error callback
                // closes it sooner.
                binding.smartRefreshLayout.finishRefresh(2000);
                // User refreshes pass false as the force flag, unlike the first load in init.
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
        MultiTypeViewBinder<DocumentBean> holderMultiTypeViewBinder = new MultiTypeViewBinder<DocumentBean>(this, R.layout.chinese_medicine_expo_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, DocumentBean documentBean, int position) {
                // Null items are skipped without binding any views.
                if (documentBean == null) {
                    return;
                }
                holder.setText(R.id.tv_title, StringUtils.isEmptyToNull(documentBean.getTitle()));
                holder.setText(R.id.tv_des, StringUtils.isEmptyToNull(documentBean.getDescription()));
                Glide.with(ChineseMedicineExpoListActivity.this.context)
                        .load(documentBean.getLitpic())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into((ImageView) holder.getView(R.id.iv_image));
                // The listener captures this row's document, so a recycled row gets the new
                // document each time it is bound.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DocumentDesActivity.open(ChineseMedicineExpoListActivity.this.context, documentBean);
                    }
                });
            }
        };
        adapter.register(DocumentBean.class, holderMultiTypeViewBinder);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new LinearLayoutManagerSpace(1));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The toast appears only when scrolling stops at the bottom of a list long enough
                // to scroll. canScrollVertically(-1) is false for a list that fits on screen, so
                // short lists never show it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.canScrollVertically(-1)) { //这个代表rv是否能向上滚动
                        if (!recyclerView.canScrollVertically(1)) {//这个代表rv是否能向下滚动
                            if (noMoreData) {
                                ToastUtil.showShortToast("没有更多了");
                            }
                        }
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);

            }
        });
        // The first load passes true as the force flag to the presenter.
        refreshData(true);

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(ActivityEvent.STOP);
    }

    private void loadMoreData() {
        // currentPage already points past the last loaded page, so no increment is needed here.
        getPresenter().getChineseMedicineExpoList(currentPage, pageSize, false);
    }

    private void refreshData(boolean force) {
        // Resetting to 1 makes the next success clear the old items before it adds the new ones.
        currentPage = 1;
        getPresenter().getChineseMedicineExpoList(currentPage, pageSize, force);
    }


    @Override
    public ChineseMedicineExpoListContract.View createView() {
        return this;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_back) {
            finish();
        }
    }

    @Override
    public void getChineseMedicalExpoListError(String error) {
        // Both indicators are closed because the failed request may be either a refresh or a
        // load-more; items and currentPage are left untouched.
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
    }

    @Override
    public void getChineseMedicalExpoListSuccess(Boolean pageLast, List<DocumentBean> list) {
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
        // A null pageLast counts as the last page, so load-more is disabled.
        noMoreData = pageLast == null ? true : pageLast;
        binding.smartRefreshLayout.setEnableLoadMore(!noMoreData);
        // Worked trace: after a refresh currentPage is 1, so the old rows are cleared, page 1's
        // ten items are added and currentPage becomes 2. The next load-more asks for page 2,
        // appends its items and leaves currentPage at 3.
        if (currentPage == 1) {
            items.clear();
        }
        currentPage++;
        // A null list still advances currentPage and redraws the list.
        if (list != null) {
            items.addAll(list);
        }
        adapter.notifyDataSetChanged();

    }
}
