/*
 * Shows one type's documents as a paged, pull-to-refresh list and opens a document's detail screen
 * on tap. init wires the refresh layout, the row binder and a scroll listener, then asks the
 * presenter for page 1. The presenter answers through getDocumentListSuccess or
 * getDocumentListError. currentPage, noMoreData and items are shared between the request helpers
 * and those callbacks. A refresh resets currentPage to 1, and each success clears the rows when on
 * page 1, appends the new page, advances currentPage and lets the no-more flag decide whether
 * load-more stays enabled.
 */
package com.health.healthGuest.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseFragment;
import com.app.baseui.decoration.LinearLayoutManagerSpace;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.health.healthGuest.R;
import com.health.healthGuest.activity.DocumentDesActivity;
import com.health.healthGuest.contract.DocumentListContract;
import com.health.healthGuest.databinding.FragmentDocumentBinding;
import com.health.healthGuest.entity.DocumentBean;
import com.health.healthGuest.presenter.DocumentListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class DocumentListFragment extends BaseFragment<DocumentListContract.View, DocumentListContract.Presenter> implements DocumentListContract.View {

    private FragmentDocumentBinding binding;
    private int typeId;
    /**
     * Next page to request; it starts at 1, refreshData resets it to 1, and every successful
     * response advances it by one.
     */
    private int currentPage = 1;
    private static final int pageSize = 10;
    private Items items;
    private MultiTypeAdapter adapter;
    /**
     * Set from the last successful response; while true, load-more is disabled and reaching the
     * list bottom shows the no-more toast.
     */
    private boolean noMoreData = false;

    /**
     * The type id is kept only in this field and is sent with every list request.
     */
    public DocumentListFragment(int typeId) {
        this.typeId = typeId;
    }

    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater) {
        binding = FragmentDocumentBinding.inflate(inflater);
        return binding;
    }

    @Override
    public DocumentListContract.Presenter createPresenter() {
        return new DocumentListPresenter(getContext());
    }

    @Override
    public void init() {
        // Load-more starts off and is turned on only after a response reports that more pages
        // exist.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(2000) ends the spinner after 2 s at the latest; the success and
                // error callbacks end it sooner.
                binding.smartRefreshLayout.finishRefresh(2000);
                // Passes false for the loading flag, while the first load in init passes true.
                refreshData(false);
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                binding.smartRefreshLayout.finishLoadMore(2000);
                loadMoreData();
            }
        });

        items = new Items();
        adapter = new MultiTypeAdapter(items);
        MultiTypeViewBinder<DocumentBean> multiTypeViewBinder = new MultiTypeViewBinder<DocumentBean>(getContext(), R.layout.document_list_item_layout) {
            @Override
            protected void convert(ViewHolder viewHolder, final DocumentBean bean, int position) {
                // Each bind sets title, description and cover image from the bean, with the
                // default big picture as placeholder while the image loads.
                viewHolder.setText(R.id.tv_title, StringUtils.isEmptyToNull(bean.getTitle()));
                viewHolder.setText(R.id.tv_des, StringUtils.isEmptyToNull(bean.getDescription()));
                Glide.with(DocumentListFragment.this.getContext())
                        .load(StringUtils.isEmptyToNull(bean.getLitpic()))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.big_pic_default)
                        .into((ImageView) viewHolder.getView(R.id.iv_image));

                // The listener is set anew on every bind, so a recycled row opens the bean it now
                // shows, which the final parameter captures.
                viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DocumentDesActivity.open(DocumentListFragment.this.getContext(), bean);
                    }
                });
            }
        };
        adapter.register(DocumentBean.class, multiTypeViewBinder);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new LinearLayoutManagerSpace(1));
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Checked only once scrolling stops: the list can still scroll up but not down, so
                // it sits at its bottom, and the toast shows only if noMoreData is set.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1)) {

                        if (DocumentListFragment.this.noMoreData) {
                            ToastUtil.showShortToast("没有更多了");
                        }
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // First load, with the loading flag on; its page-1 reply clears any old rows.
        refreshData(true);
    }

    private void refreshData(boolean loading) {
        this.currentPage = 1;
        getPresenter().getDocumentList(this.typeId, this.currentPage, pageSize, loading);
    }

    private void loadMoreData() {
        getPresenter().getDocumentList(this.typeId, this.currentPage, pageSize, false);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests bound to this view are disposed when the fragment stops.
        return bindUntilEvent(FragmentEvent.STOP);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void getDocumentListSuccess(Boolean isNomore, List<DocumentBean> documentBeans) {
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
        // A null flag counts as no more data, so null or TRUE disables load-more and only FALSE
        // keeps it enabled.
        this.noMoreData = isNomore == null ? true: isNomore.booleanValue();
        binding.smartRefreshLayout.setEnableLoadMore(!this.noMoreData);

        synchronized (ListRefreshLock) {
            // Page 1 means a refresh, so the old rows go before the new ones are added.
            if (this.currentPage == 1) {
                this.items.clear();
            }
        }

        // Example: refresh sets page 1, the reply clears and fills the rows, and currentPage
        // becomes 2; load-more then asks for page 2 and leaves 3. The page advances even when
        // documentBeans is null.
        this.currentPage += 1;
        if (documentBeans != null) {
            synchronized (ListRefreshLock) {
                this.items.addAll(documentBeans);
            }
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void getDocumentListError(String error) {
        // On error only the spinners stop; currentPage, noMoreData and the rows stay, so the next
        // load-more asks for the same page again.
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
    }

    /**
     * Lock taken around the clear and the append of items in getDocumentListSuccess.
     */
    private final Object ListRefreshLock = new Object();

    @Override
    public DocumentListContract.View createView() {
        return this;
    }
}
