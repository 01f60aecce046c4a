/*
 * Lets the user create or edit a delivery address, choose mobile or landline entry, pick a region
 * in a cascading picker, fill the form from recognised address text, and save through
 * AddressModel. The region values the picker or recognition returns are kept in paired name and
 * code fields, and save() reads them from there rather than from the visible text. initViews sets
 * up the clicks and fills the form from the intent; setupSubscribers watches the view model.
 * Saving leads to a broadcast, or to an order update when a drug id is present, and then the
 * screen finishes. Clipboard text is sent for recognition on later resumes, and its result opens a
 * confirmation dialog instead of filling the form directly.
 */
package com.elrivia.sun.ui.activity.patient.address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.content.ClipboardManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.elrivia.sun.R
import com.elrivia.sun.emoticon.KeyboardWatcher
import com.elrivia.sun.entity.Address
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.ui.activity.doctor.serPrescription.model.AreaInfo
import com.elrivia.sun.ui.activity.patient.address.dialog.AddressAutoAnalysisDialog
import com.elrivia.sun.ui.activity.patient.address.entity.AddressAutoAnalysisEntity
import com.elrivia.sun.ui.activity.patient.address.entity.AddressAutoAnalysisServiceModel
import com.elrivia.sun.ui.activity.patient.address.entity.AddressAutoAnalysisType
import com.elrivia.sun.ui.activity.patient.address.helper.AdressProvince
import com.elrivia.sun.ui.activity.patient.address.vm.AddressModel
import com.elrivia.sun.ui.fragment.patient.AddressAddFragment
import com.elrivia.sun.ui.widget.ExtendedEditText
import com.elrivia.sun.ui.widget.cascade.CascadeItem
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.util.ToastTips
import com.elrivia.sun.util.ToastUtils
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.show
import com.selnotor.common.base.isActivityInActive
import com.selnotor.common.event.MessageEvent
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.showToast
import io.ganguo.library.AppConfig2
import io.ganguo.library.ui.LoadingHelper
import io.ganguo.library.util.StringUtils
import io.ganguo.library.util.Systems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Also listens to an ExtendedEditText input and to keyboard show and hide events, so the layout
 * can make room for the recognition text box.
 */
class AddressAddActivity : ZyCustomViewModelActivity<AddressModel>(), ExtendedEditText.InputListener, KeyboardWatcher.KeyboardListener {

    /**
     * Created lazily in setupSubscribers and released in onDestroy.
     */
    private var keyboardWatcher: KeyboardWatcher? = null
    override fun getLayoutId(): Int = R.layout.activity_add_address
    override fun getViewModelClass(): Class<AddressModel>? = AddressModel::class.java
    /**
     * Every view is looked up on first use, so none of these may be read before the layout is set.
     */
    private val saveTv by lazy { findViewById<TextView>(R.id.saveTv) }
    private val nameEt by lazy { findViewById<EditText>(R.id.nameEt) }
    private val phoneTitle by lazy { findViewById<TextView>(R.id.phoneTitle) }
    private val phoneType by lazy { findViewById<TextView>(R.id.phoneType) }
    private val telType by lazy { findViewById<TextView>(R.id.telType) }
    private val phoneInputEt by lazy { findViewById<EditText>(R.id.phoneInputEt) }
    private val areaCodeEt by lazy { findViewById<EditText>(R.id.areaCodeEt) }
    private val spaceLine by lazy { findViewById<TextView>(R.id.spaceLine) }
    private val telNumberEt by lazy { findViewById<EditText>(R.id.telNumberEt) }
    private val regionLy by lazy { findViewById<ConstraintLayout>(R.id.regionLy) }
    private val regionEt by lazy { findViewById<TextView>(R.id.regionEt) }
    private val streetEt by lazy { findViewById<EditText>(R.id.streetEt) }
    private val defaultBtn by lazy { findViewById<TextView>(R.id.defaultBtn) }
    private val tvTopRemindLine by lazy { findViewById<TextView>(R.id.tvTopRemindLine) }
    private val llUserBaseInfo by lazy { findViewById<LinearLayout>(R.id.llUserBaseInfo) }
    private val llAutoAnalysis by lazy { findViewById<LinearLayout>(R.id.llAutoAnalysis) }
    private val autoAnalysisInputText by lazy { findViewById<EditText>(R.id.autoAnalysisInputText) }
    private val tvClearText by lazy { findViewById<TextView>(R.id.tvClearText) }
    private val tvAnalysisText by lazy { findViewById<TextView>(R.id.tvAnalysisText) }
    private val llAreaTip by lazy { findViewById<LinearLayout>(R.id.llAreaTip) }

