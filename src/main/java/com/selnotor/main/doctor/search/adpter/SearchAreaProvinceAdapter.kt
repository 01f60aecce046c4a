/*
 * Lists AreaProvince entries in item_search_area_province rows. Each SearchAreaProvinceHolder
 * gives the province whose isUserSelected flag is set a visible indicator and a white background.
 * Other provinces get a hidden indicator on a grey background.
 */
package com.selnotor.main.doctor.search.adpter

import com.elrivia.sun.R
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.main.doctor.search.entity.AreaProvince

class SearchAreaProvinceAdapter : BaseRecyclerAdapter<AreaProvince>() {
   init {
      addDefaultItemType(R.layout.item_search_area_province)
   }

   override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<AreaProvince> {
      return SearchAreaProvinceHolder(view)
   }

   inner class SearchAreaProvinceHolder(view: View) : BaseRecyclerViewHolder<AreaProvince>(view) {
      val provinceLayout: LinearLayout by lazy { view.findViewById<LinearLayout>(R.id.area_rl)!! }
      val selectViewView: View by lazy { view.findViewById<View>(R.id.iv_place_select)!! }
      val provinceTitleTextView: TextView by lazy { view.findViewById<TextView>(R.id.area_et)!! }

      override fun bindData(position: Int, data: AreaProvince?) {
         super.bindData(position, data)
         if (data == null) {
            return
         }
         // INVISIBLE keeps the indicator's space, so the row layout stays the same whether or not
         // the province is selected.
         selectViewView.visibility = if (data.isUserSelected) View.VISIBLE else View.INVISIBLE
         provinceTitleTextView.text = data.areaName
         // The background is set in both branches because a reused holder would otherwise keep the
         // previous province's white or grey colour.
         provinceLayout.setBackgroundColor(Color.parseColor(if (data.isUserSelected) "#ffffff" else "#F2F3F5"))
      }
   }
}
