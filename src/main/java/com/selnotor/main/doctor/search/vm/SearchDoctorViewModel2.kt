/*
 * Holds the state of a doctor search screen and turns it into paged search requests. getDoctorList
 * builds a parameter map from the filter fields, sort mode, search key and area through
 * getParamsMap, then sends it through AppointmentModule's search_doctor. Each response page is
 * posted to bindResult and replaces the contents of currentSource. The page and lastPage counters
 * are shared by getDoctorList, its response handler and isLastPage, so a load-more only proceeds
 * once a response has set lastPage above the current page. getSearchArea separately loads the
 * bundled city.json asset into areaList, with catch-all entries added in front.
 */
package com.selnotor.main.doctor.search.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import cn.qqtheme.framework.util.ConvertUtils
import com.alibaba.fastjson.JSON
import com.elrivia.sun.dto.ApiDTO
import com.elrivia.sun.dto.PageDTO
import com.elrivia.sun.entity.DepartmentTag
import com.elrivia.sun.entity.PItemDoctor
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.util.ToastUtils
import com.selnotor.common.base.BaseViewModel
import com.selnotor.main.doctor.search.entity.AreaCity
import com.selnotor.main.doctor.search.entity.AreaProvince
import retrofit2.Call

class SearchDoctorViewModel2:BaseViewModel(){

    companion object {
        const val ASC = "ASC"
        const val DESC = "DESC"
        const val SORT = "sort"
        const val SORT_BY = "sortBy"
        const val GENDER = "gender"
        const val SEARCH = "search_key"
    }

    val bindResult: MutableLiveData<List<PItemDoctor>> = MutableLiveData()
    val currentDepartmentTag: MutableLiveData<DepartmentTag>
    val preDepartmentTag: MutableLiveData<DepartmentTag>
    val searchKey = MutableLiveData<String>()
    val currentSource: MutableList<PItemDoctor> = arrayListOf()
    val areaList: MutableLiveData<List<AreaProvince>>
    //region newly param
    val filterTitleParamList: MutableList<String> = arrayListOf()
    val filterVisitParamList: MutableList<String>
    val filterTagsParamList: MutableList<Long>
    val filerStatus: MutableLiveData<Boolean> = MutableLiveData()
    val provinceFilter: MutableLiveData<String>//地区 三级 省-市-区
    val cityFilter: MutableLiveData<String>
    val filterDeptId: MutableLiveData<Int>//科室id
    /**
     * Only POINT_ASC and POINT_DESC change the request; DEFAULT or any other value sends no sort
     * keys.
     */
    var sortStatus: String = "DEFAULT"//排序 'POINT_ASC','POINT_DESC','DEFAULT'
    var filterGender: String = "ALL"//性别 MALE FEMALE ALL
    var type: String = ""
    //endregion
    var area: String? = null //地区 传递给服务器

    /**
     * page is the last requested page; lastPage starts at 1, so a load-more before any response is
     * refused.
     */
    private var page: Int = 1
    private var pageSize: Int = 20
    private var lastPage: Int = 1

