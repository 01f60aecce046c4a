/*
 * Shows a page listing eight device permissions, each with a title, a purpose text and whether it
 * is currently granted, plus a control that opens the system settings for the app. initViews
 * builds the adapter with a header and wires up the settings click. onResume then rebuilds the
 * whole list on an IO coroutine and hands it to the adapter on the main thread, so coming back
 * from settings refreshes the granted flags. When the page is created from saved state, it first
 * starts the welcome screen in a cleared task.
 */
package com.selnotor.permission

import com.elrivia.sun.R

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.ui.activity.WelcomeActivity
import com.elrivia.sun.util.JumpPermissionPageUtils
import com.elrivia.sun.util.PermissionUtil
import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.log.ZyLog
import com.selnotor.common.manager.AppStateManager
import com.selnotor.common.util.ThreadPools
import com.selnotor.permission.model.PermissionItem
import com.selnotor.permission.adapter.PermissionAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PermissionRevealActivity : ZyCustomViewModelActivity<BaseViewModel>() {

    /**
     * Both views are looked up on first use, so they must not be touched before the layout from
     * getLayoutId is set; the !! makes a missing id fail at that point.
     */
    private val rcyList by lazy { findViewById<RecyclerView>(R.id.rcyList)!! }
    private val toSetting by lazy { findViewById<TextView>(R.id.toSetting)!! }
    /**
     * Stays null until initView runs; until then the update at the end of initData is skipped
     * rather than failing.
     */
    private var mAdapter: PermissionAdapter? = null

    override fun getLayoutId(): Int =
        R.layout.zy_activity_permission_reveal

    override fun getPageTitle(): String =
        "系统权限管理"

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PermissionRevealActivity::class.java))
        }
    }

    /**
     * Runs off the main thread from onResume. It only reads permission state and builds a fresh
     * list on each call, and touches the adapter only inside the main-thread launch at the end.
     */
    fun initData() {
        val mList = ArrayList<PermissionItem>()
        var item: PermissionItem
        //定位权限
        item = PermissionItem()
        item.type = "location"
        item.title = "位置"
        item.desc = "将申请定位权限，用于提供同区域内容服务"
        // isOpen is whatever PermissionUtil.hasSelfPermission returns for the array. For entries
        // that check several permissions, such as photo or calendar, that helper decides how they
        // combine.
        item.isOpen =
            PermissionUtil.hasSelfPermission(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
        mList.add(item)
        //照片权限
        item = PermissionItem()
        item.type = "photo"
        item.title = "照片"
        item.desc = "用于咨询医生时使用发送照片功能，设置个人头像"
        item.isOpen = PermissionUtil.hasSelfPermission(
            this,
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        )
        mList.add(item)
        //相机权限
        item = PermissionItem()
        item.type = "camera"
        item.title = "相机"
        item.desc = "用于拍摄病历或上传资料时使用相机"
        item.isOpen = PermissionUtil.hasSelfPermission(this, arrayOf(Manifest.permission.CAMERA))
        mList.add(item)
        //麦克风
        item = PermissionItem()
        item.type = "mic"
        item.title = "麦克风"
        item.desc = "将申请麦克风权限，便于您与医生进行语音通话"
        item.isOpen =
            PermissionUtil.hasSelfPermission(this, arrayOf(Manifest.permission.RECORD_AUDIO))
        mList.add(item)
        //通讯录
        item = PermissionItem()
        item.type = "addbook"
        item.title = "通讯录"
        item.desc = "用于在紧急情况下，通过获取通讯录联系亲人"
        item.isOpen =
            PermissionUtil.hasSelfPermission(this, arrayOf(Manifest.permission.WRITE_CONTACTS))
        mList.add(item)
        //储存权限
        item = PermissionItem()
        item.type = "storage"
        item.title = "储存"
        item.desc = "用于储存病历记录，检测结果等文件"
        // Checks the same two permissions as the photo entry, so both rows always show the same
        // state.
        item.isOpen = PermissionUtil.hasSelfPermission(
            this,
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        )
        mList.add(item)
        //日历
        item = PermissionItem()
        item.type = "calendar"
        item.title = "日历"
        item.desc = "用于同步显示您的日历时间，方便参考"
        item.isOpen = PermissionUtil.hasSelfPermission(
            this,
            arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        )
        mList.add(item)
        //运动与健康
        item = PermissionItem()
        item.type = "sports"
        item.title = "运动与健康"
        item.desc = "识别并准确记录你的步数、跑步等户外运动信息"
        item.isOpen = PermissionUtil.hasSelfPermission(
            this,
            arrayOf(Manifest.permission.ACTIVITY_RECOGNITION)
        )
        mList.add(item)
        // The adapter is updated on the main thread, and any exception from setList is logged
        // instead of being thrown.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                mAdapter?.setList(mList)
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            }
        }

    }

    fun initView() {
        mAdapter = PermissionAdapter()
        // With a null root, the attach flag has no effect and the header is returned unattached.
        val headerView = LayoutInflater.from(this).inflate(R.layout.zy_header_permission_reveal, null, true)
        mAdapter?.addHeaderView(headerView)
        val linearLayoutManager =  LinearLayoutManager(this)
        rcyList.layoutManager = linearLayoutManager
        rcyList.adapter = mAdapter
        // Opens the app's permission settings; when the user returns, onResume reloads every flag.
        toSetting.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                JumpPermissionPageUtils.goIntentSetting(this@PermissionRevealActivity)
            }
        })
    }

    override fun initViews() {
        initView()
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    /**
     * Closes the page directly.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A non-null bundle means the system is recreating this page. Instead of restoring it, the
        // app starts the welcome screen with NEW_TASK and CLEAR_TASK, so the existing task is
        // replaced.
        if (savedInstanceState!=null) {
            ZyLog.d("PermissionRevealActivity prepare start launcher page")
            // Resets the shared restart flag before the welcome screen is started.
            AppStateManager.needRestartFromLaunch = false
            val intent = Intent(this, WelcomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
        // Runs in both cases, so this instance is still created normally while the task is being
        // replaced.
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume using the IO pool. The outer catch only sees failures outside
        // initData, because the inner catch already logs those.
        GlobalScope.launch(ThreadPools.ioCoroutineDispatcher) {
            try {
                try {
                    initData()
                } catch (e: Exception) {
                    ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                }
            } catch (e: Exception) {
                ZyLog.e("workOnIO error! " + e.message)
            }
        }
    }
}
