/*
 * Shows an editable list of prescription entries inside a LinearLayout and builds each row's
 * display text from a Prescription. Adding or editing starts a SingleFragmentActivity hosting
 * EditPrescriptionsFragment through startActivityForResult, passing the shared dataList and a
 * Messenger whose Handler runs PrescriptionResultHandler. That callback merges the returned
 * prescription into dataList and calls reLoadView, which rebuilds every row from the list in
 * order. The list can also be filled from AnswerList JSON with setConvertJsonData and written out
 * as SaveTemplateJson children with getJsonTextData; the hosting context must be an Activity for
 * add and edit to work.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.view

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.os.Messenger
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.entity.SaveTemplateJson
import com.elrivia.sun.entity.handler.PrescriptionHandler
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.immutables.Titration
import com.elrivia.sun.ui.activity.SingleFragmentActivity
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.EditPrescriptionsFragment
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.RichTextUtil
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.vm.TitrationList
import com.google.common.base.Strings
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.log.ZyLog
import io.ganguo.library.AppConfig2
import io.ganguo.library.util.ConvertUtils
import java.util.ArrayList
import java.util.UUID

class DrugInputView: LinearLayout {
    private var layoutView: View? = null
    private var list_ly: LinearLayout? = null
    private var titleTv: TextView? = null

    private var mContext: Context? = null
    private var mBtnClickListener: OnBtnClickListener? = null
    /**
     * The one list the rows are built from: the result handler, the delete buttons and
     * setConvertJsonData all change it, and every row is rebuilt from it in list order, so its
     * order sets the numbers shown.
     */
    private val dataList = ArrayList<Prescription>()

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        mContext = context
        val inflater = LayoutInflater.from(context)
        // With a null root the attach flag has no effect; the inflated view is added below with
        // match-parent width and wrap-content height instead.
        layoutView = inflater.inflate(R.layout.layout_drug_select, null, true)
        list_ly = layoutView?.findViewById(R.id.list_ly)
        titleTv = layoutView?.findViewById(R.id.title_tv)
        val prescription_notice = layoutView?.findViewById<TextView>(R.id.prescription_notice)
        // The notice text is read from the app configuration under this key and run through
        // RichTextUtil before it is shown.
        prescription_notice?.text = RichTextUtil.parse(AppConfig2.getString("COPYWRITERdoctor_record_prescription_remind"))
        val add_btn = layoutView?.findViewById<TextView>(R.id.add_btn)
        add_btn?.text = "+添加药品"
        add_btn?.visibility = View.VISIBLE
        // Clicks go through the debouncing listener, so a quick double tap opens the editor once,
        // and then reach addDrug through toAddDrug.
        add_btn?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {

            override fun onSingleClick(v: View) {
                toAddDrug()
            }
        }))
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        addView(layoutView, params)
    }

    /**
     * Opens the editor for a new entry and suggests as its day count the smallest
     * take_medicine_days among current entries, or 28 when none has one.
     */
    fun addDrug() {
        var drugTime = "28"
        try {
            if (dataList.size > 0) {
                val timeList = ArrayList<Int>()
                for (prescription in dataList) {
                    val takeMedicineDays = prescription.take_medicine_days

                    if (!Strings.isNullOrEmpty(takeMedicineDays)) {

                        // A value that is not an integer throws here; the catch below then leaves
                        // drugTime at 28, because it is only assigned after the loop.
                        val day = Integer.parseInt(takeMedicineDays)

                        timeList.add(day)
                    }

                }
                if (timeList.size > 0) {
                    // Sorting ascending and taking the first gives the minimum, e.g. days "14", ""
                    // and "7" give the list [14, 7] and drugTime "7".
                    val time = timeList.sorted()[0]
                    drugTime = time.toString() + ""
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val arg = EditPrescriptionsFragment.getArgs(null, "DOCTOR_PRESCRIPTION", 0L, 0L, false, drugTime, dataList, "PHONE")
        val intent = SingleFragmentActivity.intentFor(mContext, "添加/编辑用药", arg)
        // Position -1 marks an add, so an unmatched result is appended. Handler is built on the
        // calling thread's Looper, so this must run on a thread that has one.
        intent.putExtra("HANDLER", Messenger(Handler(PrescriptionResultHandler(this, dataList, -1))))

        (mContext as Activity).startActivityForResult(intent, 1111)
    }

    fun isEmptyData(): Boolean{
        return dataList != null && dataList.size > 0
    }

    fun setOnBtnClickListener(mBtnClickListener: OnBtnClickListener?) {
        this.mBtnClickListener = mBtnClickListener
    }

    fun toAddDrug() {
        addDrug()
    }

    fun setTitle(text: String) {
        titleTv?.let {
            it.text = text
        }
    }

    /**
     * Drops every row and re-adds one per entry, numbering from 1, so after the second of three
     * entries is deleted the other two show as 1 and 2; number_index and itemId are written onto
     * the shared Prescription objects.
     */
    fun reLoadView() {
        if (list_ly != null) list_ly!!.removeAllViews()
        var i = 1
        for (prescription in dataList) {
            prescription.number_index = i
            prescription.itemId = i.toString() + ""
            addInputView(prescription)
            i++
        }

    }

    //向容器里在加载一个用药数据
    fun addInputView(data: Prescription) {
        val layoutView = LayoutInflater.from(mContext).inflate(R.layout.layout_drug_item, null, true)
        val textName_tv = layoutView.findViewById<TextView>(R.id.name_tv)
        val unit2_tv = layoutView.findViewById<TextView>(R.id.unit2_tv)
        val textUsage_tv = layoutView.findViewById<TextView>(R.id.usage_tv)
        val textDosage_tv = layoutView.findViewById<TextView>(R.id.dosage_tv)
        val textDoseUnitsNumber_tv = layoutView.findViewById<TextView>(R.id.dose_units_num_tv)
        val textDosePrice_tv = layoutView.findViewById<TextView>(R.id.dose_price_tv)
        val doseRemarkTv = layoutView.findViewById<TextView>(R.id.dose_remark_tv)
        val delBtn = layoutView.findViewById<TextView>(R.id.del_btn)
        val editBtn = layoutView.findViewById<TextView>(R.id.edit_btn)
        val importTv = layoutView.findViewById<ImageView>(R.id.tv_import)
        val banTv = layoutView.findViewById<TextView>(R.id.tv_ban)

        val drugOldNameTv = layoutView.findViewById<TextView>(R.id.tv_drug_old_name)


        textName_tv.text = (data.number_index.toString() + "." + getDrugName(data))
        unit2_tv.text = getUnit2(data)
        textUsage_tv.text = "" + getLabel2(data)
        textDosage_tv.text = "X " + getTakeMedicineDays(data)
        textDoseUnitsNumber_tv.text = getStringDoseUnitsNumber(data)
        textDosePrice_tv.text = getStringDosePrice(data)
        doseRemarkTv.text = "备注: " + getRemarkLabel(data)
        val list_ly = list_ly as LinearLayout

        // Read before this row is added, so when called from reLoadView it equals the entry's
        // position in dataList; the delete and edit handlers depend on that match.
        val index = list_ly.childCount
        val uuid = UUID.randomUUID().toString()
        layoutView.setTag(uuid)
        delBtn.tag = index
        editBtn.tag = uuid
        delBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener { v ->
            val dataIndex = v.tag as Int
            // Removing by the stored position and then rebuilding lines the row positions up with
            // the list again.
            dataList!!.removeAt(dataIndex)
            reLoadView()
        })
        editBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // The row position is passed so the returned result replaces this slot unless an entry
            // with the same positive id is found first.
            editDrug(data, index) })

        drugOldNameTv.setOnClickListener(DotOnclickListener.getDotOnclickListener { PrescriptionHandler.showOldDrugName(context, data) })
        if (PrescriptionHandler.hasOldDrugName(data)) {
            drugOldNameTv.visibility = View.VISIBLE
        } else {
            drugOldNameTv.visibility = View.GONE
        }

        // The import icon appears only for doctors and only for entries whose id is zero or
        // negative.
        if (UserSession.isDoctor() && data.id <= 0) {
            importTv.visibility = View.VISIBLE
        } else {
            importTv.visibility = View.GONE
        }


        banTv.visibility = if (PrescriptionHandler.isBan(data)) View.VISIBLE else View.GONE

        if (!android.text.TextUtils.isEmpty(getRemarkLabel(data))) {
            doseRemarkTv.visibility = View.VISIBLE
        } else {
            doseRemarkTv.visibility = View.GONE
        }

        // visibleTakeMedicineDays returns the visibility constant that is set directly on the days
        // label.
        textDosage_tv.visibility = PrescriptionHandler.visibleTakeMedicineDays(data)

        list_ly.addView(layoutView)
    }

    //编辑药品
    fun editDrug(prescription: Prescription, postion: Int) {
        // The editor gets this prescription and its own day count, and the handler gets postion so
        // the returned entry can be written back to that slot.
        val arg = EditPrescriptionsFragment.getArgs(prescription, "DOCTOR_PRESCRIPTION", 0L, 0L, false, prescription.take_medicine_days.toString() + "", dataList, "PHONE")
        val intent = SingleFragmentActivity.intentFor(mContext, "添加/编辑用药", arg)
        intent.putExtra("HANDLER", Messenger(Handler(PrescriptionResultHandler(this, dataList, postion))))

        (mContext as Activity).startActivityForResult(intent, 1111)
    }

    //返回的数据
    private class PrescriptionResultHandler(private val drugView: DrugInputView, private val data: MutableList<Prescription>, private val postion: Int) : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            // Only what equal to 1 is handled, so other messages leave the list as it is; an
            // exception is printed and skips the remaining steps, including the reload.
            if (msg.what == 1) {
                try {
                    val bundle = msg.data
                    val resultDate = bundle.getString("DATA")
                    val importData = bundle.getString("IMPORT_DATA")
                    val prescription = JSON.parseObject(resultDate, Prescription::class.java)
                    var importPrescription: Prescription? = null
                    try {
                        if (StringUtil.isNoEmpty(importData)) {
                            importPrescription = JSON.parseObject(importData, Prescription::class.java)
                        }
                    } catch (e: Exception) {
                        // If IMPORT_DATA fails to parse, the error is logged and handled as no
                        // import, so the main result is still merged.
                        ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
                    }

                    var index = -1
                    var isModify = false;


                    // Every entry whose id equals the returned prescription's positive id is
                    // replaced in place, and index keeps the position of the last such match.
                    if (data.size > 0) {
                        var mmIndex = 0
                        val mSize = data.size
                        while (mmIndex < mSize) {
                            if (data[mmIndex] !=null && prescription.id > 0 && prescription.id == data[mmIndex].id) {
                                index = mmIndex
                                isModify = true
                                data[index] = prescription
                            }
                            mmIndex++
                        }
                    }
                    val clickIndex = postion
                    // A real row position from editDrug overrides index, but when an id match was
                    // found the entry has already been replaced and the branch below is skipped.
                    if (clickIndex > -1) {
                        index = clickIndex
                    }

                    // Worked cases: an add (position -1) with no id match appends; an edit of row
                    // 2 with no matching ids replaces data[2]; an edit whose IMPORT_DATA id
                    // matches row 0 replaces row 0 instead of the clicked row. The append check
                    // comes first, so an import match is ignored when adding.
                    if (!isModify) {
                        var importIndex = -1
                        if (importPrescription != null) {
                            if (data.size > 0) {
                                var mmIndex = 0
                                val mSize = data.size
                                while (mmIndex < mSize) {
                                    // Only the first entry matching the imported prescription's
                                    // positive id is used.
                                    if (importIndex > -1) break
                                    if (data[mmIndex] != null && importPrescription.id > 0 && importPrescription.id == data[mmIndex].id) {
                                        importIndex = mmIndex
                                    }
                                    mmIndex++
                                }
                            }
                        }
                        if (index == -1) {
                            data.add(prescription)
                        } else if (importIndex > -1) {
                            data[importIndex] = prescription
                        } else {
                            data[index] = prescription
                        }
                    }

                    drugView.reLoadView()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            // Returning false lets the Handler run its own handleMessage as well, which does
            // nothing for a plain Handler.
            return false
        }

    }

    /**
     * 获取剂量单位数量
     * 数量：N
     */
    fun getStringDoseUnitsNumber(data: Prescription): String? {
        val dose_units_num = data.dose_units_num

        // A null or empty count shows as 数量：--.
        if (!Strings.isNullOrEmpty(dose_units_num)) {
            return "数量：$dose_units_num"
        }
        return "数量：--"
    }

    /**
     * 获取服药天数
     */
    fun getTakeMedicineDays(data: Prescription): String? {
        val take_medicine_days = data.take_medicine_days

        // Null or empty gives an empty string; otherwise 天 is appended to the number, e.g. "14"
        // gives "14天".
        return if (Strings.isNullOrEmpty(take_medicine_days)) "" else take_medicine_days + "天"
    }

    /**
     * 获取药品名称，如果有的话带上商品名
     */
    fun getDrugName(data: Prescription): String? {
        val drugName = data.drug_name
        var resultName = drugName

        // The second name in parentheses is added only when it is non-null and non-empty, e.g.
        // drug_name A and scientific_name B give "A(B)".
        if (data.scientific_name != null && data.scientific_name != "") {
            resultName += "(" + data.scientific_name + ")"
        }

        return resultName
    }

    /**
     * 获取规格显示文本
     */
    fun getUnit2(data: Prescription): String? {
        val units = PrescriptionHandler.getChineseUnit(data.units)


        // A spec that is neither empty nor "-1" is shown as it is and takes priority over all the
        // rules below.
        if (!TextUtils.isEmpty(data.spec) && data.spec != "-1") {
            return data.spec
        }

        if (TextUtils.isEmpty(data.specification) || //当前规格为空
                ("毫克" == data.drug_unit //当前单位为毫克
                        || "克" == data.drug_unit//当前单位为克
                        || "微克" == data.drug_unit) //当前单位为微克
        ) {
            return ""
        }

        if (data.specification == "-1") {
            // A specification of "-1" shows 1s to doctors and nothing to anyone else.
            return if (UserSession.isDoctor()) "1s" else ""
        } else if (!TextUtils.isEmpty(units)) {
            //拼装显示：规格+单位/剂量单位
            return data.specification + units + "/" + data.drug_unit
        }
        return ""
    }

    /**
     * 组装用法用量显示文本：疗程分段、频次、各时段剂量及用法
     */
    fun getLabel2(data: Prescription): String? {
        var result = ""
        try {
            val builder = StringBuilder()
            // Each titration entry starts at its take_medicine_days. Every stage except the last
            // runs up to the day before the next stage starts, and the last runs to the
            // prescription's total days: stages starting at "1" and "8" with a total of "28" give
            // lines starting "1-7" and "8-28", each followed by the frequency text, a comma and
            // the non-empty per-slot doses.
            if (data.titration != null && data.titration!!.size != 0) {
                //判断是否为疗法显示内容
                val infoList: List<Titration> = data.titration
                if (infoList.size > 0) {
                    val methods = TitrationList.formatSelectedItemTextToServiceTitrationFrequencyValueString(data.getFrequency())

                    val mSize = (infoList.size) - 1
                    if (mSize > 0) {
                        var j = 0
                        while (j < mSize) {
                            try {
                                val nextIndex = j + 1
                                var days = infoList[nextIndex].take_medicine_days
                                // The end day is the next stage's start minus one; if one stage
                                // fails, the error is logged, that stage's line may be cut short,
                                // and the loop goes on.
                                builder.append(infoList[j].take_medicine_days + "" + "-" + (ConvertUtils.toLong(days) - 1))
                                builder.append(methods + ",")
                                val currInfo = infoList[j]
                                val itemList = PrescriptionHandler.titrationNumbers(currInfo)
                                if (itemList != null) {
                                    var mmIndex = 0
                                    val cSize = itemList.size
                                    while (mmIndex < cSize) {
                                        if (!TextUtils.isEmpty(itemList[mmIndex])) {
                                            // Slot i is labelled with PrescriptionHandler.keys[i];
                                            // an index past the end of keys throws and is caught
                                            // for this stage only.
                                            builder.append(PrescriptionHandler.keys[mmIndex] + itemList[mmIndex] + data.drug_unit + ",")
                                        }
                                        mmIndex++
                                    }

                                    //剔除最后一个逗号
                                    builder.deleteCharAt(builder.length - 1)
                                }

                                builder.append("\n")
                            } catch (e: Exception) {
                                KLog.e(e)
                            }

                            j++
                        }
                    }
                    // With a single titration entry mSize is 0, the loop is skipped and only this
                    // last-stage line is written.
                    val lastInfo = infoList[mSize]
                    builder.append(lastInfo.take_medicine_days + "-" + ConvertUtils.toLong(data.take_medicine_days))
                    builder.append(methods + ",")
                    val lastList = PrescriptionHandler.titrationNumbers(lastInfo)
                    if (lastList != null) {
                        var mmIndex = 0
                        val cSize = lastList.size
                        while (mmIndex < cSize) {
                            if (!TextUtils.isEmpty(lastList[mmIndex])) {
                                builder.append(PrescriptionHandler.keys[mmIndex] + lastList[mmIndex] + data.drug_unit + ",")
                            }
                            mmIndex++
                        }

                        //剔除最后一个逗号
                        builder.deleteCharAt(builder.length - 1)
                    }
                }
            }
            //普通或必须
            else {
                //判断频次是否是默认值
                if (!TextUtils.isEmpty(data.frequency)) {
                    // 每天 is the default and is not printed; any other frequency is followed by a
                    // "|" separator.
                    if ("每天" != data.frequency) {
                        builder.append(data.frequency + "|")
                    }
                }
                if ("TIMES" == data.frequency_type) {
                    builder.append(PrescriptionHandler.getNecessary(data))
                } else {
                    val list = PrescriptionHandler.numbers(data)
                    if (list != null) {
                        var mmIndex = 0
                        val cSize = list.size - 1
                        while (mmIndex <= cSize) {
                            val item = list[mmIndex]
                            if (item != null && item != "") {
                                try {
                                    // Only doses that parse to a number above zero are shown; text
                                    // that is not a number prints a stack trace and is skipped.
                                    if (item.toDouble() > 0) {
                                        builder.append(PrescriptionHandler.keys[mmIndex] + item + data.drug_unit + ",")
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            }
                            mmIndex++
                        }

                        //剔除最后一个逗号
                        if (!TextUtils.isEmpty(builder))
                            // If no dose was appended, this removes the "|" after the frequency
                            // instead, so frequency 隔天 with no positive doses gives just 隔天.
                            builder.deleteCharAt(builder.length - 1)
                    }
                }
            }
            // 口服 is the default usage and is left out; any other usage is appended after "|".
            if (!TextUtils.isEmpty(data.usage) && data.usage != "口服") {
                builder.append("|" + data.usage)
            }
            // A builder holding the literal text "null" becomes an empty string; an exception
            // anywhere above leaves the result empty.
            result = if ("null" == builder.toString()) "" else builder.toString()
        } catch (e: Exception) {
            KLog.e(e)
        }

        return result
    }

    /**
     * 备注文本
     */
    fun getRemarkLabel(data: Prescription): String? {
        val builder = StringBuilder()

        if (data.remark != null && data.remark != "") {
            builder.append(data.remark)
        }
        return builder.toString()
    }

    fun getJsonTextData(): List<SaveTemplateJson.Child> {
        // Each entry is written in list order as a JSON string into a new Child's answer_content;
        // this local list hides the field of the same name.
        val dataList = ArrayList<SaveTemplateJson.Child>()
        val saveTemplateJson = SaveTemplateJson()
        for (prescription in this.dataList) {
            val cild = saveTemplateJson.Child()
            val jsonString = JSON.toJSONString(prescription)
            cild.answer_content = jsonString
            dataList.add(cild)
        }

        return dataList
    }

    /**
     * 模板数据
     * @param data
     */
    fun setConvertJsonData(data: List<AnswerList>) {
        // Entries already shown are dropped before loading, so the template replaces the list
        // instead of adding to it.
        dataList?.clear()
        val list = ArrayList<Prescription>()
        try {
            // If one answer fails to parse, the loop stops there, but the entries parsed before it
            // are kept and shown.
            for (askCols in data) {
                val data = JSON.parseObject(askCols.answer_content, Prescription::class.java)
                list.add(data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (list.size > 0) {
            dataList?.addAll(list)
        }
        reLoadView()
    }

    /**
     * 价格计算
     */
    fun getStringDosePrice(data: Prescription): String? {
        // Price text is shown only to doctors and only for prescription question types, and never
        // for imported entries or for entries whose medication flag is set.
        if (!UserSession.isDoctor()) return ""
        if (!PrescriptionHandler.isPrescription(data.question_type)) {
            return ""
        }

        if (data.isIs_import) { //进口药不显示价格
            return ""
        }
        val dosePrice = data.price
        val isMedication = data.medication

        if (isMedication) {
            return ""
        }

        var price = ""
        //有单价，有数量，没国药的
        if (!Strings.isNullOrEmpty(data.dose_units_num) && dosePrice > 0) {
            val intPrice = dosePrice.toInt()
            // A whole price drops its decimal part, e.g. 35.0 gives （预估35元） and 35.5 gives
            // （预估35.5元）; with a positive discount_amount the value goes through
            // ConvertUtils.toPretty and the text reads 优惠后预估.
            if (intPrice.toFloat() == dosePrice) {
                price = if (data.discount_amount > 0) "（优惠后预估" + ConvertUtils.toPretty(intPrice) + "元）" else "（预估" + intPrice + "元）"
            } else {
                price = if (data.discount_amount > 0) "（优惠后预估" + ConvertUtils.toPretty(dosePrice) + "元）" else "（预估" + dosePrice + "元）"
            }
        }
        return price
    }

    interface OnBtnClickListener
}
