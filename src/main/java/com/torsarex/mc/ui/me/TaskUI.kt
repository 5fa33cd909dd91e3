/*
 * Runs the task center screen: a seven-day sign-in grid, daily task progress and a tabbed pager of
 * task fragments. All of these are fed by a TaskVM scoped to the activity. init wires the views
 * and LiveData observers, and onResume asks the view model to reload the data those observers
 * draw. While the activity is started, an UpdateEvent on EventBus runs init again on the main
 * thread.
 */
package com.torsarex.mc.ui.me

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.torsarex.mc.R
import com.torsarex.mc.adapter.BaseVPAdapter
import com.torsarex.mc.adapter.TaskSignAdapter
import com.torsarex.mc.base.SimpleTopbarActivity
import com.torsarex.mc.bean.TaskSignBean
import com.torsarex.mc.databinding.UiTaskBinding
import com.torsarex.mc.event.UpdateEvent
import com.torsarex.mc.presenter.bgRes
import com.torsarex.mc.utils.DateUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TaskUI: SimpleTopbarActivity() {

    override fun getContentView(): Int {
        return R.layout.ui_task
    }

    override fun getTopbarTitle(): Int? {
        return R.string.task
    }
    private lateinit var binding : UiTaskBinding
    private lateinit var taskVm: TaskVM
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity-scoped, and separate from the TaskVM each list fragment creates for itself.
        taskVm= ViewModelProvider(this).get(TaskVM::class.java)
        binding = UiTaskBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }
    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so events are handled only between onStart and
        // onStop.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateEvent) {
        // Rebuilds the grid, adapters and click listener from the view model's current values.
        init()
    }
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
    fun init(){
        binding.topAppbar.topbarTitle.text = "任务中心"
        val pbTask=binding.pbTask
        val gridLayoutManager = GridLayoutManager(this, 3) //创建布局管理

        gridLayoutManager.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Position 6 (the seventh day) spans all three columns, so seven days are laid
                    // out as rows of 3, 3 and then 1 full-width cell.
                    return if (position == 6) 3 else 1
                }
            }

        binding.rvTaskSign.layoutManager = gridLayoutManager
        taskVm.taskSignList.observe(this){
            // Shows the grey "claimed" state only when the last sign-in is today; a null or older
            // time keeps the button in its active colour.
            if(it.signInTime!=null&& DateUtil.isToday(it.signInTime)){
                binding.tvGetReward.text="已领取"
                binding.tvGetReward.bgRes(R.drawable.shape_a2a3a4_20dp)
            }else{
                binding.tvGetReward.text="领取奖励"
                binding.tvGetReward.bgRes(R.drawable.shape_d9365f_20dp)
            }
            binding.tvSignedNum.text="您已连续签到 ${it.totalSignDay} 天"
            // Only a list of exactly seven rows gets its last row's time set to 1.
            if(it.rows!=null&&it.rows.size==7){
                it.rows[6].time=1
            }
            val taskSignAdapter=TaskSignAdapter(it.totalSignDay,it.rows as MutableList<TaskSignBean>)
            binding.rvTaskSign.adapter=taskSignAdapter
        }
        taskVm.taskBean.observe(this){
            binding.tvTaskProg.text="每日任务完成的进度${it.drawNum}/${it.totalNum}"
            // Integer percent; a zero total gives 0 instead of dividing by zero. Example: 2 of 3
            // done gives 200/3 = 66.
            pbTask.progress=if (it.totalNum == 0) 0 else it.drawNum*100/it.totalNum
        }

        binding.tvGetReward.setOnClickListener {
            taskVm.getReward(this)
        }
        val vpPay=binding.vpPay
        vpPay.adapter=BaseVPAdapter(
            supportFragmentManager,
            taskVm.taskFragmentList.value!!,
            taskVm.homeTitleList.value!!
        )
        val xtablayout=binding.xtablayout
        // The tabs take their titles from the pager adapter.
        xtablayout.setupWithViewPager(binding.vpPay)
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen returns to the foreground, so sign-in and task data refresh
        // after leaving and coming back.
        taskVm.getActivityCode(this)
        taskVm.getTaskList(this,"1")
    }
}
