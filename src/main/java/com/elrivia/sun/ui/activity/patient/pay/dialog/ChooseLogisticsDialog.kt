package com.elrivia.sun.ui.activity.patient.pay.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.base.isEmptyString
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity
import com.elrivia.sun.ui.activity.patient.pay.dialog.adapter.ChooseLogisticsCompanyAdapter
import com.elrivia.sun.ui.activity.patient.pay.dialog.adapter.ChooseLogisticsMethodAdapter
import com.elrivia.sun.ui.activity.patient.pay.dialog.entity.LogisticsCompany
import com.elrivia.sun.ui.activity.patient.pay.dialog.entity.LogisticsMethod
import com.elrivia.sun.ui.activity.patient.pay.dialog.view.ChooseLogisticsItemView
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.show
import com.selnotor.common.util.showToast
import com.selnotor.prescription.order.vo.PrescriptionOrderLogisticsInfo

private typealias ChangeRefresh = (ChooseLogisticsDialog, company: String?, method: String?, isShowRecipients: Boolean) -> Unit

/**
 * currentCompany is keyed by logistics type and currentMethodMap by company key. A company chosen
 * for one type is not reused for another.
 */
class ChooseLogisticsDialog constructor(var mContext: Context) : BaseFragmentDialog() {

    var finishCreate: ((ChooseLogisticsDialog) -> Unit)? = null

    var affirm: ((company: LogisticsCompany, method: LogisticsMethod, way: String, isDelayControl: Boolean?) -> Unit)? = null

    var addAddresUnit: (() -> Unit)? = null

    /**
     * This is shown as the amount on the "NowDelivery" holiday option.
     */
    var holidayPostage: Double = 0.0     // 节日邮费

    private val companyAdapter by lazy { ChooseLogisticsCompanyAdapter() }

    private val methodAdapter by lazy { ChooseLogisticsMethodAdapter() }

    private val specialCaseAdapter by lazy { ChooseLogisticsMethodAdapter() }

    private var changeRefresh: ChangeRefresh? = null

    private var btnAffirmTypeLogistics: Button? = null

    private var btnAffirmTypeSelfTake: Button? = null

    private var btnAffirmTypeDeliveryCash: Button? = null

    private var btnLeftAffirm: Button? = null

    private var btnRightAffirm: Button? = null

    private var llLogisticsInfo: LinearLayout? = null

    private var llRecipientsInfo: LinearLayout? = null

    private var tvLogisticsInfoTip: TextView? = null

    private var tvHelperTip: TextView? = null

    var orderIsHaveAddress: Boolean = true          // 是否有收件人地址

    var orderLogisticsType: String = ORDER_LOGISTICS_KEY_SEND             // 物流方式

    var orderLogisticsSelfPickAddr: PrescriptionOrderLogisticsInfo? = null     // 自提地址

    var showDelayDeliveryTip: Boolean = false                              // 节日配送控制提示，如果为true 则显示出来，否则不显示

    /**
     * This sets the initial holiday option. refreshData selects "DelayDelivery" when true and
     * "NowDelivery" when false.
     */
    var delayDelivery: Boolean = true                                       // true 选择延迟配送，否则相反

    // 显示节日配送时返回是否延迟发货，否则返回 null
    private fun analysisDelayDeliveryControl(): Boolean? {
        var isControl: Boolean? = null
        if (showDelayDeliveryTip) {
            isControl = true
            // With the tip shown but nothing selected, the result is true (delay). Only a selected
            // "NowDelivery" gives false, and any other selected key gives true. With the tip
            // hidden the result is null.
            var method = currentSpecialCase.firstOrNull { it.selected } ?: return true
            isControl = !("NowDelivery" == method.key)
        }
        return isControl
    }

    companion object {
        const val ORDER_LOGISTICS_KEY_DELIVERY_CASH = "ORDER_LOGISTICS_KEY_DELIVERY_CASH" // 货到付款

        const val ORDER_LOGISTICS_KEY_SELF_PICK = "ORDER_LOGISTICS_KEY_SELF_PICK" // 配送 自提

        const val ORDER_LOGISTICS_KEY_SEND = "ORDER_LOGISTICS_KEY_SEND" // 配送
    }

    private val logisticsItems = mutableListOf<LogisticsCompany>()

    // 当前选中物流公司
    var currentCompany: HashMap<String, LogisticsCompany> = hashMapOf()

    // 当前选中的物流配送方式
    var currentMethodMap: MutableMap<String, LogisticsMethod> = linkedMapOf()

    // 当前选中的特殊功能
    var currentSpecialCase: ArrayList<LogisticsMethod> = arrayListOf()

