/*
 * Holds the data for the task screens: sign-in activity, daily and weekly task lists, member
 * activities, and the tab titles and fragments. Each fetch method calls HttpUtils.get with
 * callback id 100. On success it parses resultData with Gson and assigns the result to a private
 * MutableLiveData, which is exposed as read-only LiveData. Actions that change server state
 * (getReward, getTaskDraw) start a fresh fetch on success, so observers redraw from the new data.
 * On failure nothing is assigned, so observers keep the last value they received.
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

class TaskVM : ViewModel() {
    /**
     * No method here writes this value, so callers both set it and observe it.
     */
    val userLiveData = MutableLiveData<User>()

    private val _taskSignList = MutableLiveData<TaskSignListBean>()
    val taskSignList: LiveData<TaskSignListBean> = _taskSignList

    /**
     * Takes no query parameters, and each success replaces the whole sign list.
     */
    fun getActivityCode(context: Context){
        HttpUtils.get(context, 100, "/openapi/ac/activityConfig/signList", HashMap(),
            object : HttpView {
                override fun dataLoaded(callbackId: Int, url: String?, resultData: String, msg: String?) {
                    // The TypeToken gives Gson the full target type. Assigning value rather than
                    // calling postValue requires this callback to run on the main thread.
                    _taskSignList.value = Gson().fromJson(resultData, object : TypeToken<TaskSignListBean>() {}.type)
                }

                override fun onFailure(callbackId: Int, data: String) {
                }
            })
    }

    fun getReward(context: Context){
        HttpUtils.get(context, 100, "/openapi/mc/member/signIn", HashMap(),
            object : HttpView {
                override fun dataLoaded(callbackId: Int, url: String?, resultData: String, msg: String?) {
                    // Fetching the sign list again makes taskSignList observers show the state
                    // after signing in, before the toast appears.
                    getActivityCode(context)
                    ToastUtil.showToast("签到成功")
                }

                override fun onFailure(callbackId: Int, data: String) {
                }
            })
    }


    /**
     * Exposed under the name homeTitleList. Its entries are in the same order as taskFragmentList.
     */
    private val _taskTitleList = MutableLiveData<List<String>>()
    val homeTitleList: LiveData<List<String>> = _taskTitleList

    private val _taskFragmentList = MutableLiveData<List<Fragment>>()
    val taskFragmentList: LiveData<List<Fragment>> = _taskFragmentList

    private val _taskList = MutableLiveData<List<TaskTypeBean>?>()
    val taskList: LiveData<List<TaskTypeBean>?> = _taskList

    private val _taskWeekList = MutableLiveData<List<TaskTypeBean>>()
    val taskWeekList: LiveData<List<TaskTypeBean>> = _taskWeekList

    private val _taskBean = MutableLiveData<TaskTypeListBean>()
    val taskBean: LiveData<TaskTypeListBean> = _taskBean

    private val _taskMembersList = MutableLiveData<MeVipBean>()
    val taskMembersList: LiveData<MeVipBean> = _taskMembersList


    /**
     * Runs once per ViewModel instance, so the titles and fragments are built only once and kept
     * for as long as the ViewModel lives. Both lists have three entries in matching order.
     */
    init {
        val list: MutableList<String> = ArrayList()
        list.add("每日任务")
        list.add("每周任务")
        list.add("会员任务")
        _taskTitleList.value = list

        val list1: MutableList<Fragment> = ArrayList()
        // instent is called on a temporary instance, which is discarded. It returns a new fragment
        // whose arguments carry the frequency.
        list1.add(TaskListFragment().instent("1"))
        list1.add(TaskWeekListFragment().instent("2"))
        list1.add(TaskMebListFragment().instent("2"))
        _taskFragmentList.value = list1
    }

    /**
     * status is always sent as "1". Only frequency changes the query and decides which LiveData
     * receives the result.
     */
    fun getTaskList(context: Context, frequency: String){
        val map: MutableMap<String, String> = HashMap()
        map["frequency"] = frequency
        map["status"] = "1"
        HttpUtils.get(context, 100, "/openapi/ac/taskConfig/list", map as HashMap<String, String>,
            object : HttpView {
                override fun dataLoaded(callbackId: Int, url: String?, resultData: String, msg: String?) {
                    val bean :TaskTypeListBean = Gson().fromJson(resultData, object : TypeToken<TaskTypeListBean>() {}.type)
                    // For example, frequency "1" updates both taskBean and taskList, while "2", or
                    // any other value, updates only taskWeekList.
                    if(frequency == "1"){
                        _taskBean.value = bean
                        _taskList.value = bean.allList
                    }else{
                        _taskWeekList.value = bean.allList
                    }
                }

                override fun onFailure(callbackId: Int, data: String) {
                }
            })
    }

    fun getMembersData(context: Context){
        val map: MutableMap<String, String> = HashMap()
        map["status"] = "1"
        HttpUtils.get(context, 100, "/openapi/ac/activityConfig/listAll", map as HashMap<String, String>,
            object : HttpView {
                override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                    // MeVipBean is passed as a plain class, since no generic type is involved.
                    _taskMembersList.value = Gson().fromJson(resultData, MeVipBean::class.java)
                }

                override fun onFailure(callbackId: Int, data: String) {
                }
            })
    }


    /**
     * frequency is not sent with the request. It is kept only so the matching list can be fetched
     * again after a successful claim.
     */
    fun getTaskDraw(context: Context, taskConfigId: String, frequency: String){
        val map: MutableMap<String, String> = HashMap()
        map["taskConfigId"] = taskConfigId
        HttpUtils.get(context, 100, "/openapi/ac/taskConfig/draw", map as HashMap<String, String>,
            object : HttpView {
                override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                    ToastUtil.showToast("领取成功")
                    // This refetch pushes a new value to the LiveData that the calling fragment
                    // already observes, so its list redraws on its own.
                    getTaskList(context,frequency)
                }

                override fun onFailure(callbackId: Int, data: String) {
                }
            })
    }
}
