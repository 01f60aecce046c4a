package com.selnotor.questionnaire

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.entity.DrugShortageAlternativeDto
import com.elrivia.sun.immutables.Prescription

/**
 * 缺药有替代方案（B 弹窗）：每个缺药一组候选处方，各选一个后确认，按缺药 id 交回选中的答案。
 */
class ShortageSameInfoDialog(
    context: Context,
    private val groups: List<DrugShortageAlternativeDto>,
    private val onConfirm: (Map<Long, AnswerList>) -> Unit
) : Dialog(context) {

    private val selected = LinkedHashMap<Long, AnswerList>()

    init {
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(40, 40, 40, 40) }
        root.addView(TextView(context).apply { text = "以下药品缺货，请选择替代药品" })
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        groups.forEach { group ->
            list.addView(TextView(context).apply { text = "${group.drug_name ?: ""} ${group.spec ?: ""}"; setPadding(0, 20, 0, 10) })
            val radio = RadioGroup(context)
            group.prescription?.forEach { answer ->
                val drug = try {
                    JSON.parseObject(answer.answer_content, Prescription::class.java)
                } catch (e: Exception) {
                    null
                }
                radio.addView(RadioButton(context).apply {
                    text = if (drug != null) "${drug.drug_name ?: ""} ${drug.specification ?: ""}" else answer.answer_content
                    setOnCheckedChangeListener { _, checked -> if (checked) selected[group.drug_id] = answer }
                })
            }
            list.addView(radio)
        }
        root.addView(ScrollView(context).apply { addView(list) }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        val buttons = LinearLayout(context)
        buttons.addView(TextView(context).apply { text = "取消"; setPadding(30, 30, 30, 30); setOnClickListener { dismiss() } })
        buttons.addView(TextView(context).apply {
            text = "确定替换"; setPadding(30, 30, 30, 30)
            setOnClickListener {
                dismiss()
                onConfirm(selected)
            }
        })
        root.addView(buttons)
        setContentView(root)
    }
}
