/*
 * Shows a dialog where the user picks a consultation type for a doctor, sees that type's
 * description and fee list, and then moves on. showDialog stores the type, doctor, fee list and
 * callback, then shows the dialog. buildContentLayout binds the doctor, wires every tab and
 * button, and renders the initial tab through onTabSelected. Each tab click asks the view model
 * for personal-doctor tips, which setupSubscribers renders as a tappable line. On next step, a
 * MEDICINE choice opens the question editor; any other open type is handed to the caller's
 * callback.
 */
package com.selnotor.main.doctor.detail.view

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.databinding.DialogPChooseAppointmentTypeBinding
import com.elrivia.sun.entity.AppointmentTypeOpen
import com.elrivia.sun.entity.DoctorVisitFee
import com.elrivia.sun.entity.DoctorVisitFeeList
import com.elrivia.sun.entity.PItemDoctor
import com.elrivia.sun.ui.activity.patient.EditQuestionActivity
import com.elrivia.sun.util.RichTextUtil
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.web.CommonWebActivity
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.SpannableText
import com.selnotor.common.base.TAG
import com.selnotor.common.base.setSpan
import com.selnotor.common.log.ZyLog
import com.selnotor.main.doctor.detail.vm.AppointmentConfirmViewModel
import com.selnotor.util.AppUrls
import com.selnotor.util.DataReportHelper
import com.selnotor.util.UserConfigManager
import io.ganguo.library.AppConfig2
import io.ganguo.library.util.StringUtils

/**
 * 选择预约方式
 */
class AppointmentConfirmDialog : BaseFragmentDialog() {
    /**
     * Created lazily and scoped to this dialog; the first access comes from onTabSelected or
     * setupSubscribers.
     */
    private val viewModel: AppointmentConfirmViewModel by lazy { ViewModelProvider(this).get(AppointmentConfirmViewModel::class.java) }
    private var viewBinding: DialogPChooseAppointmentTypeBinding? = null
    /**
     * Holds the selected tab, starting as the type passed to showDialog. onClickNext and the tips
     * link both read it at click time.
     */
    private var targetAppointmentType: String = ""
    private var doctorInfo: PItemDoctor? = null
    private var doctorVisitFeeList: DoctorVisitFeeList? = null
    /**
     * Invoked by onClickNext for every open type except MEDICINE, which opens EditQuestionActivity
     * instead.
     */
    private var nextClickCallback: ((AppointmentTypeOpen) -> Unit)? = null
    /**
     * Set by the caller before showing; it controls whether the rx tip is shown and is forwarded
     * to EditQuestionActivity.
     */
    var fromFamilyShop: Boolean = false

    private fun onClickNext() {
        //1、校验type 有没有
        val doctorInfo = doctorInfo
        // A visit entry matches only if its type equals the selection and isOpen is exactly true,
        // so a null isOpen counts as closed; an empty or unknown selection finds nothing and the
        // click only logs.
        val item =
            doctorInfo?.visit?.firstOrNull { it.type == targetAppointmentType && it.isOpen == true }
        if (item == null) {
            ZyLog.e(TAG, "onClickNext item is not find! type=$targetAppointmentType")
            return
        }

        // The report goes out before navigation and carries the entry's display_type.
        DataReportHelper.dataReport(requireContext(), "Be02", HashMap<String, Any>().apply { put("咨询类型", item.display_type) })


        //2、跳转对应的页面
        if (item.type == "MEDICINE") {
            // doctorInfo cannot be null here, because item was found through it.
            EditQuestionActivity.start(requireContext(), 10, doctorInfo!!.id, fromFamilyShop)
        } else {
            this.nextClickCallback?.invoke(item)
        }
    }


