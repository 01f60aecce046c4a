/*
 * Holds the bindable state and click handlers for the controls over a live room: comments,
 * questions, intro, like, share, recommended goods and the one-on-one entry. Almost every handler
 * reads room data from commonViewModel.roomTop, and screenStatus and hasPpt there choose icons,
 * colours and layout mode. onCreate reads the room once, prefetches share info, and calls
 * updateView when the push flag and room status allow; updateView re-derives all
 * orientation-dependent fields and must run again whenever screenStatus or hasPpt change. Only the
 * share callback and the goods-tip timer run later, off the click path.
 */
package com.elrivia.sun.live.pull.vm

import android.app.Application
import android.graphics.Color
import android.view.View
import androidx.activity.ComponentActivity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.elrivia.sun.base.BaseViewModel
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.live.bean2.LiveInfo
import com.elrivia.sun.live.common.ui.LiveRecommendGoodsDialog
import com.elrivia.sun.live.pull.ui.LiveCommentDialog
import com.elrivia.sun.live.pull.ui.LiveShareDialog
import com.elrivia.sun.net.requestGetMap
import com.elrivia.sun.net.requestPostBody
import com.elrivia.sun.ui.activity.patient.ToDetailActivity
import com.elrivia.sun.util.ReportDataUtil
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.util.ToastTips
import com.elrivia.sun.util.ToastUtils
import com.elrivia.sun.util.Utils
import com.selnotor.util.DataReportHelper
import io.ganguo.library.ActivityStack
import java.lang.ref.WeakReference

class LiveOperationViewModel(application: Application) : BaseViewModel(application) {
    private val showInteraction = ObservableBoolean(false)
    private var isLike = false
    /**
     * Resolved once, at construction, from whatever activity is on top of ActivityStack; if that
     * activity is a ComponentActivity the instance is shared with it, otherwise a detached
     * instance made by its no-arg constructor is used and shares nothing.
     */
    val commonViewModel = if (ActivityStack.currentActivity() is ComponentActivity) {
        ViewModelProvider(ActivityStack.currentActivity() as ComponentActivity,
                ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(LiveCommonViewModel::class.java)
    } else {
        LiveCommonViewModel::class.java.newInstance()
    }

    /**
     * Lazy, so the activity on top at first access, not at construction, decides which instance is
     * used; showQuestion and hide are the only readers.
     */
    val questionViewModel: LiveQuestionViewModel by lazy {
        if (ActivityStack.currentActivity() is ComponentActivity) {
            ViewModelProvider(ActivityStack.currentActivity() as ComponentActivity,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())).get(LiveQuestionViewModel::class.java)
        } else {
            LiveQuestionViewModel::class.java.newInstance()
        }

    }

    val ban = ObservableBoolean(false)
    val punchCard = ObservableBoolean(false)
    val showOneByOne = ObservableBoolean(false)
    val showVerticalButton = ObservableBoolean(false)
    val showHorizontalButton = ObservableBoolean(false)

    val commentText = ObservableField<String>()

    val commentTextColor = ObservableInt(0)
    val commentLayoutTextColor = ObservableInt()
    val commentTextBackground = ObservableInt()
    val showCommentList = ObservableBoolean(false)
    val questionTextColor = ObservableInt()
    val showQuestionList = ObservableBoolean(false)
    val showIntroduceDialog = ObservableBoolean(false)


    val recommendGoodsShow = ObservableBoolean()
    val recommendGoodsIcon = ObservableInt()
    val recommendGoodsTipShow = ObservableBoolean()
    val recommendGoodsTipBg = ObservableInt()

    val shareIcon = ObservableInt()

    val likeIcon = ObservableInt()

    val likeHorizontalIcon = ObservableInt()


    val buttonText = ObservableField<String>()

    val seeCountBackground = ObservableInt()
    val seeCountText = ObservableField<String>()

    val topBackground = ObservableInt()

    // 延时隐藏推荐商品提示
    private val delayRunnable = Runnable { recommendGoodsTipShow.set(false) }

    /**
     * Raw watch number from the room; updateSeeCountText adds the suffix, so set this before
     * calling it.
     */
    var seeCount = ""

    val back = {
        back()
    }

    /**
     * True while a share tap is waiting on getShareInfo, so the fetch callback knows to re-run
     * share and open the dialog.
     */
    private var shareClick = false

