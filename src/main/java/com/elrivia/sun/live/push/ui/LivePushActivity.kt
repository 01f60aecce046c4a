/*
 * Acts as the broadcaster entry for a live room. After permission request 1103 is granted, it
 * loads the room by the "live_id" extra. When eventInit fires, it routes by room status and user
 * identity: either it attaches a push fragment, or it hands off to LiveDetailActivity or
 * LivePullActivity and finishes. Orientation is driven by eventScreen, and onConfigurationChanged
 * keeps screen_flag, the window fullscreen flags and the view model's screen state in step;
 * onBackPressed reads screen_flag. Images returned under request codes 188 and 909 are turned into
 * a file, recompressed and QR-checked before ImageSender sends them, and destruction broadcasts
 * REFRESH_LIVE_ROOM.
 */
package com.elrivia.sun.live.push.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseActivity
import com.elrivia.sun.databinding.ActivityLiveBinding
import com.elrivia.sun.live.detail.ui.LiveDetailActivity
import com.elrivia.sun.live.preview.widget.PicSelectDialog
import com.elrivia.sun.live.pull.ui.LivePullActivity
import com.elrivia.sun.live.pull.vm.LiveCommonViewModel
import com.elrivia.sun.live.helper2.ImageSender
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.LoadingDialog
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.util.ToastTips
import com.elrivia.sun.util.ToastUtils
import com.elrivia.sun.util.newupload.AppUploadFileHelper
import com.elrivia.sun.web.CommonWebActivity
import com.luck.picture.lib.PictureSelector
import com.selnotor.callkit.CallKitComponent
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.NetworkStatusManager
import com.selnotor.common.util.PermissionHelper
import com.selnotor.util.AppUrls
import java.io.File

class LivePushActivity : BaseActivity<ActivityLiveBinding, LiveCommonViewModel>() {
    override fun initContentView(): Int = R.layout.activity_live

    /**
     * True while the configuration is landscape. It is written only in onConfigurationChanged and
     * read by onBackPressed.
     */
    private var screen_flag = false

    /**
     * 通话中不允许开启直播：关闭加载框、提示并退出当前页。返回 true 表示已拦截。
     */
    private fun blockPushIfCalling(): Boolean {
        if (!CallKitComponent.ongoingCallInProcess()) return false
        LoadingDialog.getInstance().close()
        ToastTips.show("通话中，暂时无法开启直播")
        // Finishing here means the caller must stop at once, which is why both call sites return
        // from the observer when this yields true.
        finish()
        return true
    }

