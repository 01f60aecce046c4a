/*
 * Runs the in-app update check and the dialog that follows it. initAppUpdate registers a parser,
 * UpdateErrorListener and Md5FileValidator with AppUpdateUtil. checkNewVersion stores the
 * activity, entry source and cancel callback in this singleton and passes a new AppUpdatePrompter
 * to AppUpdateUtil. When AppUpdateUtil calls back, showPrompt filters the result, stores the
 * entity and proxy here and opens AppUpdateDialog. Download events reach that dialog through
 * fileDownloadListener, while failures go to UpdateErrorListener, which re-shows, retries or falls
 * back to a browser download.
 */
package com.selnotor.update

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.elrivia.sun.util.ToastUtils
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.base.isActivityInActive
import com.selnotor.common.log.ZyLog
import com.selnotor.common.manager.AppStateManager
import com.selnotor.common.update.AppUpdateUtil
import com.selnotor.common.util.FileZipUtils
import com.selnotor.common.util.SharedPrefsUtils.getSpInt
import com.selnotor.common.util.md5
import com.selnotor.libs.appupdate.entity.PromptEntity
import com.selnotor.libs.appupdate.entity.UpdateEntity
import com.selnotor.libs.appupdate.entity.UpdateError
import com.selnotor.libs.appupdate.service.OnFileDownloadListener
import app.config.ServerEnv
import com.selnotor.libs.appupdate.proxy.FileEncryptor
import com.selnotor.libs.appupdate.proxy.UpdatePrompter
import com.selnotor.libs.appupdate.proxy.UpdateProxy
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object AppUpdateHelper {
    /**
     * Built on first access, so it uses ServerEnv.baseHost as it is at that moment; later host
     * changes are not picked up.
     */
    internal val url by lazy { "${ServerEnv.baseHost}java/config/version/get" }

    /**
     * Held weakly so this singleton does not keep the activity alive; showUpdateDialog falls back
     * to the top activity once it is cleared.
     */
    private var activityRef: WeakReference<FragmentActivity>? = null

    /**
     * 从哪入口进来的
     * 用户主动点击查看更新,启动app检测更新
     */
    internal var from: Int = FROM_LAUNCHER

    /**
     * Set by showPrompt only after all its filters pass, then read by showUpdateDialog,
     * dismissIfNotForce and getDownloadUrl.
     */
    var updateEntity: AppUpdateEntity? = null

    /**
     * Set together with updateEntity; showUpdateDialog dereferences it with !! whenever
     * updateEntity is non-null.
     */
    var updateProxy: UpdateProxy? = null

    /**
     * 取消更新回调
     */
    internal var cancelUpdateCallBack: (() ->Unit)? = null

    /**
     * Replaced on every checkNewVersion; the error listener reuses it to re-show, dismiss or read
     * the download URL.
     */
    internal var updatePrompter: AppUpdatePrompter? = null

    const val FROM_LAUNCHER = 0 //启动app检测更新

    const val FROM_SETTING = 1 //用户主动点击查看更新


    /**
     * Forwards download events to whatever dialog the current prompter still holds; with no
     * dialog, onCompleted reports false.
     */
    private val fileDownloadListener = object : OnFileDownloadListener {
        override fun onStart() {
            updatePrompter?.updateDialog?.onFileDownloadStart()

        }
        override fun onProgress(progress: Float, fileSize: Long) {
            updatePrompter?.updateDialog?.setDownloadProgress(progress, fileSize)
        }
        override fun onCompleted(file: File?): Boolean {
            return updatePrompter?.updateDialog?.onDownloadCompleted() ?: false
        }
        override fun onError(throwable: Throwable?) {

        }
    }

    /**
     * 当前更新重试的次数
     */
    @Volatile
    private var retryTime = 0

    /**
     * Because the check is retryTime++ >= 3, failures with retryTime 0, 1 and 2 retry, and the
     * fourth failure (retryTime 3) takes the fallback path.
     */
    const val MAX_RETRY_TIME = 3 //最多可以重试3次
    /**
     * 判断更新弹窗是否显示
     */
    fun isUpdateDialogShowing(): Boolean = updatePrompter?.isDialogShowing() == true

    /**
     * Resetting retryTime to 0 is what lets showPrompt tell a fresh check from a retry.
     */
    fun checkNewVersion(activity: FragmentActivity, from: Int = FROM_LAUNCHER,
                        cancelUpdateCallBack: (() -> Unit)? = null) {
        this.activityRef = WeakReference(activity)
        this.retryTime = 0
        this.from = from
        this.cancelUpdateCallBack = cancelUpdateCallBack
        // Closes the previous check's dialog before its prompter is replaced and no longer
        // reachable.
        updatePrompter?.dismiss()

        AppUpdateUtil.checkNewVersion(activity, url, AppUpdatePrompter(from).also {
            updatePrompter = it
        })

    }

    fun initAppUpdate() {
         AppUpdateUtil.initUpdateSdk(AppUpdateInfoParser(),
                 UpdateErrorListener(), Md5FileValidator())
    }

    /**
     * A null or empty expected hash accepts any file; otherwise the computed md5 must equal the
     * expected string exactly, and a null file yields "" and fails.
     */
    class Md5FileValidator : FileEncryptor{
        override fun encryptFile(file: File?): String = file?.md5() ?: ""

        override fun isFileValid(encryptMD5: String?, file: File?): Boolean =
                if (encryptMD5.isNullOrEmpty()) true
                 else encryptFile(file).apply {
                        ZyLog.d("app_update/apk need:$encryptMD5, real:${this}, fileLen=${file?.length()}")
                    } == encryptMD5
    }

    /**
     * Handles codes in order. 2004 only logs. 2003 re-shows the dialog in downloading state. Any
     * other code dismisses a non-forced dialog, and only codes of 4000 or above go on to retry or
     * fallback.
     */
    class UpdateErrorListener : com.selnotor.libs.appupdate.listener.UpdateErrorListener {
        override fun onFailure(updateError: UpdateError?) {
            when {
                updateError == null -> return
                /*无新版本*/
                updateError.code == 2004 -> {
                    ZyLog.d("app_update", "no new version ${updateError.message}")
                    return
                }
                /*安装包更新中，稍后重新显示弹窗*/
                updateError.code == 2003 -> {
                    ZyLog.d("app_update", "apk is updating")
                    // Reopens the dialog with isDownloading = true after 500 ms on the main
                    // thread.
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500)
                        updatePrompter?.showUpdateDialog(true)
                    }
                    return
                }
                else -> ZyLog.e("[app_update]", "更新失败：${updateError.detailMsg} $retryTime")
            }

            // A forced update dialog stays open here.
            updatePrompter?.dismissIfNotForce()

            /*错误码小于4000时不重试*/
            if(updateError.code < 4000) return
            if (retryTime++ >= MAX_RETRY_TIME){
                retryTime = 0

                // The browser fallback runs only when the prompter has a non-empty URL, but the
                // APK cache directory is deleted either way.
                updatePrompter?.getDownloadUrl()
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { downloadUrl ->

                            ToastUtils.showMessage("更新失败，即将通过网页下载...")

                            MainScope().launch {
                                delay(1000)
                                // Started from the application context, so FLAG_ACTIVITY_NEW_TASK
                                // is required for the ACTION_VIEW intent.
                                BaseApplication.sInstance.startActivity(Intent().apply {
                                    action = Intent.ACTION_VIEW
                                    data = Uri.parse(downloadUrl)
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                })
                            }
                        }

                //删除缓存
                FileZipUtils.deleteDir(AppUpdateUtil.getApkDir())

                return
            }

            ToastUtils.showMessage("更新失败，重试中...")

            // After 200 ms the check reruns on the top activity; if none exists the retry is
            // dropped. Reusing the prompter means showPrompt takes its retryTime > 0 branch.
            MainScope().launch {
                delay(200)
                ZyLog.e("[app_update]", "重新下载：${AppStateManager.topActivityRef?.get()}")

                AppUpdateUtil.checkNewVersion(AppStateManager.topActivityRef?.get() ?: return@launch,
                    url, updatePrompter ?: AppUpdatePrompter(from))
            }
        }
    }

    class AppUpdatePrompter(val from: Int = FROM_LAUNCHER) : UpdatePrompter {

        private var updateDialogRef: WeakReference<AppUpdateDialog>? = null

        val updateDialog : AppUpdateDialog? get() = updateDialogRef?.get()

        /**
         * Branches are checked in order and the first match ends the prompt. Every branch except
         * the settings "latest version" toast invokes the cancel callback.
         */
        override fun showPrompt(updateEntity: UpdateEntity, updateProxy: UpdateProxy, promptEntity: PromptEntity) {

            when {
                /*无更新*/
                updateEntity.isHasUpdate == false -> {
                    ZyLog.d("app_update/showPrompt is new version now!")

                    /*提示当前已经是最新版本*/
                    if (from == FROM_SETTING) ToastUtils.showMessage("当前已是最新版本!")
                    else cancelUpdateCallBack?.invoke()
                    return
                }
                updateEntity.downloadUrl.isNullOrBlank() -> {
                    ZyLog.e("app_update/download url is empty!")
                    cancelUpdateCallBack?.invoke()
                    return
                }
                // This check also smart-casts updateEntity to AppUpdateEntity for the lines below.
                updateEntity !is AppUpdateEntity -> {
                    cancelUpdateCallBack?.invoke()
                    return
                }
                updateEntity.isForce.not() && from == FROM_LAUNCHER && updateEntity.homeShowPrompt.not() -> {
                    ZyLog.d("app_update/home not show prompt")
                    cancelUpdateCallBack?.invoke()
                    return
                }
            }

            AppUpdateHelper.updateEntity = updateEntity
            AppUpdateHelper.updateProxy = updateProxy

            when {
                /*重试中，重新安装*/
                retryTime > 0 -> {
                    updateDialog?.retryInstall()
                    return
                }
                /*非强制更新*/
                updateEntity.isForce.not()
                        /*非用户主动检测更新*/
                        && from != FROM_SETTING
                        /*无需更新*/
                        && updateEntity.versionCode <= getSpInt("START_FIRSTVERSION_CODE") -> {
                    ZyLog.d("app_update/Do not need notice update! ${updateEntity.versionCode}")
                    cancelUpdateCallBack?.invoke()
                    return
                }
                else -> showUpdateDialog()
            }
        }

        fun dismissIfNotForce() {
            if (updateEntity?.isForce == false) updateDialogRef?.get()?.dismiss()
        }

        /**
         * Uses the activity from checkNewVersion first, else the top activity if it is a
         * FragmentActivity. It shows only when isActivityInActive() is true and an entity is
         * stored.
         */
        fun showUpdateDialog(isDownloading: Boolean = false) {
            val activity = (activityRef?.get()
                ?: AppStateManager.topActivityRef?.get() as? FragmentActivity)

            if(activity.isActivityInActive() && updateEntity != null){
                AppUpdateDialog().also { dialog ->
                    updateDialogRef = WeakReference(dialog)
                    dialog.updateEntity = updateEntity!!
                    dialog.updateProxy = updateProxy!!
                    dialog.downloadListener = fileDownloadListener
                    dialog.from = from
                    dialog.isDownloading = isDownloading
                    // Reads the helper's callback at dismissal time, so it calls whichever
                    // callback the latest checkNewVersion set.
                    dialog.dismissListener = {
                        AppUpdateHelper.cancelUpdateCallBack?.invoke()
                    }
                    dialog.show(activity!!.supportFragmentManager)
                }
            }
            else ZyLog.e("app_update/current activity is null or not active")
        }

        fun dismiss(){
            // Calls onStopReal on the dialog whether or not the update is forced.
            updateDialogRef?.get()?.onStopReal()
        }

        fun getDownloadUrl(): String{
            // Returns "" when no entity is stored, which the error listener treats as having no
            // fallback URL.
            return updateEntity?.downloadUrl ?: ""
        }

        fun isDialogShowing(): Boolean {
            // False when the dialog was never created or has been collected.
            return updateDialogRef?.get()?.isShowing == true
        }
    }
}