    /**
     * Non-doctors go to the detail screen according to room status, and only LIVING passes the
     * room id; any other status opens nothing. Doctors always get the plain launch. The click is
     * reported at the end in every case where roomTop exists.
     */
    val oneByOne = { view: View ->
        commonViewModel.roomTop?.let { roomTop ->
            commonViewModel.eventScreen.value = false
            if (!UserSession.isDoctor()) {
                when (roomTop.status) {
                    "FINISH" -> {
                        ToDetailActivity.launchActivity(view.context, roomTop.live_lecturer_id, true)
                        DataReportHelper.dataReport(view.context, "Fm03")
                    }
                    "LIVING" -> {
                        ToDetailActivity.launchActivity(view.context, roomTop.live_lecturer_id, true, 0L, "", 0L, roomTop.id)
                        DataReportHelper.dataReport(view.context, "Fl04")
                    }
                    "WILL" -> {
                        ToDetailActivity.launchActivity(view.context, roomTop.live_lecturer_id, true)
                        DataReportHelper.dataReport(view.context, "Fo04")
                    }
                }
            } else {
                ToDetailActivity.launchActivity(view.context, roomTop.live_lecturer_id, true)
            }
            ReportDataUtil.reportClickAppointFromLive(roomTop.id, roomTop.live_lecturer_id, roomTop.status)
        }
    }

    /**
     * Toggles interaction: the comment list follows the new state and the button text names the
     * action now available. The report key is chosen by role and whether the room is LIVING, e.g.
     * a doctor in a FINISH room gets "Dm07".
     */
    val showOrHide = { view: View ->
        showInteraction.set(!showInteraction.get())
        showCommentList.set(showInteraction.get())
        buttonText.set(if (showInteraction.get()) "隐藏互动" else "显示互动")
        commonViewModel.roomTop?.let { roomTop ->
            val map = hashMapOf<String, Any>().apply {
                this["展示互动保持开启和隐藏"] = if (showInteraction.get()) "隐藏互动" else "展示互动"
            }

            if (commonViewModel.isDoctor) {
                val code = if (roomTop.status == "LIVING") "Dl07" else "Dm07"
                DataReportHelper.dataReport(view.context, code, map)
            } else {
                val code = if (roomTop.status == "LIVING") "Fl07" else "Fm07"
                DataReportHelper.dataReport(view.context, code, map)

            }
        }
    }

    val showMessage = {
        showVerticalButton.set(false)
        commentTextColor.set(Color.parseColor("#26BFBF"))
        showCommentList.set(true)
        questionTextColor.set(-1)
        showQuestionList.set(false)
        showIntroduceDialog.set(false)
    }

    /**
     * Blocked with a toast while the pay mask is up. Otherwise switches the highlight from
     * comments to questions, clears the question red dot, and reports by role and LIVING status,
     * with a missing roomTop counting as not living.
     */
    val showQuestion = showQuestion@{ view: View ->
        if (commonViewModel.payMask.get()) {
            ToastUtils.showMessage("购买课程即可开通权限")
            return@showQuestion
        }
        showVerticalButton.set(false)
        commentTextColor.set(-1)
        showCommentList.set(false)
        questionTextColor.set(Color.parseColor("#26BFBF"))
        showQuestionList.set(true)
        questionViewModel.showRedDot.set(false)
        showIntroduceDialog.set(false)
        if (commonViewModel.isDoctor) {
            DataReportHelper.dataReport(view.context, if (commonViewModel.roomTop?.status ?: "" == "LIVING") "Dl03" else "Dm02")
        } else {
            DataReportHelper.dataReport(view.context, if (commonViewModel.roomTop?.status ?: "" == "LIVING") "Fl03" else "Fm02")
        }
    }

    val showIntroduce = {
        showVerticalButton.set(false)
        commentTextColor.set(-1)
        showCommentList.set(false)
        questionTextColor.set(-1)
        showQuestionList.set(false)
        showIntroduceDialog.set(true)
    }

    /**
     * Closes the comment/question/intro panels; the vertical button comes back only when
     * screenStatus is false, and the comment list is restored to whatever showInteraction
     * currently says.
     */
    val hide = {
        showVerticalButton.set(!commonViewModel.screenStatus.get())
        commentTextColor.set(-1)
        showCommentList.set(showInteraction.get())
        questionTextColor.set(-1)
        showQuestionList.set(false)
        questionViewModel.close()
        showIntroduceDialog.set(false)
    }

    /**
     * One-way: once isLike is true further taps do nothing. The flag and icon change straight
     * after the request is sent, with no response callback, so the UI does not wait on or react to
     * the server result.
     */
    val like = { view: View ->
        if (isLike) {

        } else {
            commonViewModel.roomTop?.let { roomTop ->
                requestPostBody("java/live/behavior/like", hashMapOf<String, Any>().apply {
                    this["live_id"] = roomTop.id
                })
                isLike = true
                updateLiveIcon(isLike)
                if (commonViewModel.isDoctor) {
                    DataReportHelper.dataReport(view.context, if (roomTop.status == "LIVING") "Dl05" else "Dm04")
                } else {
                    DataReportHelper.dataReport(view.context, if (roomTop.status == "LIVING") "Fl05" else "Fm04")
                }

            }
        }
    }

