/*
 * Renders each prescription drug row with its name, spec, expiry, price, quantity, injection
 * choice and an optional styled note. Editable rows also get a quantity stepper and a selection
 * toggle. The host controls behaviour through nullable function fields: canEditCallHander decides
 * per row whether editing is on, and the click callbacks receive the index and the same item after
 * the row has changed it in place. Quantity edits write data.localTakeNum directly, kept between 1
 * and data.num, before clickDrugNumChangeCallBack runs.
 */
package com.selnotor.prescription.order.view.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.elrivia.sun.R
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.util.ToastUtils
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.dp
import com.selnotor.common.base.image
import com.selnotor.common.base.safeInvoke
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.prescription.order.vo.PrescriptionNotes
import com.selnotor.prescription.order.vo.PrescriptionOrderDrugInfo

import java.util.HashMap

class PrescriptionOrderDrugAdapter : BaseRecyclerAdapter<PrescriptionOrderDrugInfo>() {

    /**
     * Runs after a plus or minus tap has already written the new localTakeNum, so the host reads
     * the updated quantity from the item it receives.
     */
    var clickDrugNumChangeCallBack: ((Int, PrescriptionOrderDrugInfo) -> Unit)? = null
    /**
     * Gets true when a row's stepper opens. Gets false from a row's registered closer, or when a
     * stepper that was visible is hidden by a rebind to another drug or to a read-only row.
     */
    var canCancelShowChangeBox: ((Boolean) -> Unit)? = null
    /**
     * Asked on every bind. When it is null, the row is treated as read-only because the result
     * defaults to false.
     */
    var canEditCallHander: ((Int, PrescriptionOrderDrugInfo) -> Boolean)? = null
    /**
     * Runs after localSelected has already been flipped and the check icons redrawn.
     */
    var clickChangeDrugSelect: ((Int, PrescriptionOrderDrugInfo) -> Unit)? = null
    /**
     * Keyed by adapter position. Each bind overwrites the entry for its index, so a position holds
     * the closer of the row most recently bound there. Nothing in this class removes entries.
     */
    var cancelChangeBoxList: HashMap<Int, () -> Unit> = HashMap()
    /**
     * Gets the index captured when the row was bound, not a position looked up at click time.
     */
    var clickSelectInject: ((Int, PrescriptionOrderDrugInfo) -> Unit)? = null
    var clickCancelInject: ((Int, PrescriptionOrderDrugInfo) -> Unit)? = null

    init {
        // Every row uses this one layout, whatever its view type.
        addDefaultItemType(R.layout.item_home_order_select_drug)
    }

    /**
     * Replaces any earlier closer stored for the same position.
     */
    fun addCancelChangeBoxList(position: Int, callBack: () -> Unit) {
        cancelChangeBoxList[position] = callBack
    }

    override fun createContentViewHolder(itemView: View, viewType: Int): BaseRecyclerViewHolder<PrescriptionOrderDrugInfo> {
        return PrescriptionOrderDrugViewHolder(itemView)
    }

