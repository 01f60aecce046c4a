/*
 * Editable list of chosen test packages kept in dataList, with one inflated row per entry rebuilt
 * by reLoadView. New entries come back from the confirm screen as a JSON string in a message sent
 * through a Messenger, and are appended by GeneResultCallback. Saved answers load through
 * setConvertJsonData, and jsonTextData turns each entry back into a Child holding its fastjson
 * text. dataList is the source of truth, and rows are always regenerated from it rather than
 * edited one by one.
 */
package com.selnotor.medicalRecord.view

import android.content.Context
import android.os.Handler
import android.os.Message
import android.os.Messenger
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.elrivia.sun.R
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.entity.GeneQuestionOption
import com.elrivia.sun.entity.SaveTemplateJson
import com.elrivia.sun.entity.SaveTemplateJson.Child
import com.elrivia.sun.ui.activity.FlutterGeneConfirmActivity
import com.elrivia.sun.util.JacksonUtils
import com.tendcloud.dot.DotOnclickListener

class GeneView : LinearLayout {
    private var list_ly: LinearLayout? = null
    private var titleTv: TextView? = null
    private val dataList: MutableList<GeneQuestionOption> = ArrayList()
    private var layoutView: View? = null
    private var mContext: Context? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    /**
     * The layout is inflated with a null parent, so the inflated root comes back unattached and is
     * added here at full width. The helper text view becomes an always-visible button with a fixed
     * label that opens the package picker.
     */
    private fun initView(context: Context) {
        mContext = context
        val inflater = LayoutInflater.from(context)
        layoutView = inflater.inflate(R.layout.gene_view, null, true)
        list_ly = layoutView?.findViewById(R.id.list_ly)
        titleTv = layoutView?.findViewById(R.id.titleTv)
        val textView = layoutView?.findViewById<TextView>(R.id.helperTv)
        textView?.text = "+添加套餐"
        textView?.visibility = View.VISIBLE
        textView?.setOnClickListener(DotOnclickListener.getDotOnclickListener{
            addGene()
        })
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        addView(layoutView, params)
    }

    /**
     * The Messenger wraps a Handler created on the calling thread's looper, normally the main
     * thread when started from a click. Replies from the started activity are therefore handled on
     * that thread, which lets the callback touch views directly.
     */
    fun addGene() {
        val jsonTextData = ArrayList<String>()
        val intent =
            FlutterGeneConfirmActivity.makeIntent3(context, 0L, jsonTextData)
        intent.putExtra(
            "HANDLER",
            Messenger(Handler(GeneResultCallback(this, dataList)))
        )
        context.startActivity(intent)
    }

    /**
     * Only builds a row and does not add info to dataList. Callers must put the entry in dataList
     * first, which reLoadView does by iterating it.
     */
    fun addInputView(info: GeneQuestionOption) {
        val v = LayoutInflater.from(mContext).inflate(R.layout.gene_list_item, null, true)
        val titleTv = v.findViewById<TextView>(R.id.labelTv)!!
        val contentTv = v.findViewById<TextView>(R.id.contentTv)!!
        val deleteTv = v.findViewById<TextView>(R.id.deleteTv)!!
        // pos is the row count before this row is added. For example, with two rows present the
        // new label reads index 3 and the delete tag is 2, matching the entry's index in dataList.
        val pos = list_ly!!.getChildCount()
        titleTv.setText("检测套餐" + (pos + 1) + ":")
        contentTv.setText(info.service_name)
        deleteTv.tag = pos
        // After the removal every row is rebuilt, so the remaining tags are renumbered 0..n-1 and
        // stay aligned with dataList.
        deleteTv.setOnClickListener(DotOnclickListener.getDotOnclickListener{view ->
            val location = (view.tag as Int).toInt()
            dataList.removeAt(location)
            reLoadView()
        })
        list_ly!!.addView(v)
    }

    /**
     * Produces one Child per package in list order, each holding the package serialized by
     * fastjson. An empty list gives an empty result.
     */
    val jsonTextData: List<Child>
        get() {
            val res: MutableList<Child> = ArrayList()
            val save = SaveTemplateJson()
            for (i in dataList.indices) {
                val child = save.Child()
                val service = dataList[i]
                val num = JSON.toJSONString(service)
                child.setAnswer_content(num)
                res.add(child)
            }
            return res
        }

    val isEmptyData: Boolean
        /**
         * 判断是否有数据
         */
        get() {
            return !(dataList.size > 0)
        }

    fun reLoadView() {
        if (list_ly != null) {
            list_ly!!.removeAllViews()
        }
        for (i in dataList.indices) {
            addInputView(dataList[i])
        }
    }

    /**
     * 转化数据解析
     */
    fun setConvertJsonData(data: List<AnswerList>) {
        // The list is cleared up front, so input that fails entirely leaves the view with no rows.
        dataList.clear()
        val options: MutableList<GeneQuestionOption> = ArrayList()
        // A parse failure stops the loop but keeps what was parsed before it. With three answers
        // where the second is malformed, only the first package is shown.
        try {
            for (i in data.indices) {
                val option = data[i]
                val service: GeneQuestionOption = JSON.parseObject(
                    option.getAnswer_content(),
                    GeneQuestionOption::class.java
                )
                options.add(service)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (options.isNotEmpty()) {
            dataList.addAll(options)
        }
        reLoadView()
    }

    fun setTitle(text: String) {
        if (titleTv != null) {
            titleTv!!.text = text
        }
    }

    // Receives the chosen package from the confirm screen and appends it to the list.
    private class GeneResultCallback(
        private var geneView: GeneView,
        private var data: MutableList<GeneQuestionOption>
    ) : Handler.Callback {
        /**
         * Only what == 1 is handled, reading a JSON string under the DATA key with Jackson. A null
         * parse result is ignored. Returning false in both paths leaves the message to the
         * Handler's own handleMessage as well.
         */
        override fun handleMessage(msg: Message): Boolean {
            if (msg.what == 1) {
                val bundle = msg.data
                val json = bundle.getString("DATA")
                val geneQuestionOption = JacksonUtils.fromJson(json, GeneQuestionOption::class.java)
                if (geneQuestionOption == null) {
                    return false
                }
                data.add(geneQuestionOption)
                geneView.reLoadView()
            }
            return false
        }
    }
}
