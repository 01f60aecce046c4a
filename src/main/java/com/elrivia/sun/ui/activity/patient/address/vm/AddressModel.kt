/*
 * Runs the address screens' network calls and hands each result to observers through LiveData.
 * Each public method but one enqueues one request on a ProfileModule or AddressAutoAnalysisService
 * endpoint. Its callback posts to one of the bind fields, and most success callbacks also hide the
 * shared loading dialog. Results go out with postValue, so posting works from whatever thread the
 * callback runs on. formatServiceAddressModelInfo is the only synchronous method: it turns a
 * parsed-address response into display rows.
 */
package com.elrivia.sun.ui.activity.patient.address.vm

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.base.net.ApiRequestManager
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.entity.Address
import com.elrivia.sun.entity.Phrase
import com.elrivia.sun.module.ProfileModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.patient.address.entity.AddressAutoAnalysisEntity
import com.elrivia.sun.ui.activity.patient.address.entity.AddressAutoAnalysisServiceModel
import com.elrivia.sun.ui.activity.patient.address.entity.AddressAutoAnalysisType
import com.elrivia.sun.ui.activity.patient.address.service.AddressAutoAnalysisService
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.util.ToastUtils
import com.selnotor.common.base.BaseViewModel
import io.ganguo.library.ui.LoadingHelper

class AddressModel : BaseViewModel() {

    val bindUpdateOrderAddress: MutableLiveData<String> = MutableLiveData()
    /**
     * Shared by both select-to-update-order paths, so the posted value does not show which
     * endpoint answered.
     */
    val bindSelectUpdateOrderAddress: MutableLiveData<AddressChangeResult> = MutableLiveData()
    val bindUpdateAddress: MutableLiveData<String> = MutableLiveData()
    val bindUploadAddress: MutableLiveData<String> = MutableLiveData()
    /**
     * Carries the uploaded address, with the id the server returned, when the upload was made for
     * an order change.
     */
    val bindUploadAddressToUpdateOrder: MutableLiveData<Address> = MutableLiveData()
    /**
     * Carries the edited address itself when the update was made for an order change.
     */
    val bindUpdateAddressToUpdateOrder: MutableLiveData<Address> = MutableLiveData()
    val bindAddressList: MutableLiveData<List<Address>> = MutableLiveData()
    /**
     * Carries the list position passed to updateMockAddress, not server data.
     */
    val bindUpdateMockAddress: MutableLiveData<Int> = MutableLiveData()
    /**
     * Carries the addressId given to deleteAddress, posted back on success.
     */
    val bindDeleteAddress: MutableLiveData<Int> = MutableLiveData()
    val bindDeleteAddressFailure: MutableLiveData<String> = MutableLiveData()
    /**
     * Set to null when analysis fails, after the error toast.
     */
    val bindAddressAutoAnalysisData: MutableLiveData<AddressAutoAnalysisServiceModel> = MutableLiveData()

    /**
     * 获取地址智能分析--|接口
     */
    fun addressAutoAnalysis(addressStr: String) {
        // The first lambda calls the service with the raw text. Success posts the response's data
        // field. Failure shows the message as a toast and posts null, so observers still get a
        // value for the call.
        ApiRequestManager.request(AddressAutoAnalysisService::class.java, {
            addressAutoAnalysisService(addressStr)
        }, {
            bindAddressAutoAnalysisData.postValue(it.data)
        }, { _, msg ->
            ToastUtils.showMessage(msg)
            bindAddressAutoAnalysisData.postValue(null)
        })
    }

    /**
     * 删除地址
     */
    fun deleteAddress(phrase: Phrase, addressId: Int) {
        ApiClient.of(ProfileModule::class.java).deleteAddress(phrase).enqueue(object : SimpleApiCallback<Any>() {
            override fun handleResponse(response: Any?) {
                LoadingHelper.hideMaterLoading()
                bindDeleteAddress.postValue(addressId)
            }

            // Runs the base failure handling first, then posts the message, using an empty string
            // for null.
            override fun onFailureCode(code: Int, message: String?) {
                super.onFailureCode(code, message)
                bindDeleteAddressFailure.postValue(message ?: "")
            }
        })
    }

