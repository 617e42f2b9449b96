/*
 * Shows a global search in two stacked lists, doctors and organizations, each fed by the host
 * activity through showDoctors and showOrganizations. Pull-to-refresh and the two view-more links
 * call back into the host, which must be GlobalSearchActivity because init casts to it. Each show
 * call replaces or extends its Items, notifies the adapter and re-runs refreshState, which derives
 * every visibility from the two lists, the two noMore flags and the searched flag. Tapping a row
 * opens the doctor screen or the home screen matching the organization type, with the id as the
 * "id" extra.
 */
package com.health.healthGuest.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseFragment;
import com.app.baseui.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.health.healthGuest.R;
import com.health.healthGuest.activity.GlobalSearchActivity;
import com.health.healthGuest.activity.doctor.DoctorHomeActivity;
import com.health.healthGuest.activity.enterprise.EnterpriseHomeActivity;
import com.health.healthGuest.activity.hospital.HospitalHomeActivity;
import com.health.healthGuest.activity.org.InstituteHomeActivity;
import com.health.healthGuest.cons.Cons;
import com.health.healthGuest.contract.GlobalSearchResultContract;
import com.health.healthGuest.databinding.FragmentGlobalSearchResultBinding;
import com.health.healthGuest.entity.DoctorListItemBean;
import com.health.healthGuest.entity.OrganizationListBean;
import com.health.healthGuest.presenter.GlobalSearchResultPresenter;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 全局搜索结果: doctors (list 1) and organizations (list 2), each with "view more", or the no-data
 * block. Hosted by GlobalSearchActivity, which runs the searches.
 */
