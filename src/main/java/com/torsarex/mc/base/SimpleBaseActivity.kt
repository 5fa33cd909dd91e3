/*
 * Base activity that loads the layout from getContentView, registers itself with MyActivityManager
 * and runs the initView, initEvent and initData hooks on every resume. A touch-down outside the
 * focused EditText hides the soft keyboard, and EditText hints are cleared while the field has
 * focus. Static helpers set a status-bar color and pad the content below it, and instance helpers
 * build RecyclerView dividers from drawables.
 */
package com.torsarex.mc.base

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.torsarex.mc.R
import com.torsarex.mc.utils.MyActivityManager
import com.torsarex.mc.utils.ToastUtil

abstract class SimpleBaseActivity : BaseActivity(), View.OnClickListener,
    View.OnFocusChangeListener {

    /**
     * onCreate passes this value to setContentView. The default -1 is not a layout resource, so
     * subclasses override this method.
     */
    open fun getContentView(): Int {
        return -1;
    }

    fun getTopStatusBar(): Boolean {
        return false
    }


    open fun initView() {

    }

    open fun initEvent() {


    }

    open fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(getContentView())

        // AppLifecycleCallback.onActivityCreated also calls addActivity when it is registered, so
        // the manager can receive this activity twice.
        MyActivityManager.getInstance().addActivity(this)

    }


    fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

    }




    override fun onResume() {
        super.onResume()
        // The hooks run on every resume, not just once, so any listeners or data loading they set
        // up are repeated each time the activity comes back.
        initView()
        initEvent()
        initData()
        val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val cn = am.getRunningTasks(1)[0].topActivity
        Log.e("TAG_当前act", cn!!.className)

    }


    override fun finish() {
        super.finish()
        // The activity is removed from MyActivityManager as soon as finish is called, without
        // waiting for it to be destroyed.
        MyActivityManager.getInstance().removeActivity(this)
    }

    /**
     * The view is cast straight to EditText, so this listener is meant only for EditText fields.
     * Example: with hint "Phone", gaining focus stores "Phone" in tag and sets the hint to "".
     * Losing focus restores "Phone" from tag.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val view = v as EditText
        // A field with no hint returns here, so the keyboard below is neither shown nor hidden.
        if (view.hint == null) {
            return
        }

        val hintStr = view.hint.toString()
        if (hasFocus) {
            view.tag = hintStr
            view.hint = ""
        } else {
            view.hint = view.tag.toString()
        }

        val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (!hasFocus) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
        } else {
            view.requestFocus()
            manager.showSoftInput(view, 0)
        }
    }

    companion object {
        /**
         * Below KitKat the window is left unchanged.
         */
        fun setTransparent(activity: Activity, color: Int) {
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt < Build.VERSION_CODES.KITKAT) {
                return
            }
            transparentStatusBar(activity, color)
            setRootView(activity)
        }

        private fun transparentStatusBar(activity: Activity, color: Int) {
            val window = activity.window
            val version = Build.VERSION.SDK_INT
            // From Lollipop on, the bar color is set directly. Older versions only get a
            // translucent status bar.
            if (version >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                window.statusBarColor = color
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
            // Only a white bar gets dark status icons through LIGHT_STATUS_BAR. Any other color
            // resets to the default visible flags.
            if (color == ContextCompat.getColor(activity, R.color.white)) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
        }


        private fun setRootView(activity: Activity) {
            val parent = activity.findViewById<View>(android.R.id.content) as ViewGroup
            val count = parent.childCount
            // Each direct ViewGroup child of the content view fits system windows, so its content
            // is padded below the colored or transparent status bar.
            for (i in 0 until count) {
                val childView: View = parent.getChildAt(i)
                if (childView is ViewGroup) {
                    childView.fitsSystemWindows = true
                    childView.clipToPadding = true
                }
            }
        }


        /**
         * 判断用户是当前点击的EditText还是软键盘
         */
        fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
            // Returns true only when v is an EditText and the touch lies outside its bounds.
            // Example: a field at left 100, top 200, 300 wide and 50 high spans x 100–400 and y
            // 200–250, so a touch at (50, 220) gives true. Edges count as outside because the
            // comparisons are strict.
            if (v != null && v is EditText) {
                val leftTop = intArrayOf(0, 0)
                //获取输入框当前的location位置
                v.getLocationInWindow(leftTop)
                val left = leftTop[0]
                val top = leftTop[1]
                val bottom = top + v.getHeight()
                val right = left + v.getWidth()
                return !(event.x > left && event.x < right
                        && event.y > top && event.y < bottom)
            }
            return false
        }


        /**
         * 隐藏系统键盘
         */
        fun hideInputMethod(context: Context, v: View?): Boolean {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            // v must not be null. dispatchTouchEvent meets this because isShouldHideInput returns
            // false for null.
            return imm.hideSoftInputFromWindow(v!!.windowToken, 0)
        }

    }

    /**
     * 获取应用包名
     * 得到包管理者对象和包的信息类
     *
     * @param context
     * @return
     */
    fun getPackageName(context: Context): String {
        //获取到包的管理者
        val pm = context.packageManager
        //获取应用包的信息
        try {
            // On NameNotFoundException the stack trace is printed and "" is returned.
            return pm.getPackageInfo(context.packageName, 0).packageName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }

    override fun onClick(v: View?) {

    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The check runs only on ACTION_DOWN, and the event is still passed on below, so the tap
        // reaches its target as well as closing the keyboard.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideInput(v, ev)) {
                hideInputMethod(this, v)
            }
        }
        return super.dispatchTouchEvent(ev)
    }


    fun dataLoaded(callbackId: Int, path: String, response: String) {

    }

    override fun onStart() {
        super.onStart()

    }

    override fun onStop() {
        super.onStop()

    }

    override fun onDestroy() {
        super.onDestroy()

    }


    fun onFailure(callbackId: Int, data: String) {
        // Shows the failure text as a toast. The three-argument overload does nothing.
        ToastUtil.showToast(data)
    }

    fun onFailure(callbackId: Int, response: String, data: String) {

    }

    open fun getRecyclerViewDivider(drawableId: Int): RecyclerView.ItemDecoration {
        // The vertical divider is built with the application context, while the horizontal one
        // below uses this activity.
        val divider = DividerItemDecoration(this.applicationContext, DividerItemDecoration.VERTICAL)
        divider.setDrawable(resources.getDrawable(drawableId))
        return divider
    }

    fun getRecyclerViewHorizontalDivider(drawableId: Int): RecyclerView.ItemDecoration {
        val divider = DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL)
        divider.setDrawable(resources.getDrawable(drawableId))
        return divider
    }

}