    private fun refreshData() {
        // An empty list returns early and leaves the adapters showing whatever they had before.
        if (logisticsItems.isEmpty()) return

        companyAdapter.setNewData(logisticsItems)
        currentCompany?.get(orderLogisticsType)?.let {
            methodAdapter.setNewData(it.method_list)
        }
        // With no company chosen for the current type, the first company's methods are listed, but
        // that company is not marked selected.
        if (currentCompany?.get(orderLogisticsType) == null && logisticsItems.size > 0) {
            val method = logisticsItems[0].method_list
            methodAdapter.setNewData(method)
        }


        // The holiday options are rebuilt on every refresh, so the selection starts again from
        // delayDelivery. Exactly one of the two is selected, and only "NowDelivery" carries
        // holidayPostage.
        currentSpecialCase.clear()
        currentSpecialCase.add(LogisticsMethod(key = "NowDelivery", title = "正常发货", meal_money = holidayPostage, selected = !delayDelivery))
        currentSpecialCase.add(LogisticsMethod(key = "DelayDelivery", title = "节后发货", selected = delayDelivery, showDelayTip = true))
        specialCaseAdapter.setNewData(currentSpecialCase)

    }

    /**
     * The tip is hidden and the label reset first. Only the send branch without an address shows
     * them again.
     */
    private fun refreshLogisticsType() {
        tvLogisticsInfoTip?.visibility = false.show
        btnRightAffirm?.text = "确定"
        when {
            ORDER_LOGISTICS_KEY_SELF_PICK == orderLogisticsType -> {
                btnAffirmTypeLogistics?.isSelected = false
                btnAffirmTypeSelfTake?.isSelected = true
                btnAffirmTypeDeliveryCash?.isSelected = false
                btnLeftAffirm?.visibility = true.show
                btnRightAffirm?.text = "确定自提"
            }
            ORDER_LOGISTICS_KEY_DELIVERY_CASH == orderLogisticsType -> {
                btnAffirmTypeLogistics?.isSelected = false
                btnAffirmTypeSelfTake?.isSelected = false
                btnAffirmTypeDeliveryCash?.isSelected = true
                btnLeftAffirm?.visibility = false.show
                btnRightAffirm?.text = "确定"
            }
            else -> {
                btnAffirmTypeLogistics?.isSelected = true
                btnAffirmTypeSelfTake?.isSelected = false
                btnAffirmTypeDeliveryCash?.isSelected = false
                btnLeftAffirm?.visibility = false.show
                if (!orderIsHaveAddress) {
                    tvLogisticsInfoTip?.visibility = true.show
                    btnRightAffirm?.text = "点击添加收件人信息"
                }

            }
        }
        // A null button compares as != false, so before the views are found isShow is true.
        // Recipient info and the helper tip show only in self-pick mode.
        val isShow = btnAffirmTypeLogistics?.isSelected != false || btnAffirmTypeDeliveryCash?.isSelected != false
        llLogisticsInfo?.visibility = (isShow && orderIsHaveAddress).show
        llRecipientsInfo?.visibility = (!isShow).show
        tvHelperTip?.visibility = (!isShow).show
    }

    /**
     * 注入物流数据
     */
    fun bindLogistics(bindData: List<LogisticsCompany>?, bindCompanyKey: String? = null, bindMethodKey: String? = null, orderLogisticsType: String? = null) {
        // A null list keeps the previous items and selections untouched.
        bindData?.let { data ->
            logisticsItems.clear()
            logisticsItems.addAll(data)
            if (orderLogisticsType != null) {
                if (bindCompanyKey != null) {
                    logisticsItems.firstOrNull { it.key == bindCompanyKey }?.let {
                        it.selected = true
                        currentCompany?.set(orderLogisticsType, it)
                    }
                }
                // A single company is auto-selected only if the key lookup above found nothing for
                // this type.
                if (currentCompany?.get(orderLogisticsType) == null && logisticsItems.size == 1) {
                    logisticsItems.firstOrNull()?.let {
                        it.selected = true
                        currentCompany?.set(orderLogisticsType, it)
                    }
                }

                // methodBound turns true as soon as a company is bound for this type and a method
                // key was passed, even when no method matches that key. In that case the
                // first-method default below is skipped and no method is stored for the company.
                var methodBound = false
                if (bindMethodKey != null) { // 传递过来的method 的情况
                    // 根据可选物流公司，这里匹配，设置默认值
                    currentCompany?.get(orderLogisticsType)?.let { company ->
                        val method = if (!company.method_list.isNullOrEmpty()) {
                            company.method_list.firstOrNull {
                                it.key == bindMethodKey
                            }?.apply {
                                this.selected = true   // 默认显示传递过来的 下标数据
                            }
                        } else null
                        method?.let {
                            currentMethodMap?.put(company.key, method)
                        }
                        methodBound = true
                    }
                }

                if (!methodBound) {
                    currentCompany?.get(orderLogisticsType)?.let { company ->
                        if (!company.method_list.isNullOrEmpty()) {
                            company.method_list.firstOrNull()?.let { method ->
                                method.selected = true // 默认为第一个
                                currentMethodMap?.put(company.key, method)
                            }
                        }
                    }
                }
            }

            refreshData()
        }
    }