public class GlobalSearchResultFragment extends BaseFragment<GlobalSearchResultContract.View, GlobalSearchResultContract.Presenter>
        implements GlobalSearchResultContract.View {
    private FragmentGlobalSearchResultBinding binding;
    /**
     * Owned here and handed to the adapters, so clearing or adding plus notifyDataSetChanged is
     * how rows change.
     */
    private final Items doctors = new Items();
    private final Items orgs = new Items();
    private MultiTypeAdapter doctorAdapter;
    private MultiTypeAdapter orgAdapter;
    /**
     * Stays false until the first show call, so the no-data block is hidden before any result
     * arrives.
     */
    private boolean searched;
    /**
     * Both start true so the view-more links stay hidden until a page reports more data.
     */
    private boolean noMoreDoctor = true;
    private boolean noMoreOrg = true;

    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater) {
        binding = FragmentGlobalSearchResultBinding.inflate(inflater);
        return binding;
    }

    @Override
    public GlobalSearchResultContract.Presenter createPresenter() {
        return new GlobalSearchResultPresenter();
    }

    @Override
    public GlobalSearchResultContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests live until DESTROY, so results arriving while the fragment is stopped still
        // reach the views.
        return bindUntilEvent(FragmentEvent.DESTROY);
    }

    @Override
    public void init() {
        // A ClassCastException is thrown if the fragment sits in another activity; the listeners
        // below all capture this host.
        GlobalSearchActivity host = (GlobalSearchActivity) getActivity();
        // Paging is done by the view-more links instead of load-more.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The 2 s delay is a fallback; show and finishRefresh close the spinner sooner when
            // the host answers.
            binding.smartRefreshLayout.finishRefresh(2000);
            host.search(false);
        });
        // The host gets true while the last doctor page reported more data, i.e. the negation of
        // noMoreDoctor.
        binding.tvViewMore1.setOnClickListener(v -> host.loadMoreDoctor(!noMoreDoctor));
        binding.tvViewMore2.setOnClickListener(v -> host.loadMoreOrg(!noMoreOrg));

        doctorAdapter = new MultiTypeAdapter(doctors);
        doctorAdapter.register(DoctorListItemBean.class, new MultiTypeViewBinder<DoctorListItemBean>(getContext(), R.layout.enterprise_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, DoctorListItemBean bean, int position) {
                // Doctor rows reuse the organization row layout: name and title joined by two
                // spaces fill the name slot, department the address slot and goodat the phone
                // slot.
                row(holder, bean.getHeadimg(), StringUtils.isEmptyToNull(bean.getName()) + "  " + StringUtils.isEmptyToNull(bean.getTitle_name()),
                        bean.getDepartmentname(), bean.getGoodat());
                holder.getConvertView().setOnClickListener(v -> open(DoctorHomeActivity.class, bean.getId()));
            }
        });
        orgAdapter = new MultiTypeAdapter(orgs);
        orgAdapter.register(OrganizationListBean.class, new MultiTypeViewBinder<OrganizationListBean>(getContext(), R.layout.enterprise_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, OrganizationListBean bean, int position) {
                // Organization rows map logo, name, address and phone straight onto the same
                // layout.
                row(holder, bean.getUrl(), bean.getName(), bean.getAddress(), bean.getPhone());
                holder.getConvertView().setOnClickListener(v -> openOrganization(bean));
            }
        });
        list(binding.recyclerView1, doctorAdapter);
        list(binding.recyclerView2, orgAdapter);
        // Runs with both lists empty and searched false, so both lists, the divider, the view-more
        // links and the no-data block all start hidden.
        refreshState();
    }

    private void list(RecyclerView recyclerView, MultiTypeAdapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shared by both lists so doctor and organization rows look alike; the logo placeholder shows
     * until the image loads.
     */
    private void row(ViewHolder holder, String image, String name, String line1, String line2) {
        holder.setText(R.id.tv_enterprise_name, StringUtils.isEmptyToNull(name));
        holder.setText(R.id.tv_enterprise_addr, StringUtils.isEmptyToNull(line1));
        holder.setText(R.id.tv_enterprise_tel_number, StringUtils.isEmptyToNull(line2));
        Glide.with(this).load(image).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.org_logo)
                .into((ImageView) holder.getView(R.id.iv_enterprise_logo));
    }

    private void openOrganization(OrganizationListBean bean) {
        // Types other than the three Cons codes do nothing on tap.
        switch (bean.getOrgtype()) {
            case Cons.org_hospital:
                open(HospitalHomeActivity.class, bean.getId());
                break;
            case Cons.org_enterprise:
                open(EnterpriseHomeActivity.class, bean.getId());
                break;
            case Cons.org_institute:
                open(InstituteHomeActivity.class, bean.getId());
                break;
            default:
                break;
        }
    }

    private void open(Class<?> screen, String id) {
        Intent intent = new Intent(getContext(), screen);
        // The id travels under the "id" key, the same key the hospital list uses.
        intent.putExtra("id", id);
        startActivity(intent);
    }

    /** A first page replaces the doctors, a later one is appended; noMoreData hides "view more". */
    public void showDoctors(boolean firstPage, List<DoctorListItemBean> list, boolean noMoreData) {
        // The flag is stored before show so refreshState sees the new value for the view-more
        // link.
        noMoreDoctor = noMoreData;
        show(doctors, firstPage, list, doctorAdapter);
    }

    /**
     * Same rule as showDoctors, for the organization list and its view-more link.
     */
    public void showOrganizations(boolean firstPage, List<OrganizationListBean> list, boolean noMoreData) {
        noMoreOrg = noMoreData;
        show(orgs, firstPage, list, orgAdapter);
    }

    /**
     * Shared by both lists. Example: doctors holds 10 and a later page of 5 arrives with firstPage
     * false, so it becomes 15; with firstPage true it becomes 5. An empty first page clears the
     * list, which can bring up the no-data block.
     */
    private void show(Items items, boolean firstPage, List<?> list, MultiTypeAdapter adapter) {
        // Stops the spinner whichever of the two lists answers first.
        binding.smartRefreshLayout.finishRefresh();
        searched = true;
        if (firstPage) {
            items.clear();
        }
        items.addAll(list);
        adapter.notifyDataSetChanged();
        refreshState();
    }

    /**
     * Stops the spinner without touching the lists or the searched flag, so every visibility stays
     * as it was.
     */
    public void finishRefresh() {
        binding.smartRefreshLayout.finishRefresh();
    }

    private void refreshState() {
        binding.llList1.setVisibility(doctors.isEmpty() ? View.GONE : View.VISIBLE);
        binding.llList2.setVisibility(orgs.isEmpty() ? View.GONE : View.VISIBLE);
        // The divider shows only when both lists have rows.
        binding.divView.setVisibility(doctors.isEmpty() || orgs.isEmpty() ? View.GONE : View.VISIBLE);
        binding.tvViewMore1.setVisibility(noMoreDoctor ? View.GONE : View.VISIBLE);
        binding.tvViewMore2.setVisibility(noMoreOrg ? View.GONE : View.VISIBLE);
        // Example: no doctors but 3 organizations shows list 2 alone and no block; the block
        // appears only after a result with both lists empty.
        binding.noDataForSearch.getRoot().setVisibility(searched && doctors.isEmpty() && orgs.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
