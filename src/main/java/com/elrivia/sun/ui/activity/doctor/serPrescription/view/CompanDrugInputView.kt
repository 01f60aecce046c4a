/*
 * Shows an editable list of prescribed drugs in a vertical LinearLayout: one row per entry in
 * dataList, then an estimated total price row. dataList holds the state, and every change to it
 * (delete, edit result, loading a list or template answers) is followed by reLoadView, which
 * clears the container, renumbers each Prescription and rebuilds all rows and the total. Adding a
 * drug passes the current list as JSON to SelectDrugActivity. Editing opens an edit screen that
 * sends the changed drug back through a Messenger to DrugResultHandler, which merges it into
 * dataList and rebuilds. jsonTextData and setConvertJsonData convert the list to and from template
 * answer items that each hold one Prescription as JSON.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.os.Messenger
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.fastjson.JSON
import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.entity.SaveTemplateJson
import com.elrivia.sun.entity.handler.PrescriptionHandler
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.ui.activity.SingleFragmentActivity
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.EditPrescriptionsFragment
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.RichTextUtil
import com.elrivia.sun.vm.TitrationList
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.medication.SelectDrugActivity
import io.ganguo.library.AppConfig2
import io.ganguo.library.util.ConvertUtils

import java.math.BigDecimal
import java.util.UUID

class CompanDrugInputView : LinearLayout {

    /**
     * Container for the drug rows and the total row; reLoadView empties and refills it, so the
     * child index of a drug row matches its index in dataList.
     */
    private var list_ly: LinearLayout? = null
    /**
     * Also cast to Activity by addDrug and editDrug, so this view must be created with an Activity
     * context.
     */
    private var mContext: Context? = null

    private var layoutView: View? = null

    private var redDotTv: TextView? = null

    private var titleTv: TextView? = null

    private var mBtnClickListener: BtnClickListener? = null

    /**
     * Public and mutable; callers that change it directly must call reLoadView afterwards, because
     * rows and delete positions are only rebuilt there.
     */
    val dataList: MutableList<Prescription> = ArrayList()

    /**
     * Forwarded unchanged to SelectDrugActivity; -1 is what is sent until a caller sets it.
     */
    var companyId = -1L

    /**
     * Builds one drug row from the formatting helpers and appends it to list_ly; only reLoadView
     * calls it, right after renumbering.
     */
    private fun addInputView(data: Prescription) {
        val mLayout = LayoutInflater.from(mContext).inflate(R.layout.item_shopscar, null, true)

        var mDrugNameTv = mLayout.findViewById<TextView>(R.id.item_shops_car_name_tv)

        var mDrugUnitTv = mLayout.findViewById<TextView>(R.id.item_shops_car_unit_tv)

        var mDrugUsageTv = mLayout.findViewById<TextView>(R.id.item_shop_car_usage_tv)

        var mDrugQuantityTv = mLayout.findViewById<TextView>(R.id.item_shop_car_quantity_tv)

        var mDrugDoseTv = mLayout.findViewById<TextView>(R.id.item_shop_car_dose_tv)

        var mDrugPriceTv = mLayout.findViewById<TextView>(R.id.tv_price)

        var remark_tv = mLayout.findViewById<TextView>(R.id.item_shops_car_remark_tv)

        var delete_iv = mLayout.findViewById<TextView>(R.id.item_shop_car_del_tv)

        var item_shop_car_edit_button = mLayout.findViewById<TextView>(R.id.item_shop_car_edit_button)

        val item_shop_car_name_old_button = mLayout.findViewById<TextView>(R.id.item_shop_car_name_old_button)

        val item_shop_car_ban_button = mLayout.findViewById<TextView>(R.id.item_shop_car_ban_button)

        mDrugNameTv.text = data.number_index.toString() + "." + getDrugName(data)

        mDrugUnitTv.text = getUnit2(data)
        mDrugUsageTv.text = "用法: " + getLabel2(data)
        mDrugQuantityTv.text = "X " + getTakeMedicineDays(data)
        mDrugDoseTv.text = getStringDoseUnitsNumber(data)
        mDrugPriceTv.text = getStringDosePrice(data)

        remark_tv.text = "备注: " + getRemarkLabel(data)

        // Read before this row is added, so it is this drug's zero-based index; for the third drug
        // the container already holds two rows and the value is 2.
        var postion = list_ly!!.childCount
        var tagId: String = UUID.randomUUID().toString() //使用uuid作为tag标签
        mLayout.tag = tagId

        // The delete handler reads the index from the view tag and removes that entry from
        // dataList; the rebuild that follows gives every remaining row a fresh index.
        delete_iv.tag = postion //删除标签

        item_shop_car_edit_button.tag = tagId

        delete_iv.setOnClickListener(DotOnclickListener.getDotOnclickListener { v ->
            val postion2 = v.tag as Int
            dataList.removeAt(postion2)
            reLoadView()
        })

        // The captured index lets DrugResultHandler overwrite this exact entry if the edited drug
        // comes back with an id that matches nothing in the list.
        item_shop_car_edit_button.setOnClickListener(DotOnclickListener.getDotOnclickListener { v -> editDrug(data, postion) })

        item_shop_car_name_old_button.setOnClickListener(DotOnclickListener.getDotOnclickListener { v -> PrescriptionHandler.showOldDrugName(context, data) })


        //老药名快捷入口入口
        if (PrescriptionHandler.hasOldDrugName(data)) {
            item_shop_car_name_old_button.visibility = View.VISIBLE
        } else {
            item_shop_car_name_old_button.visibility = View.GONE
        }

        if (PrescriptionHandler.isBan(data)) {
            item_shop_car_ban_button.visibility = View.VISIBLE
        } else {
            item_shop_car_ban_button.visibility = View.GONE
        }

        //是否改变备注可视，不带长按事件
        if (!TextUtils.isEmpty(getRemarkLabel(data))) {
            remark_tv.visibility = View.VISIBLE
        } else {
            remark_tv.visibility = View.GONE
        }

        // Visibility comes straight from PrescriptionHandler rather than from whether the days
        // text is empty.
        mDrugQuantityTv.visibility = PrescriptionHandler.visibleTakeMedicineDays(data)

        list_ly!!.addView(mLayout)
    }


    //添加底部总价显示
    private fun addTotalPriceView() {
        val mLayout = LayoutInflater.from(mContext).inflate(R.layout.item_shop_car_total, null, true)
        val sumNameTv = mLayout.findViewById<TextView>(R.id.tv_value)
        val mPriceList = java.util.ArrayList<Prescription>()
        for (i in dataList.indices) {
            if (dataList[i].price > 0 && !com.google.common.base.Strings.isNullOrEmpty(dataList[i].dose_units_num)) {
                mPriceList.add(dataList[i])
            }
        }

        if (mPriceList.isEmpty()) {
            return
        }

        var sumPrice = 0
        for (i in mPriceList.indices) {
            if (!com.google.common.base.Strings.isNullOrEmpty(mPriceList[i].dose_units_num)) {
                // Each price is converted to whole cents through its string form and BigDecimal,
                // dropping any fraction of a cent: 12.5 becomes 1250 and 3.456 becomes 345.
                sumPrice += BigDecimal("" + mPriceList[i].price).multiply(BigDecimal(100)).toFloat().toInt()
            }

        }

        // Back to yuan for display; a whole amount loses its decimals, so 2000 cents shows as 20
        // and 1595 cents as 15.95.
        var toFloat: Float = sumPrice / 100F
        sumNameTv.text = "以上药品总价预估" + (if (toFloat.toInt().toFloat() == toFloat) toFloat.toInt() else toFloat) + '元'

        list_ly!!.addView(mLayout)
    }


    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        mContext = context
        val mInflater = LayoutInflater.from(context)
        // Inflated without a parent and then added to this layout with full width and wrapped
        // height.
        layoutView = mInflater.inflate(R.layout.view_drug_input, null, true)
        list_ly = layoutView?.findViewById(R.id.ll_prescription)
        titleTv = layoutView?.findViewById<TextView>(R.id.tv_prescription)
        redDotTv = layoutView?.findViewById<TextView>(R.id.red_dot_tv)
        var content_text_tv = layoutView?.findViewById<TextView>(R.id.content_text_tv)

        // The reminder text is read from app config by key and rendered as rich text.
        content_text_tv?.text = RichTextUtil.parse(AppConfig2.getString("COPYWRITERdoctor_record_prescription_remind"))

        var menu_title_more_tv = layoutView?.findViewById<TextView>(R.id.menu_title_more_tv)
        menu_title_more_tv?.text = "+添加药品"
        menu_title_more_tv?.visibility = View.VISIBLE
        // The debounced listener ignores rapid repeat taps, so one tap opens one selection screen.
        menu_title_more_tv?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                toAddDrug()
            }
        }))

        var addParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        this.addView(layoutView, addParams)
    }


    private fun toAddDrug() {
        addDrug()
    }


    /**
     * Opens the drug picker and sends the current list as JSON, or an empty string when the list
     * is empty, with fixed zero ids and companion flags.
     */
    fun addDrug() {
        var activity = mContext as Activity
        val drugData = if (dataList.size > 0) JSON.toJSONString(dataList) else ""

        var toActivy = Intent(activity, SelectDrugActivity::class.java)
        // The hash code of the launching activity is passed under evHashCode.
        toActivy.putExtra("evHashCode", activity.hashCode())
        toActivy.putExtra("appointment_id", 0)
        toActivy.putExtra("record_id", 0)
        toActivy.putExtra("inType", "FillToAddDrug")
        toActivy.putExtra("drugData", drugData)
        toActivy.putExtra("isCompanDrug", true)
        toActivy.putExtra("isCompanTemp", true)
        toActivy.putExtra("companyId", companyId)

        // Started without a request code; this method does not read any result back from the
        // picker.
        activity.startActivity(toActivy)
    }


    // 编辑药品
    fun editDrug(prescription: Prescription, postion: Int): Unit {
        val args = EditPrescriptionsFragment.getArgs(prescription,
                "DOCTOR_PRESCRIPTION",
                0L, 0L,
                false,
                "28",
                java.util.ArrayList<Prescription>(),
                "PHONE")
        val intent = SingleFragmentActivity.intentFor(mContext, "添加/编辑用药", args)
        // The Handler is built on the thread calling editDrug, which is the main thread when the
        // row's edit button is tapped, so handleMessage runs there and can rebuild views.
        intent.putExtra("HANDLER", Messenger(Handler(DrugResultHandler(this, dataList, postion))))
        intent.putExtra("isCompanDrug", true)
        intent.putExtra("isCompanTemp", true)
        (mContext as Activity).startActivityForResult(intent, 1111)
    }

    //编辑药品后，会走到这个地方来
    private class DrugResultHandler(private val drugView: CompanDrugInputView,
                                    private val data: MutableList<Prescription>,
                                    private val postion: Int) : Handler.Callback {

        override fun handleMessage(msg: Message): Boolean {
            when (msg.what) {
                // Only messages with what equal to 1 are handled; the drug arrives as JSON under
                // the key DATA.
                1 -> try {
                    val prescription = JSON.parseObject(msg.data.getString("DATA"),
                            Prescription::class.java)
                    var isNew = false
                    val dataCount = data.size
                    if (dataCount > 0) {
                        for (i in 0..dataCount - 1) {
                            // Every entry with an equal id is replaced, and the flag is set so the
                            // index fallback below is skipped.
                            if (data[i] != null && prescription.id == data[i].id) {
                                data[i] = prescription
                                isNew = true
                            }
                        }
                    }

                    //是否是新药
                    if (!isNew) {
                        //新药,就往后面加
                        if (postion == -1) {
                            data.add(prescription)
                        } else {
                            data[postion] = prescription
                        }

                    }
                    drugView.reLoadView()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                else -> {
                }
            }

            // Returning false tells the Handler that the message was not fully consumed here.
            return false
        }
    }


    //新增首次和编辑药品后，重新加载视图
    fun reLoadView() {
        if (list_ly != null) {
            list_ly!!.removeAllViews()
        }

        var mIndex = 1 //用于序号重排
        for (data in dataList) {
            // This writes into the Prescription objects themselves, which are the same objects
            // passed to setPrescriptionList.
            data.number_index = mIndex //序号重排
            mIndex++
            addInputView(data)
        }

        addTotalPriceView()
    }


    fun setOnBtnClickListener(onBtnClickListener: BtnClickListener?) {
        this.mBtnClickListener = onBtnClickListener
    }

    /**
     * Declares no methods; setOnBtnClickListener only stores an instance of it.
     */
    interface BtnClickListener {

    }

    //取得JSON格式数据
    val jsonTextData: List<SaveTemplateJson.Child>
        get() {
            val json = SaveTemplateJson()
            val childList = arrayListOf<SaveTemplateJson.Child>()
            for (data in dataList) {
                val child = json.Child()
                val contentValue = JSON.toJSONString(data)
                child.setAnswer_content(contentValue)
                childList.add(child)
            }

            return childList
        }

    //装载成药品列表
    fun setPrescriptionList(list: List<Prescription>) {
        dataList.clear()
        if (!list.isEmpty()) {
            dataList.addAll(list)
        }
        reLoadView()
    }

    //解析模板数据，装载药品列表
    fun setConvertJsonData(list: List<AnswerList>) {
        // Cleared first, so the old list is discarded even if parsing fails.
        dataList.clear()
        val drugList = arrayListOf<Prescription>()

        // A single try wraps the whole loop: if one answer fails to parse, the drugs parsed before
        // it are kept and the rest are skipped.
        try {
            for (child in list) {
                val data = JSON.parseObject(child.getAnswer_content(), Prescription::class.java)
                drugList.add(data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (drugList.size > 0) {
            dataList.addAll(drugList)
        }

        reLoadView()
    }

    //公共方法部分
    fun getDrugName(data: Prescription): String? {
        var mString: String? = ""
        mString = data.drug_name
        if (data.scientific_name != null && data.scientific_name != "") {
            mString = mString + "(" + data.scientific_name + ")"
        }
        return mString
    }

    /**
     * Returns an empty string for a null or empty remark, which addInputView relies on to hide the
     * remark line.
     */
    fun getRemarkLabel(data: Prescription): String? {
        val sb = StringBuilder()
        if (data.remark != null && data.remark != "") {
            sb.append(data.remark)
        }
        return sb.toString()
    }

    /**
     * Adds the 天 suffix only when days is non-empty, so "7" gives "7天" and an empty value gives
     * "".
     */
    fun getTakeMedicineDays(data: Prescription): String {
        val days = data.take_medicine_days

        return if (com.google.common.base.Strings.isNullOrEmpty(days)) "" else days + "天"
    }

    /**
     * Builds the usage text; any exception is logged and the label stays empty.
     */
    fun getLabel2(data: Prescription): String? {
        var label = ""
        try {
            val result = StringBuilder()
            if (data.titration == null || data.titration.size == 0) {
                // 每天 is left out as the default frequency; any other frequency is written followed
                // by a | separator.
                if (!TextUtils.isEmpty(data.frequency) && ("每天" != data.frequency)) {
                    result.append(data.frequency)
                    result.append("|")
                }


                if ("TIMES" == data.frequency_type) {
                    val necessary = PrescriptionHandler.getNecessary(data)
                    result.append(necessary)


                } else {
                    // Each dose that parses as a number above zero is written as its key, amount
                    // and drug unit, followed by a comma. Entries that do not parse are printed
                    // and skipped.
                    val numbers = PrescriptionHandler.numbers(data)
                    if (numbers != null) {
                        for (i in 0..numbers.size - 1) {
                            val num = numbers[i]
                            if (num != null && num != "") {
                                try {
                                    if (java.lang.Double.parseDouble(num) > 0) {
                                        result.append(PrescriptionHandler.keys[i])
                                        result.append(num)
                                        result.append(data.drug_unit)
                                        result.append(",")
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            }
                        }
                        // Removes the last character, which is the trailing comma, or the | after
                        // the frequency when no dose was written, so a frequency with no doses
                        // shows alone.
                        if (!TextUtils.isEmpty(result)) {
                            result.deleteCharAt(result.length - 1)
                        }
                    }
                }

            } else if (data.titration.size > 0) {
                val titration = data.titration
                val frequency = TitrationList.formatSelectedItemTextToServiceTitrationFrequencyValueString(data.frequency)
                // Index of the last titration step; each earlier step ends one day before the next
                // one starts.
                val size = titration.size - 1
                if (size > 0) {
                    for (i in 0..size - 1) {
                        try {
                            val take_medicine_days = ConvertUtils.toLong(titration[i + 1].take_medicine_days)
                            // With step start days 1 and 8, the first step's range is written as
                            // 1-7.
                            result.append(titration[i].take_medicine_days + "-" + (take_medicine_days - 1))
                            result.append(frequency + ",")
                            val numbersList = PrescriptionHandler.titrationNumbers(titration[i])
                            if (numbersList != null) {
                                for (j in 0..numbersList.size - 1) {
                                    if (!TextUtils.isEmpty(numbersList[j])) {
                                        result.append(PrescriptionHandler.keys[j])
                                        result.append(numbersList[j])
                                        result.append(data.drug_unit)
                                        result.append(",")
                                    }
                                }
                                result.deleteCharAt(result.length - 1)
                            }
                            result.append("\n")
                        } catch (e: Exception) {
                            // A failing step is logged and the loop moves on, so the text may hold
                            // only the steps written before the error.
                            KLog.e(e)
                        }

                    }
                }
                // The last step runs up to the total number of days, so with a last start of 8 and
                // take_medicine_days 14 it reads 8-14.
                result.append(titration[size].take_medicine_days + "-" + ConvertUtils.toLong(data.take_medicine_days))
                result.append(frequency + ",")
                val numbersList = PrescriptionHandler.titrationNumbers(titration[size])
                if (numbersList != null) {
                    for (j in 0..numbersList.size - 1) {
                        if (!TextUtils.isEmpty(numbersList[j])) {
                            result.append(PrescriptionHandler.keys[j])
                            result.append(numbersList[j])
                            result.append(data.drug_unit)
                            result.append(",")
                        }
                    }
                    // Removes the trailing comma after the last dose, or after the frequency when
                    // every dose is empty.
                    result.deleteCharAt(result.length - 1)
                }

            }
            // 口服 is left out as the default route; any other usage is appended after a |
            // separator.
            if (!TextUtils.isEmpty(data.usage) && ("口服" != data.usage)) {
                result.append("|" + data.usage)
            }

            if ("null" != result.toString()) {
                label = result.toString()
            }
        } catch (e: Exception) {
            KLog.e(e)
        }

        return label
    }


    /**
     * Builds the spec text: a spec other than -1 is used as it is. Otherwise the specification is
     * used, except for mass units (毫克, 克, 微克) where the result is empty.
     */
    fun getUnit2(data: Prescription): String? {
        var unit = PrescriptionHandler.getChineseUnit(data.units) //取中文单位
        if (!TextUtils.isEmpty(data.spec) && data.spec != "-1") {
            //单位取 spec
            return data.spec
        } else if (!TextUtils.isEmpty(data.specification)
                && data.drug_unit != "毫克"
                && data.drug_unit != "克"
                && data.drug_unit != "微克") {
            // A specification of -1 shows 1s to doctors and nothing to other users.
            if (data.specification == "-1") {
                return if (UserSession.isDoctor()) "1s" else ""
            }
            return if (!TextUtils.isEmpty(unit)) {
                // With specification "10", Chinese unit U and drug_unit D the result is "10U/D";
                // if no Chinese unit is found the text is empty.
                data.specification + unit + "/" + data.drug_unit
            } else ""
        } else {
            return ""
        }
    }

    /**
     * The price hint is shown only to doctors, and only for drugs that are not imported or flagged
     * as medication and that have a quantity and a price above zero.
     */
    fun getStringDosePrice(data: Prescription): String? {
        if (UserSession.isDoctor()) {
            if (data.isIs_import) {
                return ""
            } else {
                val price = data.price //单价
                if (data.medication) {
                    return ""
                } else {
                    if (!com.google.common.base.Strings.isNullOrEmpty(data.dose_units_num) && price > 0) {
                        val mPrice = price.toInt()
                        // A whole price is shown without decimals, so 30.0 gives （预估30元）. A
                        // discount_amount above zero switches to the 优惠后 wording formatted by
                        // ConvertUtils.toPretty.
                        return if (mPrice.toFloat() == price) {
                            //整型
                            if (data.discount_amount > 0) {
                                "（优惠后预估" + ConvertUtils.toPretty(mPrice) + "元）"
                            } else {
                                "（预估" + mPrice + "元）"
                            }
                        } else {
                            if (data.discount_amount > 0) {
                                "（优惠后预估" + ConvertUtils.toPretty(price) + "元）"
                            } else {
                                "（预估" + price + "元）"
                            }
                        }
                    }
                }
            }
        }
        return ""
    }

    /**
     * Shows the quantity, or -- when dose_units_num is null or empty.
     */
    fun getStringDoseUnitsNumber(data: Prescription): String? {
        val count = data.dose_units_num
        return if (!com.google.common.base.Strings.isNullOrEmpty(count)) {
            "数量：" + count
        } else {
            "数量：--"
        }
    }

    /**
     * True when no drug is in the list.
     */
    val isEmpty: Boolean
        get() = dataList.size <= 0

    /**
     * True when the list holds at least one drug.
     */
    val isEmptyData: Boolean
        get() = dataList.size > 0

    //显示红点
    fun openRedDot() {
        if (redDotTv != null) {
            redDotTv?.visibility = View.VISIBLE
        }
    }

    //设置标题
    fun setTitle(title: String) {
        if (titleTv != null) {
            titleTv?.text = title
        }
    }
}
