/*
 * Lets the user pick a province, city, county and optionally a street, loading each level on
 * demand from ProfileModule through ApiClient and reporting the choice through
 * AddressPickListener. In WHEEL mode an AddressPicker with up to three columns is filled from
 * cached lists, which are fetched again whenever a wheel settles on a new entry. In CASCADE mode
 * showCascadeDialog first turns default names into ids one level at a time, then opens a
 * CascadePickerDialog preselected with those ids. The cached lists are shared: every successful
 * getProvince, getCity, getArea or getTown call overwrites its list, whichever flow started it.
 * Callers set the callback and, for CASCADE, a FragmentManager before calling showThirdDialog or
 * showHaveStreetDialog.
 */
package com.elrivia.sun.ui.activity.patient.address.helper

import android.app.Activity
import android.content.Context
import android.graphics.Color
import androidx.fragment.app.FragmentManager
import com.elrivia.sun.module.ProfileModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.doctor.serPrescription.model.AreaInfo
import com.elrivia.sun.ui.activity.patient.address.dialog.AddressPicker
import com.elrivia.sun.ui.widget.cascade.CascadeDataProvider
import com.elrivia.sun.ui.widget.cascade.CascadeDataSource
import com.elrivia.sun.ui.widget.cascade.CascadeItem
import com.elrivia.sun.ui.widget.cascade.CascadePickerDialog
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.showToast
import io.ganguo.library.ui.LoadingHelper

@Suppress("LocalVariableName")
class AdressProvince {

    /**
     * Read by showThirdDialog and showHaveStreetDialog to choose the dialog; the default is WHEEL.
     */
    enum class PickerMode {
        WHEEL,
        CASCADE
    }

    /**
     * When true, the wheel picker hides the county column, uses two column weights and skips the
     * county fetch when the city wheel settles. The cascade dialogs are capped at two levels and
     * accept two-item picks.
     */
    var hideCounty = false
    private var callback: AddressPickListener? = null
    private var mContext: Context? = null
    private var provinceData: List<AreaInfo>? = null
    internal var cityData: List<AreaInfo>? = null
    internal var areaData: List<AreaInfo>? = null
    private var townData: List<AreaInfo>? = null

    /**
     * Names the wheels last reported while scrolling. showThirdDialog compares them with the
     * requested defaults, and toGetCity/toGetCounty look them up by name.
     */
    private var onSelectProvince = ""
    private var onSelectCity = ""
    private var onSelectArea = ""
    /**
     * Defaults from the latest show call. They go to setSelectedItem and decide which cities and
     * counties getThirdInitData loads.
     */
    private var selectedProvince = ""
    internal var selectedCity = ""
    private var selectedCounty = ""

    /**
     * Time of the last city or county request, shared by both debounces.
     */
    private var lastTime: Long = 0
    private var requestedProvince = ""
    /**
     * True while a wheel is moving; cleared when that wheel settles.
     */
    private var provinceScrolling = false
    private var cityScrolling = false
    /**
     * A new picker is built on each showThirdPicker call, and the settle handlers push fresh lists
     * into the current one.
     */
    internal var picker: AddressPicker? = null

    /**
     * Items of the last intermediate cascade selection, with levels 1 to 4. showCascadeDialog
     * reuses them as default names when it gets no province name.
     */
    var localLevelData: List<CascadeItem>? = null
    /**
     * Called with every intermediate cascade selection, after localLevelData is updated.
     */
    var localSelectItemCallBack: ((List<CascadeItem>) -> Unit)? = null

    internal var pickerMode: PickerMode = PickerMode.WHEEL

    /**
     * Used by the show calls when they are given no FragmentManager.
     */
    var fragmentManager: FragmentManager? = null

    fun setCallback(callback: AddressPickListener?) {
        this.callback = callback
    }

    /**
     * The context argument is not used; the source is built from this instance.
     */
    private fun createCascadeDataProvider(context: Context?): CascadeDataSource {
        return CascadeDataSourceFactory.createFromCallbackWithFallback(this)
    }

