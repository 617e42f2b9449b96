/*
 * Feeds DocumentBean items into a banner carousel, where each page is a full-size image layout
 * showing the document's litpic through Glide and a tap opens DocumentDesActivity for that
 * document. The context given to the constructor is used for inflating, image loading and starting
 * the detail screen.
 */
package com.health.healthGuest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.health.healthGuest.activity.DocumentDesActivity;
import com.health.healthGuest.databinding.HomeBannerLayoutBinding;
import com.health.healthGuest.entity.DocumentBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<DocumentBean, HomeBannerAdapter.BannerViewHolder> {

    private Context context;

    public HomeBannerAdapter(Context context, List<DocumentBean> datas) {
        super(datas);
        this.context = context;
    }


    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        HomeBannerLayoutBinding binding = HomeBannerLayoutBinding.inflate(LayoutInflater.from(context));
        // Inflated without a parent, the root gets no layout params from its XML, so match-parent
        // params are set here to make each page fill the banner.
        binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(binding);
    }

    @Override
    public void onBindView(BannerViewHolder holder, DocumentBean data, int position, int size) {
        // Caching both the downloaded and the decoded image on disk lets a rebound page show
        // without fetching it again.
        Glide.with(context).load(data.getLitpic()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.binding.ivImage);
        // A new listener is set on every bind because holders are reused; it captures this call's
        // data, so a tap opens the document currently shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DocumentDesActivity.open(context, data);
            }
        });
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        private HomeBannerLayoutBinding binding;

        public BannerViewHolder(HomeBannerLayoutBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
