/*
 * Lists AreaCity entries in item_search_area_city rows. Each SearchAreaCityHolder shows a city's
 * areaName and uses its isUserSelected flag to set both the check image and the text colour.
 */
package com.selnotor.main.doctor.search.adpter

import com.elrivia.sun.R
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.main.doctor.search.entity.AreaCity

class SearchAreaCityAdapter : BaseRecyclerAdapter<AreaCity>() {
   init {
      addDefaultItemType(R.layout.item_search_area_city)
   }

   override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<AreaCity> {
      return SearchAreaCityHolder(view)
   }

   inner class SearchAreaCityHolder(view: View) : BaseRecyclerViewHolder<AreaCity>(view) {
      val cityImageView: ImageView by lazy { view.findViewById<ImageView>(R.id.city_img_chosen)!! }
      val cityTitleTextView: TextView by lazy { view.findViewById<TextView>(R.id.city_tv_name)!! }

      override fun bindData(position: Int, data: AreaCity?) {
         super.bindData(position, data)
         if (data == null) {
            return
         }
         // INVISIBLE, rather than GONE, keeps the check image's space in the row whether or not
         // the city is selected.
         cityImageView.visibility = if (data.isUserSelected) View.VISIBLE else View.INVISIBLE
         cityTitleTextView.text = data.areaName
         // Both colours are assigned on every bind because holders are reused. A selected city
         // gets #26BFBF and any other city gets #333333, so a reused row never keeps the previous
         // city's colour.
         cityTitleTextView.setTextColor(Color.parseColor(if (data.isUserSelected) "#26BFBF" else "#333333"))
      }
   }
}