    override fun buildContentLayout(parent: FrameLayout) {
        val contentView = View.inflate(parent.context, R.layout.dialog_choose_logistics, parent)

        btnAffirmTypeLogistics = contentView.findViewById(R.id.btn_affirm_type_logistics)
        btnAffirmTypeSelfTake = contentView.findViewById(R.id.btn_affirm_type_self_take)
        btnAffirmTypeDeliveryCash = contentView.findViewById(R.id.btn_affirm_type_delivery_cash)
        llLogisticsInfo = contentView.findViewById(R.id.ll_logistics_info)
        llRecipientsInfo = contentView.findViewById(R.id.ll_recipients_info)
        tvHelperTip = contentView.findViewById(R.id.tv_helper_tip)
        btnLeftAffirm = contentView.findViewById(R.id.btnLeftAffirm)
        btnRightAffirm = contentView.findViewById(R.id.btnRightAffirm)
        tvLogisticsInfoTip = contentView.findViewById(R.id.tv_logistics_info_tip)


        // This runs only after every view above is found, because it writes to them through
        // nullable fields.
        refreshLogisticsType()

        val bindCompany = contentView.findViewById<ChooseLogisticsItemView>(R.id.ll_bind_company)
        bindCompany.bindTitle("物流公司")
        bindCompany.bindAdapter(companyAdapter)
        bindCompany.refresh()

        val bindMethod = contentView.findViewById<ChooseLogisticsItemView>(R.id.ll_bind_method)
        bindMethod.bindTitle("配送方式")
        bindMethod.bindAdapter(methodAdapter)
        bindMethod.refresh()

        val bindSpecialCase = contentView.findViewById<ChooseLogisticsItemView>(R.id.ll_bind_special_case)
        bindSpecialCase.bindTitle("节日配送")
        bindSpecialCase.bindAdapter(specialCaseAdapter)
        bindSpecialCase.refresh()
        // Visibility is read once at build time, so showDelayDeliveryTip must be set before the
        // content is built.
        bindSpecialCase.isVisible = showDelayDeliveryTip


        val tvSelfTakeName = contentView.findViewById<TextView>(R.id.tv_self_take_name)
        // The self-pick address is copied into the views once. Changing orderLogisticsSelfPickAddr
        // later does not update them.
        tvSelfTakeName.text = orderLogisticsSelfPickAddr?.consigneeContact ?: ""
        val tvSelfTakePhone = contentView.findViewById<TextView>(R.id.tv_self_take_phone)
        tvSelfTakePhone.text = orderLogisticsSelfPickAddr?.consigneeMobile ?: ""
        val tvSelfTakeTime = contentView.findViewById<TextView>(R.id.tv_self_take_time)
        tvSelfTakeTime.text = orderLogisticsSelfPickAddr?.consigneeTime ?: ""
        val tvSelfTakeAddr = contentView.findViewById<TextView>(R.id.tv_self_take_addr)
        tvSelfTakeAddr.text = orderLogisticsSelfPickAddr?.consigneeAddress ?: ""

        contentView.findViewById<ChooseLogisticsItemView>(R.id.ll_bind_company).setOnItemClick {
            // Selection lives on the shared items themselves. Clicking the already selected
            // company flips it off here and back on below, so it stays selected. Clicking another
            // company leaves one selected.
            currentCompany[orderLogisticsType]?.apply {
                selected = !selected
            }
            currentCompany[orderLogisticsType] = it
            it.selected = !it.selected

            methodAdapter.setNewData(it.method_list)

            companyAdapter.notifyDataSetChanged()
        }

        contentView.findViewById<ChooseLogisticsItemView>(R.id.ll_bind_method).setOnItemClick { method ->
            currentCompany[orderLogisticsType]?.let {
                // The stored method is keyed by company key, not by logistics type. Re-clicking
                // the same method flips it twice and leaves it selected.
                currentMethodMap[it.key]?.apply {
                    selected = !selected
                }
                method.selected = !method.selected
                currentMethodMap.put(it.key, method)

            }
            methodAdapter.notifyDataSetChanged()
        }

        contentView.findViewById<ChooseLogisticsItemView>(R.id.ll_bind_special_case).setOnItemClick { method ->
            currentSpecialCase.forEach { it.selected = false } // 单选
            method.selected = true
            specialCaseAdapter.notifyDataSetChanged()
        }

        contentView.findViewById<View>(R.id.vClose).run {
            setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    dismiss()
                }
            }))
        }

        contentView.findViewById<View>(R.id.btnLeftAffirm).run {
            setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    startActivity(MedicineStoreActivity.intentForCustomerService(this@ChooseLogisticsDialog.context))
                    dismiss()
                }
            }))
        }

        contentView.findViewById<View>(R.id.btnRightAffirm).run {
            setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    if (ORDER_LOGISTICS_KEY_SELF_PICK == orderLogisticsType) {
                        // Self pickup needs no company or method, so empty entities are sent with
                        // way "SELF_PICKUP".
                        affirm?.invoke(LogisticsCompany(), LogisticsMethod(), "SELF_PICKUP", analysisDelayDeliveryControl())
                        dismiss()
                    } else if (!orderIsHaveAddress) {
                        addAddresUnit?.invoke()
                        dismiss()
                    } else {

                        if (currentCompany?.isEmptyString() == false) {
                            currentCompany[orderLogisticsType]?.let { company ->
                                val method = currentMethodMap[company.key]
                                if (method.isEmptyString()) {
                                    showToast("请选择物流方法")
                                } else {
                                    // Cash on delivery maps to "AFTER_MAIL", and every other
                                    // non-self-pick type maps to "ONLINE".
                                    affirm?.invoke(company, method!!, if (ORDER_LOGISTICS_KEY_DELIVERY_CASH == orderLogisticsType) "AFTER_MAIL" else "ONLINE", analysisDelayDeliveryControl())
                                    dismiss()
                                }
                            }
                        }
                    }
                }
            }))
        }


        btnAffirmTypeLogistics?.run {
            setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    orderLogisticsType = ORDER_LOGISTICS_KEY_SEND
                    val currentCompany = currentCompany[orderLogisticsType]
                    // A company is reported only while it is still flagged selected. Otherwise the
                    // key is null and the method key is taken from that company's selected method,
                    // if any.
                    val bindCompanyKey = if (currentCompany?.selected == true) currentCompany?.key else null
                    val method = currentCompany?.method_list?.firstOrNull { it.selected }
                    // The last argument is false here and true for cash on delivery. Self pick
                    // never calls changeRefresh.
                    changeRefresh?.invoke(this@ChooseLogisticsDialog, bindCompanyKey, method?.key, false)
                    refreshLogisticsType()
                }
            }))
        }

        btnAffirmTypeSelfTake?.run {
            setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    orderLogisticsType = ORDER_LOGISTICS_KEY_SELF_PICK
                    refreshLogisticsType()
                }
            }))
        }

        btnAffirmTypeDeliveryCash?.run {
            setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    orderLogisticsType = ORDER_LOGISTICS_KEY_DELIVERY_CASH
                    val currentCompany = currentCompany[orderLogisticsType]
                    val bindCompanyKey = if (currentCompany?.selected == true) currentCompany?.key else null
                    val method = currentCompany?.method_list?.firstOrNull { it.selected }
                    changeRefresh?.invoke(this@ChooseLogisticsDialog, bindCompanyKey, method?.key, true)
                    refreshLogisticsType()
                }
            }))
        }

        // This is called last, so the callback sees all views and listeners in place.
        finishCreate?.invoke(this@ChooseLogisticsDialog)

    }

    override fun changeWindowType(): Boolean {
        return false
    }

    override fun configParam(dialog2: Dialog?) {
        dialog2?.window?.apply {
        }
    }

    fun showDialog(bindData: List<LogisticsCompany>?, bindCompanyKey: String?, bindMethodKey: String?, fm: FragmentManager, changeRefresh: ChangeRefresh?) {
        super.show(fm)
        this.changeRefresh = changeRefresh
        // The dialog's own orderLogisticsType is passed through, so set orderLogisticsType before
        // calling showDialog. Otherwise the company and method are bound under the default send
        // type.
        bindLogistics(bindData, bindCompanyKey, bindMethodKey, orderLogisticsType)
    }

    fun setBtnAffirmTypeDeliveryCashShow(show: Boolean) {
        btnAffirmTypeDeliveryCash?.visibility = if (show) View.VISIBLE else View.GONE
    }
}
