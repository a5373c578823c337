/*
 * Adapts carousel ad entries to pages of the banner view. Each page is inflated from the
 * banner_image layout, whose root must be a CardView holding an ImageView with id image. Binding a
 * page loads the entry's image with Glide, showing banner_default while it loads.
 */
package com.zendetor.job.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zendetor.job.R;
import com.zendetor.job.bean.BannerBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class HomeBannerImageAdapter extends BannerAdapter<BannerBean.Ads.Ad,HomeBannerImageAdapter.BannerImageHolder> {
    private Context mContext;

    public HomeBannerImageAdapter(Context context, List<BannerBean.Ads.Ad> dataList) {
        super(dataList);
        mContext = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerBean.Ads.Ad data, int position, int size) {
        // Calling into() on the same ImageView replaces any earlier request for it, so a recycled
        // page does not keep a stale image; position and size are not used.
        Glide.with(holder.itemView).load(data.getImage()).placeholder(R.drawable.banner_default).into(holder.imageView);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // 生成自定义View用来显示Banner数据，可直接创建ImageView返回，这里从自定义布局文件创建
        CardView cardView = (CardView) BannerUtils.getView(parent, R.layout.banner_image);
        return new BannerImageHolder(cardView);
    }


    /**
     * Keeps the inflated card and its inner image so onBindView does not look them up again.
     */
    public static class BannerImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public CardView cardView;
        public BannerImageHolder(View view) {
            super(view);
            cardView = (CardView) view;
            imageView = view.findViewById(R.id.image);
        }

    }

}
