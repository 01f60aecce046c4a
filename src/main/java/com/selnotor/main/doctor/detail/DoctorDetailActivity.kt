package com.selnotor.main.doctor.detail

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import com.elrivia.sun.entity.DoctorVisitFeeList
import com.elrivia.sun.entity.PItemDoctor
import com.elrivia.sun.entity.handler.PItemDoctorHandler
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.ui.activity.SingleFragmentActivity
import com.elrivia.sun.ui.activity.patient.ScanDoctorFreeChatRecordListActivity
import com.elrivia.sun.ui.fragment.patient.AppointmentChooseRecordFragment
import com.elrivia.sun.ui.widget.ShareQrCodeDialog
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.common.base.BaseViewModel
import com.selnotor.main.doctor.detail.view.AppointmentConfirmDialog
import com.selnotor.main.doctor.detail.view.DoctorDetailFootView
import com.selnotor.main.doctor.detail.view.DoctorDetailHeadView
import com.selnotor.util.AppUrls

/**
 * 医生详情：医生资料与服务，选择问诊方式后进入选择患者预约。
 */
class DoctorDetailActivity : ZyCustomViewModelActivity<BaseViewModel>() {

    companion object {
        private const val KEY_DOCTOR_ID = "doctor_id"

        @JvmStatic
        fun makeIntent(context: Context, doctorId: Long): Intent {
            val intent = Intent(context, DoctorDetailActivity::class.java)
            intent.putExtra(KEY_DOCTOR_ID, doctorId)
            return intent
        }
    }

    private var doctorId = 0L
    private var doctor: PItemDoctor? = null
    private val headView by lazy { DoctorDetailHeadView(this) }
    private val footView by lazy { DoctorDetailFootView(this) }

    override fun getLayoutId(): Int = 0

    override fun getPageTitle(): String = "医生详情"

    override fun getViewModelClass(): Class<out BaseViewModel>? = null

    override fun initByIntentData(): Boolean {
        doctorId = intent.getLongExtra(KEY_DOCTOR_ID, 0L)
        return doctorId > 0
    }

    override fun initViews() {
        val root = navBar?.parent as? ViewGroup ?: return
        root.addView(ScrollView(this).apply { addView(headView) }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        root.addView(footView)
        footView.setBottomShow(false)
        headView.serviceEntryClick = { type, _ -> chooseAppointment(type) }
        footView.consultLayout.setOnClickListener { doctor?.visit?.firstOrNull()?.let { chooseAppointment(it.type) } }
        // 收藏/取消收藏 as PItemDoctorHandler.collectionDoctor sends it, then the page is read again
        headView.bindCollect { isCollect, _ ->
            ApiClient.of(AppointmentModule::class.java).collection_doctor(doctorId, !isCollect).enqueue(object : SimpleApiCallback<String>() {
                override fun handleResponse(response: String?) {
                    if (!isFinishing) loadDoctor()
                }
            })
        }
        headView.bindAddDoctor { isRelate, view ->
            val handler = doctor?.handler ?: return@bindAddDoctor
            val reload = PItemDoctorHandler.MyDoctorCallback<String> { if (!isFinishing) loadDoctor() }
            if (isRelate) handler.removeMyDoctor(view, doctorId, reload) else handler.addMyDoctor(view, doctorId, reload)
        }
        headView.bindShare { ShareQrCodeDialog(this, false, doctorId).show() }
        headView.bindReport { doctor?.let { ScanDoctorFreeChatRecordListActivity.start(this, it) } }
        headView.bindDetailMore { tags, detail ->
            val dialog = CommonDialog(this, null)
            dialog.mTitle = "医生简介"
            dialog.setContent("擅长：" + tags.ifEmpty { "暂未设置" } + "\n个人简介：" + detail.ifEmpty { "暂未设置" })
            dialog.singleButton = true
            dialog.singleText = "我知道了"
            dialog.singleBtnClickListener = { dialog.dismiss() }
            dialog.show()
        }
        headView.bindActivityTipClick { CommonWebActivity.start(this, AppUrls.getCouponRecommendPackageWithDoctorId(doctorId)) }
    }

    override fun onResume() {
        super.onResume()
        loadDoctor()
    }

    private fun loadDoctor() {
        ApiClient.of(AppointmentModule::class.java).doctor_detail(doctorId).enqueue(object : SimpleApiCallback<PItemDoctor>() {
            override fun handleResponse(response: PItemDoctor?) {
                if (response == null || isFinishing) return
                doctor = response
                titleView?.text = response.name
                headView.bindData(response)
                footView.setBottomShow(!response.visit.isNullOrEmpty())
                footView.setFreeShow(false)
                footView.setConsultShow(!response.visit.isNullOrEmpty())
            }
        })
    }

    private fun chooseAppointment(appointmentType: String) {
        val doctor = doctor ?: return
        ApiClient.of(AppointmentModule::class.java).doctor_visit_fee_list(doctorId).enqueue(object : SimpleApiCallback<DoctorVisitFeeList>() {
            override fun handleResponse(response: DoctorVisitFeeList?) {
                if (isFinishing) return
                AppointmentConfirmDialog().showDialog(appointmentType, doctor, response, supportFragmentManager) { typeOpen ->
                    startActivity(SingleFragmentActivity.intentFor(this@DoctorDetailActivity, "选择患者",
                            AppointmentChooseRecordFragment.getArgs(typeOpen, doctor, 0)))
                }
            }
        })
    }
}