    private var liveShareEntity: LiveInfo? = null

    /**
     * First tap with no cached share info starts a fetch and sets shareClick; the fetch callback
     * calls share again, which now finds the data, clears shareClick and opens the dialog. The
     * report below is sent only on the pass that actually opens the dialog and has a view.
     */
    val share = { view: View? ->
        commonViewModel.eventScreen.value = false
        if (isNoEmptyString(liveShareEntity)) {
            shareClick = false
            liveShareEntity?.let { liveInfo ->
                LiveShareDialog().setData(liveInfo)
                        .show()
            }
        } else {
            shareClick = true
            getShareInfo(view)
            ToastTips.show("正在获取分享信息~~~")
        }

        if (!shareClick && view != null && commonViewModel.roomTop != null) {
            if (commonViewModel.isDoctor) {
                DataReportHelper.dataReport(view.context, if (commonViewModel.roomTop?.status ?: "" == "LIVING") "Dl06" else "Dm06")
            } else {
                DataReportHelper.dataReport(view.context, if (commonViewModel.roomTop?.status ?: "" == "LIVING") "Fl06" else "Fm06")
            }
        }

    }

    /**
     * Does nothing while banned. Mode 1 is used when the room has a PPT and screenStatus is false,
     * otherwise mode 2, the same rule updateBan uses for its colours.
     */
    val commentDialog = dialog@{
        if (ban.get()) {
            return@dialog
        }
        commonViewModel.roomTop?.let {
            LiveCommentDialog()
                    .setMode(if (commonViewModel.hasPpt.get() && !commonViewModel.screenStatus.get()) 1 else 2)
                    .setLive_id(it.id)
                    .setType(0)
                    .setIs_living("LIVING" == it.status)
                    .setRoom_id(it.room_id)
                    .setIdentify(it.live_user_identity_enum)
                    .show()
        }
    }

    /**
     * Weak so the dialog is not kept alive by this view model; onResume uses it to refresh the
     * last opened dialog.
     */
    private var weakLiveRecommendGoodsDialog: WeakReference<LiveRecommendGoodsDialog>? = null

    val recommendGoodsFunc = { view: View? ->
        commonViewModel.eventScreen.value = false
        commonViewModel.roomTop?.let {
            val dialog = LiveRecommendGoodsDialog()
            dialog.liveId = it.id
            weakLiveRecommendGoodsDialog = WeakReference(dialog)
            dialog.show()
        }
    }

    /**
     * Called without a view from onCreate to prefetch, and with one from share; the view is only
     * passed back into share so the report there can run.
     */
    private fun getShareInfo(view: View? = null) {
        commonViewModel.roomTop?.let { roomTop ->
            requestGetMap("java/live/client/get_share", hashMapOf<String, Any>().apply {
                this["live_id"] = roomTop.id
            }, {
                liveShareEntity = JSON.parseObject(it, LiveInfo::class.java)
                if (shareClick) {
                    share.invoke(view)
                }
            })
        }
    }

    /**
     * Plain icons when screenStatus is true or there is no PPT, the border variants otherwise; the
     * round horizontal icon only depends on the like state.
     */
    private fun updateLiveIcon(like: Boolean) {
        val viewModel = commonViewModel
        if (viewModel.screenStatus.get() || !viewModel.hasPpt.get()) {
            likeIcon.set(if (like) R.drawable.ic_like_active else R.drawable.ic_like)
        } else {
            likeIcon.set(if (like) R.drawable.ic_like_active_border else R.drawable.ic_light)
        }
        likeHorizontalIcon.set(if (like) R.drawable.ic_like_round_active else R.drawable.ic_like_round)
    }

    /**
     * The tip is shown together with the entry and hidden by delayRunnable 3000 ms later; calling
     * this again posts another delay, and onDestroy removes all pending ones.
     */
    fun initRecommendGoodsShow(recommendOpen: Boolean) {
        recommendGoodsShow.set(recommendOpen)
        recommendGoodsTipShow.set(recommendGoodsShow.get())
        if (recommendGoodsShow.get()) {
            Utils.UIHandler.postDelayed(delayRunnable, 3000)
        }
    }

