/*
 * Shows one institute's home page for the String extra "id". init sets up the album grid and the
 * event list and asks the presenter only for the detail. getOrganizationDetailSuccess fills the
 * header, the HTML introduction, the optional video and the album. It then resets the event paging
 * and requests page one. getOrgEventListSuccess replaces the list on page one and appends later
 * pages, and each success advances eventPage so the more row asks for the next page. Video
 * playback goes through the static Jzvd player, which is released on pause and handles the back
 * key first.
 */
package com.health.healthGuest.activity.org;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.Jzvd;

import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.decoration.LinearLayoutManagerSpace;
import com.app.baseui.ui.ImagePreviewActivity;
import com.app.baseui.utils.StringUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.health.healthGuest.R;
import com.health.healthGuest.activity.hospital.HospitalEventDesActivity;
import com.health.healthGuest.contract.ins.InstituteHomeContract;
import com.health.healthGuest.databinding.ActivityOrganizationHomeBinding;
import com.health.healthGuest.entity.OrgEventListBean;
import com.health.healthGuest.entity.OrganizationBean;
import com.health.healthGuest.presenter.institute.InstituteHomePresenter;
import com.health.healthGuest.recyclerDiv.GridDecoration;
import com.health.healthGuest.utils.URLImageParser;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Institute home (String extra "id"): base info, introduction, video, up to six album photos (all
 * in OrganizationPicsAct type 1) and the events, a page at a time through the more row.
 */