    /**
     * Unlike createCascadeDataProvider, this source is given the default names themselves rather
     * than resolved ids.
     */
    private fun createCascadeDataProviderWithDefaults(
        context: Context?,
        defaultProvinceName: String?,
        defaultCityName: String?,
        defaultCountyName: String?,
        defaultTownName: String? = ""
    ): CascadeDataSource {
        return CascadeDataSourceFactory.createFromCallbackWithDefaults(
            callback = this,
            defaultProvinceName = defaultProvinceName,
            defaultCityName = defaultCityName,
            defaultCountyName = defaultCountyName,
            defaultTownName = defaultTownName
        )
    }

    /**
     * Opens the cascade dialog at once and passes the default names to the data source, instead of
     * resolving ids first as showCascadeDialog does. It ignores pickerMode and needs a non-null
     * context. The names are also stored in the selected fields for later wheel use.
     */
    fun showCascadeWithDefaultNames(
        context: Context?,
        fragmentManager: FragmentManager,
        defaultProvinceName: String = "",
        defaultCityName: String = "",
        defaultCountyName: String = ""
    ) {
        this.mContext = context
        this.selectedProvince = defaultProvinceName
        this.selectedCity = defaultCityName
        this.selectedCounty = defaultCountyName

        val dataSource = createCascadeDataProviderWithDefaults(
            context = context,
            defaultProvinceName = defaultProvinceName,
            defaultCityName = defaultCityName,
            defaultCountyName = defaultCountyName
        )

        // The maximum is 3 levels, or 2 with hideCounty, so no street level is offered from here.
        CascadePickerDialog.Builder(context!!).setTitle("请选择所在地区")
            .setMaxLevel(if (hideCounty) 2 else 3)
            .setDataProvider(dataSource)
            .setOnCascadePickListener(object : CascadePickerDialog.OnCascadePickListener {
                override fun onCascadePicked(selectedItems: MutableList<CascadeItem>) {
                    // Selections of three or more levels, or two when the county is hidden, reach
                    // the callback, which guarantees result[0] and result[1] exist. A missing county
                    // is passed as an empty entry. Town stays null below four levels.
                    if (selectedItems.size > 2 || (hideCounty && selectedItems.size == 2)) {
                        val result = CascadeDataProvider.convertToAreaInfoList(selectedItems)
                        callback?.onAddressPicked(
                            province = result[0],
                            city = result[1],
                            county = result.getOrNull(2) ?: createEmptyRqAreaInfo(),
                            town = result.getOrNull(3)
                        )
                    }
                }

                // Stands in for the county on two-level picks: id -1, empty name and code.
                private fun createEmptyRqAreaInfo(): AreaInfo {
                    return AreaInfo().apply {
                        this.id = -1
                        this.areaName = ""
                        this.parentId = 0
                        this.level = 0
                        this.areaCode = ""
                    }
                }

                // Only runs the interface default; intermediate steps are not recorded here,
                // unlike in showCascadeDialogWithIds.
                override fun onCascadeSelectPicked(selectedItems: MutableList<CascadeItem>) {
                    super.onCascadeSelectPicked(selectedItems)
                }
            })
            .build()
            .show(fragmentManager)
    }

