/*
 * Builds a bottom dialog with up to three NumberPicker wheels for province, city and county,
 * filled from AreaInfo lists. Callers set colors, hidden columns, weights, data and the names to
 * preselect, then call show, which lays out and fills the wheels and attaches their listeners.
 * setCityData and setCountyData replace a lower column's list, refill its wheel and report the new
 * selection to OnWheelListener. Wheel positions index straight into the current lists, and submit
 * maps them back to AreaInfo objects for OnAddressPickListener.
 */
package com.elrivia.sun.ui.activity.patient.address.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import com.elrivia.sun.ui.activity.doctor.serPrescription.model.AreaInfo

/**
 * 省市区三级滚轮选择器
 */
class AddressPicker(private val activity: Activity) {

    var topLineVisible = true
    var onAddressPickListener: OnAddressPickListener? = null
    private var cancelTextColor = Color.BLACK
    private var submitTextColor = Color.BLACK
    private var hideProvince = false
    private var hideCounty = false
    /**
     * Weights apply by visible column position, not by province, city or county. A missing weight
     * falls back to 1.0.
     */
    private var columnWeights = doubleArrayOf(1.0, 1.0, 1.0)
    private var provinces: List<AreaInfo> = emptyList()
    private var cities: List<AreaInfo> = emptyList()
    private var counties: List<AreaInfo> = emptyList()
    /**
     * When the wheels are filled, these names are matched exactly against areaName; a name that
     * does not match selects index 0.
     */
    private var selectedProvince = ""
    private var selectedCity = ""
    private var selectedCounty = ""
    private var wheelListener: OnWheelListener? = null
    private var endListener: OnWheelThirdEndListener? = null
    private var scrollingListener: OnWheelThirdScrollingListener? = null
    private var dialog: Dialog? = null
    /**
     * The wheels are created once and reused across calls to show, so they keep their listeners
     * and values between dialogs.
     */
    private val provinceWheel = NumberPicker(activity)
    private val cityWheel = NumberPicker(activity)
    private val countyWheel = NumberPicker(activity)

    fun setCancelTextColor(color: Int) {
        cancelTextColor = color
    }

    fun setSubmitTextColor(color: Int) {
        submitTextColor = color
    }

    fun setHideProvince(hide: Boolean) {
        hideProvince = hide
    }

    fun setHideCounty(hide: Boolean) {
        hideCounty = hide
    }

    /**
     * Replaces all weights. With the province hidden, the first weight goes to the city column.
     */
    fun setColumnWeight(vararg weights: Double) {
        columnWeights = weights
    }

    fun setData(provinces: List<AreaInfo>?, cities: List<AreaInfo>?, counties: List<AreaInfo>?) {
        this.provinces = provinces.orEmpty()
        this.cities = cities.orEmpty()
        this.counties = counties.orEmpty()
    }

    fun setSelectedItem(province: String, city: String, county: String) {
        selectedProvince = province
        selectedCity = city
        selectedCounty = county
    }

    fun setOnWheelListener(listener: OnWheelListener) {
        wheelListener = listener
    }

    fun setOnWheelThirdEndListener(listener: OnWheelThirdEndListener) {
        endListener = listener
    }

    fun setOnWheelThirdOnScrollingListener(listener: OnWheelThirdScrollingListener) {
        scrollingListener = listener
    }

    /**
     * Refills the city wheel with no preselected name, so it lands on index 0, and reports that
     * entry. This also works before show, since the wheel already exists.
     */
    fun setCityData(data: List<AreaInfo>?) {
        cities = data.orEmpty()
        fill(cityWheel, cities, "")
        wheelListener?.onCityWheeled(cityWheel.value, nameAt(cities, cityWheel.value))
    }

    /**
     * Same as setCityData, for the county wheel.
     */
    fun setCountyData(data: List<AreaInfo>?) {
        counties = data.orEmpty()
        fill(countyWheel, counties, "")
        wheelListener?.onCountyWheeled(countyWheel.value, nameAt(counties, countyWheel.value))
    }

