/*
 * Doctor home screen fed by four presenters: the base one loads the detail, while three extra
 * presenters, created and attached in init and detached in onDestroy, load the data text, honour
 * pictures and live videos; the activity implements every one of their view contracts. Pictures
 * fill a three-column grid whose tap opens a preview of all pictures at the tapped index; lives
 * fill a list whose tap plays the video in the player at the top. Without a doctor id the screen
 * closes before any request.
 */
package com.health.healthGuest.activity.doctor;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.ui.ImagePreviewActivity;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.health.healthGuest.R;
import com.health.healthGuest.contract.doctor.DoctorHomeContract;
import com.health.healthGuest.contract.doctor.DoctorHonorContract;
import com.health.healthGuest.contract.doctor.DoctorInfoContract;
import com.health.healthGuest.contract.doctor.DoctorLiveContract;
import com.health.healthGuest.databinding.TopToolbarLayoutBinding;
import com.health.healthGuest.entity.DoctorBean;
import com.health.healthGuest.entity.DoctorDataBean;
import com.health.healthGuest.entity.DoctorLiveBean;
import com.health.healthGuest.entity.PicBean;
import com.health.healthGuest.presenter.doctor.DoctorHomePresenter;
import com.health.healthGuest.presenter.doctor.DoctorHonorPresenter;
import com.health.healthGuest.presenter.doctor.DoctorInfoPresenter;
import com.health.healthGuest.presenter.doctor.DoctorLivePresenter;
import com.health.healthGuest.utils.URLImageParser;
import com.trello.rxlifecycle3.android.ActivityEvent;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Doctor home (extra "id", the doctor id): the detail, and in the same screen the doctor's data,
 * honour pictures (tap: preview) and lives (tap: play above the page), each from its own presenter.
 */