    /**
     * defaultIds holds province, city, county and town ids in level order and may be shorter. For
     * example, [p, c] preselects only two levels. hideCounty overrides maxLevel with 2. With
     * maxLevel 4, a four-item pick delivers result[3] as town.
     */
    internal fun showCascadeDialogWithIds(
        context: Context?,
        fragmentManager: FragmentManager,
        maxLevel: Int,
        defaultIds: List<Int>
    ) {
        val dataSource = createCascadeDataProvider(context)
        val builder = CascadePickerDialog.Builder(context!!).setTitle("请选择所在地区")
            .setMaxLevel(if (hideCounty) 2 else maxLevel)
            .setDataProvider(dataSource)
            .setOnCascadePickListener(object : CascadePickerDialog.OnCascadePickListener {
                override fun onCascadePicked(selectedItems: MutableList<CascadeItem>) {
                    if (selectedItems.size > 2 || (hideCounty && selectedItems.size == 2)) {
                        val result = CascadeDataProvider.convertToAreaInfoList(selectedItems)
                        callback?.onAddressPicked(
                            province = result[0],
                            city = result[1],
                            county = result.getOrNull(2) ?: AreaInfo().apply {
                                this.id = -1
                                this.areaName = ""
                                this.parentId = 0
                                this.level = 0
                                this.areaCode = ""
                            },
                            town = result.getOrNull(3)
                        )
                    }
                }

                // Each intermediate step is stored, so a later showCascadeDialog call without a
                // province name reopens on the same path.
                override fun onCascadeSelectPicked(selectedItems: MutableList<CascadeItem>) {
                    ZyLog.v("kCommonInfoDataTag", "OnCascadePickListener.setOnCascadePickListener:$selectedItems")
                    localLevelData = selectedItems
                    localSelectItemCallBack?.invoke(selectedItems)
                }
            })
        // With an empty list, no preselection is set on the builder.
        if (defaultIds.isNotEmpty()) {
            builder.setDefaultSelectedIds(defaultIds)
        }
        builder.build().show(fragmentManager)
    }

    /**
     * @param defalutProvince 默认选择的省份
     * @param defalutCity     默认选择的城市
     * @param defalutCounty   默认选择的地区
     */
    fun showThirdDialog(
        context: Context?,
        fragmentManager: FragmentManager? = null,
        defalutProvince: String = "",
        defalutCity: String = "",
        defalutCounty: String = ""
    ) {
        //保存数据
        this.mContext = context
        // These defaults are read later by getThirdInitData and showThirdPicker.
        this.selectedProvince = defalutProvince
        this.selectedCity = defalutCity
        this.selectedCounty = defalutCounty

        when (pickerMode) {
            PickerMode.WHEEL -> {
                // The cached province, city and county lists are reused only when the wheels were
                // last left on the requested province and city; otherwise the data is reloaded.
                if (provinceData == null || selectedProvince != onSelectProvince || selectedCity != onSelectCity) {
                    // Loads provinces, cities and counties in a chain, then opens the wheel
                    // picker.
                    getThirdInitData(context)
                } else {
                    showThirdPicker(context)
                }
            }

            PickerMode.CASCADE -> {
                // Use cascade picker
                val fm = fragmentManager ?: this.fragmentManager
                if (fm != null) {
                    // Town is null here, so showCascadeDialog substitutes BASE_NOT_SET_TOWN, but
                    // with maxLevel 3 it never fetches towns.
                    showCascadeDialog(
                        context = context,
                        fragmentManager = fm,
                        maxLevel = 3,
                        defaultProvince = defalutProvince,
                        defaultCity = defalutCity,
                        defaultCounty = defalutCounty,
                        defaultTown = null,
                        onComplete = { }
                    )
                } else {
                    showToast("级联模式需要传入 FragmentManager")
                }
            }
        }
    }

    fun showHaveStreetDialog(
        context: Context?,
        fragmentManager: FragmentManager? = null,
        defalutProvince: String = "",
        defalutCity: String = "",
        defalutCounty: String = "",
        defalutStreet: String = ""
    ) {
        // In WHEEL mode, showThirdDialog stores the same three values again and defalutStreet is
        // ignored.
        this.mContext = context
        this.selectedProvince = defalutProvince
        this.selectedCity = defalutCity
        this.selectedCounty = defalutCounty

        when (pickerMode) {
            PickerMode.WHEEL -> {
                showThirdDialog(context, fragmentManager, defalutProvince, defalutCity, defalutCounty)
            }

            PickerMode.CASCADE -> {
                // Hidden by onComplete after the dialog opens, or straight away when there is no
                // manager. If getProvince fails, its failure handler hides it instead.
                LoadingHelper.showSunLoading(context)
                // Use cascade picker with street level
                val fm = fragmentManager ?: this.fragmentManager
                if (fm != null) {
                    // maxLevel 4 makes showCascadeDialog also resolve the street id through
                    // getTown.
                    showCascadeDialog(
                        context = context,
                        fragmentManager = fm,
                        maxLevel = 4,
                        defaultProvince = defalutProvince,
                        defaultCity = defalutCity,
                        defaultCounty = defalutCounty,
                        defaultTown = defalutStreet,
                        onComplete = { LoadingHelper.hideMaterLoading() }
                    )
                } else {
                    LoadingHelper.hideMaterLoading()
                    showToast("级联模式需要传入 FragmentManager")
                }
            }
        }
    }

