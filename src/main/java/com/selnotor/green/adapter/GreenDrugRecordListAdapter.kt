/*
 * Shows drug records as cards and passes taps on a card, its logistics link or its cancel link to
 * callbacks that the owner assigns. The adapter creates a GreenDrugRecordViewHolder for each row.
 * The holder wires its click listeners once when it is created, then fills its views in bindData
 * each time a record is bound. Each click handler reads the holder's current data, so a reused
 * holder reports the record it is showing at that moment. The last row's bottom margin depends on
 * the size of the adapter's full data list.
 */
package com.selnotor.green.adapter

import com.elrivia.sun.R

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.elrivia.sun.ui.activity.patient.handler.AppointmentRecordHandler
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.dp
import com.selnotor.common.base.show
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.green.service.GreenRecord

class GreenDrugRecordListAdapter : BaseRecyclerAdapter<GreenRecord>() {

    var fragmentManager: FragmentManager? = null

    /**
     * Each callback receives the record bound to the tapped row; when a callback is left null, the
     * tap does nothing.
     */
    var clickRecordDetail: ((GreenRecord) -> Unit)? = null
    var clickLogistics: ((GreenRecord) -> Unit)? = null
    var clickCancel: ((GreenRecord) -> Unit)? = null

    init {
        // Only this layout is registered, and createContentViewHolder ignores viewType, so every
        // row is built from it.
        addDefaultItemType(R.layout.green_item_drug_record)
    }

    override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<GreenRecord> {
        return GreenDrugRecordViewHolder(view)
    }

    inner class GreenDrugRecordViewHolder(view: View) : BaseRecyclerViewHolder<GreenRecord>(view) {

        /**
         * 公用的变量
         */
        val context by lazy { view.context }

        /**
         * Each lookup runs on first access, and the !! throws if the layout lacks that id; the
         * init block touches the three clickable views, so a missing one fails as soon as the
         * holder is created.
         */
        val llParent by lazy { view.findViewById<LinearLayout>(R.id.llParent)!! }

        /**
         * 患者信息
         */
        val clInvite by lazy { view.findViewById<ConstraintLayout>(R.id.clInvite)!! }

        /**
         * 操作
         */
        val rlOperation by lazy { view.findViewById<RelativeLayout>(R.id.rlOperation)!! }

        /**
         * 患者信息
         * 名字
         */
        val tvRecordName by lazy { view.findViewById<TextView>(R.id.tvRecordName)!! }


        val tvGenderAndAge by lazy { view.findViewById<TextView>(R.id.tvGenderAndAge)!! }
        /**
         * 支付状态
         */
        val tvPayStatus by lazy { view.findViewById<TextView>(R.id.tvPayStatus)!! }


        /**
         * 预约时间
         */
        val tvTime by lazy { view.findViewById<TextView>(R.id.tvTime)!! }


        /**
         * 上下两个部分的分隔线
         */
        val vDividerLine by lazy { view.findViewById<View>(R.id.vDividerLine)!! }

        /**
         * 物流信息
         */
        val tvDrugLogistics by lazy { view.findViewById<TextView>(R.id.tvDrugLogistics)!! }

        /**
         * 取消订单
         */

        val tvCancelOrder by lazy { view.findViewById<TextView>(R.id.tvCancelOrder)!! }

        val tvRecord by lazy { view.findViewById<TextView>(R.id.tvRecord)!! }


        /**
         * Listeners are attached once per holder rather than in bindData, so rebinding never
         * stacks extra listeners.
         */
        init {

            clInvite.setOnClickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    data?.let { clickRecordDetail?.invoke(it) }
                }
            })

            tvDrugLogistics.setOnClickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    data?.let { clickLogistics?.invoke(it) }
                }
            })

            tvCancelOrder.setOnClickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    data?.let { clickCancel?.invoke(it) }
                }
            })
        }


        override fun bindData(position: Int, item: GreenRecord?) {
            super.bindData(position, item)
            item ?: return

            item.record?.let {

                // The divider separates the card body from the action row, so it shows whenever at
                // least one of the cancel or logistics actions is visible.
                val logisticsOrCancel = (item.canCancel || item.showLogistics)

                tvRecordName.setText(it.recordName)

                tvGenderAndAge.text = AppointmentRecordHandler.getRecordGenderAge(it.gender, it.age)

                vDividerLine.visibility = if (logisticsOrCancel) View.VISIBLE else View.GONE
            }

            tvCancelOrder.visibility = item.canCancel.show

            tvDrugLogistics.visibility = item.showLogistics.show

            tvTime.text = item.diagnosisTime

            // Maps the status string to a label and text colour; an unknown status clears the
            // label text.
            when (item.status) {
                "TO_PAY" -> {
                    tvPayStatus.setText("未支付")
                    tvPayStatus.setTextColor(Color.parseColor("#EB3636"))
                }

                "PAID" -> {
                    tvPayStatus.setText("已支付")
                    tvPayStatus.setTextColor(Color.parseColor("#FAAB0C"))
                }

                "UN_PASS" -> {
                    tvPayStatus.setText("待审核")
                    tvPayStatus.setTextColor(Color.parseColor("#FAAB0C"))
                }

                "CANCEL" -> {
                    tvPayStatus.setText("已取消")
                    tvPayStatus.setTextColor(Color.parseColor("#999999"))
                }

                "FINISH" -> {
                    tvPayStatus.setText("已完成")
                    tvPayStatus.setTextColor(Color.parseColor("#07C160"))
                }

                else -> {
                    tvPayStatus.setText("")
                }
            }

            //只有最后一项留出15dp的底部间距
            val layoutParams = llParent.layoutParams as LinearLayout.LayoutParams
            // Only the last item gets a 15dp bottom margin; for example, with 5 records, position
            // 4 gets 15dp and positions 0 to 3 get 0. The else branch is needed because a reused
            // holder may have been the last row before.
            if (position == this@GreenDrugRecordListAdapter.getAllData().size - 1) {
                layoutParams.bottomMargin = 15.dp
            } else {
                layoutParams.bottomMargin = 0.dp
            }
            // Assigning the params back makes the view apply the changed margin.
            llParent.layoutParams = layoutParams
        }
    }

}
