/*
 * Shows a numbered list of prescribed drugs inside a layout that is inflated once at construction.
 * Data arrives either as Prescription objects or as answer records whose content is Prescription
 * JSON. Both paths replace the held list and call reLoadView, which clears the container, numbers
 * each drug and adds one row per drug, or a single 无 row when empty. Each row's texts come from
 * this class's get helpers and from PrescriptionHandler, and the display flags set beforehand
 * decide which parts of a row show.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.view

import android.content.Context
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
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.entity.handler.PrescriptionHandler
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.util.KLog
import com.elrivia.sun.vm.TitrationList
import com.google.common.base.Strings
import io.ganguo.library.util.ConvertUtils

class DrugInfoView : LinearLayout {
    /**
     * When true, addInputView hides the spec and label block and the remark area, but a non-empty
     * remark is shown again afterwards.
     */
    private var showOnlyName = false
    /**
     * 是否显示规格
     */
    private var isSpecShow = true

    private val dataList = ArrayList<Prescription>()
    private var titleTv: TextView? = null
    private var list_ly: LinearLayout? = null
    private var mContext: Context? = null
    private var layoutView: View? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    fun setTitle(text: String) {
        titleTv?.text = text
    }

    /**
     * Both flags are read only in addInputView, so they take effect on the next setData,
     * setConvertJsonData or reLoadView call.
     */
    fun setIsSpecShow(isShow: Boolean) {
        isSpecShow = isShow
    }

    /**
     * 只显示药品名，隐藏规格、备注等其它信息
     */
    fun setShowOnlyName(showOnlyName: Boolean) {
        this.showOnlyName = showOnlyName
    }

    private fun initView(context: Context) {
        mContext = context

        layoutView = LayoutInflater.from(context).inflate(R.layout.lay_drug_info_list, null, true)
        list_ly = layoutView?.findViewById<LinearLayout>(R.id.list_ly)

        titleTv = layoutView?.findViewById<TextView>(R.id.tv_diagnosis)

        val layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(layoutView, layoutParams)
    }

    /**
     * Each answer's content is parsed as a Prescription. A parse exception stops the loop, and the
     * entries parsed before it are kept.
     */
    fun setConvertJsonData(data: List<AnswerList>) {
        this.dataList.clear()
        val list = ArrayList<Prescription>()
        try {
            for (answer in data) {
                val dataBean = JSON.parseObject(answer.answer_content, Prescription::class.java)
                list.add(dataBean)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (list.size > 0)
            this.dataList.addAll(list)

        reLoadView()
    }

    fun setData(data: List<Prescription>) {
        this.dataList.clear()
        this.dataList.addAll(data)
        reLoadView()
    }

    fun reLoadView() {
        if (list_ly != null) {
            list_ly!!.removeAllViews()
        }

        // Writes a 1-based number_index into each held Prescription before drawing it, and
        // addInputView prints that index before the drug name.
        var index = 1
        for (dataBean in dataList) {
            dataBean.number_index = index
            index++
            addInputView(dataBean)
        }

        if (dataList.size == 0) {
            addNoneView()
        }

    }

    fun addInputView(dataBean: Prescription) {
        val inputView = LayoutInflater.from(mContext).inflate(R.layout.lay_drug_info_list_item, null, true)
        list_ly!!.addView(inputView)

        val drug_name = inputView.findViewById<TextView>(R.id.drug_name_tv)
        val drug_ly = inputView.findViewById<LinearLayout>(R.id.drug_ly)

        val specification = inputView.findViewById<TextView>(R.id.drug_spec)
        val label = inputView.findViewById<TextView>(R.id.drug_label)
        val takeMedicineDay = inputView.findViewById<TextView>(R.id.take_medicine_days)
        val drugRemark = inputView.findViewById<TextView>(R.id.tv_remark)
        val ivDispel = inputView.findViewById<ImageView>(R.id.iv_dispel)
        val stringDoseUnitsNumber = inputView.findViewById<TextView>(R.id.tv_dose_number)

        drug_name.text = dataBean.number_index.toString() + "." + getDrugName(dataBean)
        specification.text = getUnit2(dataBean)
        label.text = "" + getLabel2(dataBean)
        // Shows as X 7天 for seven days, or as X alone when no days are set.
        takeMedicineDay.text = "X " + getTakeMedicineDays(dataBean)

        // Visibility is set in three passes, and later passes win: first the spec flag, then
        // showOnlyName, then the remark check, which alone decides whether the remark shows.
        if (isSpecShow) {
            specification.visibility = View.VISIBLE
            drugRemark.visibility = View.VISIBLE
        } else {
            specification.visibility = View.GONE
            drugRemark.visibility = View.GONE
        }

        stringDoseUnitsNumber.text = getStringDoseUnitsNumber(dataBean)

        // The remove icon appears only for a doctor, and only for drugs whose id is zero or
        // negative.
        if (UserSession.isDoctor() && dataBean.id <= 0) {
            ivDispel.visibility = View.VISIBLE
        } else {
            ivDispel.visibility = View.GONE
        }

        takeMedicineDay.visibility = PrescriptionHandler.visibleTakeMedicineDays(dataBean)

        if (showOnlyName) {
            drug_ly.visibility = View.GONE
            drugRemark.visibility = View.GONE
        } else {
            drug_ly.visibility = View.VISIBLE
            drugRemark.visibility = View.VISIBLE
        }

        if (getRemarkLabel(dataBean).isNoEmptyString()) {
            drugRemark.text = "备注: " + getRemarkLabel(dataBean)
            drugRemark.visibility = View.VISIBLE
        } else {
            drugRemark.visibility = View.GONE
        }

    }

    fun addNoneView() {
        val inputView = LayoutInflater.from(mContext).inflate(R.layout.view_list_none_item, null, true)
        val number = inputView.findViewById<TextView>(R.id.num_tv)
        number.visibility = View.GONE
        val disease = inputView.findViewById<TextView>(R.id.disease_tv)
        disease.text = "无"
        list_ly!!.addView(inputView)
    }


    /**
     * A non-empty spec other than -1 is returned unchanged. Otherwise specification is used only
     * when drug_unit is not 毫克, 克 or 微克. A specification of -1 gives 1s for a doctor and an empty
     * string for others. Any other value is joined with the converted units and drug_unit, so 10,
     * a converted unit of 毫克 and 片 give 10毫克/片. Every other case returns an empty string.
     */
    fun getUnit2(dataBean: Prescription): String? {
        var spec = ""
        val units = PrescriptionHandler.getChineseUnit(dataBean.units)
        if (!TextUtils.isEmpty(dataBean.spec) && dataBean.spec != "-1") {
            return dataBean.spec
        } else if ((!TextUtils.isEmpty(dataBean.specification) && dataBean.drug_unit != "毫克") && (dataBean.drug_unit != "克" && dataBean.drug_unit != "微克")) {
            if (dataBean.specification == "-1") {
                spec = if (UserSession.isDoctor()) "1s" else ""
            } else if (!TextUtils.isEmpty(units)) {
                spec = dataBean.specification + units + "/" + dataBean.drug_unit
            }
        }
        return spec
    }

    /**
     * Returns an empty string unless the user is a doctor, the question type counts as a
     * prescription, the drug is neither imported nor flagged as medication, a dose quantity is set
     * and the price is positive. A whole price is shown without decimals: 12.0 truncates to 12 and
     * compares equal, giving （预估12元）, while 12.5 keeps its fraction. A positive discount amount
     * switches to the 优惠后预估 wording and formats the amount with ConvertUtils.toPretty.
     */
    fun getStringDosePrice(drug: Prescription): String? {
        if (!UserSession.isDoctor() || !PrescriptionHandler.isPrescription(drug.question_type)) {
            return ""
        }

        if (drug.isIs_import) {
            return ""
        }
        val dose_price = drug.price
        if (drug.medication) {
            return ""
        }
        if (!Strings.isNullOrEmpty(drug.getDose_units_num()) && dose_price > 0) {
            val price = dose_price.toInt()

            val price2 = price.toFloat()

            if ((price2 == dose_price)) {
                if (drug.getDiscount_amount() > 0) {
                    return "（优惠后预估" + ConvertUtils.toPretty(price) + "元）"
                } else {
                    return "（预估" + price + "元）"
                }
            } else {
                if (drug.getDiscount_amount() > 0) {
                    return "（优惠后预估" + ConvertUtils.toPretty(dose_price) + "元）"
                } else {
                    return "（预估" + dose_price + "元）"
                }
            }
        } else {
            return ""
        }
    }

    /**
     * 获取备注
     */
    fun getRemarkLabel(dataBean: Prescription): String? {
        // Returns the remark, or an empty string when the remark is null or empty, so the result
        // is never null.
        val builder = StringBuilder()

        if (dataBean.remark != null && dataBean.remark != "") {
            builder.append(dataBean.remark)
        }

        return builder.toString()
    }

    /**
     * Adds the scientific name in brackets when one is present, so drug_name A with
     * scientific_name B gives A(B).
     */
    fun getDrugName(prescription: Prescription): String? {

        var scientific_or_alias: String?
        val name = prescription.drug_name
        if (prescription.scientific_name != null && prescription.scientific_name != "") {
            scientific_or_alias = name + "(" + prescription.scientific_name + ")"
        } else {
            scientific_or_alias = name
        }
        return scientific_or_alias
    }

    fun getStringDoseUnitsNumber(prescription: Prescription): String? {
        val dose_units_num = prescription.dose_units_num
        // Shows -- when no quantity is set.
        return if (!Strings.isNullOrEmpty(dose_units_num)) {
            "数量：$dose_units_num"
        } else {
            "数量：--"
        }

    }

    fun getTakeMedicineDays(prescription: Prescription): String? {
        val take_medicine_days = prescription.take_medicine_days
        return if (Strings.isNullOrEmpty(take_medicine_days)) {
            ""
        } else {
            take_medicine_days + "天"
        }
    }


    /**
     * Builds the dosing text. Without titration stages, it is the frequency followed by |, leaving
     * the frequency out when it is empty or 每天, and then either the handler's TIMES text or the
     * per-slot amounts. With stages, it is one line per stage. A usage other than 口服 is appended
     * after |. Any exception yields an empty string.
     */
    fun getLabel2(drug: Prescription): String? {
        val default_frequency = ""
        try {
            val sb = StringBuilder()
            val drugList = drug.titration
            if (drugList == null || drugList.size == 0) {
                if (TextUtils.isEmpty(drug.frequency) || drug.frequency == "每天") {
                    /**
                     * 隐藏每天 只剩下其他
                     */
                } else {
                    sb.append(drug.frequency).append("|")
                }
                if ("TIMES" == drug.frequency_type) {
                    val noti = PrescriptionHandler.getNecessary(drug)
                    sb.append(noti)
                } else {
                    val array = PrescriptionHandler.numbers(drug)
                    if (array != null) {
                        // Each slot with a positive numeric amount adds its key, the amount and
                        // drug_unit, plus a comma. Values that are not numbers are skipped through
                        // the caught exception.
                        for (i in array!!.indices) {
                            val content = array!![i]
                            if (content != null && content != "") {
                                try {
                                    if (java.lang.Double.parseDouble(content) > 0) {
                                        sb.append(PrescriptionHandler.keys[i]).append(content).append(drug.drug_unit).append(",")
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            }
                        }
                        // Drops the last character, which is the trailing comma, or the | after
                        // the frequency when no amount was added.
                        if (!TextUtils.isEmpty(sb)) {
                            sb.deleteCharAt(sb.length - 1)
                        }
                    }
                }
            } else {

                // Each stage covers its own start day up to the day before the next stage starts,
                // and the last stage runs to the drug's total take_medicine_days. For stages
                // starting on days 1 and 4 with a total of 7, the lines begin 1-3 and 4-7, each
                // followed by the formatted frequency and that stage's amounts.
                val t2 = TitrationList.formatSelectedItemTextToServiceTitrationFrequencyValueString(drug.frequency)
                for (i in 0 until drugList.size - 1) {
                    try {
                        val toLong = ConvertUtils.toLong(drugList[i + 1].take_medicine_days)
                        sb.append(drugList[i].take_medicine_days + "-" + (toLong - 1))
                        sb.append(t2 + ",")
                        val array = PrescriptionHandler.titrationNumbers(drugList[i])
                        if (array != null) {
                            for (j in array!!.indices) {
                                if (!TextUtils.isEmpty(array!![j])) {
                                    sb.append(PrescriptionHandler.keys[j]).append(array!![j]).append(drug.drug_unit).append(",")
                                }
                            }

                            // When the stage has no amounts, the comma removed here is the one
                            // after the frequency.
                            sb.deleteCharAt(sb.length - 1) /* 删除最后一个逗号 */
                        }
                        sb.append("\n")
                    } catch (e: Exception) {
                        KLog.e(e)
                    }
                }

                sb.append(drugList[drugList.size - 1].take_medicine_days + "-" + ConvertUtils.toLong(drug.take_medicine_days))
                sb.append(t2 + ",")
                val array = PrescriptionHandler.titrationNumbers(drugList[drugList.size - 1])
                if (array != null) {
                    for (j in array!!.indices) {
                        if (!TextUtils.isEmpty(array!![j])) {
                            sb.append(PrescriptionHandler.keys[j]).append(array!![j]).append(drug.drug_unit).append(",")
                        }
                    }
                    sb.deleteCharAt(sb.length - 1)
                }

            }

            if (!TextUtils.isEmpty(drug.usage) && drug.usage != "口服") {
                sb.append("|" + drug.usage)
            }
            // If the builder holds the literal text null, it is replaced by the empty default.
            return if ("null" != sb.toString()) sb.toString() else default_frequency
        } catch (e: Exception) {
            KLog.e(e)
            return ""
        }

    }

}