    /**
     * Passes no FragmentManager, so CASCADE mode depends on the stored fragmentManager.
     */
    fun showThirdDialog(context: Context?, defalutProvince: String, defalutCity: String, defalutCounty: String) {
        showThirdDialog(context, null, defalutProvince, defalutCity, defalutCounty)
    }

    /**
     * context must be an Activity for the cast. The picker shows whatever provinceData, cityData
     * and areaData hold at this moment and preselects the selected names. The callback also serves
     * as AddressPicker's listener, because AddressPickListener extends it.
     */
    internal fun showThirdPicker(context: Context?) {
        picker = AddressPicker(context as Activity)
        // A local copy is captured by the settle handler, so changing the field later does not
        // affect this picker.
        val hideCounty = hideCounty
        picker?.topLineVisible = false
        picker?.setCancelTextColor(Color.parseColor("#FF3E4B5F"))
        picker?.setSubmitTextColor(Color.parseColor("#FF26BFBF"))
        picker?.setHideProvince(false)
        picker?.setHideCounty(hideCounty)
        // Column weights sum to 1: 1/3 + 2/3 for two columns, 1/4 + 3/8 + 3/8 for three.
        if (hideCounty) {
            picker?.setColumnWeight(1.0 / 3, 2.0 / 3)
        } else {
            picker?.setColumnWeight(1.0 / 4, 3.0 / 8, 3.0 / 8)
        }
        picker?.setData(provinceData, cityData, areaData)
        picker?.setSelectedItem(selectedProvince, selectedCity, selectedCounty)
        picker?.onAddressPickListener = callback
        // This listener only records names; data is fetched when a wheel settles.
        picker?.setOnWheelListener(object : AddressPicker.OnWheelListener {
            override fun onProvinceWheeled(index: Int, item: String) {
                onSelectProvince = item
            }

            override fun onCityWheeled(index: Int, item: String) {
                onSelectCity = item
            }

            override fun onCountyWheeled(index: Int, item: String) {
                onSelectArea = item
            }
        })
        picker?.setOnWheelThirdEndListener(object : AddressPicker.OnWheelThirdEndListener {
            // When the province wheel settles, its cities are reloaded, along with the first
            // city's counties.
            override fun onProvinceWheeledEnd() {
                provinceScrolling = false
                toGetCity()
            }

            // Ignored while the province wheel still moves, because its settle reloads cities and
            // counties anyway.
            override fun onCityWheeledEnd() {
                cityScrolling = false
                if (provinceScrolling) {
                    return
                }
                if (!hideCounty) {
                    toGetCounty()
                }
            }

            override fun onCountyWheeledEnd() {

            }
        })

        // The flags are set while moving and cleared by the matching settle handler above.
        picker?.setOnWheelThirdOnScrollingListener(object : AddressPicker.OnWheelThirdScrollingListener {
            override fun onProvinceWheeledScrolling() {
                provinceScrolling = true
            }

            override fun onCityWheeledScrolling() {
                cityScrolling = true
            }

            override fun onCountyWheeledScrolling() {

            }
        })

        picker?.show()
    }