    /**
     * 搜索地址接口response--|结果的格式化
     */
    fun formatServiceAddressModelInfo(context: Context, serviceInfo: AddressAutoAnalysisServiceModel): List<AddressAutoAnalysisEntity> {
        // Rows are added in a fixed order: name, phone, area, detail. A field that fails
        // isNoEmptyString gives no row, so a response with all fields empty yields an empty list.
        val formatList = ArrayList<AddressAutoAnalysisEntity>()
        if (serviceInfo.name.isNoEmptyString()) {
            val item = AddressAutoAnalysisEntity()
            item.type = AddressAutoAnalysisType.byUserName
            item.title = "姓名"
            item.content = serviceInfo.name ?: ""
            formatList.add(item)
        }
        if (serviceInfo.phone.isNoEmptyString()) {
            val item = AddressAutoAnalysisEntity()
            item.type = AddressAutoAnalysisType.byPhone
            item.title = "联系电话"
            item.content = serviceInfo.phone ?: ""
            formatList.add(item)
        }

        // Town alone never creates the area row; it is only appended when province, city or county
        // is present.
        if (serviceInfo.province.isNoEmptyString() || serviceInfo.city.isNoEmptyString() || serviceInfo.county.isNoEmptyString()) {

            val areaItem = AddressAutoAnalysisEntity()
            areaItem.type = AddressAutoAnalysisType.byArea
            areaItem.title = "所在地区"
            // The tip flag is set when the county is missing.
            areaItem.isAreaNeedShowTip = !serviceInfo.county.isNoEmptyString()

            // areaString joins the parts with no separator for content, and areaShowString joins
            // them with hyphens for display. Example: province A, city B, county C and town D give
            // ABCD and A-B-C-D.
            val areaString = StringBuffer()
            val areaShowString = StringBuffer()
            if (serviceInfo.province.isNoEmptyString()) {
                areaString.append(serviceInfo.province)
                areaShowString.append(serviceInfo.province)
            }

            // City is used only alongside a province and only when it differs from it. So province
            // X, city X and county C give XC and X-C.
            if (serviceInfo.city.isNoEmptyString() && serviceInfo.province.isNoEmptyString()) {
                if (!TextUtils.equals(serviceInfo.province, serviceInfo.city)) {
                    areaShowString.append("-")
                    areaString.append(serviceInfo.city)
                    areaShowString.append(serviceInfo.city)
                }
            }

            if (serviceInfo.county.isNoEmptyString()) {
                areaShowString.append("-")
                areaString.append(serviceInfo.county)
                areaShowString.append(serviceInfo.county)
            }
            if (serviceInfo.town.isNoEmptyString()) {
                areaShowString.append("-")
                areaString.append(serviceInfo.town)
                areaShowString.append(serviceInfo.town)
            }

            areaItem.content = areaString.toString()
            areaItem.areaShowString = areaShowString.toString()
            formatList.add(areaItem)
        }

        if (serviceInfo.detail.isNoEmptyString()) {
            val item = AddressAutoAnalysisEntity()
            item.type = AddressAutoAnalysisType.byAddrssDetail
            item.title = "详细地址"
            item.content = serviceInfo.detail ?: ""
            formatList.add(item)
        }
        return formatList
    }


    fun getAddressList() {
        ApiClient.of(ProfileModule::class.java).addressList.enqueue(object : SimpleApiCallback<List<Address>>() {
            override fun handleResponse(response: List<Address>?) {
                LoadingHelper.hideMaterLoading()
                // A null response is posted as an empty list, so observers receive a list rather
                // than null.
                if (response == null) bindAddressList.postValue(ArrayList())
                if (response != null) bindAddressList.postValue(response)
            }
        })
    }

    fun selectToUpdateOrderAddress(map: HashMap<String, Int>, addressId: Int) {
        // The callback posts addressId back together with the server's message through
        // bindSelectUpdateOrderAddress.
        ApiClient.of(ProfileModule::class.java).updateOrderAddress(map).enqueue(SelectUpdateOrderAddressCallback(addressId, this))
    }

    fun selectToUpdateOrderAddressWithBusiness(map: HashMap<String, Any>, addressId: Int) {
        // Same result path as selectToUpdateOrderAddress, but it uses the paid-service order
        // endpoint and a map with mixed value types.
        ApiClient.of(ProfileModule::class.java).updatePaidServiceOrderAddress(map).enqueue(PaidServiceOrderAddressCallback(addressId, this))
    }

