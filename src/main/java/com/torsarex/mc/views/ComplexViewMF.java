/*
 * Builds the rows of a scrolling marquee from HomeWelfareRecodeBean records, inflating one
 * item_welfare_record layout per record and filling in the avatar, nickname and claimed coin
 * count.
 */
package com.torsarex.mc.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gongwen.marqueen.MarqueeFactory;
import com.torsarex.mc.R;
import com.torsarex.mc.bean.HomeWelfareRecodeBean;
import com.torsarex.mc.utils.ImgLoader;

public class ComplexViewMF extends MarqueeFactory<ConstraintLayout, HomeWelfareRecodeBean> {
    private LayoutInflater inflater;
    private Context mContext;
    public ComplexViewMF(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ConstraintLayout generateMarqueeItemView(HomeWelfareRecodeBean data) {
        // Inflating with a null parent returns the layout's root itself, which is why the cast to
        // ConstraintLayout holds; the marquee attaches the view later.
        ConstraintLayout mView = (ConstraintLayout) inflater.inflate(R.layout.item_welfare_record, null);
        ImageView ivIcon = mView.findViewById(R.id.ivIcon);
        TextView tvName = mView.findViewById(R.id.tvName);
        TextView tvCoinNum = mView.findViewById(R.id.tvCoinNum);

        ImgLoader.INSTANCE.icon(mContext, data.getHeadimgurl(), ivIcon, R.mipmap.icon_head);
        tvName.setText(data.getNickname());
        // A record with 12 coins shows "成功领取12币".
        tvCoinNum.setText("成功领取"+data.getGameCoin()+"币");
        return mView;
    }
}