    /**
     * It looks up the id of onSelectProvince, then fetches its cities and the counties of the
     * first returned city. Example: settling on province A at t=1000 sends a request and sets
     * lastTime to 1000. Settling on A again at t=1500 is dropped (500 ms < 700 ms), but settling
     * on B at t=1500 goes ahead.
     */
    private fun toGetCity() {
        // Debounce: a repeat of the last requested province within 700 ms of the last load is
        // dropped. lastTime only moves when a request is actually sent.
        if (System.currentTimeMillis() - lastTime < 700 && onSelectProvince == requestedProvince) {
            return
        }
        if (onSelectProvince.isBlank()) {
            return
        }
        var pid = -1
        // forEach returns Unit, so the elvis return only fires when provinceData is null. With
        // duplicate names, the last match wins.
        provinceData?.forEach {
            if (it.areaName == onSelectProvince) {
                pid = it.id
            }
        } ?: return
        if (pid == -1) {
            return
        }
        // getCity and getArea refill these on success.
        cityData = null
        areaData = null
        lastTime = System.currentTimeMillis()
        requestedProvince = onSelectProvince
        // Hidden on the empty branch below, by getArea after counties load, or by a failure
        // handler.
        LoadingHelper.showSunLoading(mContext)
        getCity(pid) { cities ->
            cityData = cities
            // An empty or null result swaps both columns to a single '其他' entry with id -1 and
            // skips the county fetch.
            if (cities.isNullOrEmpty()) {
                LoadingHelper.hideMaterLoading()
                val otherCounty = AreaInfo()
                otherCounty.areaName = "其他"
                otherCounty.id = -1
                val listCounty = ArrayList<AreaInfo>()
                listCounty.add(otherCounty)
                picker?.setCityData(listCounty)

                val otherArea = AreaInfo()
                otherArea.areaName = "其他"
                otherArea.id = -1
                val listArea = ArrayList<AreaInfo>()
                listArea.add(otherArea)
                picker?.setCountyData(listArea)
                return@getCity
            }
            picker?.setCityData(cityData)
            getArea(cities[0].id) { areas ->
                picker?.setCountyData(areas)
            }
        }
    }

    /**
     * The debounce is time-only and shares lastTime with toGetCity. For example, after a city
     * request at t=0, a city wheel settle at t=300 fetches nothing.
     */
    private fun toGetCounty() {
        if (System.currentTimeMillis() - lastTime < 700) {
            return
        }
        if (onSelectCity.isBlank()) {
            return
        }
        var pid = -1
        // As in toGetCity: the return fires only for a null cityData, and the last name match
        // wins.
        cityData?.forEach {
            if (it.areaName == onSelectCity) {
                pid = it.id
            }
        } ?: return
        if (pid == -1) {
            return
        }
        areaData = null
        lastTime = System.currentTimeMillis()
        LoadingHelper.showSunLoading(mContext)
        // An empty or null result leaves a single '其他' county with id -1.
        getArea(pid) { areas ->
            LoadingHelper.hideMaterLoading()
            areaData = areas
            if (areas.isNullOrEmpty()) {
                val otherArea = AreaInfo()
                otherArea.areaName = "其他"
                otherArea.id = -1
                val listArea = ArrayList<AreaInfo>()
                listArea.add(otherArea)
                picker?.setCountyData(listArea)
                return@getArea
            }
            picker?.setCountyData(areaData)
        }
    }

    /**
     * On success it overwrites provinceData and then calls onLoaded. On failure it only hides the
     * loading view; onLoaded never runs, so chained flows stop without opening a dialog.
     */
    fun getProvince(onLoaded: ((List<AreaInfo>?) -> Unit)? = null) {
        ApiClient.of(ProfileModule::class.java)
            .getProvince()
            .enqueue(object : SimpleApiCallback<MutableList<AreaInfo>>() {
                override fun onFailureCode(code: Int, message: String?) {
                    super.onFailureCode(code, message)
                    LoadingHelper.hideMaterLoading()
                }

                override fun handleResponse(provinces: MutableList<AreaInfo>?) {
                    provinceData = provinces
                    onLoaded?.invoke(provinces)
                }

            })
    }


    /**
     * Same contract as getProvince, writing cityData instead.
     */
    fun getCity(parentId: Int, onLoaded: ((List<AreaInfo>?) -> Unit)? = null) {
        ApiClient.of(ProfileModule::class.java)
            .getCity(parentId)
            .enqueue(object : SimpleApiCallback<List<AreaInfo>>() {
                override fun onFailureCode(code: Int, message: String?) {
                    super.onFailureCode(code, message)
                    LoadingHelper.hideMaterLoading()
                }

                override fun handleResponse(cities: List<AreaInfo>?) {
                    cityData = cities
                    onLoaded?.invoke(cityData)
                }
            })
    }


