/*
 * Shows a bottom-sheet list of family drugs where the user ticks items, sets quantities and then
 * either goes to the next step or, when a ticked item has medicine type "RX", picks a doctor
 * instead. The items live in dataList, which is filled by setData before the view is built or by
 * refreshList afterwards, and is handed to a FamilyDrugCarAdapter. The adapter's callbacks change
 * selection or quantities and then call hockCheckShow, which recomputes the all-check icon, the RX
 * tip, the bottom buttons and the total price. An edit mode, toggled by editTv, replaces selection
 * with per-row delete flags held by the adapter, and del hands the flagged items to onDelListener.
 * Outside code hears about changes through onRefreshOutData, onDelListener, onDismissListener and
 * DrugClickListener.
 */
package com.selnotor.familyshop.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elrivia.sun.R
import com.elrivia.sun.immutables.FamilyDrugInfo
import com.elrivia.sun.ui.activity.doctor.serPrescription.widget.NoneScroolVpBottomFull100SheetDialogFragment
import com.elrivia.sun.ui.handler.HomeEntryHandler
import com.elrivia.sun.util.RichTextUtil
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.showToast
import com.selnotor.familyshop.adapter.FamilyDrugCarAdapter
import com.selnotor.familyshop.helper.FamilyDrugHelper

/**
 * Every view field below stays null until initView runs, so each method reaches the views through
 * safe calls and does nothing to the UI before the view exists.
 */
class FamilyDrugCarDialog : NoneScroolVpBottomFull100SheetDialogFragment() {

    private var editTv: TextView? = null
    private var delBtn: TextView? = null
    private var carBox: ConstraintLayout? = null
    private var carIcon: ImageView? = null
    private var carIconText: TextView? = null
    private var carBoxNum: TextView? = null
    private var rcy: RecyclerView? = null
    private var allHockIv: ImageView? = null
    private var rxTip: TextView? = null
    private var allHockCl: ConstraintLayout? = null

    /**
     * Read once when the fragment is constructed, with an empty default, and parsed as rich text
     * into rxTip in initView.
     */
    private val rxTipsText = io.ganguo.library.AppConfig2.getString("COPYWRITERfamily_medicine_rx_text", "")
    /**
     * The working list that the adapter shows; selection flags and selectSize are changed in place
     * on its items.
     */
    private var dataList = mutableListOf<FamilyDrugInfo>()
    private var mDrugClickListener: DrugClickListener? = null
    private var totalTv: TextView? = null
    private var priceTitleTv: TextView? = null
    private var carNext: TextView? = null
    private var tbTitle: TextView? = null
    private var rightSpace: View? = null
    private var buyLeftSpace: View? = null
    /**
     * Read only while the view is built (initView and initRcyList), so setBuyDialogShow must be
     * called before the dialog is shown for the first time.
     */
    private var isBuyDialog: Boolean = false
    private var bodyLy: LinearLayout? = null
    private var leftSpace: View? = null
    private var selectDoctorBtn: TextView? = null

    private var drugCarAdapter: FamilyDrugCarAdapter? = null
    /**
     * Receives the whole dataList after any quantity change, from either the inline count input or
     * the number dialog.
     */
    var onRefreshOutData: ((List<FamilyDrugInfo>) -> Unit)? = null
    /**
     * Receives only the items flagged for deletion; dataList itself is not shrunk here.
     */
    var onDelListener: ((List<FamilyDrugInfo>) -> Unit)? = null
    var onDismissListener: (() -> Unit)? = null

    /**
     * Per-row delete flags, index-aligned with dataList, rebuilt all false each time edit mode is
     * entered.
     */
    private var delHockList = mutableListOf<Boolean>()

    /**
     * 获取选择需要的药品数量
     */
    private fun getHockCount(): Int {
        // Counts ticked items, including off-shelf ones, unlike selectDrugs and totalPrice.
        var count = 0
        for (data in dataList) {
            if (data.isSelected) {
                count++
            }
        }
        return count
    }

