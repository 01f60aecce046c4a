/*
 * Runs Android runtime permission requests for a FragmentActivity, keyed by integer request codes
 * that map to fixed permission groups. A request starts in requestPermissions, which stores the
 * code and callback, checks the current grants and otherwise asks the system. The host activity
 * must forward onRequestPermissionsResult and onActivityResult so the stored callback receives the
 * code and whether the group was granted. A denial may open a modal dialog leading to the system
 * settings page, whose return arrives through onActivityResult as PERM_REQUEST_SETTING and is
 * checked again against the stored code. The companion holds the code-to-group table and builds
 * the prompt texts from per-permission label maps.
 */
package com.selnotor.common.util

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.ArrayMap
import android.util.SparseArray
import android.view.Gravity
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.base.ui.dialog.CommonDialog
import com.selnotor.common.R
import com.selnotor.common.base.BaseViewModelActivity
import com.selnotor.common.event.RequestPermissionEvent
import com.selnotor.common.log.ZyLog

import org.greenrobot.eventbus.EventBus

class PermissionHelper(val activity: FragmentActivity) {
    /**
     * -1 means no active request: onPermissionsDenied and onPermissionsGranted return early while
     * it holds, and onDestroy resets to it.
     */
    private var requestCode :Int = -1
    private var dialog: CommonDialog? = null
    /**
     * Receives the request code and whether the group was granted; each requestPermissions call
     * that is not blocked by a showing dialog replaces it.
     */
    private var requestPermCallBack: ( (Int, Boolean) -> Unit)? = null

    private fun onPermissionsDenied(requestCode:Int, perms:Array<out String>?) {
        ZyLog.d("permission request denied=" + requestCode + " cur=" + this.requestCode)
        if (this.requestCode == -1) {
            return
        }

        // The settings dialog appears only when permission names came back and the code is not the
        // start or home code; otherwise the callback hears false at once.
        if (perms != null && perms.isNotEmpty() && needShowPromptDialog(requestCode)) {
            dialog = CommonDialog(activity).apply {
                setCancelable(false)
                mTitle = "权限申请"
                setContent(getTips(perms))
                leftBtnText = "暂不设置"
                // The left button reports false, while the right button only opens system
                // settings, so in that case the answer comes later through onActivityResult.
                leftBtnClickListener = {
                    dismiss()
                    requestPermCallBack?.invoke(requestCode, false)
                }
                rightBtnText = "前往设置"
                rightBtnClickListener = {
                    dismiss()
                    AndroidSystemUtils.toSystemSettingView(activity)
                }
            }
            dialog?.show()
        } else {
            ZyLog.d("permission request not show prompt dialog!")
            requestPermCallBack?.invoke(requestCode, false)
        }
    }

    /**
     * Top-of-screen explanation panel shown while the system prompt is up; both result methods
     * dismiss it.
     */
    private var permissionsAlertDialog: Dialog? = null

    private fun onPermissionsGranted(requestCode: Int, perms: Array<out String>) {
        ZyLog.d("permission request success=" + requestCode + ", cur=" + this.requestCode)
        if (this.requestCode == -1) {
            return
        }

        // Reports success when the code has no group or the granted array is as long as the group,
        // e.g. PERM_REQUEST_PHOTO has three entries, so three names are needed.
        val rPerms = getPerms(requestCode)
        if (rPerms == null || rPerms.size == perms.size) {
            requestPermCallBack?.invoke(requestCode, true)
        }
    }
    /**
     * 在屏幕顶部显示本次权限申请的用途说明。
     **/
    private fun showPermissionAlerDialog(requestCode: Int){
        // A panel already showing is dismissed and replaced rather than stacked.
        if (permissionsAlertDialog != null && permissionsAlertDialog!!.isShowing) {
            permissionsAlertDialog?.dismiss();
            permissionsAlertDialog = null;
        }
        permissionsAlertDialog = Dialog(activity ,R.style.customDialog);
        permissionsAlertDialog!!.setContentView(R.layout.dialog_transfer_permission_tip);
        val title = permissionsAlertDialog!!.findViewById<TextView>(R.id.tv_title);
        val permTip = getRequestCodePopupTip(requestCode);
        // Codes without a group fall back to the generic title.
        title?.text = if(permTip != null) permTip else "权限申请"
        val window = permissionsAlertDialog!!.window;
        if (window != null) {
            // Pins the panel to the top edge with light dimming and a transparent window
            // background.
            window.setGravity(Gravity.TOP);
            window.setDimAmount(0.1f);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        permissionsAlertDialog!!.show();
    }

    fun hasPermissions(perms: Array<out String>):Boolean {
        // Every entry is checked without stopping early; an empty array yields true.
        var has = true
        for (perm in perms) {
            if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED) {
                has = false
            }
        }
        return has
    }

