/*
 * Binds one prescription order to a vertical compound view with three parts: an order remark, a
 * cost section and a drug list shown through PrescriptionOrderDrugAdapter. bindData stores the
 * order, sets each part's text and visibility from it, and hands the drug list to the adapter. It
 * then wires the adapter's item events to this view's public callback properties. canCancel is
 * written by the adapter and read by cancelShowChangeBox.
 */
package com.selnotor.prescription.order.view

import com.elrivia.sun.R

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnotor.common.base.show
import com.selnotor.prescription.order.view.adapter.PrescriptionOrderDrugAdapter
import com.selnotor.prescription.order.vo.PrescriptionOrderDrugInfo
import com.selnotor.prescription.order.vo.PrescriptionOrderInfo
import kotlin.jvm.JvmOverloads

class PrescriptionOrderDrugView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {


    /**
     * Each child lookup runs on first access and throws if the inflated layout lacks the id. These
     * delegates are declared above init because init reads ryDrug.
     */
    private val llRemark by lazy {
        findViewById<LinearLayout>(R.id.ll_remark)!!
    }
    private val tvRemark by lazy {
        findViewById<TextView>(R.id.tv_remark)!!
    }
    private val clCost by lazy {
        findViewById<ConstraintLayout>(R.id.cl_cost)!!
    }
    private val tvCostPrice by lazy {
        findViewById<TextView>(R.id.tv_cost_price)!!
    }
    private val tvCostTip by lazy {
        findViewById<TextView>(R.id.tv_cost_tip)!!
    }
    private val clDrug by lazy {
        findViewById<ConstraintLayout>(R.id.cl_drug)!!
    }
    private val ryDrug by lazy {
        findViewById<RecyclerView>(R.id.ry_drug)!!
    }
    private val drugAdapter by lazy {
        PrescriptionOrderDrugAdapter()
    }

    /**
     * Last order passed to bindData; every getter below reads it, and it is null until then.
     */
    private var orderInfo: PrescriptionOrderInfo? = null

    init {
        // Inflation must come before any lazy lookup, or findViewById returns null and the !!
        // throws.
        inflate(context, R.layout.view_prescription_order_drug, this)
        orientation = VERTICAL;

        ryDrug.layoutManager =
            LinearLayoutManager(context)
        ryDrug.adapter = drugAdapter
    }


    /**
     * Callers set these to receive adapter item events; a null callback means the event is
     * ignored.
     */
    var clickSelectInject: ((Int, PrescriptionOrderDrugInfo) -> Unit)? = null
    var clickChangeDrugSelect: ((Int, PrescriptionOrderDrugInfo) -> Unit)? = null
    var clickCancelInject: ((Int, PrescriptionOrderDrugInfo) -> Unit)? = null
    var clickDrugNumChangeCallBack: ((Int, PrescriptionOrderDrugInfo) -> Unit)? = null
    var canEditCallHander: ((Int, PrescriptionOrderDrugInfo) -> Boolean)? = null
    var cancelShowChangeBox: (() -> Unit)? = null
    /**
     * Set through the adapter's canCancelShowChangeBox callback.
     */
    var canCancel = false

    /**
     * 服务费装置
     */
    private fun getCostPrice(): String {
        // A missing price shows as "￥0", and a price "12.5" shows as "￥12.5".
        return "￥${orderInfo?.drugOrderPriceBo?.originalAppointmentPrice ?: "0"}"
    }

    private fun showCostPrice(): Boolean {
        return (orderInfo?.drugOrderPriceBo?.originalAppointmentPrice ?: "-1.0").toDouble() >= 0
    }

    private fun showCostTip(): Boolean {
        // The tip shows only when multiOrder is not false and the price is above zero. For
        // example, multiOrder true with "8.0" gives true, while "0" or multiOrder false gives
        // false.
        return !(orderInfo?.multiOrder == false || (orderInfo?.drugOrderPriceBo?.originalAppointmentPrice
            ?: "0").toDouble() <= 0)
    }

    /*****
     * 药品装置
     */
    private fun getDrugItem(): List<PrescriptionOrderDrugInfo> {
        // A null order or null drug list gives an empty list, so the drug section is hidden.
        return orderInfo?.drugDetail ?: arrayListOf<PrescriptionOrderDrugInfo>()
    }

    private fun getHelperOrderRemark(): String {
        return orderInfo?.orderRemark ?: ""
    }

    private fun showHelperOrderRemark(): Boolean {
        return !orderInfo?.orderRemark.isNullOrBlank()
    }

    fun bindData(orderInfo: PrescriptionOrderInfo) {
        this.orderInfo = orderInfo
        llRemark.show(showHelperOrderRemark()) {
            tvRemark.text = getHelperOrderRemark()
        }

        clCost.show(showCostPrice()) {
            tvCostPrice.text = getCostPrice()
            tvCostTip.show(showCostTip())
        }
        // This runs after the conditional show above, so clCost keeps this visibility whatever
        // showCostPrice returned.
        clCost.visibility = false.show

        val drugItem = getDrugItem()
        drugAdapter.setNewData(drugItem)
        clDrug.show(drugItem.isNotEmpty())
        // Adapter callbacks are reassigned on every bindData call and forward to whatever this
        // view's properties hold when the event fires.
        drugAdapter.clickSelectInject = { index, data ->
            clickSelectInject?.invoke(index, data)
        }
        drugAdapter.clickChangeDrugSelect = { index, data ->
            clickChangeDrugSelect?.invoke(index, data)
        }
        drugAdapter.clickCancelInject = { index, data ->
            clickCancelInject?.invoke(index, data)
        }
        drugAdapter.clickDrugNumChangeCallBack = { index, resultInfo ->
            clickDrugNumChangeCallBack?.invoke(index, resultInfo)
        }
        // With no handler set, items are treated as not editable.
        drugAdapter.canEditCallHander = { index, resultInfo ->
            canEditCallHander?.invoke(index, resultInfo) ?: false
        }
        // This replaces any value a caller assigned before bindData. The cancel actions run only
        // after the adapter has set canCancel to true.
        cancelShowChangeBox = {
            if (canCancel) {
                drugAdapter.cancelChangeBoxList.forEach { (_, cancelAction) ->
                    cancelAction.invoke()
                }
            }
        }
        drugAdapter.canCancelShowChangeBox = { index ->
            canCancel = index
        }
    }

}
