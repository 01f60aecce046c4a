/*
 * Recycler adapter that shows each prescription drug of an order as one row of a single default
 * layout. The adapter builds an AffirmOrderDrugViewHolder for every view type. The holder looks up
 * its four views lazily on first bind and fills them from the item. A null item leaves the views
 * as they were.
 */
package com.selnotor.prescription.order.view.dialog.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elrivia.sun.R
import com.selnotor.common.base.dp
import com.selnotor.common.base.image
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.prescription.order.vo.PrescriptionOrderDrugInfo

class AffirmOrderDrugAdapter : BaseRecyclerAdapter<PrescriptionOrderDrugInfo>(){

	init {
		addDefaultItemType(R.layout.item_affirm_order_drug)
	}

	override fun createContentViewHolder(
		view: View,
		viewType: Int
	): BaseRecyclerViewHolder<PrescriptionOrderDrugInfo> {
		return AffirmOrderDrugViewHolder(view)
	}


	inner class AffirmOrderDrugViewHolder(view :View) : BaseRecyclerViewHolder<PrescriptionOrderDrugInfo>(view) {

		/**
		 * The !! makes a missing view id fail on the first bind rather than when the holder is
		 * created.
		 */
		private val ivDrugImg : ImageView by lazy { view.findViewById(R.id.ivDrugImg)!! }
		private val tvDrugName : TextView by lazy { view.findViewById(R.id.tvDrugName)!! }
		private val tvDrugSpec : TextView by lazy { view.findViewById(R.id.tvDrugSpec)!! }
		private val tvDrugNum : TextView by lazy { view.findViewById(R.id.tvDrugNum)!! }

		override fun bindData(position: Int, data: PrescriptionOrderDrugInfo?) {
			super.bindData(position, data)
			data?.let {
				ivDrugImg.image(it.img, R.drawable.image_mocker, false, 3.dp)
				tvDrugName.text = it.drug ?: ""
				tvDrugSpec.text = it.specification ?: ""
				// The count gets an x prefix, so 2 shows as "x2".
				tvDrugNum.text = "x${it.drugNum}"
			}
		}
	}

}