    /**
     * Declared inner so it can read and invoke the adapter's callback fields.
     */
    inner class PrescriptionOrderDrugViewHolder(itemView: View) : BaseRecyclerViewHolder<PrescriptionOrderDrugInfo>(itemView) {

        /**
         * Each view is looked up on first use and then cached for this holder. The !! throws if
         * the layout lacks the id.
         */
        private val ivDrugImg by lazy { itemView.findViewById<ImageView>(R.id.ivDrugImg)!! }
        private val ivDrugInsurance by lazy { itemView.findViewById<ImageView>(R.id.ivDrugInsurance)!! }
        private val tvDrugName by lazy { itemView.findViewById<TextView>(R.id.tvDrugName)!! }
        private val tvDrugSpec by lazy { itemView.findViewById<TextView>(R.id.tvDrugSpec)!! }
        private val tvExpirationTime by lazy { itemView.findViewById<TextView>(R.id.tv_expiration_time)!! }
        private val tvDrugPrice by lazy { itemView.findViewById<TextView>(R.id.tvDrugPrice)!! }
        private val tvDrugNum by lazy { itemView.findViewById<TextView>(R.id.tvDrugNum)!! }
        private val llInjectView by lazy { itemView.findViewById<LinearLayout>(R.id.llInjectView)!! }
        private val llInjectViewBg by lazy { itemView.findViewById<LinearLayout>(R.id.llInjectViewBg)!! }
        private val tvSelectInject by lazy { itemView.findViewById<TextView>(R.id.tvSelectInject)!! }
        private val tvCancelInject by lazy { itemView.findViewById<ImageView>(R.id.tvCancelInject)!! }
        private val flDrugTip by lazy { itemView.findViewById<FrameLayout>(R.id.fl_drug_tip)!! }
        private val tvDrugTip by lazy { itemView.findViewById<TextView>(R.id.tv_drug_tip)!! }

        //以下变更数量
        private val llSelectView by lazy { itemView.findViewById<ConstraintLayout>(R.id.llSelectView)!! }
        private val ivSelected by lazy { itemView.findViewById<ImageView>(R.id.ivSelected)!! }
        private val ivUnSelected by lazy { itemView.findViewById<ImageView>(R.id.ivUnSelected)!! }
        private val reduceLy by lazy { itemView.findViewById<LinearLayout>(R.id.ly_reduce)!! }
        private val addLy by lazy { itemView.findViewById<LinearLayout>(R.id.ly_add)!! }
        private val ivReduce by lazy { itemView.findViewById<ImageView>(R.id.iv_reduce)!! }
        private val ivAdd by lazy { itemView.findViewById<ImageView>(R.id.iv_add)!! }
        private val etInput by lazy { itemView.findViewById<TextView>(R.id.et_input)!! }
        private val numRowLy by lazy { itemView.findViewById<LinearLayout>(R.id.num_row_ly)!! }
        private val tvDrugUnit by lazy { itemView.findViewById<TextView>(R.id.tv_unit)!! }

        /**
         * Exactly one of the two icons is visible at a time.
         */
        private fun refreshDrugSelectStatus(data: PrescriptionOrderDrugInfo) {
            ivSelected.visibility = if (data.localSelected) View.VISIBLE else View.GONE
            ivUnSelected.visibility = if (data.localSelected) View.GONE else View.VISIBLE
        }

        var cancelShowChangeBox: (() -> Unit)? = null

        /*修改数字按钮状态*/
        private fun changeSelectNumButtonStatus(num: Long, totalNum: Int, isAdd: Boolean) {
            // Example with totalNum 5: at num 1 the minus icon is disabled and plus is enabled; at
            // num 5 minus is enabled and plus is disabled. When totalNum is 1, both icons show as
            // disabled at num 1.
            safeInvoke {
                if (num <= 1) {
                    ivReduce.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            BaseApplication.sInstance.resources,
                            R.mipmap.icon_order_remove_disabled,
                            null
                        )
                    )
                } else {
                    ivReduce.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            BaseApplication.sInstance.resources,
                            R.mipmap.icon_order_reduce,
                            null
                        )
                    )
                }

                if (num >= totalNum) {
                    ivAdd.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            BaseApplication.sInstance.resources,
                            R.mipmap.icon_order_add_disabled,
                            null
                        )
                    )
                } else {
                    ivAdd.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            BaseApplication.sInstance.resources,
                            R.mipmap.icon_order_add,
                            null
                        )
                    )
                }
            }
        }

        /**
         * 校验药品数量能否继续增减
         */
        private fun checkSelectNum(num: Long, totalNum: Int, isAdd: Boolean): Boolean {
            // Adding is allowed only while num is below totalNum: 4 of 5 passes, 5 of 5 fails
            // without a message. Reducing is allowed only above 1; at 1 a toast explains why
            // nothing changed.
            if (isAdd) {
                if (num < totalNum) {
                    return true
                }
            } else {
                if (num > 1) {
                    return true
                } else {
                    ToastUtils.showMessage("药品数量不能再减少了")
                }
            }
            return false
        }

        private fun drugActivityTextBackgroundColor(context: Context, info: PrescriptionNotes): Drawable {
            // A missing leading # is added before parsing, so "FF8800" becomes "#FF8800". If
            // parsing throws, the catch yields null and the default blue is used.
            var bgColor = info.notesBackgroundColorCode?.run {
                try {
                    Color.parseColor(if (!startsWith("#")) "#${this}" else this)
                } catch (e: Exception) {
                    null
                }
            } ?: ContextCompat.getColor(context, R.color.activity_status_blue)
            // mutate() gives this drawable its own state, so setColor does not recolour other
            // views loaded from the same resource.
            var bgDrawable = ContextCompat.getDrawable(context, R.drawable.activity_status_color_bg)?.mutate() as GradientDrawable
            bgDrawable.setColor(bgColor)
            return bgDrawable
        }

        private fun drugActivityTextColor(context: Context, info: PrescriptionNotes): Int {
            // Uses the same # prefix rule as the background, falling back to the default text blue
            // when the code is null or does not parse.
            return info.notesColorCode?.run {
                safeInvoke<Int?>(null) { Color.parseColor(if (!startsWith("#")) "#${this}" else this) }
            } ?: ContextCompat.getColor(context, R.color.activity_text_blue)
        }

        override fun bindData(index: Int, data: PrescriptionOrderDrugInfo?) {
            super.bindData(index, data)
            if (data != null) {
                // Decided once per bind; both the stepper area and the quantity click behaviour
                // depend on it.
                val canEdit = canEditCallHander?.invoke(index, data) ?: false
                ivDrugInsurance.visibility = if (data.isWhiteMipDrug) View.VISIBLE else View.GONE
                ivDrugImg.image(data.img, R.drawable.default_products, false, 3.dp)
                tvDrugName.text = data.drug ?: ""
                tvDrugSpec.text = data.specification ?: ""
                // The expiry line is hidden when there is no date, so recycled rows do not keep an
                // old date.
                if (StringUtil.isNoEmpty(data.expiration_time)) {
                    tvExpirationTime.visibility = View.VISIBLE
                    tvExpirationTime.text = "有效期：" + data.expiration_time
                } else {
                    tvExpirationTime.visibility = View.GONE
                }
                tvDrugPrice.text = "￥" + data.money
                // For example, localTakeNum 2 with sell_unit "盒" shows "x2盒".
                tvDrugNum.text = "x" + data.localTakeNum.toString() + data.sell_unit
                llInjectView.visibility = if (data.injection) View.VISIBLE else View.GONE
                // A chosen home-service entry takes priority for the label text, and the cancel
                // icon appears only in that case.
                val hasHomeInject = data.homeServiceOrderDrug != null
                tvCancelInject.visibility = if (hasHomeInject) View.VISIBLE else View.GONE
                if (hasHomeInject) {
                    tvSelectInject.text = data.homeServiceOrderDrug?.selectText ?: ""
                } else {
                    tvSelectInject.text = data.injectionText ?: ""
                }
                // Hidden first so a recycled row without notes drops the previous tip. Notes with
                // empty text stay hidden but are still styled.
                flDrugTip.visibility = View.GONE
                data.notes?.let { drugTip ->
                    flDrugTip.visibility = if (StringUtil.isNoEmpty(drugTip.notesText)) View.VISIBLE else View.GONE
                    tvDrugTip.text = drugTip.notesText ?: ""
                    tvDrugTip.background = drugActivityTextBackgroundColor(tvDrugTip.context, drugTip)
                    tvDrugTip.setTextColor(drugActivityTextColor(tvDrugTip.context, drugTip))
                }
                // These listeners are replaced on each bind, so they always capture this bind's
                // index and item.
                tvSelectInject.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                    clickSelectInject?.invoke(index, data)
                })
                tvCancelInject.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                    clickCancelInject?.invoke(index, data)
                })
                llSelectView.visibility = if (canEdit) View.VISIBLE else View.GONE
                // Registered for read-only rows too. The closer hides the stepper, shows the
                // quantity label and reports false, without checking whether the stepper was open.
                addCancelChangeBoxList(index) {
                    this@PrescriptionOrderDrugAdapter.canCancelShowChangeBox?.invoke(false)
                    numRowLy.visibility = View.GONE
                    tvDrugNum.visibility = View.VISIBLE
                }
                if (canEdit) {
                    // A row bound to another drug starts with its editor closed; the same drug keeps it open.
                    if (numRowLy.tag != data.drugId) {
                        // False is reported only if the stepper was actually showing, so the host
                        // is not told about a close that never happened.
                        if (numRowLy.visibility == View.VISIBLE) canCancelShowChangeBox?.invoke(false)
                        numRowLy.visibility = View.GONE
                        tvDrugNum.visibility = View.VISIBLE
                    }
                    // Stores the drug id so the next bind can tell whether this view now shows a
                    // different drug.
                    numRowLy.tag = data.drugId
                    tvDrugNum.background = ResourcesCompat
                        .getDrawable(BaseApplication.sInstance.resources, R.drawable.bg_prescription_order_num, null)
                    // Tapping the quantity label swaps it for the stepper and reports the open to
                    // the host.
                    tvDrugNum.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                        override fun onSingleClick(v: View) {
                            numRowLy.visibility = View.VISIBLE
                            tvDrugNum.visibility = View.GONE
                            canCancelShowChangeBox?.invoke(true)
                        }
                    }))
                    // The stepper starts from the current quantity, and its icons reflect the 1 to
                    // data.num bounds.
                    etInput.text = data.localTakeNum.toString()
                    changeSelectNumButtonStatus(data.localTakeNum, data.num, true)
                    tvDrugUnit.text = data.sell_unit
                    addLy.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                        // The check reads data.localTakeNum at click time, so repeated taps step
                        // from the latest value. With num 3 and localTakeNum 2, a tap sets 3,
                        // notifies the host and disables plus; the next tap fails the check.
                        if (checkSelectNum(data.localTakeNum, data.num, true)) {
                            val newNum = data.localTakeNum + 1
                            data.localTakeNum = newNum
                            etInput.text = data.localTakeNum.toString()
                            clickDrugNumChangeCallBack?.invoke(index, data)
                            changeSelectNumButtonStatus(newNum, data.num, true)
                        }
                    })
                    // At quantity 1, checkSelectNum shows the toast and returns false, so neither
                    // the item nor the host changes.
                    reduceLy.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                        if (checkSelectNum(data.localTakeNum, data.num, false)) {
                            val newNum = data.localTakeNum - 1
                            data.localTakeNum = newNum
                            etInput.text = data.localTakeNum.toString()
                            clickDrugNumChangeCallBack?.invoke(index, data)
                            changeSelectNumButtonStatus(newNum, data.num, false)
                        }
                    })
                    // The item's flag is flipped before the callback, so the host sees the new
                    // selection state.
                    llSelectView.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                        override fun onSingleClick(v: View) {
                            data.localSelected = !data.localSelected
                            refreshDrugSelectStatus(data)
                            clickChangeDrugSelect?.invoke(index, data)
                        }
                    }))
                    // Sets the check icons from the item on every bind, so a recycled row never
                    // shows the previous item's state.
                    refreshDrugSelectStatus(data)
                } else {
                    // Read-only rows drop the editable-looking background, close any open stepper
                    // and report false only if it was visible.
                    tvDrugNum.background = null
                    if (numRowLy.visibility == View.VISIBLE) canCancelShowChangeBox?.invoke(false)
                    numRowLy.visibility = View.GONE
                    tvDrugNum.visibility = View.VISIBLE
                    tvDrugNum.setOnClickListener(DotOnclickListener.getDotOnclickListener(null))
                }
            }
        }
    }
}
