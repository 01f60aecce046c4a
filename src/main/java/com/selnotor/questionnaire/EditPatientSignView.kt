/*
 * Edits five patient sign answers (past history, allergy history, liver function, kidney function,
 * fertility), each a radio group whose checked button is turned into an integer code through the
 * companion id-to-value maps. A code of -1 means no choice; past and allergy history also keep
 * trimmed free text, and their input boxes show only when the code is 1. bindData reads a JSON
 * array whose items carry an answerContent string and checks the matching buttons, which fires the
 * listeners that store the codes. checkCanSave validates those fields, and getSignInfoJson writes
 * them back in the same shape.
 */
package com.selnotor.questionnaire

import com.elrivia.sun.R

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.showToast
import org.json.JSONArray
import org.json.JSONObject

/**
 * 患者基本体征信息 编辑 View
 */

@SuppressLint("SetTextI18n")
class EditPatientSignView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * Each view is looked up on first access, which happens in the second init block, so the
     * layout must already be inflated by then or the !! throws.
     */
    private val tvSignInfoStar: TextView by lazy { findViewById(R.id.tv_sign_info_star)!! }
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
     * -1 means the group has no valid checked button; isNotEdited depends on all five starting at
     * -1.
     */
    private var pastHistory = -1
    private var allergicHistory = -1
    private var liverFun = -1
    private var renalFun = -1
    private var birthInfo = -1

    /**
     * Kept up to date by the text watchers and read by checkCanSave and getSignInfoJson.
     */
    private var pastHistoryContent = ""
    private var allergicHistoryContent = ""

    /**
     * Must stay above the init block that uses the lazy views, because init blocks run in source
     * order.
     */
    init {
        LayoutInflater.from(getContext())
            .inflate(R.layout.edit_patient_sign_view, this, true)
    }

    init {
        etPast.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The counter shows the trimmed length capped at 1000 (1200 characters shows
            // "1000/1000"), but the stored content is not cut.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    tvPastLength.text = "${s.trim().length.coerceAtMost(1000)}/1000"
                    pastHistoryContent = s.trim().toString()
                } else pastHistoryContent = ""
            }
        })
        etAllergic.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    tvAllergicLength.text = "${s.trim().length.coerceAtMost(1000)}/1000"
                    allergicHistoryContent = s.trim().toString()
                } else allergicHistoryContent = ""
            }
        })
        // A cleared group reports -1, which no map holds, so the code falls back to -1; any change
        // also empties the text box.
        rgPast.setOnCheckedChangeListener { _, checkedId ->
            pastHistory = typeMap[PAST_HISTORY_WRAPPER]?.get(checkedId) ?: -1
            // Only code 1 (rb_past_1) opens the input box; any other code hides it.
            flPastHistoryInput.visibility = (pastHistory == 1)
                .let { if (it) View.VISIBLE else View.GONE }
            etPast.setText("")
        }
        rgAllergic.setOnCheckedChangeListener { _, checkedId ->
            allergicHistory = typeMap[ALLERGY_HISTORY_WRAPPER]?.get(checkedId) ?: -1
            flAllergicHistoryInput.visibility = (allergicHistory == 1)
                .let { if (it) View.VISIBLE else View.GONE }
            etAllergic.setText("")
        }
        rgRenal.setOnCheckedChangeListener { _, checkedId ->
            renalFun = typeMap[KIDNEY_FUNCTION_WRAPPER]?.get(checkedId) ?: -1
        }
        rgLiver.setOnCheckedChangeListener { _, checkedId ->
            liverFun = typeMap[LIVER_FUNCTION_WRAPPER]?.get(checkedId) ?: -1
        }
        rgBirth.setOnCheckedChangeListener { _, checkedId ->
            birthInfo = typeMap[FERTILITY_WRAPPER]?.get(checkedId) ?: -1
        }
    }

    /**
     * With no prior selection and an empty list, adds a check_num 0 item for every type, so each
     * group's first option is checked. Without a selection, negative codes become 0; for example,
     * items all at -1 check each code-0 button. With a selection, -1 matches no button and that
     * group stays unchecked.
     */
    private fun bindItemData(list: MutableList<JSONObject>, hasSelected: Boolean = false) {
        // 首次进入，如果当前列表为空
        if (!hasSelected && list.isEmpty()) {
            typeMap.keys.forEach { key ->
                list += JSONObject().apply {
                    put("type", key)
                    put("check_num", 0)
                }
            }
        }
        // Items whose type is not one of the five constants fall through the when and are ignored.
        list.forEach { item ->
            val checkNum = item.optInt("check_num")
                .let { if (!hasSelected && (it < 0)) 0 else it }
            val text = item.optString("text")
            val type = item.optString("type")
            val value = typeMap[type]
            when (type) {
                KIDNEY_FUNCTION_WRAPPER -> {
                    viewCheckedOrNot(rgRenal, checkNum, value)
                }
                FERTILITY_WRAPPER -> {
                    viewCheckedOrNot(rgBirth, checkNum, value)
                }
                // The text is set after checking, because the check listener clears the box; the
                // reverse order would lose the text.
                ALLERGY_HISTORY_WRAPPER -> {
                    viewCheckedOrNot(rgAllergic, checkNum, value)
                    etAllergic.setText(text)
                }
                PAST_HISTORY_WRAPPER -> {
                    viewCheckedOrNot(rgPast, checkNum, value)
                    etPast.setText(text)
                }
                LIVER_FUNCTION_WRAPPER -> {
                    viewCheckedOrNot(rgLiver, checkNum, value)
                }
            }
        }
    }

    /**
     * answerContent holds the inner object as a JSON string, not as a nested object, matching what
     * bindData parses; blank text is left out.
     */
    private fun makeItemJson(type: String, checkNum: Int, text: String = "") =
        JSONObject().apply {
            put("answerContent", JSONObject().apply {
                put("type", type)
                put("check_num", checkNum)
                if (text.isNotBlank()) put("text", text)
            }.toString())
        }

    /**
     * Checks every button whose code equals num; codes within one map are distinct, so at most one
     * matches. A null map or no match leaves the group unchanged.
     */
    private fun viewCheckedOrNot(view: RadioGroup, num: Int, idMap: ArrayMap<Int, Int>?) {
        idMap?.forEach { (id, checkNum) ->
            if (checkNum == num) {
                view.check(id)
            }
        }
    }

    /**
     * Blank or null data gives the default first-option state. Otherwise each array item's
     * answerContent string is parsed; blank ones are skipped. A missing check_num reads as 0, so
     * it counts as a selection.
     */
    fun bindData(data: String?) {
        try {
            val list = mutableListOf<JSONObject>()
            if (data.isNullOrBlank()) bindItemData(list)
            else {
                var hasSelected = false
                val array = JSONArray(data)
                for (i in 0 until array.length()) {
                    array.getJSONObject(i)?.optString("answerContent")?.let {
                        it.ifBlank { null }?.let { content ->
                            val item = JSONObject(content)
                            list += item
                            if (item.optInt("check_num") >= 0)
                                hasSelected = true
                        }
                    }
                }
                bindItemData(list, hasSelected)
            }
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            ZyLog.e("EditPatientSignView", "bindData error!" + e.message)
        }
    }

    /**
     * An untouched form passes; otherwise all five codes must be set, and a code of 1 for past or
     * allergy history needs non-blank text. Each failure shows a toast and returns false.
     */
    fun checkCanSave(): Boolean {
        if (isNotEdited()) return true
        if (allergicHistory != -1 && pastHistory != -1
            && renalFun != -1 && liverFun != -1 && birthInfo != -1
        ) {
            if ((pastHistory == 1) && pastHistoryContent.isBlank()) {
                showToast("请在既往史输入框填写内容")
                return false
            }
            if ((allergicHistory == 1) && allergicHistoryContent.isBlank()) {
                showToast("请在过敏史输入框填写内容")
                return false
            }
            return true
        }
        showToast("请完整填写基本体征信息")
        return false
    }

    /**
     *  返回数组对象形式字符串
     */
    fun getSignInfoJson(): String {
        // Returns an empty string for an untouched form; otherwise always five items in a fixed
        // order, with text only for the two history types.
        if (isNotEdited()) return ""
        return JSONArray().apply {
            put(makeItemJson(PAST_HISTORY_WRAPPER, pastHistory, pastHistoryContent))
            put(makeItemJson(ALLERGY_HISTORY_WRAPPER, allergicHistory, allergicHistoryContent))
            put(makeItemJson(LIVER_FUNCTION_WRAPPER, liverFun))
            put(makeItemJson(KIDNEY_FUNCTION_WRAPPER, renalFun))
            put(makeItemJson(FERTILITY_WRAPPER, birthInfo))
        }.toString()
    }

    fun hideMustTag() {
        tvSignInfoStar.visibility = View.GONE
    }

    /**
     * Each code is at least -1, so the sum equals -5 only when all five are -1.
     */
    fun isNotEdited() =
        allergicHistory + pastHistory + liverFun + renalFun + birthInfo == -5

    companion object {

        private const val PAST_HISTORY_WRAPPER = "PastMedicalHistory"
        private const val ALLERGY_HISTORY_WRAPPER = "AllergyHistory"
        private const val LIVER_FUNCTION_WRAPPER = "LiverFunction"
        private const val KIDNEY_FUNCTION_WRAPPER = "KidneyFunction"
        private const val FERTILITY_WRAPPER = "Fertility"

        /**
         * Keys are radio button ids and values are the check_num codes written to and read from
         * JSON.
         */
        private val pastIdValueMap: ArrayMap<Int, Int> =
            ArrayMap<Int, Int>().apply {
                put(R.id.rb_past_0, 0)
                put(R.id.rb_past_1, 1)
            }

        private val rbAllergicIdValueMap: ArrayMap<Int, Int> =
            ArrayMap<Int, Int>().apply {
                put(R.id.rb_no, 0)
                put(R.id.rb_yes, 1)
                put(R.id.rb_known, 2)
            }

        private val renalIdValueMap: ArrayMap<Int, Int> =
            ArrayMap<Int, Int>().apply {
                put(R.id.rb_renal_0, 0)
                put(R.id.rb_renal_1, 1)
                put(R.id.rb_renal_2, 2)
            }

        private val liverIdValueMap: ArrayMap<Int, Int> =
            ArrayMap<Int, Int>().apply {
                put(R.id.rb_liver_0, 0)
                put(R.id.rb_liver_1, 1)
                put(R.id.rb_liver_2, 2)
            }

        private val birthIdValueMap: ArrayMap<Int, Int> =
            ArrayMap<Int, Int>().apply {
                put(R.id.rb_birth_0, 0)
                put(R.id.rb_birth_1, 1)
                put(R.id.rb_birth_2, 2)
                put(R.id.rb_birth_3, 3)
            }

        /**
         * Links each type string to its button map; listeners use it to read codes, and
         * bindItemData uses it to find buttons and to create the default items.
         */
        private val typeMap: ArrayMap<String, ArrayMap<Int, Int>> =
            ArrayMap<String, ArrayMap<Int, Int>>().apply {
                put(PAST_HISTORY_WRAPPER, pastIdValueMap)
                put(ALLERGY_HISTORY_WRAPPER, rbAllergicIdValueMap)
                put(LIVER_FUNCTION_WRAPPER, liverIdValueMap)
                put(KIDNEY_FUNCTION_WRAPPER, renalIdValueMap)
                put(FERTILITY_WRAPPER, birthIdValueMap)
            }
    }
}
