/*
 * Shows the summary block of a prescription order: order number, invoice choice, user remark,
 * identity verification state, an optional third-party agreement checkbox and payment
 * instructions. bindData must run first, because every getter reads the bound
 * PrescriptionOrderInfo and is empty or false until then. The view writes back into that same
 * object: the agreement checkbox flips isThirdPartyAgreementChecked and remark edits update
 * userRemark. Taps on the invoice, copy, identity and protocol areas go out through the click*
 * callbacks, so the host screen runs the actual action.
 */
package com.selnotor.prescription.order.view

import com.elrivia.sun.R

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.elrivia.sun.base.isEmptyString
import com.elrivia.sun.util.RichTextUtil
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.prescription.order.vo.PrescriptionOrderInfo
import com.selnotor.util.UserConfigManager
import io.ganguo.library.AppConfig2

class PrescriptionOrderInfoView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    def: Int = 0
) : LinearLayout(context, attr, def) {

    /**
     * Each lazy view is looked up on first access, which the init block only does after inflating
     * the layout. A missing id throws at that point instead of yielding null.
     */
    private val tvOrderNum: TextView by lazy {
        findViewById(R.id.tv_order_num)!!
    }

    private val tvOrderNumCopy: TextView by lazy {
        findViewById(R.id.tv_order_num_copy)!!
    }

    private val clInvoice: ConstraintLayout by lazy {
        findViewById(R.id.cl_invoice)!!
    }
    private val tvInvoiceType: TextView by lazy {
        findViewById(R.id.tv_invoice_type)!!
    }

    private val clOrderMark: ConstraintLayout by lazy {
        findViewById(R.id.cl_order_mark)!!
    }

    private val tvOrderMarkContent: TextView by lazy {
        findViewById(R.id.tv_order_mark_content)!!
    }

    private val clIdentityAuth: ConstraintLayout by lazy {
        findViewById(R.id.cl_identity_auth)!!
    }

    private val ivIdentityAuthTip: ImageView by lazy {
        findViewById(R.id.iv_identity_auth_tip)!!
    }

    private val tvIdentityAuthUpload: TextView by lazy {
        findViewById(R.id.tv_identity_auth_upload)!!
    }

    private val ivIdentityAuthEnter: ImageView by lazy {
        findViewById(R.id.iv_identity_auth_enter)!!
    }

    private val clThirdPartyAgreement: ConstraintLayout by lazy {
        findViewById(R.id.cl_third_party_agreement)!!
    }

    private val ivThirdPartyAgreementCheck: ImageView by lazy {
        findViewById(R.id.iv_third_party_agreement_check)!!
    }

    private val tvThirdPartyAgreementProtocol: TextView by lazy {
        findViewById(R.id.tv_third_party_agreement_protocol)!!
    }

    private val tvPaymentInstructions: TextView by lazy {
        findViewById(R.id.tv_payment_instructions)!!
    }

    /**
     * Stays null until bindData runs. Until then the checkbox and remark listeners skip their
     * writes.
     */
    private var orderInfo: PrescriptionOrderInfo? = null

    /**
     * Each callback is called from a debounced listener set up in init; if a callback is left
     * null, that tap does nothing.
     */
    var clickChooseInvoice: (() -> Unit)? = null
    var clickIdentityAuth: (() -> Unit)? = null
    var clickCopyOrderNum: (() -> Unit)? = null
    var clickThirdPartyAgreement: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        LinearLayout.inflate(context, R.layout.layout_prescription_info_view, this)

        clInvoice.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                val map = HashMap<String, String>()
                if (tvInvoiceType.text.toString() != "不开发票") {
                    map["发票类型"] = "普通发票"
                } else {
                    map["发票类型"] = "不开发票"
                }
                // Only the callback affects anything outside this listener.
                clickChooseInvoice?.invoke()
            }

        })

        tvOrderNumCopy.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                clickCopyOrderNum?.invoke()
            }
        })

        clIdentityAuth.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                clickIdentityAuth?.invoke()
            }
        })
        ivThirdPartyAgreementCheck.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // The toggle changes the bound order object directly and then redraws the icon so
                // the two stay in step.
                orderInfo?.let {
                    val newValue = !it.isThirdPartyAgreementChecked
                    it.isThirdPartyAgreementChecked = newValue
                    ivThirdPartyAgreementCheck.setImageResource(
                        if (newValue) R.drawable.icon_agree else R.drawable.icon_un_agree
                    )
                }
            }
        })
        tvThirdPartyAgreementProtocol.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                clickThirdPartyAgreement?.invoke()
            }
        })
        tvOrderMarkContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke is copied into the bound order, including the echo caused when
                // bindData sets the text.
                orderInfo?.userRemark = s?.toString() ?: ""
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }


    private fun getOrderNum(): String {
        return orderInfo?.no ?: ""
    }

    private fun getPaymentInstructions(): String {
        // Reads a configured text that may contain markup; the default is empty if nothing is
        // configured.
        return AppConfig2.getString("COPYWRITERpayment_instructions", "")
    }

    private fun getOrderRemark(): String {
        return orderInfo?.userRemark ?: ""
    }

    private fun getInvoiceType(): String {
        // The invoice counts as absent when isEmptyString reports orderInvoice as empty. Otherwise
        // its name is wrapped, so a name "A" gives "个人发票(A)".
        return if (orderInfo?.orderInvoice.isEmptyString()) {
            "不开发票"
        } else {
            val name = orderInfo?.orderInvoice?.name ?: ""
            "个人发票($name)"
        }
    }

    private fun getInvoiceTypeTextColor(): Int {
        // Uses the same emptiness test as getInvoiceType, so the text and its color agree.
        return if (orderInfo?.orderInvoice.isEmptyString()) {
            ContextCompat.getColor(context, R.color.colorPrimaryDark)
        } else {
            ContextCompat.getColor(context, R.color.color_goreme)
        }

    }

    private fun showIdentityAuth(): Boolean {
        // A null order or a null or false needVerify hides the identity row.
        return orderInfo?.needVerify == true
    }

    // True when any selected drug's id is in the configured comma-separated wangli drug id list
    fun showThirdPartyAgreement(): Boolean {
        val wangliDrugIds = UserConfigManager.configInfo?.wangli_drug_id ?: ""
        if (wangliDrugIds.isEmpty()) return false

        // Entries are trimmed, so a config of "12, 34" becomes {"12", "34"}.
        val configWangliSet = wangliDrugIds
            .split(",")
            .map { it.trim() }
            .toSet()

        // Only drugs the user has selected count; a null drug list ends up as empty and returns
        // false.
        val orderDrugs = orderInfo?.drugDetail?.filter { it.localSelected } ?: emptyList()
        if (orderDrugs.isEmpty()) return false

        // Ids are compared as strings. A selected drug with drugId 34 matches the set above and
        // returns true.
        return orderDrugs.any { orderDrug ->
            configWangliSet.contains(orderDrug.drugId.toString())
        }
    }

    private fun checkIdentityAuth(): Boolean {
        // A null patient or verify value is treated as unverified.
        return orderInfo?.patient?.verify ?: false
    }

    /**
     * Used to tick the box from outside, for example after the agreement is accepted elsewhere. It
     * sets the flag and redraws the icon in one step.
     */
    fun agreeThirdPartyAgreement() {
        orderInfo?.isThirdPartyAgreementChecked = true
        ivThirdPartyAgreementCheck.setImageResource(R.drawable.icon_agree)

    }


    fun bindData(orderInfo: PrescriptionOrderInfo) {
        // This assignment must come first. The getters read the new order, and setting the remark
        // text fires the watcher, which must write into the new order and not the previous one.
        this.orderInfo = orderInfo
        tvOrderNum.text = getOrderNum()
        tvInvoiceType.text = getInvoiceType()
        tvOrderMarkContent.text = getOrderRemark()
        clIdentityAuth.isVisible = showIdentityAuth()
        val identityAuth = checkIdentityAuth()
        // The two branches are exact opposites. Each sets the background, icon, text, color, arrow
        // and clickability, so a reused view is fully reset when it is bound to a different order.
        if (identityAuth) {
            ivIdentityAuthTip.setBackgroundResource(R.drawable.shape_bg_dcffe9_r8)
            val iconSuccess = ResourcesCompat.getDrawable(resources, R.drawable.icon_success, null)
            tvIdentityAuthUpload.setCompoundDrawablesWithIntrinsicBounds(
                iconSuccess,
                null,
                null,
                null
            )
            tvIdentityAuthUpload.text = "已认证"
            tvIdentityAuthUpload.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorPrimaryDark
                )
            )
            ivIdentityAuthEnter.isVisible = false
            // Turns off taps on the row in the verified state so it no longer reaches
            // clickIdentityAuth.
            clIdentityAuth.isClickable = false
        }
        if (!identityAuth) {
            ivIdentityAuthTip.setBackgroundResource(R.drawable.shape_bg_ffe9e8_r8)
            val iconWaring = ResourcesCompat.getDrawable(resources, R.drawable.icon_warning, null)
            tvIdentityAuthUpload.setCompoundDrawablesWithIntrinsicBounds(
                iconWaring,
                null,
                null,
                null
            )
            tvIdentityAuthUpload.text = "未认证"
            tvIdentityAuthUpload.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_ff4c4c
                )
            )
            ivIdentityAuthEnter.isVisible = true
            // Turns taps back on in case a previous binding turned them off.
            clIdentityAuth.isClickable = true
        }
        // Visibility is worked out again on each bind, because the configured id list or the
        // selected drugs may have changed.
        clThirdPartyAgreement.isVisible = showThirdPartyAgreement()
        // The icon follows the order's stored flag, so a tick made before a rebind is kept.
        ivThirdPartyAgreementCheck.setImageResource(
            if (orderInfo.isThirdPartyAgreementChecked) R.drawable.icon_agree else R.drawable.icon_un_agree
        )
        // The configured text goes through RichTextUtil.parse before display, so any markup in it
        // is formatted.
        tvPaymentInstructions.text = RichTextUtil.parse(getPaymentInstructions())
    }

}
