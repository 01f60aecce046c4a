/*
 * Builds the header of a doctor detail screen from one PItemDoctor: avatar, name, title, tags,
 * profile text, the report, collect and exclusive-doctor buttons, an order banner, and three lists
 * of service cards inflated at runtime. Callers first wire handlers through the bind* methods and
 * the public callback properties, then call bindData. bindData stores the doctor and rebuilds
 * every section. The stored doctor is the state the click listeners share and read at tap time, so
 * the collect, exclusive, detail and report-text handlers do nothing until bindData has run.
 * Service card taps go through serviceItemClick, which may show a blocking dialog, open the
 * psychological package purchase page, or pass the type on to serviceEntryClick.
 */
package com.selnotor.main.doctor.detail.view

import com.elrivia.sun.R
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.entity.AppointmentTypeOpen
import com.elrivia.sun.entity.DoctorServiceGeneInfo
import com.elrivia.sun.entity.DoctorServicePeizhenInfo
import com.elrivia.sun.entity.PItemDoctor
import com.elrivia.sun.ui.widget.TagTextView
import com.elrivia.sun.util.Utils
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.EmojiFilter
import com.selnotor.common.base.image
import com.selnotor.common.base.imageWithBorder
import com.selnotor.common.base.show
import com.selnotor.common.base.toImageDrawable
import com.selnotor.main.order.OrderBannerView
import com.selnotor.util.AppUrls
import com.selnotor.widget.text.ClickMoreTextView

/**
 * A LinearLayout that inflates its own header layout into itself, so the host only adds this view
 * and feeds it data.
 */
