/*
 * Shows one enterprise's home page for the string id passed as the "id" extra. It reuses the
 * organization home layout and relabels it for enterprises. init wires the views and asks the
 * presenter for the detail. On success, it fills the name, address, phone, HTML introduction and
 * video, shows at most six album photos, and then requests the first page of products. Product
 * replies arrive in pages of five and decide whether the "no products" tip, the "no more" tip or
 * the link to the full product list is shown. A new intent on a running instance reloads
 * everything for the new id from page 1.
 */
package com.health.healthGuest.activity.enterprise;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Html;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;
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
import com.app.baseui.utils.shapeutils.DevShapeUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.health.healthGuest.R;
import com.health.healthGuest.activity.org.OrgProductionListActivity;
import com.health.healthGuest.activity.org.OrganizationPicsAct;
import com.health.healthGuest.activity.org.OrganizationProductionDesActivity;
import com.health.healthGuest.cons.GlideRoundTransform;
import com.health.healthGuest.contract.enterprise.EnterpriseHomeContract;
import com.health.healthGuest.databinding.ActivityOrganizationHomeBinding;
import com.health.healthGuest.entity.EnterpriseProductionBean;
import com.health.healthGuest.entity.OrganizationBean;
import com.health.healthGuest.presenter.enterprise.EnterpriseHomePresenter;
import com.health.healthGuest.recyclerDiv.GridDecoration;
import com.health.healthGuest.utils.URLImageParser;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class EnterpriseHomeActivity extends BaseActivity<EnterpriseHomeContract.View, EnterpriseHomeContract.Presenter>
        implements EnterpriseHomeContract.View {

    private ActivityOrganizationHomeBinding binding;
    private String enterpriseId;

    //相册列表
    private final ArrayList<String> albumList = new ArrayList<>();
    /**
     * albumList keeps every photo for the "view all" screen, while albumItems backs the grid and
     * holds at most the first six.
     */
    private MultiTypeAdapter albumAdapter;
    private Items albumItems;

    //产品列表
    private MultiTypeAdapter productionAdapter;
    private Items productionItems;

    /**
     * The next product page to request; it starts at 1 and rises by one after each successful
     * product reply.
     */
    private int productionPage = 1;
    /**
     * Defaults to true and is replaced by each product reply, with a null flag also counted as no
     * more.
     */
    private boolean noMoreData = true;
    private static final int productionPageSize = 5;

    private OrganizationBean enterpriseBean;


    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases any playing video when the activity leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press, for example by leaving full screen, the
        // activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initEnterpriseId(intent);
        // A new intent without an id closes the screen.
        if (TextUtils.isEmpty(enterpriseId)) {
            finish();
        } else {
            // Another enterprise: its detail is requested, and its products start again at page 1.
            productionPage = 1;
            getPresenter().getOrganizationDetail(enterpriseId);
        }
    }

    private void initEnterpriseId(Intent intent) {
        // With a null intent, the previously stored id is kept.
        if (intent != null) {
            enterpriseId = intent.getStringExtra("id");
        }
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActivityOrganizationHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public EnterpriseHomeContract.Presenter createPresenter() {
        return new EnterpriseHomePresenter(this);
    }

    @Override
    public void init() {

        initEnterpriseId(getIntent());
        if (TextUtils.isEmpty(enterpriseId)) {
            finish();
            return;
        }


        binding.enterpriseBaseInfo.tvOrganizationIntroduceLabel.setText("企业简介");
        binding.albumPart.tvOrganizationAlbumLabel.setText("企业相册");
        binding.production.tvProductOrEventLabel.setText("产品");
        binding.toolBar.tvTitle.setText("");


        binding.production.tvNoProductionOrEventTips.setText("暂无产品");
        // These stay hidden until the detail and product replies decide what to show.
        binding.production.rlMoreProductionOrEvent.setVisibility(View.GONE);
        binding.production.tvNoProductionOrEventTips.setVisibility(View.GONE);
        binding.enterpriseBaseInfo.tvExpandAll.setVisibility(View.GONE);


        binding.production.rlMoreProductionOrEvent.setOnClickListener(this::onClick);

        binding.toolBar.tvBack.setOnClickListener(this::onClick);
        binding.enterpriseBaseInfo.tvExpandAll.setOnClickListener(this::onClick);
        binding.enterpriseBaseInfo.tvCall.setOnClickListener(this::onClick);

        binding.albumPart.tvButtonAll.setOnClickListener(this::onClick);

        DevShapeUtils.shape(GradientDrawable.RECTANGLE)
                .radius(SizeUtils.dp2px(2))
                .line(1, R.color.color_57BA71)
                .into(binding.enterpriseBaseInfo.tvCall);


        //相册
        albumItems = new Items();
        albumAdapter = new MultiTypeAdapter(albumItems);
        MultiTypeViewBinder<String> picBinder = new MultiTypeViewBinder<String>(this, R.layout.item_pic_layout) {
            @Override
            protected void convert(ViewHolder holder, String imgUrl, int position) {
                Glide.with(EnterpriseHomeActivity.this.context)
                        .load(StringUtils.isEmptyToNull(imgUrl))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .placeholder(R.mipmap.big_pic_default)
                        .into((ImageView) holder.getView(R.id.iv_image));

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The preview list is rebuilt from the grid items, so it holds only the
                        // six or fewer shown photos, and position indexes into that same list.
                        ArrayList<String> allList = new ArrayList<>();
                        for (Object object : EnterpriseHomeActivity.this.albumItems) {
                            if (object instanceof String) {
                                allList.add((String) object);
                            }
                        }
                        ImagePreviewActivity.startActivity(EnterpriseHomeActivity.this.context, allList, position);
                    }
                });

            }
        };
        albumAdapter.register(String.class, picBinder);

        // Three columns, so a full grid of six photos shows as two rows.
        binding.albumPart.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        GridDecoration itemDecoration = new GridDecoration(context, SizeUtils.dp2px(10f), R.color.white);
        binding.albumPart.recyclerView.addItemDecoration(itemDecoration);
        binding.albumPart.recyclerView.setAdapter(albumAdapter);


        //产品列表
        productionItems = new Items();
        productionAdapter = new MultiTypeAdapter(productionItems);

        MultiTypeViewBinder productionBinder = new MultiTypeViewBinder<EnterpriseProductionBean>(this, R.layout.enterprise_production_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, EnterpriseProductionBean productionBean, int position) {
                holder.setText(R.id.tv_title, StringUtils.isEmptyToNull(productionBean.getName()));
                holder.setText(R.id.tv_des, StringUtils.isEmptyToNull(productionBean.getDescription()));

                //加载圆角的图片

                Glide.with(EnterpriseHomeActivity.this.context)
                        .load(productionBean.getLitpic())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new CenterCrop(), new GlideRoundTransform(EnterpriseHomeActivity.this.context, 10))
                        .placeholder(R.mipmap.big_pic_default)
                        .into((ImageView) holder.getView(R.id.iv_image));


                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the product detail screen with the id of the tapped product.
                        Intent intent = new Intent(EnterpriseHomeActivity.this.context, OrganizationProductionDesActivity.class);
                        intent.putExtra("id", productionBean.getId());
                        EnterpriseHomeActivity.this.startActivity(intent);
                    }
                });

            }
        };
        productionAdapter.register(EnterpriseProductionBean.class, productionBinder);
        binding.production.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.production.recyclerView.addItemDecoration(new LinearLayoutManagerSpace(1));
        binding.production.recyclerView.setAdapter(productionAdapter);


        // Only the detail is requested here; the product request is made from
        // getOrganizationDetailSuccess.
        getPresenter().getOrganizationDetail(enterpriseId);

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(ActivityEvent.STOP);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_back) {
            finish();
        } else if (id == R.id.tv_expand_all) {

            //展开全部
            if (binding.enterpriseBaseInfo.tvIntroduceDes.getMaxLines() > 6) {
                binding.enterpriseBaseInfo.tvExpandAll.setText("展开全部");
                binding.enterpriseBaseInfo.tvExpandAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.drop_green, 0);
                binding.enterpriseBaseInfo.tvExpandAll.setVisibility(View.VISIBLE);

                binding.enterpriseBaseInfo.tvIntroduceDes.setMaxLines(6);
            } else {
                binding.enterpriseBaseInfo.tvExpandAll.setText("收起");
                binding.enterpriseBaseInfo.tvExpandAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.top_green, 0);
                binding.enterpriseBaseInfo.tvExpandAll.setVisibility(View.VISIBLE);

                binding.enterpriseBaseInfo.tvIntroduceDes.setMaxLines(9999);
            }


        } else if (id == R.id.tv_call && enterpriseBean != null) {

            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + enterpriseBean.getPhone()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        } else if (id == R.id.tv_button_all) {
            //企业相册。查看更多
            Intent intent = new Intent(this, OrganizationPicsAct.class);
            // Passes the full photo list, not only the six shown in the grid.
            intent.putExtra("albums", albumList);
            intent.putExtra("type", 0);
            startActivity(intent);
        } else if (id == R.id.rl_more_production_or_event) {
            // "View all products" opens the separate product list screen rather than loading the
            // next page here.
            Intent intent = new Intent(this, OrgProductionListActivity.class);
            intent.putExtra("id", enterpriseId);
            startActivity(intent);

        }


    }

    @Override
    public void getOrganizationDetailError(String msg) {

    }

    @Override
    public void getOrganizationDetailSuccess(OrganizationBean bean) {

        if (bean == null) {
            return;
        }

        enterpriseBean = bean;

        refreshEnterpriseBaseInfo(bean);


        // Uses the current page, which is 1 after init and after onNewIntent.
        getPresenter().getEnterpriseProductionList(enterpriseId, productionPage, productionPageSize, true);

        albumList.clear();
        albumItems.clear();
        List<String> photolist = enterpriseBean.getPhotolist();
        if (photolist != null) {
            albumList.addAll(photolist);
            // With nine photos, for example, albumList gets all nine and the grid gets subList(0,
            // 6), which holds indexes 0 to 5.
            if (photolist.size() <= 6) {
                albumItems.addAll(photolist);
            } else {
                albumItems.addAll(photolist.subList(0, 6));
            }
        }
        albumAdapter.notifyDataSetChanged();
    }

    private void refreshEnterpriseBaseInfo(OrganizationBean bean) {

        binding.toolBar.tvTitle.setText(StringUtils.isEmptyToNull(bean.getName()));

        binding.enterpriseBaseInfo.tvEnterpriseName.setText(StringUtils.isEmptyToNull(bean.getName()));
        binding.enterpriseBaseInfo.tvEnterpriseAddress.setText("地点：" + StringUtils.isEmptyToNull(bean.getAddress()));
        binding.enterpriseBaseInfo.tvEnterpriseCall.setText("电话：" + StringUtils.isEmptyToNull(bean.getPhone()));

        TextView textView = binding.enterpriseBaseInfo.tvIntroduceDes;
        URLImageParser parser = new URLImageParser(textView);
        // Images inside the HTML introduction are loaded through the parser bound to this
        // TextView.
        textView.setText(Html.fromHtml(StringUtils.isEmptyToNull(bean.getIntroduce()), parser, null));
        binding.enterpriseBaseInfo.tvExpandAll.setVisibility(View.GONE);

        // INVISIBLE rather than GONE keeps the call button's space when there is no phone number.
        binding.enterpriseBaseInfo.tvCall.setVisibility(TextUtils.isEmpty(bean.getPhone()) ? View.INVISIBLE : View.VISIBLE);

        //判断是否有多余的部分
        if (TextUtils.isEmpty(bean.getIntroduce())) {
            binding.enterpriseBaseInfo.tvExpandAll.setVisibility(View.GONE);
        } else {
            // Posted so the check runs after layout. The expand control is shown only when the
            // last laid-out line reports ellipsized characters.
            textView.post(new Runnable() {
                @Override
                public void run() {
                    Layout layout = binding.enterpriseBaseInfo.tvIntroduceDes.getLayout();
                    if (layout != null) {
                        int lines = layout.getLineCount();
                        if (lines > 0) {
                            int ellipsisCount = layout.getEllipsisCount(lines - 1);
                            if (ellipsisCount > 0) {
                                Log.i("Enterprise", "Text is ellipsized");
                                binding.enterpriseBaseInfo.tvExpandAll.setVisibility(View.VISIBLE);

                            }
                        }
                    }

                }
            });

        }


        binding.jzvdStd.batteryTimeLayout.setVisibility(View.GONE);
        binding.jzvdStd.titleTextView.setVisibility(View.GONE);

        // The video is set up with an empty title in normal, non-full-screen mode.
        binding.jzvdStd.setUp(bean.getVideo_url(), "", Jzvd.SCREEN_NORMAL);

        Glide.with(this).load(StringUtils.isEmptyToNull(bean.getVideo_pic()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.org_enterprise_ins_bg)
                .into(binding.jzvdStd.posterImageView);

    }

    @Override
    public void getOrganizationProductionListError(String msg) {

    }

    @Override
    public void getOrganizationProductionListSuccess(Boolean noMore, List<EnterpriseProductionBean> items) {

        noMoreData = noMore == null ? true : noMore;

        // Page 1 replaces the list, and later pages append to it. For example, the first reply
        // clears the list, adds five items and moves the page to 2.
        if (productionPage == 1) {
            productionItems.clear();
        }
        productionPage += 1;
        if (items != null) {
            productionItems.addAll(items);
        }

        productionAdapter.notifyDataSetChanged();

        // The more link is hidden first. Then there are three cases: no items shows "暂无产品", items
        // with no more pages shows "暂无更多", and otherwise the "查看全部产品" link is shown.
        binding.production.rlMoreProductionOrEvent.setVisibility(View.GONE);
        if (productionItems.size() <= 0) {
            binding.production.tvNoProductionOrEventTips.setText("暂无产品");
            binding.production.tvNoProductionOrEventTips.setVisibility(View.VISIBLE);
        } else {
            if (noMoreData) {

                binding.production.tvNoProductionOrEventTips.setText("暂无更多");
                binding.production.tvNoProductionOrEventTips.setVisibility(View.VISIBLE);
            } else {
                binding.production.tvNoProductionOrEventTips.setVisibility(View.GONE);
                binding.production.rlMoreProductionOrEvent.setVisibility(View.VISIBLE);
                binding.production.tvMoreProductionOrEvent.setText("查看全部产品");
            }
        }


    }

    @Override
    public EnterpriseHomeContract.View createView() {
        return this;
    }
}