    //region params map
    private fun getParamsMap(page: Int, pageSize: Int,addRelate: Boolean, consult: Boolean): HashMap<String, Any> {
        // Optional keys are added only when set: for example, POINT_DESC with MALE adds
        // sortBy=point, sort=DESC and gender=MALE, while ALL leaves gender out entirely.
        val map = hashMapOf<String, Any>()
        map["page"] = page
        map["size"] = pageSize
        map["add_relate"] = addRelate //是否需要告诉服务器关注或已联系过的医生
        map["consult"] = consult
        map["high_light"] = true
        if ("FIRST" == type) {
            map["sort_type"] = "first"
        }
        if (null != searchKey.value) {
            map["search_key"] = searchKey.value.toString()
        }
        when (sortStatus) {
            "POINT_DESC" -> {
                map[SORT_BY] = "point"
                map[SORT] = DESC
            }
            "POINT_ASC" -> {
                map[SORT_BY] = "point"
                map[SORT] = ASC
            }
        }
        // An area equal to the "地区" label counts as no selection and is not sent.
        if (null != area && "地区" != area) {
            map["area"] = area.toString()
        }
        if (filterTitleParamList.isNotEmpty()) {
            map["title"] = filterTitleParamList
        }
        // The list starts with all four visit types, so type is sent unless the list is emptied.
        if (filterVisitParamList.isNotEmpty()) {
            map["type"] = filterVisitParamList
        }
        // Zero, negative or unset department ids are left out; a valid id is sent as a string.
        if (filterDeptId.value != null && filterDeptId.value!! > 0) {
            map["dept_id"] = filterDeptId.value.toString()
        }
        if (filterTagsParamList.isNotEmpty()) {
            map["tag_list"] = filterTagsParamList
        }
        when (filterGender) {
            "MALE" -> map[GENDER] = "MALE"
            "FEMALE" -> map[GENDER] = "FEMALE"
        }
        return map
    }
    //endregion


    //医生搜索结果查询接口
    fun getDoctorList(context: Context, loadMore: Boolean, addRelate: Boolean, consult: Boolean) {
        // With page 3 and lastPage 3, a load-more shows a toast and posts null without requesting,
        // so observers must treat null as no new data.
        if (loadMore && page >= lastPage) {
            ToastUtils.showMessage("没有更多了")
            bindResult.postValue(null)
            return
        }
        // a fresh search starts again from the first page
        page = if (loadMore) page + 1 else 1
        ApiClient.of(AppointmentModule::class.java).search_doctor(getParamsMap(page, pageSize, addRelate,consult))
                .enqueue(object : SimpleApiCallback<PageDTO<PItemDoctor>>() {
                    override fun onFailure(call: Call<ApiDTO<PageDTO<PItemDoctor>>>, t: Throwable) {
                        super.onFailure(call, t)
                        // A failure also posts null, just as the end-of-list case does.
                        bindResult.postValue(null)
                    }

                    override fun handleResponse(dto: PageDTO<PItemDoctor>?) {
                        // A missing body sets lastPage to 1, which makes isLastPage true.
                        lastPage = dto?.lastPage ?: 1
                        dto?.let {
                            // currentSource keeps only the latest page rather than accumulating
                            // pages, and it is left unchanged when the body is null.
                            currentSource.clear()
                            currentSource.addAll(dto.list)
                        }
                        bindResult.postValue(dto?.list)
                    }
                })
    }

    fun getSearchArea(context: Context) {
        val list:MutableList<AreaProvince> = arrayListOf()

        // The leading "全部" entry is preselected and has null cities, so the loop below skips it.
        val totalArea = AreaProvince()
        totalArea.areaName = "全部"
        totalArea.cities = null
        totalArea.setUserSelected(true)
        list.add(totalArea)

        // If the asset is missing or fails to parse, only the leading entry remains.
        try {
            val fis = context.assets.open("city.json")
            val jsonString = ConvertUtils.toString(fis)
            val areaProvinces = JSON.parseArray(jsonString, AreaProvince::class.java)
            list.addAll(areaProvinces)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Each province that has a city list gets a "全部" city inserted at index 0.
        for (item in list) {
            if (item.cities != null) {
                val area = AreaCity()
                area.setAreaName("全部")
                item.cities.add(0, area)
            }
        }
        areaList.postValue(list)
    }

    /**
     * Uses the same comparison as the load-more guard in getDoctorList.
     */
    fun isLastPage() = page >= lastPage

    /**
     * Assigns the vals that are declared without initializers.
     */
    init {
        filterVisitParamList = arrayListOf("IMAGE_TEXT", "PHONE", "VIDEO", "FACE")
        filterTagsParamList = arrayListOf()
        currentDepartmentTag = MutableLiveData()
        preDepartmentTag = MutableLiveData()
        areaList = MutableLiveData()
        filterDeptId = MutableLiveData()
        provinceFilter = MutableLiveData()
        cityFilter = MutableLiveData()
    }


}
