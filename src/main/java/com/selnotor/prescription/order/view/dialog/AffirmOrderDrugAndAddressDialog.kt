/*
 * Shows a centered two-step confirmation dialog for an order: first the selected drugs, then, for
 * most orders, the consignee's contact, phone and address. The caller sets orderInfo,
 * drugDelaySendModel and the two handlers before calling showDialog. The list and text views are
 * filled from orderInfo and drugDelaySendModel when the layout is built, while the handlers are
 * read only when a button is tapped. The confirm listener and the step field together drive the
 * flow, which ends by calling clickConfirm and dismissing. configParam sizes the window as a share
 * of the screen.
 */
package com.selnotor.prescription.order.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.qqtheme.framework.util.ScreenUtils

import com.elrivia.sun.R
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.entity.prescription.PrescriptionDrugDelaySendModel
import com.selnotor.common.base.show
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.log.ZyLog
import com.selnotor.prescription.order.view.dialog.adapter.AffirmOrderDrugAdapter
import com.selnotor.prescription.order.vo.PrescriptionOrderInfo

class AffirmOrderDrugAndAddressDialog () : BaseFragmentDialog() {
    // The system re-creates the dialog through the no-argument constructor. orderInfo, the notice
    // and the handlers, set by the caller after construction, are not kept, nor is step: a
    // re-created dialog lists no drugs, starts at step 1 and its confirm only closes it.
    constructor(context: Context) : this()

    /**
     * Feeds the drug list and the consignee texts, and decides whether confirm needs a second
     * step; it is read when the layout is built.
     */
    var orderInfo: PrescriptionOrderInfo? = null
    var drugDelaySendModel: PrescriptionDrugDelaySendModel? = null
    /**
     * Holds 1 while the drugs are shown and 2 once confirm has switched to the recipient info;
     * only the confirm listener changes it.
     */
    var step = 1

    var clickHelper: (() -> Unit)? = null
    /**
     * Runs just before the dialog closes on the final confirm; if it is null, confirm only closes
     * the dialog.
     */
    var clickConfirm: (() -> Unit)? = null

    override fun buildContentLayout(parent: FrameLayout) {
        val layout = View.inflate(context, R.layout.prescription_layout_affirm_order_drug_info, parent)
        val ryOrderDrug = layout.findViewById<RecyclerView>(R.id.recycler_order_detail)!!
        ryOrderDrug.layoutManager = LinearLayoutManager(ryOrderDrug.context)
        val drugAdapter = AffirmOrderDrugAdapter()
        // Only drugs with localSelected true are listed; a null orderInfo or drugDetail gives an
        // empty list.
        drugAdapter.setNewData(orderInfo?.drugDetail?.filter { it.localSelected }?.toMutableList()?:ArrayList())
        ryOrderDrug.adapter = drugAdapter
        val llRecipientsInfo = layout.findViewById<LinearLayout>(R.id.linear_recipients_info)!!
        val tvContact = layout.findViewById<TextView>(R.id.tv_contact)!!
        tvContact.text = orderInfo?.orderLogistics?.consigneeContact?: ""
        val tvMobile = layout.findViewById<TextView>(R.id.tv_mobile)!!
        // A missing phone leaves the label with an empty value, and the same holds for the address
        // below.
        tvMobile.text = "收件电话：${orderInfo?.orderLogistics?.consigneeMobile?:""}"
        val tvAddress = layout.findViewById<TextView>(R.id.tv_address)!!
        tvAddress.text = "收件地址：${orderInfo?.orderLogistics?.consigneeAddress?:""}"
        val tvDialogTitle = layout.findViewById<TextView>(R.id.tv_dialog_title)!!
        val llRight = layout.findViewById<LinearLayout>(R.id.linear_right)!!
        val tv_content = layout.findViewById<TextView>(R.id.tv_content)!!
        // Picks the doctor or patient text by the session's role; a null model gives empty text.
        tv_content.text = if(com.elrivia.sun.UserSession.isDoctor()) drugDelaySendModel?.doctor_content?:"" else drugDelaySendModel?.patient_content?:""
        // The condition is true only when status is 1 and delayDelivery is true; a null model or
        // null logistics makes it false.
        llRight.visibility = (drugDelaySendModel?.status == 1 && orderInfo?.orderLogistics?.delayDelivery == true).show
        val ivClose = layout.findViewById<View>(R.id.ivClose)!!
        ivClose.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        })
        val tvHelper = layout.findViewById<View>(R.id.tvHelper)!!
        tvHelper.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                clickHelper?.invoke()
            }
        })
        val tvConfirm = layout.findViewById<View>(R.id.tvConfirm)!!
        tvConfirm.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // Step 1 lists the drugs; unless the address is a GAT one or the order is picked up,
                // step 2 shows the recipient info before confirming.
                if (step == 1) {
                    // For example, an order with logisticsPayWay "SELF_PICKUP" confirms and closes
                    // on one tap, while a delivery to a non-GAT address needs two taps.
                    if (orderInfo?.orderLogistics?.gatAddress == true || orderInfo?.logisticsPayWay == "SELF_PICKUP") {
                        clickConfirm?.invoke()
                        dismiss()
                    } else {
                        // These views were captured when the layout was built, so the switch swaps
                        // them in place without rebuilding.
                        ryOrderDrug.isVisible = false
                        llRecipientsInfo.isVisible = true
                        step = 2
                        tvDialogTitle.text = "请核对收货信息"
                    }
                } else {
                    clickConfirm?.invoke()
                    dismiss()
                }
            }
        })
    }

    override val isWindowTransparent: Boolean
        get() = true

    override fun configParam(dialog: Dialog?) {
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.decorView.setPadding(0, 0, 0, 0)
                // For example, a 1080 by 1920 screen gives a 918 by 1248 pixel window; toInt drops
                // any fraction.
                val widthUnFocus = ScreenUtils.widthPixels(window.context) * 0.85
                val heightUnFocus = ScreenUtils.heightPixels(window.context) * 0.65
                val attributes = window.attributes
                attributes.gravity = getGravity()
                attributes.height = heightUnFocus.toInt()
                attributes.width = widthUnFocus.toInt()
                // A failure to apply the attributes is logged at verbose level and not rethrown.
                try {
                    window.attributes = attributes
                } catch (e: Exception) {
                    ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                }
            }

        }
    }

    /**
     * Forwards to the base show with the given manager, so callers can open the dialog from a
     * FragmentManager alone.
     */
    public fun showDialog(fm : FragmentManager){
        super.show(fm)
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override val showAnimation: Animation?
        get() = null

    override val dismissAnimation: Animation?
        get() = null
}
