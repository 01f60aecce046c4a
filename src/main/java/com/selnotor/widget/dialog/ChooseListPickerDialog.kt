/*
 * Shows a list of caller-supplied items as rows with a title and description, lets the user pick
 * one row or several, and hands the picked items to a callback. Callers set the public properties
 * before the content is built, because buildContentLayout reads them to produce the PickerItem
 * rows that the inner adapter displays. Taps go from the adapter listener into clickItem, which
 * updates selection flags kept in pickerItems, and clickAffirm gathers the selected items, calls
 * affirm and dismisses. The list height is capped so the rows, title and button bar fit within
 * half the screen height.
 */
package com.selnotor.widget.dialog

import android.app.Dialog
import android.graphics.Typeface
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.qqtheme.framework.util.ScreenUtils
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.base.isNoEmptyString
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.show
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.common.log.ZyLog

/**
 * @description 单选 多条目选择
 * 支持lambda语法的使用 数据转换更加简洁
 * */
class ChooseListPickerDialog<T> : BaseFragmentDialog() {

    var title: String = "提示" //标题

    /**
     * itemTitle and itemDesc turn each item into row text; a null mapper leaves that text null,
     * and the row then hides that view.
     */
    var itemTitle: ((T) -> String)? = null //标题
    var isSelected: ((T) -> Boolean)? = null //默认条目

    var itemDesc: ((T) -> String)? = null //描述
    var affirmText: String = "确定" //确定
    /**
     * In single-select mode, false makes a tap confirm at once; it also sets the visibility of the
     * tv_pick_affirm button.
     */
    var needAffirm: Boolean = true //需要确定

    var isCheckBox: Boolean = false //是否是多选
    var affirm: ((List<T>) -> Unit)? = null //监听回调

    /**
     * When true, a row with defaultTitle and defaultDesc but no item is put first; clickAffirm
     * drops rows without an item, so choosing it yields an empty list.
     */
    var needDefault: Boolean = false //需要默认条目
    var defaultTitle: String = ""
    var defaultDesc: String = ""

    @DrawableRes
    var selectorRes: Int = R.drawable.checkbox_selector

    /**
     * Read only in buildContentLayout, where each element becomes one row, in order.
     */
    var items: List<T> = mutableListOf()

    private lateinit var tvDialogTitle: TextView
    private lateinit var llDialogSingleBtn: LinearLayout
    private lateinit var ryPickerItems: RecyclerView

    /**
     * Row models shared with the adapter; every selection change is made on these objects.
     */
    private val pickerItems = mutableListOf<PickerItem<T>>()
    private val adapter by lazy { ChooseItemsAdapter() }

    /**
     * Keeps selected rows that carry an item, in list order. For example, with the default row and
     * item B selected, affirm receives [B]. With nothing selected it receives an empty list. The
     * dialog is dismissed after the callback returns.
     */
    private fun clickAffirm() {
        val selectedItem = mutableListOf<T>()
        pickerItems.filter { it.selected && it.item != null }.map { it.item }
            .forEach { if (it != null) selectedItem.add(it) }
        affirm?.invoke(selectedItem)
        dismiss()
    }

    /**
     * In multi-select mode only the tapped row toggles. In single-select mode every row is cleared
     * first, so exactly one row is selected after a tap, even if isSelected marked several at
     * start.
     */
    private fun clickItem(view: View, pickerItem: PickerItem<T>, position: Int) {
        if (isCheckBox)
            pickerItem.selected = !pickerItem.selected
        else {
            pickerItems.forEach {
                it.selected = false
            }
            pickerItem.selected = true
            if (needAffirm) {
                // Clearing touched every row, so the whole list is redrawn rather than one
                // position.
                adapter.notifyDataSetChanged()
            } else {
                clickAffirm()
            }
            return
        }

        adapter.notifyDataSetChanged()
    }

