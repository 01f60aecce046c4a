/*
 * A centred fragment dialog, 85 percent of the screen wide, that shows an order's self-pickup
 * address, an optional price notice and an optional offline-take tip, with close, helper and
 * confirm buttons. The caller sets orderInfo, drugDelaySendModel, isShowGatOfflineTakeTip and the
 * two handlers before calling showDialog, because buildContentLayout reads them when it fills the
 * views. Confirm runs its handler and then dismisses. Helper only runs its handler, and close only
 * dismisses.
 */
package com.selnotor.prescription.order.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import cn.qqtheme.framework.util.ScreenUtils
import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.entity.prescription.PrescriptionDrugDelaySendModel
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.show
import com.selnotor.common.log.ZyLog
import com.selnotor.prescription.order.view.PrescriptionOrderNeedOfflineTakeTipView
import com.selnotor.prescription.order.vo.PrescriptionOrderInfo

class AffirmNeedOfflineAddressDialog() : BaseFragmentDialog() {
    // The system re-creates the dialog through the no-argument constructor. orderInfo, the notice,
    // the tip flag and the handlers, set by the caller after construction, are not kept: a
    // re-created dialog shows no address and its confirm only closes it.
    constructor(context: Context) : this()
    var orderInfo: PrescriptionOrderInfo? = null
    var drugDelaySendModel: PrescriptionDrugDelaySendModel? = null
    /**
     * Defaults to showing the tip; set it to false before showing to hide the tip.
     */
    var isShowGatOfflineTakeTip = true

    /**
     * Both handlers are optional. When they are null, the helper button does nothing and confirm
     * just dismisses.
     */
    var clickHelper: (() -> Unit)? = null
    var clickConfirm: (() -> Unit)? = null

    override fun configParam(dialog: Dialog?) {
        dialog?.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            // For example, a 1080-pixel-wide screen gives 918.0, which becomes 918 in lp.width.
            val dialogWidth = ScreenUtils.widthPixels(context) * 0.85
            val dialogHeight = ScreenUtils.heightPixels(context) 
            val lp = attributes
            lp.gravity = getGravity()
            // The height follows the content; only the width is fixed.
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.width = dialogWidth.toInt()
            // If assigning the window attributes throws, the exception is caught and logged at
            // verbose level instead of propagating.
            try {
                attributes = lp
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
            }
        }
    }

    
    override val showAnimation: Animation?
        get() = null

    
    override val dismissAnimation: Animation?
        get() = null

    override val isWindowTransparent: Boolean
        get() = true

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun buildContentLayout(parent: FrameLayout) {
        // Inflated straight into the parent frame, which View.inflate returns, so the lookups
        // below search within the parent.
        val contentView = View.inflate(context, R.layout.layout_prescription_order_affirm_address, parent)
        val llInfoView = contentView.findViewById<LinearLayout>(R.id.llInfoView).apply {
            visibility = true.show
        }
        // Each address field falls back to an empty string when the order, its logistics or the
        // pickup address is null.
        contentView.findViewById<TextView>(R.id.tvConsigneeContact)!!.text = orderInfo?.orderLogistics?.selfPickupAddress?.consigneeContact
                ?: ""
        contentView.findViewById<TextView>(R.id.tvConsigneeMobile)!!.text = orderInfo?.orderLogistics?.selfPickupAddress?.consigneeMobile
                ?: ""
        contentView.findViewById<TextView>(R.id.tvConsigneeTime)!!.text = orderInfo?.orderLogistics?.selfPickupAddress?.consigneeTime
                ?: ""
        contentView.findViewById<TextView>(R.id.tvConsigneeAddress)!!.text = orderInfo?.orderLogistics?.selfPickupAddress?.consigneeAddress
                ?: ""
        val flPrice = contentView.findViewById<LinearLayout>(R.id.flPrice)!!
        // Doctors see doctor_content and everyone else sees patient_content. A null model or field
        // leaves the text empty.
        contentView.findViewById<TextView>(R.id.tvPrice)!!.text = if (UserSession.isDoctor()) {
            drugDelaySendModel?.doctor_content
        } else {
            drugDelaySendModel?.patient_content
        } ?: ""
        // The row's visibility follows the check status == 1, which is false for a null model.
        flPrice.visibility = ((drugDelaySendModel?.status == 1)).show

        // Close dismisses without calling either handler.
        contentView.findViewById<ImageView>(R.id.ivClose)!!.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        }))

        contentView.findViewById<TextView>(R.id.tvHelper)!!.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                clickHelper?.invoke()
            }
        }))

        contentView.findViewById<TextView>(R.id.tvConfirm)!!.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // The handler runs first, then the dialog closes whether or not a handler is set.
                clickConfirm?.invoke()
                dismiss()
            }
        }))

        // The tip view sets its own texts when it is constructed; here only its visibility is
        // driven, by isShowGatOfflineTakeTip.
        contentView.findViewById<PrescriptionOrderNeedOfflineTakeTipView>(R.id.orderNeedOfflineTakeTip).apply {
            visibility = isShowGatOfflineTakeTip.show
        }
    }

    /**
     * Shows the dialog on the given fragment manager through the base class's show.
     */
    fun showDialog(fm: FragmentManager) {
        super.show(fm)
    }
}