    /***
     * 删除
     */
    private fun del() {
        // Flags are matched to dataList by index, so the adapter's delete flags must have the same
        // order as dataList and no more entries than it. Items flagged true go to stillList. The
        // false flags are kept, so the new flag list has one entry per unflagged row: for example,
        // flags [true,false,true] send items 0 and 2 out and leave [false].
        val stillList = mutableListOf<FamilyDrugInfo>()
        val hockList = mutableListOf<Boolean>()
        val lastList = drugCarAdapter?.delHockList ?: mutableListOf()
        for (index in lastList.indices) {
            if (lastList[index]) {
                stillList.add(dataList[index])
            } else {
                hockList.add(lastList[index])
            }
        }
        // With nothing flagged, a toast is shown and neither the listener nor the adapter is
        // touched.
        if (stillList.isEmpty()) {
            showToast("您还没有选择药品")
            return
        }
        onDelListener?.invoke(stillList)
        drugCarAdapter?.setDelHockList(hockList)
        drugCarAdapter?.notifyDataSetChanged()
        showDelHock()
    }

    /**
     * 编辑状态改变刷新ui
     */
    private fun editClickChange() {
        // The selected state of editTv is the single source of truth for edit mode; every other
        // check reads it.
        editTv?.isSelected = !(editTv?.isSelected ?: false)
        editTv?.text = if (editTv?.isSelected == true) "完成" else "编辑清单"
        tbTitle?.text = if (editTv?.isSelected == true) "编辑清单" else "药品清单"

        carNext?.visibility = if (editTv?.isSelected == true) View.GONE else View.VISIBLE
        delBtn?.visibility = if (editTv?.isSelected == true) View.VISIBLE else View.GONE
        drugCarAdapter?.setIsEdit(editTv?.isSelected == true)
        drugCarAdapter?.notifyDataSetChanged()

        // Called before the edit-specific changes below, because it would otherwise show rxTip
        // again and set the all-check icon from the purchase selection.
        hockCheckShow()

        if (editTv?.isSelected == true) {
            priceTitleTv?.visibility = View.INVISIBLE
            totalTv?.visibility = View.INVISIBLE
            rxTip?.visibility = View.GONE
            // Resets the delete flags to one false entry per item, so no row starts out marked for
            // deletion.
            delHockList.clear()

            for (data in dataList) {
                delHockList.add(false)
            }
            drugCarAdapter?.setDelHockList(delHockList)
            drugCarAdapter?.notifyDataSetChanged()
            // In edit mode the all-check icon reflects the delete flags, so it starts unchecked
            // whatever the purchase selection was.
            allHockIv?.isSelected = false
        } else {
            priceTitleTv?.visibility = View.VISIBLE
            totalTv?.visibility = View.VISIBLE
        }
    }


    /**
     * 退出编辑状态并刷新页面
     */
    private fun finishEditChange() {
        // Does the same work as leaving edit mode through editClickChange, but forces the state
        // off instead of toggling it.
        editTv?.isSelected = false
        editTv?.text = "编辑清单"

        carNext?.visibility = View.VISIBLE
        delBtn?.visibility = View.GONE
        drugCarAdapter?.setIsEdit(editTv?.isSelected == true)
        drugCarAdapter?.notifyDataSetChanged()

        priceTitleTv?.visibility = View.VISIBLE
        totalTv?.visibility = View.VISIBLE

        // 判断是否全选
        hockCheckShow()
    }


    private fun hockCheckShow() {
        // Example: three items, one off-shelf, and the other two ticked gives 2 == 3 - 1, so the
        // icon shows as checked.
        allHockIv?.isSelected = isAllHock()
        // Any ticked RX item, off-shelf or not, swaps the next button for the doctor button.
        val isRx = isRxExist()

        rxTip?.visibility = if (isRx) View.VISIBLE else View.GONE

        // 判断是否处方藥
        carNext?.visibility = if (isRx) View.GONE else View.VISIBLE
        selectDoctorBtn?.visibility = if (isRx) View.VISIBLE else View.GONE

        // In edit mode the delete button is visible and takes priority, so both action buttons
        // stay hidden whatever the RX result.
        if (delBtn?.visibility == View.VISIBLE) {
            carNext?.visibility = View.GONE
            selectDoctorBtn?.visibility = View.GONE
        }

        totalPrice()
    }

    /// 判断是否包含处方药
    private fun isRxExist(): Boolean {
        for (data in dataList) {
            if (data.isSelected && "RX" == data.medicineType) {
                return true
            }
        }
        return false
    }

