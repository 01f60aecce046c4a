/*
 * Shows a picker dialog for items of any type in single or multiple choice mode, wrapping each
 * item in a SelectableItem with a title, a description and a selected flag. Callers set the public
 * fields and lambdas before showing, because buildContentLayout reads them once to build
 * pickerItems and size the list. Row taps go from the adapter to clickItem, which updates the
 * flags and either redraws or confirms. Description taps go from the view holder through the
 * adapter to otherHandle. clickAffirm collects the selected real items, passes them to affirm and
 * then dismisses.
 */
package com.selnotor.widget.dialog

import android.app.Dialog
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.qqtheme.framework.util.ScreenUtils
import com.elrivia.sun.R
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.base.isNoEmptyString
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.dp
import com.selnotor.common.base.show
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.common.log.ZyLog

/**
 * T is never inspected directly; the dialog reads it only through itemTitle, itemDesc and
 * isSelected.
 */
class EditDrugItemPickerDialog<T> : BaseFragmentDialog() {
    private lateinit var tvDialogTitle: TextView
    private lateinit var ryPickerItems: RecyclerView
    private lateinit var llDialogSingleBtn: LinearLayout

    var title: String = "提示"

    var affirmText: String = "确认"
    var needAffirm: Boolean = true

    /**
     * 执行确认的回调
     */
    var affirm: ((List<T>) -> Unit)? = null

    /**
     * 空白选项的标题
     */
    var defaultTitle: String = ""

    /**
     * 空白选项的描述
     */
    var defaultDesc: String = ""

    /**
     * 是否在列表最前面添加空白选项
     */
    var needDefault: Boolean = false

    /**
     * 为 true 时显示关闭按钮，默认不显示
     */
    var hideClose: Boolean = false

    /**
     * 是否多选模式
     */
    var isCheckBox: Boolean = false

    /**
     * Drawable given to every row's check box in the view holder's init.
     */
    var selectorRes: Int = 2131232800

    /**
     * Read only in buildContentLayout, so changing it after the layout is built does not reach the
     * list; its size also drives the height calculation.
     */
    var items: List<T> = ArrayList()

    /**
     * Row models that are shown: the optional blank option first, then one entry per item. They
     * are handed to the adapter through setNewData, and clickItem and clickAffirm change their
     * flags.
     */
    private val pickerItems: MutableList<SelectableItem<T>> = mutableListOf()

    /**
     * 标题
     */
    var itemTitle: ((item: T) -> String)? = null

    /**
     * 右侧描述
     */
    var itemDesc: ((item: T) -> String)? = null

    /**
     * 当前选项是否选中
     */
    var isSelected: ((item: T) -> Boolean)? = null

    /**
     * 点击右侧描述的回调，参数为点击的行
     */
    var otherHandle: ((index: Int) -> Unit)? = null

    /**
     * The row is passed in, but only index reaches otherHandle; index is the adapter position,
     * which counts the blank option when needDefault is true.
     */
    private fun clickOtherItem(item: SelectableItem<T>?, index: Int) {
        otherHandle?.invoke(index)
    }

    private fun clickAffirm() {
        val finalChooseItems = mutableListOf<T>()
        // Only selected rows with a real item are kept, so the blank option, whose item is null,
        // never reaches affirm; if nothing is chosen, affirm gets an empty list.
        val checkPickerItems = pickerItems.filter { it.selected && it.item != null }
        checkPickerItems.forEach {
            // The return leaves clickAffirm itself, not just this iteration, so if any selected
            // row's description equals the pharmacy reminder string, neither affirm nor dismiss
            // runs and the dialog stays open.
            if (TextUtils.equals(it.desc, getString(R.string.drug_store_remind))) {
                // 选中项的描述为药店提醒文案时不回调
                return
            }
            it.item?.run {
                finalChooseItems.add(this)
            }
        }
        affirm?.invoke(finalChooseItems)
        dismiss()
    }

    /**
     * In multiple mode a tap toggles only that row. In single mode every flag is cleared first, so
     * exactly one row stays selected. With needAffirm false the tap confirms at once: tapping row
     * 2 sends a one-element list to affirm and closes the dialog.
     */
    private fun clickItem(view: View, item: SelectableItem<T>, index: Int) {
        if (isCheckBox) {
            item.selected = !item.selected
            adapter.notifyDataSetChanged()
        } else {
            pickerItems.forEach {
                it.selected = false
            }
            item.selected = true
            if (needAffirm) {
                adapter.notifyDataSetChanged()
            } else {
                clickAffirm()
            }
        }
    }

