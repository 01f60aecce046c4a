package com.selnotor.prescription.order.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.R
import com.elrivia.sun.immutables.DrugPrescriptions
import com.elrivia.sun.ui.activity.SingleFragmentActivity
import com.elrivia.sun.ui.fragment.DrugPrescriptionDetailFragment
import com.elrivia.sun.util.NumberUtils
import com.elrivia.sun.util.RichTextUtil
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.util.ToastUtils
import com.elrivia.sun.util.Utils
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.show
import com.selnotor.familyshop.FamilyChatActivity
import com.selnotor.prescription.PayDrugRecommendDrugSelectNumDialog
import com.selnotor.prescription.PrescriptionDrugRecommendDetailActivity
import com.selnotor.prescription.order.PrescriptionOrderDetailActivity
import com.selnotor.prescription.order.view.adapter.PrescriptionOrderOtherRecommendAdapter
import com.selnotor.prescription.order.vo.PrescriptionOrderInfo
import com.selnotor.prescription.order.vo.PrescriptionOrderRecommendDrugInfo

class PrescriptionOrderOtherRecommendView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Each view lookup is resolved on first access, so it only works after the inflate call in
     * init has attached the layout's children to this view.
     */
    private val clDrug by lazy { findViewById<ConstraintLayout>(R.id.clDrug)!! }
    private val ryDrug by lazy { findViewById<RecyclerView>(R.id.ryDrug)!! }
    private val tvRecommendTopTip by lazy { findViewById<TextView>(R.id.tvRecommendTopTip)!! }
    private val tvRecommendStatus by lazy { findViewById<TextView>(R.id.tvRecommendStatus)!! }
    private val tvTotalMoney by lazy { findViewById<TextView>(R.id.tvTotalMoney)!! }
    private val llTotalMoneyView by lazy { findViewById<LinearLayout>(R.id.llTotalMoneyView)!! }
    private val tvRecommendBottomTip by lazy { findViewById<TextView>(R.id.tvRecommendBottomTip)!! }
    /**
     * A single adapter instance shows the drug list; its callbacks are wired in init.
     */
    private val otherRecommendDrugAdapter: PrescriptionOrderOtherRecommendAdapter by lazy { PrescriptionOrderOtherRecommendAdapter() }
    /**
     * Called with true right after a click opens another screen, so the host can refresh the
     * prescription data; it is not called when the click does nothing.
     */
    var refreshPrescriptionCallBack: ((Boolean) -> Unit)? = null

    /**
     * Replaced on every bindData call. Its recommendDrugDetail items also hold the local choices,
     * because the selection flag and quantity are written straight into them.
     */
    private var orderInfo: PrescriptionOrderInfo? = null

    /**
     * Falls back to a new empty list when there is no order, so anything added to that list is not
     * kept.
     */
    private fun getRecommendDrugItem(): MutableList<PrescriptionOrderRecommendDrugInfo> {
        return orderInfo?.recommendDrugDetail ?: arrayListOf()
    }

    //计算被选中的药品总金额
    private fun getSelectMoney(): String {
        // The sum only counts items whose localSelected flag is set. For example, selecting price
        // "12.5" × 2 and price "5" × 1 gives 30.0. A missing price counts as 0.
        var totalMoney = 0.0
        orderInfo?.recommendDrugDetail?.forEach {
            if (it.localSelected) {
                totalMoney += (it.recommendPrice?.toDouble() ?: 0.0) * it.localTakeNum
            }
        }
        // A whole total such as 30.0 is shown as "30". Any other total goes through
        // NumberUtils.getTwoDecimals.
        return if (Utils.checkNumberIsInteger(totalMoney)) {
            totalMoney.toInt().toString()
        } else {
            NumberUtils.getTwoDecimals(totalMoney).toString()
        }
    }

    //把本地已经选过的药品数据，更新下来的数据
    private fun getSetLocalDrugInfo(
        baseDrugInfo: MutableList<PrescriptionOrderRecommendDrugInfo>?,
        drugId: Long,
    ): PrescriptionOrderRecommendDrugInfo? {
        // Returns the first item with a matching drugId. If the list is null or has no match, it
        // returns null, and the new item keeps its own values.
        return baseDrugInfo?.find { it.drugId == drugId }
    }

    init {
        // Inflating comes first because the lazy lookups used below need the children to exist.
        inflate(context, R.layout.order_view_prescription_other_recommend, this)
        orientation = VERTICAL
        ryDrug.layoutManager = LinearLayoutManager(context)
        ryDrug.adapter = otherRecommendDrugAdapter
        // No order is bound yet, so this sum is taken over no items and starts at 0.0.
        tvTotalMoney.text = "￥" + getSelectMoney()
        tvRecommendBottomTip.text = RichTextUtil.getText("COPYWRITERrecommend_drug_buy_tip", "")
        // A select toggle writes the flag into the model, recalculates the total and redraws the
        // whole list.
        otherRecommendDrugAdapter.recommendSelectCallBack = { isSelected, _, model ->
            model.localSelected = isSelected
            tvTotalMoney.text = "￥" + getSelectMoney()
            otherRecommendDrugAdapter.notifyDataSetChanged()
        }
        otherRecommendDrugAdapter.inputClickListener = { position ->
            showInputNumDialog(position, context)
        }
        tvRecommendStatus.setOnClickListener { orderRecommendClick() }
        otherRecommendDrugAdapter.itemClickListener = DrugDetailItemClickListener(context)
    }

    fun bindData(orderInfo: PrescriptionOrderInfo) {
        //  更新用户已经选过的开具数量
        val localDrugList = orderInfo.apply {}.let {
            // The lambda ignores its argument and reads the previous order. On the first bind
            // there is nothing to restore, so it yields null.
            if (this@PrescriptionOrderOtherRecommendView.orderInfo == null) {
                null
            } else {
                // Takes a snapshot of the old items before the field is overwritten on the next
                // line. Without it, the old selections would be lost.
                getRecommendDrugItem().toMutableList()
            }
        }

        this.orderInfo = orderInfo
        // For each drug that was in the earlier order, the user's selection and quantity are
        // copied onto the new item with the same drugId.
        getRecommendDrugItem().forEach { drugInfo ->
            getSetLocalDrugInfo(localDrugList, drugInfo.drugId)?.let {
                drugInfo.localSelected = it.localSelected
                drugInfo.localTakeNum = it.localTakeNum
            }
        }

        tvRecommendStatus.isVisible = true
        // The order status sets the button label, its colours and whether the total row is shown.
        // Any status not listed, including "NONE" and null, falls to else.
        when (orderInfo.recommendOrderStatus) {
            "INIT" -> {
                tvRecommendStatus.text = "继续申请开药"
                tvRecommendStatus.setTextColor(Color.WHITE)
                tvRecommendStatus.setBackgroundResource(R.drawable.mp_bg_btn_bule_blue)
                llTotalMoneyView.visibility = true.show
            }

            "UNPAY" -> {
                tvRecommendStatus.text = "去支付搭配药单"
                tvRecommendStatus.setTextColor(Color.WHITE)
                tvRecommendStatus.setBackgroundResource(R.drawable.mp_bg_btn_bule_blue)
                llTotalMoneyView.visibility = false.show
            }

            "UN_PASS" -> {
                tvRecommendStatus.text = "搭配药单审核中"
                tvRecommendStatus.setTextColor(Color.parseColor("#FD7917"))
                tvRecommendStatus.setBackgroundColor(Color.TRANSPARENT)
                llTotalMoneyView.visibility = true.show
            }


            "PAID" -> {
                tvRecommendStatus.text = "搭配药单已支付"
                tvRecommendStatus.setTextColor(Color.parseColor("#07C160"))
                // A resource of 0 clears the button background.
                tvRecommendStatus.setBackgroundResource(0)
                llTotalMoneyView.visibility = false.show
            }

            else -> {
                tvRecommendStatus.text = "立即申请开药"
                tvRecommendStatus.setTextColor(Color.WHITE)
                tvRecommendStatus.setBackgroundResource(R.drawable.mp_bg_btn_bule_blue)
                llTotalMoneyView.visibility = true.show
            }
        }

        tvRecommendTopTip.isVisible = true
        tvRecommendTopTip.text = orderInfo.recommendOrderStatusDesc ?: ""

        clDrug.isVisible = !getRecommendDrugItem().isEmpty()
        // Editing is allowed only when the status is exactly "NONE". A null status also puts the
        // list in read mode.
        otherRecommendDrugAdapter.isReadModel = !TextUtils.equals(orderInfo.recommendOrderStatus, "NONE")
        otherRecommendDrugAdapter.setNewData(getRecommendDrugItem())
        // The whole view is hidden when the order has no recommended drugs.
        visibility = getRecommendDrugItem().isNotEmpty().show

        // An amount supplied by the order is preferred over the locally computed sum.
        val allMoney = if (StringUtil.isNoEmpty(orderInfo.recommendOrderAmount)) {
            orderInfo.recommendOrderAmount
        } else {
            getSelectMoney()
        }

        tvTotalMoney.text = "￥${allMoney}"
    }


    private fun showInputNumDialog(position: Int, context: Context) {
        // Does nothing without an order or a drug list. The position indexes both this list and
        // the adapter's data, and bindData hands the adapter this same list.
        orderInfo?.recommendDrugDetail?.let {
            PayDrugRecommendDrugSelectNumDialog(context).apply {
                setDrugInfo(it[position])
                setConfirmClickListener { number ->
                    val selectNumber = when (number.isBlank()) {
                        true -> 1
                        false -> number.toInt()
                    }
                    otherRecommendDrugAdapter.getAllData()[position].localTakeNum = selectNumber.toLong()
                    tvTotalMoney.text = "￥${getSelectMoney()}"
                    otherRecommendDrugAdapter.notifyDataSetChanged()
                }
                // The dialog opens with the item's current quantity.
                setInitSelectSize(it[position].localTakeNum.toInt())
            }.show()
        }
    }

    /**
     * Opens the drug detail screen in "look" mode, built only from the drug's id.
     */
    private class DrugDetailItemClickListener(val context: Context) :
        BaseRecyclerAdapter.OnItemClickListener<PrescriptionOrderRecommendDrugInfo> {
        override fun onItemClick(
            view: View, model: PrescriptionOrderRecommendDrugInfo, position: Int,
        ) {
            // This cast requires the view to be created with an Activity context.
            val activity = context as Activity
            val prescriptions = DrugPrescriptions()
            prescriptions.setId(model.drugId)
            val args = DrugPrescriptionDetailFragment.getArgs(prescriptions)
            args.putString("inType", "look")
            activity.startActivity(SingleFragmentActivity.intentFor(activity, "药品详情", args))
        }

    }

    //选择有效药品数量
    fun checkHasSelectDrug(): Boolean {
        // A new combined order can only be submitted in status "NONE" or when no status is set.
        val isNeedAuditStatus = "NONE"
        val currentStatus = orderInfo?.recommendOrderStatus ?: ""

        // Also requires at least one drug to be selected. Without an order, the list is empty and
        // the result is false.
        return (TextUtils.equals(currentStatus, isNeedAuditStatus) || currentStatus.isEmpty())
                && getRecommendDrugItem().filter { it.localSelected }.isNotEmpty()
    }


    fun orderRecommendClick() {
        // "UN_PASS" and "PAID" do nothing. A null order or status goes to else.
        when (orderInfo?.recommendOrderStatus) {
            //立即询问医生
            "INIT" -> {
                // The chat opens only when the appointment id is positive. Otherwise the click is
                // ignored and the host is not notified.
                if ((orderInfo?.recommendAppointmentId ?: 0L) > 0) {
                    FamilyChatActivity.start(
                        context, orderInfo?.recommendAppointmentId ?: 0L, false, true
                    )
                    refreshPrescriptionCallBack?.invoke(true)
                }
            }

            "UN_PASS" -> {

            }

            "PAID" -> {}
            "UNPAY" -> {
                // Casts the context to Activity, so the same hosting rule applies here.
                PrescriptionOrderDetailActivity.startToPrescriptionOrderDetailActivity(
                    context as Activity, orderInfo?.recommendOrderId ?: 0L
                )
                refreshPrescriptionCallBack?.invoke(true)
            }

            else -> {
                // With no selected drug, nothing opens and a toast is shown instead.
                if (getRecommendDrugItem().filter { it.localSelected }.isNotEmpty()) {
                    PrescriptionDrugRecommendDetailActivity.startToPrescriptionDrugRecommendDetailActivity(
                        context, orderInfo
                    )
                    refreshPrescriptionCallBack?.invoke(true)
                } else {
                    ToastUtils.showMessage("搭配推荐药品不可为空")
                }
            }
        }
    }
}
