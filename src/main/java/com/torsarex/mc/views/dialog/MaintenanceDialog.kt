/*
 * Shows the maintenance message from the given HomeUpgradeBean in a centered popup whose single
 * button hands control back through lis.
 */
package com.torsarex.mc.views.dialog

import android.content.Context
import android.widget.TextView
import com.torsarex.mc.R
import com.torsarex.mc.bean.HomeUpgradeBean
import com.lxj.xpopup.core.CenterPopupView

class MaintenanceDialog constructor(context: Context, val upgradeBean: HomeUpgradeBean, var lis: () -> Unit) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_maintenance
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.txt_msg).text=upgradeBean.sysMaintenanceContent
        // The button only calls lis and does not dismiss, so the popup stays up unless the
        // callback closes it.
        findViewById<TextView>(R.id.btn_pos).setOnClickListener {
            lis()
        }
    }
}
