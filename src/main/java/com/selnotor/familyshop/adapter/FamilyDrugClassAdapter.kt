/*
 * Lists drug classes with load-more support and highlights the single row whose position equals
 * selectIndex.
 */
package com.selnotor.familyshop.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.entity.Phrase
import com.elrivia.sun.R

class FamilyDrugClassAdapter(data: MutableList<Phrase>? = null) : BaseQuickAdapter<Phrase, BaseViewHolder>(2131559503, data), LoadMoreModule {

    /**
     * -1 means no row is highlighted; setSelect redraws every row so the old highlight is cleared.
     */
    var selectIndex =-1
    fun setSelect(position: Int){
        selectIndex = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: Phrase) {
        var ll=holder.getView<LinearLayout>(2131362121)
        var icon=holder.getView<ImageView>(2131364871)
        var tv=holder.getView<TextView>(2131363968)
        tv.text=item.name
        icon.visibility=View.GONE
        // Both branches set background and text colour, since a recycled row may carry the
        // highlight from another position; the icon is always hidden.
        if(selectIndex==holder.layoutPosition){
            ll.setBackgroundResource(2131100354)
            tv.setTextColor(tv.context.resources.getColor(R.color.colorPrimaryDark))
        }else{
            ll.setBackgroundResource(0)
            tv.setTextColor(tv.context.resources.getColor(2131099762))
        }
    }
}
