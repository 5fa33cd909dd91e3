/*
 * Binds each HomeRoomBean into an item_home_room row. Name, coin count and level restriction are
 * copied straight from the bean, and the image URL goes to ImgLoader.corner. A status label, its
 * background and a tip icon are chosen from the status of the first entry in gamePlayerList. The
 * RotateLoading field is filled from outside through setLoading.
 */
package com.torsarex.mc.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsarex.mc.R
import com.torsarex.mc.bean.HomeRoomBean
import com.torsarex.mc.presenter.bgRes
import com.torsarex.mc.utils.ImgLoader
import com.victor.loading.rotate.RotateLoading

class HomeRoomAdapter : BaseQuickAdapter<HomeRoomBean, BaseViewHolder>(R.layout.item_home_room) {

    /**
     * Lateinit, so reading it before setLoading has been called throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rotateLoading: RotateLoading

    override fun convert(holder: BaseViewHolder, item: HomeRoomBean) {
        holder.getView<TextView>(R.id.tvRoomName).text = item.roomName
        holder.getView<TextView>(R.id.tvRoomCoinNum).text = item.gameCoinNum
        ImgLoader.corner(context, item.roomImgUrl, holder.getView(R.id.ivRoomImg))
        holder.getView<TextView>(R.id.tvRoomRestrict).text = item.memberLevelName
        val tv = holder.getView<TextView>(R.id.tvPlayStatus)
        // An empty player list counts as status "1"; otherwise only the first player's status is
        // used, e.g. players with statuses ["3", "1"] give "3".
        val status = if (item.gamePlayerList.isNotEmpty()) item.gamePlayerList[0].status else "1"
        // A status outside the listed cases matches no branch, so this call leaves the label, its
        // background and the tip icon as they were.
        when (status) {
            "1" -> {
                tv.text = "空闲中"
                tv.bgRes(R.drawable.shape_508d00_8dp)
                holder.getView<ImageView>(R.id.ivPlayTip).visibility = View.GONE
            }
            "2", "5", "6" -> {
                tv.text = "维护中"
                tv.bgRes(R.drawable.shape_d0265b_8dp)
                holder.getView<ImageView>(R.id.ivPlayTip).visibility = View.GONE
            }
            "3" -> {
                tv.text = "热玩中"
                tv.bgRes(R.drawable.shape_d0265b_8dp)
                // "3" is the only status that shows the tip icon; every other branch hides it.
                holder.getView<ImageView>(R.id.ivPlayTip).visibility = View.VISIBLE
            }
            "4" -> {
                tv.text = "出票中"
                tv.bgRes(R.drawable.shape_d0265b_8dp)
                holder.getView<ImageView>(R.id.ivPlayTip).visibility = View.GONE
            }
            "7" -> {
                tv.text = "出票中"
                tv.bgRes(R.drawable.shape_d0265b_8dp)
                holder.getView<ImageView>(R.id.ivPlayTip).visibility = View.GONE
            }
        }
    }

    fun setLoading(rotateLoading: RotateLoading) {
        this.rotateLoading = rotateLoading
    }


}
