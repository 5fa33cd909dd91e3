/*
 * Backs the task and sign-in screens with data fetched over HTTP. Each fetch method issues a GET
 * through HttpUtils with callback id 100, parses the response body with Gson into a bean, and
 * publishes it through a private MutableLiveData that is exposed as a read-only LiveData. The init
 * block fills the tab titles and their fragments once, matched by position. getReward does not
 * publish anything itself: on success it calls getActivityCode, so taskSignList refreshes.
 */
package com.torsarex.mc.ui.me

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torsarex.mc.bean.MeVipBean
import com.torsarex.mc.bean.TaskSignListBean
import com.torsarex.mc.bean.TaskTypeBean
import com.torsarex.mc.bean.TaskTypeListBean
import com.torsarex.mc.databean.User
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.ToastUtil

class ForumVM : ViewModel() {

    /**
     * Public and mutable, unlike the other streams, and nothing in this class writes it, so its
     * value comes from callers.
     */
    val userLiveData = MutableLiveData<User>()

    private val _taskSignList = MutableLiveData<TaskSignListBean>()
    /**
     * Each backing MutableLiveData is written only inside this class and is published through a
     * LiveData-typed reference, so observers cannot push values into it.
     */
    val taskSignList = _taskSignList as LiveData<TaskSignListBean>

    private val _taskTitleList = MutableLiveData<List<String>>()
    /**
     * Published as homeTitleList, although it is backed by _taskTitleList.
     */
    val homeTitleList = _taskTitleList as LiveData<List<String>>

    private val _taskFragmentList = MutableLiveData<List<Fragment>>()
    val taskFragmentList = _taskFragmentList as LiveData<List<Fragment>>

    private val _taskList = MutableLiveData<List<TaskTypeBean>>()
    val taskList = _taskList as LiveData<List<TaskTypeBean>>

    private val _taskBean = MutableLiveData<TaskTypeListBean>()
    val taskBean = _taskBean as LiveData<TaskTypeListBean>

    private val _taskMembersList = MutableLiveData<MeVipBean>()
    val taskMembersList = _taskMembersList as LiveData<MeVipBean>

    init {
        // Titles and fragments are paired by index: the two TaskListFragment entries receive "1"
        // and "2", and the TaskMebListFragment entry also receives "2". Reordering one list
        // without the other breaks the pairing.
        _taskTitleList.value = listOf("每日任务","每周任务","会员任务")
        _taskFragmentList.value = listOf(
            TaskListFragment().instent("1"),
            TaskListFragment().instent("2"),
            TaskMebListFragment().instent("2"))
    }

    /**
     * 查询签到页面数据
     */
    fun getActivityCode(context: Context) {
        HttpUtils.get(
            context,
            100,
            "/openapi/ac/activityConfig/signList",
            HashMap<String, String>(),
            object : HttpView {
                override fun dataLoaded(callbackId: Int, url: String?, resultData: String, msg: String?) {
                    // The whole response body is parsed into TaskSignListBean and replaces the
                    // previous value, so observers see every refresh, including the one triggered
                    // by getReward.
                    _taskSignList.value = Gson().fromJson(resultData,object : TypeToken<TaskSignListBean>() {}.type)
                }

                // Failures are ignored, and taskSignList keeps its last value.
                override fun onFailure(callbackId: Int, data: String) {

                }
            })
    }


    /**
     * 签到
     */
    fun getReward(context: Context){
        HttpUtils.get(
            context,
            100,
            "/openapi/mc/member/signIn",
            HashMap<String, String>(),
            object : HttpView {
                override fun dataLoaded(callbackId: Int, url: String?, resultData: String, msg: String?) {
                    // This re-fetch is the only way taskSignList picks up a completed sign-in.
                    getActivityCode(context)
                    ToastUtil.showToast("签到成功")
                }

                override fun onFailure(callbackId: Int, data: String) {

                }
            })
    }

    /**
     * 任务奖励
     */
    fun getTaskList(context: Context,frequency:String){
        HttpUtils.get(
            context,
            100,
            "/openapi/ac/taskConfig/list",
            HashMap<String, String>().apply { put("frequency", frequency)
                // frequency is sent exactly as the caller passes it, while status is fixed to "1",
                // the same value getMembersData sends.
                put("status","1")
            },
            object : HttpView {
                override fun dataLoaded(callbackId: Int, url: String?, resultData: String, msg: String?) {
                    val bean: TaskTypeListBean = Gson().fromJson(resultData,object : TypeToken<TaskTypeListBean>() {}.type)
                    // The whole bean is published first, then its allList, so both streams update
                    // from the same response.
                    _taskBean.value = bean
                    _taskList.value = bean.allList
                }

                override fun onFailure(callbackId: Int, data: String) {

                }
            })
    }

    /**
     * 会员领取数据
     */
    fun getMembersData(context: Context) {

        HttpUtils.get(
            context,
            100,
            "/openapi/ac/activityConfig/listAll",
            HashMap<String, String>().apply { put("status", "1") },
            object : HttpView {
                override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                    // Parsed with the class token rather than a TypeToken; a failed request leaves
                    // taskMembersList unchanged.
                    _taskMembersList.value = Gson().fromJson(
                        resultData, MeVipBean::class.java)
                }

                override fun onFailure(callbackId: Int, data: String) {}
            })
    }

}