class DoctorDetailHeadView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Each child lookup is lazy and resolved on first use against the layout inflated in init; the
     * !! throws if the id is missing from that layout. This field, doctorReportImageView and
     * serviceLayout are public, so callers can reach them directly.
     */
    val doctorDataLayout: ConstraintLayout by lazy { findViewById(R.id.bookingLayout)!! }
    private val doctorAvatarImageView: ImageView by lazy { findViewById(R.id.portraitImage)!! }
    private val doctorAuthImageView: ImageView by lazy { findViewById(R.id.ivProfessionMark)!! }
    private val doctorNameTextView: AppCompatTextView by lazy { findViewById(R.id.nameText)!! }
    private val doctorReportTextView: AppCompatTextView by lazy { findViewById(R.id.tv_team_report_info)!! }
    val doctorReportImageView: ImageView by lazy { findViewById(R.id.ivTeamReport)!! }
    private val doctorTitleTextView: AppCompatTextView by lazy { findViewById(R.id.titleText)!! }
    private val labelTagTextView: TagTextView by lazy { findViewById(R.id.tv_goodat)!! }
    private val doctorDescTextView: ClickMoreTextView by lazy { findViewById(R.id.tv_detail)!! }
    private val operationLayout: LinearLayout by lazy { findViewById(R.id.ll_operationT)!! }
    private val collectLayout: LinearLayout by lazy { findViewById(R.id.collectLayout)!! }
    private val shareLayout: LinearLayout by lazy { findViewById(R.id.shareBtn)!! }
    private val doctorAddLayout: LinearLayout by lazy { findViewById(R.id.doctorAddLayout)!! }
    private val tvDoctorReserveTip: TextView by lazy { findViewById(R.id.tv_doctor_reservation)!! }
    private val collectTextView: TextView by lazy { findViewById(R.id.collectText)!! }
    private val doctorAddTextView: TextView by lazy { findViewById(R.id.doctorAddText)!! }
    private val llDoctorActivityTip: LinearLayout by lazy { findViewById(R.id.llDoctorActivityTip)!! }
    private val ovOrderBanner: OrderBannerView by lazy { findViewById(R.id.ovOrderBanner)!! }
    val serviceLayout: LinearLayout by lazy { findViewById(R.id.layoutServiceList)!! }
    private val serviceContainer: LinearLayoutCompat by lazy { findViewById(R.id.serviceContainer)!! }

    private val llAccompanyTreatment: LinearLayout by lazy { findViewById(R.id.llAccompanyTreatment)!! }
    private val accompanyTreatmentContainer: LinearLayoutCompat by lazy { findViewById(R.id.accompanyTreatmentContainer)!! }

    private val llGeneRecommend: LinearLayout by lazy { findViewById(R.id.llGeneRecommend)!! }
    private val geneRecommendContainer: LinearLayoutCompat by lazy { findViewById(R.id.geneRecommendContainer)!! }

    /**
     * Set only by bindData; it stays null until then, and every listener that needs doctor data
     * checks it at click time.
     */
    private var doctor: PItemDoctor? = null

    /**
     * 其他服务项点击事件
     */
    var accompanyTreatmentClick: ((DoctorServicePeizhenInfo) -> Unit)? = null

    /**
     * 基因检测项点击事件
     */
    var geneRecommendClick: ((DoctorServiceGeneInfo) -> Unit)? = null
    /**
     * 提问条目点击进入
     * [type] 点击的项目，非空
     */
    var serviceEntryClick: ((type: String, targetView: View) -> Unit)? = null
    /**
     * Passed with physicalPackageId to AppUrls.getPhysicalPackageBuy when a package card is
     * tapped; it stays 0 unless the host assigns it before that tap.
     */
    var recordId: Long = 0

    init {
        // Defaults to full width and content height; a parent that adds this view with its own
        // params replaces these.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Inflating with this as root attaches the layout's views as children, which the lazy
        // findViewById lookups above depend on.
        inflate(context, R.layout.vs_doctor_detail_head_view, this)
    }

    /**
     * 绑定活动的点击事件
     *
     */
    fun bindActivityTipClick(click: () -> Unit) {
        // The caller's lambda runs from onSingleClick and receives no doctor data, so it works
        // before bindData.
        llDoctorActivityTip.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                click()
            }
        })
    }


    /**
     * Sends the tags joined by commas (for example ["a","b"] gives "a,b") and the emoji-filtered
     * profile text; the tap is ignored while no doctor is bound.
     */
    fun bindDetailMore(detailMore: (tags: String, detail: String) -> Unit) {
        doctorDescTextView.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                doctor?.let { doctorInfo ->
                    detailMore(doctorInfo.tags.joinToString(separator = ","), EmojiFilter.filter(doctorInfo.detail).toString())
                }
            }
        })
    }

    /**
     * Reports the stored doctor's isCollection, not the label's state; the view never flips it
     * itself, so the host must call bindData again with updated data to refresh the label.
     */
    fun bindCollect(collect: (isCollect: Boolean, view: View) -> Unit) {
        collectLayout.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                doctor?.let { d ->
                    collect(d.isCollection, v)
                }
            }
        })
    }

    fun bindShare(share: () -> Unit) {
        shareLayout.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                share()
            }
        })
    }

    /**
     * Same pattern as bindCollect: passes the current isRelate, and the button only changes after
     * a new bindData.
     */
    fun bindAddDoctor(addDoctor: (isRelate: Boolean, view: View) -> Unit) {
        doctorAddLayout.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                doctor?.let { d ->
                    addDoctor(d.isRelate, v)
                }
            }
        })
    }

    fun bindReport(report: () -> Unit) {
        doctorReportImageView.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                report()
            }
        })
    }

    /**
     * The lambda runs only when report_status is REPORTED_INCOMPLETE; taps on the "已报到" or "去报到>"
     * states, or before bindData, do nothing.
     */
    fun bindReportTextClick(click: (() -> Unit)?) {
        doctorReportTextView.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                if ("REPORTED_INCOMPLETE" == doctor?.report_status) {
                    click?.invoke()
                }
            }
        })
    }

    /**
     * run puts the doctor's fields in scope unqualified. Inside it this is the PItemDoctor, which
     * is why the field assignment needs the this@DoctorDetailHeadView label.
     */
    @SuppressLint("SetTextI18n")
    fun bindData(doctor: PItemDoctor) = doctor.run {
        // Must come first, because the bindService*, bindOther* and bindGene* helpers called at
        // the end read this field rather than the parameter.
        this@DoctorDetailHeadView.doctor = this

        doctorAvatarImageView.imageWithBorder(avatar, true, 3f)
        // Only level "CONSULT" gets the professional badge; any other value, including null, gets
        // the basic one.
        doctorAuthImageView.setBackgroundResource(
            if (level == "CONSULT") R.drawable.icon_professional_author else R.drawable.icon_basic_author
        )
        doctorNameTextView.text = "${name}团队"

        // The image and the text are exclusive: with isCan_report true, isReported false and any
        // other status, only the image shows. If isReported is true or the status is
        // REPORTED_INCOMPLETE, only the text shows. If isCan_report is false, both are hidden.
        doctorReportImageView.isVisible =
            isCan_report && !isReported && "REPORTED_INCOMPLETE" != report_status
        doctorReportTextView.isVisible =
            isCan_report && (isReported || "REPORTED_INCOMPLETE" == report_status)
        // REPORTED_INCOMPLETE wins over isReported, so an incomplete report shows the incomplete
        // label even when isReported is true.
        doctorReportTextView.text = if ("REPORTED_INCOMPLETE" == report_status) {
            "已报到，资料未完善>"
        } else {
            if (isReported) "已报到" else "去报到>"
        }
        doctorTitleTextView.text = "$display_title·$hospital_name"

        // An empty tag list falls back to the placeholder, and "擅长" is drawn as the leading tag at
        // 11f.
        labelTagTextView.setTextWithTag(
            tags.joinToString(",").ifEmpty { "暂未设置" }, arrayOf("擅长"), tagTextSize = 11f
        )

        // An empty detail shows the placeholder; otherwise the text is emoji-filtered before
        // display, as in bindDetailMore.
        doctorDescTextView.text = "个人简介：" + (if (detail.isNotEmpty()) EmojiFilter.filter(detail) else "暂未设置")

        // Selected state drives the collected styling, and the label follows the same flag.
        collectTextView.isSelected = isCollection
        collectTextView.text = if (isCollection) "已收藏" else "添加收藏"

        // The text, text colour, selected state and background of the exclusive button all switch
        // together on isRelate.
        doctorAddTextView.text = if (isRelate) "已添加专属" else "加专属"
        doctorAddTextView.setTextColor(Color.parseColor(if (isRelate) "#333333" else "#FFFFFF"))
        doctorAddTextView.isSelected = isRelate
        doctorAddLayout.setBackgroundResource(if (isRelate) R.drawable.transparent_stroke_ffffff_4a4a4a_bg else R.drawable.theme_shape_btn)

        // The reservation tip is hidden when open_custom_order_gift_msg is true.
        tvDoctorReserveTip.isGone = open_custom_order_gift_msg
        operationLayout.isVisible = true
        doctorDataLayout.isVisible = true
        // Visibility comes from the show extension applied to isCan_buy_coupon_package.
        llDoctorActivityTip.visibility = isCan_buy_coupon_package.show

        // The banner is reset to its default before the new banner_list is bound.
        ovOrderBanner.setDefaultViewInfo()
        ovOrderBanner.bindData(banner_list)
        bindServiceData()
        bindOtherServiceData()
        bindGeneServiceData()
    }

    /**
     * 绑定提问项数据
     */
    private fun bindServiceData() {
        // The section is visible only if at least one visit entry has isOpen == true; a null list,
        // an empty list or all-closed entries hide it and return before the container is touched.
        serviceLayout.isVisible = doctor?.visit?.any { it?.isOpen == true } == true
        if (!serviceLayout.isVisible) return
        // Clearing first keeps repeated bindData calls from stacking duplicate cards.
        serviceContainer.removeAllViews()
        val visitList = doctor?.visit?.takeIf { it.isNotEmpty() } ?: return
        // Null entries and closed entries both fail the isOpen check, so only open services are
        // added, in list order.
        visitList.filter { it?.isOpen == true }.forEach { visit ->
            addServiceItem(visit)
        }
    }


    /**
     * 绑定其他的的数据
     */
    private fun bindOtherServiceData(){
        // The section starts hidden, and addAccompanyTreatmentItem shows it only when it really
        // adds a card, so null or closed info leaves it hidden.
        llAccompanyTreatment.isVisible =  false
        accompanyTreatmentContainer.removeAllViews()
        if (null !=doctor?.peizhen_info){
            addAccompanyTreatmentItem(doctor?.peizhen_info)
        }

    }

    /**
     * 绑定基因检测的数据
     */
    private fun bindGeneServiceData(){

        // Same reset as the accompany section: hidden and emptied, then reopened only by a
        // successful addGeneRecommendItem.
        llGeneRecommend.isVisible =  false
        geneRecommendContainer.removeAllViews()
        if (null !=doctor?.gene_info){
            addGeneRecommendItem(doctor?.gene_info)
        }

        // 审核状态检查未通过时隐藏基因检测入口
        if (!Utils.checkOppoReviewLiveShowStatus()) {
            // Runs after the card is added, so it can hide the section even when gene_info is
            // open; the card stays in the container.
            llGeneRecommend.isVisible =  false
        }

    }


    /**
     * 添加提问项Item
     * [itemType] 需要添加的项目
     */
    private fun addServiceItem(itemType: AppointmentTypeOpen?) {
        if (null == itemType) return
        // Shown as the card's right-hand text; the package and private-doctor branches clear it,
        // which hides that text.
        var detail = itemType.medicine_desc.orEmpty()           // 标题最右边details
        // Used only by VIDEO, PHONE and FACE. Example: money 30, duration 15, isDisplay_charges
        // true gives "30元/15分钟起"; duration -1 gives "30元/分钟".
        val priceNoUnit = "${itemType.money}元/${if (itemType.duration != -1) itemType.duration else ""}分钟${if (itemType.isDisplay_charges) "起" else ""}"          // 价格，单位 元/分钟
        val title: String                                       // 最上面的主标题
        val desc: String                                        // 标题下方说明
        val actionTip: String                                   // 按钮标题
        val iconRes: Int                                        // 左侧图标
        val bgRes: Int                                          // 按钮背景
        // In each known branch a non-null display_type overrides the default title. Unknown types
        // get an empty title and description, and iconRes -1 so no icon is set.
        when (itemType.type) {
            "VIDEO" -> {
                title = itemType.display_type ?: "视频咨询"
                desc = "视频沟通" + priceNoUnit
                actionTip = "去预约"
                iconRes = R.drawable.ic_patient_appointment_type_video_tip
                bgRes = R.drawable.patient_appointment_type_action_bg
            }
            "PHONE" -> {
                title = itemType.display_type ?: "电话咨询"
                desc = "电话沟通" + priceNoUnit
                actionTip = "去预约"
                iconRes = R.drawable.ic_patient_appointment_type_action_phone
                bgRes = R.drawable.patient_appointment_type_action_bg
            }
            "FACE" -> {
                title = itemType.display_type ?: "面对面咨询"
                desc = "面对面咨询" + priceNoUnit
                actionTip = "去预约"
                iconRes = R.drawable.ic_patient_appointment_type_action_face
                bgRes = R.drawable.patient_appointment_type_action_bg
            }
            "IMAGE_TEXT" -> {
                title = itemType.display_type ?: "图文咨询"
                // Priced per message count instead of minutes. Example: money 20, chat_num 10
                // gives "图文沟通20元/10条"; chat_num -1 gives "图文沟通20元/次", and "起" is appended when
                // isDisplay_charges is true.
                desc = "图文沟通" + itemType.money + "元/" + (if (itemType.chat_num != -1) itemType.chat_num.toString() + "条" else "次") + (if (itemType.isDisplay_charges) "起" else "")
                actionTip = "去咨询"
                iconRes = R.drawable.ic_patient_appointment_type_image_text_tip
                bgRes = R.drawable.patient_appointment_type_action_bg
            }
            "MEDICINE" -> {
                title = itemType.display_type ?: "复诊续方"
                // MEDICINE, package and private-doctor cards use new_desc, or a default, instead
                // of a price.
                desc = itemType.new_desc ?: "不提供在线咨询服务"
                actionTip = "去开药"
                iconRes = R.drawable.ic_patient_appointment_type_action_medicine
                bgRes = R.drawable.patient_appointment_type_medicine_action_bg
            }
            "PHYSICAL_EXAMINATION_PACKAGE" -> {
                title = itemType.display_type ?: "心理测评"
                desc = itemType.new_desc ?: "检查您的心理健康状况"
                actionTip = "去测评"
                detail = ""
                iconRes = R.drawable.ic_order_coin_indicator
                bgRes = R.drawable.selector_appointment_type_action_bg
            }
            "PRIVATE_DOCTOR" -> {
                title = itemType.display_type ?: "私人医生服务套餐"
                desc = itemType.new_desc ?: "专属定制化服务"
                // The button text depends on whether the private doctor service can already be
                // used.
                actionTip = if (itemType.privateDoctorUsable) "去使用" else "去购买"
                detail = ""
                iconRes = R.drawable.ic_pen_private_doctor_service_off
                bgRes = R.drawable.selector_appointment_type_action_bg
            }
            else -> {
                title = ""
                desc = ""
                actionTip = "去咨询"
                iconRes = -1
                bgRes = R.drawable.patient_appointment_type_action_bg
            }
        }

        // Inflated with this only for layout params (attachToRoot false), then added to
        // serviceContainer explicitly.
        val parent = LayoutInflater.from(context).inflate(R.layout.patient_item_appointment_type, this, false) ?: return
        serviceContainer.addView(parent)
        // -1 marks "no icon", so the layout's own image stays in place.
        if (iconRes != -1) {
            parent.findViewById<ImageView>(R.id.patient_appointment_type_action_left_icon)
                .setImageResource(iconRes)
        }
        parent.findViewById<TextView>(R.id.patient_appointment_type_title_tip)!!.text = title
        parent.findViewById<TextView>(R.id.patient_appointment_type_card_right_text)
            .run {
                // The right text is hidden whenever detail is empty, which covers the two types
                // that cleared it above.
                visibility = if (detail.isNotEmpty()) View.VISIBLE else View.GONE
                text = detail
            }
        parent.findViewById<TextView>(R.id.patient_appointment_type_desc_tip)!!.text = desc
        parent.findViewById<TextView>(R.id.patient_appointment_type_action_tip)!!.run {
            // The background drawable comes from the bgRes chosen per type through the
            // toImageDrawable extension.
            setBackground(bgRes.toImageDrawable())
            text = actionTip
            // 判断对应项是不是可用状态
            isSelected = itemType.privateDoctorUsable
        }
        // The button and the whole card both route to serviceItemClick, so a tap on either is
        // handled the same way.
        parent.findViewById<TextView>(R.id.patient_appointment_type_action_tip)!!.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                serviceItemClick(v, itemType)
            }
        })
        parent.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                serviceItemClick(v, itemType)
            }
        })
    }
    /**
     * 添加其他服务项Item
     * [itemType] 需要添加的项目
     */
    private fun addAccompanyTreatmentItem(itemType: DoctorServicePeizhenInfo?) {
        // A null or closed peizhen_info adds nothing, so the section stays hidden as set by
        // bindOtherServiceData.
        if (null == itemType) return
        if (!itemType.peizhen_open) return

        val title: String = itemType.name.orEmpty()                                       // 最上面的主标题
        val desc: String = itemType.explain.orEmpty()
        // image_url may be null and is handed to image() as is.
        val iconRes: String? = itemType.image_url                                       // 二维码图片


        val parent = LayoutInflater.from(context).inflate(R.layout.patient_item_accompany_treatment, this, false) ?: return
        // The section becomes visible only here, once a card really exists.
        llAccompanyTreatment.isVisible =  true
        accompanyTreatmentContainer.addView(parent)

        parent.findViewById<TextView>(R.id.patient_appointment_type_title_tip)!!.text = title
        parent.findViewById<TextView>(R.id.patient_appointment_type_card_right_text)
            .run {
                // This card never shows the right-hand text.
                visibility =   View.GONE
            }
        parent.findViewById<TextView>(R.id.patient_appointment_type_desc_tip)!!.text = desc

        parent.findViewById<ImageView>(R.id.ivAccompanyTreatmentQRCode)!!.run {
            // Loads the QR image from image_url into the card.
            image(iconRes)
        }
        parent.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // The tap does nothing while accompanyTreatmentClick is null.
                accompanyTreatmentClick?.invoke(itemType)
            }
        })
    }

    /**
     * 添加基因检测
     */
    private fun addGeneRecommendItem(itemType: DoctorServiceGeneInfo?) {
        if (null == itemType) return
        // Same gating as the accompany card: null info or gene_open false adds nothing.
        if (!itemType.gene_open) return

        val title: String = itemType.name.orEmpty()
        val desc: String = itemType.explain.orEmpty()
        val iconRes: String? = itemType.icon_url                                       // 左侧图标


        // Reuses the accompany-treatment card layout; the QR image is hidden below and the left
        // icon is loaded instead.
        val parent = LayoutInflater.from(context).inflate(R.layout.patient_item_accompany_treatment, this, false) ?: return
        llGeneRecommend.isVisible =  true
        geneRecommendContainer.addView(parent)

        parent.findViewById<ImageView>(R.id.patient_appointment_type_action_left_icon)!!.run {
            // A null icon_url becomes an empty string, and the placeholder drawable is passed
            // along with it.
            image(iconRes ?: "", R.drawable.ic_gene_recommend_placeholder)
        }
        parent.findViewById<TextView>(R.id.patient_appointment_type_title_tip)!!.text = title
        parent.findViewById<TextView>(R.id.patient_appointment_type_card_right_text)
            .run {
                visibility =   View.GONE
            }
        parent.findViewById<TextView>(R.id.patient_appointment_type_desc_tip)!!.text = desc
        parent.findViewById<ImageView>(R.id.ivAccompanyTreatmentQRCode)!!.run {
            visibility =   false.show
        }
        parent.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // The tap does nothing while geneRecommendClick is null.
                geneRecommendClick?.invoke(itemType)
            }
        })
    }

    /**
     * 服务项点击
     */
    private fun serviceItemClick(targetView: View, appointmentType: AppointmentTypeOpen) {
        // Taps are ignored until bindData has stored a doctor.
        if (doctor == null) return
        // holdUp takes priority over every type: it shows holdUpTip (empty if null) in a
        // single-button dialog and stops there.
        if (appointmentType.holdUp) {
            val holdUpTip = appointmentType.holdUpTip
            showToApplyHoldUpRemindDialog(this.context,holdUpTip.orEmpty())
            return
        }
        // Package cards are handled inside this view and never reach serviceEntryClick.
        if (appointmentType.type == "PHYSICAL_EXAMINATION_PACKAGE") {
            onClickPhysicalPackage(appointmentType)
            return
        }
        // Every other type is forwarded with the tapped view, which is either the action button or
        // the whole card.
        serviceEntryClick?.invoke(appointmentType.type, targetView)
    }

    private fun onClickPhysicalPackage(appointmentType: AppointmentTypeOpen) {
        // If the package was already bought, a confirmation dialog asks first, and its right
        // button opens the purchase page and dismisses. Otherwise the page opens directly. Both
        // paths build the URL from physicalPackageId and recordId.
        if (appointmentType.hasPhysicalPackage) {
            val dialog = CommonDialog(this.context)
            dialog.mTitle = "重复购买确认"
            dialog.setContent("您已购买过该心理测评套餐，是否需要重复购买")
            dialog.leftBtnText = "取消"
            dialog.rightBtnText = "前往购买"
            dialog.rightBtnClickListener = {
                CommonWebActivity.start(
                    dialog.context,
                    AppUrls.getPhysicalPackageBuy(appointmentType.physicalPackageId, recordId)
                )
                dialog.dismiss()
            }
            dialog.show()
        } else {
            CommonWebActivity.start(
                this.context,
                AppUrls.getPhysicalPackageBuy(appointmentType.physicalPackageId, recordId)
            )
        }
    }

    /**
     * Shows a message-only dialog with no title, no close button and one acknowledge button that
     * dismisses it.
     */
    fun showToApplyHoldUpRemindDialog(context: Context, title: String, onConfirm: (() -> Unit)? = null) {
        val dialog = CommonDialog(context, null)
        dialog.mTitle = ""
        dialog.setContent(title)
        dialog.singleButton = true
        dialog.singleText = "我知道了"
        dialog.closeBtn = false
        dialog.window?.setWindowAnimations(R.style.DialogAnimation)
        dialog.show()
        dialog.singleBtnClickListener = {
            dialog.dismiss()
        }
    }
}
