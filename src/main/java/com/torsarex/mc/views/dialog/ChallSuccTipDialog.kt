/*
 * A positioned confirmation popup shows the given title in the common dialog layout and reports
 * the user's choice through lis. The cancel view passes 0 and the commit view passes 1, each after
 * dismissing the popup.
 */
package com.torsarex.mc.views.dialog

import android.content.Context
import android.widget.TextView
import com.torsarex.mc.R
import com.lxj.xpopup.core.PositionPopupView

class ChallSuccTipDialog(context: Context, var title: String, var lis: (Int) -> Unit) :
    PositionPopupView(context) {
    lateinit var tvTitleDialog: TextView
    lateinit var tvCancleDialog: TextView
    lateinit var tvCommitDialog: TextView

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common
    }

    override fun onCreate() {
        super.onCreate()
        tvTitleDialog = findViewById(R.id.tvTitleDialog)
        tvCancleDialog = findViewById(R.id.tvCancleDialog)
        tvCommitDialog = findViewById(R.id.tvCommitDialog)
        tvTitleDialog.setText(title)
        tvCancleDialog.setOnClickListener {
            dismiss()
            lis.invoke(0)

        }
        tvCommitDialog.setOnClickListener {
            dismiss()
            lis.invoke(1)
        }
    }
}
