/*
 * Lists diagnoses with load-more support, binding each name and marking the entry with a check
 * image.
 */
package com.selnotor.familyshop.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnotor.familyshop.doctortime.Diagnosis

class FamilyDiagnosisAdapter(data: MutableList<Diagnosis>? = null) : BaseQuickAdapter<Diagnosis, BaseViewHolder>(2131559501, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Diagnosis) {
        var lab: TextView = holder.getView(2131364781)
        var imgChoose: ImageView = holder.getView(2131361977)
        var pos = holder.layoutPosition
        lab.text = item.name
        // Visibility is set in both branches because a recycled row keeps the previous item's
        // state; only level 1 shows the image.
        if (item.level==1){
            imgChoose.visibility= View.VISIBLE
        }else{
            imgChoose.visibility= View.GONE
        }

    }
}