    /// 判断是否全选
    private fun isAllHock(): Boolean {
        var selectSize = 0
        // Off-shelf items are left out of the target count, because select-all skips them outside
        // edit mode.
        var showDataSize = dataList.size
        for (data in dataList) {
            if (data.isSelected) {
                selectSize++
            }

            if (data.isOffShelf) {
                showDataSize--
            }
        }
        // An empty list, or one where every item is off-shelf, never counts as all selected,
        // because selectSize must be above zero.
        return selectSize > 0 && selectSize == showDataSize
    }

    private fun showDelHock() {
        val hockList = drugCarAdapter?.delHockList ?: mutableListOf()
        // With no flags the icon is left as it is instead of being cleared.
        if (hockList.isEmpty()) return
        var hockSize = 0
        for (hock in hockList) {
            if (hock) {
                hockSize++
            }
        }
        // The icon is checked only when every delete flag is true.
        allHockIv?.isSelected = hockSize != 0 && hockSize == hockList.size
    }

    /**
     * 展示输入数量的弹窗
     */
    private fun showInputNumDialog(position: Int, context: Context) {
        val selectNumDialog = FamilySelectNumDialog(context)
        selectNumDialog.setFamilyDrugInfo(dataList[position])
        selectNumDialog.setConfirmClickListener {
            // A blank input counts as 1, and any other input is parsed with toInt.
            val inputNum = if (it.isBlank()) 1 else it.toInt()
            dataList[position].selectSize = inputNum
            drugCarAdapter?.notifyDataSetChanged()
            totalPrice()
            onRefreshOutData?.invoke(dataList)
        }
        selectNumDialog.setInitSelectSize(dataList[position].selectSize)
        selectNumDialog.show()
    }

    /**
     * 选择医生
     */
    private fun showSelectDoctorDialog() {
        // The check uses selectDrugs, so ticked items that are all off-shelf still give the toast.
        if (selectDrugs.isEmpty()) {
            showToast("您还没有选择药品")
            return
        }
        activity?.let {
            FamilySelectDoctorDialog.getDataToShowDialog(
                    it,
                    fragmentManager ?: return@let,
                    selectDrugs,
                    {
                        // The first callback stores the current selection and only then, in its
                        // completion block, calls toAppointMedicine(false).
                        FamilyDrugHelper.temporaryStorageDrugInfo(selectDrugs) {
                            FamilyDrugHelper.toAppointMedicine(false)
                        }
                    },
                    { HomeEntryHandler.allDoctors(context, "RETURN", "") }
            )

        }
    }

    private fun buyDialogShow() {
        carBox?.visibility = View.GONE
        allHockCl?.visibility = View.GONE
        rightSpace?.visibility = View.VISIBLE
        buyLeftSpace?.visibility = View.VISIBLE
        editTv?.visibility = View.GONE
        // View minimum height is given in pixels, so this is 50 px whatever the screen density.
        bodyLy?.minimumHeight = 50
    }

    fun setBuyDialogShow(show: Boolean) {
        isBuyDialog = show
    }

    // 展示dialog 并还原到非编辑模式
    override fun show(manager: FragmentManager, tag: String?) {
        // Fields from an earlier view may still say edit mode is on when the dialog is shown
        // again, so the dialog is put back into normal mode.
        super.show(manager, tag)
        if (editTv?.isSelected == true) {
            this.finishEditChange()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_family_drug_car, container, true)
        initView(view)
        return view
    }

