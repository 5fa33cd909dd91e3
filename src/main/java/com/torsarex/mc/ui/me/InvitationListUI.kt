/*
 * Loads an invitation list from the server into a RecyclerView and lets the user bind an inviter
 * if none is stored yet. onCreate wires the list, the navigation buttons and the bind label, and
 * onResume refetches the rows each time the screen comes back into view. The bind label and the
 * dialog gate both read the "invitationId" preference: a non-empty value counts as bound. Closing
 * the screen posts an UpdateEvent so other EventBus subscribers can refresh.
 */
package com.torsarex.mc.ui.me

import android.content.Intent
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torsarex.mc.R
import com.torsarex.mc.adapter.InvitationAdapter
import com.torsarex.mc.base.BaseActivity
import com.torsarex.mc.bean.InvitationListBean
import com.torsarex.mc.databinding.UiInvitationListBinding
import com.torsarex.mc.event.UpdateEvent
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.PrfUtils
import com.torsarex.mc.utils.UserManager
import com.torsarex.mc.views.dialog.BindInviteDialog
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

class InvitationListUI : BaseActivity() {
    private lateinit var binding: UiInvitationListBinding

    /**
     * Assigned in onCreate, which runs before onResume, so the network callback always finds it
     * initialised.
     */
    lateinit var mAdapter: InvitationAdapter
    lateinit var taskConfigId: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UiInvitationListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the extra exists but holds null, the !! throws; if it is absent, "-1" is used and
        // later forwarded to InvitationCodeUI.
        if (intent.hasExtra("taskConfigId")) {
            taskConfigId = intent.getStringExtra("taskConfigId")!!
        } else taskConfigId = "-1"
        val rcInvitation = binding.rcInvitation
        rcInvitation.layoutManager = LinearLayoutManager(applicationContext)
        mAdapter = InvitationAdapter()
        rcInvitation.adapter = mAdapter
        // Draws the inset drawable as a vertical divider between rows.
        val itemDecoration = getRecyclerViewDivider(R.drawable.inset_sms_divider_1px)
        if (itemDecoration != null) {
            rcInvitation.addItemDecoration(itemDecoration)
        }
        binding.textView1.setOnClickListener {
            val intent = Intent(applicationContext, InvitationCodeUI::class.java)
            intent.putExtra("taskConfigId", taskConfigId)
            startActivity(intent)
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        // The label starts as "bound" or "enter code" from the stored preference; an empty string
        // means no inviter.
        val invitationId = PrfUtils.getPrfparams("invitationId")
        if (invitationId.isNotEmpty()) {
            binding.tvBindInvite.text = "邀请人已绑定"
        } else {
            binding.tvBindInvite.text = "输入邀请码"
        }
        binding.tvBindInvite.setOnClickListener {
            // Re-read at tap time because the stored value can change after onCreate; when already
            // bound, the tap does nothing.
            val invitationId = PrfUtils.getPrfparams("invitationId")
            if (invitationId.isEmpty()) {
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(BindInviteDialog(this) {
                        // Once the dialog reports success, user info is refreshed first so the
                        // preference re-read below reflects the server's latest state.
                        UserManager.upDateInfo(this) {
                            val invitationId = PrfUtils.getPrfparams("invitationId")
                            if (invitationId.isNotEmpty()) {
                                binding.tvBindInvite.text = "邀请人已绑定"
                            } else {
                                binding.tvBindInvite.text = "输入邀请码"
                            }
                        }
                    })
                    .show()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume shows current rows after returning from InvitationCodeUI.
        getInviteCode()
    }

    private fun getInviteCode() {
        val params: HashMap<String, String> = HashMap()
        // One page of up to 999 rows; nothing requests further pages.
        params["pageNum"] = "1"
        params["pageSize"] = "999"
        HttpUtils.get(this@InvitationListUI, 100, "/openapi/mc/invite/list", params,
            object : HttpView {
                override fun dataLoaded(
                    callBackId: Int,
                    url: String,
                    resultData: String,
                    msg: String,
                ) {
                    val bean = Gson().fromJson(resultData, InvitationListBean::class.java)
                    // Replaces the adapter's data with this response's rows.
                    mAdapter.setNewInstance(bean.rows)

                }

                // Failures are ignored, so the list keeps whatever it showed before.
                override fun onFailure(callBackId: Int, data: String) {

                }
            }
        )
    }

    fun getRecyclerViewDivider(@DrawableRes dividerDrawableId: Int): RecyclerView.ItemDecoration? {
        val divider =
            DividerItemDecoration(applicationContext, DividerItemDecoration.VERTICAL)
        val mDivider = resources.getDrawable(dividerDrawableId)
        divider.setDrawable(mDivider)
        return divider
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any subscriber on the default EventBus receives this when the screen is destroyed.
        EventBus.getDefault().post(UpdateEvent())
    }

}
