/*
 * Lists one hospital's events page by page. currentPage is shared by all the paths:
 * pull-to-refresh resets it to 1, load more sends it unchanged, and each success clears the list
 * only when it is 1 and then increments it. Load more is switched on only when the last reply
 * reports more data. Tapping a row opens HospitalEventDesActivity with that event's id.
 */
package com.health.healthGuest.activity.hospital;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.decoration.LinearLayoutManagerSpace;
import com.app.baseui.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.health.healthGuest.R;
import com.health.healthGuest.contract.hospital.HospitalEventContract;
import com.health.healthGuest.databinding.ActivityChineseMedicineExpoListBinding;
import com.health.healthGuest.entity.OrgEventListBean;
import com.health.healthGuest.presenter.hospital.HospitalEventPresenter;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 医院活动 (extra "id", the hospital id): the paged event list; a tap opens the event.
 */
public class HospitalEventActivity extends BaseActivity<HospitalEventContract.View, HospitalEventContract.Presenter> implements HospitalEventContract.View {
    /**
     * Each request asks for 10 events.
     */
    private static final int pageSize = 10;
    private ActivityChineseMedicineExpoListBinding binding;
    private String hospitalId;
    /**
     * This is the page the next request asks for; while it is 1, the next successful reply
     * replaces the list instead of appending to it.
     */
    private int currentPage = 1;
    private Items items;
    private MultiTypeAdapter adapter;

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActivityChineseMedicineExpoListBinding.inflate(getLayoutInflater());
    }

    @Override
    public HospitalEventContract.Presenter createPresenter() {
        return new HospitalEventPresenter(this);
    }

    @Override
    public HospitalEventContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        hospitalId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(hospitalId)) {
            finish();
            return;
        }
        binding.toolBar.tvTitle.setText("医院活动");
        binding.toolBar.tvBack.setOnClickListener(this);
        // Load more stays off until a first reply says more data exists.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The refresh indicator is set to close after 2000 ms, so it closes even if no reply
            // arrives; a success or an error closes it sooner.
            binding.smartRefreshLayout.finishRefresh(2000);
            currentPage = 1;
            getPresenter().getHospitalEventList(hospitalId, currentPage, pageSize, false);
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout ->
                getPresenter().getHospitalEventList(hospitalId, currentPage, pageSize, false));

        items = new Items();
        adapter = new MultiTypeAdapter(items);
        adapter.register(OrgEventListBean.class, new MultiTypeViewBinder<OrgEventListBean>(this, R.layout.chinese_medicine_expo_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, OrgEventListBean bean, int position) {
                holder.setText(R.id.tv_title, StringUtils.isEmptyToNull(bean.getTitle()));
                // Time and description share one line, separated by two spaces.
                holder.setText(R.id.tv_des, StringUtils.isEmptyToNull(bean.getTime()) + "  " + StringUtils.isEmptyToNull(bean.getDescription()));
                Glide.with(HospitalEventActivity.this).load(bean.getLitpic()).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into((ImageView) holder.getView(R.id.iv_image));
                // The listener is set again on every bind, so a reused row opens the event it is
                // showing now.
                holder.getConvertView().setOnClickListener(v -> {
                    Intent intent = new Intent(HospitalEventActivity.this, HospitalEventDesActivity.class);
                    intent.putExtra("id", bean.getId());
                    startActivity(intent);
                });
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new LinearLayoutManagerSpace(1));
        binding.recyclerView.setAdapter(adapter);
        // The first load asks for page 1 and passes true as the last argument, where refresh and
        // load more pass false.
        getPresenter().getHospitalEventList(hospitalId, currentPage, pageSize, true);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_back) {
            finish();
        }
    }

    @Override
    public void getHospitalEventListSuccess(Boolean noMoreData, List<OrgEventListBean> list) {
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
        // A null flag counts as no more data, which keeps load more off.
        binding.smartRefreshLayout.setEnableLoadMore(noMoreData != null && !noMoreData);
        // For example, page 1 clears the list, adds 10 rows and moves to page 2; load more then
        // appends page 2 and moves to 3; a pull refresh sets 1 again.
        if (currentPage == 1) {
            items.clear();
        }
        currentPage++;
        // A null list still advances the page.
        if (list != null) {
            items.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getHospitalEventListError(String error) {
        // An error leaves currentPage unchanged, so the next load asks for the same page again.
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
    }
}