    @SuppressLint("SetTextI18n")
    private fun onTabSelected(appointmentType: String) {
        // This query runs before the binding check, so it happens even when the layout is not
        // built yet.
        viewModel.checkHasPersonalDoctorCount(doctorInfo?.id.toString(), appointmentType)

        val viewBinding = viewBinding ?: return
        // Used as the minute count whenever the doctor has no phone_remind_minute; only the VIDEO
        // and PHONE descriptions substitute it.
        val duration = 5

        // MEDICINE reuses the image-text description and has no fee list; any unlisted type gives
        // an empty description and no fees, so the fee line is hidden.
        fun getDescAndFeeList(): Pair<String, MutableList<DoctorVisitFee>?> {
            return when (appointmentType) {
                "IMAGE_TEXT" -> {
                    val desc = UserConfigManager.copyConfig?.type_image_text_desc ?: ""
                    return Pair(desc, doctorVisitFeeList?.image_text_visit_fee_bo_list)
                }
                "VIDEO" -> {
                    val desc = UserConfigManager.copyConfig?.type_video_desc ?: ""
                    val videoDesc = StringUtil.tagTextPhoneRemindMinuteDataReplace(desc, (doctorInfo?.phone_remind_minute ?: duration).toString())
                    return Pair(videoDesc, doctorVisitFeeList?.video_visit_fee_bo_list)
                }
                "PHONE" -> {
                    val desc = UserConfigManager.copyConfig?.type_phone_desc ?: ""
                    val phoneDesc = StringUtil.tagTextPhoneRemindMinuteDataReplace(desc, (doctorInfo?.phone_remind_minute ?: duration).toString())
                    return Pair(phoneDesc, doctorVisitFeeList?.phone_visit_fee_bo_list)
                }
                "FACE" -> {
                    val desc = UserConfigManager.copyConfig?.type_face_desc ?: ""
                    return Pair(desc, doctorVisitFeeList?.face_visit_fee_bo_list)
                }
                "MEDICINE" -> {
                    val desc = UserConfigManager.copyConfig?.type_image_text_desc ?: ""
                    return Pair(desc, null)
                }
                else -> Pair("", null)
            }
        }

        //选中状态、desc、按钮颜色变化
        val (desc, feeList) = getDescAndFeeList()
        // Stored before the early return below, so the next step and the tips link follow this tab
        // even when no fee is shown.
        targetAppointmentType = appointmentType
        viewBinding.selectType = appointmentType
        //描述
        viewBinding.tvDescription.text = RichTextUtil.parseHighLightOrRich(desc)

        //面诊参考
        viewBinding.faceGroup.visibility = View.GONE
        // The face group is hidden first and shown only for FACE, so switching away from FACE
        // hides it again.
        if (appointmentType == "FACE") {
            viewBinding.faceGroup.visibility = View.VISIBLE
            viewBinding.tvFaceAddressValue.text = doctorInfo?.address
            viewBinding.tvFaceAddressTimeValue.text = doctorInfo?.workTime
        }
        //费用
        if (feeList.isNullOrEmpty()) {
            viewBinding.tvFee.visibility = View.GONE
            return
        }

        val builder = StringBuilder("费用：")
        // Image-text fees continue on the label's line; every other type starts them on a new
        // line.
        if (appointmentType != "IMAGE_TEXT") {
            builder.append("\n")
        }
        // Each entry is the order number from StringUtils.getOrderNumber, then ￥, the money, a
        // slash and a unit. After an even index comes "  |  " and after an odd index a newline,
        // with nothing after the last, so entries pair up: three fees print as e0 | e1, newline,
        // e2.
        feeList.forEachIndexed { index, it ->
            builder.append(StringUtils.getOrderNumber(index))
            builder.append("￥")
            builder.append(it.money)
            builder.append("/")
            val count = if (appointmentType == "IMAGE_TEXT") {
                // A chat_num of -1 prints the unit 次 instead of a count followed by 条.
                if (it.chat_num == -1L) "次" else "${it.chat_num}条"
            } else {
                "${it.duration}分钟"
            }
            builder.append(count)
            if (index < feeList.size - 1) {
                builder.append(if ((index % 2) == 0) "  |  " else "\n")
            }
        }
        viewBinding.tvFee.visibility = View.VISIBLE
        viewBinding.tvFee.text = builder.toString()
    }


