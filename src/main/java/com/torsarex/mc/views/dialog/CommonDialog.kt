/*
 * Shows a two-button confirm popup with a title and button labels supplied by the caller, and
 * reports the choice to lis as 0 for cancel or 1 for commit.
 */
package com.torsarex.mc.views.dialog

import android.content.Context
import android.widget.TextView
import com.torsarex.mc.R
import com.lxj.xpopup.core.CenterPopupView

//自定义dialog
class CommonDialog(
    context: Context,
    var title: String,
    var cancle: String,
    var commit: String,
    var lis: (index: Int) -> Unit
) :
    CenterPopupView(context) {

    lateinit var tvTitleDialog: TextView
    lateinit var tvCancleDialog: TextView
    lateinit var tvCommitDialog: TextView

    override fun getImplLayoutId() = R.layout.dialog_common

    override fun onCreate() {
        super.onCreate()
        tvTitleDialog = findViewById(R.id.tvTitleDialog)
        tvCancleDialog = findViewById(R.id.tvCancleDialog)
        tvCommitDialog = findViewById(R.id.tvCommitDialog)
        tvTitleDialog.text = title
        tvCancleDialog.text = cancle
        tvCommitDialog.text = commit
        // Each button calls dismiss first and then lis, so whichever button is tapped closes the
        // popup.
        tvCancleDialog.setOnClickListener {
            this.dismiss()
            lis.invoke(0)
        }
        tvCommitDialog.setOnClickListener {
            this.dismiss()
            lis.invoke(1)
        }
    }
}