    override fun onCreate() {
        super.onCreate()
        commonViewModel.roomTop?.let {

            getShareInfo()

            updateBan(it.isUser_ban_status)
            punchCard.set(StringUtil.isNoEmpty(it.signin_popup))
            showOneByOne.set(!commonViewModel.isDoctor && !it.isMany)
            isLike = it.isUser_like
            seeCount = it.watch_number
            updateSeeCountText()
            // Pushing side: only when status is LIVING and isLiving is also true. Viewing side:
            // when status is LIVING or FINISH. Other cases leave the initial field values until
            // updateView is called elsewhere.
            if ((commonViewModel.push && it.status == "LIVING" && it.isLiving)
                    || (!commonViewModel.push && (it.status == "LIVING" || it.status == "FINISH"))) {
                updateView()
            }

            initRecommendGoodsShow(it.isRecommend_open)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Utils.UIHandler.removeCallbacks(delayRunnable)
    }

    override fun onResume() {
        super.onResume()
        // If the dialog is still alive and checkDialogInfo passes, it reloads its data on return;
        // otherwise the reference is dropped so later resumes skip it.
        weakLiveRecommendGoodsDialog?.get()?.run {
            if (checkDialogInfo()) {
                getData()
            } else {
                weakLiveRecommendGoodsDialog = null
            }
        }
    }

    /**
     * Mode follows the same PPT/screenStatus rule as commentDialog. For example hasPpt true and
     * screenStatus false gives mode 1, so a banned user sees #CDCDCD text on the disabled
     * background, while mode 2 always uses bg_comment_bottom and only the text colour changes.
     */
    fun updateBan(ban: Boolean) {
        this.ban.set(ban)
        val mode = if (commonViewModel.hasPpt.get() && !commonViewModel.screenStatus.get()) 1 else 2

        if (ban) {
            commentText.set("你已被禁言")
            commentLayoutTextColor.set(Color.parseColor(if (mode == 2) "#555555" else "#CDCDCD"))
            commentTextBackground.set(if (mode == 2) R.drawable.bg_comment_bottom else R.drawable.bg_comment_disabled)
        } else {
            commentText.set("说点什么吧…")
            commentLayoutTextColor.set(Color.parseColor(if (mode == 2) "#FFFFFF" else "#AEAEAE"))
            commentTextBackground.set(if (mode == 2) R.drawable.bg_comment_bottom else R.drawable.bg_comment)
        }

    }

    /**
     * The suffix and the push/playback backgrounds apply only when screenStatus is true; e.g.
     * seeCount "120" shows as "120" plus the suffix there and as plain "120" otherwise.
     */
    fun updateSeeCountText() {
        seeCountBackground.set(
                if (commonViewModel.screenStatus.get()) {
                    if (commonViewModel.push) R.drawable.bg_watch_count_signal else R.drawable.bg_playback
                } else {
                    R.drawable.bg_watch_count
                }
        )
        seeCountText.set(seeCount + if (commonViewModel.screenStatus.get()) {
            "人次观看"
        } else {
            ""
        })
    }

    /**
     * Re-derives every field that depends on screenStatus, hasPpt, isLike or ban, so it can be
     * called again after any of these changes; it re-runs updateBan with the current ban so the
     * colours match the new mode.
     */
    fun updateView() {
        val commonViewModel = commonViewModel
        updateLiveIcon(isLike)
        updateSeeCountText()
        updateBan(ban.get())
        if (commonViewModel.screenStatus.get()) { //横屏
            showVerticalButton.set(false)
            showHorizontalButton.set(true)
            showInteraction.set(false)
            commentTextColor.set(-1)
            showCommentList.set(false)
            questionTextColor.set(-1)
            showQuestionList.set(false)
            showIntroduceDialog.set(false)
            shareIcon.set(R.drawable.ic_share_horizontal)
            topBackground.set(R.drawable.shape_top_background_white)
            recommendGoodsIcon.set(R.drawable.ic_recommend_goods_horizontal)
            recommendGoodsTipBg.set(R.drawable.ic_recommend_tip_horizontal)
        } else {
            showVerticalButton.set(true)
            showHorizontalButton.set(false)
            // Interaction is switched back on here, so buttonText is reset to match and the
            // comment list appears only when there is no PPT.
            showInteraction.set(true)
            showCommentList.set(!commonViewModel.hasPpt.get())
            showQuestionList.set(false)
            showIntroduceDialog.set(false)
            buttonText.set("隐藏互动")
            topBackground.set(R.drawable.bg_top_layout)
            recommendGoodsIcon.set(R.drawable.ic_recommend_goods_horizontal)
            recommendGoodsTipBg.set(R.drawable.ic_recommend_tip_horizontal)
            if (commonViewModel.hasPpt.get()) {
                shareIcon.set(R.drawable.ic_share)
            } else {
                shareIcon.set(R.drawable.ic_share_dark)
            }
        }
    }
}
