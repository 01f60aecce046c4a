/*
 * Shows an editable list of diagnosis rows and keeps them in step with an in-memory dataList.
 * reLoadView rebuilds every row from dataList by calling addInputView once per entry. Each row's
 * controls carry their list index as a tag, so click handlers can update or remove the matching
 * entry. Picking a name opens SelectDiagnosisActivity with a Messenger, and its reply rewrites the
 * tagged entry. Data comes in through setConvertJsonData and goes out through getJsonTextData,
 * while getRecordList fills a suggestion PopupWindow.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Message
import android.os.Messenger
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.elrivia.sun.dto.PageDTO
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.entity.DiagnosisInfo
import com.elrivia.sun.entity.QuestionnaireSearchList
import com.elrivia.sun.entity.SaveTemplateJson
import com.elrivia.sun.module.AutoComplete
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.ui.activity.doctor.serPrescription.adapter.PopListAdapter
import com.elrivia.sun.util.JacksonUtils
import com.elrivia.sun.R
import com.tendcloud.dot.DotOnItemClickListener
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.show
import com.selnotor.medicalRecord.SelectDiagnosisActivity
import com.selnotor.medicalRecord.model.Diagnosis
import java.util.ArrayList
import java.util.UUID

class DiagnosisInputView:LinearLayout {
    /**
     * Suggestion strings from the latest getRecordList response; the same list instance is handed
     * to the popup adapter.
     */
    var list: MutableList<String> = ArrayList()
    /**
     * Anchor for the suggestion popup and the field that receives a picked suggestion; the item
     * click casts it to EditText.
     */
    private var searchView: View? = null
    private var layoutView: View? = null
    private var list_ly: LinearLayout? = null
    private var redDotTv: TextView? = null
    var popupWindow: PopupWindow? = null
    private var mContext:Context ?= null
    private var mListView:ListView ?= null
    private var mAdapter:PopListAdapter ?= null
    private var titleTv: TextView? = null
    /**
     * Cleared around text writes made by this class and restored right after, so outside code
     * reading it can tell those writes from typing.
     */
    var isTextChangeListener:Boolean = true
    /**
     * Source of truth for the rows: position N in this list is row N on screen and the tag value
     * on that row's controls.
     */
    private var dataList: MutableList<DiagnosisInfo> = mutableListOf()

    constructor(context:Context) :super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    /**
     * The popup is the display width minus 200 px wide and 500 px tall; for example, a 1080 px
     * wide display gives 880.
     */
    private fun initPopupWindow() {
        val inflater = LayoutInflater.from(mContext)
        //引入窗口配置文件
        val view = inflater.inflate(R.layout.auto_complete_item_list, null)
        mListView = view.findViewById<View>(R.id.mListView) as ListView
        mAdapter = PopListAdapter(mContext!!)
        mListView?.adapter = mAdapter
        mAdapter?.notifyDataSetChanged()
        val wm = mContext
            ?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val width = wm.defaultDisplay.width
        //创建PopupWindow对象
        popupWindow = PopupWindow(view, width-200, 500)
        // A background drawable is set together with isOutsideTouchable so that touches outside
        // the popup can dismiss it.
        popupWindow?.setBackgroundDrawable(BitmapDrawable())
        popupWindow?.isOutsideTouchable = true
        mListView!!.onItemClickListener = DotOnItemClickListener.getDotOnItemClickListener(
        AdapterView.OnItemClickListener { parent, view, position, id ->
        try {
            val mEditText = searchView as EditText
            val value = mAdapter!!.data[position]
            // The flag is false only while the picked suggestion is written and the popup closes.
            isTextChangeListener = false
            mEditText.setText(value)
            popupWindow?.dismiss()
            isTextChangeListener = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        })
        // INPUT_METHOD_NEEDED lets the popup sit alongside the soft keyboard instead of covering
        // it.
        popupWindow?.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        popupWindow?.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        // This adapter replaces the one created above, so mAdapter refers to this second instance
        // when getRecordList feeds it data.
        mAdapter = PopListAdapter(mContext!!)
        mListView?.adapter = mAdapter
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * mContext must be assigned before initPopupWindow runs, because that method dereferences it
     * with !!.
     */
    private fun initView(context:Context) {
        mContext = context
        val inflater = LayoutInflater.from(context)
        layoutView = inflater.inflate(R.layout.diagnosis_input_view, null, true)
        list_ly = layoutView?.findViewById(R.id.list_ly)
        titleTv = layoutView?.findViewById(R.id.titleTv)
        redDotTv = layoutView?.findViewById(R.id.redDot)
        val addDiagnosis: TextView? = layoutView?.findViewById(R.id.addDiagnosis)
        // Adding appends a blank DiagnosisInfo and rebuilds all rows, so the new row gets the next
        // index.
        addDiagnosis?.setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener {
            val diagnosis = DiagnosisInfo()
            dataList.add(diagnosis)
            reLoadView()
        }))
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        addView(layoutView, params)
        initPopupWindow()
    }

    fun setTitle(text:String){
        titleTv?.text = text
    }

    fun openRedDot(){
        redDotTv?.visibility = View.VISIBLE
    }

    /**
     * Replaces all entries. Content that contains "suspected_diagnosis" after position 0 is parsed
     * as a JSON DiagnosisInfo, for example {"diagnosis":"X","suspected_diagnosis":true}. Any other
     * content, such as the plain text Cold with indexOf -1, becomes the name, with suspected set
     * to false.
     */
    fun setConvertJsonData(data: List<AnswerList>) {
        dataList.clear()
        val list = ArrayList<DiagnosisInfo>()
        try{
            for (temp in data){
                if(temp.answer_content.indexOf("suspected_diagnosis")>0){
                    val diagnosis = JSON.parseObject(temp.answer_content, DiagnosisInfo::class.java)
                    list.add(diagnosis)
                }else{
                    val diagnosis = DiagnosisInfo()
                    diagnosis.diagnosis = temp.answer_content
                    diagnosis.suspected_diagnosis = false
                    list.add(diagnosis)
                }
            }
        }catch (e:Exception){
            // A parse failure stops the loop, but entries collected before it are still added
            // below.
            e.printStackTrace()
        }

        if(list.size>0){
            dataList.addAll(list)
        }
        // The rebuild runs even when nothing was collected, so rows from earlier data are cleared.
        reLoadView()
    }

    /**
     * Receives the selection reply as message what 1 with a JSON Diagnosis under "DATA". The row
     * index comes from the TextView tag, and an index no longer inside dataList is ignored. It
     * returns false in every case.
     */
    private class DiagnosisSelectCallback(private val tv: TextView, private val dianosisInput: DiagnosisInputView) : Handler.Callback {

        override fun handleMessage(msg: Message): Boolean {
            when (msg.what) {
                1 -> {
                    val data = msg.data
                    val jsdiagnosis = data.getString("DATA")
                    val diagnosis = JacksonUtils.fromJson(jsdiagnosis, Diagnosis::class.java) ?: return false
                    val tag = tv.tag as Int
                    if(tag<dianosisInput.dataList.size){
                        dianosisInput.dataList[tag].diagnosis = diagnosis.name
                        dianosisInput.dataList[tag].diagnosis_id = diagnosis.id.toLong()
                        dianosisInput.dataList[tag].type = diagnosis.type
                        dianosisInput.reLoadView()
                    }
                }
            }
            return false
        }
    }

    /**
     * Handler() binds to the looper of the calling thread, so the reply sent through the Messenger
     * is handled on that thread.
     */
    fun addDiagnosisPage(v:TextView) {
        val it = Intent(v.context, SelectDiagnosisActivity::class.java)
        it.putExtra("HANDLER", Messenger(Handler(DiagnosisSelectCallback(v,this))))
        v.context.startActivity(it)
    }

    /**
     * Returns true unless some entry has a non-null, non-empty name; a name of only spaces counts
     * as filled.
     */
    private fun isDiagnosisEmpty():Boolean{
        var isEmpty = true
        if (!dataList.isEmpty() && dataList.size>0) {
            for (temp in dataList){
                val diagnosisName = temp.diagnosis ?: continue
                if(diagnosisName.isNotEmpty()){
                    return false
                }
            }
        }
        return isEmpty
    }

    /**
     * Returns true only when dataList has at least one entry and every name is non-null and
     * non-empty. ["A","B"] gives true, ["A",""] gives false, and an empty list gives false.
     */
    fun isEmptyData():Boolean{
        var isEmpty = false
        if (dataList.size>0) {
            for (temp in dataList){
                val diagnosisName = temp.diagnosis ?: return false
                if(diagnosisName.isEmpty()){
                    return false
                }else{
                    isEmpty = true
                }
            }
        }
        return isEmpty
    }

    /**
     * Each entry is serialized whole with fastjson, but it is kept only if its trimmed name is
     * non-empty, so an entry named " " is left out.
     */
    fun getJsonTextData(): MutableList<SaveTemplateJson.Child> {
        val result:MutableList<SaveTemplateJson.Child> = mutableListOf()
        var child: SaveTemplateJson.Child
        val journal = SaveTemplateJson()
        for (temp in dataList){
            child = journal.Child()
            var content = JSON.toJSONString(temp)
            child.setAnswer_content(content)
            temp.diagnosis ?: continue
            if(!temp.diagnosis.isEmpty()){
                val value = temp.diagnosis.trim()
                if (!value.isEmpty()) {
                    result.add(child)
                }
            }
        }
        return result
    }

    /**
     * Returns false if any named entry is not custom; entries with empty names are skipped. The
     * final check means a list with no named entries also returns false.
     */
    fun isDiagnosAllCustom():Boolean{
        if (!dataList.isEmpty() && dataList.size>0) {
            for (temp in dataList){
                if(TextUtils.isEmpty(temp.diagnosis)) continue
                if(!temp.isCustomDiagnosis){
                    return false
                }
            }
        }
        return isDiagnosisEmpty()!=true
    }

    fun getOrNullJsonTextData(): MutableList<SaveTemplateJson.Child> {
        val result:MutableList<SaveTemplateJson.Child> = mutableListOf()
        return result
    }

    /**
     * Rows are discarded and inflated again so that index tags and numbering match positions after
     * any insert or delete.
     */
    fun reLoadView(){
        list_ly?.removeAllViews()
        for (temp in dataList){
            addInputView(temp)
        }
    }

    fun addInputView(diagnosis: DiagnosisInfo) {
        val layoutViewTemp = LayoutInflater.from(mContext).inflate(R.layout.diagnosis_input_item_view, null, true)
        val indexTv = layoutViewTemp.findViewById<TextView>(R.id.titleTv)
        val checkbox = layoutViewTemp.findViewById<LinearLayout>(R.id.checkbox)
        val selected = layoutViewTemp.findViewById<ImageView>(R.id.selected)
        val selectedTv = layoutViewTemp.findViewById<TextView>(R.id.selectedTv)
        val inputView = layoutViewTemp.findViewById<TextView>(R.id.name)
        val deleteView = layoutViewTemp.findViewById<LinearLayout>(R.id.delete)
        val customHint = layoutViewTemp.findViewById<TextView>(R.id.customHint)
        // count is the child count before this row is added; reLoadView adds rows in order from
        // empty, so it equals the entry's index. The third entry gets count 2 and label number 3.
        val count = list_ly!!.childCount
        indexTv.text = "诊断建议${list_ly!!.childCount+1}:"

        var tagValue = UUID.randomUUID().toString()
        layoutViewTemp.tag = tagValue
        deleteView.tag = count
        inputView.tag = count
        checkbox.tag = count
        customHint.tag = count

        // The "1"/"0" tag on the icon mirrors suspected_diagnosis, and the checkbox handler reads
        // it to decide which way to toggle.
        if(diagnosis.suspected_diagnosis){
            selected.tag = "1"
            selected.setImageResource(R.drawable.checkbox_color)
            mContext?.resources?.let { selectedTv.setTextColor(it.getColor(R.color.colorPrimaryDark)) }
        }else{
            selected.tag = "0"
            selected.setImageResource(R.drawable.checkbox_grey)
            mContext?.resources?.let { selectedTv.setTextColor(it.getColor(R.color.doctor_gray_text3)) }
        }
        checkbox.setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener {
            val index = it.tag as Int
            val tag = selected.tag as String
            // A toggle updates the model and the icon only; the label color changes on the next
            // rebuild.
            if(!TextUtils.isEmpty(tag) && "0"!=tag){
                selected.tag = "0"
                dataList[index].suspected_diagnosis = false
                selected.setImageResource(R.drawable.checkbox_grey)
            }else{
                selected.tag = "1"
                dataList[index].suspected_diagnosis = true
                selected.setImageResource(R.drawable.checkbox_color)
            }
        }))

        // After the removal, a full rebuild renumbers the remaining rows and resets their index
        // tags.
        deleteView.setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener {
            val index = it.tag as Int
            dataList.removeAt(index)
            reLoadView()
        }))

        isTextChangeListener = false
        inputView.text = diagnosis.diagnosis
        isTextChangeListener = true

        inputView.tag = count
        // The debounced listener opens the selection page, passing inputView, whose tag identifies
        // the row to update.
        inputView.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                addDiagnosisPage(inputView)
            }
        }))

        // The show extension turns the custom flag into the visibility value assigned on the next
        // line.
        var show = diagnosis.isCustomDiagnosis.show
        customHint.visibility = show

        list_ly!!.addView(layoutViewTemp)

    }

    /**
     * Gives the same result as isDiagnosisEmpty: true when no entry has a non-empty name,
     * including when the list is empty.
     */
    fun isEmpty():Boolean{
        var isEmpty = true//是否为空值
        if (dataList.size>0) {
            for (temp in dataList) {
                if (!TextUtils.isEmpty(temp.diagnosis)) {
                    isEmpty = false
                }
            }
        }
        //返回是否为空值
        return isEmpty
    }

    /**
     * The request runs asynchronously, and its response replaces list and the adapter data. An
     * empty result closes the popup. A non-empty one closes any open popup and shows it again
     * under searchView, so its position is refreshed. Exceptions in this handler, including a null
     * dto hitting !!, are caught and printed.
     */
    fun getRecordList(text: String){
        ApiClient.of(AutoComplete::class.java)
                .getDiagnosis(text).enqueue(object : SimpleApiCallback<PageDTO<QuestionnaireSearchList>>() {

            override fun handleResponse(dto: PageDTO<QuestionnaireSearchList>?) {
                try {

                    val templist = ArrayList<String>()
                    if (!dto!!.list.isEmpty()) {
                        for (item in dto!!.list) {
                            templist.add(item.value)
                        }
                    }
                    list.clear()
                    if (templist.size>0) {
                        list.addAll(templist)
                    }else{
                        popupWindow!!.dismiss()
                    }

                    if (mAdapter != null) {
                        mAdapter!!.setData(list)
                        mAdapter!!.notifyDataSetChanged()
                    }

                    if (popupWindow!!.isShowing) {
                        popupWindow!!.dismiss()
                    }

                    if (list!!.size > 0) {
                        popupWindow?.showAsDropDown(searchView)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })
    }

    /**
     * Does the same as the add button: appends a blank entry and rebuilds.
     */
    fun addOneEmptyItem() {
        dataList.add(DiagnosisInfo())
        reLoadView()
    }
}