    @SuppressLint("NewApi")
    override fun initView() {
        super.initView()
        // The dialog opened here is closed on the refusal and bad-extras branches, but not on the
        // path that calls viewModel.init.
        LoadingDialog.getInstance().show(context)
        window.statusBarColor = Color.BLACK
        PermissionHelper.requestPermissions(
            this,
            1103
        ) { _, permissionGranted ->
            if (permissionGranted) {
                if (StringUtil.isNoEmpty(intent) && StringUtil.isNoEmpty(intent.extras)) {
                    // If the bundle lacks "live_id", Bundle.getLong yields 0 and that 0 is still
                    // passed to init.
                    viewModel.init(intent.extras!!.getLong("live_id"), true)
                } else {
                    LoadingDialog.getInstance().close()
                    finish()
                    ToastTips.show("参数出错")
                }
            } else {
                LoadingDialog.getInstance().close()
                finish()
            }

        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.apply {
            eventInit.observe(this@LivePushActivity) {
                // Comparing with true sends both false and null to the failure branch below.
                if (it == true) {
                    // A null roomTop, or a status outside the four handled, leaves the activity
                    // open and the loading dialog showing.
                    viewModel.roomTop?.let { room ->
                        when (room.status) {
                            "CLOSE" -> {
                                val intent = Intent(context, LiveDetailActivity::class.java)
                                val bundle = Bundle()
                                bundle.putLong("live_id", room.id)
                                intent.putExtras(bundle)
                                context.startActivity(intent)
                                finish()
                            }
                            "FINISH" -> {
                                val intent = Intent(context, LivePullActivity::class.java)
                                val bundle = Bundle()
                                bundle.putLong("live_id", room.id)
                                intent.putExtras(bundle)
                                context.startActivity(intent)
                                finish()
                            }
                            "LIVING" -> {
                                // For example, status "LIVING" with identity "LECTURER" and
                                // isCheck_document true sets type 1 and shows
                                // LivePushHasPPTFragment, while identity "AUDIENCE" goes to
                                // LivePullActivity instead.
                                if (room.live_user_identity_enum == "LECTURER" ||
                                    room.live_user_identity_enum == "ASSISTANT") {
                                    if (blockPushIfCalling()) return@observe
                                    if (room.isCheck_document) {
                                        // type is set before the commit, and commit applies later,
                                        // so the new fragment sees 1 (with LivePushHasPPTFragment)
                                        // or 2 (with LivePushNoPPTFragment).
                                        viewModel.type = 1
                                        supportFragmentManager.beginTransaction()
                                            .replace(R.id.container, LivePushHasPPTFragment()).commit()
                                    } else {
                                        viewModel.type = 2
                                        supportFragmentManager.beginTransaction()
                                            .replace(R.id.container, LivePushNoPPTFragment()).commit()
                                    }
                                } else {
                                    val intent = Intent(context, LivePullActivity::class.java)
                                    val bundle = Bundle()
                                    bundle.putLong("live_id", room.id)
                                    intent.putExtras(bundle)
                                    context.startActivity(intent)
                                    finish()
                                }
                            }
                            "WILL" -> {
                                // Same identity split as "LIVING", except non-pushing identities
                                // go to LiveDetailActivity rather than LivePullActivity.
                                if (room.live_user_identity_enum == "LECTURER" ||
                                    room.live_user_identity_enum == "ASSISTANT") {
                                    if (blockPushIfCalling()) return@observe
                                    if (room.isCheck_document) {
                                        viewModel.type = 1
                                        supportFragmentManager.beginTransaction()
                                            .replace(R.id.container, LivePushHasPPTFragment()).commit()
                                    } else {
                                        viewModel.type = 2
                                        supportFragmentManager.beginTransaction()
                                            .replace(R.id.container, LivePushNoPPTFragment()).commit()
                                    }
                                } else {
                                    val intent = Intent(context, LiveDetailActivity::class.java)
                                    val bundle = Bundle()
                                    bundle.putLong("live_id", room.id)
                                    intent.putExtras(bundle)
                                    context.startActivity(intent)
                                    finish()
                                }
                            }
                            else -> {
                            }
                        }
                    }
                } else {
                    finish()
                    ToastTips.show("初始化失败，请稍后重试")
                }
            }
            eventScreen.observe(this@LivePushActivity) {
                // false forces portrait and true forces landscape.
                requestedOrientation = if (!it)
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                else
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }

        // A toast appears only when the network actually changed and the new state is 2.
        NetworkStatusManager.registerObserver(this) { changed ->
            if (changed) {
                // 2：移动网络
                if (NetworkStatusManager.netState == 2) {
                    ToastTips.show("您正在使用移动网络，\n注意流量哦")
                }
            }
        }
        // Opens a web page whose URL is built from the room's live_config_dto id and room id with
        // an empty title; taps do nothing while roomTop is null.
        binding.ivActicityIcon.clickCallBack = setClickCallBack@{ _ ->
            viewModel.roomTop?.let {
                CommonWebActivity.start(
                    this@LivePushActivity,
                    AppUrls.getGeneDetailUrl(
                        it.live_config_dto.id.toLong(),
                        it.id
                    ),
                    ""
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Added before super.onCreate so the screen stays on for the whole session.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Passing null instead of savedInstanceState stops saved fragment state from being
        // restored, so routing in eventInit always starts from an empty container.
        super.onCreate(null)
    }

    /**
     * This instance only receives the forwarded permission results; the request in initView goes
     * through the static PermissionHelper.requestPermissions.
     */
    private val permissionHelper: PermissionHelper by lazy {
        PermissionHelper(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        val intent = Intent()
        intent.action = "REFRESH_LIVE_ROOM"
        // Sent after super.onDestroy with only an action set, so any receiver registered for
        // REFRESH_LIVE_ROOM gets it on every exit path.
        sendBroadcast(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (resultCode == Activity.RESULT_OK) {
                // Both request codes use only the first selected item. 188 converts it with
                // handleImageUrl and 909 with handleImageUrlRote; any exception is logged and
                // swallowed, so a failed pick just sends nothing.
                if (requestCode == 188) { //图片选择回调
                    val result = PictureSelector.obtainMultipleResult(data)
                    if (result != null && result.size > 0) {
                        val file: File? = PicSelectDialog.handleImageUrl(
                            context,
                            Uri.parse(result[0].path)
                        )
                        if (file != null) {
                            checkImgQRCode(file)
                        }
                    }
                } else if (requestCode == 909) {
                    val result = PictureSelector.obtainMultipleResult(data)
                    if (result != null && result.size > 0) {
                        val file: File? = PicSelectDialog.handleImageUrlRote(
                            context,
                            Uri.parse(result[0].path)
                        )
                        if (file != null) {
                            checkImgQRCode(file)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
            KLog.e("LIVE_TAG", "onActivityResult图片回调异常：" + e)
        } finally {
        }
    }

    //压缩图片后检测二维码，增加loading提示框
    private fun checkImgQRCode(file: File) {
        // Shown before compression. It is closed in the success callback's finally block and in
        // the failure lambda, so both outcomes dismiss it.
        LoadingDialog.getInstance().setLoading_text("数据加载中...").show(context)
        val tmp_file: File =
            PicSelectDialog.compressImage(file) ?: file //这里重新压缩一次，再检测二维码
        AppUploadFileHelper.checkQrcode(tmp_file, { result ->
            KLog.d("LIVE_TAG", "上传结果打印图片 = $result")
            try {
                viewModel.roomTop?.let {
                    // A true result sends the image. A false result blocks the send with a toast
                    // for every identity except "ASSISTANT", which sends anyway; for example, a
                    // "LECTURER" image that fails the check only shows the toast.
                    if (result) {
                        ImageSender.sendImg(
                            context,
                            file,
                            it.room_id,
                            it.live_user_identity_enum
                        )
                    } else if ("ASSISTANT" != it.live_user_identity_enum) {
                        ToastUtils.makeText(
                            context,
                            "发送失败，图片含有二维码，遮挡后可重新发送",
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        ImageSender.sendImg(
                            context,
                            file,
                            it.room_id,
                            it.live_user_identity_enum
                        )
                    }
                }
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
                KLog.e("LIVE_TAG", "发送图片异常" + e)
            } finally {
                // Runs even if sending throws, so the dialog opened in checkImgQRCode never stays
                // up after a success callback.
                LoadingDialog.getInstance().close()
            }
        }, { LoadingDialog.getInstance().close() })
    }

    override fun onBackPressed() {
        // In landscape, back only returns to portrait and does not leave the page.
        if (screen_flag) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            return
        }

        try {
            // While living and readyStatus is false, back opens LiveExitDialog instead of leaving.
            // setMore is true when lecturer_count + has_assistant > 1; for example, 1 lecturer and
            // 1 assistant give 2, so true. Any exception falls back to default back handling.
            if (viewModel.living.get() && !viewModel.readyStatus.get()) {
                viewModel.roomTop?.let {
                    LiveExitDialog().setLive_id(it.id)
                        .setIdentify(it.live_user_identity_enum)
                        .setMore(it.lecturer_count + it.has_assistant > 1).show(context)
                }
            } else {
                super.onBackPressed()
            }
        } catch (e: Exception) {
            KLog.e(e)
            super.onBackPressed()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Runs after super so the helper's callback also receives the results for its own
        // requests.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation: Int = resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            screen_flag = true
            // Landscape swaps the force-not-fullscreen flag for fullscreen, and portrait swaps
            // them back. Both flags are set explicitly because clearing one alone does not restore
            // the other state.
            window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            screen_flag = false
            //非全屏状态，手动还原
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        }
        // Pushes the new flag to the view model so bound views and the card visibility follow the
        // same orientation that onBackPressed checks.
        viewModel.screenStatus.set(screen_flag)
        viewModel.changeFullSucreenActivityCardShow(screen_flag)
    }

}
