/*
 * Lets the user pick pictures from earlier uploads of a record, shown in a three-column grid
 * fetched 30 per page. startShow requests page 1 before any dialog exists, and only opens the
 * dialog when records came back. showDialog stores recordId, surplusCount and that first page so
 * that onViewCreated can render it through the same onGetData path that later load-more pages use.
 * View holders and the confirm button share selectedList, and holders read each picture's date
 * from timeMap. Confirm checks the selection size against surplusCount, then dismisses and hands
 * the selection to onConfirmClick.
 */
package com.selnotor.questionnaire.dialog

import android.content.Context
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.R
import com.base.net.ApiRequestManager
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.ui.fragment.ImageListPreviewFragment
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.image
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.common.base.recyclerview.LoadMoreListener
import com.selnotor.common.base.toColorInt
import com.selnotor.common.manager.AppStateManager
import com.selnotor.common.util.showToast
import com.selnotor.questionnaire.IQuestionApiService
import com.selnotor.questionnaire.UploadedQuestionPics
import io.ganguo.library.ui.LoadingHelper

class SelectLastRecordPicDialog : BaseFragmentDialog() {
    private var recordId: Long = 0L
    /**
     * Filled by showDialog so the dialog opens with data and does not request page 1 again.
     */
    private var firstPageList: List<UploadedQuestionPics>? = null
    var onConfirmClick: ((List<String>) -> Unit)? = null
    /**
     * Maps each picture URL to the date of the record it came from. If the same URL appears in two
     * records, the later one overwrites the date.
     */
    private val timeMap = ArrayMap<String, String>()
    /**
     * Upper bound on the selection, checked only when confirm is pressed.
     */
    private var surplusCount = 20
    private val mAdapter: PicSelectRecordAdapter by lazy {
        PicSelectRecordAdapter()
    }
    /**
     * Holds the chosen URLs: checkbox clicks add and remove them, bindData reads them back to
     * restore the checked state on recycled rows, and confirm hands them out.
     */
    private val selectedList = mutableListOf<String>()
    private var page: Int = 1
    /**
     * With loadMore the page advances, otherwise it resets to 1. After the first page, page is 1,
     * so the first load-more asks for page 2. Success goes to onGetData, failure shows the message
     * as a toast.
     */
    private fun loadData(loadMore: Boolean = false) {
        page = if (loadMore) page + 1 else 1
        ApiRequestManager.request(IQuestionApiService::class.java, {
            getLastUploadQuestionPic(recordId, page, 30)
        }, { apiResponse ->
            onGetData(apiResponse?.data?.list)
        }, { _, msg ->
            showToast(msg)
        }, lifecycleScope)
    }

    /**
     * Flattens records into one URL list, skipping blank entries and noting each URL's date. For
     * example, records A [u1, " ", u2] and B [u3] give [u1, u2, u3].
     */
    private fun onGetData(list: List<UploadedQuestionPics>?) {
        val resultList = mutableListOf<String>()
        list?.forEach { pics ->
            pics.picList?.forEach {
                if (!it.isBlank()) {
                    resultList.add(it)
                    timeMap[it] = pics.date
                }
            }
        }


        // On page 1 the adapter's contents are replaced, and load-more is enabled only when
        // something came back. Later pages append, and an empty later page leaves the list as it
        // is.
        if (page == 1) {
            if (resultList.isEmpty()) {
                timeMap.clear()
                mAdapter.clear()
            } else {
                mAdapter.setNewData(resultList)
                mAdapter.enableLoadMore = true
            }
        } else {
            if (resultList.isNotEmpty()) {
                mAdapter.addData(resultList)
            }
        }

    }

    override val contentLayoutId: Int get() = R.layout.personal_fragment_select_last_record_pic
    /**
     * Drops the caller's callback and the dates along with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onConfirmClick = null
        timeMap.clear()
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        parent.findViewById<TextView>(R.id.tvTitle)!!.text = "选择历史上传"
        v.findViewById<ImageView>(R.id.ivClose)!!.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        })
        v.findViewById<TextView>(R.id.tvConfirm)!!.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(view: View) {
                when {
                    // An empty selection, or more than surplusCount pictures (e.g. 6 when the
                    // limit is 5), shows a toast and keeps the dialog open.
                    selectedList.size == 0 -> showToast("请先选择图片")
                    selectedList.size > surplusCount -> showToast("本次最多上传$surplusCount\u5F20")
                    else -> {
                        dismiss()
                        // The callback receives selectedList itself, after dismiss has been
                        // called.
                        onConfirmClick?.invoke(selectedList)
                    }
                }
            }
        })
        parent.findViewById<RecyclerView>(R.id.rvListener).apply {
            layoutManager = GridLayoutManager(this@SelectLastRecordPicDialog.context, 3)
            adapter = mAdapter
        }
        // Each load-more request fetches the next page, which onGetData appends.
        mAdapter.loadMoreListener = object : LoadMoreListener {
            override fun onLoadMoreRequest() {
                loadData(true)
            }
        }
        // The page is still 1 here, so the first page replaces the adapter's contents.
        onGetData(firstPageList)
    }

    /**
     * Inner so that it can construct the inner view holder.
     */
    inner class PicSelectRecordAdapter : BaseRecyclerAdapter<String>() {
        init {
            addDefaultItemType(R.layout.personal_item_select_pic_record)
        }

        override fun createContentViewHolder(view: View, viewType: Int): SelectRecordPicViewHolder {
            return SelectRecordPicViewHolder(view)
        }

    }