    fun updateAddress(address: Address, toUpdateOrder: Boolean) {
        // toUpdateOrder decides which LiveData receives the result; see UpdateAddressCallback.
        ApiClient.of(ProfileModule::class.java).updateAddress(address).enqueue(UpdateAddressCallback(toUpdateOrder, this, address))
    }

    fun updateMockAddress(phrase: Phrase, position: Int) {
        ApiClient.of(ProfileModule::class.java).updateMockAddress(phrase).enqueue(object : SimpleApiCallback<Any>() {
            override fun handleResponse(response: Any?) {
                LoadingHelper.hideMaterLoading()
                bindUpdateMockAddress.postValue(position)
            }
        })
    }

    fun updateMockAddressNoback(phrase: Phrase) {
        // Sends the same request as updateMockAddress, but ignores the reply and does not hide the
        // loading dialog.
        ApiClient.of(ProfileModule::class.java).updateMockAddress(phrase).enqueue(UpdateMockAddressNoBackCallback())
    }

    fun updateOrderAddress(map: HashMap<String, Int>) {
        ApiClient.of(ProfileModule::class.java).updateOrderAddress(map).enqueue(object : SimpleApiCallback<Any>() {
            override fun handleResponse(response: Any?) {
                LoadingHelper.hideMaterLoading()
                // The empty string only signals success and carries no data.
                bindUpdateOrderAddress.postValue("")
            }
        })
    }

    fun uploadAddress(address: Address, toUpdateOrder: Boolean) {
        // toUpdateOrder decides the result path; see UploadAddressCallback.
        ApiClient.of(ProfileModule::class.java).uploadAddress(address).enqueue(UploadAddressCallback(toUpdateOrder, address, this))
    }

    private class UpdateMockAddressNoBackCallback : SimpleApiCallback<Any>() {
        /**
         * Success needs no handling for updateMockAddressNoback.
         */
        override fun handleResponse(response: Any?) {}
    }

    private class UploadAddressCallback(
        private val toUpdateOrder: Boolean,
        private val address: Address,
        private val model: AddressModel
    ) : SimpleApiCallback<Int>() {
        /**
         * For an order change, the response id, or 0 if it is null, is written into the passed
         * address, which is then posted without hiding the loading dialog. Otherwise the dialog is
         * hidden and the response is posted as a string.
         */
        override fun handleResponse(response: Int?) {
            if (toUpdateOrder) {
                address.id = response ?: 0
                model.bindUploadAddressToUpdateOrder.postValue(address)
            } else {
                LoadingHelper.hideMaterLoading()
                model.bindUploadAddress.postValue(response.toString())
            }
        }
    }

    private class UpdateAddressCallback(
        private val toUpdateOrder: Boolean,
        private val model: AddressModel,
        private val address: Address
    ) : SimpleApiCallback<Any>() {
        /**
         * The response body is not read. The posted value comes from the address that was sent:
         * the whole address for an order change, otherwise just its id as a string.
         */
        override fun handleResponse(response: Any?) {
            if (toUpdateOrder) {
                model.bindUpdateAddressToUpdateOrder.postValue(address)
            } else {
                LoadingHelper.hideMaterLoading()
                model.bindUpdateAddress.postValue(address.id.toString())
            }
        }
    }


    private class SelectUpdateOrderAddressCallback(private val addressId: Int, private val model: AddressModel) : SimpleApiCallback<Any>() {
        override fun handleResponse(response: Any?) {
            LoadingHelper.hideMaterLoading()
            val result = AddressChangeResult()
            result.addressId = addressId
            // changeMessage is the response's string form when StringUtil.isNoEmpty accepts it,
            // otherwise an empty string.
            result.changeMessage = if (StringUtil.isNoEmpty(response)) response.toString() else ""
            model.bindSelectUpdateOrderAddress.postValue(result)
        }
    }

    /**
     * Behaves exactly like SelectUpdateOrderAddressCallback and posts to the same LiveData.
     */
    private class PaidServiceOrderAddressCallback(private val addressId: Int, private val model: AddressModel) : SimpleApiCallback<Any>() {
        override fun handleResponse(response: Any?) {
            LoadingHelper.hideMaterLoading()
            val result = AddressChangeResult()
            result.addressId = addressId
            result.changeMessage = if (StringUtil.isNoEmpty(response)) response.toString() else ""
            model.bindSelectUpdateOrderAddress.postValue(result)
        }
    }
}
