/*
 * Confirms the purchase of a private-doctor package. The activity takes a doctor id and an
 * optional record id from its intent, stores them in ConfirmBuyViewModel, and asks the view model
 * for the package on every resume. It observes packageDetail to fill in the duration, price and
 * package list. It observes existPackage to show either a repeat-purchase prompt or the pay
 * dialog. The invoice choice lives only in this activity, in hasInvoice and localIdCard;
 * ChooseFaPiaoDialog sets it, a change of selected record clears it, and PayDialog receives it.
 */
package com.selnotor.personalDoctor

import com.elrivia.sun.R

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.RdDialogHelper
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity
import com.elrivia.sun.ui.activity.patient.PatientReportActivity
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.util.ToastUtils
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.appointment.RecordCheckHelper
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.SpannableText
import com.selnotor.common.base.dp
import com.selnotor.common.base.TAG
import com.selnotor.common.base.recyclerview.LinearItemDecoration
import com.selnotor.common.base.setSpan
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.showToast
import com.selnotor.pay.PayDialog
import com.selnotor.personalDoctor.view.AppointmentNoticeView
import com.selnotor.personalDoctor.view.SelectRecordView
import com.selnotor.prescription.order.view.dialog.ChooseFaPiaoDialog
import com.selnotor.prescription.order.vo.PrescriptionOrderInfo
import com.selnotor.prescription.order.vo.PrescriptionOrderInvoiceInfo
import com.selnotor.prescription.order.vo.PrescriptionOrderPatientInfo
import io.ganguo.library.AppConfig2
import io.ganguo.library.ui.LoadingHelper
import io.ganguo.library.util.ConvertUtils

class ConfirmBuyActivity : ZyCustomViewModelActivity<ConfirmBuyViewModel>() {

    /**
     * The selected record from this view gates the invoice dialog, confirmPay and showPayDialog;
     * each of them stops with a toast or a silent return when no record is selected.
     */
    val selectRecordView: SelectRecordView by lazy {
        findViewById<SelectRecordView>(R.id.selectRecordView)!!
    }

    private val noticeView: AppointmentNoticeView by lazy {
        findViewById<AppointmentNoticeView>(R.id.noticeView)!!
    }

    private val packageDetailAdapter: PackageListAdapter by lazy {
        PackageListAdapter()
    }

