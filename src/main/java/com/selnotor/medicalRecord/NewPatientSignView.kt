/*
 * Displays five radio-group questions, two of which have a free-text box, and converts the answers
 * to and from a JSON array. bindData parses each element's "answerContent" string and passes the
 * results to bindItemData, which checks the matching radio buttons. The checked-change listeners
 * then store the chosen values in five int fields, where -1 means no choice, and the text watchers
 * store the trimmed text. checkCanSave validates those fields and getSignInfoJson writes them back
 * in the same shape that bindData reads, so saved output can be bound again.
 */
package com.selnotor.medicalRecord

import com.elrivia.sun.R

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.showToast
import org.json.JSONArray
import org.json.JSONObject

@SuppressLint("SetTextI18n")
class NewPatientSignView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Resolved on first access, which must come after the inflate in init; otherwise findViewById
     * returns null and the !! throws.
     */
    private val rgPast: RadioGroup by lazy { findViewById(R.id.rg_past)!! }
    private val rgAllergic: RadioGroup by lazy { findViewById(R.id.rg_allergic)!! }
    private val rgRenal: RadioGroup by lazy { findViewById(R.id.rg_renal)!! }
    private val rgLiver: RadioGroup by lazy { findViewById(R.id.rg_liver)!! }
    private val rgBirth: RadioGroup by lazy { findViewById(R.id.rg_birth)!! }
    private val etPast: EditText by lazy { findViewById(R.id.et_past)!! }
    private val tvPastLength: TextView by lazy { findViewById(R.id.tv_past_length)!! }
    private val etAllergic: EditText by lazy { findViewById(R.id.et_allergic)!! }
    private val tvAllergicLength: TextView by lazy { findViewById(R.id.tv_allergic_length)!! }
    private val flPastHistoryInput: FrameLayout by lazy { findViewById(R.id.fl_past_history_input)!! }
    private val flAllergicHistoryInput: FrameLayout by lazy { findViewById(R.id.fl_allergic_history_input)!! }
    /**
     * Holds the value from the id map for the checked button, or -1 while nothing is checked;
     * isNotEdited and checkCanSave rely on that sentinel.
     */
    private var pastHistory = -1
    private var allergicHistory = -1
    private var liverFun = -1
    private var renalFun = -1
    private var birthInfo = -1
    /**
     * Trimmed text of the past-history box, kept in sync by its watcher; the counter display is
     * capped at 1000 but this string is not.
     */
    private var pastHistoryContent = ""
    private var allergicHistoryContent = ""

    fun hideMustTag() {
    }


    init {
        // Attaches the layout to this view, so the lazy findViewById lookups used below can find
        // their children.
        LayoutInflater.from(this.context).inflate(R.layout.view_virtual_sign, this, true)

        etPast.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    // The counter shows the trimmed length, so "  ab " displays 2/1000.
                    tvPastLength.text = "${it.trim().length.coerceAtMost(1000)}/1000"
                    pastHistoryContent = it.trim().toString()
                } ?: run{
                    pastHistoryContent = ""
                }
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, end: Int) {}
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        etAllergic.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    tvAllergicLength.text = "${it.trim().length.coerceAtMost(1000)}/1000"
                    allergicHistoryContent = it.trim().toString()
                } ?: run{
                    allergicHistoryContent = ""
                }
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, end: Int) {}
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        rgPast.setOnCheckedChangeListener { _, checkedId ->
            pastHistory = typeMap[TYPE_PAST]?.get(checkedId) ?: -1
            // The text box is shown only for the value 1 (the yes button), and any change of
            // choice clears the old text.
            flPastHistoryInput.isVisible = pastHistory == 1
            etPast.setText("")
        }
        rgAllergic.setOnCheckedChangeListener { _, checkedId ->
            allergicHistory = typeMap[TYPE_ALLERGIC]?.get(checkedId) ?: -1
            flAllergicHistoryInput.isVisible = allergicHistory == 1
            etAllergic.setText("")
        }
        rgRenal.setOnCheckedChangeListener { _, checkedId ->
            renalFun = typeMap[TYPE_RENAL]?.get(checkedId) ?: -1
        }
        rgLiver.setOnCheckedChangeListener { _, checkedId ->
            liverFun = typeMap[TYPE_LIVER]?.get(checkedId) ?: -1
        }
        rgBirth.setOnCheckedChangeListener { _, checkedId ->
            birthInfo = typeMap[TYPE_BIRTH]?.get(checkedId) ?: -1
        }
    }

    /**
     * With hasSelected false, a missing or negative check number falls back to 0, so every group
     * gets its value-0 button; with true, a -1 entry matches no button and leaves its group
     * unchecked.
     */
    private fun bindItemData(list: MutableList<JSONObject>, hasSelected: Boolean = false) {

        // nothing given yet: add an entry with the first option for every type
        if (!hasSelected && list.isEmpty()) {
            typeMap.keys.forEach { t ->
                list.add(JSONObject().apply {
                    put(TYPE, t)
                    put(CHECK_NO, 0)
                })
            }
        }

        list.forEach { j ->
            var checkedType = j.optInt(CHECK_NO)
            if (!hasSelected && checkedType < 0) checkedType = 0
            val text = j.optString("text")
            val type = j.optString(TYPE)
            val map = typeMap[type]
            when (type) {
                TYPE_PAST -> {
                    // check fires the group listener, which clears etPast, so the text must be set
                    // after it; e.g. check_num 1 with text "x" shows the box and ends with
                    // pastHistoryContent "x".
                    viewCheckedOrNot(rgPast, checkedType, map)
                    etPast.setText(text)
                }

                TYPE_ALLERGIC -> {
                    viewCheckedOrNot(rgAllergic, checkedType, map)
                    etAllergic.setText(text)
                }

                TYPE_LIVER -> {
                    viewCheckedOrNot(rgLiver, checkedType, map)
                }

                TYPE_RENAL -> {
                    viewCheckedOrNot(rgRenal, checkedType, map)
                }

                TYPE_BIRTH -> {

                    viewCheckedOrNot(rgBirth, checkedType, map)
                }
            }
        }
    }

    /**
     * answerContent is stored as a JSON string rather than a nested object, which is what bindData
     * expects when it parses it with JSONObject(it).
     */
    private fun makeItemJson(type: String, selectedItem: Int, text: String = ""): JSONObject {
        return JSONObject().apply {
            put("answerContent", JSONObject().apply {
                put(TYPE, type)
                put(CHECK_NO, selectedItem)
                // Blank text is left out, so the key is absent for the three groups that have no
                // text box.
                if (text.isNotBlank()) put("text", text)
            }.toString())
        }
    }

    private fun viewCheckedOrNot(view: RadioGroup, checkedType: Int, buttonMap: ArrayMap<Int, Int>?) {
        // Checks the button whose mapped value equals checkedType; if no value matches, the group
        // is left as it is.
        buttonMap?.forEach { (id, type) ->
            if (type == checkedType) {
                view.check(id)
            }
        }
    }

    /**
     * Null or blank data makes every group default to its value-0 button. For
     * '[{"answerContent":"{\"type\":\"LiverFunction\",\"check_num\":2}"}]', one item is added,
     * hasSelected becomes true, and only the liver group is set, to its value-2 button.
     */
    fun bindData(data: String?){
        try {
            val outList = mutableListOf<JSONObject>()
            var hasSelected = false
            if (data.isNullOrBlank()) {
                bindItemData(outList)
            } else {
                val jArray = JSONArray(data)
                for (i in 0 until jArray.length()) {
                    // Elements that lack answerContent, or whose answerContent is blank, are
                    // skipped.
                    jArray.getJSONObject(i)?.optString("answerContent")?.takeIf { it.isNotBlank() }?.let {
                        val item = JSONObject(it)
                        outList.add(item)
                        // A single item with a non-negative number turns off the fallback to 0 for
                        // every item.
                        if (item.optInt(CHECK_NO) >= 0) hasSelected = true
                    }
                }
                bindItemData(outList, hasSelected)
            }
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            ZyLog.e("EditPatientSignView", "bindData error!${e.message}")
        }
    }


    companion object {
        const val TYPE = "type"
        /**
         * Key of the selected value within each answerContent object; its values come from the
         * per-type id maps below.
         */
        const val CHECK_NO = "check_num"
        const val TYPE_PAST = "PastMedicalHistory"
        const val TYPE_ALLERGIC = "AllergyHistory"
        const val TYPE_RENAL = "KidneyFunction"
        const val TYPE_LIVER = "LiverFunction"
        const val TYPE_BIRTH = "Fertility"

        /**
         * Maps radio button ids to stored values; the same maps serve in both directions, from id
         * to value in the listeners and from value to id in viewCheckedOrNot.
         */
        private val pastIdValueMap = ArrayMap<Int, Int>().apply {
            put(R.id.rb_past_no, 0)
            put(R.id.rb_past_yes, 1)
        }

        private val rbAllergicIdValueMap = ArrayMap<Int, Int>().apply {
            put(R.id.rb_allergic_no, 0)
            put(R.id.rb_allergic_yes, 1)
            put(R.id.rb_allergic_unknown, 2)
        }

        private val renalIdValueMap = ArrayMap<Int, Int>().apply {
            put(R.id.rb_renal_no, 0)
            put(R.id.rb_renal_yes, 1)
            put(R.id.rb_renal_unknown, 2)
        }

        private val liverIdValueMap = ArrayMap<Int, Int>().apply {
            put(R.id.rb_liver_function_no, 0)
            put(R.id.rb_liver_function_yes, 1)
            put(R.id.rb_liver_function_unknown, 2)
        }

        private val birthIdValueMap = ArrayMap<Int, Int>().apply {
            put(R.id.rb_birth_no, 0)
            put(R.id.rb_birth_yes, 1)
            put(R.id.rb_birth_unsure, 2)
            put(R.id.rb_birth_unknown, 3)
        }

        /**
         * Lookup by type string for both the listeners and binding; its keys are also the types
         * created for empty input.
         */
        private val typeMap = ArrayMap<String, ArrayMap<Int, Int>>().apply {
            put(TYPE_PAST, pastIdValueMap)
            put(TYPE_ALLERGIC, rbAllergicIdValueMap)
            put(TYPE_LIVER, liverIdValueMap)
            put(TYPE_RENAL, renalIdValueMap)
            put(TYPE_BIRTH, birthIdValueMap)
        }
    }

    /**
     * An untouched form passes as valid. Otherwise every group needs a choice, and a yes in past
     * or allergic history also needs non-blank text; each failure shows its own toast and returns
     * false.
     */
    fun checkCanSave(): Boolean {
        return if (!isNotEdited()) {
            when {
            pastHistory != -1 && allergicHistory != -1 && liverFun != -1 && renalFun != -1 && birthInfo != -1 -> {
                if(pastHistory == 1 && pastHistoryContent.isBlank()){
                    showToast("请在既往史输入框填写内容")
                    return false
                }
                if(allergicHistory == 1 && allergicHistoryContent.isBlank()){
                    showToast("请在过敏史输入框填写内容")
                    return false
                }
                true
            }

            else -> {
                showToast("请完整填写基本体征信息")
                false
            }
        }
        } else true
    }

    fun getSignInfoJson(): String {
        // An untouched form yields "", which bindData treats as blank and turns into defaults.
        return if(isNotEdited()) ""
        else JSONArray().apply {
            put(makeItemJson(TYPE_PAST, pastHistory, pastHistoryContent))
            put(makeItemJson(TYPE_ALLERGIC, allergicHistory, allergicHistoryContent))
            put(makeItemJson(TYPE_LIVER, liverFun))
            put(makeItemJson(TYPE_RENAL, renalFun))
            put(makeItemJson(TYPE_BIRTH, birthInfo))
        }.toString()
    }

    // true while none of the five groups has a selection (all still -1)
    fun isNotEdited() = (pastHistory + allergicHistory + liverFun + renalFun + birthInfo) == -5
}