    private fun initView(view: View) {
        tbTitle = view.findViewById(R.id.tv_title)
        tbTitle?.text = "药品清单"
        // The buy title replaces the default only if isBuyDialog was set before the view was
        // created.
        if (isBuyDialog) {
            tbTitle?.text = "立即购药"
        }

        // The plain close control and carBox both call onDismissListener before dismissing, so the
        // outer screen is told the same way by either path.
        view.findViewById<View>(R.id.drugCarBtn)!!.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            onDismissListener?.invoke()
            dismiss() })

        carBox = view.findViewById(R.id.carBox)
        carBox?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener(){
            override fun onSingleClick(v: View) {
                onDismissListener?.invoke()
                dismiss()
            }
        }))

        editTv = view.findViewById(R.id.editTv)
        carIcon = view.findViewById(R.id.carIcon)
        carBoxNum = view.findViewById(R.id.carBoxNum)

        allHockIv = view.findViewById(R.id.allHockIv)
        rxTip = view.findViewById(R.id.rxTip)
        rxTip?.text = RichTextUtil.parse(rxTipsText)

        totalTv = view.findViewById(R.id.totalMoney)
        priceTitleTv = view.findViewById(R.id.priceTitle)
        carNext = view.findViewById(R.id.carNext)
        rightSpace = view.findViewById(R.id.rightSpace)
        buyLeftSpace = view.findViewById(R.id.buyLeftSpace)
        bodyLy = view.findViewById(R.id.bodyLy)
        carIconText = view.findViewById(R.id.carIconText)
        carNext?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                mDrugClickListener?.onNext()
            }
        }))
        selectDoctorBtn = view.findViewById(R.id.selectDoctorBtn)
        selectDoctorBtn?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                showSelectDoctorDialog()
            }
        }))
        // The adapter and its callbacks are built here, after the bottom views they update have
        // been looked up and before delBtn and editTv are wired.
        initRcyList(view)
        delBtn = view.findViewById(R.id.delBtn)
        delBtn?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                del()
            }
        }))
        // Edit mode always starts off for a freshly created view.
        editTv?.isSelected = false
        editTv?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                editClickChange()
            }
        }))
        refreshBottomLayout()

        // Dismissing by any route, such as the back key, also calls onDismissListener, so that
        // listener can run more than once for one close.
        dialog?.setOnDismissListener {
            onDismissListener?.invoke()
            dismiss()
        }
        dialog?.setCanceledOnTouchOutside(false)

        if (isBuyDialog) {
            buyDialogShow()
        }
    }

    private fun initRcyList(view: View) {
        rcy = view.findViewById(R.id.rcvList)
        allHockCl = view.findViewById(R.id.allHockCl)
        val layoutManager = LinearLayoutManager(activity)
        rcy?.layoutManager = layoutManager

        // The adapter starts empty and gets dataList through setList below, so data given to
        // setData before this point shows at once.
        drugCarAdapter = FamilyDrugCarAdapter(mutableListOf())
        if (isBuyDialog) {
            drugCarAdapter?.setIsBuyDialog(true)
        }
        // The empty-state layout is shown by the adapter when the list has no rows.
        val inflate = LayoutInflater.from(view.context).inflate(R.layout.layout_car_none, null, true)
        drugCarAdapter?.setEmptyView(inflate)
        rcy?.adapter = drugCarAdapter
        drugCarAdapter?.setList(dataList)

        // Ticking a row flips that item's selection and then updates totals, the RX buttons and
        // the all-check icon.
        drugCarAdapter?.hockChangeListener = { position ->
            dataList[position].isSelected = !dataList[position].isSelected
            drugCarAdapter?.notifyDataSetChanged()
            // 全选等判断
            hockCheckShow()
        }

        // The updated count is not pushed back to the adapter here, only stored, totalled and
        // passed to onRefreshOutData.
        drugCarAdapter?.countChangeListener = { position, count ->
            val inputNum = if (count.isBlank()) 1 else count.toInt()
            dataList[position].selectSize = inputNum
            totalPrice()
            onRefreshOutData?.invoke(dataList)
        }

        drugCarAdapter?.inputClickListener = {
            showInputNumDialog(it, rcy?.context!!)
        }
        allHockCl?.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // A tap on select-all does nothing while the list is empty.
            if (dataList.isEmpty()) return@getDotOnclickListener
            if (editTv?.isSelected == true) {
                // In edit mode only the delete flags change: each is set to the opposite of the
                // current icon state, then the icon itself is flipped.
                val hockList = mutableListOf<Boolean>()
                val hockListCopy = drugCarAdapter?.delHockList ?: mutableListOf()
                hockList.addAll(hockListCopy)

                for (index in hockList.indices) {
                    hockList[index] = !(allHockIv?.isSelected ?: false)
                }
                drugCarAdapter?.setDelHockList(hockList)
                drugCarAdapter?.refresh()
                allHockIv?.isSelected = !(allHockIv?.isSelected ?: false)
            } else {
                // Outside edit mode the icon is flipped first, and its new state becomes the
                // selection for every item.
                allHockIv?.isSelected = !(allHockIv?.isSelected ?: false)
                val isCheck = allHockIv?.isSelected ?: false
                for (data in dataList) {

                    // 售罄的藥物不參與全選
                    if (data.isOffShelf && drugCarAdapter?.isEdit != true) {
                        continue
                    }
                    data.isSelected = isCheck
                }
                drugCarAdapter?.notifyDataSetChanged()

                hockCheckShow()
            }
        })

        drugCarAdapter?.delHockChangeListener = {
            showDelHock()
        }

        // Sets the initial icon, buttons and total for whatever dataList held before the view was
        // created.
        hockCheckShow()
    }

    fun setOnDrugClickListener(mDrugClickListener: DrugClickListener?) {
        this.mDrugClickListener = mDrugClickListener
    }

    /**
     * 更新cardui
     */
    private fun refreshBottomLayout() {
        // Any exception while updating these views is logged and swallowed, so totalPrice below
        // still runs.
        try {
            if (dataList.isEmpty()) {
                carIcon?.setImageResource(R.drawable.icon_car_no)
                carIconText?.setTextColor(Color.parseColor("#AAAAAA"))
                carBoxNum?.visibility = View.GONE
                carNext?.setBackgroundResource(R.drawable.bg_06bfbe_corner_8)
            } else {
                carIcon?.setImageResource(R.drawable.icon_car)
                carIconText?.setTextColor(Color.parseColor("#26bfbf"))
                carBoxNum?.visibility = View.VISIBLE
                // The badge shows the number of rows in the list, not the sum of their quantities.
                carBoxNum?.text = dataList.size.toString()
                carNext?.setBackgroundResource(R.drawable.bg_06bfbe_corner_8)
            }
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
        }

        totalPrice()
    }

    /**
     * 刷新清单
     */
    fun refreshList(arrList: MutableList<FamilyDrugInfo>) {
        // The items are copied into the existing list object instead of replacing it, so the
        // adapter and any holder of dataList keep the same instance.
        dataList.clear()
        if (arrList.isNotEmpty()) {
            dataList.addAll(0, arrList)
        }
        drugCarAdapter?.setList(dataList)
        // Unlike setData, this also refreshes the adapter, the outer layout, the bottom bar and
        // the check state.
        mDrugClickListener?.onRefreshCarLayout()
        refreshBottomLayout()
        hockCheckShow()
    }

    /**
     * 获取已勾选藥品列表
     * 排除了已售罄藥品
     */
    val selectDrugs: List<FamilyDrugInfo>
        get() {
            // For an empty list this returns dataList itself, not a copy.
            if (dataList.isEmpty()) {
                return dataList
            }

            return mutableListOf<FamilyDrugInfo>().also { hockDataList ->
                dataList.forEach {
                    // Only items that are ticked and not off-shelf are returned.
                    if (it.isSelected && !it.isOffShelf) {
                        hockDataList.add(it)
                    }
                }
            }
        }

    /**
     * 设置清单数据
     */
    fun setData(arrList: MutableList<FamilyDrugInfo>) {
        // Only fills the list; it updates no view, so it is meant for use before the dialog is
        // shown, with refreshList used after that.
        dataList.clear()
        if (arrList.isEmpty()) {
            return
        }
        dataList.addAll(arrList)
    }

    /**
     * 开始动画
     */
    fun startAnim() {
        mDrugClickListener?.startAnim()
    }


    /**
     * 统计勾选藥物的實際總價格
     */
    private fun totalPrice() {
        // Sums price × selectSize over ticked items that are not off-shelf, and items with a null
        // or blank price add nothing. For example, "12.5" × 2 plus "3" × 1 gives 28.00, shown as
        // "¥ 28.00".
        var totalPrice = 0f
        dataList.forEach {
            if (it.isSelected && !it.isOffShelf) {
                if (!it.price.isNullOrBlank()) {
                    totalPrice += it.price.toFloat() * it.selectSize
                }
            }
        }
        val total = String.format("%.2f", totalPrice)
        // An exact zero is shown as "¥ 0" instead of "¥ 0.00".
        if (totalPrice == 0f) {
            totalTv?.text = "¥ 0"
        } else {
            totalTv?.text = "¥ $total"
        }
    }

    /**
     * Within this class, onNext is called from carNext, onRefreshCarLayout from refreshList and
     * startAnim from startAnim; onDel and onEdit are not called here.
     */
    interface DrugClickListener {

        /**
         * 点击下一步，进入订单填写
         */
        fun onNext()

        /**
         * 刷新购物车展示
         */
        fun onRefreshCarLayout()

        /**
         * 开始动画
         */
        fun startAnim()

        fun onDel(seclect: Int)

        fun onEdit(seclect: Int)
    }

    companion object {
        const val TAG = "FamilyDrugCarDialog"
    }
}
