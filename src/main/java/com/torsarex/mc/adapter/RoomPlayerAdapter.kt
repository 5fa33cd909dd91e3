/*
 * Lists the players in a game room, using fallbacks when a seat has no player name, nickname or
 * avatar, so every view on a recycled holder is set on each bind.
 */
package com.torsarex.mc.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsarex.mc.R
import com.torsarex.mc.bean.GameRoomPlay
import com.torsarex.mc.utils.ImgLoader

class RoomPlayerAdapter : BaseQuickAdapter<GameRoomPlay, BaseViewHolder>(R.layout.item_room_player) {
    override fun convert(holder: BaseViewHolder, item: GameRoomPlay) {
        if (item.gamePlayName == null) {
            // An unnamed seat is labelled by its position counted from one, so layoutPosition 2
            // shows "3P".
            holder.getView<TextView>(R.id.tvPlayerName).text = "${holder.layoutPosition+1}P"
        }else{
            holder.getView<TextView>(R.id.tvPlayerName).text = item.gamePlayName
        }
        if (item.nickName == null) {
            // This is set to blank explicitly so a recycled view does not keep another player's
            // nickname.
            holder.getView<TextView>(R.id.tvNickName).text = ""
        }else{
            holder.getView<TextView>(R.id.tvNickName).text = item.nickName
        }
        val ivIconPlayer = holder.getView<ImageView>(R.id.ivIconPlayer)
        val headimgurl = item.headimgurl
        if (headimgurl != null) {
            ImgLoader.icon(context,headimgurl,ivIconPlayer)
        }else{
            // A null avatar URL shows the empty-seat image instead of starting a load.
            ivIconPlayer.setImageResource(R.mipmap.icon_game_noplayer)
        }
    }
}
