/*
 * Shows a two-column grid of pictures whose URLs come from the "albums" argument and from
 * refreshList; tapping one opens a preview of every picture starting at that one. picList holds
 * all pictures collected so far, and items is the adapter's list. items is refilled from picList
 * in onResume, and in refreshList while resumed. A scroll listener pauses Glide while the grid
 * moves and resumes it when idle. onDestroy detaches the listener and empties both lists.
 */
package com.health.healthGuest.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseFragment;
import com.app.baseui.ui.ImagePreviewActivity;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.health.healthGuest.R;
import com.health.healthGuest.contract.OrganizationPicsGridContract;
import com.health.healthGuest.databinding.FragmentHospitalPicsGridBinding;
import com.health.healthGuest.entity.PicBean;
import com.health.healthGuest.presenter.OrganizationPicsGridPresenter;
import com.health.healthGuest.recyclerDiv.GridItemDivider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class OrganizationPicsGridFragment extends BaseFragment<OrganizationPicsGridContract.View, OrganizationPicsGridContract.Presenter> implements OrganizationPicsGridContract.View {
    /**
     * Holds every picture added so far and is the only source for both the grid contents and the
     * preview URL list.
     */
    private ArrayList<PicBean> picList;
    private FragmentHospitalPicsGridBinding binding;
    /**
     * Backs the adapter; it is only ever a full copy of picList made at refill time.
     */
    private Items items;
    private MultiTypeAdapter adapter;
    // Pause image loading while the list is scrolling, resume when it stops
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Both dragging and a fling's settling phase pause loading, so images load only once
            // the grid has come to rest.
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    // Any exception from Glide here is only printed, so a scroll event never
                    // interrupts the grid.
                    try {
                        Glide.with(getContext()).resumeRequests();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                case RecyclerView.SCROLL_STATE_SETTLING:
                    try {
                        Glide.with(getContext()).pauseRequests();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and still reads binding. The listener is then dropped so it
        // cannot be added again.
        binding.recyclerView.removeOnScrollListener(onScrollListener);
        onScrollListener = null;
        if (items != null) {
            items.clear();
        }
        items = null;
        if (picList != null) {
            picList.clear();
        }
        picList = null;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater) {
        binding = FragmentHospitalPicsGridBinding.inflate(inflater);
        return binding;
    }

    @Override
    public OrganizationPicsGridContract.View createView() {
        return this;
    }

    @Override
    public OrganizationPicsGridContract.Presenter createPresenter() {
        return new OrganizationPicsGridPresenter(getContext());
    }

    @Override
    public void init() {
        // Keeps pictures that refreshList may already have stored; the argument URLs are appended
        // after them.
        if (picList == null) {
            picList = new ArrayList<>();
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Each URL is wrapped in a PicBean. A missing bundle or key leaves picList unchanged.
            ArrayList<String> albumsList = arguments.getStringArrayList("albums");
            if (albumsList != null) {
                for (String url : albumsList) {
                    PicBean picBean = new PicBean();
                    picBean.setUrl(url);
                    picList.add(picBean);
                }
            }
        }

        // Pull-to-refresh and load-more are both switched off, so the layout serves only as a
        // container for the grid.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableRefresh(false);
        items = new Items();
        MultiTypeViewBinder multiTypeViewBinder = new MultiTypeViewBinder<PicBean>(getContext(), R.layout.item_pic_layout) {
            @Override
            protected void convert(ViewHolder holder, PicBean data, int position) {
                int itemWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(10) * 3) / 2;
                ImageView imageView = (ImageView) holder.getView(R.id.iv_image);
                Glide.with(OrganizationPicsGridFragment.this.getContext()).load(data.getUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().placeholder(R.mipmap.big_pic_default).into(imageView);
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The URL list is rebuilt from picList at tap time, in the same order
                        // items was filled from, so position points at the tapped picture.
                        ArrayList<String> urlList = new ArrayList<>();
                        for (PicBean picBean : picList) {
                            urlList.add(picBean.getUrl());
                        }
                        ImagePreviewActivity.startActivity(OrganizationPicsGridFragment.this.getContext(), urlList, position);
                    }
                });
            }
        };
        adapter = new MultiTypeAdapter(items);
        // Only PicBean is registered, so items must hold PicBean objects alone.
        adapter.register(PicBean.class, multiTypeViewBinder);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Dividers are 10dp wide and white, matching the two-column GridLayoutManager set just
        // above.
        binding.recyclerView.addItemDecoration(new GridItemDivider(SizeUtils.dp2px(10), getResources().getColor(R.color.white, getContext().getTheme())));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(onScrollListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // items is refilled from picList, so resuming again does not add the pictures a second
        // time and pictures added while paused are shown.
        if (isLoad() && items != null && picList != null) {
            items.clear();
            items.addAll(picList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests stop at onStop, unlike the user tab, which keeps them until destroy.
        return bindUntilEvent(FragmentEvent.STOP);
    }

    /**
     * Appends rather than replaces: passing the same list twice shows its pictures twice. A null
     * list is ignored.
     */
    public void refreshList(List<PicBean> picBeans) {
        if (picBeans == null) {
            return;
        }
        if (picList == null) {
            picList = new ArrayList<>();
        }
        picList.addAll(picBeans);
        // The adapter is touched only while resumed; otherwise the new pictures wait in picList
        // and onResume copies picList into items.
        if (isResumed()) {
            items.clear();
            items.addAll(picList);
            adapter.notifyDataSetChanged();
        }
    }
}
