/*
 * Binds a list of recommended drugs: each row shows image, name, spec, a sale price and a
 * struck-through base price, plus either a select toggle with a quantity stepper or, in read mode,
 * a fixed count label. The adapter creates one view holder per row and passes itself in, so each
 * holder reads isReadModel and the callbacks at bind time. Taps on the select area and the stepper
 * change or report the item state through recommendSelectCallBack, while taps on the quantity
 * field only report the row position through inputClickListener. The stepper keeps the quantity
 * within 1 to maxNum, and maxNum comes from remote config.
 */
package com.selnotor.prescription.order.view.adapter

import com.elrivia.sun.R

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.util.ToastUtils
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.dp
import com.selnotor.common.base.show
import com.selnotor.common.base.image
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.common.log.ZyLog
import com.selnotor.prescription.order.vo.PrescriptionOrderRecommendDrugInfo
import io.ganguo.library.AppConfig2
import io.ganguo.library.util.StringUtils

class PrescriptionOrderOtherRecommendAdapter
    : BaseRecyclerAdapter<PrescriptionOrderRecommendDrugInfo>() {

    companion object {

        @JvmStatic
        fun toCreateAdapter(isReadModel: Boolean? = false): PrescriptionOrderOtherRecommendAdapter {
            val adapter = PrescriptionOrderOtherRecommendAdapter()
            adapter.isReadModel = isReadModel ?: false
            return adapter
        }
    }

    // Receives the selection state, the row position and the row's item. A tap on the select area
    // passes the opposite of localSelected without changing it, leaving the flip to the receiver.
    // A stepper tap passes the current selection after localTakeNum has already been changed.
    var recommendSelectCallBack: ((Boolean, Int, PrescriptionOrderRecommendDrugInfo) -> Unit)? =
            null
    // Receives the position captured when the row was bound, not the holder's current adapter
    // position.
    var inputClickListener: ((Int) -> Unit)? = null
    // When true, rows hide the select area and the stepper and show only a count label. It is read
    // at bind time, so rows bound earlier keep their old layout until they are bound again.
    var isReadModel = false
    // Read once when the adapter is built from the key family_recommend_medicine_max, defaulting
    // to 200. It is the inclusive upper bound for the stepper and its icons.
    private var  maxNum = AppConfig2.getInt("family_recommend_medicine_max", 200)

    init {
        addDefaultItemType(R.layout.item_prescription_order_recommend_other_list)
    }

    override fun createContentViewHolder(
            view: View,
            viewType: Int,
    ): BaseRecyclerViewHolder<PrescriptionOrderRecommendDrugInfo> {
        // Passing this lets the holder read isReadModel and inputClickListener through its adapter
        // property.
        return PrescriptionOrderOtherRecommendViewHolder(view, this)
    }

    inner class PrescriptionOrderOtherRecommendViewHolder(
            view: View,
            val adapter: PrescriptionOrderOtherRecommendAdapter?,
    ) :
            BaseRecyclerViewHolder<PrescriptionOrderRecommendDrugInfo>(view) {

        /**
         * Each view is looked up once on first use and then cached. The !! makes binding throw if
         * the row layout lacks that id.
         */
        private val ivDrugImg by lazy { view.findViewById<ImageView>(R.id.ivDrugImg)!! }
        private val tvDrugName by lazy { view.findViewById<TextView>(R.id.tvDrugName)!! }
        private val tvDrugSpec by lazy { view.findViewById<TextView>(R.id.tvDrugSpec)!! }
        private val tvDrugCount by lazy { view.findViewById<TextView>(R.id.tvDrugCount)!! }
        private val llSelectView by lazy {
            view.findViewById<ConstraintLayout>(R.id.llSelectView)!!
        }
        private val ivSelected by lazy { view.findViewById<ImageView>(R.id.ivSelected)!! }
        private val ivUnSelected by lazy { view.findViewById<ImageView>(R.id.ivUnSelected)!! }
        private val tvRecommendTip by lazy { view.findViewById<TextView>(R.id.tvRecommendTip)!! }
        private val tvPrice by lazy { view.findViewById<TextView>(R.id.tvPrice)!! }
        private val tvBasePrice by lazy { view.findViewById<TextView>(R.id.tvBasePrice)!! }

        private val reduceLy by lazy { view.findViewById<LinearLayout>(R.id.reduceLy)!! }
        private val addLy by lazy { view.findViewById<LinearLayout>(R.id.addLy)!! }
        private val ivReduce by lazy { view.findViewById<ImageView>(R.id.ivReduce)!! }
        private val ivAdd by lazy { view.findViewById<ImageView>(R.id.ivAdd)!! }
        private val etInput by lazy { view.findViewById<TextView>(R.id.etInput)!! }
        private val numRowLy by lazy { view.findViewById<LinearLayout>(R.id.numRowLy)!! }
        private val tvDrugUnit by lazy { view.findViewById<TextView>(R.id.tvDrugUnit)!! }

        override fun bindData(position: Int, data: PrescriptionOrderRecommendDrugInfo?) {
            super.bindData(position, data)
            // A null item returns before any view is touched, so a recycled row keeps whatever the
            // previous bind showed.
            data ?: return
            ivDrugImg.image(
                    data.img,
                    R.drawable.default_medicine_icon,
                    false,
                    radius = 3.dp
            )
            tvDrugName.text = data.drug ?: ""
            tvDrugSpec.text = data.specification ?: ""
            // A null or empty recommended price shows "￥--" instead of an empty amount.
            tvPrice.text =
                    if (StringUtils.isNotEmpty(data.recommendPrice)) "￥${data.recommendPrice}"
                    else "￥--"
            tvBasePrice.text =
                    if (StringUtils.isNotEmpty(data.price)) "￥${data.price}" else "￥--"
            // strike through the original price
            tvBasePrice.paintFlags = (tvBasePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
            tvDrugUnit.text = data.doseUnits
            val readModel = adapter?.isReadModel == true
            tvDrugCount.visibility = readModel.show
            if (readModel) {
                // drugNum wins when it is present and has no unit appended. Otherwise the label
                // uses the local count plus the unit, so localTakeNum 2 with doseUnits "box" shows
                // "x2box".
                tvDrugCount.text =
                        if (StringUtil.isNoEmpty(data.drugNum)) "x${data.drugNum}"
                        else "x${data.localTakeNum}${data.doseUnits ?: ""}"
            }
            numRowLy.visibility = (adapter?.isReadModel != true).show
            llSelectView.visibility = (adapter?.isReadModel != true).show
            // Listeners are set again on every bind, which replaces those of the previous item.
            // Each captures this bind's data and position.
            llSelectView.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                recommendSelectCallBack?.invoke(!data.localSelected, position, data)
            })
            tvRecommendTip.visibility = (StringUtil.isNoEmpty(data.recommendWords)).show
            if (StringUtil.isNoEmpty(data.recommendWords)) {
                tvRecommendTip.text = data.recommendWords ?: ""
            }
            ivSelected.isVisible = data.localSelected
            ivUnSelected.isVisible = !data.localSelected
            // The count field only displays localTakeNum. Direct editing goes through
            // inputClickListener to the adapter's owner.
            etInput.text = "${data.localTakeNum}"
            changeSelectNumButtonStatus(data.localTakeNum, true)
            addLy.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                // The item is changed in place before the callback fires. With maxNum 200, a count
                // of 199 becomes 200 and the add icon turns disabled, while a count of 200 is
                // refused with a toast and stays unchanged.
                if (checkSelectNum(data.localTakeNum, true)) {
                    data.localTakeNum++
                    etInput.text = "${data.localTakeNum}"
                    recommendSelectCallBack?.invoke(data.localSelected, position, data)
                    changeSelectNumButtonStatus(data.localTakeNum, true)
                }
            })

            reduceLy.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                // A count of 1 is refused with a toast, so the minus button never takes the count
                // below 1. A count of 2 becomes 1 and the minus icon turns disabled.
                if (checkSelectNum(data.localTakeNum, false)) {
                    data.localTakeNum--
                    etInput.text = "${data.localTakeNum}"
                    recommendSelectCallBack?.invoke(data.localSelected, position, data)
                    changeSelectNumButtonStatus(data.localTakeNum, false)
                }
            })
            etInput?.setOnClickListener(DotOnclickListener.getDotOnclickListener(
                    PrescriptionOrderOtherRecommendViewHolderClickListener(position)
            ))
        }

        /**
         * Wrapped in DotOnclickListener at bind time, its onSingleClick only forwards the bound
         * position to the adapter's inputClickListener.
         */
        private inner class PrescriptionOrderOtherRecommendViewHolderClickListener(
                private val position: Int,
        ) : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                adapter?.inputClickListener?.invoke(position)
            }
        }

        /**
         * Decides whether one step in the given direction is allowed, using the inclusive range 1
         * to maxNum. A refused step shows a toast with that range and returns false.
         */
        private fun checkSelectNum(number: Long, isAdd: Boolean): Boolean {

            if (isAdd) {
                if (number >= maxNum) {
                    ToastUtils.showMessage("搭配推荐药品可买数量为1~${maxNum}")
                    return false
                }
            } else {
                if (number <= 1) {
                    ToastUtils.showMessage("搭配推荐药品可买数量为1~${maxNum}")
                    return false
                }
            }
            return true
        }

        /**
         * Chooses the enabled or disabled drawable for each button on its own. Minus is disabled
         * at 1 or below, and plus is disabled at maxNum or above. A count equal to both limits
         * disables both icons.
         */
        private fun changeSelectNumButtonStatus(number: Long, isAdd: Boolean) {
            try {
                if (number <= 1) {
                    ivReduce?.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                    BaseApplication.sInstance.resources,
                                    R.drawable.icon_prescription_order_decrease_disable,
                                    null
                            ))
                } else {
                    ivReduce?.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                    BaseApplication.sInstance.resources,
                                    R.drawable.icon_prescription_order_decrease_enable,
                                    null
                            ))
                }

                if (number >= maxNum) {
                    ivAdd?.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                    BaseApplication.sInstance.resources,
                                    R.drawable.icon_prescription_order_increase_disable,
                                    null
                            ))
                } else {
                    ivAdd?.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                    BaseApplication.sInstance.resources,
                                    R.drawable.icon_prescription_order_increase_enable,
                                    null
                            ))
                }
            } catch (e: Exception) {
                // Any exception while loading drawables is logged and swallowed, so binding and
                // click handling go on with the old icons.
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            }
        }
    }
}