    fun show() {
        val root = LinearLayout(activity)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        val bar = LinearLayout(activity)
        bar.gravity = Gravity.CENTER_VERTICAL
        val cancel = TextView(activity)
        cancel.text = "取消"
        cancel.setTextColor(cancelTextColor)
        cancel.setPadding(40, 30, 40, 30)
        cancel.setOnClickListener { dialog?.dismiss() }
        val submit = TextView(activity)
        submit.text = "确定"
        submit.setTextColor(submitTextColor)
        submit.setPadding(40, 30, 40, 30)
        submit.setOnClickListener { submit() }
        bar.addView(cancel)
        bar.addView(View(activity), LinearLayout.LayoutParams(0, 1, 1f))
        bar.addView(submit)
        root.addView(bar)
        if (topLineVisible) {
            val line = View(activity)
            line.setBackgroundColor(Color.LTGRAY)
            root.addView(line, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1))
        }
        val wheels = LinearLayout(activity)
        // Hidden columns are left out, so the later columns shift down to lower weight indexes.
        val columns = listOfNotNull(if (hideProvince) null else provinceWheel, cityWheel, if (hideCounty) null else countyWheel)
        columns.forEachIndexed { i, wheel ->
            (wheel.parent as? ViewGroup)?.removeView(wheel)
            wheels.addView(wheel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, columnWeights.getOrElse(i) { 1.0 }.toFloat()))
        }
        root.addView(wheels)
        // Hidden wheels are filled as well, so their values stay valid indexes for submit.
        fill(provinceWheel, provinces, selectedProvince)
        fill(cityWheel, cities, selectedCity)
        fill(countyWheel, counties, selectedCounty)
        // Each listener reads its list through a lambda, so it sees lists later replaced by
        // setCityData or setCountyData, not the ones present now.
        bind(provinceWheel, { provinces }, { i, s -> wheelListener?.onProvinceWheeled(i, s) },
            { endListener?.onProvinceWheeledEnd() }, { scrollingListener?.onProvinceWheeledScrolling() })
        bind(cityWheel, { cities }, { i, s -> wheelListener?.onCityWheeled(i, s) },
            { endListener?.onCityWheeledEnd() }, { scrollingListener?.onCityWheeledScrolling() })
        bind(countyWheel, { counties }, { i, s -> wheelListener?.onCountyWheeled(i, s) },
            { endListener?.onCountyWheeledEnd() }, { scrollingListener?.onCountyWheeledScrolling() })
        // A new Dialog is built on each show, and the dialog field tracks the latest one so that
        // cancel and submit dismiss it.
        val d = Dialog(activity)
        d.setContentView(root)
        d.window?.setGravity(Gravity.BOTTOM)
        d.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog = d
        d.show()
    }

    private fun submit() {
        // getOrNull turns an index into an empty list into null. For example, an empty city list
        // was filled as one blank entry at index 0, and cities.getOrNull(0) is null.
        val province = provinces.getOrNull(provinceWheel.value)
        val city = cities.getOrNull(cityWheel.value)
        // With the county hidden, an empty AreaInfo is passed in its place, so only a missing
        // city, or a missing shown province, can fail.
        val county = if (hideCounty) AreaInfo() else counties.getOrNull(countyWheel.value)
        if ((province == null && !hideProvince) || city == null || county == null) {
            // On failure the dialog stays open and only onSubmitFailed is called.
            onAddressPickListener?.onSubmitFailed()
            return
        }
        dialog?.dismiss()
        // A hidden province with no entry is reported as an empty AreaInfo.
        onAddressPickListener?.onAddressPicked(province ?: AreaInfo(), city, county)
    }

    private fun nameAt(list: List<AreaInfo>, index: Int): String = list.getOrNull(index)?.areaName ?: ""

    private fun fill(wheel: NumberPicker, list: List<AreaInfo>, selected: String) {
        // An empty list becomes one blank entry, because the wheel needs maxValue to be at least
        // minValue. Null names show as blank.
        val names = list.map { it.areaName ?: "" }.ifEmpty { listOf("") }
        // Clearing displayedValues before the range changes keeps the wheel from indexing the old
        // names while min and max move. The new names are set only once the range fits them.
        wheel.displayedValues = null
        wheel.minValue = 0
        wheel.maxValue = names.size - 1
        wheel.displayedValues = names.toTypedArray()
        wheel.wrapSelectorWheel = false
        // Selects the index of the name, or 0 when the name is absent, since indexOf's -1 is
        // raised to 0.
        wheel.value = names.indexOf(selected).coerceAtLeast(0)
    }

    private fun bind(
        wheel: NumberPicker,
        data: () -> List<AreaInfo>,
        onWheeled: (Int, String) -> Unit,
        onEnd: () -> Unit,
        onScrolling: () -> Unit
    ) {
        // Each value change reports the new index and its name, read from whichever list is
        // current.
        wheel.setOnValueChangedListener { _, _, newVal -> onWheeled(newVal, nameAt(data(), newVal)) }
        // The idle state goes to the end listener. Every other state, touch scroll or fling, goes
        // to the scrolling listener, so one gesture can fire it more than once.
        wheel.setOnScrollListener { _, state ->
            if (state == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE) onEnd() else onScrolling()
        }
    }

    interface OnAddressPickListener {
        fun onAddressPicked(province: AreaInfo, city: AreaInfo, county: AreaInfo)

        fun onSubmitFailed()

        fun onAddressInitFailed()
    }

    interface OnWheelListener {
        fun onProvinceWheeled(index: Int, item: String)

        fun onCityWheeled(index: Int, item: String)

        fun onCountyWheeled(index: Int, item: String)
    }

    interface OnWheelThirdEndListener {
        fun onProvinceWheeledEnd()

        fun onCityWheeledEnd()

        fun onCountyWheeledEnd()
    }

    interface OnWheelThirdScrollingListener {
        fun onProvinceWheeledScrolling()

        fun onCityWheeledScrolling()

        fun onCountyWheeledScrolling()
    }
}
