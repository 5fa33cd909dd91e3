/*
 * Queues success messages from game responses and shows them one at a time in a TextView, five
 * seconds each. show appends the response data to the shared list and starts a Timer only when the
 * view is not already visible. The timer's task pops the head of the list on the UI thread and
 * renders its control text as HTML. Visibility acts as the running flag: while the view is
 * visible, later calls only enqueue. The task hides the view and cancels the timer once the list
 * is empty.
 */
package com.torsarex.mc.utils

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ThreadUtils
import com.torsarex.mc.bean.Data
import com.torsarex.mc.bean.GameBackDataBean
import com.torsarex.mc.views.MImageGetter
import java.util.Timer
import java.util.TimerTask

class ChallengeSuccDialogManager {

    var list = mutableListOf<Data>()
    fun show(context: Context, view: TextView, gameData: GameBackDataBean?) {
        // A null response or null data adds nothing, but items already queued can still start the
        // display below.
        gameData?.data?.let { list.add(it) }
        if (view.visibility != View.VISIBLE && list.isNotEmpty()) {
            view.visibility = View.VISIBLE
            val timer = Timer()
            val task: TimerTask = object : TimerTask() {
                override fun run() {
                    ThreadUtils.runOnUiThread {
                        // Each tick shows one item: with three queued, they appear at 0, 5 and 10
                        // seconds, and the tick at 15 seconds finds the list empty and hides the
                        // view.
                        if (list.isNotEmpty()) {
                            val s: String = list[0].control
                            list.removeAt(0)
                            if (Build.VERSION.SDK_INT >= 24) {
                                view.text =
                                    Html.fromHtml(s,Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH or
                                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or
                                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE or       // Break on <blockquote> tags.
                                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or        // Break on <li> tags.
                                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or             // Break on <ul> and <ol> tags.
                                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING,MImageGetter(view,context,60,60),null)
                            } else {
                                view.text = Html.fromHtml(s)
                            }
                        } else {
                            view.visibility = View.GONE
                            timer.cancel()
                        }
                    }

                }
            }
            if (list.isNotEmpty()) {
                timer.schedule(task, 0, 5000)
            }

        }
    }
}
