/*
 * Shows a bottom sheet where the user picks a repair reason from a grid and types a description,
 * then passes both to the lis callback. When the sheet is created, it binds its views, sets up a
 * two- or three-column grid and calls getRepairList, which fetches the reasons for gameCode and
 * fills the adapter. The commit handler reads the adapter's selectedPos, so the reason sent is
 * whichever item the adapter holds as selected at that moment.
 */
package com.torsarex.mc.views.dialog

import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torsarex.mc.R
import com.torsarex.mc.adapter.RepairReasonAdapter
import com.torsarex.mc.bean.RepairReasonBean
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.ToastUtil
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

class RepairDialog(
    context: Context,
    var gameCode: String,
    var lis: (String, String) -> Unit
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_repair
    }

    lateinit var edtRepairContent: EditText
    lateinit var rvRepairReason: RecyclerView
    lateinit var tvCommit: ImageView
    lateinit var ivClose: ImageView
    lateinit var adapter: RepairReasonAdapter
    /**
     * Caps the sheet at 85% of the app height, so an app height of 2000 px gives 1700.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getAppHeight(context) * .85f).toInt()
    }

    override fun onCreate() {
        super.onCreate()

        edtRepairContent = findViewById(R.id.edtRepairContent)
        rvRepairReason = findViewById(R.id.rvRepairReason)
        tvCommit = findViewById(R.id.tvCommit)
        ivClose = findViewById(R.id.ivClose)
        // The game code "tuibiji" gets two columns per row, and every other code gets three.
        var layoutManager = if (gameCode == "tuibiji") GridLayoutManager(context, 2)
        else GridLayoutManager(context, 3)
        rvRepairReason.layoutManager = layoutManager
        adapter = RepairReasonAdapter()
        rvRepairReason.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selected(position)
        }
        tvCommit.setOnClickListener {
            var content = edtRepairContent.text.toString()
            if (content.isEmpty()) {
                ToastUtil.showToast("请输入报修内容")
                return@setOnClickListener
            }
            // getOrNull turns an out-of-range or negative selectedPos into null, so nothing is
            // sent until a loaded reason is selected.
            val dictValue = adapter.data.getOrNull(adapter.selectedPos)?.dictValue
            if (dictValue == null) {
                ToastUtil.showToast("请选择报修原因")
                return@setOnClickListener
            }
            // The reason value goes first and the typed text second, matching the callback's
            // parameter order.
            lis.invoke(dictValue, content)
            dismiss()

        }
        ivClose.setOnClickListener { dismiss() }
        getRepairList()
    }

    private fun getRepairList() {
        val map = HashMap<String, String>()
        // For gameCode "tuibiji" this asks for the dictionary type "game_tuibiji_repair_type".
        map["dictType"] = "game_${gameCode}_repair_type"
        map["status"] = "0"
        HttpUtils.get(context, 100, "/openapi/sys/dictData/list", map, object : HttpView {
            override fun dataLoaded(
                callbackId: Int,
                url: String?,
                resultData: String,
                msg: String?
            ) {
                val fromJson: MutableList<RepairReasonBean> =
                    Gson().fromJson(resultData, RepairReasonListType().type)
                // Marks the first reason as selected so the grid opens with a default choice,
                // while an empty list is loaded as it is.
                if (fromJson.isNotEmpty()) {
                    fromJson[0].selected = true
                }
                adapter.setNewInstance(fromJson)
            }

            override fun onFailure(callbackId: Int, data: String) {
                ToastUtil.showToast("报修原因加载失败")
            }
        })
    }

}