    /**
     * Holds the address being edited. An id of 0 means a new address. save() builds a fresh
     * Address and copies only the id from this one.
     */
    private var address = Address()
    /**
     * The name and code pairs below are the region values save() writes out. They are set from the
     * edited address, the picker callback or the recognition result, and never parsed back from
     * regionEt.
     */
    private var provinceStr: String? = ""
    private var provinceIdStr: String? = ""
    private var cityStr: String? = ""
    private var cityIdStr: String? = ""
    private var areaStr: String? = ""
    private var areaIdStr: String? = ""
    private var streetSerStr: String? = ""
    private var streetSerIdStr: String? = ""
    /**
     * Makes onResume skip the clipboard check on the first resume and run it only on later ones,
     * such as after the user returns from copying text elsewhere.
     */
    private var isFirstInLoad: Boolean = true
    /**
     * Cache of the picker's level data. It is handed back to AdressProvince each time so the
     * cascade can reuse what it already loaded.
     */
    var localLevelData: List<CascadeItem>? = null
    /**
     * Mirrors the visibility of llAreaTip. save() refuses the region while the tip is shown.
     */
    private var regionTipShow = false

    /**
     * Sends an app-wide broadcast with a fixed action so a listening address list screen can close
     * itself after an order's address changes.
     */
    private fun finishAdressListPage() {
        val intent = Intent()
        intent.action = "finishListPage"
        sendBroadcast(intent)
    }