    /**
     * Same contract, writing areaData. The loading view is hidden after onLoaded, so in
     * getThirdInitData it is hidden after showThirdPicker runs.
     */
    fun getArea(parentId: Int, onLoaded: ((List<AreaInfo>?) -> Unit)? = null) {
        ApiClient.of(ProfileModule::class.java)
            .getCity(parentId)
            .enqueue(object : SimpleApiCallback<List<AreaInfo>>() {
                override fun onFailureCode(code: Int, message: String?) {
                    super.onFailureCode(code, message)
                    LoadingHelper.hideMaterLoading()
                }

                override fun handleResponse(cities: List<AreaInfo>?) {
                    areaData = cities
                    onLoaded?.invoke(areaData)
                    LoadingHelper.hideMaterLoading()
                }

            })
    }

    /**
     * Adds a skip entry (BASE_NOT_SET_TOWN, id -1, level 4) after the returned towns, so the
     * result is never empty. A null response gives just that entry. The list is also kept in
     * townData.
     */
    internal fun getTown(parentId: Int, onLoaded: ((List<AreaInfo>?) -> Unit)? = null) {
        ApiClient.of(ProfileModule::class.java)
            .getCity(parentId)
            .enqueue(object : SimpleApiCallback<List<AreaInfo>>() {
                override fun onFailureCode(code: Int, message: String?) {
                    super.onFailureCode(code, message)
                    LoadingHelper.hideMaterLoading()
                }

                override fun handleResponse(towns: List<AreaInfo>?) {
                    // Extra entry that lets the user skip the street level
                    val notSetTown = AreaInfo()
                    notSetTown.areaName = BASE_NOT_SET_TOWN
                    notSetTown.id = -1
                    notSetTown.level = 4
                    val result = ArrayList<AreaInfo>()
                    towns?.forEach {
                        result.add(it)
                    }
                    result.add(notSetTown)
                    townData = result
                    onLoaded?.invoke(result)
                    LoadingHelper.hideMaterLoading()
                }
            })
    }


    /**
     * Resolves default names to ids along the chain province, city, county, town, then opens the
     * dialog. It stops at the first level whose name has no exact match and opens with the ids
     * found so far. Example: province found but city not gives defaultIds = [provinceId].
     * onComplete runs right after the dialog is shown. These fetches overwrite the cached lists
     * that the wheel picker also uses.
     */
    fun showCascadeDialog(
        context: Context?,
        fragmentManager: FragmentManager,
        maxLevel: Int,
        defaultProvince: String?,
        defaultCity: String?,
        defaultCounty: String?,
        defaultTown: String?,
        onComplete: (() -> Unit)?
    ) {
        var resolvedProvince = defaultProvince
        var resolvedCity = defaultCity
        var resolvedCounty = defaultCounty
        var resolvedTown = defaultTown

        // localLevelData is used only when no province name is given. It replaces names level by
        // level; levels it lacks keep the passed defaults.
        if (defaultProvince.isNullOrBlank()) {
            localLevelData?.forEach {
                when (it.level) {
                    1 -> {
                        resolvedProvince = it.name
                    }

                    2 -> resolvedCity = it.name
                    3 -> resolvedCounty = it.name
                    4 -> resolvedTown = it.name
                }
            }
        }

        // A blank town is matched against the skip entry that getTown appends, so that entry gets
        // preselected.
        if (resolvedTown.isNullOrBlank()) {
            resolvedTown = BASE_NOT_SET_TOWN
        }
        getProvince { provinces ->
            // Resolve the ids of the default names level by level, then open the dialog
            val defaultIds = ArrayList<Int>()
            // Every exit path goes through this lambda, so the dialog opens and onComplete runs
            // once per successful chain.
            val showDialog = {
                showCascadeDialogWithIds(context, fragmentManager, maxLevel, defaultIds)
                onComplete?.invoke()
            }
            val province = provinces?.firstOrNull { it.areaName == resolvedProvince }
            if (province == null) {
                showDialog()
                return@getProvince
            }
            defaultIds.add(province.id)
            getCity(province.id) { cities ->
                val city = cities?.firstOrNull { it.areaName == resolvedCity }
                if (city == null) {
                    showDialog()
                    return@getCity
                }
                defaultIds.add(city.id)
                getArea(city.id) { counties ->
                    val county = counties?.firstOrNull { it.areaName == resolvedCounty }
                    if (county == null) {
                        showDialog()
                        return@getArea
                    }
                    defaultIds.add(county.id)
                    // Below four levels the town fetch is skipped.
                    if (maxLevel < 4) {
                        showDialog()
                        return@getArea
                    }
                    getTown(county.id) { towns ->
                        towns?.firstOrNull { it.areaName == resolvedTown }?.let {
                            defaultIds.add(it.id)
                        }
                        showDialog()
                    }
                }
            }
        }
    }

