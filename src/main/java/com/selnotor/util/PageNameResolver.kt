/*
 * Activities and fragments are mapped here to readable page names under the PageNameProvider
 * contract. For an activity, the title the screen itself shows is preferred, and only then does a
 * fixed lookup by simple class name apply. Fragments use the class-name lookup alone. A null
 * result means the screen is unknown. Because matching relies on javaClass.simpleName strings, a
 * renamed class or a subclass with another name silently drops out of the tables.
 */
package com.selnotor.util

import android.app.Activity
import androidx.fragment.app.Fragment
import com.elrivia.sun.UserSession
import com.elrivia.sun.ui.activity.BaseFragmentActivity2
import com.selnotor.common.base.BaseViewModelActivity
import com.selnotor.common.log.PageNameProvider

class PageNameResolver : PageNameProvider {

    // Static table keyed by the activity's simple class name.
    private fun staticPageName(name: String): String? {
        // Matching is exact and case-sensitive, and any name not listed yields null. Different
        // classes may share a label: AVChatActivity and TxRtcCallActivity both give the same call
        // label.
        return when (name) {
            "WelcomeActivity" -> "启动欢迎页"
            "LoginActivity" -> "登录"
            "MainActivity" -> "主页面"
            "PatientDetailActivity" -> "患者详情"
            "PatientUploadIdCardActivity" -> "上传身份证"
            "SearchTabActivity" -> "搜索"
            "SearchOrderActivity" -> "搜索订单"
            "SearchPatientRecordsActivity" -> "搜索病历"
            "SearchDoctorActivity" -> "搜索医生"
            "MyOrderTabActivity" -> "我的订单"
            "MyDrugOrderActivity" -> "药品订单"
            "PrescriptionOrderDetailActivity" -> "药品订单详情"
            "AfterServicesActivity" -> "随访服务"
            "AfterServiceTabActivity" -> "随访列表"
            "MyIncomeActivity" -> "我的收入"
            "AppointmentDetailActivity" -> "预约详情"
            "NoticeOfReservationActivity" -> "预约须知"
            "AVChatActivity" -> "音视频通话"
            "AdviceHistoryActivity" -> "历史反馈"
            "CommonWebActivity" -> "web页面"
            "SaveMailBrowserActivity" -> "网页浏览"
            "FamilyMedicalRecordActivity" -> "家庭病历"
            "DoctorPersonHomeActivity" -> "医生主页"
            "ChattingActivity" -> "IM聊天"
            "CameraActivity" -> "拍照"
            "UpdateReviewedActivity" -> "已评价"
            "MyPatientActivity" -> "我的患者"
            "LiveDetailActivity" -> "直播详情"
            "LivePullActivity" -> "观看直播"
            "LivePushActivity" -> "直播开播"
            "LiveFinishActivity" -> "直播结束"
            "RecipelListActivity" -> "处方列表"
            "QRCodeScanActivity" -> "扫码"
            "ClipImageActivity" -> "裁剪图片"
            "VodActivity" -> "课程播放"
            "RecordMediaPlayerActivity" -> "音视频播放"
            "HistoryDateMsgActivity" -> "历史消息"
            "PatientReportActivity" -> "患者报到"
            "ScaleTestResultWebViewActivity" -> "量表结果"
            "SelectDrugActivity" -> "选择药品"
            "PrescriptionDrugRecommendDetailActivity" -> "推荐药品详情"
            "PrescriptionInviteActivity" -> "处方邀请"
            "RecordVodActivity" -> "课程回放"
            "DrugSuggestActivity" -> "用药建议"
            "PayPrescriptionActivity" -> "处方支付"
            "PayResultCheckUpActivity" -> "支付结果"
            "CheckPrescriptionActivity" -> "处方审核"
            "TxRtcCallActivity" -> "音视频通话"
            "ToDetailActivity" -> "详情页"
            "EditRecordActivity" -> "编辑病历"
            "PnewMedicalRecordActivity" -> "新建病历"
            "DoctorDetailActivity" -> "医生详情"
            "PhysicalPackageDetailActivity" -> "体检套餐详情"
            "FlutterLiveActivity" -> "直播"
            "FlutterNoTitleActivity" -> "Flutter页面"
            "FlutterShieldPatientActivity" -> "屏蔽患者"
            "FlutterGeneConfirmActivity" -> "基因检测推荐"
            "FlutterScaleActivity" -> "心理量表"
            "ForumSearchActivity" -> "直播搜索"
            "FinishVConsultDialogActivity" -> "结束视频咨询"
            "NoticeMsgActivity" -> "消息通知"
            "EditQuestionWaitingActivity" -> "待处理问卷"
            "ChattingAgentActivity" -> "客服聊天"

            else -> null
        }
    }

    /**
     * The checks run in order: a non-blank midTitleString wins, then a non-blank getPageTitle(). A
     * null or blank title such as "  " falls through to the next step. So an activity with an
     * empty title bar still gets its table name, or null.
     */
    override fun pageNameOfActivity(activity: Activity): String? {
        // Activities based on [BaseFragmentActivity2] / [BaseViewModelActivity]
        // report the title they render themselves.
        (activity as? BaseFragmentActivity2)?.midTitleString?.takeIf { it.isNotBlank() }?.let { return it }
        (activity as? BaseViewModelActivity<*>)?.getPageTitle()?.takeIf { it.isNotBlank() }?.let { return it }

        // Fallback: static table keyed by class simple name.
        return staticPageName(activity.javaClass.simpleName)
    }

    /**
     * Fragments get no title lookup, only the class name, and both chat-list fragments share one
     * label. ForumFragment reads UserSession.isDoctor() on every call, so its label follows the
     * session at call time, not the state when the fragment was created.
     */
    override fun pageNameOfFragment(fragment: Fragment): String? {
        return when (fragment.javaClass.simpleName) {
            "HomeFragment" -> "首页"
            "ChatListFragment" -> "消息"
            "PatientChatListFragment" -> "消息"
            "OrderFragment" -> "订单"
            "ForumFragment" -> if (UserSession.isDoctor()) "学术圈" else "名医课堂"
            "MineFragment" -> "我的"
            else -> null
        }
    }
}
