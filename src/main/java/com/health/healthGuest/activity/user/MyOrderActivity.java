package com.health.healthGuest.activity.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.health.healthGuest.R;
import com.health.healthGuest.contract.user.MyOrderContract;
import com.health.healthGuest.databinding.ActivityMyOrderBinding;
import com.health.healthGuest.databinding.MyOrderListItemLayoutBinding;
import com.health.healthGuest.entity.MyOrderListBean;
import com.health.healthGuest.presenter.user.MyOrderPresenter;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 我的订单: the user's orders, paged; a shipped one offers its logistics.
 */
public class MyOrderActivity extends BaseActivity<MyOrderContract.View, MyOrderContract.Presenter> implements MyOrderContract.View {

    private static final int PAGE_SIZE = 10;
    private ActivityMyOrderBinding binding;
    private final Items items = new Items();
    private final MultiTypeAdapter adapter = new MultiTypeAdapter(items);
    private int page;
    private String userId;

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityMyOrderBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected MyOrderContract.Presenter createPresenter() {
        return new MyOrderPresenter(this);
    }

    @Override
    protected MyOrderContract.View createView() {
        return this;
    }

    @Override
    protected void init() {
        binding.topBar.tvTitle.setText(R.string.order);
        binding.topBar.tvBack.setOnClickListener(v -> finish());
        userId = AccountUi.login(this).getUserid();
        adapter.register(MyOrderListBean.class, new MultiTypeViewBinder<MyOrderListBean>(this, R.layout.my_order_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, MyOrderListBean bean, int position) {
                MyOrderListItemLayoutBinding itemBinding = MyOrderListItemLayoutBinding.bind(holder.getConvertView());
                itemBinding.tvTime.setText(bean.getTime());
                itemBinding.tvTitleName.setText(bean.getTitle());
                itemBinding.tvDes.setText(bean.getDescription());
                Glide.with(MyOrderActivity.this).load(bean.getLitpic()).placeholder(R.mipmap.big_pic_default).into(itemBinding.ivPic);
                itemBinding.tvViewLogistics.setVisibility(TextUtils.isEmpty(bean.getExpress_no()) ? View.GONE : View.VISIBLE);
                itemBinding.tvViewLogistics.setOnClickListener(v -> startActivity(new Intent(MyOrderActivity.this, LogisticsInfoActivity.class)
                        .putExtra("express_name", bean.getExpress_name()).putExtra("express_no", bean.getExpress_no())));
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.smartRefreshLayout.setOnRefreshListener(layout -> load(1, false));
        binding.smartRefreshLayout.setOnLoadMoreListener(layout -> load(page, false));
        load(1, true);
    }

    private void load(int page, boolean showLoading) {
        this.page = page;
        getPresenter().getMyOrderList(userId, page, PAGE_SIZE, showLoading);
    }

    @Override
    public void getMyOrderListSuccess(Boolean isLast, List<MyOrderListBean> list) {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
        if (page == 1) {
            items.clear();
        }
        items.addAll(list);
        page++;
        binding.smartRefreshLayout.setEnableLoadMore(isLast != null && !isLast);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getMyOrderListError(String msg) {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(ActivityEvent.DESTROY);
    }
}
