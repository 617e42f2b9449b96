/*
 * Hospital home page for the "id" extra. The layout is inflated by hand and its views are found by
 * id. init starts two independent requests, the hospital detail and its doctor list, and their
 * replies may come in either order. The detail is kept in hospitalBean because the introduction
 * entry forwards it; the pictures, events and doctors entries need only the hospital id. Doctor
 * rows are drawn by the binder that DoctorListActivity provides.
 */
package com.health.healthGuest.activity.hospital;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.baseui.base.BaseActivity;
import com.app.baseui.decoration.LinearLayoutManagerSpace;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.health.healthGuest.R;
import com.health.healthGuest.activity.doctor.DoctorListActivity;
import com.health.healthGuest.contract.hospital.HospitalDesContract;
import com.health.healthGuest.databinding.TopToolbarLayoutBinding;
import com.health.healthGuest.entity.DoctorListItemBean;
import com.health.healthGuest.entity.HospitalBean;
import com.health.healthGuest.presenter.hospital.HospitalDesPresenter;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Hospital home (extra "id", the hospital id): its detail and doctors, and the entries to its
 * introduction, pictures, events and doctor list.
 */
public class HospitalHomeActivity extends BaseActivity<HospitalDesContract.View, HospitalDesContract.Presenter> implements HospitalDesContract.View {
    private View root;
    private TopToolbarLayoutBinding toolBar;
    private String hospitalId;
    private HospitalBean hospitalBean;
    private Items items;
    private MultiTypeAdapter adapter;

    @Override
    public ViewBinding getViewBinding() {
        // The layout is inflated without a parent and handed to the base class through a
        // ViewBinding whose getRoot returns it.
        root = getLayoutInflater().inflate(R.layout.activity_hospital_home, null);
        return () -> root;
    }

    @Override
    public HospitalDesContract.Presenter createPresenter() {
        return new HospitalDesPresenter(this);
    }

    @Override
    public HospitalDesContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        hospitalId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(hospitalId)) {
            ToastUtil.showShortToast("医院id为空");
            finish();
            return;
        }
        // The toolbar is an included layout, bound from its root view to reach the title and back
        // views.
        toolBar = TopToolbarLayoutBinding.bind(findViewById(R.id.toolBar));
        toolBar.tvBack.setOnClickListener(this);
        // All four entries share onClick, which tells them apart by view id.
        for (int id : new int[]{R.id.tv_introduction, R.id.tv_pics, R.id.tv_events, R.id.tv_doctors}) {
            findViewById(id).setOnClickListener(this);
        }
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // The doctor rows look and behave the same as in DoctorListActivity.
        adapter.register(DoctorListItemBean.class, DoctorListActivity.doctorBinder(this));
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new LinearLayoutManagerSpace(1));
        recyclerView.setAdapter(adapter);

        getPresenter().getHospitalDetail(hospitalId);
        getPresenter().getHospitalDoctorList(hospitalId);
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
        } else if (id == R.id.tv_introduction) {
            // The introduction shows the loaded detail; before it arrives there is nothing to show.
            if (hospitalBean != null) {
                Intent intent = new Intent(this, HospitalIntroductionActivity.class);
                intent.putExtra("bean", hospitalBean);
                startActivity(intent);
            }
        } else if (id == R.id.tv_pics) {
            HospitalPicsActivity.open(this, hospitalId);
        } else {
            // Only the events and doctors entries reach this branch: tv_events opens
            // HospitalEventActivity and the other opens DoctorListActivity, and both get the
            // hospital id as "id".
            Intent intent = new Intent(this, id == R.id.tv_events ? HospitalEventActivity.class : DoctorListActivity.class);
            intent.putExtra("id", hospitalId);
            startActivity(intent);
        }
    }

    @Override
    public void getHospitalDetailSuccess(HospitalBean bean) {
        // This is stored for the introduction entry.
        hospitalBean = bean;
        toolBar.tvTitle.setText(StringUtils.isEmptyToNull(bean.getName()));
        ((TextView) findViewById(R.id.tv_hospital_name)).setText(StringUtils.isEmptyToNull(bean.getName()));
        ((TextView) findViewById(R.id.tv_hospital_address)).setText("地址：" + StringUtils.isEmptyToNull(bean.getAddress()));
        ((TextView) findViewById(R.id.tv_hospital_tel_number)).setText("电话：" + StringUtils.isEmptyToNull(bean.getPhone()));
        Glide.with(this).load(StringUtils.isEmptyToNull(bean.getBackphoto())).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.banner).into((ImageView) findViewById(R.id.iv_hospital_pic));
    }

    @Override
    public void getHospitalDetailError(String error) {
        ToastUtil.showShortToast(error);
    }

    @Override
    public void getHospitalDoctorListSuccess(List<DoctorListItemBean> list) {
        // Each reply replaces the whole doctor list.
        items.clear();
        items.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getHospitalDoctorListError(String error) {
    }
}
