/*
 * A centered popup that lists barrage messages, lets the user pick an available entry and an
 * emoji, and hands both back through lis. The choices live in local variables inside onCreate that
 * the click listeners close over. The list click records selectPosition, the grid click replaces
 * emoji, and the send button calls lis with both, then dismisses. Size limits and the scroll
 * height depend on whether the screen is wider than tall.
 */
package com.torsarex.mc.views.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.torsarex.mc.R
import com.torsarex.mc.adapter.BarrageAdapter
import com.torsarex.mc.adapter.EmojiGridAdapter
import com.torsarex.mc.bean.BarrageBean
import com.torsarex.mc.bean.Note
import com.torsarex.mc.utils.SpannableMaker
import com.lxj.xpopup.core.CenterPopupView

/**
 * barrageListBean goes to the adapter and is indexed by the listeners, so list positions index
 * straight into it.
 */
@SuppressLint("ViewConstructor", "SetTextI18n")
class BarrageDialog(
    context: Context,
    var barrageListBean: MutableList<BarrageBean>,
    var lis: (position: Int, emoji: String) -> Unit
) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_barrage
    }

    /**
     * Landscape allows all but 50dp of screen height and portrait all but 200dp; e.g. a 2000px
     * screen at 3x density caps at 1400px.
     */
    override fun getMaxHeight(): Int {
        return if (ScreenUtils.getScreenWidth() > ScreenUtils.getScreenHeight()) {
            ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(50f)
        } else {
            ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(200f)
        }
    }

    /**
     * Landscape leaves 425dp of width unused, portrait only 30dp.
     */
    override fun getMaxWidth(): Int {
        return if (ScreenUtils.getScreenWidth() > ScreenUtils.getScreenHeight()) {
            ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(425f)
        } else {
            ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(30f)
        }
    }

    override fun onCreate() {
        super.onCreate()
        val rvBarrage: RecyclerView = findViewById(R.id.rvBarrage)
        val tvBarrageSelected: TextView = findViewById(R.id.tvBarrageSelected)
        val tvBarrageSend: TextView = findViewById(R.id.tvBarrageSend)
        val tvEmoji: TextView = findViewById(R.id.tvEmoji)
        val gvBarrageEmoji: GridView = findViewById(R.id.gvBarrageEmoji)
        val ivClose: ImageView = findViewById(R.id.ivClose)
        val nsvBarrage: NestedScrollView = findViewById(R.id.nsvBarrage)
        // In landscape the scroll area is fixed at 60% of screen height, e.g. 1080px gives 648px.
        if (ScreenUtils.getScreenWidth() > ScreenUtils.getScreenHeight()) {
            val rvBarrageLp = nsvBarrage.layoutParams
            rvBarrageLp.height = (ScreenUtils.getScreenHeight() * 0.6).toInt()
            nsvBarrage.layoutParams = rvBarrageLp
        }
        // Default emoji, passed to lis if none is picked from the grid.
        var emoji = "[呲牙]"
        tvEmoji.text = SpannableMaker.buildEmotionSpannable(context, emoji, ConvertUtils.dp2px(16f))
        rvBarrage.layoutManager = LinearLayoutManager(context)
        var barrageAdapter = BarrageAdapter()
        rvBarrage.adapter = barrageAdapter
        barrageAdapter.setNewInstance(barrageListBean)

        gvBarrageEmoji.adapter = EmojiGridAdapter()
        gvBarrageEmoji.setOnItemClickListener { parent, _, position, _ ->
            val note = parent.adapter.getItem(position) as Note
            tvEmoji.text = SpannableMaker.buildEmotionSpannable(context, note.text, ConvertUtils.dp2px(14f))
            emoji = note.text
            gvBarrageEmoji.visibility = GONE
        }

        // -1 means nothing chosen; clicks on unavailable entries keep the previous choice.
        var selectPosition = -1
        barrageAdapter.setOnItemClickListener { _, _, position ->
            if (barrageListBean[position].available) {
                tvBarrageSelected.text = barrageListBean[position].content
                tvBarrageSend.text = "${barrageListBean[position].gameCoin}金币确认发送"
                selectPosition = position
            }
        }

        tvBarrageSend.setOnClickListener {
            // Nothing is sent until an available entry has been picked.
            if (selectPosition == -1 || !barrageListBean[selectPosition].available) return@setOnClickListener
            lis.invoke(selectPosition, emoji)
            dismiss()
        }
        // The emoji button toggles the grid; picking an emoji also hides it.
        tvEmoji.setOnClickListener {
            if (gvBarrageEmoji.visibility == GONE) {
                gvBarrageEmoji.visibility = VISIBLE
            } else {
                gvBarrageEmoji.visibility = GONE
            }
        }

        ivClose.setOnClickListener {
            dismiss()
        }
    }
}
