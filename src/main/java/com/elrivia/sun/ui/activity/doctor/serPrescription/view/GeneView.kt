/*
 * Renders a titled, numbered list of gene items inside a vertical container inflated from a
 * layout. Data arrives in one of two ways: setData takes ready GeneQuestionOption objects, and
 * setConvertJsonData takes AnswerList entries whose answer_content it parses as JSON. Both replace
 * dataList and call reLoadView, which clears the rows and rebuilds them. When the list is empty,
 * reLoadView shows a single placeholder row instead. setTitle sets the header text independently.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.elrivia.sun.R
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.entity.GeneQuestionOption

class GeneView : LinearLayout {
    /**
     * Property initializers run before these constructor bodies, so the references set in initView
     * are not reset afterwards.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private var mContext: Context? = null
    private var layoutView: View? = null//根目录的View
    private var list_ly: LinearLayout? = null//子项存放的
    private var titleTv: TextView? = null//标题
    private val dataList: ArrayList<GeneQuestionOption> = arrayListOf()

    /**
     * 初始化标题xml与标题Layout
     */
    private fun initView(context: Context) {
        mContext = context

        // With no parent given, the inflated root is returned unattached, and addView below
        // attaches it at full width.
        layoutView = LayoutInflater.from(context).inflate(R.layout.layout_gene, null, true)
        list_ly = layoutView?.findViewById(R.id.list_ly)
        titleTv = layoutView?.findViewById(R.id.tv_title)
        val layoutParam = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(layoutView, layoutParam)
    }

    fun addInputView(geneInfo: GeneQuestionOption) {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_m_gene_items, null, true)
        // Numbers are 1-based from the rows already present, so during a rebuild the third item
        // gets "3.".
        view.findViewById<TextView>(R.id.indexTv).text = "${list_ly!!.childCount + 1}."
        view.findViewById<TextView>(R.id.titleTv).text = geneInfo.service_name
        list_ly!!.addView(view)
    }

    fun addNoneView() {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_m_gene_items, null, true)
        view.findViewById<TextView>(R.id.indexTv).visibility = View.GONE
        view.findViewById<TextView>(R.id.titleTv).text = "无"
        list_ly!!.addView(view)
    }

    fun reLoadView() {
        list_ly?.removeAllViews()
        dataList.forEach {
            addInputView(it)
        }
        if (dataList.isEmpty()) {
            addNoneView()
        }
    }

    fun setConvertJsonData(data: List<AnswerList>) {
        dataList.clear()

        val dtList: ArrayList<GeneQuestionOption> = arrayListOf()
        try {
            // A parse failure ends the loop, so entries parsed before it are kept and later ones
            // are dropped; if the second of three fails, only the first is shown.
            data.forEach {
                val parseObject: GeneQuestionOption = JSON.parseObject(it.answer_content, GeneQuestionOption::class.java)
                dtList.add(parseObject)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (dtList.size > 0) {
            dataList.addAll(dtList)
        }
        reLoadView()
    }

    fun setData(data: List<GeneQuestionOption>) {
        dataList.clear()
        dataList.addAll(data)
        reLoadView()
    }

    fun setTitle(text: String) {
        titleTv?.text = text
    }
}
