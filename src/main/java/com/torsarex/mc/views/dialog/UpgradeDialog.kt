/*
 * Shows an upgrade prompt whose text, mandatory flag and download URL come from setData, which has
 * to be called before the popup is created. onCreate copies the text into the message view and
 * uses the flag to choose which buttons appear. Either confirm button passes the URL to
 * UpdateManager.checkUpdate, and cancel dismisses the popup.
 */
package com.torsarex.mc.views.dialog

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.torsarex.mc.R
import com.lxj.xpopup.core.CenterPopupView

//升级提示弹窗
class UpgradeDialog  : CenterPopupView {

    constructor(context: Context) : super(context)

    lateinit var mandatoryUpdate:String
    lateinit var des:String
    lateinit var appFileUrl:String
    /**
     * All three lateinit fields are read in onCreate, so this must run before the popup is shown
     * or the first read throws.
     */
    fun setData(des:String,mandatoryUpdate:String,appFileUrl:String ) {
        this.mandatoryUpdate=mandatoryUpdate
        this.des=des
        this.appFileUrl=appFileUrl
        Log.e("TAG_更新弹窗","response="+des)
    }

    override fun onCreate() {
        super.onCreate()
        val txtMsg = findViewById<TextView>(R.id.txt_msg)
        if (des!=null){
            txtMsg.text=des
        }

        val btnCancel = findViewById<Button>(R.id.btn_cancel)
        val btnPos = findViewById<TextView>(R.id.btn_pos)
        val btnPos2 = findViewById<TextView>(R.id.btn_pos2)
        val rlBut = findViewById<LinearLayout>(R.id.buttons)

        // With "1" the buttons row is hidden and btnPos2 shows alone; any other value, such as
        // "0", shows the row and hides btnPos2.
        if ("1"==mandatoryUpdate){//是否需要强制更新，1强制更新
            rlBut.visibility=View.GONE
            btnPos2.visibility=View.VISIBLE
        }else{
            rlBut.visibility=View.VISIBLE
            btnPos2.visibility=View.GONE
        }

        btnCancel.setOnClickListener {
            dismiss()
        }
        btnPos.setOnClickListener {

            if (appFileUrl!=null){
                // Each tap builds a new UpdateManager from the popup's context cast to Activity.
                val manager = UpdateManager(context as Activity?)
                manager.checkUpdate(appFileUrl)
            }

        }
        btnPos2.setOnClickListener {

            if (appFileUrl!=null) {
                val manager = UpdateManager(context as Activity?)
                manager.checkUpdate(appFileUrl)
            }

        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_upgrade
    }
}
