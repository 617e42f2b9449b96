/*
 * Shows one hospital's profile from a HospitalBean passed in the launching intent. init fills the
 * header images, rating, name, statistics, contact fields and an HTML introduction. onClick then
 * handles the back button and a full-screen preview of either header image. The bean read in init
 * is kept in a field so onClick can reuse its image URLs later. The presenter is created through
 * the base class, but nothing here calls it, and bindLifecycle ties any Rx streams to this screen
 * until STOP.
 */
package com.health.healthGuest.activity.hospital;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.app.baseui.base.BaseActivity;
import com.app.baseui.ui.ImagePreviewActivity;
import com.app.baseui.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.health.healthGuest.R;
import com.health.healthGuest.contract.hospital.HospitalIntroductionContract;
import com.health.healthGuest.databinding.ActivityHospitalIntroductionBinding;
import com.health.healthGuest.entity.HospitalBean;
import com.health.healthGuest.presenter.hospital.HospitalIntroductionPresenter;
import com.health.healthGuest.utils.URLImageParser;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;

public class HospitalIntroductionActivity extends BaseActivity<HospitalIntroductionContract.View, HospitalIntroductionContract.Presenter> implements HospitalIntroductionContract.View {
    private ActivityHospitalIntroductionBinding binding;

    private HospitalBean hospitalBean;
    @Override
    public ViewBinding getViewBinding() {
        return binding = ActivityHospitalIntroductionBinding.inflate(getLayoutInflater());
    }

    @Override
    public HospitalIntroductionContract.Presenter createPresenter() {
        return new HospitalIntroductionPresenter(this);
    }

    @Override
    public void init() {
        binding.toolBar.tvTitle.setText(getString(R.string.institutional_profile));
        // All three views share onClick, which branches on the clicked view's id.
        binding.toolBar.tvBack.setOnClickListener(this::onClick);
        binding.ivHospitalPic.setOnClickListener(this::onClick);
        binding.hospitalLogo.setOnClickListener(this::onClick);

        // The bean arrives under the "bean" extra. Without it there is nothing to show, and the
        // return keeps the code below from dereferencing null.
        hospitalBean = (HospitalBean) getIntent().getSerializableExtra("bean");
        if (hospitalBean == null) {
            finish();
            return;
        }
        Glide.with(this).load(StringUtils.isEmptyToNull(hospitalBean.getBackphoto()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.banner).into(binding.ivHospitalPic);

        Glide.with(this).load(StringUtils.isEmptyToNull(hospitalBean.getLogo()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.org_logo).into(binding.hospitalLogo);
        // The bar's scale is fixed at 5, so a score of 3 fills three of five stars.
        binding.content.hospitalCbRatingBar.setStarMaxProgress(5);
        binding.content.hospitalCbRatingBar.setStarProgress(hospitalBean.getScore());

        binding.content.hospitalName.setText(StringUtils.isEmptyToNull(hospitalBean.getName()));
        // Counts go through String.valueOf because setText(int) would treat the number as a string
        // resource id.
        binding.content.hospitalStat.tvAppointCount.setText(String.valueOf(hospitalBean.getRegisterCount()));
        binding.content.hospitalStat.tvFocusCount.setText(String.valueOf(hospitalBean.getGzCount()));
        binding.content.hospitalStat.tvConsultRank.setText(String.valueOf(hospitalBean.getRanking()));

        binding.content.tvBusinessTime.setText(StringUtils.isEmptyToNull(hospitalBean.getShop_hour()));
        binding.content.tvHospitalTelNumber.setText(StringUtils.isEmptyToNull(hospitalBean.getPhone()));
        binding.content.tvHospitalAddress.setText(StringUtils.isEmptyToNull(hospitalBean.getAddress()));

        Spanned msg;
        // The parser is given the target TextView so images referenced by img tags in the
        // introduction HTML can be loaded for that view.
        URLImageParser mURLImageParser = new URLImageParser(binding.content.tvHospitalInstitutionalProfile);
        // With a null tag handler, tags that Html does not support get no special handling.
        msg = Html.fromHtml(StringUtils.isEmptyToNull(hospitalBean.getIntroduce()), mURLImageParser, null);
        binding.content.tvHospitalInstitutionalProfile.setText(msg);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(ActivityEvent.STOP);
    }

    /**
     * Either header image opens the preview with a one-item list starting at index 0. An empty or
     * missing URL does nothing, so a placeholder is never previewed.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.tv_back){
            finish();
        } else if (id == R.id.iv_hospital_pic) {
            if (hospitalBean != null && !TextUtils.isEmpty(hospitalBean.getBackphoto())) {
                ArrayList<String> list = new ArrayList<>();
                list.add(hospitalBean.getBackphoto());
                ImagePreviewActivity.startActivity(this, list, 0);
            }
        } else if (id == R.id.hospital_logo) {
            if (hospitalBean != null && !TextUtils.isEmpty(hospitalBean.getLogo())) {
                ArrayList<String> list = new ArrayList<>();
                list.add(hospitalBean.getLogo());
                ImagePreviewActivity.startActivity(this, list, 0);
            }
        }
    }

    @Override
    public HospitalIntroductionContract.View createView() {
        return this;
    }
}
