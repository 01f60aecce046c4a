/*
 * Runs one screen that walks the user through backing up local IM chat messages to a server, or
 * downloading and importing them back, based on the status passed in the launch intent. Two string
 * statuses in the view model steer the page: a base status (an active flow or a final success or
 * failure) and a step status (the phase inside the active flow). Both are parsed again into the
 * nested enums on every read. LiveData observers registered in initControl redraw the page when
 * those statuses or the progress values change. refreshBaseControlView picks the step or result
 * panel, and refreshStepHandleView fills the step panel. Button clicks only write new statuses
 * into the view model or start its size, backup, import and abort operations.
 */
package com.elrivia.sun.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.R
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.live.helper.ImMessageHandleDialogHelper
import com.elrivia.sun.ui.camera.showCommonBaseDialog
import com.elrivia.sun.util.ToastUtils
import com.elrivia.sun.vm.UserIMMessageStepViewModel
import com.netease.nimlib.sdk.NIMSDK
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.SessionAckInfo
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.TAG
import com.selnotor.common.base.show
import com.selnotor.common.base.toImageDrawable
import com.selnotor.common.log.ZyLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UserIMMessageStepActivity : ZyCustomViewModelActivity<UserIMMessageStepViewModel>() {

    /**
     * activityViewModel is always read with null-safe calls here. When it is null, every status
     * getter sees an empty string and parses it to NONE, so neither panel is shown and the click
     * handlers take no branch.
     */
    override fun getViewModelClass() = UserIMMessageStepViewModel::class.java

    companion object {
        const val IM_MESSAGE_STEP_STATUS = "IM_MESSAGE_STEP_STATUS"
        const val IM_MESSAGE_STEP_SIZE = "IM_MESSAGE_STEP_SIZE"

        @JvmStatic
        fun startToUserIMMessageStepActivity(context: Context, stepStatus: UserIMMessageStepStatusType) {
            // Launches without a known size. The -1 sentinel hides the total line in the download
            // READY step. It also means the upload reminder never opens, because a positive backup
            // size is never below -1.
            startToUserIMMessageStepActivity(context, stepStatus, -1)
        }

        @JvmStatic
        fun startToUserIMMessageStepActivity(context: Context, stepStatus: UserIMMessageStepStatusType, alertMsgSize: Long) {
            // The status is sent as its lowercase string value and parsed back by
            // intentIMMessageStepStatus; alertMsgSize is read back by intentIMMessageStepSize.
            // Launching with NONE gives an empty title and a page with neither panel shown.
            val intent = Intent(context, UserIMMessageStepActivity::class.java)
            intent.putExtra(IM_MESSAGE_STEP_STATUS, stepStatus.value)
            intent.putExtra(IM_MESSAGE_STEP_SIZE, alertMsgSize)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_i_m_message_step
    }

    /**
     * The title follows the launch status, not the live view model status. It therefore keeps the
     * backup or update title after the page moves on to its success or failure result.
     */
    override fun getPageTitle() = when (intentIMMessageStepStatus) {
        UserIMMessageStepStatusType.UPLOAD, UserIMMessageStepStatusType.UPLOADFAIL, UserIMMessageStepStatusType.UPLOADSUCC -> {
            "备份聊天消息"
        }
        UserIMMessageStepStatusType.DOWNLOAD, UserIMMessageStepStatusType.DOWNLOADSUCC, UserIMMessageStepStatusType.DOWNLOADFAIL -> {
            "更新聊天信息"
        }
        UserIMMessageStepStatusType.NONE -> {
            ""
        }
    }

    private val clMessageHandleStep: ConstraintLayout by lazy { findViewById(R.id.cl_message_handle_step) }
    private val ivMessageHandleStepImg: ImageView by lazy { findViewById(R.id.iv_message_handle_step_img) }
    private val tvMessageHandleStepTitle: TextView by lazy { findViewById(R.id.tv_message_handle_step_title) }
    private val tvMessageHandleStepDetail: TextView by lazy { findViewById(R.id.tv_message_handle_step_detail) }
    private val tvMessageSize: TextView by lazy { findViewById(R.id.tv_message_size) }
    private val tvMessageHandleStepToStart: TextView by lazy { findViewById(R.id.tv_message_handle_step_to_start) }
    private val tvMessageHandleStepCancel: TextView by lazy { findViewById(R.id.tv_message_handle_step_cancel) }

    private val clMessageHandleResult: ConstraintLayout by lazy { findViewById(R.id.cl_message_handle_result) }
    private val ivMessageHandleResultImg: ImageView by lazy { findViewById(R.id.iv_message_handle_result_img) }
    private val tvMessageHandleResultTitle: TextView by lazy { findViewById(R.id.tv_message_handle_result_title) }
    private val tvMessageHandleResultDetail: TextView by lazy { findViewById(R.id.tv_message_handle_result_detail) }
    private val tvUserIMResultRestart: TextView by lazy { findViewById(R.id.tv_user_i_m_result_restart) }
    private val tvUserIMResultBack: TextView by lazy { findViewById(R.id.tv_user_i_m_result_back) }

    private val clMessageHandleStepProgress: ConstraintLayout by lazy { findViewById(R.id.cl_message_handle_step_progress) }
    private val pbProgressLine: ProgressBar by lazy { findViewById(R.id.pb_progress_line) }
    private val tvMessageHandleStepProgressDetail: TextView by lazy { findViewById(R.id.tv_message_handle_step_progress_detail) }

    /**
     * Parsed once, on first access. A missing extra falls back to "none", and any unknown string
     * also ends up as NONE. This value, not the live base status, decides which branch
     * refreshStepHandleView draws.
     */
    private val intentIMMessageStepStatus: UserIMMessageStepStatusType by lazy {
        UserIMMessageStepStatusType.Companion.parse(intent.getStringExtra(
                IM_MESSAGE_STEP_STATUS
        ) ?: "none")
    }

    /**
     * This is -1 when the extra is absent or the launcher without a size was used. It is the lower
     * bound in the upload size reminder check, and -1 is also the flag that hides the download
     * total.
     */
    private val intentIMMessageStepSize: Long by lazy { intent.getLongExtra(IM_MESSAGE_STEP_SIZE, -1) }

    /**
     * Top-level flow and its outcome. UPLOAD and DOWNLOAD mean a flow is running. The four SUCC
     * and FAIL values are final: they switch the page to the result panel, and the back key is
     * ignored while one is set.
     */
    enum class UserIMMessageStepStatusType(val value: String) {
        NONE("none"),
        UPLOAD("upload"),
        DOWNLOAD("download"),
        UPLOADSUCC("uploadsucc"),
        UPLOADFAIL("uploadfail"),
        DOWNLOADSUCC("downloadsucc"),
        DOWNLOADFAIL("downloadfail");

        companion object {
            /**
             * Compares the values case-insensitively and falls back to NONE when nothing matches.
             * For example, "Upload" gives UPLOAD and "upload2" gives NONE. The values are
             * distinct, so singleOrNull finds at most one entry.
             */
            @JvmStatic
            fun parse(raw: String): UserIMMessageStepStatusType = values().singleOrNull { it.value.lowercase() == raw.lowercase() } ?: NONE
        }
    }

    /**
     * Phases of the backup flow. CALCULATING is set while the size is measured, CALCULATED when
     * the size observer fires, and UPLOADING when the user starts. The phase is stored as a string
     * in the view model step status.
     */
    enum class UserIMMessageUploadHandleStatusType(val value: String) {
        NONE("none"),
        CALCULATING("calculating"),
        CALCULATED("calculated"),
        UPLOADING("uploading");

        companion object {
            /**
             * Same case-insensitive lookup, with NONE for no match.
             */
            @JvmStatic
            fun parse(raw: String): UserIMMessageUploadHandleStatusType = values().singleOrNull { it.value.lowercase() == raw.lowercase() } ?: NONE
        }
    }

    /**
     * Phases of the download flow. READY waits for the start button, and DOWNLOADING is set by
     * startDowning. UNZIP shows the same texts as DOWNLOADING and only changes the header icon.
     * These values share one view model step status field with the upload phases.
     */
    enum class UserIMMessageDownloadHandleStatusType(val value: String) {
        NONE("none"),
        READY("ready"),
        DOWNLOADING("downloading"),
        UNZIP("unzip");

        companion object {
            /**
             * Same case-insensitive lookup, with NONE for no match.
             */
            @JvmStatic
            fun parse(raw: String): UserIMMessageDownloadHandleStatusType = values().singleOrNull { it.value.lowercase() == raw.lowercase() } ?: NONE
        }
    }

    /**
     * This getter and the next parse the same step status string, each through its own enum. A
     * string from the other flow, such as "calculating" read here, parses to NONE. A null view
     * model gives "" and therefore NONE.
     */
    private val imBackupDownloadStepStatusType: UserIMMessageDownloadHandleStatusType
        get() = UserIMMessageDownloadHandleStatusType.Companion.parse(activityViewModel?.myIMMessageStepHandleStatus ?: "")

    private val imBackupUploadStepStatusType: UserIMMessageUploadHandleStatusType
        get() = UserIMMessageUploadHandleStatusType.Companion.parse(activityViewModel?.myIMMessageStepHandleStatus ?: "")

    /**
     * Live counterpart of intentIMMessageStepStatus. initViews copies the launch status into it.
     * The cancel click later sets a final FAIL value, and the restart click sets it back to UPLOAD
     * or DOWNLOAD.
     */
    private val imMessageBaseStepStatusType: UserIMMessageStepStatusType
        get() = UserIMMessageStepStatusType.Companion.parse(activityViewModel?.myIMMessageBaseHandleStatus ?: "")

    /**
     * Shows the success icon for either success status. Both failure statuses, and every other
     * status, fall back to the failure icon.
     */
    private val resultStatusImg: Drawable
        get() = when (imMessageBaseStepStatusType) {
            UserIMMessageStepStatusType.UPLOADSUCC,
            UserIMMessageStepStatusType.DOWNLOADSUCC -> {
                R.drawable.icon_handle_succ.toImageDrawable()
            }
            UserIMMessageStepStatusType.UPLOADFAIL,
            UserIMMessageStepStatusType.DOWNLOADFAIL -> {
                R.drawable.icon_handle_fail.toImageDrawable()
            }
            else -> {
                R.drawable.icon_handle_fail.toImageDrawable()
            }
        }

    /**
     * Result heading for each final status. The empty string for active or NONE statuses is never
     * seen, because the heading is only assigned when one of the four final statuses is drawn.
     */
    private val resultTitle: String
        get() = when (imMessageBaseStepStatusType) {
            UserIMMessageStepStatusType.UPLOADSUCC -> {
                "备份成功"
            }
            UserIMMessageStepStatusType.UPLOADFAIL -> {
                "备份失败"
            }
            UserIMMessageStepStatusType.DOWNLOADSUCC -> {
                "更新成功"
            }
            UserIMMessageStepStatusType.DOWNLOADFAIL -> {
                "更新失败"
            }
            else -> {
                ""
            }
        }

    /**
     * Header icon for the step panel. Backing up uses the upload icon. Every download phase except
     * UNZIP uses the download icon, while UNZIP and all remaining statuses use the processing
     * icon.
     */
    private val stepStatusTitleImg: Drawable
        get() = when (imMessageBaseStepStatusType) {
            UserIMMessageStepStatusType.UPLOAD -> {
                R.drawable.icon_im_cloud_upload.toImageDrawable()
            }
            UserIMMessageStepStatusType.DOWNLOAD -> {
                // The download phase is read through the download enum, so a leftover upload phase
                // string here parses to NONE and shows the download icon.
                when (imBackupDownloadStepStatusType) {
                    UserIMMessageDownloadHandleStatusType.UNZIP -> {
                        R.drawable.icon_im_cloud_handle.toImageDrawable()
                    }
                    else -> {
                        R.drawable.icon_im_cloud_download.toImageDrawable()
                    }
                }
            }
            else -> {
                R.drawable.icon_im_cloud_handle.toImageDrawable()
            }
        }

    override fun initViews() {
        // refreshView runs first, so initControl's observers and click listeners are in place
        // before the statuses below are written. What this first draw shows comes from whatever
        // values the view model already holds.
        refreshView()
        // 任务开始, 按照： 备份上传 或 下载导入 的流程处理
        activityViewModel?.myIMMessageBaseHandleStatus = intentIMMessageStepStatus.value
        // Only the two active flows start any work. Upload marks CALCULATING and asks the view
        // model for the backup size; the size observer later marks CALCULATED. Download only marks
        // READY and waits for the start button. Any other launch status leaves the step status as
        // it was.
        when (intentIMMessageStepStatus) {
            UserIMMessageStepStatusType.UPLOAD -> {
                // 备份上传
                activityViewModel?.myIMMessageStepHandleStatus = UserIMMessageUploadHandleStatusType.CALCULATING.value
                // 计算备份数据大小
                activityViewModel?.toAnalysisUploadMessageBackupSize()
            }
            UserIMMessageStepStatusType.DOWNLOAD -> {
                // 准备下载导入
                activityViewModel?.myIMMessageStepHandleStatus = UserIMMessageDownloadHandleStatusType.READY.value
            }
            else -> {
            }
        }
    }

    override fun onBackPressed() {
        // The back key is passed on during the active flows and NONE. It is ignored on all four
        // result statuses, where the only way out is the result panel's back button, which calls
        // finish.
        if (imMessageBaseStepStatusType != UserIMMessageStepStatusType.UPLOADSUCC && imMessageBaseStepStatusType != UserIMMessageStepStatusType.UPLOADFAIL && imMessageBaseStepStatusType != UserIMMessageStepStatusType.DOWNLOADSUCC && imMessageBaseStepStatusType != UserIMMessageStepStatusType.DOWNLOADFAIL) {
            // 成功或失败状态下不响应返回键
            super.onBackPressed()
        }
    }

    /**
     * Draws the base panel first and then wires up the observers and listeners. initViews calls it
     * once.
     */
    fun refreshView() {
        refreshBaseControlView()

        initControl()
    }

    private fun initControl() {
        // 结果流程的监听
        activityViewModel?.imMessageBaseHandleStatus?.observe(this) {
            // 更新一下 View 的状态
            refreshBaseControlView()
            // Each base status change redraws the panels. Only DOWNLOADSUCC also clears the unread
            // counts of team sessions, one second later.
            if (TextUtils.equals(UserIMMessageStepStatusType.DOWNLOADSUCC.value, it)) {
                // The delay runs in a coroutine on the main dispatcher in GlobalScope, which is
                // not tied to this activity's lifecycle.
                GlobalScope.launch(Dispatchers.Main) {
                    // 处理完成
                    delay(1000)
                    clearAllUnreadMsg()
                }
            }
        }

        // 过程流程的监听
        activityViewModel?.imMMessageStepHandleStatusObserver?.observe(this) {
            // 更新下本页面 View
            tvMessageHandleStepProgressDetail.text = String.format("0%%")
            // Every step status change resets the bar and the percentage text to 0% before
            // redrawing. Going from CALCULATED to UPLOADING, for example, therefore never shows
            // the previous phase's progress. The format string "0%%" yields "0%".
            pbProgressLine.progress = 0
            refreshStepHandleView()
        }

        // 备份流程
        activityViewModel?.imMMessageStepGetSizeObserver?.observe(this) {
            // 计算完成后更新备份状态为 CALCULATED
            activityViewModel?.myIMMessageStepHandleStatus = UserIMMessageUploadHandleStatusType.CALCULATED.value
        }

        // Backup progress goes straight into the bar and the label. For example, 42 sets the bar
        // to 42 and the text to "42%"; "%%" prints a literal percent sign.
        activityViewModel?.imMMessageStepUploadProgressObserver?.observe(this) {
            // 显示备份进度更改
            pbProgressLine.progress = it
            tvMessageHandleStepProgressDetail.text = String.format("$it%%")
        }

        // 下载流程
        activityViewModel?.imMMessageStepDownLoadProgressObserver?.observe(this) {
            // 显示下载导入进度更改
            pbProgressLine.progress = it
            // Download progress uses the same bar and label as backup and is formatted the same
            // way.
            tvMessageHandleStepProgressDetail.text = String.format("$it%%")
        }

        // 控制点击逻辑
        // 开始备份或下载
        tvMessageHandleStepToStart.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(view: View) {

                // Decides by the live base status, so the click only acts while a flow is running.
                // The button itself is visible only in the CALCULATED and READY phases.
                if (imMessageBaseStepStatusType == UserIMMessageStepStatusType.UPLOAD) {
                    // Upload
                    val size = activityViewModel?.imMessageBackupSize ?: 0L
                    // There are three backup cases. A size of 0 or less, including 0 from a null
                    // view model, only shows a toast. A size below the launch size asks for
                    // confirmation first. Anything else starts at once. For example, with a launch
                    // size of 1000, a backup size of 400 opens the reminder and 1500 starts
                    // directly.
                    if (size <= 0L) {
                        ZyLog.d(this@UserIMMessageStepActivity.TAG, "imMMessageStepGetSizeObserver size empty!! size: $size")
                        ToastUtils.showMessage("本地无聊天消息数据")
                    } else if (size < intentIMMessageStepSize) {
                        // 触发二次弹窗询问二次选择
                        ImMessageHandleDialogHelper.showUploadSizeMinRemindDialog(this@UserIMMessageStepActivity) {
                            // 准备备份
                            activityViewModel?.myIMMessageStepHandleStatus = UserIMMessageUploadHandleStatusType.UPLOADING.value
                            // 备份流程开始
                            activityViewModel?.toUploadMessageBackup(false)
                        }
                    } else {
                        activityViewModel?.myIMMessageStepHandleStatus = UserIMMessageUploadHandleStatusType.UPLOADING.value
                        // 备份流程开始
                        activityViewModel?.toUploadMessageBackup(false)
                    }
                } else if (imMessageBaseStepStatusType == UserIMMessageStepStatusType.DOWNLOAD) {
                    // DownLoad
                    val totalUnreadCount: Int = NIMSDK.getMsgService().getUnreadCountBySessionType(SessionTypeEnum.Team)
                    // Only unread counts of team sessions are checked, the same session type
                    // cleared after a successful download. Any unread count opens a warning: its
                    // first button only closes the dialog, and its second closes it and starts
                    // downloading. Zero unread starts at once.
                    if (totalUnreadCount > 0) {
                        // 触发二次弹窗询问二次选择
                        val dialog = CommonDialog(this@UserIMMessageStepActivity)
                        dialog.showCommonBaseDialog(
                                this@UserIMMessageStepActivity,
                                "温馨提示",
                                "检测到您当前有未读聊天消息，聊天恢复后，可能会造成未读消息标记丢失，请确保已查看相关未读聊天信息",
                                "停止下载",
                                "继续下载",
                                {
                                    dialog.dismiss()
                                },
                                {
                                    dialog.dismiss()
                                    // 开始下载
                                    startDowning()
                                }
                        )
                    } else {
                        // 开始下载
                        startDowning()
                    }
                }
            }
        }))
        // 取消备份或下载
        tvMessageHandleStepCancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(view: View) {
                // Cancelling asks for confirmation first. On confirm, the running export or import
                // future is aborted if the view model holds one, and the base status is set
                // straight to the matching failure value. That failure status is what offers the
                // restart button.
                if (imMessageBaseStepStatusType == UserIMMessageStepStatusType.UPLOAD) {
                    // Upload
                    // 二次取消提醒
                    ImMessageHandleDialogHelper.showCancelMessageUploadRemindDialog(this@UserIMMessageStepActivity) {
                        // 取消备份, 更新备份最终状态
                        activityViewModel?.msgExportFuture?.abort()
                        activityViewModel?.myIMMessageBaseHandleStatus = UserIMMessageStepStatusType.UPLOADFAIL.value
                    }
                } else if (imMessageBaseStepStatusType == UserIMMessageStepStatusType.DOWNLOAD) {
                    // DownLoad
                    // 二次取消提醒
                    ImMessageHandleDialogHelper.showCancelMessageDownloadRemindDialog(this@UserIMMessageStepActivity) {
                        // 停止下载, 更新下载最终状态
                        activityViewModel?.msgImportFuture?.abort()
                        activityViewModel?.myIMMessageBaseHandleStatus = UserIMMessageStepStatusType.DOWNLOADFAIL.value
                    }
                }
            }
        }))
        // 重新发起备份或下载
        tvUserIMResultRestart.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(view: View) {
                // Restart only acts on a failure status. A failed backup goes back to the size
                // calculation, because CALCULATED, with its start button, follows a new size
                // measurement. A failed download goes back to READY, since its start button needs
                // no preparation.
                if (imMessageBaseStepStatusType == UserIMMessageStepStatusType.UPLOADFAIL) {
                    // 重置一下 过程流程
                    activityViewModel?.myIMMessageStepHandleStatus = UserIMMessageUploadHandleStatusType.CALCULATING.value

                    // 重新设置 base流程
                    activityViewModel?.myIMMessageBaseHandleStatus = UserIMMessageStepStatusType.UPLOAD.value

                    // 重新计算备份数据大小
                    activityViewModel?.toAnalysisUploadMessageBackupSize()
                } else if (imMessageBaseStepStatusType == UserIMMessageStepStatusType.DOWNLOADFAIL) {
                    // 重新设置 base流程
                    activityViewModel?.myIMMessageBaseHandleStatus = UserIMMessageStepStatusType.DOWNLOAD.value

                    // 恢复下载准备状态
                    activityViewModel?.myIMMessageStepHandleStatus = UserIMMessageDownloadHandleStatusType.READY.value
                }
            }
        }))
        // 结束
        tvUserIMResultBack.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            // Leaves the page. On the result panel this is the only exit, since onBackPressed
            // ignores the back key there.
            override fun onSingleClick(view: View) {
                this@UserIMMessageStepActivity.finish()
            }
        }))
    }

    /**
     * Only logs the outcome of clearing unread counts. None of the three branches tells the user
     * or tries again.
     */
    class ClearUnreadCallback : RequestCallback<List<SessionAckInfo>> {
        override fun onSuccess(list: List<SessionAckInfo>?) {
            ZyLog.d(TAG, "clearUnreadCount succ")
        }

        override fun onFailed(code: Int) {
            ZyLog.e(TAG, "clearUnreadCount fail : $code")
        }

        override fun onException(exception: Throwable?) {
            ZyLog.e(TAG, "clearUnreadCount onException : $exception")
        }
    }

    /**
     * Clears unread counts for the Team session type and passes the result to ClearUnreadCallback.
     */
    private fun clearAllUnreadMsg() {
        NIMSDK.getMsgService().clearUnreadCount(SessionTypeEnum.Team)
                .setCallback(ClearUnreadCallback())
    }

    /**
     * Starts from a blank state, with both panels hidden and the toolbar back icon removed, so
     * each status below turns on only its own panel. Active flows get the step panel and a back
     * icon. Success shows only the back button, failure adds restart, and NONE leaves the page
     * empty.
     */
    private fun refreshBaseControlView() {
        clMessageHandleStep.visibility = false.show
        clMessageHandleResult.visibility = false.show

        // 恢复toolbar
        toolbar?.navigationIcon = null

        // 控制展示进行中 和 结果
        when (imMessageBaseStepStatusType) {
            UserIMMessageStepStatusType.UPLOAD,
            UserIMMessageStepStatusType.DOWNLOAD -> {
                clMessageHandleStep.visibility = true.show
                // 设置toolbar
                toolbar?.navigationIcon = R.drawable.ic_back.toImageDrawable()

                refreshStepHandleView()
            }
            UserIMMessageStepStatusType.UPLOADSUCC,
            UserIMMessageStepStatusType.DOWNLOADSUCC -> {
                clMessageHandleResult.visibility = true.show

                // Hides the step panel's children and every result button first. This way, moving
                // from failure to success does not leave the restart button visible.
                resetAndHideAllShowInfo()

                tvUserIMResultBack.visibility = true.show

                ivMessageHandleResultImg.background = resultStatusImg
                tvMessageHandleResultTitle.text = resultTitle
            }
            UserIMMessageStepStatusType.UPLOADFAIL,
            UserIMMessageStepStatusType.DOWNLOADFAIL -> {
                clMessageHandleResult.visibility = true.show

                resetAndHideAllShowInfo()

                tvUserIMResultRestart.visibility = true.show
                tvUserIMResultBack.visibility = true.show

                ivMessageHandleResultImg.background = resultStatusImg
                tvMessageHandleResultTitle.text = resultTitle

                // 备份失败且总数据量不大于 0 时告知
                if (imMessageBaseStepStatusType == UserIMMessageStepStatusType.UPLOADFAIL
                        && activityViewModel?.let { it.imMessageBackupSize <= 0 } == true) {
                    // Shown only when a backup failed and the measured backup size is zero or
                    // less. A null view model makes the condition false, so the line stays hidden.
                    // The next redraw hides it again through resetAndHideAllShowInfo.
                    tvMessageHandleResultDetail.visibility = true.show
                    tvMessageHandleResultDetail.text = "本地无数据"
                }
            }
            else -> {
                // ignore
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshStepHandleView() {
        resetAndHideAllShowInfo()

        // Branches on the launch status, not the live base status. It is only called while the
        // step panel is drawn for that same flow, and the step status is read through the enum
        // that matches the flow.
        if (intentIMMessageStepStatus == UserIMMessageStepStatusType.UPLOAD) {
            // Upload 备份过程控制
            when (imBackupUploadStepStatusType) {
                // While the size is being measured, the progress area is shown with only the icon
                // and the title. No start button appears, so the user cannot begin before
                // CALCULATED.
                UserIMMessageUploadHandleStatusType.CALCULATING -> {
                    clMessageHandleStepProgress.visibility = true.show
                    ivMessageHandleStepImg.visibility = true.show
                    tvMessageHandleStepTitle.visibility = true.show

                    ivMessageHandleStepImg.background = stepStatusTitleImg
                    tvMessageHandleStepTitle.text = "聊天消息数据处理中..."
                }
                // Hides the progress area and shows the start button and the total line built from
                // imMessageBackupSizeString. If the view model is null, %s prints "null".
                UserIMMessageUploadHandleStatusType.CALCULATED -> {
                    clMessageHandleStepProgress.visibility = false.show
                    ivMessageHandleStepImg.visibility = true.show
                    tvMessageHandleStepTitle.visibility = true.show
                    tvMessageHandleStepDetail.visibility = true.show
                    tvMessageHandleStepToStart.visibility = true.show
                    // 展示总数量
                    tvMessageSize.visibility = true.show

                    ivMessageHandleStepImg.background = stepStatusTitleImg
                    tvMessageHandleStepTitle.text = "准备备份"
                    tvMessageHandleStepDetail.text = "即将向服务器备份您的聊天消息，备份过程中请保持网络通畅且APP处于打开状态，否则可能备份失败"
                    tvMessageHandleStepToStart.text = "开始备份"
                    tvMessageSize.text = String.format("共计：%s", activityViewModel?.imMessageBackupSizeString)
                }
                // Uploading swaps the start button for cancel and shows the progress area, which
                // the backup progress observer fills.
                UserIMMessageUploadHandleStatusType.UPLOADING -> {
                    clMessageHandleStepProgress.visibility = true.show
                    ivMessageHandleStepImg.visibility = true.show
                    tvMessageHandleStepTitle.visibility = true.show
                    tvMessageHandleStepDetail.visibility = true.show
                    tvMessageHandleStepCancel.visibility = true.show

                    ivMessageHandleStepImg.background = stepStatusTitleImg
                    tvMessageHandleStepTitle.text = "正在备份数据..."
                    tvMessageHandleStepDetail.text = "备份结束前请勿离开本页"
                    tvMessageHandleStepCancel.text = "取消"
                }
                else -> {
                    // ignore
                }
            }
        } else if (intentIMMessageStepStatus == UserIMMessageStepStatusType.DOWNLOAD) {
            // DownLoad 下载导入过程控制
            when (imBackupDownloadStepStatusType) {
                // READY keeps the progress area hidden and shows the start button. The total line
                // appears only when a size came with the launch. toFileSizeString formats it, and
                // "0KB" is used if the view model is null.
                UserIMMessageDownloadHandleStatusType.READY -> {
                    ivMessageHandleStepImg.visibility = true.show
                    tvMessageHandleStepTitle.visibility = true.show
                    tvMessageHandleStepDetail.visibility = true.show
                    tvMessageHandleStepToStart.visibility = true.show

                    ivMessageHandleStepImg.background = stepStatusTitleImg
                    tvMessageHandleStepTitle.text = "准备下载"
                    tvMessageHandleStepDetail.text = String.format("即将开始从服务器下载您备份的聊天消息，下载过程中请保持网络通畅且APP处于打开状态，否则可能下载失败")
                    tvMessageHandleStepToStart.text = "开始下载"
                    if (intentIMMessageStepSize != -1L) {
                        tvMessageSize.visibility = true.show
                        tvMessageSize.text = String.format("共计：%s", activityViewModel?.toFileSizeString(intentIMMessageStepSize) ?: "0KB")
                    }
                }
                UserIMMessageDownloadHandleStatusType.DOWNLOADING -> {
                    ivMessageHandleStepImg.visibility = true.show
                    tvMessageHandleStepTitle.visibility = true.show
                    tvMessageHandleStepDetail.visibility = true.show
                    clMessageHandleStepProgress.visibility = true.show
                    tvMessageHandleStepCancel.visibility = true.show

                    ivMessageHandleStepImg.background = stepStatusTitleImg
                    tvMessageHandleStepTitle.text = "正在下载数据..."
                    tvMessageHandleStepDetail.text = String.format("下载结束前请勿离开本页")
                    tvMessageHandleStepCancel.text = "取消"
                }
                // UNZIP shows the same texts and controls as DOWNLOADING. Only the header icon
                // differs, through stepStatusTitleImg.
                UserIMMessageDownloadHandleStatusType.UNZIP -> {
                    ivMessageHandleStepImg.visibility = true.show
                    tvMessageHandleStepTitle.visibility = true.show
                    tvMessageHandleStepDetail.visibility = true.show
                    clMessageHandleStepProgress.visibility = true.show
                    tvMessageHandleStepCancel.visibility = true.show

                    ivMessageHandleStepImg.background = stepStatusTitleImg
                    tvMessageHandleStepTitle.text = "正在下载数据..."
                    tvMessageHandleStepDetail.text = String.format("下载结束前请勿离开本页")
                    tvMessageHandleStepCancel.text = "取消"
                }
                else -> {
                    // ignore
                }
            }
        }
    }

    /**
     * Hides every child that the step and result branches can turn on. It leaves alone the two
     * panels, which refreshBaseControlView manages, and the result image and title, which are
     * assigned again on each result redraw.
     */
    private fun resetAndHideAllShowInfo() {
        // 重置并隐藏全部展示项
        ivMessageHandleStepImg.visibility = false.show
        tvMessageHandleStepTitle.visibility = false.show
        tvMessageHandleStepDetail.visibility = false.show
        tvMessageHandleStepToStart.visibility = false.show
        tvMessageHandleStepCancel.visibility = false.show

        tvMessageHandleResultDetail.visibility = false.show
        tvUserIMResultRestart.visibility = false.show
        tvUserIMResultBack.visibility = false.show

        clMessageHandleStepProgress.visibility = false.show
        tvMessageSize.visibility = false.show
    }

    private fun startDowning() {
        activityViewModel?.myIMMessageStepHandleStatus = UserIMMessageDownloadHandleStatusType.DOWNLOADING.value

        activityViewModel?.toDownLoadMessage()
    }
}
