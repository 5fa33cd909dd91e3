/*
 * Binds VIP rows of two layouts in one list. View type 0 shows a name, a rule name and the current
 * value as text. Type 1 shows a reward amount with its icon, progress against a target and a
 * claim-state badge. LoadMoreModule adds the paging support of the quick-adapter library.
 */
package com.torsarex.mc.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torsarex.mc.R;
import com.torsarex.mc.bean.VipActionBean;
import com.torsarex.mc.utils.ImgLoader;

import java.util.List;

public class VipAdapter extends BaseMultiItemQuickAdapter<VipActionBean, BaseViewHolder> implements LoadMoreModule {


    public VipAdapter(List<VipActionBean> data) {
        super(data);
        // Layouts are keyed by view type: 0 is the text row and 1 is the reward row.
        addItemType(0, R.layout.item_vip_text);
        addItemType(1, R.layout.item_vip);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipActionBean item) {

        int itemType = helper.getItemViewType();
        switch (itemType) {
            case 0:
                helper.setText(R.id.tvTitle1, item.getName());
                helper.setText(R.id.tvTitle2, item.getRuleName());
                // Concatenating with an empty string turns the number into text, so the string
                // overload of setText is used instead of the resource-ID one.
                helper.setText(R.id.tvTitle3, "" + item.getCurrentVal());
                break;
            case 1:
                String type = item.getRewardType();
                // The reward type is a string code, so a null value throws here; any code other
                // than 1, 2 or 3 falls through to the default.
                switch (type) {
                    case "1":
                        // 游戏币
                        helper.setText(R.id.tv_grade, "" + item.getGameCoin());
                        ImgLoader.INSTANCE.load(getContext(), R.mipmap.icon_coin, (ImageView) helper.getView(R.id.ivIcon));
                        break;
                    case "2":
                        // 积分
                        helper.setText(R.id.tv_grade, "" + item.getPoints());
                        ImgLoader.INSTANCE.load(getContext(), R.mipmap.icon_jifen, (ImageView) helper.getView(R.id.ivIcon));
                        break;
                    case "3":
                        // 挑战卡
                        helper.setText(R.id.tv_grade, "" + item.getChallengeCard());
                        ImgLoader.INSTANCE.load(getContext(), R.mipmap.icon_challenge_mcard, (ImageView) helper.getView(R.id.ivIcon));
                        break;
                    // Shows game coins with the coin icon.
                    default:
                        // 游戏币
                        helper.setText(R.id.tv_grade, "" + item.getGameCoin());
                        ImgLoader.INSTANCE.load(getContext(), R.mipmap.icon_coin, (ImageView) helper.getView(R.id.ivIcon));
                        break;
                }

                helper.setText(R.id.call_grad, item.getName());

                // 领取状态 true为已领取
                TextView tvState = (TextView) helper.getView(R.id.tv_state);
                long currentVal = item.getCurrentVal();
                String ruleVal = item.getRuleVal();
                // An already claimed reward takes priority over progress, so the badge stays 已领取
                // even when the target has been exceeded.
                if (item.isDrawStatu()) {
                    // 已领取
                    tvState.setText("已领取");
                    tvState.setClickable(false);
                    tvState.setBackgroundResource(R.drawable.shape_vip_round_end);
                } else {
                    // 当前值达到规则值时可领取
                    if (currentVal >= Long.valueOf(ruleVal)) {
                        tvState.setText("未领取");
                        tvState.setClickable(true);
                        tvState.setBackgroundResource(R.drawable.shape_vip_round_ok);
                    } else {
                        tvState.setText("未完成");
                        tvState.setClickable(false);
                        tvState.setBackgroundResource(R.drawable.shape_vip_round_un);
                    }
                }

                // Shows raw progress such as "5 / 10"; the current value is not capped at the
                // target.
                helper.setText(R.id.tv_num, currentVal + " / " + ruleVal);
                break;
        }

    }
}
