package com.torsarex.mc.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.torsarex.mc.bean.Note
import com.torsarex.mc.utils.SpannableMaker

class EmojiGridAdapter : BaseAdapter() {
    private val notes = SpannableMaker.emotions.keys.map { Note(it) }

    override fun getCount() = notes.size

    override fun getItem(position: Int) = notes[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView as? TextView ?: TextView(parent.context).apply {
            gravity = Gravity.CENTER
            setPadding(0, ConvertUtils.dp2px(6f), 0, ConvertUtils.dp2px(6f))
        }
        view.text = SpannableMaker.buildEmotionSpannable(parent.context, notes[position].text, ConvertUtils.dp2px(24f))
        return view
    }
}
