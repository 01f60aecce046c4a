/*
 * Lets the user choose a province and then one of its cities from two vertical lists, and reports
 * a single area label when the confirm button is pressed. bindData fills the province list and, on
 * its first non-empty call, sets up both lists and their click listeners. A province tap makes
 * that province the only highlighted one, loads its cities with the first one highlighted, stores
 * the province name and puts the city field back to "全部". A city tap stores the city name.
 * bindAffirm reads the two stored fields only when the button is clicked, so the label always
 * reflects the latest taps whichever bind runs first.
 */
package com.selnotor.main.doctor.search.view

import com.elrivia.sun.R
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.main.doctor.search.adpter.SearchAreaCityAdapter
import com.selnotor.main.doctor.search.adpter.SearchAreaProvinceAdapter
import com.selnotor.main.doctor.search.entity.AreaCity
import com.selnotor.main.doctor.search.entity.AreaProvince

/**
 * 地区搜索选择
 */
class MenuSearchAreaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // The lazy view lookups below run on first access, so they find views only because this
        // inflate has already run by then.
        inflate(context, R.layout.main_search_view_area, this)
    }

    private val provinceRecycleView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.provinceRecycleView)!! }

    private val cityRecycleView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.cityRecycleView)!! }

    private val areaAffirmButton: Button by lazy { findViewById<Button>(R.id.area_affirm_btn)!! }

    private val provinceAdapter: SearchAreaProvinceAdapter by lazy { SearchAreaProvinceAdapter() }

    private val cityAdapter: SearchAreaCityAdapter by lazy { SearchAreaCityAdapter() }

    /**
     * "全部" marks a level as not chosen, and bindAffirm treats it the same as an empty name.
     */
    private var province: String = "全部"
    private var city: String = "全部"

    fun bindAffirm(method: (input: String) -> Unit) {
        areaAffirmButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // A chosen city wins over a chosen province. For example, province "A" with city
                // still "全部" gives "A", and both unset gives "地区".
                var areaText =
                    if (city.isNotEmpty() && "全部" != city) city else if (province.isNotEmpty() && "全部" != province
                    ) province else "地区"
                method.invoke(areaText)
            }
        })
    }


    fun bindData(provinceList: List<AreaProvince>?) {
        // An empty or null list returns before any setup, so the lists stay unwired until a
        // non-empty list arrives.
        if (provinceList.isNullOrEmpty()) {
            return
        }
        // The adapter check makes the listener setup happen once, so repeat calls only replace the
        // province data.
        if (provinceRecycleView.adapter == null) {
            provinceRecycleView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            provinceRecycleView.adapter = provinceAdapter
            provinceAdapter.itemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<AreaProvince> {
                override fun onItemClick(view: View, model: AreaProvince, position: Int) {
                    // Tapping the already selected province skips the reselection but still resets
                    // the city field below.
                    if (!model.isUserSelected) {
                        provinceAdapter.getAllData().forEach { it.isUserSelected = false }
                        model.isUserSelected = true
                        if (model.cities.isNullOrEmpty()) {
                            cityAdapter.clear()
                        } else {
                            // Cities are flagged in place on the model objects, so earlier
                            // highlights are cleared before the first city is marked.
                            model.cities.forEach { it.isUserSelected = false }
                            model.cities[0].isUserSelected = true
                            cityAdapter.setNewData(model.cities)
                        }
                    }
                    province = model.areaName
                    city = "全部"
                    // The whole list is refreshed so the row that was highlighted before loses its
                    // highlight.
                    provinceAdapter.notifyDataSetChanged()
                }
            }
        }
        if (cityRecycleView.adapter == null) {
            cityRecycleView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            cityRecycleView.adapter = cityAdapter
            cityAdapter.itemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<AreaCity> {
                override fun onItemClick(view: View, model: AreaCity, position: Int) {
                    if (!model.isUserSelected) {
                        cityAdapter.getAllData().forEach { it.isUserSelected = false }
                        model.isUserSelected = true
                    }
                    city = model.areaName
                    cityAdapter.notifyDataSetChanged()
                }
            }
        }
        provinceAdapter.setNewData(provinceList)
    }
}
