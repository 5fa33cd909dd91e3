/*
 * Builds marquee rows from MemberChallengeCardRecord entries, inflating item_challenge_record per
 * entry and showing the avatar, a won-challenge message and the trade time.
 */
package com.torsarex.mc.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gongwen.marqueen.MarqueeFactory;
import com.torsarex.mc.R;
import com.torsarex.mc.bean.MemberChallengeCardRecord;
import com.torsarex.mc.utils.ImgLoader;

public class ComplexViewMF2 extends MarqueeFactory<ConstraintLayout, MemberChallengeCardRecord> {
    private LayoutInflater inflater;
    private Context mContext;
    public ComplexViewMF2(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ConstraintLayout generateMarqueeItemView(MemberChallengeCardRecord data) {
        ConstraintLayout mView = (ConstraintLayout) inflater.inflate(R.layout.item_challenge_record, null);
        ImageView ivIcon = mView.findViewById(R.id.ivIcon);
        TextView tvName = mView.findViewById(R.id.tvName);
        TextView tvTime = mView.findViewById(R.id.tvTime);

        ImgLoader.INSTANCE.icon(mContext, data.getHeadimgurl(), ivIcon, R.mipmap.icon_head);
        // A tab separates the nickname from the message, e.g. a nickname followed by a tab and
        // "挑战成功，获得50币" for 50 coins.
        tvName.setText(data.getMcNickName()+"\t挑战成功，获得"+data.getChallengeGameCoin()+"币");
        tvTime.setText(data.getTradeTime());
        return mView;
    }
}
