/*
 * A bottom sheet that lets the user choose between an ordinary invoice and no invoice for a named
 * patient. showDialog stores the name and initial choice, then shows the sheet; onCreateView
 * inflates the layout, and initView wires the buttons and applies that state. Confirm passes the
 * choice to rightBtnClickListener and dismisses, while cancel dismisses without calling it.
 */
package com.elrivia.sun.ui.activity.patient.pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.elrivia.sun.R
import com.elrivia.sun.ui.activity.doctor.serPrescription.widget.NoneScroolVpBottomSheetDialogFragment
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener

class SelectInvoiceDialog : NoneScroolVpBottomSheetDialogFragment() {

    private var recordName: String? = null    //就诊人
    /**
     * showDialog sets this and each option click overwrites it, so confirm reports the last choice
     * made.
     */
    private var select = true   //选择发票类型 true:普通发票 false:不开

    private var noneIcon: ImageView? = null   //选中icon
    private var ordinaryIcon: ImageView? = null   //选中icon
    /**
     * Visible only while the ordinary invoice is selected.
     */
    private var boxLy: ConstraintLayout? = null
    private var invoiceName: TextView? = null   //就诊人名称

    private fun initView(v: View) {
        val cancelBtn = v.findViewById<View>(R.id.tvCancel);
        cancelBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        }))

        val okBtn = v.findViewById<View>(R.id.tvConfirm);
        okBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // If the listener is null, confirm only dismisses.
                rightBtnClickListener?.invoke(select)
                dismiss()
            }
        }))

        val noneBtn = v.findViewById<View>(R.id.noneLy);
        noneBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                setSelectType(false)
            }
        }))

        val ordinaryBtn = v.findViewById<View>(R.id.ordinaryLy);
        ordinaryBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                setSelectType(true)
            }
        }))

        boxLy = v.findViewById<ConstraintLayout>(R.id.boxLy)
        noneIcon = v.findViewById<ImageView>(R.id.noneCircle)
        ordinaryIcon = v.findViewById<ImageView>(R.id.ordinaryCircle)

        invoiceName = v.findViewById<TextView>(R.id.invoiceName)
        // recordName is read here, so showDialog must set it before the view is created; a null
        // name shows an empty label.
        invoiceName?.text = recordName ?: ""

        // Applies the initial choice so the icons and box match select before any click.
        setSelectType(select)
    }

    /**
     * Keeps state and views in step: true shows the box and marks the ordinary icon as selected,
     * and false hides the box and marks the none icon.
     */
    private fun setSelectType(isSelect: Boolean) {
        select = isSelect
        boxLy?.visibility = if(isSelect) View.VISIBLE else View.GONE
        noneIcon?.setImageResource(if(isSelect) R.drawable.ic_unselect_circle else R.drawable.ic_select_circle)
        ordinaryIcon?.setImageResource(if(isSelect) R.drawable.ic_select_circle else R.drawable.ic_unselect_circle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v =  inflater.inflate(R.layout.dialog_select_invoice, container, true)
        initView(v)
        return v
    }

    /**
     * The fields are set before show because initView reads them when the view is created.
     */
    fun showDialog(fm: FragmentManager, name: String, isSelect: Boolean) {
        recordName = name
        select = isSelect
        super.show(fm, "SelectInvoiceDialog")
    }

    var rightBtnClickListener: ((isSelect: Boolean) -> Unit)? = null
}
