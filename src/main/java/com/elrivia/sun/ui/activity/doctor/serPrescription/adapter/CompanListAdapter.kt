/*
 * Binds the name of each NameItem into the name_tv text of item_company_drug_list rows, with
 * paging support through LoadMoreModule.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.R
import com.elrivia.sun.ui.activity.doctor.serPrescription.model.NameItem

class CompanListAdapter(data: MutableList<NameItem?>? = null) : BaseQuickAdapter<NameItem?, BaseViewHolder>(R.layout.item_company_drug_list, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: NameItem?) {
        // A null item or a null name both show an empty string, so a recycled row never keeps the
        // previous name.
        holder.getView<TextView>(R.id.name_tv).text = item?.name ?: ""
    }
}
