/*
 * Shows a dialog fragment that lists orders fetched through MedicineStoreAutoCustomerServiceHandle
 * as AutoReplyItemModel rows and passes the tapped row to clickCallBack. Callers open it with
 * showDialog, which stores the title and data type after super.show. Those values take effect only
 * if buildContentLayout and configParam run after that call returns. configParam sizes the window
 * and then starts the order request. The request result goes through bindItems into mItems and on
 * to the adapter.
 */
package com.elrivia.sun.ui.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.qqtheme.framework.util.ScreenUtils
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.entity.AutoReplyItemModel
import com.elrivia.sun.ui.adapter.AutoReplyItemAdapter
import com.elrivia.sun.ui.handler.MedicineStoreAutoCustomerServiceHandle
import com.elrivia.sun.util.LoadingDialog
import com.elrivia.sun.util.ToastUtils
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.dp
import com.selnotor.common.base.recyclerview.LinearItemDecoration
import com.selnotor.common.base.safeInvoke
import com.selnotor.main.OrderInfo
import io.ganguo.library.util.StringUtils

class ChooseLogisticsOrderItemDialog @JvmOverloads constructor(var mContext: Context) : BaseFragmentDialog() {
    /**
     * Set by the caller before a row is tapped; it receives this dialog so the caller can dismiss
     * it, plus the two adapter positions and the model.
     */
    var clickCallBack: ((dialog: DialogFragment, parentPosition: Int, position: Int, model: AutoReplyItemModel?) -> Unit)? = null
    var rvItemOptional: RecyclerView? = null
    private val itemsAdapter: AutoReplyItemAdapter by lazy { AutoReplyItemAdapter() }

    /**
     * Default title, also restored by setDialogTitle whenever a blank title is passed.
     */
    private var mDialogTitle: String = "请选择"
    /**
     * Selects the request type and which item mode the rows are built with; stays empty unless
     * showDialog is used.
     */
    private var mDataType: String = ""

    override fun configParam(dialog: Dialog?) {
        dialog?.window?.let { win ->
            val displayMetrics = DisplayMetrics()
            win.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

            //设置固定高度
            val param: WindowManager.LayoutParams? = win.attributes
            if (param != null) {
                param.height = (displayMetrics.heightPixels * 0.5).toInt()
            }

            //设置上下无padding
            win.decorView.setPadding(0, 0, 0, 0)

            //设置位置与宽高
            val lp = win.attributes.apply {
                gravity = getGravity()
                height = (displayMetrics.heightPixels * 0.7).toInt()
                val width = ScreenUtils.widthPixels(win.context)
                val height = ScreenUtils.heightPixels(win.context)
                // The width is the shorter screen side minus a margin on each side, so it fits in
                // either orientation; for example, on 1080x2340 with a margin of 20 it is 1080 -
                // 40 = 1040.
                this.width = (if (width >= height) height else width) - getMargin() * 2
            }

            safeInvoke {
                win.attributes = lp
            }

            // The request starts here, once per window setup, with isAutoShow false, so an empty
            // result shows the no-orders notice and a failure can show a toast.
            getOrderInfoListFunc(win.context, mDataType, false)
        }
    }

    override fun buildContentLayout(parent: FrameLayout) {
        val contentView = View.inflate(parent.context, R.layout.dialog_auto_reply, parent)
        val tvTitle = contentView.findViewById<TextView>(R.id.tvTitle)
        // The title is read only once, when the layout is built, so later changes to mDialogTitle
        // do not update the view.
        tvTitle.text = mDialogTitle

        rvItemOptional = contentView.findViewById(R.id.rvItemOptional)
        rvItemOptional?.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = itemsAdapter
            val itemDecoration = LinearItemDecoration().apply {
                mSpanSpace = 12.dp
            }
            it.addItemDecoration(itemDecoration)
        }
        val vClose = contentView.findViewById<View>(R.id.vClose)
        vClose.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        })

        // Forwards adapter clicks with this dialog added; clicks do nothing if clickCallBack is
        // null.
        itemsAdapter.clickCallBack = { parentPosition, position, model ->
            clickCallBack?.invoke(this, parentPosition, position, model)
        }
    }

    private fun refreshData() {
        // An empty list is never pushed, so the adapter keeps whatever rows it showed before.
        if (mItems.isNotEmpty()) {
            itemsAdapter.setNewData(mItems)
        }
    }

    private val mItems = mutableListOf<AutoReplyItemModel>()

    /**
     * A null argument leaves the current items untouched; a non-null list fully replaces them.
     */
    fun bindItems(items: List<AutoReplyItemModel>?) {
        items?.let {
            mItems.clear()
            mItems.addAll(it)
            refreshData()
        }
    }

    private fun setDataType(dataType: String) {
        mDataType = dataType
    }

    fun showDialog(title: String, dataType: String, fm: FragmentManager) {
        super.show(fm)
        setDialogTitle(title)
        setDataType(dataType)
    }

    private fun setDialogTitle(title: String) {
        mDialogTitle = if (title.isBlank()) {
            "请选择"
        } else {
            title
        }
    }

    // 请求实际订单数据列表
    private fun getOrderInfoListFunc(context: Context, type: String, isAutoShow: Boolean) {
        LoadingDialog.getInstance().show(context)
        // The type argument is not used here; the request reads mDataType directly.
        MedicineStoreAutoCustomerServiceHandle.getOrderInfoListPageMode(context, mDataType) { success: Boolean, orderList: List<OrderInfo>?, _: Int, message: String? ->
            LoadingDialog.getInstance().close()
            if (success) {
                val list = ArrayList<AutoReplyItemModel>()
                // The notice appears only for a non-null empty list. A null list on success falls
                // through and binds an empty list, which refreshData ignores.
                if (orderList != null && orderList.isEmpty()) {
                    if (!isAutoShow) {
                        CommonDialog(context, null).apply {
                            mTitle = "暂无订单"
                            setContent("非常抱歉，系统目前无法找到您的订单。")
                            singleButton = true
                            singleText = "好的"
                        }.show()
                    }
                    return@getOrderInfoListPageMode
                }
                orderList?.forEachIndexed { _, orderInfo ->
                    val model = AutoReplyItemModel()
                    // Rows for "UNPAY_ORDER_ADDRESS" are built with mode 4; every other type uses
                    // mode 3.
                    if (TextUtils.equals(type, "UNPAY_ORDER_ADDRESS")) {
                        model.createLogisticsOrderInfoCustomerServiceItemModel(orderInfo, 4)
                    } else {
                        model.createLogisticsOrderInfoCustomerServiceItemModel(orderInfo, 3)
                    }
                    list.add(model)
                }

                bindItems(list)
            } else {
                // On failure, nothing is shown when isAutoShow is set or the message is null or
                // empty.
                if (!isAutoShow) {
                    if (StringUtils.isNotEmpty(message)) {
                        ToastUtils.showMessage(message)
                    }
                }
            }
        }
    }
}
