/*
 * Binds Phrase items to category rows and highlights at most one of them. setSelect stores a
 * position and redraws every row, and convert compares each row's layout position with it to
 * choose the background, text colour and icon. Only ids -7, -6 and -2 get an icon, and the icon
 * has a selected and an unselected variant.
 */
package com.selnotor.medicalRecord.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.entity.Phrase
import com.elrivia.sun.R

class CmDrugClassAdapter(data: MutableList<Phrase>? = null) : BaseQuickAdapter<Phrase, BaseViewHolder>(R.layout.item_cm_drug_class, data), LoadMoreModule {


    /**
     * Holds an adapter layout position, not a phrase id.
     */
    var selectIndex = -1//-1不选中
    fun setSelect(index: Int) {
        selectIndex = index
        // A full refresh is needed so the row that was highlighted before also loses its
        // highlight.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: Phrase) {
        val selectLayout = holder.getView<LinearLayout>(R.id.item_cm_drug_class_layout_select)
        val ivIcon = holder.getView<ImageView>(R.id.item_cm_drug_class_iv_icon)
        val tvTitle = holder.getView<TextView>(R.id.item_cm_drug_class_tv_title)
        tvTitle.text = item.name
        // The icon is hidden first because views are recycled; only ids -7, -6 and -2 turn it back
        // on.
        ivIcon.visibility = View.GONE
        when (item.id) {
            -7, -6 -> {
                ivIcon.setImageResource(R.drawable.selector_cm_drug_class_regards)
                ivIcon.visibility = View.VISIBLE
            }
            -2 -> {
                ivIcon.setImageResource(R.drawable.ic_usual)
                ivIcon.visibility = View.VISIBLE
            }
        }
        if (selectIndex == holder.layoutPosition) {
            selectLayout.setBackgroundResource(R.drawable.x_btn_green_stroke_bg_select)
            tvTitle.setTextColor(tvTitle.context.resources.getColor(R.color.colorPrimaryDark))
            // Selected rows switch to the selected icon variants. Unselected -2 rows return to
            // ic_usual, while -7 and -6 keep the selector drawable set above.
            when (item.id) {
                -7, -6 -> {
                    ivIcon.setImageResource(R.drawable.ic_cm_drug_class_regards)
                }
                -2 -> {
                    ivIcon.setImageResource(R.drawable.ic_usual_select)
                }
            }
        } else {
            selectLayout.setBackgroundResource(0)
            tvTitle.setTextColor(
                tvTitle.context.resources.getColor(
                    R.color.font_color_277BD7
                )
            )
            if (item.id == -2) {
                ivIcon.setImageResource(R.drawable.ic_usual)
            }
        }
    }
}
