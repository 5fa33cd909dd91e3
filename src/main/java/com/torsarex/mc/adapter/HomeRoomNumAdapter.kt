/*
 * Renders each GamePlayer as one label in item_home_room_num, prefixing the player's name with a
 * status word and choosing a background through bgRes. Status "1" gets its own drawable, and every
 * other handled status shares a second one.
 */
package com.torsarex.mc.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsarex.mc.R
import com.torsarex.mc.bean.GamePlayer
import com.torsarex.mc.presenter.bgRes

class HomeRoomNumAdapter : BaseQuickAdapter<GamePlayer, BaseViewHolder>(R.layout.item_home_room_num) {

    override fun convert(holder: BaseViewHolder, item: GamePlayer) {
        val tv = holder.getView<TextView>(R.id.tvRoomName)
        val status = item.status
        // E.g. status "3" with name "A" shows "围观A"; an unlisted status matches no branch and
        // leaves the label unchanged.
        when (status) {
            "1" -> {
                tv.text = "进入" + item.name
                tv.bgRes(R.drawable.shape_c33e4a_6dp)
            }
            "2", "5", "6" -> {
                tv.text = "维护中" + item.name
                tv.bgRes(R.drawable.shape_5f65a3_6dp)
            }
            "3" -> {
                tv.text = "围观" + item.name
                tv.bgRes(R.drawable.shape_5f65a3_6dp)
            }
            "4" -> {
                tv.text = "出票中" + item.name
                tv.bgRes(R.drawable.shape_5f65a3_6dp)
            }
            "7" -> {
                tv.text = "出票中" + item.name
                tv.bgRes(R.drawable.shape_5f65a3_6dp)
            }
        }
    }

}
