/*
 * Edits a list of Diagnosis entries and shows one row per entry, rebuilt from dataList on every
 * change. Tapping a row stores its index in selectIndex and opens FamilyDiagnosisListActivity. The
 * caller then passes the picked diagnosis to setSelectData, which replaces the entry at that
 * index. The add button appends a blank entry, but only while the count is below maxAdd and the
 * last entry has a name. Callers should run init or addDefaultDiagnosis first so at least one row
 * appears, and they read the result with getData, which drops unnamed entries.
 */
package com.selnotor.familyshop.view

import com.selnotor.familyshop.R

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.util.showToast
import com.selnotor.familyshop.FamilyDiagnosisListActivity
import com.selnotor.familyshop.doctortime.Diagnosis
import io.ganguo.library.AppConfig2
import java.util.UUID

class FamilyDiagnosisView : LinearLayout {
    private var mContext: Context? = null
    private var layoutView: View? = null
    private var listLy: LinearLayout? = null
    var list: MutableList<String> = mutableListOf<String>()
    var isTextChangeListener: Boolean = true
    /**
     * This list is the source of truth: rows are only drawn from it, never read back.
     */
    private var dataList = mutableListOf<Diagnosis>()
    /**
     * 30 is passed to AppConfig2 as the fallback value for this key.
     */
    private var maxAdd = AppConfig2.getInt("family_medicine_illiness_max", 30)
    /**
     * This stays at -1 until a row is tapped, and setSelectData ignores any choice while it is -1.
     */
    private var selectIndex = -1

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    /**
     * Each row's delete button stores its position in a tag. Because reLoadView rebuilds every row
     * after each change, these tags always match the current dataList indexes.
     */
    private fun addItemView(diagnosis: Diagnosis, position: Int) {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_family_resaon, null, true)
        val etText = view.findViewById<LinearLayout>(R.id.llbg)!!
        val editTv = view.findViewById<TextView>(R.id.editTv)!!
        val delete = view.findViewById<LinearLayout>(R.id.iitemDelete)!!
        val tagKey = UUID.randomUUID().toString()
        view.tag = tagKey
        editTv.tag = position
        delete.tag = position
        delete.setOnClickListener {
            // For example, deleting the row tagged 2 out of three removes dataList[2], and the
            // rebuild then numbers the remaining rows 0 and 1.
            val index = it.tag as Int
            //删除指定位置
            dataList.removeAt(index)
            reLoadView()
        }
        //第一个输入项不让删除
        delete.visibility = if (position == 0) GONE else VISIBLE

        etText.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // The index is stored before the picker opens, so the diagnosis it returns goes
                // into this slot.
                selectIndex = position
                addDiagnosisPage(editTv)
            }
        })

        val name = diagnosis.name
        editTv.text = if (!name.isNullOrBlank()) {
            diagnosis.name
        } else {
            ""
        }
        //添加到ll
        listLy?.addView(view)

    }

    private fun initView(context: Context) {
        mContext = context
        layoutView =
            LayoutInflater.from(context).inflate(R.layout.item_family_resaon_view, null, true)
        listLy = layoutView?.findViewById(R.id.listLy)
        layoutView?.findViewById<TextView>(R.id.btnAdd)
            ?.setOnClickListener {
                // For example, with maxAdd at 30 and 30 entries already present, only the toast is
                // shown.
                if (dataList.size >= maxAdd) {
                    showToast("诊断数最多只能有${maxAdd}条")
                    return@setOnClickListener
                }

                if (dataList.size > 0) {
                    //检测输入是否为空,为空不创建下一条
                    val last = dataList.last()
                    if (last.name.isNullOrBlank()) {
                        showToast("请先选择确诊疾病")
                        return@setOnClickListener
                    }

                }
                dataList.add(Diagnosis())
                reLoadView()
            }

        val layoutParams = LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        this.addView(layoutView, layoutParams)
    }

    /**
     * Null or empty input falls back to init, which leaves one blank row. Any other input is
     * copied into dataList, so later deletes and replacements change only dataList.
     */
    fun addDefaultDiagnosis(diagnosisList: List<Diagnosis>?) {
        if (diagnosisList.isNullOrEmpty()) {
            init()
            return
        }
        dataList.clear()
        dataList.addAll(diagnosisList)
        reLoadView()
    }

    fun addDiagnosisPage(v: TextView) {
        val context = v.context
        FamilyDiagnosisListActivity.start(context)
    }

    /**
     * Blank-named entries are skipped, so [named, blank] returns just the named one.
     */
    fun getData(): List<Diagnosis> {
        val list = mutableListOf<Diagnosis>()
        if (dataList.isEmpty()) {
            return list
        }
        dataList.forEach {
            if (!it.name.isNullOrBlank()) {
                list.add(it)
            }
        }
        return list
    }

    fun init() {
        dataList.clear()
        val diagnosis = Diagnosis()
        dataList.add(diagnosis)
        reLoadView()
    }

    /**
     * Each call removes all rows and inflates them again, which refreshes the position tags and
     * the click listeners.
     */
    fun reLoadView() {
        listLy?.removeAllViews()
        dataList.forEachIndexed { index, diagnosis ->
            addItemView(diagnosis, index)
        }

    }

    fun setSelectData(diagnosis: Diagnosis?) {
        // An id of 0 counts as no choice. A selectIndex that is no longer in range, for example
        // after a delete, is ignored.
        if (diagnosis == null || diagnosis.id == 0 || selectIndex == -1 || dataList.isEmpty() || selectIndex >= dataList.size) {
            return
        }
        // selectIndex is not reset here, so a later pick replaces this same slot again.
        dataList[selectIndex] = diagnosis
        reLoadView()
    }


}
