/*
 * Paged doctor list of one hospital, filtered by keyword and department. refreshData resets to
 * page 1 and snapshots the keyword; getDoctorListSuccess clears the list on page 1, appends,
 * advances the page and enables load-more only when the response says more data exists. Each tap
 * on the department button fetches the departments and opens a popup whose choice sets
 * departmentId and refreshes. doctorBinder is static so other screens can render the same row.
 */
package com.health.healthGuest.activity.doctor;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.health.healthGuest.R;
import com.health.healthGuest.contract.doctor.DoctorListContract;
import com.health.healthGuest.databinding.ScreenSearchDoctorLayoutBinding;
import com.health.healthGuest.databinding.TopToolbarLayoutBinding;
import com.health.healthGuest.entity.DepartmentBean;
import com.health.healthGuest.entity.DoctorListItemBean;
import com.health.healthGuest.presenter.doctor.DoctorListPresenter;
import com.health.healthGuest.utils.ListPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * A hospital's doctors (extra "id", the hospital id): paged, by keyword and by department (popup).
 */
public class DoctorListActivity extends BaseActivity<DoctorListContract.View, DoctorListContract.Presenter> implements DoctorListContract.View {
    /**
     * Ten doctors per request.
     */
    private static final int pageSize = 10;
    private View root;
    private ScreenSearchDoctorLayoutBinding search;
    private SmartRefreshLayout smartRefreshLayout;
    private String hospitalId;
    /**
     * null means all departments; set only by the popup choice.
     */
    private String departmentId;
    /**
     * Next page to request; 1 makes the next success replace the list.
     */
    private int page = 1;
    /**
     * Keyword as of the last refresh, reused by load-more.
     */
    private String searchKeyword = "";
    private Items items;
    private MultiTypeAdapter adapter;

    /** Doctor row (also the hospital home's); a tap opens the doctor's home. */
    public static MultiTypeViewBinder<DoctorListItemBean> doctorBinder(Context context) {
        // Needs only a context; the click starts the activity from the row view's own context, so
        // the binder does not depend on the hosting screen.
        return new MultiTypeViewBinder<DoctorListItemBean>(context, R.layout.doctor_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, DoctorListItemBean bean, int position) {
                holder.setText(R.id.tv_doctor_name, StringUtils.isEmptyToNull(bean.getName()));
                holder.setText(R.id.tv_doctor_title, StringUtils.isEmptyToNull(bean.getTitle_name()) + "  " + StringUtils.isEmptyToNull(bean.getDepartmentname()));
                holder.setText(R.id.tv_goodat, "擅长：" + StringUtils.isEmptyToNull(bean.getGoodat()));
                Glide.with(holder.getConvertView()).load(bean.getHeadimg()).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.avatar_default).into((ImageView) holder.getView(R.id.iv_head));
                holder.getConvertView().setOnClickListener(v -> {
                    Intent intent = new Intent(v.getContext(), DoctorHomeActivity.class);
                    // The doctor id goes in extra "id", which DoctorHomeActivity requires or it
                    // closes.
                    intent.putExtra("id", bean.getId());
                    v.getContext().startActivity(intent);
                });
            }
        };
    }

    @Override
    public ViewBinding getViewBinding() {
        root = getLayoutInflater().inflate(R.layout.activity_doctor_list, null);
        return () -> root;
    }

    @Override
    public DoctorListContract.Presenter createPresenter() {
        return new DoctorListPresenter(this);
    }

    @Override
    public DoctorListContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        hospitalId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(hospitalId)) {
            finish();
            return;
        }
        TopToolbarLayoutBinding toolBar = TopToolbarLayoutBinding.bind(findViewById(R.id.toolBar));
        toolBar.tvTitle.setText("医生列表");
        toolBar.tvBack.setOnClickListener(this);
        search = ScreenSearchDoctorLayoutBinding.bind(findViewById(R.id.search_layout));
        search.screen.setText("全部科室");
        search.screen.setOnClickListener(this);
        search.ivSearchIcon.setOnClickListener(this);
        search.etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            // the Enter key's release is only consumed
            if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                refreshData(true);
            }
            return true;
        });

        smartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        // Load-more stays off until a success reports that more data exists.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // finishRefresh(2000) ends the spinner after two seconds even if no callback arrives;
            // the callbacks also end it.
            smartRefreshLayout.finishRefresh(2000);
            refreshData(false);
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            smartRefreshLayout.finishLoadMore(2000);
            // Uses the stored keyword, department and page, which already points past the last
            // page shown.
            getPresenter().getDoctorList(hospitalId, departmentId, searchKeyword, page, pageSize, false);
        });

        items = new Items();
        adapter = new MultiTypeAdapter(items);
        adapter.register(DoctorListItemBean.class, doctorBinder(this));
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new LinearLayoutManagerSpace(1));
        recyclerView.setAdapter(adapter);
        refreshData(true);
    }

    private String keyword() {
        return search.etSearch.getText().toString().trim();
    }

    private void refreshData(boolean showLoading) {
        page = 1;
        // later pages keep this query, not text edited since
        searchKeyword = keyword();
        getPresenter().getDoctorList(hospitalId, departmentId, searchKeyword, page, pageSize, showLoading);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_back) {
            finish();
        } else if (id == R.id.screen) {
            // Departments are fetched on every tap; the popup opens only on success.
            getPresenter().getDepartmentList(hospitalId);
        } else if (id == R.id.iv_search_icon) {
            refreshData(true);
        }
    }

    @Override
    public void getDepartmentListSuccess(Boolean noMoreData, List<DepartmentBean> list) {
        List<String> names = new ArrayList<>();
        // Entry 0 is the all-departments choice, so popup position p maps to list.get(p - 1):
        // position 2 is the second department, and position 0 sets departmentId to null.
        names.add("全部科室");
        for (DepartmentBean bean : list) {
            names.add(bean.getName());
        }
        ListPopup.show(search.getRoot(), names, position -> {
            departmentId = position == 0 ? null : list.get(position - 1).getId();
            search.screen.setText(names.get(position));
            refreshData(true);
        });
    }

    @Override
    public void getDepartmentListError(String error) {
    }

    @Override
    public void getDoctorListSuccess(Boolean noMoreData, List<DoctorListItemBean> list) {
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        // Only an explicit false enables load-more; null and true both disable it.
        smartRefreshLayout.setEnableLoadMore(noMoreData != null && !noMoreData);
        if (page == 1) {
            items.clear();
        }
        page++;
        // A null list still advances the page and refreshes the adapter, adding nothing.
        if (list != null) {
            items.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getDoctorListError(String error) {
        // Errors only end the spinners; page and items stay, so the next load-more asks for the
        // same page.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }
}