    /**
     * Loads provinces, then the cities of selectedProvince (or of the first province), then the
     * counties of selectedCity (or of the first city), then opens the picker. An empty province
     * list shows a toast and stops. An empty city list opens the picker without fetching counties,
     * so areaData keeps its previous contents.
     */
    private fun getThirdInitData(context: Context?) {
        LoadingHelper.showSunLoading(context)
        getProvince() { provinces ->
            if (provinces == null || provinces.isEmpty()) {
                LoadingHelper.hideMaterLoading()
                com.selnotor.common.util.showToast("数据异常，请联系客服助手")
                return@getProvince
            }
            var pId = 0
            provinces.getOrNull(0)?.id?.let {
                pId = it
            }
            if (selectedProvince.isNotBlank()) {
                // provinceData is the same list as provinces here, because getProvince stores it
                // before calling back. With duplicate names, the last match wins.
                provinceData?.forEach { item ->
                    if (selectedProvince == item.areaName) {
                        pId = item.id
                    }
                }
            }
            //加载市区
            getCity(pId) { cities ->
                if (cities.isNullOrEmpty()) {
                    LoadingHelper.hideMaterLoading()
                    showThirdPicker(context)
                    return@getCity
                }
                var cId = cities[0].id
                if (selectedCity.isNotBlank()) {
                    cities.forEach { item ->
                        if (selectedCity == item.areaName) {
                            cId = item.id
                        }
                    }
                }
                //加载区县
                getArea(cId) {
                    showThirdPicker(context)
                }
            }
        }
    }


    /**
     * One object serves both the wheel picker, through the inherited interface, and the cascade
     * dialogs, through this four-argument method. town is non-null only on four-level picks;
     * county may be the id -1 placeholder.
     */
    interface AddressPickListener : AddressPicker.OnAddressPickListener {
        /**
         * @param province 省
         * @param city     市
         * @param county   区属(县)
         * @param town     街道(镇)
         */
        fun onAddressPicked(province: AreaInfo, city: AreaInfo, county: AreaInfo, town: AreaInfo?)
    }

    /**
     * Replaces the stored fragmentManager even with null; localLevelData and its callback are left
     * unchanged.
     */
    fun setPickerMode(mode: PickerMode, fragmentManager: FragmentManager? = null) {
        pickerMode = mode
        this.fragmentManager = fragmentManager
    }

    /**
     * Also overwrites localLevelData and localSelectItemCallBack; passing null clears them.
     */
    fun setPickerMode(
        mode: PickerMode,
        fragmentManager: FragmentManager? = null,
        localLevelData: List<CascadeItem>? = null,
        localSelectItemCallBack: ((List<CascadeItem>) -> Unit)? = null
    ) {
        pickerMode = mode
        this.fragmentManager = fragmentManager
        this.localLevelData = localLevelData
        this.localSelectItemCallBack = localSelectItemCallBack
    }

    companion object {
        /**
         * The skip entry is matched by this label, both in getTown's list and as the blank-town
         * default in showCascadeDialog.
         */
        val BASE_NOT_SET_TOWN = "暂不选择"
    }

}
