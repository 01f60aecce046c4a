/*
 * Lets the user choose which parts of an existing draft to import into a record. The parts are
 * prescriptions parsed from the drug question's answers, plus the diagnosis, advice, picture and
 * illness sections. The caller sets the empty flags, the QuestionItemData fields and saveUnit
 * before the content is built, because buildContentLayout reads them only once. Each row stores
 * its selection in the tag of its item_root_ly ("1" selected, "0" not), and the cover/uncover
 * switches set isDrugCover and isOtherCover. On confirm, save reads the rows back by index, builds
 * a list of maps holding import_type and questionnaire_item_id, and passes the body, or null when
 * nothing was chosen, to saveUnit.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog

import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.databinding.DialogRecordDataImportConfirmBinding
import com.elrivia.sun.entity.QuestionItemData
import com.elrivia.sun.entity.QuestionOrderList
import com.elrivia.sun.entity.handler.PrescriptionHandler
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.ui.activity.doctor.medicalRecord.vm.RdImportDialogViewModel
import com.elrivia.sun.util.KLog
import com.elrivia.sun.vm.TitrationList
import com.google.common.base.Strings
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.log.ZyLog
import io.ganguo.library.util.ConvertUtils
import java.util.HashMap
import java.util.UUID

class RecordDataImportConfirmDialog : BaseFragmentDialog() {
    private var viewBinding: DialogRecordDataImportConfirmBinding? = null

    /**
     * Prescriptions parsed from drugData's answers, in answer order; reLoadDrugView adds one row
     * per entry in the same order, so save can map child i of drugListLy to drugList[i].
     */
    private var drugList = mutableListOf<Prescription>()

    /**
     * Labels of the non-empty "other" sections, one row each, always in the order diagnosis,
     * advice, picture, illness.
     */
    private var otherNameList = mutableListOf<String>()

    /**
     * When one of these flags is false, buildContentLayout requires the matching data's
     * questionOrderList to be non-null, because it reads it with !!; the flags must be set before
     * the content is built.
     */
    var isDiagnosisEmpty = true

    var isDrugEmpty = true

    var isDdviceEmpty = true

    var isIllnessEmpty = true

    var isPictureEmpty = true

    /**
     * Starts false, so drug entries are sent as "ADD" unless the user taps drugCoverSwTv;
     * isOtherCover works the same way for all non-drug entries.
     */
    private var isDrugCover = false

    private var isOtherCover = false

    /**
     * Question orders behind the other rows: one per non-empty diagnosis, advice or picture
     * section, then one per illnessDataList item. Illness is added last, so every index before the
     * illness row still lines up with otherNameList.
     */
    private var cacheOrders = mutableListOf<QuestionOrderList>()

    var diagnosisData: QuestionItemData? = null

    var adviceData: QuestionItemData? = null

    var pictureData: QuestionItemData? = null

    var drugData: QuestionItemData? = null

    /**
     * When the illness row is selected, save sends one entry for every item here, not just one for
     * the row.
     */
    var illnessDataList: List<QuestionItemData>? = null

    /**
     * Appended to the import list with isOtherCover's type, but only when at least one drug or
     * other row was selected; it never gets a row of its own.
     */
    var otherFillDataList: List<QuestionItemData>? = null

    /**
     * Receives the request body, or null when nothing was selected; save does not dismiss the
     * dialog itself.
     */
    var saveUnit: ((HashMap<String, Any?>?) -> Unit)? = null

    private val viewModel by lazy { ViewModelProvider(this).get(RdImportDialogViewModel::class.java) }

    override fun changeWindowType(): Boolean {
        return false
    }

    override fun outsideCancelable(): Boolean {
        return true
    }

    override fun buildContentLayout(parent: FrameLayout) {
        // Inflates straight into parent (attachToRoot true), so the binding's root is already in
        // the dialog frame.
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.dialog_record_data_import_confirm, parent, true)
        viewBinding?.run {
            tbTitle.text = "存在草稿，请选择导入内容"
            closeLy.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    dismiss()
                }
            }))

            drugCoverSwTv.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    changSwBtnStyle(drugCoverSwTv, drugUnCoverSwTv, 1)
                    isDrugCover = true
                }
            }))

            drugUnCoverSwTv.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    changSwBtnStyle(drugCoverSwTv, drugUnCoverSwTv, 0)
                    isDrugCover = false
                }
            }))

            // When isDrugEmpty is true, drugList is not cleared or parsed, and save skips drugs
            // through the same flag.
            if (isDrugEmpty) {
                drugSwLy.visibility = View.GONE
                drugListLy.visibility = View.GONE
            } else {
                drugSwLy.visibility = View.VISIBLE
                drugListLy.visibility = View.VISIBLE

                //----------处方-------------
                drugList.clear()
                // Blank answers are skipped. Parsed prescriptions go into a local list and are
                // copied only after the whole loop, so one malformed answer drops them all. For
                // example, with three answers where the second fails to parse, drugList stays
                // empty and no drug rows are shown.
                if (!isDrugEmpty && drugData?.questionOrderList != null) {
                    val array = mutableListOf<Prescription>()
                    try {
                        drugData?.questionOrderList?.answer_list?.forEach {
                            if (!it.answer_content.isNullOrBlank()) {
                                val answerPres = JSON.parseObject(it.answer_content, Prescription::class.java)
                                array.add(answerPres)
                            }
                        }
                        if (array.isNotEmpty()) {
                            drugList.addAll(array)
                        }
                    } catch (e: Exception) {
                        ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
                    }
                }

                reLoadDrugView()
            }

            otherCoverSwTv.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    changSwBtnStyle(otherCoverSwTv, otherUnCoverSwTv, 1)
                    isOtherCover = true
                }
            }))

            otherUnCoverSwTv.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    changSwBtnStyle(otherCoverSwTv, otherUnCoverSwTv, 0)
                    isOtherCover = false
                }
            }))

            // Both lists are cleared first so rebuilding the content does not duplicate rows or
            // orders.
            otherNameList.clear()
            cacheOrders.clear()
            if (!isDiagnosisEmpty) {
                otherNameList.add("诊断建议")
                cacheOrders.add(diagnosisData?.questionOrderList!!)
            }

            if (!isDdviceEmpty) {
                otherNameList.add("嘱咐")
                cacheOrders.add(adviceData?.questionOrderList!!)
            }

            if (!isPictureEmpty) {
                otherNameList.add("上传相关资料图片")
                cacheOrders.add(pictureData?.questionOrderList!!)
            }

            // Adds a single "病情记录" row but one cacheOrders entry per illness item, so cacheOrders
            // can be longer than the row list.
            if (!isIllnessEmpty) {
                otherNameList.add("病情记录")
                illnessDataList?.run {
                    for (item in this) {
                        cacheOrders.add(item.questionOrderList!!)
                    }
                }
            }

            reLoadOtherView()
            tvNextStep.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    save()
                }
            }))

            // otherSwLy depends only on the four section flags; otherFillDataList never makes it
            // visible.
            if (isDiagnosisEmpty && isDdviceEmpty && isIllnessEmpty && isPictureEmpty) {
                otherSwLy.visibility = View.GONE
            } else {
                otherSwLy.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows one of two switch options as selected: type 1 bolds tv1 with the rounded background,
     * any other value does that to tv2, and the other view gets normal style and the flat colour.
     * Text colours are skipped while the dialog has no context.
     */
    private fun changSwBtnStyle(tv1: TextView?, tv2: TextView?, type: Int) {
        // type 1: cover selected, otherwise uncover selected
        if (type == 1) {
            tv1?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tv1?.setBackgroundResource(R.drawable.bg_rds20_for_q11d2d6_1_fill_fff)
            context?.resources?.run {
                tv1?.setTextColor(getColor(R.color.colorPrimaryDark))
            }

            tv2?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tv2?.setBackgroundResource(R.color.cffe6b2)
            context?.resources?.run {
                tv2?.setTextColor(getColor(R.color.text_666))
            }

        } else {
            tv2?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tv2?.setBackgroundResource(R.drawable.bg_rds20_for_q11d2d6_1_fill_fff)
            context?.resources?.run {
                tv2?.setTextColor(getColor(R.color.colorPrimaryDark))
            }

            tv1?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tv1?.setBackgroundResource(R.color.cffe6b2)
            context?.resources?.run {
                tv1?.setTextColor(getColor(R.color.text_666))
            }

        }
    }

    private fun getDrugItemView(data: Prescription): View {
        // Inflated with a null root, so the layout params come from addView in reLoadDrugView.
        val view = LayoutInflater.from(context).inflate(R.layout.item_selected_prescription_list, null, true)
        val itemRootLy: LinearLayout = view.findViewById(R.id.item_root_ly)
        val tvName: TextView = view.findViewById(R.id.tv_name)
        val unit2: TextView = view.findViewById(R.id.tv_unit)
        val tvLabel: TextView = view.findViewById(R.id.tv_label2)
        val tvTakeMedicineDay: TextView = view.findViewById(R.id.tv_take_medicine_day)
        val ivSelect: ImageView = view.findViewById(R.id.iv_select)
        val ivLabel: ImageView = view.findViewById(R.id.iv_label)

        tvName.text = getDrugName(data)
        unit2.text = getUnit2(data)
        tvLabel.text = getLabel2(data)
        tvTakeMedicineDay.text = getTakeMedicineDays(data)

        view.tag = UUID.randomUUID().toString()
        // Every row starts selected ("1"), and each click flips the tag and the check icon; save
        // reads only this tag.
        itemRootLy.tag = "1"
        ivSelect.setImageResource(R.drawable.icon_import_select)
        itemRootLy.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            if ("1" == it.tag) {
                ivSelect.setImageResource(R.drawable.icon_import_normal)
                itemRootLy.tag = "0"
            } else {
                ivSelect.setImageResource(R.drawable.icon_import_select)
                itemRootLy.tag = "1"
            }
        })

        // Shows the label icon for prescriptions whose id is zero or negative.
        if (data.id <= 0) {
            ivLabel.visibility = View.VISIBLE
        } else {
            ivLabel.visibility = View.GONE
        }

        tvTakeMedicineDay.visibility = PrescriptionHandler.visibleTakeMedicineDaysNoCheckTitration(data)

        return view
    }

    /**
     * Builds a row for one other-section label with the same selected-by-default toggle as the
     * drug rows.
     */
    private fun getOtherItemView(data: String): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_selected_prescription_other_list, null, true)
        val itemRootLy: LinearLayout = view.findViewById(R.id.item_root_ly)
        val tvName: TextView = view.findViewById(R.id.tv_name)
        val ivSelect: ImageView = view.findViewById(R.id.iv_select)

        tvName.text = data

        view.tag = UUID.randomUUID().toString()
        itemRootLy.tag = "1"
        ivSelect.setImageResource(R.drawable.icon_import_select)
        itemRootLy.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            if ("1" == it.tag) {
                ivSelect.setImageResource(R.drawable.icon_import_normal)
                itemRootLy.tag = "0"
            } else {
                ivSelect.setImageResource(R.drawable.icon_import_select)
                itemRootLy.tag = "1"
            }
        })

        return view
    }

    /**
     * Removes old rows first, then adds one full-width row per drugList entry, keeping child index
     * equal to list index.
     */
    private fun reLoadDrugView() {
        viewBinding?.drugListLy?.removeAllViews()
        for (item in drugList) {
            viewBinding?.drugListLy?.addView(getDrugItemView(item), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
    }


    /**
     * Builds the other rows from otherNameList in the same way, so row i shows otherNameList[i].
     */
    private fun reLoadOtherView() {
        viewBinding?.otherListLy?.removeAllViews()
        for (item in otherNameList) {
            viewBinding?.otherListLy?.addView(getOtherItemView(item), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * Turns the row selections into the import request. Drugs come first as one combined entry,
     * then the other sections, then otherFillDataList, and the result goes to saveUnit.
     */
    private fun save() {
        val sendBodyMap: HashMap<String, Any?> = HashMap()

        val importQuestionList = mutableListOf<Any?>()

        val prescriptionList = mutableListOf<Prescription>()
        val prescriptionIndexList = mutableListOf<Int>()

        if (!isDrugEmpty && drugData?.questionOrderList != null) {
            if (drugList.isNotEmpty()) {
                for (i in drugList.indices step 1) {
                    // getChildAt returns null for an index with no child, and the ?. chain then
                    // yields a null tag, so that index is treated as unselected.
                    viewBinding?.drugListLy?.getChildAt(i).run {
                        if ("1" == this?.findViewById<LinearLayout>(R.id.item_root_ly)?.tag) {
                            //选中
                            prescriptionList.add(drugList[i])
                            prescriptionIndexList.add(i)
                        }
                    }
                }
            }
        }

        // All selected drugs share a single entry holding their indices in drugList. For example,
        // with three drugs and rows 0 and 2 selected, import_drug_index is [0, 2] under the drug
        // question's item id.
        if (prescriptionList.isNotEmpty()) {
            val baseInfo = HashMap<String, Any?>()
            baseInfo["import_type"] = if (isDrugCover) "COVER" else "ADD"
            baseInfo["questionnaire_item_id"] = drugData?.questionOrderList?.questionnaire_item_id?.toInt()
            baseInfo["import_drug_index"] = prescriptionIndexList
            importQuestionList.add(baseInfo)
        }

        if (cacheOrders.isNotEmpty()) {
            // Loops over cacheOrders, which may run past the last row. With diagnosis and two
            // illness items, the rows are [诊断建议, 病情记录] and cacheOrders is [diag, ill1, ill2].
            // Index 0 sends diag; index 1 matches the illness row by its text and sends ill1 and
            // ill2; index 2 has no child and is skipped.
            for (i in cacheOrders.indices step 1) {
                viewBinding?.otherListLy?.getChildAt(i).run {
                    if ("1" == this?.findViewById<LinearLayout>(R.id.item_root_ly)?.tag) {
                        //选中
                        if ("病情记录" == this?.findViewById<TextView>(R.id.tv_name)?.text.toString()) {
                            illnessDataList?.run {
                                for (item in this) {
                                    val baseInfo = HashMap<String, Any?>()
                                    baseInfo["import_type"] = if (isOtherCover) "COVER" else "ADD"
                                    baseInfo["questionnaire_item_id"] = item.questionOrderList.questionnaire_item_id.toInt()
                                    importQuestionList.add(baseInfo)
                                }
                            }
                        } else {
                            val baseInfo = HashMap<String, Any?>()
                            baseInfo["import_type"] = if (isOtherCover) "COVER" else "ADD"
                            // Safe to index cacheOrders by row position here, because non-illness
                            // rows always come before the illness row.
                            baseInfo["questionnaire_item_id"] = cacheOrders[i].questionnaire_item_id.toInt()
                            importQuestionList.add(baseInfo)
                        }
                    }
                }
            }
        }

        // Extra fill items are attached only when the user selected something, so an empty
        // selection still results in a null callback.
        if (importQuestionList.isNotEmpty()) {
            otherFillDataList?.run {
                for (item in this) {
                    val baseInfo = HashMap<String, Any?>()
                    baseInfo["import_type"] = if (isOtherCover) "COVER" else "ADD"
                    baseInfo["questionnaire_item_id"] = item.questionOrderList.questionnaire_item_id.toInt()
                    importQuestionList.add(baseInfo)
                }
            }
            sendBodyMap["import_question"] = importQuestionList
        }

        // The callback gets null instead of an empty map when nothing was selected.
        if (importQuestionList.size <= 0) {
            saveUnit?.invoke(null)
        } else {
            saveUnit?.invoke(sendBodyMap)
        }
    }

    /**
     * Appends the scientific name in parentheses when it is non-null and non-empty; for example,
     * drug_name "A" with scientific_name "B" gives "A(B)".
     */
    fun getDrugName(data: Prescription): String? {
        var result = data.drug_name
        if (data.scientific_name != null && data.scientific_name != "") {
            result += "(" + data.scientific_name + ")"
        }
        return result
    }

    /**
     * The suffix is the titration frequency text when titration is non-empty, otherwise "天".
     * NO_MEDICATION always yields "x0" plus the suffix with no space; an empty day count yields
     * ""; otherwise days "7" without titration gives "x7 天".
     */
    fun getTakeMedicineDays(data: Prescription): String? {
        val take_medicine_days = data.take_medicine_days
        val s: String
        if (null != data.titration && data.titration.isNotEmpty()) {
            s = TitrationList.formatSelectedItemTextToServiceTitrationFrequencyValueString(data.frequency)
        } else {
            s = "天"
        }
        return when {
            "NO_MEDICATION" == data.prescription_type -> {
                "x0$s"
            }
            Strings.isNullOrEmpty(take_medicine_days) -> ""
            else -> {
                "x$take_medicine_days $s"
            }
        }
    }

    /**
     * Builds the dose label. Without titration it shows the frequency (omitted when "每天") and "|",
     * then either the TIMES text or every positive dose prefixed by its key and followed by
     * drug_unit. With titration it writes one line per stage. Any exception returns "".
     */
    fun getLabel2(data: Prescription): String? {
        try {
            val sb = StringBuilder()
            if (null == data.titration || data.titration.isEmpty()) {
                if (!TextUtils.isEmpty(data.frequency)) {
                    if (data.frequency != "每天") {
                        sb.append(data.frequency)
                        sb.append("|")
                    }
                }
                if (data.frequency_type == "TIMES") {
                    sb.append(PrescriptionHandler.getNecessary(data))
                } else {
                    // Values that are empty, not numeric or not above zero are left out, and the
                    // trailing character (normally the last comma) is removed when anything was
                    // written.
                    val numbers = PrescriptionHandler.numbers(data)
                    if (null != numbers) {
                        for (i in numbers.indices) {
                            val number = numbers[i]
                            if (number != null && number != "") {
                                try {
                                    if (number.toDouble() > 0) {
                                        sb.append(PrescriptionHandler.keys[i])
                                        sb.append(number)
                                        sb.append(data.drug_unit)
                                        sb.append(",")
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(sb)) {
                            sb.deleteCharAt(sb.length - 1)
                        }
                    }
                }
            } else {
                // Each stage except the last runs from its own take_medicine_days up to one day
                // before the next stage's. For stages starting on days 1 and 8 with
                // take_medicine_days 14, the lines begin "1-7" and "8-14", each followed by the
                // frequency text and its doses.
                var frequency_str = TitrationList.formatSelectedItemTextToServiceTitrationFrequencyValueString(data.frequency)
                val titrations = data.titration

                if (titrations.size > 0) {
                    val size = titrations.size - 1
                    if (size > 0) {
                        for (i in 0 until size) {
                            try {
                                val nextDays = ConvertUtils.toLong(titrations[i + 1].take_medicine_days)
                                sb.append(titrations[i].take_medicine_days + "-" + (nextDays - 1))
                                sb.append(frequency_str + ",")
                                val number = PrescriptionHandler.titrationNumbers(titrations[i])
                                if (null != number) {
                                    for (j in number.indices) {
                                        if (!TextUtils.isEmpty(number[j])) {
                                            sb.append(PrescriptionHandler.keys[j])
                                            sb.append(number[j])
                                            sb.append(data.drug_unit)
                                            sb.append(",")
                                        }
                                    }
                                    // Removes the trailing comma: after the last dose, or after
                                    // the frequency text when no dose is present.
                                    sb.deleteCharAt(sb.length - 1)
                                }

                                sb.append("\n")
                            } catch (e: Exception) {
                                KLog.e(e)
                            }
                        }
                    }

                    // The last stage ends at the prescription's own take_medicine_days rather than
                    // at a next stage.
                    sb.append(titrations[size].take_medicine_days + "-" + ConvertUtils.toLong(data.take_medicine_days))
                    sb.append(frequency_str + ",")
                    val number = PrescriptionHandler.titrationNumbers(titrations[size])
                    if (null != number) {
                        for (j in number.indices) {
                            if (!TextUtils.isEmpty(number[j])) {
                                sb.append(PrescriptionHandler.keys[j])
                                sb.append(number[j])
                                sb.append(data.drug_unit)
                                sb.append(",")
                            }
                        }
                        sb.deleteCharAt(sb.length - 1)
                    }

                }
            }

            // Usage is appended after "|" unless it is "口服".
            if (!TextUtils.isEmpty(data.usage)) {
                if (data.usage != "口服") {
                    sb.append("|" + data.usage)
                }
            }
            // A label whose whole text is the string "null" is shown as empty.
            return if ("null" != sb.toString()) {
                sb.toString()
            } else {
                ""
            }
        } catch (e: Exception) {
            KLog.e(e)
            return ""
        }
    }

    /**
     * The branches are checked in order. A spec that is set and not "-1" wins. An empty
     * specification, or a weight unit (毫克, 克, 微克), gives "". A specification of "-1" shows "1s"
     * only to doctors. Otherwise the label is specification + Chinese unit + "/" + drug_unit, or
     * "" if there is no Chinese unit.
     */
    fun getUnit2(data: Prescription): String? {
        val chineseUnit = PrescriptionHandler.getChineseUnit(data.units)

        return when {
            !TextUtils.isEmpty(data.spec) && data.spec != "-1" -> data.spec
            TextUtils.isEmpty(data.specification) || data.drug_unit == "毫克" || data.drug_unit == "克" || data.drug_unit == "微克" -> ""
            data.specification == "-1" -> if (UserSession.isDoctor()) "1s" else ""
            !TextUtils.isEmpty(chineseUnit) -> data.specification + chineseUnit + "/" + data.drug_unit
            else -> ""
        }
    }

    override fun setupSubscribers() {
        super.setupSubscribers()
    }

    /**
     * Shows the dialog through the given manager; the public fields must be set before this call,
     * because the content is built from them.
     */
    fun showDialog(fm: FragmentManager) {
        super.show(fm)
    }

}