    /**
     * 测量视图尺寸
     *
     * @return 现在视图的尺寸
     */
    private fun getMeasuredHeight(view: View): Int {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            ),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return view.measuredHeight
    }

    override fun buildContentLayout(parent: FrameLayout) {
        val contentView = View.inflate(context, R.layout.dialog_picker_list_items, parent)
        tvDialogTitle = contentView.findViewById<TextView>(R.id.tvDialogTitle).apply {
            text = title
        }
        llDialogSingleBtn = contentView.findViewById<LinearLayout>(R.id.llDialogSingleBtn)

        // The default row is added before the items, so it is always at position 0.
        if (needDefault) {
            pickerItems.add(
                PickerItem<T>().also {
                    it.title = defaultTitle
                    it.desc = defaultDesc
                    it.item = null
                    // The default row carries no item, so isSelected is called with null here. A
                    // lambda that cannot take null leaves the default row unselected.
                    it.selected = try {
                        isSelected?.invoke(null as T)
                    } catch (e: NullPointerException) {
                        null
                    } ?: false
                }
            )
        }
        items.forEach {
            pickerItems.add(
                PickerItem<T>().also { p ->
                    p.title = itemTitle?.invoke(it)
                    p.desc = itemDesc?.invoke(it)
                    p.item = it
                    p.selected = isSelected?.invoke(it) ?: false
                }
            )
        }

        // pickerItems is already filled here, so setNewData receives the complete row list.
        ryPickerItems = contentView.findViewById<RecyclerView>(R.id.ryPickerItems).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ChooseListPickerDialog.adapter.apply {
                setNewData(pickerItems)
            }
        }

        adapter.itemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<PickerItem<T>> {
            override fun onItemClick(view: View, pickerItem: PickerItem<T>, position: Int) {
            clickItem(view, pickerItem, position)
        } }

        // Closing dismisses without calling affirm.
        contentView.findViewById<TextView>(R.id.tvDialogClose)!!.setOnClickListener(DebouncedClickListener {
            dismiss()
        })

        // This button calls clickAffirm whatever needAffirm is.
        contentView.findViewById<TextView>(R.id.tv_dialog_single_btn).apply {
            text = affirmText
            setOnClickListener(DebouncedClickListener {
                clickAffirm()
            })
        }

        contentView.findViewById<TextView>(R.id.tv_pick_affirm).apply {
            text = affirmText
            this.visibility = needAffirm.show

            setOnClickListener(DebouncedClickListener {
                clickAffirm()
            })
        }

        // 无条目时按高度0计算
        val h1 = pickerItems.firstOrNull()?.let {
            // The first row's height is used for every row, so rows whose text wraps differently
            // are not measured one by one.
            adapter.getItemHeight(it)
        } ?: 0
        val h2 = getMeasuredHeight(tvDialogTitle)
        val h3 = getMeasuredHeight(llDialogSingleBtn)
        // Row count includes the default row. For example, 9 items plus a default row at 120 px
        // each gives h0 = 1200.
        val h0 = h1 * (items.size + if (needDefault) 1 else 0)

        // For example, a 2000 px screen with a 100 px title and a 150 px button bar gives mh =
        // 1000 - 100 - 150 = 750. The 1200 above is capped to 750 and the list scrolls, while 3
        // rows (360) keep their full height.
        val mh = (0.5 * ScreenUtils.heightPixels(context)).toInt() - h2 - h3
        val h = if (h0 > mh) mh else h0
        // The cast throws if the RecyclerView's parent in the layout is not a ConstraintLayout.
        ryPickerItems.let {
            (it.layoutParams as ConstraintLayout.LayoutParams)
        }.apply {
            height = h
        }
    }

    /**
     * Removes decor padding and makes the window span the full screen width, with content height
     * and the position from getGravity().
     */
    override fun configParam(dialog: Dialog?) {
        dialog?.window?.let { window ->
            window.decorView.setPadding(0, 0, 0, 0)
            val mWidth = ScreenUtils.widthPixels(window.context)
            ScreenUtils.heightPixels(window.context)
            val attr = window.attributes
            attr.gravity = getGravity() //位置
            attr.height = WindowManager.LayoutParams.WRAP_CONTENT//高度
            attr.width = mWidth //宽度
            // A failure to apply the attributes is logged and the window keeps its previous
            // attributes.
            try {
                window.attributes = attr
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
            }
        }
    }

    fun showDialog(fm: FragmentManager) {
        super.show(fm)
    }

    /**
     * Uses a single view type, item_choose_up_down, for every row, including the default one.
     */
    inner class ChooseItemsAdapter : BaseRecyclerAdapter<PickerItem<T>>() {

        init {
            this.addDefaultItemType(R.layout.item_choose_up_down)
        }

        override fun createContentViewHolder(
            view: View,
            viewType: Int
        ): BaseRecyclerViewHolder<PickerItem<T>> {
            return ChooseItemsViewHolder(view)
        }

        /**
         * 测量条目高度
         *
         * @param item 条目
         * @return 条目尺寸
         */
        fun getItemHeight(item: PickerItem<T>): Int {
            val view = layoutInflater.inflate(
                R.layout.item_choose_up_down,
                null,
                false
            )
            val tvPickerTitle = view.findViewById<TextView>(R.id.tv_picker_title)!!
            val tvPickerDesc = view.findViewById<TextView>(R.id.tv_picker_desc)!!

            val b1 = isNoEmptyString(item.title)
            if (b1) {
                tvPickerTitle.text = item.title
            }
            tvPickerTitle.visibility = b1.show

            val b2 = isNoEmptyString(item.desc)
            if (b2) {
                tvPickerDesc.text = item.desc
            }
            tvPickerDesc.visibility = b2.show

            return getMeasuredHeight(view)
        }
    }

    /**
     * Views are looked up lazily. The init block touches cbPicker, so the lookup runs when the
     * holder is created and the selectorRes drawable is applied.
     */
    inner class ChooseItemsViewHolder(view: View) :
        BaseRecyclerViewHolder<PickerItem<T>>(view) {

        private val tvPickerTitle by lazy {
            view.findViewById<TextView>(R.id.tv_picker_title)!!
        }
        private val tvPickerDesc by lazy {
            view.findViewById<TextView>(R.id.tv_picker_desc)!!

        }
        private val cbPicker by lazy {
            view.findViewById<CheckBox>(R.id.cb_picker)!!
        }

        init {
            cbPicker.setButtonDrawable(selectorRes)
        }

        /**
         * Title and description receive the selected state only when they have text, so a selector
         * in the row layout can style them. A checked row shows a bold 16sp title; otherwise the
         * title is normal weight at 15sp.
         */
        override fun bindData(position: Int, pickerItem: PickerItem<T>?) {
            super.bindData(position, pickerItem)

            pickerItem?.let {
                val b1 = isNoEmptyString(pickerItem.title)
                tvPickerTitle.apply {
                    if (b1) {
                        tvPickerTitle.text = pickerItem.title
                        tvPickerTitle.isSelected = pickerItem.selected
                    }
                }.visibility = b1.show

                val b2 = isNoEmptyString(pickerItem.desc)
                tvPickerDesc.apply {
                    if (b2) {
                        tvPickerDesc.text = pickerItem.desc
                        tvPickerDesc.isSelected = pickerItem.selected
                    }
                }.visibility = b2.show

                cbPicker.isChecked = pickerItem.selected
                if (cbPicker.isChecked) {
                    tvPickerTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    tvPickerTitle.textSize = 16F
                } else {
                    tvPickerTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                    tvPickerTitle.textSize = 15F
                }
            }
        }
    }
}