    /**
     * Reads the first clipboard item and sends it for recognition. The later observer sees
     * isAutoAnalysisCopyWriter set to true and asks the user to confirm before filling anything.
     */
    private fun getSystemCopyClipboard() {
        val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (cmb.hasPrimaryClip()) {
            val clip = cmb.primaryClip
            // Elvis binds tighter than the comparison, so a null clip counts as 0 items and the
            // block is skipped.
            if (clip?.itemCount ?: 0 > 0) {
                // Empty text is dropped. Text shorter than the configured "recognition_min_size"
                // (default 10 characters) is also dropped, so a 9-character clip is ignored under
                // the default.
                clip?.getItemAt(0)?.text?.toString()?.takeIf { it.isNotEmpty() }?.let { text ->
                    if (text.length >= AppConfig2.getInt("recognition_min_size", 10)) {
                        GlobalScope.launch(Dispatchers.Main) {
                            try {
                                // Clearing focus first keeps the keyboard layout in
                                // onKeyboardShown from treating the recognition box as active
                                // while the loading indicator is up.
                                if (autoAnalysisInputText.isFocused) {
                                    autoAnalysisInputText.clearFocus()
                                }
                                LoadingHelper.showSunLoading(this@AddressAddActivity)
                                // Must be set before the request, because the shared
                                // bindAddressAutoAnalysisData observer branches on this flag.
                                isAutoAnalysisCopyWriter = true
                                activityViewModel?.addressAutoAnalysis(text)
                            } catch (e: Exception) {
                                ZyLog.v("ZyLog", "safeInvoke exception=${e::class.java.simpleName}}\uff1a${e.message}")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Switches the phone section between the single mobile field and the area code plus number
     * pair. The selected states of phoneType and telType are what save() later checks to decide
     * which fields to validate.
     */
    private fun selectTelType(isCanPhone: Boolean) {
        phoneType.isSelected = isCanPhone
        telType.isSelected = !isCanPhone
        phoneTitle.text = if (isCanPhone) "\u8054\u7cfb\u7535\u8bdd" else "\u56fa\u5b9a\u7535\u8bdd"
        phoneInputEt.visibility = if (isCanPhone) View.VISIBLE else View.GONE
        areaCodeEt.visibility = if (isCanPhone) View.GONE else View.VISIBLE
        telNumberEt.visibility = if (isCanPhone) View.GONE else View.VISIBLE
        spaceLine.visibility = if (isCanPhone) View.GONE else View.VISIBLE
    }

    /**
     * Fills the form from address. A new address (id 0) only gets mobile mode, the recognition
     * section and the default flag, and then returns.
     */
    private fun setDataView() {
        if (address.id == 0) {
            selectTelType(true)
            llAutoAnalysis.visibility = true.show
            defaultBtn.isSelected = address.defaults == "1"
            return
        }
        nameEt.setText(address.to ?: "")
        // The stored isTel flag picks landline mode, so selectTelType receives its negation.
        selectTelType(!address.isTel)
        if (address.isTel) {
            areaCodeEt.setText(address.tel_code ?: "")
            telNumberEt.setText(address.tel_phone ?: "")
        } else {
            phoneInputEt.setText(address.phone ?: "")
        }

        provinceStr = address.province ?: ""
        areaStr = address.area ?: ""
        areaIdStr = address.area_code ?: ""
        cityStr = address.city ?: ""
        // With no stored street, the name is set to the picker's "not set" town marker and the
        // code is left empty. That keeps save()'s non-empty street check passing while leaving
        // street out of the saved data.
        if (StringUtil.isNoEmpty(address.street)) {
            streetSerStr = address.street ?: ""
            streetSerIdStr = address.street_code ?: ""
        } else {
            streetSerStr = AdressProvince.BASE_NOT_SET_TOWN
            streetSerIdStr = ""
        }
        // Only a province with blank city and area is shown alone. Otherwise the parts are joined
        // with "-", for example "P-C-A" or "P-C-A-S" when a street exists. showAddressSelector
        // splits on that same dash format.
        if ((address.city ?: "").isBlank() && (address.area ?: "").isBlank()) {
            regionEt.text = address.province
            setRegionTipShow(false)
        } else {
            regionEt.text = "${address.province}-${address.city}-${address.area}${if (StringUtil.isNoEmpty(address.street)) "-${address.street}" else ""}"
            setRegionTipShow(false)
        }
        streetEt.setText(address.address ?: "")
        defaultBtn.isSelected = address.defaults == "1"
    }

    /**
     * Keeps the tip view and the regionTipShow flag in step. All changes to the tip should go
     * through here.
     */
    private fun setRegionTipShow(isShow: Boolean) {
        llAreaTip.visibility = isShow.show
        regionTipShow = isShow
    }

    /**
     * Opens the cascading region picker, preselected with the current values, and writes the
     * picked names and codes back into the activity's fields.
     */
    private fun showAddressSelector(context: Context) {
        val addressProvince = AdressProvince()
        addressProvince.setPickerMode(AdressProvince.PickerMode.CASCADE, supportFragmentManager, this.localLevelData) {
            this.localLevelData = it
        }
        // Locals shadow the fields of the same name. The "this." prefix is what reaches the
        // activity's state.
        var provinceStr = this.provinceStr ?: address.province ?: ""
        var cityStr = this.cityStr ?: address.city ?: ""
        var areaStr = this.areaStr ?: address.area ?: ""
        var streetSerStr = this.streetSerStr ?: address.street ?: ""
        if (provinceStr.isEmpty() && StringUtils.isNotEmpty(this.provinceStr)) provinceStr = this.provinceStr ?: ""
        if (StringUtils.isNotEmpty(provinceStr) && cityStr.isEmpty() && StringUtils.isNotEmpty(this.cityStr)) cityStr = this.cityStr ?: ""
        if (StringUtils.isNotEmpty(provinceStr) && StringUtils.isNotEmpty(cityStr) && areaStr.isEmpty() && StringUtils.isNotEmpty(this.areaStr)) areaStr = this.areaStr ?: ""
        if (StringUtils.isNotEmpty(provinceStr) && StringUtils.isNotEmpty(cityStr) && StringUtils.isNotEmpty(areaStr) && areaStr.isEmpty() && StringUtils.isNotEmpty(this.areaStr)) areaStr = this.areaStr ?: ""
        // The visible region text overrides the preselection. For example, "P-C-A" splits into 3
        // parts and sets province, city and area. "P-C-A-S" gives 4 parts and also sets the
        // street. A lone province name gives 1 part and leaves the earlier values in place.
        val addressStr = regionEt?.text.toString().trim()
        if (addressStr.isNotBlank()) {
            val addressList = addressStr.split("-")
            if (addressList.isNotEmpty() && addressList.size == 3) {
                provinceStr = addressList[0]
                cityStr = addressList[1]
                areaStr = addressList[2]
            }
            if (addressList.isNotEmpty() && addressList.size == 4) {
                provinceStr = addressList[0]
                cityStr = addressList[1]
                areaStr = addressList[2]
                streetSerStr = addressList[3]
            }
        }
        addressProvince.setCallback(object : AdressProvince.AddressPickListener {
            override fun onAddressPicked(province: AreaInfo, city: AreaInfo, county: AreaInfo, street: AreaInfo?) {
                // Results arriving when isActivityInActive() returns false are ignored.
                if (this@AddressAddActivity.isActivityInActive()) {
                    // When both province and city carry the same fixed name, only the county name
                    // is shown. It is stored as province and area, and the street falls back to
                    // the "not set" marker with no code.
                    if (province.areaName == "\u5176\u4ed6" && city.areaName == "\u5176\u4ed6") {
                        this@AddressAddActivity.provinceStr = county.areaName
                        this@AddressAddActivity.cityStr = city.areaName
                        this@AddressAddActivity.areaStr = county.areaName
                        this@AddressAddActivity.areaIdStr = county.areaCode
                        this@AddressAddActivity.streetSerStr = AdressProvince.BASE_NOT_SET_TOWN
                        streetSerIdStr = ""
                        regionEt.text = county.areaName
                        setRegionTipShow(false)
                    } else {
                        this@AddressAddActivity.provinceStr = province.areaName
                        this@AddressAddActivity.cityStr = city.areaName
                        this@AddressAddActivity.areaStr = county.areaName
                        this@AddressAddActivity.areaIdStr = county.areaCode
                        regionEt.text = province.areaName + "-" + city.areaName + "-" + county.areaName
                        // The street code is kept only for a real street. The "not set" marker
                        // keeps an empty code, which makes save() omit the street, and the region
                        // text stays at three parts.
                        street?.run {
                            this@AddressAddActivity.streetSerStr = street.areaName
                            streetSerIdStr = ""
                            if (StringUtil.isNoEmpty(street.areaName) && !TextUtils.equals(street.areaName, AdressProvince.BASE_NOT_SET_TOWN)) {
                                streetSerIdStr = street.areaCode
                                regionEt.text = "${province.areaName}-${city.areaName}-${county.areaName}-${street.areaName}"
                            }

                        }
                        setRegionTipShow(false)
                    }
                }
            }

            override fun onAddressPicked(province: AreaInfo, city: AreaInfo, county: AreaInfo) {
            }

            override fun onSubmitFailed() {
                showToast("\u9009\u53d6\u5f02\u5e38,\u8bf7\u91cd\u65b0\u9009\u62e9!")
            }

            override fun onAddressInitFailed() {
                showToast("\u521d\u59cb\u5316\u6570\u636e\u5931\u8d25!")
            }
        })
        // The picker needs a FragmentManager. If setPickerMode left none, only a toast is shown.
        addressProvince.fragmentManager?.let { fragmentManager -> addressProvince.showHaveStreetDialog(context, fragmentManager, provinceStr, cityStr, areaStr, streetSerStr) }
                ?: showToast("\u7ea7\u8054\u6a21\u5f0f\u9700\u8981\u4f20\u5165 FragmentManager")
    }

    /**
     * True when the recognition request came from the clipboard, false when it came from the
     * analysis button. It chooses between the dialog and direct filling.
     */
    var isAutoAnalysisCopyWriter = false

    /**
     * Writes recognised pieces into the form by type. It is called directly for manual analysis or
     * from the dialog callback with the items the user chose, so the list may be a subset.
     */
    internal fun toSetUserAutoAnalysisAddress(list: List<AddressAutoAnalysisEntity>) {
        list.forEach { item ->
            when (item.type) {
                AddressAutoAnalysisType.byUserName -> nameEt.setText(item.content)
                AddressAutoAnalysisType.byPhone -> {
                    // The phone text goes into the mobile field in any case. The service model's
                    // telephone flag then picks landline mode, and "0755-1234" splits into area
                    // code 0755 and number 1234. Text without a dash goes whole into the number
                    // field.
                    phoneInputEt.setText(item.content)
                    ((activityViewModel?.bindAddressAutoAnalysisData?.value as? AddressAutoAnalysisServiceModel)?.telephone ?: false).let { isCanTelphone ->
                        selectTelType(!isCanTelphone)
                        if (isCanTelphone) {
                            item.content.split("-").let {
                                if (it.size > 1) {
                                    areaCodeEt.setText(it[0])
                                    telNumberEt.setText(it[1])
                                } else {
                                    telNumberEt.setText(item.content)
                                }
                            }
                        }
                    }
                }
                // The picked region codes come from the latest service model, not from the item.
                // This assumes the item list was built from that same value.
                AddressAutoAnalysisType.byArea -> {
                    regionEt.setText(item.areaShowString)
                    setRegionTipShow(item.isAreaNeedShowTip)
                    val model = activityViewModel?.bindAddressAutoAnalysisData?.value as? AddressAutoAnalysisServiceModel
                    provinceStr = model?.province ?: ""
                    cityStr = model?.city ?: ""
                    areaStr = model?.county ?: ""
                    areaIdStr = model?.countyCode ?: ""
                    streetSerStr = model?.town ?: ""
                    streetSerIdStr = model?.townCode ?: ""
                }
                AddressAutoAnalysisType.byAddrssDetail -> streetEt.setText(item.content)
                else -> {}
            }
        }
    }

    override fun initViews() {
        // The "DATA" extra is cast to Address. For a new address, the IS_DONE flag preselects the
        // default toggle through defaults "1", which setDataView then reads.
        if (intent?.extras?.getSerializable("DATA") != null) {
            address = intent?.extras?.getSerializable("DATA") as Address
        } else if (isFirst) {
            address.defaults = "1"
        }
        phoneType.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                selectTelType(true)
            }
        })
        telType.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                selectTelType(false)
            }
        })
        defaultBtn.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                defaultBtn.isSelected = !defaultBtn.isSelected
            }
        })
        tvAnalysisText.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // Manual analysis clears the clipboard flag so the observer fills the form
                // directly and reports success or failure.
                if (autoAnalysisInputText.text.isNotEmpty()) {
                    LoadingHelper.showSunLoading(this@AddressAddActivity)
                    isAutoAnalysisCopyWriter = false
                    activityViewModel?.addressAutoAnalysis(autoAnalysisInputText.text.toString())
                }
            }
        })

        tvClearText.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                autoAnalysisInputText.setText("")
            }
        })

        regionLy.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                showAddressSelector(context@ this@AddressAddActivity)
            }
        })

        saveTv.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                save()
            }
        })
        // The landline option is hidden on request. Mobile stays selected, since setDataView picks
        // it for new addresses.
        if (notLandline) telType.visibility = View.GONE
        setDataView()
    }

    /**
     * These getters read the intent extras again on each access and return null or false when
     * there are no extras.
     */
    val appointment: AppointmentOrderDetail?
        get() {
            var p: AppointmentOrderDetail? = null
            intent?.extras?.run { p = getParcelable<AppointmentOrderDetail>("DATA") }
            return p
        }

    /**
     * The drug or order id arrives under the "ADDRESS" key. It decides whether save() takes the
     * order-update path and supplies order_id.
     */
    val drugId: String?
        get() {
            var drugId: String? = null
            intent?.extras?.run { drugId = getString("ADDRESS") }
            return drugId
        }
    val notLandline: Boolean
        get() {
            var notLandline = false
            intent?.extras?.run { notLandline = getBoolean("notLandline", false) }
            return notLandline
        }
    val isFirst: Boolean
        get() {
            var isFirst = false
            intent?.extras?.run { isFirst = getBoolean("IS_DONE", false) }
            return isFirst
        }

    /**
     * After the first resume, the clipboard is checked only while the recognition section is
     * visible. The 1-second delay lets the window regain focus before the clipboard is read.
     */
    override fun onResume() {
        super.onResume()
        if (!isFirstInLoad) {
            when {
                llAutoAnalysis.visibility == View.VISIBLE -> Handler().postDelayed({ getSystemCopyClipboard() }, 1000L)
            }
        }
        isFirstInLoad = false
    }

    override fun onBackPressed() = finish()
    override fun getPageTitle(): String {
        var pageTitle = ""
        intent?.extras?.run { pageTitle = getString("PageTitle", "") }
        return pageTitle

    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast: name, then the
     * mobile number if mobile is selected, then the area code, number and format if landline is
     * selected, then the region, then the detailed address.
     */
    fun save() {
        Systems.hideKeyboard(this)
        val to = nameEt.text.toString().trim()
        if (to.isBlank()) {
            showToast("\u8bf7\u586b\u5199\u6536\u4ef6\u4eba")
            return
        }
        val phone = phoneInputEt.text.toString().trim()
        if (phoneType.isSelected && (phone.isBlank())) {
            showToast("\u8bf7\u586b\u5199\u624b\u673a\u53f7")
            return
        }
        val telCode = areaCodeEt.text.toString().trim()
        val telPhone = telNumberEt.text.toString().trim()

        if (telType.isSelected && (telCode.isBlank())) {
            showToast("\u8bf7\u586b\u5199\u533a\u53f7")
            return
        }

        if (telType.isSelected && (telPhone.isBlank())) {
            showToast("\u8bf7\u586b\u5199\u56fa\u8bdd\u53f7")
            return
        }
        // For example, code "010" and number "12345678" are checked as "010-12345678" with
        // StringUtils.isFixedPhone.
        val telPhoneNumber = "${telCode}-${telPhone}"
        if (telType.isSelected && !StringUtils.isFixedPhone(telPhoneNumber)) {
            showToast("\u8bf7\u586b\u5199\u6b63\u786e\u7684\u56fa\u8bdd\u53f7\u7801")
            return
        }
        // The region counts as chosen only when its text is non-blank, no tip is shown, and a
        // street name (possibly the "not set" marker) exists.
        if (regionEt.text.toString().trim().isNotBlank() && !regionTipShow && !TextUtils.isEmpty(streetSerStr)) {
            val address_ = streetEt.text.toString().trim()
            if (address_.isBlank()) {
                showToast("\u8bf7\u586b\u5199\u8be6\u7ec6\u5730\u5740")
                return
            }
            val addressData = Address()
            addressData.to = to
            if (phoneType.isSelected) {
                addressData.isTel = false
                // A mobile entry containing a dash is saved as an empty phone.
                if (phone.contains("-")) {
                    addressData.phone = ""
                } else {
                    addressData.phone = phone
                }
            }
            if (telType.isSelected) {
                addressData.isTel = true
                addressData.tel_code = telCode
                addressData.tel_phone = telPhone
            }
            addressData.province = provinceStr
            addressData.area = areaStr
            addressData.area_code = areaIdStr
            addressData.city = cityStr
            // The street is written only when a real street code exists. Picks or records with the
            // "not set" marker leave street and street_code unset.
            if (StringUtil.isNoEmpty(address_) && StringUtil.isNoEmpty(streetSerIdStr)) {
                addressData.street = streetSerStr
                addressData.street_code = streetSerIdStr
            }
            addressData.address = address_
            addressData.defaults = if (defaultBtn.isSelected) "1" else "0"
            // For example, drugId "42" gives true, while "" and "material" give false. The view
            // model gets this flag with either call.
            val isDrug = drugId != null && drugId?.isNotBlank() == true && "material" != drugId
            // A non-zero id updates the existing record. Otherwise a new one is uploaded.
            if (address.id != 0) {
                addressData.id = address.id
                LoadingHelper.showMaterLoading(this, "\u6b63\u5728\u4fdd\u5b58...")
                activityViewModel?.updateAddress(addressData, isDrug)
            } else {
                LoadingHelper.showMaterLoading(this, "\u6b63\u5728\u4fdd\u5b58...")
                activityViewModel?.uploadAddress(addressData, isDrug)
            }


        } else {
            showToast("\u8bf7\u9009\u62e9\u6240\u5728\u5730\u533a")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        keyboardWatcher?.destroy()
    }
    /**
     * Registers all view model observers, the keyboard watcher and the recognition box listeners.
     * It must run before the save or analysis paths can deliver results.
     */
    override fun setupSubscribers() {
        if (keyboardWatcher == null) keyboardWatcher = KeyboardWatcher(this)
        keyboardWatcher?.setListener(this)
        // Plain update success: broadcasts "addAddress" with the returned id, and finishes only
        // when isActivityInActive() returns true.
        activityViewModel?.bindUpdateAddress?.observe(this, Observer {
            showToast("\u4fee\u6539\u6210\u529f\uff01")
            val intent = Intent()
            intent.action = "addAddress"
            intent.putExtra("addressId", it)
            if (isActivityInActive()) {
                sendBroadcast(intent)
                finish()
            }
        })

        // Same as the update path, but the extra type "add" lets receivers tell a new address from
        // an edited one.
        activityViewModel?.bindUploadAddress?.observe(this, Observer {
            showToast("\u6dfb\u52a0\u6210\u529f\uff01")
            val intent = Intent()
            intent.action = "addAddress"
            intent.putExtra("addressId", it)
            intent.putExtra("type", "add")
            if (isActivityInActive()) {
                sendBroadcast(intent)
                finish()
            }
        })

        // Order path after upload: order_id comes from drugId parsed as an Int, with null giving
        // 0. The result arrives at bindUpdateOrderAddress.
        activityViewModel?.bindUploadAddressToUpdateOrder?.observe(this, Observer {
            val map = HashMap<String, Int>()
            map["address_id"] = it.id
            map["order_id"] = if (drugId == null) 0 else drugId?.toInt() ?: 0
            activityViewModel?.updateOrderAddress(map)
        })
        activityViewModel?.bindUpdateAddressToUpdateOrder?.observe(this, Observer {
            val map = HashMap<String, Int>()
            map["address_id"] = it.id
            map["order_id"] = if (drugId == null) 0 else drugId?.toInt() ?: 0
            activityViewModel?.updateOrderAddress(map)
        })

        // Final step of the order path. It notifies EventBus subscribers twice, asks the list page
        // to close, and broadcasts "updateSuccess" before finishing.
        activityViewModel?.bindUpdateOrderAddress?.observe(this, Observer {
            EventBus.getDefault().post(MessageEvent("action_change_address", true))
            EventBus.getDefault().post(MessageEvent("ACTION_CHOOSE_ADDRESS", true))
            LoadingHelper.hideMaterLoading()
            val intent = Intent()
            intent.action = "updateSuccess"
            finishAdressListPage()
            if (isActivityInActive()) {
                sendBroadcast(intent)
                finish()
            }
        })


        // Shared by the manual and clipboard requests. isAutoAnalysisCopyWriter decides whether
        // the form is filled directly or a confirmation dialog is shown.
        activityViewModel?.bindAddressAutoAnalysisData?.observe(this, Observer<AddressAutoAnalysisServiceModel> {
            LoadingHelper.hideMaterLoading()
            it?.let {
                // An unavailable view model gives an empty list, which is treated as a failed
                // recognition.
                val addressAutoAnalysisList = activityViewModel?.formatServiceAddressModelInfo(this, it)
                        ?: listOf()
                if (addressAutoAnalysisList.isNotEmpty()) {
                    if (!isAutoAnalysisCopyWriter) {
                        toSetUserAutoAnalysisAddress(addressAutoAnalysisList)
                        ToastTips.showIosStyle("\u8bc6\u522b\u6210\u529f", Gravity.CENTER)
                    } else {
                        // Any dialog already shown under this tag is dismissed first, so repeated
                        // clipboard results do not stack dialogs.
                        val dialog = supportFragmentManager.findFragmentByTag(AddressAutoAnalysisDialog::javaClass.toString()) as? AddressAutoAnalysisDialog
                        dialog?.dismiss()
                        AddressAutoAnalysisDialog().apply {
                            setShowListData(addressAutoAnalysisList)
                            setDialogTitle("\u662f\u5426\u7c98\u8d34\u521a\u590d\u5236\u7684\u5730\u5740?")
                            setSelectInfoCallBack {
                                toSetUserAutoAnalysisAddress(it)
                            }
                        }.showDialog(supportFragmentManager)
                    }
                } else {
                    // An empty clipboard result is silent. Only manual analysis reports failure.
                    if (!isAutoAnalysisCopyWriter) {
                        ToastUtils.showMessage("\u8bc6\u522b\u5931\u8d25\uff0c\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u5730\u5740\u4fe1\u606f")
                    }
                }
            }
        })

        // The clear and analyse actions are usable only while the box holds non-blank text.
        autoAnalysisInputText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                tvClearText?.visibility = (!s.isNullOrBlank()).show
                tvAnalysisText.isEnabled = !s.isNullOrBlank()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        autoAnalysisInputText.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Let the input scroll by itself instead of the parent while it has more content
                if (autoAnalysisInputText.canScrollVertically(1) || autoAnalysisInputText.canScrollVertically(-1)) {
                    // While the finger is down, the parent is kept from intercepting the drag.
                    // Interception is allowed again on ACTION_UP. Returning false lets the
                    // EditText still handle the touch itself.
                    v?.parent?.requestDisallowInterceptTouchEvent(true)
                    if (event?.action == MotionEvent.ACTION_UP) {
                        v?.parent?.requestDisallowInterceptTouchEvent(false)
                    }
                }
                return false
            }
        })
    }

    override fun onKeyboardDismiss() {

    }


    /**
     * Restores the base info block that onKeyboardShown hid.
     */
    override fun onKeyboardClosed() {
        tvTopRemindLine.visibility = false.show
        llUserBaseInfo.visibility = true.show
    }

    /**
     * The form collapses only for the recognition box. Typing in other fields leaves the layout
     * alone.
     */
    override fun onKeyboardShown(keyboardSize: Int) {
        if (autoAnalysisInputText.isFocused) {
            tvTopRemindLine.visibility = true.show
            llUserBaseInfo.visibility = false.show
        }
    }

    companion object {

        /**
         * Builds the extras for adding an address for a drug or order. "ADDRESS" feeds drugId and
         * "IS_DONE" feeds isFirst.
         */
        @JvmStatic
        fun uploadDrug(drugId: String?, isDone: Boolean): Bundle {
            val bundle = Bundle()
            bundle.putString("FRAGMENT_NAME", AddressAddFragment.TAG)
            bundle.putString("ADDRESS", drugId)
            bundle.putBoolean("IS_DONE", isDone)
            return bundle
        }

        /**
         * Starts the screen for a new address. An empty drugId means save() skips the order
         * update.
         */
        @JvmStatic
        fun drugToAddressAddActivity(context: FragmentActivity, drugId: String = "", isDone: Boolean = false, pageTitle: String = "") {
            val bundle = uploadDrug(drugId, isDone)
            bundle.putString("PageTitle", pageTitle)
            val intent = Intent(context, AddressAddActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /**
         * Builds extras for editing. The Address goes under "DATA", which initViews casts back to
         * Address.
         */
        @JvmStatic
        fun update(address: Address?, drugId: String?): Bundle {
            val bundle = Bundle()
            bundle.putString("FRAGMENT_NAME", AddressAddFragment.TAG)
            bundle.putSerializable("DATA", address)
            bundle.putString("ADDRESS", drugId)
            return bundle
        }
    }

    /**
     * Places a Parcelable under the same "DATA" key that the appointment getter reads and that
     * initViews reads as a Serializable Address.
     */
    fun getParams(appointData: AppointmentOrderDetail): Bundle {
        val bundle = Bundle()
        bundle.putParcelable("DATA", appointData)
        return bundle
    }


}
