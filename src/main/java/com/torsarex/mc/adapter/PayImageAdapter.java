/*
 * Supplies a banner with one page holder per PayBean, each page being a single ImageView built in
 * code.
 */
package com.torsarex.mc.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.torsarex.mc.bean.PayBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class PayImageAdapter extends BannerAdapter<PayBean, PayImageAdapter.BannerViewHolder> {

    public PayImageAdapter(List<PayBean> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // The image fills the whole page, and CENTER_CROP scales it to cover that area, trimming
        // any overflow rather than leaving empty bands.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, PayBean data, int position, int size) {

    }


    /**
     * Keeps a typed reference to the page's ImageView so that binding code can reach it without a
     * cast.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }

}