    override fun buildContentLayout(parent: FrameLayout) {
        // The binding is attached to parent, and data reads doctorInfo, so showDialog must have
        // stored the doctor before the layout is built.
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.dialog_p_choose_appointment_type, parent, true)
        viewBinding?.apply {
            data = doctorInfo
            // Every button goes through DebouncedClickListener wrapped by DotOnclickListener, so
            // rapid repeat taps fire once.
            this.backLy.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    dismiss()
                }
            }))
            this.tvImageText.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    onTabSelected("IMAGE_TEXT")
                }
            }))
            this.tvPhone.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    onTabSelected("PHONE")
                }
            }))
            this.tvVideo.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    onTabSelected("VIDEO")
                }
            }))
            this.tvMedicine.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    onTabSelected("MEDICINE")
                }
            }))

            this.tvFace.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    onTabSelected("FACE")
                }
            }))
            this.tvNextStep.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    onClickNext()
                }
            }))

            // Renders the tab passed to showDialog; if that is an unlisted type, it gets an empty
            // description and no fee line.
            onTabSelected(targetAppointmentType)

            if (fromFamilyShop) {
                // The tip text comes from AppConfig2 and falls back to an empty string when the
                // key is absent.
                val tip = AppConfig2.getString("COPYWRITERfamily_medicine_rx_doctor_text", "")
                this.rxTip?.text = RichTextUtil.parse(tip)
                this.rxTip?.visibility = View.VISIBLE
            }
        }
    }

    override fun changeWindowType(): Boolean = false
    override fun outsideCancelable(): Boolean = true

    override fun setupSubscribers() {
        super.setupSubscribers()
        viewModel.personalDoctorUseTips.observe(this) { tips ->
            viewBinding?.let {
                // Null or blank tips hide the line and skip building spans.
                if (tips.isNullOrBlank()) {
                    it.tvPersonalDoctorTips.visibility = View.GONE
                    return@observe
                }
                it.tvPersonalDoctorTips.visibility = View.VISIBLE

                val span1 = SpannableText(tips, R.color.colorPrimary2)
                //额外跳到h5
                val span2 = SpannableText("立即使用>>", R.color.colorPrimary, clickListener = {
                    CommonWebActivity.start(requireContext(), AppUrls.getPersonalDoctorUseUrl(doctorInfo?.id
                            ?: 0L, appointmentType = targetAppointmentType))
                })

                // Both texts are joined, then each span covers its own range; for example, 10
                // characters of tips give span1 0..10 and span2 10..16, since 立即使用>> is six
                // characters.
                val totalString = SpannableString(span1.text.toString() + span2.text)
                val leftLength = span1.text?.length ?: 0
                val rightLength = span2.text?.length ?: 0
                if (leftLength > 0) {
                    totalString.setSpan(span1, 0, leftLength)
                }
                if (rightLength > 0) {
                    totalString.setSpan(span2, leftLength, leftLength + rightLength)
                }
                //span1 或者 span2 有链接 要添加
                if (span1.clickListener != null || span2.clickListener != null) {
                    it.tvPersonalDoctorTips.movementMethod = LinkMovementMethod.getInstance()
                    it.tvPersonalDoctorTips.append("\u200B") //末尾追加零宽字符
                }
                it.tvPersonalDoctorTips.text = totalString

            }
        }
    }

    fun showDialog(appointmentType: String, doctorInfo: PItemDoctor?, doctorVisitFeeList: DoctorVisitFeeList?, fm: FragmentManager, nextClickCallback: (AppointmentTypeOpen) -> Unit) {
        // The dialog is not shown when a doctor is given whose visit list is empty, or when the
        // fee list is null. A null doctor, or a null visit list, still passes.
        if ((doctorInfo != null && doctorInfo.visit?.isEmpty() == true) || doctorVisitFeeList == null) {
            return
        }

        this.targetAppointmentType = appointmentType
        this.doctorInfo = doctorInfo
        this.doctorVisitFeeList = doctorVisitFeeList
        this.nextClickCallback = nextClickCallback
        // Called only after the fields are stored, because building the layout reads them.
        show(fm)
    }

}
