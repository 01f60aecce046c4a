/*
 * A bottom dialog lists either patient-condition records or earlier drug uploads, lets the user
 * tap one row, and hands the chosen item to onConfirmClick when confirm is pressed. The companion
 * entry points either fetch the first page of conditions or take a ready drug list, then open the
 * dialog on the top activity through showDialog. showDialog stores the record id, the first page
 * and the show type before show(), so onViewCreated can set the title, wire the buttons and fill
 * the adapter. Only in condition mode does scrolling to the end call loadData for more pages. The
 * selected index is shared between the dialog and its view holders.
 */
package com.selnotor.questionnaire

import com.elrivia.sun.R

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.net.ApiRequestManager
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.entity.UploadDrugData
import com.elrivia.sun.immutables.Prescription
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.TAG
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.common.base.recyclerview.LoadMoreListener
import com.selnotor.common.log.ZyLog
import com.selnotor.common.manager.AppStateManager
import com.selnotor.common.net.ApiPageList
import com.selnotor.common.net.ApiResponse
import com.selnotor.common.util.showToast
import io.ganguo.library.ui.LoadingHelper
import java.text.ParseException
import java.text.SimpleDateFormat
import org.json.JSONArray
import org.json.JSONObject

/**
 * T is expected to be PatientConditionInfo or UploadDrugData; the view holder checks each item's
 * runtime type when binding.
 */
class SelectPatientConditionDialog<T> : BaseFragmentDialog() {

    /**
     * Used only to page conditions in loadData; it stays 0 when the dialog is opened through the
     * drug-list overload of showDialog.
     */
    private var recordId: Long = 0L
    private val mAdapter by lazy {
        PatientSelectRecordAdapter()
    }
    /**
     * Filled by showDialog before the view exists and copied into the adapter in onViewCreated;
     * while null the list starts empty.
     */
    private var firstPageList: List<T>? = null
    /**
     * Page 1 means the list shown is the first page; loadData advances or resets it before each
     * request.
     */
    private var page = 1
    var onConfirmClick: ((T) -> Unit)? = null
    // the first item starts out selected
    private var selectedPos = 0
    /**
     * Created in onViewCreated and reused by bindData for drug uploads.
     */
    private var simpleDateFormat: SimpleDateFormat? = null
    /**
     * Chooses the title, whether load-more is attached, and is compared with the companion
     * constants.
     */
    var dialogShowType = DIALOG_SHOW_DATA_PATIENT_CONDITION


    /**
     * A load-more request bumps the page first, so the first scroll to the end asks for page 2
     * with 30 items; a fresh load resets to page 1. Failures only show the server message as a
     * toast.
     */
    private fun loadData(loadMore: Boolean) {
        if (loadMore) {
            page++
        } else {
            page = 1
        }
        ApiRequestManager.request(IQuestionApiService::class.java, {
            getPatientConditionList(recordId, page, 30)
        }, { response: ApiResponse<ApiPageList<PatientConditionInfo>>? ->
            val list = response?.data?.list as? List<T>
            onGetData(list)
        }, { i, msg: String ->
            showToast(msg)
        }, lifecycleScope)
    }