    /**
     * Inner so that it can read and change the dialog's selectedList and timeMap.
     */
    inner class SelectRecordPicViewHolder(view: View) : BaseRecyclerViewHolder<String>(view) {
        private val ivImage: ImageView by lazy {
            view.findViewById<ImageView>(R.id.ivListener)!!
        }
        private val ivCheckbox: ImageView by lazy {
            view.findViewById<ImageView>(R.id.ivCheckbox)!!
        }

        private val tvPicDate: TextView by lazy {
            view.findViewById<TextView>(R.id.tvPicDate)!!
        }
        private val picCover: View by lazy {
            view.findViewById<View>(R.id.viewCover)!!
        }

        init {
            ivCheckbox.setOnClickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    // Each tap flips the checkbox, tints or clears the cover and adds or removes
                    // the URL, keeping the view and selectedList in step.
                    val item = data ?: return
                    if (ivCheckbox.isSelected) {// 点击当前，则取消选择
                        ivCheckbox.isSelected = false
                        picCover.setBackgroundColor(R.color.transparent.toColorInt())
                        selectedList.remove(item)
                    } else {
                        ivCheckbox.isSelected = true
                        picCover.setBackgroundColor(R.color.blue_bg_4D2D95F8.toColorInt())
                        selectedList.add(item)
                    }
                }
            })
            // Opens the preview with every loaded URL and this row's pos under "POSITION".
            itemView.setOnClickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    activity?.apply {
                        startActivity(
                                ImageListPreviewFragment.intentFor(activity, mAdapter.getAllData() as ArrayList<String>).apply {
                                    putExtra("POSITION", pos)
                                }
                        )
                    }
                }
            })
        }

        /**
         * Rows are recycled, so the checked state, the cover tint and the date are rebuilt on
         * every bind from selectedList and timeMap rather than kept in the views.
         */
        override fun bindData(position: Int, data: String?) {
            super.bindData(position, data)
            data ?: return
            itemView.isSelected = selectedList.contains(data)
            ivCheckbox.isSelected = itemView.isSelected
            picCover.setBackgroundColor((if (itemView.isSelected) R.color.blue_bg_4D2D95F8 else R.color.transparent).toColorInt())
            ivImage.image(data)
            tvPicDate.text = timeMap[data]
        }
    }

    /**
     * The record id, limit and first page are set before show so that onViewCreated finds them in
     * place.
     */
    fun showDialog(fm: FragmentManager, recordId: Long, surplusCount: Int, firstPageList: List<UploadedQuestionPics>) {
        this.recordId = recordId
        this.firstPageList = firstPageList
        this.surplusCount = surplusCount
        show(fm)
    }

    companion object {
        /**
         * Fetches page 1 with 30 items, first showing a loading indicator, and creates the dialog
         * only from the result.
         */
        @JvmStatic
        fun startShow(context: Context, recordId: Long, surplusCount: Int, confirmClickListener: (List<String>) -> Unit) {
            // The loading indicator is hidden once the first-page request has finished.
            LoadingHelper.showSunLoading(context)
            ApiRequestManager.request(IQuestionApiService::class.java, {
                getLastUploadQuestionPic(recordId, 1, 30)
            }, { apiResponse ->
                onGetData(apiResponse?.data?.list, recordId, surplusCount, confirmClickListener)
            }, { _, msg ->
                LoadingHelper.hideMaterLoading()
                showToast(msg)
            })
        }

        /**
         * Hides the loading indicator, then shows nothing if there is no top activity. The
         * emptiness test is on the records, not the pictures inside them. Otherwise a new dialog
         * with the callback is shown on the top activity's supportFragmentManager, which is cast
         * to FragmentActivity.
         */
        private fun onGetData(list: List<UploadedQuestionPics>?, recordId: Long, surplusCount: Int, onConfirm: (List<String>) -> Unit) {
            LoadingHelper.hideMaterLoading()
            val activity = AppStateManager.topActivityRef?.get() ?: return
            if (list.isNullOrEmpty()) {
                showToast("暂无历史上传记录")
            } else {
                SelectLastRecordPicDialog().apply {
                    onConfirmClick = onConfirm
                }.showDialog(
                        (activity as FragmentActivity).supportFragmentManager,
                        recordId, surplusCount, list
                )
            }
        }
    }
}