    private val llFapiao: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.llFapiao)!!
    }

    private val tvFapiaoName: TextView by lazy {
        findViewById<TextView>(R.id.tvFapiaoName)!!
    }

    /**
     * This is true only after the invoice dialog is confirmed with a non-empty name; it goes back
     * to false when a different record is selected.
     */
    var hasInvoice = false

    /**
     * This holds the last ID card confirmed in the invoice dialog. It pre-fills the dialog on the
     * next open and is passed into PayDialog.PayInfo.
     */
    var localIdCard = ""

    /**
     * This is read once from AppConfig2 when the activity is constructed, defaulting to false.
     * When true, a patient who is not verified must enter an ID card before an invoice is
     * accepted.
     */
    var localMustIdCard = AppConfig2.getBoolean("apply_invoice_id_card_verify", false)

    companion object {
        const val KEY_DOCTOR_ID = "doctor_id"
        const val KEY_RECORD_ID = "record_id"
        @JvmStatic
        fun start(context: Context, doctorId: Long, recordId: Long = 0L) {
            val intent = Intent(context, ConfirmBuyActivity::class.java)
                .putExtra(KEY_DOCTOR_ID, doctorId)
                .putExtra(KEY_RECORD_ID, recordId)
            context.startActivity(intent)
        }
    }

    override fun getViewModelClass(): Class<ConfirmBuyViewModel>? = ConfirmBuyViewModel::class.java

    override fun initByIntentData(): Boolean {
        // A missing extra or a null intent both give 0L here.
        val doctorId = intent?.getLongExtra(KEY_DOCTOR_ID, 0L) ?: 0L
        val recordId = intent?.getLongExtra(KEY_RECORD_ID, 0L) ?: 0L

        // A doctor id of zero or below finishes the activity and returns false without calling
        // super.
        if (doctorId <= 0) {
            ZyLog.e(TAG, "initByIntentData doctorId is 0")
            finish()
            return false
        }
        // These values are read again in setupSubscribers, where selectRecordView.bindData
        // receives them.
        activityViewModel?.doctorId = doctorId
        activityViewModel?.mRecordId = recordId
        return super.initByIntentData()
    }

    override fun initViews() {
        findViewById<TextView>(R.id.tvConfirmPay)!!.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                confirmPay()
            }
        }))

        //跳转药品商城
        findViewById<ConstraintLayout>(R.id.helpIconLy)!!.setOnClickListener(
            DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    MedicineStoreActivity.start(this@ConfirmBuyActivity)
                }
            })
        )

        val rvPackageDetail = findViewById<RecyclerView>(R.id.rvPackageDetail)!!
        rvPackageDetail.adapter = packageDetailAdapter
        rvPackageDetail.addItemDecoration(LinearItemDecoration().apply {
            mSpanSpace = 8.dp
        })
        rvPackageDetail.layoutManager = LinearLayoutManager(rvPackageDetail.context)

        // This is the default label until the user confirms an invoice choice.
        tvFapiaoName.text = "不开发票"

        llFapiao.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // The dialog's order info is built from the selected record, so without a record
                // only a toast appears.
                if (selectRecordView.selectedRecord == null) showToast("您未选择本次购买私人医生服务的病历")
                else {
                    createLocalOrderInfo {
                        val dialog = ChooseFaPiaoDialog(this@ConfirmBuyActivity)
                        dialog.orderInfo = it
                        dialog.otherBussinessModel = true
                        dialog.enterIdCard = localIdCard

                        dialog.hidenChangeRecord = true
                        dialog.mustIdCard = localMustIdCard
                        // A blank name skips every check and saves the choice as no invoice. A
                        // non-empty name takes one of two paths. When the ID-card config is off, a
                        // blank ID card is accepted at once, while a filled one must pass the view
                        // model's record and ID-card check first. When the config is on, a
                        // verified patient is accepted at once; otherwise an ID card is required
                        // and checked.
                        dialog.affirm = affirm@{ _, name, idCard ->
                            if (StringUtil.isNoEmpty(name)) {
//                            如果没有开启后台校验配置，未填身份证直接通过，填了身份证则需校验
                                if (!localMustIdCard) {
                                    if (!StringUtil.isNoEmpty(idCard)) {
                                        saveUserSetFapiaoInfo(dialog, name, idCard)
                                    } else {
                                        // The choice is saved only when the check returns
                                        // enableCheck true. Otherwise the dialog stays open and
                                        // the invoice state is unchanged.
                                        activityViewModel?.checkUserRecordAndIdCard(
                                            this@ConfirmBuyActivity,
                                            name ?: "",
                                            idCard ?: "",
                                            selectRecordView.selectedRecord?.id ?: 0L
                                        ) { enableCheck, _, _ ->
                                            if (enableCheck) saveUserSetFapiaoInfo(
                                                dialog,
                                                name,
                                                idCard
                                            )
                                        }
                                    }
                                }
                                //                          如果后台有开启配置，优先判断是否已经验证过，验证过就直接通过，否则就要用户输入身份证号码
                                else if (it.patient?.verify == true) {
                                    saveUserSetFapiaoInfo(dialog, name, idCard)
                                } else {
                                    // Under the mandatory config, an unverified patient with a
                                    // blank ID card gets a toast, and returning from the lambda
                                    // keeps the dialog open.
                                    if (!StringUtil.isNoEmpty(idCard)) {
                                        ToastUtils.showMessageWithCenter("请输入身份证号码")
                                        return@affirm
                                    }
                                    activityViewModel?.checkUserRecordAndIdCard(
                                        this@ConfirmBuyActivity,
                                        name ?: "",
                                        idCard ?: "",
                                        selectRecordView.selectedRecord?.id ?: 0L
                                    ) { enableCheck, _, _ ->
                                        if (enableCheck) saveUserSetFapiaoInfo(
                                            dialog,
                                            name,
                                            idCard
                                        )
                                    }
                                }
                            } else {
                                // With a blank name, hasInvoice becomes false, so the label falls
                                // back to "不开发票".
                                saveUserSetFapiaoInfo(dialog, name, idCard)
                            }
                        }
                        dialog.showDialog(supportFragmentManager)
                    }
                }
            }
        }))
    }

    override fun onResume() {
        super.onResume()
        // The package is requested on every resume, so the price and list are refreshed after
        // returning from other screens, such as the medicine store or the report page.
        activityViewModel?.getPackageInfo()
    }

    /**
     * This commits the dialog's result. For example, a non-empty name with a null ID card gives
     * hasInvoice true, localIdCard "", and the label "个人发票（name）". The dialog is then dismissed.
     */
    fun saveUserSetFapiaoInfo(dialog: ChooseFaPiaoDialog, name: String?, idCard: String?) {
        hasInvoice = StringUtil.isNoEmpty(name)
        localIdCard = idCard ?: ""
        refreshFapiaoView(name)
        dialog.dismiss()
    }

    override fun setupSubscribers() {
        super.setupSubscribers()
        activityViewModel?.run {
            packageDetail.observe(
                this@ConfirmBuyActivity,
                { i -> onGetPackageInfo(i) })

            existPackage.observe(this@ConfirmBuyActivity, {
                showRepeatBuyDialogOrNot(it)
            })

            selectRecordView?.bindData(doctorId, mRecordId)
            noticeView.bindData("PRIVATE_DOCTOR")

            // Only a non-null record resets the invoice, so a choice made for one record is not
            // carried over to the next. A null callback leaves the state as it is.
            selectRecordView.selectCallBack = {
                it?.let {
//            更换病历时最好重置发票信息
                    llFapiao.visibility = View.VISIBLE
                    hasInvoice = false
                    localIdCard = ""
                    refreshFapiaoView("")
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_confirm_buy

    override fun getPageTitle() = "私人医生购买确认"

    private fun confirmPay() {
//        如果没有点击选择病历，就直接提示
        val record =
            selectRecordView.selectedRecord ?: return showToast("您未选择本次购买私人医生服务的病历")
        // A non-empty birthday from the lacking-info check means the record's gender and age were
        // filled in, so the view's copy is updated before going on.
        RecordCheckHelper.checkLackRecord(this, record.id) { recordId, birthday, gender, age ->
            if (birthday != "")
                selectRecordView.reSetRecordGenderAge(recordId, gender, age)
            RecordCheckHelper.checkRecordRemindUploadPic(
                this,
                record.id
            ) { upload, _, needRemindUploadPic ->
                if (upload && needRemindUploadPic) {
                    RdDialogHelper.showPatientNeedRemindUploadPicDialog(this, null) {
                        val reason = AppConfig2.getString("COPYWRITERnew_record_add_photo_tip", "")
                        startActivity(PatientReportActivity.makeIntent(this, record, -1L, reason))
                    }
                } else {
                    activityViewModel?.confirmPay(record)
                }
            }
        }
    }

    /**
     * This builds an order in memory, with orderId 0, from the selected record. The id strings
     * fall back to 0 if conversion fails. The callback runs synchronously between showing and
     * hiding the loading view.
     */
    private fun createLocalOrderInfo(callback: (orderInfo: PrescriptionOrderInfo) -> Unit) {
        LoadingHelper.showSunLoading(this)
        val orderInfo = PrescriptionOrderInfo().apply {
            orderId = 0
        }
        val patientInfo = PrescriptionOrderPatientInfo()
        selectRecordView.selectedRecord?.let { record ->
            patientInfo.apply {
                patientId = ConvertUtils.toLong(record.patient_id, 0L)
                recordId = ConvertUtils.toInt(record.id, 0)
                verify = record.isVerify
                recordName = record.record_name
                idCard = record.id_card
            }
        }
        orderInfo.patient = patientInfo
        // An empty invoice object is attached only when an invoice was already chosen, so the
        // dialog can reflect that earlier choice.
        if (hasInvoice) orderInfo.orderInvoice = PrescriptionOrderInvoiceInfo()
        callback(orderInfo)

        LoadingHelper.hideMaterLoading()
    }

    @SuppressLint("SetTextI18n")
    private fun onGetPackageInfo(packageInfo: PersonalDoctorPackageDetail) {

        findViewById<TextView>(R.id.tvServiceTime)!!.text = "${packageInfo.packageTotalDuration}个月"

        val tvMsgFee = findViewById<TextView>(R.id.tvPackagePrice)!!
        val textLeft = SpannableText(text = "费用：", color = R.color.grey_2)
        val textRight = SpannableText(
            text = "${packageInfo.packageTotalPrice} 元",
            color = R.color.colorPrimary,
            isBold = true
        )
        // Two styled parts share one string. For example, "费用：" has length 3, so the grey span
        // covers 0..3 and the bold price "99 元" covers 3..7.
        val spannable = SpannableString(textLeft.text + textRight.text)
        val leftLength = textLeft.text?.length ?: 0
        val rightLength = textRight.text?.length ?: 0
        if (leftLength > 0) spannable.setSpan(
            textLeft,
            0,
            leftLength
        )
        if (rightLength > 0) spannable.setSpan(textRight, leftLength, leftLength + rightLength)
        // The link movement method is installed only when one of the spans has a click listener.
        if (textLeft.clickListener != null || textRight.clickListener != null) {
            tvMsgFee.movementMethod = LinkMovementMethod.getInstance()
            tvMsgFee.append("\u200B")
        }
        tvMsgFee.text = spannable


        // An empty or null config list clears the adapter. Otherwise doctorInfo is set before
        // setNewData, so the rows bound by setNewData can see it.
        if (packageInfo.privateDoctorConfigList.isNullOrEmpty()) packageDetailAdapter.clear()
        else {
            packageDetailAdapter.doctorInfo = packageInfo.doctorInfo
            packageDetailAdapter.setNewData(packageInfo.privateDoctorConfigList)
        }
    }

    private fun showRepeatBuyDialogOrNot(tips: String) {
        // A blank tip opens the pay dialog directly. Otherwise the user must confirm with "是",
        // which dismisses the prompt and then opens the pay dialog; "否" gets no listener here.
        if (tips.isBlank()) return showPayDialog()
        val dialog = CommonDialog(this)
        dialog.mTitle = "温馨提示"
        dialog.setContent(tips)
        dialog.leftBtnText = "否"
        dialog.rightBtnText = "是"
        dialog.rightBtnClickListener = {
            dialog.dismiss()
            showPayDialog()
        }

        dialog.show()
    }

    internal fun showPayDialog() {

        // If the package has not loaded yet or no record is selected, this returns silently
        // without showing anything.
        val packageDetail = activityViewModel?.packageDetail?.value ?: return
        val record = selectRecordView.selectedRecord ?: return
        val payInfo =
            PayDialog.PayInfo(
                from = 1,
                doctorId = packageDetail.doctorInfo?.doctorId ?: 0L,
                doctorName = packageDetail.doctorInfo?.name ?: "",
                record = record,
                price = packageDetail.packageTotalPrice,
                hasInvoice = hasInvoice,
                idCard = localIdCard
            )
        PayDialog().showDialog(payInfo, supportFragmentManager)
    }

    private fun refreshFapiaoView(name: String?) {
        // The label shows either no invoice or a personal invoice with the confirmed name; a null
        // name shows empty brackets.
        if (!hasInvoice) tvFapiaoName.text = "不开发票"
        else tvFapiaoName.text = "个人发票（${name ?: ""}）"
    }
}