    /**
     * Page 1 replaces the data, or clears it when empty, and turns load-more on only when it has
     * items. Later pages append, and an empty later page leaves the list unchanged.
     */
    private fun onGetData(list: List<T>?) {
        if (page == 1) {
            if (list.isNullOrEmpty()) {
                mAdapter.clear()
            } else {
                mAdapter.setNewData(list)
                mAdapter.enableLoadMore = true
            }
        } else {
            if (!list.isNullOrEmpty()) {
                mAdapter.addData(list)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title lives in the base dialog's parent view, not in this content view.
        val titleView = parent.findViewById<TextView>(R.id.tv_dialog_title)!!
        titleView.text = "请选择已有病情"
        if (dialogShowType == DIALOG_SHOW_DATA_PATIENT_IMPORT_DRUG_LIST) {
            titleView.text = "请选择需要使用的用药建议"
        }
        view.findViewById<ImageView>(R.id.ivClose)!!.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        }))
        view.findViewById<TextView>(R.id.tvConfirm)!!.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // The -1 check guards the index; with data present, the item at selectedPos is
                // taken. The dialog is dismissed before the callback runs.
                if (selectedPos != -1 && !mAdapter.getAllData().isNullOrEmpty()) {
                    val patientConditionInfo = mAdapter.getAllData()[selectedPos]
                    dismiss()
                    onConfirmClick?.invoke(patientConditionInfo)
                }
            }
        }))
        // Created here so bindData does not need a new formatter for each drug row.
        simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        parent.findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = LinearLayoutManager(this@SelectPatientConditionDialog.context)
            adapter = mAdapter
            // Only condition mode pages from the server; the drug list is shown as given, with no
            // load-more listener.
            if (dialogShowType == DIALOG_SHOW_DATA_PATIENT_CONDITION) {
                mAdapter.loadMoreListener = object : LoadMoreListener {
                    override fun onLoadMoreRequest() {
                        loadData(loadMore = true)
                    }
                }
            }
        }
        // Applied after the adapter is attached, so the first page shows as soon as the view is
        // built.
        firstPageList?.let {
            mAdapter.setNewData(it)
            mAdapter.enableLoadMore = true
        }
    }

    /**
     * Condition mode needs this overload because recordId is what later pages are requested with.
     */
    fun showDialog(fm: FragmentManager, dialogShowType: String, recordId: Long, firstPageList: List<T>) {
        this.recordId = recordId
        this.firstPageList = firstPageList
        this.dialogShowType = dialogShowType
        super.show(fm)
    }

    /**
     * Drug-list overload; recordId keeps its default of 0.
     */
    fun showDialog(fm: FragmentManager, dialogShowType: String, firstPageList: List<T>) {
        this.firstPageList = firstPageList
        this.dialogShowType = dialogShowType
        super.show(fm)
    }

    override val contentLayoutId: Int
        get() = R.layout.dialog_select_patient_condition

    /**
     * A single row layout serves both item types.
     */
    inner class PatientSelectRecordAdapter : BaseRecyclerAdapter<T>() {
        init {
            addDefaultItemType(R.layout.list_item_select_patient_condition)
        }

        override fun createContentViewHolder(itemView: View, viewType: Int): SelectRecordViewHolder {
            return SelectRecordViewHolder(itemView)
        }
    }

    /**
     * As an inner class it reads and writes the dialog's selectedPos and mAdapter directly.
     */
    inner class SelectRecordViewHolder(itemView: View) : BaseRecyclerViewHolder<T>(itemView) {

        val ivCheckbox by lazy { itemView.findViewById<ImageView>(R.id.iv_checkbox)!! }
        private val tvTitle by lazy { itemView.findViewById<TextView>(R.id.tv_title)!! }
        private val tvTagsTitle by lazy { itemView.findViewById<TextView>(R.id.tv_tags_title)!! }
        private val tvTags by lazy { itemView.findViewById<TextView>(R.id.tv_tags)!! }
        private val tvContentTitle by lazy { itemView.findViewById<TextView>(R.id.tv_content_title)!! }
        private val tvContent by lazy { itemView.findViewById<TextView>(R.id.tv_content)!! }

        init {
            // Order matters: refreshLastSelected runs while selectedPos still holds the old index,
            // so that row is rebound. By the time it rebinds, selectedPos holds the new index, and
            // its highlight clears.
            itemView.setOnClickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    if (!ivCheckbox.isSelected) {
                        ivCheckbox.isSelected = true
                        refreshLastSelected()
                        v.isSelected = true
                    }
                    selectedPos = pos
                }
            })
        }

        /**
         * Parses contents as a JSON array and returns its first element as text, so ["a","b"]
         * gives "a". An empty array or anything that fails to parse gives "".
         */
        private fun getContent(contents: String?) = try {
            val jsonArray = JSONArray(contents)
            val contentJsonObj = if (jsonArray.length() > 0) {
                jsonArray
            } else {
                null
            }
            contentJsonObj?.optString(0) ?: ""
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            ZyLog.e(TAG, "getContent error!${e.message}")
            ""
        }

        /**
         * Blank input or "[]" gives "". Otherwise the first element's text is parsed as an object,
         * and only a SymptomTag object's data array is joined, so
         * [{"type":"SymptomTag","data":["a","b"]}] gives "a、b". Any other type gives "".
         */
        private fun getTags(tags: String?) = try {
            if (tags.isNullOrBlank() || tags == "[]") {
                ""
            } else {
                val jsonArray2 = JSONArray(tags)
                val originStr = jsonArray2.optString(0)
                val originJson = JSONObject(originStr).takeIf {
                    it.optString("type") == "SymptomTag"
                }
                val tagArray = originJson?.optJSONArray("data")
                tagArray?.let {
                    val sb = StringBuilder()
                    (0 until it.length()).forEach { position ->
                        sb.append(tagArray.opt(position))
                        // The separator goes between items, never after the last one.
                        if (position != tagArray.length() - 1) {
                            sb.append("、")
                        }
                    }
                    sb.toString()
                } ?: ""
            }
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            ZyLog.e(TAG, "getTags error!${e.message}")
            ""
        }

        /**
         * Redraws the previously selected row so its bindData can clear the old highlight.
         */
        fun refreshLastSelected() {
            if (selectedPos >= 0) {
                mAdapter.notifyItemChanged(selectedPos)
            }
        }

        /**
         * A null item, or one of neither type, returns without touching the views, so a recycled
         * row keeps what it showed before.
         */
        override fun bindData(position: Int, t: T?) {
            super.bindData(position, t)
            val data = t ?: return
            val patientConditionInfo = data as? PatientConditionInfo
            val uploadDrugData = data as? UploadDrugData
            patientConditionInfo?.let { condition ->
                tvTitle.text = condition.title
                val tagsStr = getTags(condition.extra)
                if (tagsStr.isEmpty()) {
                    tvTagsTitle.visibility = View.GONE
                    tvTags.visibility = View.GONE
                } else {
                    tvTagsTitle.visibility = View.VISIBLE
                    tvTagsTitle.text = "症状："
                    tvTags.visibility = View.VISIBLE
                    tvTags.text = tagsStr
                }
                tvContentTitle.visibility = View.VISIBLE
                tvContent.visibility = View.VISIBLE
                tvContentTitle.text = "病情/问题："
                // An empty answer, or one whose array has no first element, shows the placeholder
                // text.
                if (condition.answerContent.isNullOrEmpty()) {
                    tvContent.text = "暂无填写"
                } else {
                    val content = getContent(condition.answerContent)
                    if (content.isNotEmpty()) {
                        tvContent.text = content
                    } else {
                        tvContent.text = "暂无填写"
                    }
                }
                // Selection is derived from selectedPos on every bind, so recycled rows show the
                // right highlight.
                itemView.isSelected = position == selectedPos
            } ?: uploadDrugData?.let { upload ->
                var formatter = simpleDateFormat
                // This falls back to a fresh formatter when bindData runs before onViewCreated has
                // created one. Parsing then formatting keeps only the date part. On ParseException
                // the title is left empty.
                if (formatter == null) {
                    formatter = SimpleDateFormat("yyyy-MM-dd")
                }
                tvTitle.text = ""
                try {
                    formatter.parse(upload.created_at)?.let {
                        tvTitle.text = formatter.format(it)
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                tvTagsTitle.visibility = View.VISIBLE
                tvTags.visibility = View.VISIBLE
                tvTagsTitle.text = "开药医生："
                tvTags.text = upload.doctor_name
                tvContentTitle.visibility = View.VISIBLE
                tvContent.visibility = View.VISIBLE
                tvContentTitle.text = "药品名称："
                val content = StringBuilder()
                // Every drug name is prefixed with the separator; the next step drops the leading
                // one. For names A and B, "、A、B" becomes "A、B", and an empty list stays empty.
                for (prescription: Prescription in upload.drug_data) {
                    content.append("、").append(prescription.drug_name)
                }
                tvContent.text = (if (content.isNotEmpty()) content.removeRange(0, 1) else content).toString()
                itemView.isSelected = position == selectedPos
            }
        }
    }

    companion object {
        /**
         * Values compared with dialogShowType; condition mode is the default.
         */
        const val DIALOG_SHOW_DATA_PATIENT_CONDITION = "PATIENT_CONDITION"
        const val DIALOG_SHOW_DATA_PATIENT_IMPORT_DRUG_LIST = "PATIENT_IMPORT_DRUG_LIST"

        /**
         * Shows a loading view and requests page 1 of 30 conditions. Success goes to the companion
         * onGetData, which hides the loading; failure hides it here and toasts the message.
         */
        @JvmStatic
        fun startShow(context: Context, recordId: Long, confirmClickListener: (PatientConditionInfo) -> Unit) {
            LoadingHelper.showSunLoading(context)
            ApiRequestManager.request(IQuestionApiService::class.java, {
                getPatientConditionList(recordId, 1, 30)
            }, {
                // Resolves to the companion's three-argument onGetData, not the instance method.
                onGetData(it?.data?.list, recordId, confirmClickListener)
            }, { _, msg ->
                LoadingHelper.hideMaterLoading()
                showToast(msg)
            })
        }

        @JvmStatic
        fun startPatientImportLastDurgListShow(context: Context, list: List<UploadDrugData>, confirmClickListener: (UploadDrugData) -> Unit) {
            // Without a live top activity nothing is shown; the activity is cast to
            // FragmentActivity to get its fragment manager.
            val activity = AppStateManager.topActivityRef?.get() ?: return
            val window = SelectPatientConditionDialog<UploadDrugData>()
            window.onConfirmClick = confirmClickListener
            (activity as FragmentActivity).let {
                window.showDialog(it.supportFragmentManager, DIALOG_SHOW_DATA_PATIENT_IMPORT_DRUG_LIST, list)
            }
        }

        /**
         * An empty first page shows a toast and opens no dialog; otherwise a new dialog is opened
         * with that page and the record id for later paging.
         */
        private fun onGetData(list: List<PatientConditionInfo>?, recordId: Long, confirmClickListener: (PatientConditionInfo) -> Unit) {
            LoadingHelper.hideMaterLoading()
            val activity = AppStateManager.topActivityRef?.get() ?: return
            if (list.isNullOrEmpty()) {
                showToast("暂无历史病情记录")
                return
            }
            val window = SelectPatientConditionDialog<PatientConditionInfo>()
            window.onConfirmClick = confirmClickListener
            window.showDialog((activity as FragmentActivity).supportFragmentManager, DIALOG_SHOW_DATA_PATIENT_CONDITION, recordId, list)
        }
    }
}