public class InstituteHomeActivity extends BaseActivity<InstituteHomeContract.View, InstituteHomeContract.Presenter>
        implements InstituteHomeContract.View {

    /**
     * Page size sent with every event request, both the first page and each page asked for through
     * the more row.
     */
    private static final int eventPageSize = 5;
    private ActivityOrganizationHomeBinding binding;
    private String instituteId;
    /**
     * Null until a non-null detail arrives; the call button reads the phone number from it.
     */
    private OrganizationBean instituteBean;
    /**
     * Holds every photo URL of the album, while albumItems holds at most the first six, in the
     * same order, for the grid. The preview and the full album screen both get this full list.
     */
    private final ArrayList<String> albumList = new ArrayList<>();
    private final Items albumItems = new Items();
    private final Items eventItems = new Items();
    private MultiTypeAdapter albumAdapter;
    private MultiTypeAdapter eventAdapter;
    // the next event page to request
    private int eventPage = 1;

    @Override
    public ViewBinding getViewBinding() {
        // Stores the binding in the field as well as returning it; every later use of binding in
        // this class reads that field.
        return binding = ActivityOrganizationHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public InstituteHomeContract.Presenter createPresenter() {
        return new InstituteHomePresenter(this);
    }

    @Override
    public InstituteHomeContract.View createView() {
        return this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video when the screen loses the foreground, so sound does not go on
        // after leaving.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player used the key itself, for example to leave
        // full screen; the activity then stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void init() {
        // Without an id nothing can be loaded, so the screen closes before any view set-up or
        // request.
        instituteId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(instituteId)) {
            finish();
            return;
        }
        // The title stays blank until the detail arrives and sets the institute name.
        binding.toolBar.tvTitle.setText("");
        binding.enterpriseBaseInfo.tvOrganizationIntroduceLabel.setText("学会简介");
        binding.albumPart.tvOrganizationAlbumLabel.setText("学会相册");
        binding.production.tvProductOrEventLabel.setText("学会活动");
        binding.production.tvMoreProductionOrEvent.setText("查看更多活动");
        // The expand button and the video stay hidden unless the detail shows they are needed.
        binding.enterpriseBaseInfo.tvExpandAll.setVisibility(View.GONE);
        binding.jzvdStd.setVisibility(View.GONE);

        binding.toolBar.tvBack.setOnClickListener(this::onClick);
        binding.enterpriseBaseInfo.tvExpandAll.setOnClickListener(this::onClick);
        binding.enterpriseBaseInfo.tvCall.setOnClickListener(this::onClick);
        binding.albumPart.tvButtonAll.setOnClickListener(this::onClick);
        binding.production.rlMoreProductionOrEvent.setOnClickListener(this::onClick);

        albumAdapter = new MultiTypeAdapter(albumItems);
        albumAdapter.register(String.class, new MultiTypeViewBinder<String>(this, R.layout.item_pic_layout) {
            @Override
            protected void convert(ViewHolder holder, String url, int position) {
                Glide.with(InstituteHomeActivity.this.context).load(StringUtils.isEmptyToNull(url))
                        .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                        .placeholder(R.mipmap.big_pic_default)
                        .into((ImageView) holder.getView(R.id.iv_image));
                // The preview gets a copy of the full album and the tapped position. Because the
                // grid holds the first items of albumList in order, the position indexes albumList
                // directly: the third cell is position 2, which is albumList.get(2).
                holder.getConvertView().setOnClickListener(v -> ImagePreviewActivity.startActivity(
                        InstituteHomeActivity.this.context, new ArrayList<>(albumList), position));
            }
        });
        // Three columns, so the at most six album items fill at most two rows.
        binding.albumPart.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.albumPart.recyclerView.addItemDecoration(new GridDecoration(context, SizeUtils.dp2px(10f), R.color.white));
        binding.albumPart.recyclerView.setAdapter(albumAdapter);

        eventAdapter = new MultiTypeAdapter(eventItems);
        eventAdapter.register(OrgEventListBean.class, new MultiTypeViewBinder<OrgEventListBean>(this, R.layout.enterprise_production_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, OrgEventListBean bean, int position) {
                holder.setText(R.id.tv_title, StringUtils.isEmptyToNull(bean.getTitle()));
                holder.setText(R.id.tv_des, StringUtils.isEmptyToNull(bean.getDescription()));
                Glide.with(InstituteHomeActivity.this.context).load(bean.getLitpic())
                        .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                        .placeholder(R.mipmap.big_pic_default)
                        .into((ImageView) holder.getView(R.id.iv_image));
                holder.getConvertView().setOnClickListener(v -> startActivity(
                        new Intent(InstituteHomeActivity.this.context, HospitalEventDesActivity.class).putExtra("id", bean.getId())));
            }
        });
        binding.production.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.production.recyclerView.addItemDecoration(new LinearLayoutManagerSpace(1));
        binding.production.recyclerView.setAdapter(eventAdapter);

        // Events are not requested here; their first page is asked for only after the detail
        // succeeds.
        getPresenter().getOrganizationDetail(instituteId);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Subscriptions end when the activity stops, so a reply that comes later is not delivered
        // to this screen.
        return bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_back) {
            finish();
        } else if (id == R.id.tv_expand_all) {
            // The current line limit decides the direction. At six or fewer the text counts as
            // collapsed and opens to 9999 lines, which is in effect no limit. Any higher limit
            // goes back to six.
            boolean expand = binding.enterpriseBaseInfo.tvIntroduceDes.getMaxLines() <= 6;
            binding.enterpriseBaseInfo.tvIntroduceDes.setMaxLines(expand ? 9999 : 6);
            binding.enterpriseBaseInfo.tvExpandAll.setText(expand ? "收起" : "展开全部");
            binding.enterpriseBaseInfo.tvExpandAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, expand ? R.mipmap.top_green : R.mipmap.drop_green, 0);
        } else if (id == R.id.tv_call) {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + instituteBean.getPhone()))
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if (id == R.id.tv_button_all) {
            startActivity(new Intent(this, OrganizationPicsAct.class).putExtra("albums", albumList).putExtra("type", 1));
        } else if (id == R.id.rl_more_production_or_event) {
            // eventPage already points past the last page loaded. After page 1 succeeds it is 2,
            // so this tap fetches page 2.
            getPresenter().getOrgEventList(instituteId, eventPage, eventPageSize, true);
        }
    }

    @Override
    public void getOrganizationDetailSuccess(OrganizationBean bean) {
        // A null bean leaves the screen as it is and requests no events.
        if (bean == null) {
            return;
        }
        instituteBean = bean;
        binding.toolBar.tvTitle.setText(StringUtils.isEmptyToNull(bean.getName()));
        binding.enterpriseBaseInfo.tvEnterpriseName.setText(StringUtils.isEmptyToNull(bean.getName()));
        binding.enterpriseBaseInfo.tvEnterpriseAddress.setText("地点：" + StringUtils.isEmptyToNull(bean.getAddress()));
        binding.enterpriseBaseInfo.tvEnterpriseCall.setText("电话：" + StringUtils.isEmptyToNull(bean.getPhone()));
        // INVISIBLE rather than GONE keeps the button's space, so the row layout does not shift
        // when there is no phone.
        binding.enterpriseBaseInfo.tvCall.setVisibility(TextUtils.isEmpty(bean.getPhone()) ? View.INVISIBLE : View.VISIBLE);
        TextView intro = binding.enterpriseBaseInfo.tvIntroduceDes;
        // The introduction is parsed as HTML, and URLImageParser supplies the drawables for its
        // image tags.
        intro.setText(Html.fromHtml(StringUtils.isEmptyToNull(bean.getIntroduce()), new URLImageParser(intro), null));
        // the expand button only shows when the six lines cut the text
        intro.post(() -> {
            // This runs in a post because getLayout is null until the TextView has been laid out.
            // The ellipsis count of the last laid-out line shows whether text was cut off.
            Layout layout = intro.getLayout();
            if (layout != null && layout.getLineCount() > 0 && layout.getEllipsisCount(layout.getLineCount() - 1) > 0) {
                binding.enterpriseBaseInfo.tvExpandAll.setVisibility(View.VISIBLE);
            }
        });
        if (!TextUtils.isEmpty(bean.getVideo_url())) {
            binding.jzvdStd.setVisibility(View.VISIBLE);
            binding.jzvdStd.batteryTimeLayout.setVisibility(View.GONE);
            binding.jzvdStd.titleTextView.setVisibility(View.GONE);
            binding.jzvdStd.setUp(bean.getVideo_url(), "", 0);
            Glide.with(this).load(StringUtils.isEmptyToNull(bean.getVideo_pic()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.org_enterprise_ins_bg)
                    .into(binding.jzvdStd.posterImageView);
        }

        // Both lists are cleared first so a repeated detail replaces the album. With 10 photos,
        // albumList keeps 10 and the grid gets 6; with 4 photos, both hold 4.
        albumList.clear();
        albumItems.clear();
        if (bean.getPhotolist() != null) {
            albumList.addAll(bean.getPhotolist());
            albumItems.addAll(albumList.subList(0, Math.min(6, albumList.size())));
        }
        albumAdapter.notifyDataSetChanged();

        // Resetting to 1 makes getOrgEventListSuccess clear any events already shown before adding
        // the new first page.
        eventPage = 1;
        getPresenter().getOrgEventList(instituteId, eventPage, eventPageSize, true);
    }

    @Override
    public void getOrganizationDetailError(String msg) {
    }

    @Override
    public void getOrgEventListSuccess(Boolean noMoreData, List<OrgEventListBean> list) {
        // Only the first page replaces the list; every later page is appended.
        if (eventPage == 1) {
            eventItems.clear();
        }
        // The page advances even when list is null, so the next request asks for the following
        // page.
        eventPage++;
        if (list != null) {
            eventItems.addAll(list);
        }
        eventAdapter.notifyDataSetChanged();
        // A null noMoreData counts as no more data. With false, the more row shows and the tip
        // hides. With true or null, the row hides and the tip reads "暂无活动" when no events are
        // loaded and "暂无更多" otherwise.
        boolean more = noMoreData != null && !noMoreData;
        binding.production.rlMoreProductionOrEvent.setVisibility(more ? View.VISIBLE : View.GONE);
        binding.production.tvNoProductionOrEventTips.setText(eventItems.isEmpty() ? "暂无活动" : "暂无更多");
        binding.production.tvNoProductionOrEventTips.setVisibility(more ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getOrgEventListError(String msg) {
    }
}
