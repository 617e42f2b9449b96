/*
 * Shows a searchable, paged list of organizations that the presenter fetches, and opens
 * EnterpriseHomeActivity when a row is tapped. refreshData and loadMoreData send requests to the
 * presenter, which answers through getEnterpriseListSuccess or getEnterpriseListError. The fields
 * page, noMoreData, searchContent and items carry state between requests and responses. On
 * success, the list is replaced when page is 1 and appended to otherwise, and page then moves
 * forward. Requests are bound to the fragment lifecycle until STOP.
 */
package com.health.healthGuest.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseFragment;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.health.healthGuest.R;
import com.health.healthGuest.activity.enterprise.EnterpriseHomeActivity;
import com.health.healthGuest.contract.enterprise.EnterpriseListContract;
import com.health.healthGuest.databinding.FragmentEnterpriseListBinding;
import com.health.healthGuest.entity.OrganizationListBean;
import com.health.healthGuest.presenter.enterprise.EnterpriseListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 机构列表
 */
public class EnterpriseListFragment extends BaseFragment<EnterpriseListContract.View, EnterpriseListContract.Presenter>
        implements EnterpriseListContract.View {
    private FragmentEnterpriseListBinding binding;
    /**
     * Next page to request, counting from 1. refreshData resets it and each successful response
     * adds one: a refresh requests page 1, success sets it to 2, and the next load-more requests
     * page 2.
     */
    private int page = 1;
    /**
     * End-of-data flag from the last successful response. It controls whether load-more is enabled
     * and whether the bottom-of-list toast shows.
     */
    private boolean noMoreData = false;
    private MultiTypeAdapter adapter;
    /**
     * Backing list shared with the adapter. It is changed in place, so the adapter only shows
     * changes after notifyDataSetChanged.
     */
    private Items items;
    /**
     * Trimmed query captured by the last refreshData, so later pages use the same filter.
     */
    private String searchContent = "";

    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater) {
        binding = FragmentEnterpriseListBinding.inflate(inflater);
        return binding;
    }

    @Override
    public EnterpriseListContract.Presenter createPresenter() {
        return new EnterpriseListPresenter(getContext());
    }

    @Override
    public EnterpriseListContract.View createView() {
        return this;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Hides the filter button again on each start, as well as in init.
        binding.searchLayout.tvScreen.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the window-level keyboard listener that init registers; that listener refers to
        // binding and would otherwise remain after the view is gone.
        KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
    }

    @Override
    public void init() {

        binding.searchLayout.tvScreen.setVisibility(View.GONE);
        binding.searchLayout.etSearch.setHint(getString(R.string.search_institute_name));
        binding.searchLayout.tvSearch.setText(getString(R.string.search));
        binding.searchLayout.ivDelete.setVisibility(View.GONE);
        binding.searchLayout.ivDelete.setOnClickListener(this::onClick);
        binding.searchLayout.tvSearch.setOnClickListener(this::onClick);

        // The cursor stays hidden until the soft keyboard appears; the listener below toggles it.
        binding.searchLayout.etSearch.setCursorVisible(false);

        KeyboardUtils.registerSoftInputChangedListener(getActivity().getWindow(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // The height argument is ignored; visibility is checked again each time the
                // keyboard changes.
                if (KeyboardUtils.isSoftInputVisible(getActivity())) {
                    binding.searchLayout.etSearch.setCursorVisible(true);
                } else {
                    binding.searchLayout.etSearch.setCursorVisible(false);
                }
            }
        });

        binding.searchLayout.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Any editor action, including the Enter key, starts a new search from page 1 with
                // the loading indicator; the Enter key's release is only consumed. Returning true
                // consumes the action.
                if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    refreshData(true);
                }
                return true;
            }
        });

        binding.searchLayout.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The delete icon shows only while there is text. Clearing through iv_delete
                // passes through here and hides it again.
                if (binding.searchLayout.etSearch.getText().length() > 0) {
                    binding.searchLayout.ivDelete.setVisibility(View.VISIBLE);
                } else {
                    binding.searchLayout.ivDelete.setVisibility(View.GONE);
                }
            }
        });

        // Load-more stays off until a successful response reports more data.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Schedules the header to close after 2000 ms as a fallback. The success and error
                // callbacks close it as soon as the presenter answers.
                binding.smartRefreshLayout.finishRefresh(2000);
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
        // Binds name, address and phone through isEmptyToNull, and loads the logo with Glide,
        // using org_logo as the placeholder until the image loads.
        MultiTypeViewBinder enterpriseViewBinder = new MultiTypeViewBinder<OrganizationListBean>(getContext(), R.layout.enterprise_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, OrganizationListBean bean, int position) {
                holder.setText(R.id.tv_enterprise_name, StringUtils.isEmptyToNull(bean.getName()));
                holder.setText(R.id.tv_enterprise_addr, StringUtils.isEmptyToNull(bean.getAddress()));
                holder.setText(R.id.tv_enterprise_tel_number, StringUtils.isEmptyToNull(bean.getPhone()));

                Glide.with(EnterpriseListFragment.this.getContext())
                        .load(bean.getUrl())
                        //这里对图片进行缓存，其中DiskCacheStrategy.ALL是磁盘缓存所有版本的图片
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        // 加载成功之前占位图
                        .placeholder(R.drawable.org_logo)
                        .into((ImageView) holder.getView(R.id.iv_enterprise_logo));
                // The listener is set again on every bind, so a recycled row opens the bean it
                // currently shows and passes its id as the "id" extra.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(EnterpriseListFragment.this.getContext(), EnterpriseHomeActivity.class);
                        intent.putExtra("id", bean.getId());
                        startActivity(intent);
                    }
                });

            }
        };
        adapter.register(OrganizationListBean.class, enterpriseViewBinder);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The toast needs the list to be idle at the bottom and still able to scroll up. A
                // list shorter than the screen therefore never shows it, even when noMoreData is
                // true.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //当recyclerview 在底部
                    if (recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1)) {
                        //没有更多数据了
                        if (noMoreData) {
                            ToastUtil.showShortToast("没有更多了");
                        }
                    }
                }
            }
        });
        refreshData(true);
    }

    /**
     * isShowLoading is true for the first load, the search button and editor actions, and false
     * for pull-to-refresh, which has its own header indicator.
     */
    private void refreshData(boolean isShowLoading) {
        page = 1;
        searchContent = binding.searchLayout.etSearch.getText().toString().trim();
        getPresenter().getEnterpriseList(page, searchContent, isShowLoading);
    }

    private void loadMoreData() {
        // This uses the query that loaded the rows already shown, not text edited since.
        getPresenter().getEnterpriseList(page, searchContent, false);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Presenter requests are disposed at STOP, so a response after that never reaches the
        // callbacks below. The delayed finish calls still close the refresh and load-more
        // indicators.
        return bindUntilEvent(FragmentEvent.STOP);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_search) {
            refreshData(true);
        } else if (id == R.id.iv_delete) {
            // Clearing the text hides the delete icon through the TextWatcher but does not run a
            // new search; the list keeps its old results until the next search.
            binding.searchLayout.etSearch.setText("");
        }
    }

    @Override
    public void getEnterpriseListSuccess(Boolean noMoreData, List<OrganizationListBean> organizationListBeans) {
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();

        // A null flag counts as the end of data, which disables load-more.
        this.noMoreData = noMoreData == null ? true : noMoreData;
        binding.smartRefreshLayout.setEnableLoadMore(!this.noMoreData);
        // page is checked before it is incremented. A response to page 1 replaces all rows; later
        // pages append. For example, a page 2 response appends and leaves page at 3.
        if (page == 1) {
            items.clear();
        }
        page++;
        // A null list adds no rows, but page still advances and the adapter is still notified.
        if (organizationListBeans != null) {
            items.addAll(organizationListBeans);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getEnterpriseListError(String msg) {
        // On error, page, items and noMoreData are left unchanged, so the next load-more asks for
        // the same page again.
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
    }
}