public class DoctorHomeActivity extends BaseActivity<DoctorHomeContract.View, DoctorHomeContract.Presenter>
        implements DoctorHomeContract.View, DoctorInfoContract.View, DoctorHonorContract.View, DoctorLiveContract.View {
    /**
     * Inflated by hand rather than through a generated binding, so views are looked up by id.
     */
    private View root;
    private TopToolbarLayoutBinding toolBar;
    private JzvdStd jzvdStd;
    /**
     * Backing lists of the two adapters; the success callbacks replace their contents and notify
     * the adapter.
     */
    private final Items honorItems = new Items();
    private final Items liveItems = new Items();
    private RecyclerView rvHonor;
    private RecyclerView rvLive;
    /**
     * Extra presenters beside the base one, kept so onDestroy can detach them.
     */
    private final List<BasePresenter<?>> partPresenters = new ArrayList<>();

    @Override
    public ViewBinding getViewBinding() {
        root = getLayoutInflater().inflate(R.layout.activity_doctor_home, null);
        return () -> root;
    }

    @Override
    public DoctorHomeContract.Presenter createPresenter() {
        return new DoctorHomePresenter(this);
    }

    @Override
    public DoctorHomeContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        String doctorId = getIntent().getStringExtra("id");
        // A missing or empty id finishes the activity and returns before any view or presenter
        // setup, so no request is sent.
        if (TextUtils.isEmpty(doctorId)) {
            finish();
            return;
        }
        toolBar = TopToolbarLayoutBinding.bind(findViewById(R.id.toolBar));
        toolBar.tvBack.setOnClickListener(this);
        jzvdStd = findViewById(R.id.jzvd_std);
        jzvdStd.batteryTimeLayout.setVisibility(View.GONE);

        MultiTypeAdapter honorAdapter = new MultiTypeAdapter(honorItems);
        honorAdapter.register(PicBean.class, new MultiTypeViewBinder<PicBean>(this, R.layout.item_pic_layout) {
            @Override
            protected void convert(ViewHolder holder, PicBean bean, int position) {
                Glide.with(DoctorHomeActivity.this).load(bean.getUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.big_pic_default).into((ImageView) holder.getView(R.id.iv_image));
                // The url list is built from honorItems at tap time, so the preview shows every
                // picture then loaded and starts at the tapped position; the cast holds because
                // only PicBean items are added.
                holder.getConvertView().setOnClickListener(v -> {
                    ArrayList<String> urls = new ArrayList<>();
                    for (Object item : honorItems) {
                        urls.add(((PicBean) item).getUrl());
                    }
                    ImagePreviewActivity.startActivity(DoctorHomeActivity.this, urls, position);
                });
            }
        });
        rvHonor = findViewById(R.id.rv_honor);
        // Three pictures per row.
        rvHonor.setLayoutManager(new GridLayoutManager(this, 3));
        rvHonor.setAdapter(honorAdapter);

        MultiTypeAdapter liveAdapter = new MultiTypeAdapter(liveItems);
        liveAdapter.register(DoctorLiveBean.class, new MultiTypeViewBinder<DoctorLiveBean>(this, R.layout.chinese_medicine_expo_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, DoctorLiveBean bean, int position) {
                holder.setText(R.id.tv_title, StringUtils.isEmptyToNull(bean.getTitle()));
                holder.setText(R.id.tv_des, "点击播放");
                Glide.with(DoctorHomeActivity.this).load(bean.getLitpic()).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into((ImageView) holder.getView(R.id.iv_image));
                // Every row plays into the same jzvdStd player at the top of the page.
                holder.getConvertView().setOnClickListener(v -> play(bean));
            }
        });
        rvLive = findViewById(R.id.rv_live);
        rvLive.setLayoutManager(new LinearLayoutManager(this));
        rvLive.setAdapter(liveAdapter);

        DoctorInfoPresenter infoPresenter = new DoctorInfoPresenter(this);
        DoctorHonorPresenter honorPresenter = new DoctorHonorPresenter(this);
        DoctorLivePresenter livePresenter = new DoctorLivePresenter(this);
        // Each extra presenter is attached to this view before its request below is made.
        infoPresenter.attachView(this);
        honorPresenter.attachView(this);
        livePresenter.attachView(this);
        partPresenters.add(infoPresenter);
        partPresenters.add(honorPresenter);
        partPresenters.add(livePresenter);

        // All four requests start together with the same id; their callbacks may arrive in any
        // order since each fills only its own views.
        getPresenter().getDoctorDetail(doctorId);
        infoPresenter.getDoctorData(doctorId);
        honorPresenter.getDoctorHonorPicsList(doctorId);
        livePresenter.getDoctorLiveVideoList(doctorId);
    }

    /**
     * Makes the player visible, sets it up with the row's url and title in normal (not fullscreen)
     * mode, uses the row's thumbnail as the poster, then starts playback.
     */
    private void play(DoctorLiveBean bean) {
        jzvdStd.setVisibility(View.VISIBLE);
        jzvdStd.setUp(bean.getVideo_url(), StringUtils.isEmptyToNull(bean.getTitle()), Jzvd.SCREEN_NORMAL);
        Glide.with(this).load(bean.getLitpic()).diskCacheStrategy(DiskCacheStrategy.ALL).into(jzvdStd.posterImageView);
        jzvdStd.startVideo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing all videos on pause stops playback when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the three extra presenters are in this list.
        for (BasePresenter<?> presenter : partPresenters) {
            presenter.detachView();
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Streams bound with this end when the activity stops, not when it is destroyed.
        return bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_back) {
            finish();
        }
    }

    @Override
    public void getDoctorDetailSuccess(DoctorBean bean) {
        // Each text goes through isEmptyToNull, which turns null into an empty string, so missing
        // fields show blank rather than the word "null" in the joined texts.
        toolBar.tvTitle.setText(StringUtils.isEmptyToNull(bean.getName()));
        ((TextView) findViewById(R.id.tv_doctor_name)).setText(StringUtils.isEmptyToNull(bean.getName()));
        ((TextView) findViewById(R.id.tv_doctor_title)).setText(StringUtils.isEmptyToNull(bean.getTitle_name()) + "  " + StringUtils.isEmptyToNull(bean.getDepartmentname()));
        ((TextView) findViewById(R.id.tv_goodat)).setText("擅长：" + StringUtils.isEmptyToNull(bean.getGoodat()));
        ((TextView) findViewById(R.id.tv_doctor_count)).setText("预约 " + StringUtils.isEmptyToNull(bean.getRegistered_count())
                + "    浏览 " + StringUtils.isEmptyToNull(bean.getShow_count()));
        Glide.with(this).load(bean.getHeadimg()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.avatar_default).into((ImageView) findViewById(R.id.iv_head));
    }

    @Override
    public void getDoctorDetailError(String error) {
        ToastUtil.showShortToast(error);
    }

    @Override
    public void getDoctorDataSuccess(DoctorDataBean bean) {
        TextView textView = findViewById(R.id.tv_doctor_data);
        // Html.fromHtml renders the content with URLImageParser as the image getter for img tags,
        // bound to this TextView.
        textView.setText(Html.fromHtml(StringUtils.isEmptyToNull(bean.getContent()), new URLImageParser(textView), null));
    }

    @Override
    public void getDoctorDataError(String error) {
    }

    @Override
    public void getDoctorHonorPicsListSuccess(List<PicBean> list) {
        // Replaced rather than appended, so a repeated load does not duplicate pictures.
        honorItems.clear();
        honorItems.addAll(list);
        rvHonor.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void getDoctorHonorPicsListError(String error) {
    }

    @Override
    public void getDoctorLiveVideoListSuccess(List<DoctorLiveBean> list) {
        liveItems.clear();
        liveItems.addAll(list);
        rvLive.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void getDoctorLiveVideoListError(String error) {
    }
}