    fun onActivityResult(requestCode: Int) {
        ZyLog.d("permission request code=" + requestCode + ", current=" + this.requestCode)
        if(permissionsAlertDialog != null && permissionsAlertDialog!!.isShowing){
            permissionsAlertDialog?.dismiss()
        }
        // A settings return (1000) looks up the stored code's group instead, e.g. after a denied
        // PERM_REQUEST_CAMERA the camera group is rechecked, but the callback still receives 1000
        // as its code.
        if (this.requestCode == requestCode || requestCode == PERM_REQUEST_SETTING) {
            val reqCode = if(requestCode == PERM_REQUEST_SETTING) this.requestCode else requestCode
            val perms = getPerms(reqCode)
            requestPermCallBack?.invoke(requestCode, perms != null && hasPermissions(perms))
            ZyLog.d("permission request not open all perms! code=" + reqCode)
        }
    }

    /**
     * Call when the host is destroyed; with the code at -1, later system results no longer match,
     * and the callback is gone.
     */
    fun onDestroy() {
        requestPermCallBack = null
        this.requestCode = -1
        dialog?.dismiss()
        permissionsAlertDialog?.dismiss()
        permissionsAlertDialog = null
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        ZyLog.d("permission request onRequestPermissionsResult " + requestCode + ", size=" + permissions.size)
        if(permissionsAlertDialog != null && permissionsAlertDialog!!.isShowing){
            permissionsAlertDialog?.dismiss()
        }
        // Results for any code other than the stored one are ignored; a single non-granted entry
        // routes the whole group to denial.
        if (this.requestCode == requestCode) {
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    onPermissionsDenied(requestCode, permissions)
                    return
                }
            }
            onPermissionsGranted(requestCode, permissions)
        }
    }

    fun requestPermissions(requestCode: Int, callback: ( (Int, Boolean) -> Unit)? = null) {
        ZyLog.d("permission request start code=" + requestCode)
        // While either dialog is showing, a new request is dropped without invoking its callback,
        // keeping the earlier code and callback in place.
        if (dialog?.isShowing == true) {
            ZyLog.d("permission request dialog is showing")
            return
        } else if(permissionsAlertDialog != null && permissionsAlertDialog!!.isShowing){
            ZyLog.d("permission request dialog is showing (permissionsAlertDialog)")
            return
        }

        this.requestPermCallBack = callback
        this.requestCode = requestCode
        // Below API 23 permissions are granted at install, so the callback gets true without any
        // check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callback?.invoke(requestCode, true)
            return
        }
        // A code with no group, such as PERM_REQUEST_HOME, only logs and never invokes the
        // callback.
        getPerms(requestCode)?.apply {
            if (hasPermissions(this)) {
                // Already granted: the lengths match in onPermissionsGranted, so the callback gets
                // true.
                onPermissionsGranted(requestCode, this)
            } else {
                // For one device brand the explanation panel is shown before the system prompt; an
                // exception there is logged and the request still goes ahead.
                if(Build.BRAND.lowercase() == "huawei"){
                    try {
                        showPermissionAlerDialog(requestCode);
                    } catch (e: Exception){
                        ZyLog.d("PermissionHelper", "permission + $e");
                    }
                }
                ActivityCompat.requestPermissions(activity, this, requestCode)
            }
        }.also {
            if (it == null) {
                ZyLog.d("permission request code " + requestCode + " is not support!")
            }
        }
    }

    companion object {
        const val PERM_REQUEST_START = 1100
        const val PERM_REQUEST_HOME  = 1101
        const val PERM_REQUEST_AUDIO = 1102
        const val PERM_REQUEST_VIDEO = 1103
        const val PERM_REQUEST_PHOTO = 1104
        const val PERM_REQUEST_CAMERA = 1105
        const val PERM_REQUEST_STORAGE = 1106
        const val PERM_CALL_PHONE      = 1107
        const val PERM_VOD           = 1108
        const val TEST                 = 1109
        const val PERM_REQUEST_CONTACTS  = 1110     //  联系人通讯录
        const val PERM_REQUEST_MEDIA_UPLOAD   = 1112  //媒体文件上传
        const val PERM_REQUEST_SETTING = 1000
        /**
         * Denials for the start and home codes skip the settings dialog.
         */
        fun needShowPromptDialog(code: Int):Boolean {
            return code != PERM_REQUEST_START && code != PERM_REQUEST_HOME
        }

        /**
         * Routes to the activity's own requestPermission when the context is a
         * BaseViewModelActivity; otherwise posts a RequestPermissionEvent on the default EventBus
         * for a subscriber to handle.
         */
        @JvmStatic
        fun requestPermissions(context: Context, code: Int, callback: ((Int, Boolean) -> Unit)? = null) {
            if (context is BaseViewModelActivity<*>) {
                context.requestPermission(code, callback)
            } else {
                EventBus.getDefault().post(RequestPermissionEvent(code, callback))
            }
        }
        /**
         * Maps request codes to permission groups; codes absent here, such as PERM_REQUEST_HOME or
         * PERM_REQUEST_SETTING, make getPerms return null.
         */
        private val  permMap = SparseArray<Array<String>>().apply {
            put(PERM_REQUEST_START, arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION))
            put(PERM_REQUEST_AUDIO, arrayOf(Manifest.permission.RECORD_AUDIO))
            put(PERM_REQUEST_VIDEO, arrayOf(Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO))
            put(PERM_REQUEST_PHOTO, arrayOf(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE))
            put(PERM_REQUEST_CAMERA,arrayOf(Manifest.permission.CAMERA))
            put(PERM_REQUEST_STORAGE, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE))
            put(PERM_CALL_PHONE,arrayOf(Manifest.permission.CALL_PHONE))
            put(PERM_VOD, arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA))
            put(TEST, arrayOf(Manifest.permission.READ_PHONE_STATE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO))
            put(PERM_REQUEST_CONTACTS, arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS))
            put(PERM_REQUEST_MEDIA_UPLOAD, arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
        }
        fun getPerms(code: Int): Array<String>? = permMap[code]

        /**
         * Short labels per permission; permissions missing here, such as READ_EXTERNAL_STORAGE or
         * READ_CONTACTS, are skipped by both tip builders.
         */
        private val promptMap = ArrayMap<String, String>().apply {
            put(Manifest.permission.CALL_PHONE, "拨打电话")
            put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储")
            put(Manifest.permission.CAMERA, "相机")
            put(Manifest.permission.RECORD_AUDIO,"麦克风")
            put(Manifest.permission.READ_PHONE_STATE, "电话")
            put(Manifest.permission.ACCESS_FINE_LOCATION, "位置信息")
            put(Manifest.permission.WRITE_CONTACTS, "通讯录")
        }

        /**
         * Service phrase per permission, paired with promptMap in getTips; a permission needs an
         * entry in both maps to appear.
         */
        private val serviceMap = ArrayMap<String, String>().apply {
            put(Manifest.permission.CALL_PHONE, "拨打电话权限")
            put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "获取/保存资料")
            put(Manifest.permission.CAMERA, "拍照/视频咨询")
            put(Manifest.permission.RECORD_AUDIO,  "需要声音的音频功能")
            put(Manifest.permission.READ_PHONE_STATE, "电话权限")
            put(Manifest.permission.ACCESS_FINE_LOCATION, "辅助位置")
            put(Manifest.permission.WRITE_CONTACTS, "保存至通讯录功能")
        }

        private val permissionCustomServiceMap = ArrayMap<String, String>().apply {
            put(Manifest.permission.CALL_PHONE, "在用户需要进行电话支持等情况下，拨打我们的支持电话，以获得相关支持内容")
            put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "在用户使用时，进行获取、保存应用相关资料内容")
            put(Manifest.permission.CAMERA, "提供用户进行拍照/视频咨询等，需要通过摄像头采集信息的功能")
            put(Manifest.permission.RECORD_AUDIO,  "提供用户进行语音、视频通话等，需要声音的音频功能")
            put(Manifest.permission.READ_PHONE_STATE, "提供获取来电与通话情况，以正确处理正在播放的音频、视频的开始/暂停状态")
            put(Manifest.permission.ACCESS_FINE_LOCATION, "提供进行辅助位置处理")
            put(Manifest.permission.WRITE_CONTACTS, "提供用户保存相关信息至通讯录功能")
        }

        /**
         * Joins labels and service phrases in array order into the text of the denial dialog.
         */
        fun getTips(perms: Array<out String>):String {
            val subServices = StringBuilder()
            val subServices4CN = StringBuilder()
            for (i in perms.indices) {
                val perm = perms[i]
                val cn = promptMap[perm]
                val service = serviceMap[perm]
                if (TextUtils.isEmpty(cn) || TextUtils.isEmpty(service)) {
                    continue
                }

                // "和" goes before the last array element when something precedes it, "、" between
                // others; e.g. VIDEO gives "相机和麦克风", while PHOTO gives "相机、存储" because its last
                // entry has no label.
                if (i == perms.size - 1 && i > 0 && subServices.isNotEmpty()) {
                    subServices.append("和")
                    subServices4CN.append("和")
                } else if (subServices.isNotEmpty()) {
                    subServices.append("、")
                    subServices4CN.append("、")
                }
                subServices.append(promptMap[perm])
                subServices4CN.append(serviceMap[perm])
            }
            // The first placeholder takes the label list, the second the service list.
            return String.format("没有%s权限时,我们无法为您提供%s。请点击\"去设置\"开启权限。", subServices, subServices4CN)
        }

        /**
         * Same joining as getTips but with the longer descriptions, used for the explanation panel
         * title.
         */
        fun getPermissionCustomTips(perms: Array<out String>):String {
            val subServices = StringBuilder()
            val subServices4CN = StringBuilder()
            for (i in perms.indices) {
                val perm = perms[i]
                val cn = promptMap[perm]
                val service = permissionCustomServiceMap[perm]
                if (TextUtils.isEmpty(cn) || TextUtils.isEmpty(service)) {
                    continue
                }

                if (i == perms.size - 1 && i > 0 && subServices.isNotEmpty()) {
                    subServices.append("和")
                    subServices4CN.append("和")
                } else if (subServices.isNotEmpty()) {
                    subServices.append("、")
                    subServices4CN.append("、")
                }
                subServices.append(promptMap[perm])
                subServices4CN.append(permissionCustomServiceMap[perm])
            }
            // The label list fills the first two placeholders and the description list the third.
            return String.format("%s权限申请说明：\n\n我们需要请求%s相关权限，用于%s", subServices, subServices, subServices4CN)
        }
    }

    /**
     * 获取该权限申请时提示弹窗的文案。
     */
    private fun getRequestCodePopupTip(requestCode: Int): String? {
        // Codes without a group return null, leaving the caller to use its fallback title.
        getPerms(requestCode)?.apply {
            return getPermissionCustomTips(this);
        }
        return null;
    }
}