    private val adapter: ChooseItemsAdapter by lazy { ChooseItemsAdapter() }

    /**
     * Runs after the caller has set title, items and the lambdas, since each is read here only
     * once.
     */
    override fun buildContentLayout(parent: FrameLayout) {
        val root: View = View.inflate(context, 2131558627, parent)
        tvDialogTitle = root.findViewById(R.id.tvDialogTitle)
        tvDialogTitle.text = title
        llDialogSingleBtn = root.findViewById(R.id.llDialogSingleBtn)
        if (needDefault) {
            val defaultItem = SelectableItem<T>()
            defaultItem.title = defaultTitle
            defaultItem.desc = defaultDesc
            defaultItem.item = null
            // isSelected is called with a null item for the blank option, so the caller's lambda
            // must accept null in order to mark that option selected.
            defaultItem.selected = isSelected?.invoke(defaultItem.item as T) ?: false
            pickerItems.add(defaultItem)
        }
        items.forEach {
            val item = SelectableItem<T>()
            item.title = itemTitle?.invoke(it)
            item.desc = itemDesc?.invoke(it)
            item.item = it
            val selected = isSelected?.invoke(it) ?: false
            item.selected = selected
            pickerItems.add(item)
        }
        ryPickerItems = root.findViewById<RecyclerView>(R.id.ryPickerItems).apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified name reaches the dialog's lazy adapter; inside apply, the bare name
            // would be the RecyclerView's own adapter property.
            adapter = this@EditDrugItemPickerDialog.adapter.also {
                it.setNewData(pickerItems)
            }
        }
        adapter.itemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<SelectableItem<T>> {
            override fun onItemClick(view: View, model: SelectableItem<T>, position: Int) {
                clickItem(view, model, position)
            }
        }
        adapter.clickRemindCallBack = { pos, item ->
            clickOtherItem(item, pos)
        }
        root.findViewById<ImageView>(R.id.ivClose).apply {
            visibility = hideClose.show
        }.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        }))
        root.findViewById<TextView>(R.id.tvDialogAffirm).apply {
            text = affirmText
            visibility = needAffirm.show
            // The button bar follows the confirm button's visibility, which later decides the
            // bottom height and the margin.
            llDialogSingleBtn.visibility = this.visibility
        }.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                clickAffirm()
            }
        }))
        // Every row is assumed to share the first row's measured height. Example: a row of 150px,
        // 3 items plus the blank option gives 600px of content. On a 2000px screen the cap is 1000
        // minus a 120px title and a 160px button bar, which is 720, so the list gets 600px. With 6
        // items plus the blank option the content is 1050px, so it is capped at 720 and scrolls.
        val itemHeight = if (pickerItems.isNotEmpty()) adapter.getItemHeight(pickerItems.first()) else 0
        val titleHeight = getMeasuredHeight(tvDialogTitle)
        // The button bar height is subtracted only when it is visible, which matches needAffirm.
        val bottomHeight = if (llDialogSingleBtn.visibility == true.show) getMeasuredHeight(llDialogSingleBtn) else 0
        val size = items.size + if (needDefault) 1 else 0
        val contentHeight = itemHeight * size
        val maxHeight = (ScreenUtils.heightPixels(context) * 0.5).toInt() - titleHeight - bottomHeight
        val rvParams = ryPickerItems.layoutParams as ConstraintLayout.LayoutParams
        rvParams.height = maxHeight.takeIf { contentHeight > maxHeight } ?: contentHeight
        // Without the button bar, the list gets a 20dp bottom margin instead.
        if (llDialogSingleBtn.visibility != true.show) {
            rvParams.bottomMargin = 20.dp
        }
    }

    /**
     * 弹窗宽度相对屏幕宽度减去的留白，测量 view 高度时也按此宽度计算
     */
    var superViewCustomWidthPadding: Int = 50

    /**
     * 获取指定view的高度，如果直接使用 view.getHeight() 在 view 还没显示到屏幕上之前是获取到 0 的，所以需要重新计算其高度。
     *
     * @param view 需要目标view
     */
    private fun getMeasuredHeight(view: View): Int {
        // The width matches the window width set in configParam, so wrapped text measures to the
        // height it will have on screen.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(ScreenUtils.widthPixels(context) - superViewCustomWidthPadding, View.MeasureSpec.EXACTLY)
        // 未指定指定测量模式
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec, heightSpec)
        return view.measuredHeight
    }

    /**
     * Centers the window, wraps its height and sets its width to screen width minus
     * superViewCustomWidthPadding; if assigning the attributes throws, the error is logged and the
     * earlier attributes stay.
     */
    override fun configParam(dialog: Dialog?) {
        dialog?.window?.run {
            decorView.setPadding(0, 0, 0, 0)
            val windowWidth = ScreenUtils.widthPixels(context)
            ScreenUtils.heightPixels(context)
            val lp = attributes
            lp.gravity = Gravity.CENTER
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.width = windowWidth - superViewCustomWidthPadding
            try {
                attributes = lp
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
            }
        }
    }

    /**
     * Binds pickerItems to rows that all use a single layout, and reports description taps through
     * clickRemindCallBack.
     */
    inner class ChooseItemsAdapter : BaseRecyclerAdapter<SelectableItem<T>>() {
        init {
            addDefaultItemType(2131559086)
        }

        override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<SelectableItem<T>> {
            // Each new holder reads the adapter's clickRemindCallBack when a tap happens, not when
            // the holder is created, so the callback assigned later in buildContentLayout still
            // fires.
            return ChooseItemsViewHolder(view).also { it.clickRemindCallBack = { pos, item -> clickRemindCallBack?.invoke(pos, item) } }
        }

        var clickRemindCallBack: ((pos: Int, text: SelectableItem<T>?) -> Unit)? = null

        /**
         * Inflates a detached row with the same layout passed to addDefaultItemType, fills its
         * title and description the way bindData does, and measures it at the dialog width.
         */
        fun getItemHeight(item: SelectableItem<T>): Int {
            val root = layoutInflater.inflate(2131559086, null, false)
            val tvTitle = root.findViewById<TextView>(R.id.tvTitle)!!
            val tvRightDesc = root.findViewById<TextView>(R.id.tvRightDesc)!!
            val showTitle = item.title.isNoEmptyString()
            if (showTitle) {
                tvTitle.text = item.title
            }
            tvTitle.visibility = showTitle.show
            val showDesc = item.desc.isNoEmptyString()
            if (showDesc) {
                tvRightDesc.text = item.desc
            }
            tvRightDesc.visibility = showDesc.show
            return getMeasuredHeight(root)
        }
    }

    inner class ChooseItemsViewHolder(view: View) : BaseRecyclerViewHolder<SelectableItem<T>>(view) {
        var clickRemindCallBack: ((pos: Int, text: SelectableItem<T>?) -> Unit)? = null

        private val tvTitle by lazy { view.findViewById<TextView>(R.id.tvTitle)!! }
        private val tvRightDesc by lazy { view.findViewById<TextView>(R.id.tvRightDesc)!! }
        private val cbPicker by lazy { view.findViewById<CheckBox>(R.id.cbPicker)!! }

        init {
            // Runs on holder creation, so the drawable comes from selectorRes as it is when the
            // rows are first created.
            cbPicker.setButtonDrawable(selectorRes)
        }

        override fun bindData(position: Int, item: SelectableItem<T>?) {
            super.bindData(position, item)
            item?.let {
                val showTitle = item.title.isNoEmptyString()
                if (showTitle) {
                    tvTitle.text = item.title
                    tvTitle.isSelected = item.selected
                }
                tvTitle.visibility = showTitle.show

                val showDesc = item.desc.isNoEmptyString()

                if (showDesc) {
                    tvRightDesc.isSelected = item.selected
                    // The underline covers the whole description; the null check gives a length of
                    // 0, but this branch is reached only when the description is non-empty.
                    tvRightDesc.text = SpannableString(item.desc).apply { setSpan(UnderlineSpan(), 0, item.desc?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
                }

                tvRightDesc.visibility = showDesc.show
                cbPicker.isChecked = item.selected
                // The check box only mirrors item.selected and cannot change its own state;
                // selection changes come from clickItem.
                cbPicker.isClickable = false
                cbPicker.isEnabled = false
                // Both branches set a color, so a recycled row never keeps the previous row's
                // title color.
                if (!item.desc.isNoEmptyString()) {
                    // 无描述时标题使用提醒颜色
                    tvTitle.setTextColor(ContextCompat.getColor(tvRightDesc.context, 2131099761))
                } else {
                    tvTitle.setTextColor(ContextCompat.getColor(tvRightDesc.context, 2131099848))
                }
                // The listener is replaced on every bind, so it reports this row's current
                // position and item.
                tvRightDesc.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                    clickRemindCallBack?.invoke(position, item)
                })

            }
        }
    }

    fun setAnimNotToShow(isNotToShow: Boolean) {
        // Sets the base class's isNoNeedAnim flag directly.
        isNoNeedAnim = isNotToShow
    }

    fun showDialog(fm: FragmentManager) {
        super.show(fm)
    }
}
