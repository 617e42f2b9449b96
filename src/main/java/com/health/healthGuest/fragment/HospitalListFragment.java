/*
 * Lists hospitals page by page from the presenter, filtered by a level type and a trimmed keyword.
 * refreshData resets page to 1 and saves the keyword; load-more then requests the current page
 * with that saved keyword, and getHospitalListSuccess clears the rows on page 1, appends the new
 * ones and advances page. The search button, the Enter key, pull-to-refresh and a choice in the
 * level popup all restart from page 1. Tapping a row opens HospitalHomeActivity with the hospital
 * id.
 */
package com.health.healthGuest.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseFragment;
import com.app.baseui.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.health.healthGuest.R;
import com.health.healthGuest.activity.hospital.HospitalHomeActivity;
import com.health.healthGuest.activity.hospital.HospitalListAct;
import com.health.healthGuest.cons.Cons;
import com.health.healthGuest.contract.hospital.HospitalListContract;
import com.health.healthGuest.databinding.FragmentHospitalListBinding;
import com.health.healthGuest.entity.OrganizationListBean;
import com.health.healthGuest.presenter.hospital.HospitalListPresenter;
import com.health.healthGuest.utils.ListPopup;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 医院列表: paged, with a keyword search; the level filter shows only when no type was given.
 */
public class HospitalListFragment extends BaseFragment<HospitalListContract.View, HospitalListContract.Presenter>
        implements HospitalListContract.View {
    /**
     * Popup order: position i picks LEVELS[i] and its title from HospitalListAct.getTitleName, so
     * names and codes stay aligned.
     */
    private static final int[] LEVELS = {Cons.hospital_tcm_all, Cons.hospital_public, Cons.hospital_cm, Cons.hospital_clinic};
    private FragmentHospitalListBinding binding;
    /**
     * The level used when no type is passed in.
     */
    private int type = Cons.hospital_tcm_all;
    /**
     * Set only by the constructors; true hides the filter so the given type cannot be changed from
     * this screen.
     */
    private final boolean typeFixed;
    /**
     * The next page to request; it starts at 1 and moves up only on a successful answer.
     */
    private int page = 1;
    /**
     * The keyword of the current query, reused by every later page.
     */
    private String searchKeyword = "";
    private MultiTypeAdapter adapter;
    private Items items;

    public HospitalListFragment() {
        typeFixed = false;
    }

    public HospitalListFragment(int type) {
        this.type = type;
        typeFixed = true;
    }

    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater) {
        return binding = FragmentHospitalListBinding.inflate(inflater);
    }

    @Override
    public HospitalListContract.Presenter createPresenter() {
        return new HospitalListPresenter(getContext());
    }

    @Override
    public HospitalListContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        binding.screenSearchLayout.etSearch.setHint(getString(R.string.search_institute_name));
        // The level filter is offered only when no type was fixed.
        binding.screenSearchLayout.tvScreen.setVisibility(typeFixed ? View.GONE : View.VISIBLE);
        binding.screenSearchLayout.tvScreen.setOnClickListener(this::onClick);
        binding.screenSearchLayout.tvSearch.setOnClickListener(this::onClick);
        binding.screenSearchLayout.ivDelete.setOnClickListener(this::onClick);
        binding.screenSearchLayout.etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            // the Enter key's release is only consumed
            if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                refreshData(true);
            }
            // Returning true for every action keeps the default editor action from running.
            return true;
        });
        binding.screenSearchLayout.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The delete icon shows only while there is text to clear.
                binding.screenSearchLayout.ivDelete.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        // Load-more stays off until a success reports more data.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The 2 s delay is a fallback; the success or error callback closes the spinner
            // sooner.
            binding.smartRefreshLayout.finishRefresh(2000);
            refreshData(false);
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            binding.smartRefreshLayout.finishLoadMore(2000);
            // Uses page and searchKeyword as the last success left them, without the loading
            // dialog; page moves only in getHospitalListSuccess, so a failed load retries the same
            // page.
            getPresenter().getHospitalList(type, page, searchKeyword, false);
        });

        items = new Items();
        adapter = new MultiTypeAdapter(items);
        adapter.register(OrganizationListBean.class, new MultiTypeViewBinder<OrganizationListBean>(getContext(), R.layout.enterprise_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, OrganizationListBean bean, int position) {
                holder.setText(R.id.tv_enterprise_name, StringUtils.isEmptyToNull(bean.getName()));
                holder.setText(R.id.tv_enterprise_addr, StringUtils.isEmptyToNull(bean.getAddress()));
                holder.setText(R.id.tv_enterprise_tel_number, StringUtils.isEmptyToNull(bean.getPhone()));
                Glide.with(HospitalListFragment.this).load(bean.getUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.org_logo).into((ImageView) holder.getView(R.id.iv_enterprise_logo));
                holder.getConvertView().setOnClickListener(v -> {
                    Intent intent = new Intent(getContext(), HospitalHomeActivity.class);
                    intent.putExtra("id", bean.getId());
                    startActivity(intent);
                });
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // The first load shows the loading dialog; pull-to-refresh does not.
        refreshData(true);
    }

    private String keyword() {
        // Trimmed, so "  clinic " searches "clinic" and blank input searches "".
        return binding.screenSearchLayout.etSearch.getText().toString().trim();
    }

    private void refreshData(boolean showLoading) {
        // Resetting page first makes the success callback clear the old rows.
        page = 1;
        // later pages keep this query, not text edited since
        searchKeyword = keyword();
        getPresenter().getHospitalList(type, page, searchKeyword, showLoading);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests are dropped when the fragment stops, so a reply arriving after that never
        // reaches the callbacks.
        return bindUntilEvent(FragmentEvent.STOP);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_search) {
            refreshData(true);
        } else if (id == R.id.iv_delete) {
            // Only the text is cleared (the watcher hides the icon); the list keeps its rows until
            // the next search.
            binding.screenSearchLayout.etSearch.setText("");
        } else if (id == R.id.tv_screen) {
            List<String> names = new ArrayList<>();
            for (int level : LEVELS) {
                names.add(HospitalListAct.getTitleName(level));
            }
            // Choosing a level updates the label and reloads from page 1 with whatever keyword is
            // in the box at that moment.
            ListPopup.show(v, names, position -> {
                type = LEVELS[position];
                binding.screenSearchLayout.tvScreen.setText(names.get(position));
                refreshData(true);
            });
        }
    }

    @Override
    public void getHospitalListSuccess(Boolean noMoreData, List<OrganizationListBean> list) {
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
        // A null noMoreData counts as no more: load-more is on only when it is exactly false.
        binding.smartRefreshLayout.setEnableLoadMore(noMoreData != null && !noMoreData);
        // Page still 1 means this answers refreshData. Example: after two pages page is 3; a
        // refresh sets it to 1, the rows are cleared here, then page becomes 2.
        if (page == 1) {
            items.clear();
        }
        page++;
        // A null list adds nothing, but the page still advances and a first page still clears the
        // rows.
        if (list != null) {
            items.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getHospitalListError(String error) {
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
    }
}
