package com.torsarex.mc.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

object SpannableMaker {
    val emotions = linkedMapOf(
        "[微笑]" to "🙂", "[呲牙]" to "😁", "[偷笑]" to "🤭", "[憨笑]" to "😄", "[色]" to "😍", "[得意]" to "😎",
        "[调皮]" to "😜", "[害羞]" to "😊", "[流泪]" to "😢", "[大哭]" to "😭", "[发怒]" to "😡", "[惊讶]" to "😲",
        "[疑问]" to "🤔", "[睡]" to "😴", "[晕]" to "😵", "[再见]" to "👋", "[鼓掌]" to "👏", "[强]" to "👍",
        "[弱]" to "👎", "[握手]" to "🤝", "[胜利]" to "✌️", "[抱拳]" to "🙏", "[玫瑰]" to "🌹", "[爱心]" to "❤️"
    )
    private val code = Regex("\\[[^\\[\\]]+]")

    @JvmStatic
    fun buildEmotionSpannable(context: Context, text: String, sizePx: Int): Spannable {
        val builder = SpannableStringBuilder()
        var last = 0
        for (match in code.findAll(text)) {
            val emotion = emotions[match.value] ?: continue
            builder.append(text, last, match.range.first)
            val start = builder.length
            builder.append(emotion)
            builder.setSpan(AbsoluteSizeSpan(sizePx), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            last = match.range.last + 1
        }
        return builder.append(text, last, text.length)
    }
}
