/*
 * Lists the user's saved delivery addresses and lets them be managed or picked, depending on how
 * the screen was opened. Intent extras decide the mode: with no business id and a from value that
 * is empty or "MeHandler", rows offer edit and delete; otherwise a row is tapped to choose it. The
 * view model's live data refills the shared addresses list that the adapter draws; each delete
 * triggers a reload, and each successful order update finishes the screen. A broadcast receiver,
 * registered in initViews and unregistered in onDestroy, lets other pages ask this screen to
 * reload, pick an address or close.
 */
package com.elrivia.sun.ui.activity.patient.address

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.elrivia.sun.R
import com.elrivia.sun.databinding.PItemAddresslistBinding
import com.elrivia.sun.databinding.PItemAddresslistChooseBinding
import com.elrivia.sun.entity.Address
import com.elrivia.sun.entity.Phrase
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.ui.activity.patient.address.vm.AddressModel

/**
 * 收货地址列表：从"我的"进入时管理（编辑、删除），带 from 或订单信息进入时点选一个地址返回
 */
class AddressListActivity : ZyCustomViewModelActivity<AddressModel>() {

    /**
     * The views are looked up lazily, so they must not be touched before the content view exists;
     * the !! turns a missing id into a crash at first use.
     */
    private val rvList by lazy { findViewById<ListView>(R.id.rv_list)!! }
    private val emptyIndicator by lazy { findViewById<View>(R.id.emptyIndicator)!! }
    private val tvNew by lazy { findViewById<TextView>(R.id.tv_new)!! }

    /**
     * Backing store for the adapter; it is cleared and refilled as a whole on each bindAddressList
     * emission rather than edited row by row.
     */
    private val addresses = ArrayList<Address>()

    /**
     * The extras are re-read from the intent on each access, and a missing extra reads as an empty
     * string, never null.
     */
    private val from: String get() = intent.getStringExtra(KEY_FROM) ?: ""
    private val businessId: String get() = intent.getStringExtra(KEY_BUSINESS_ID) ?: ""
    private val businessType: String get() = intent.getStringExtra(KEY_BUSINESS_TYPE) ?: ""
    /**
     * Choose mode is on when an order is being edited (any business id) or when a caller other
     * than the "me" page passed a from value. For example, from="material" gives choose mode,
     * while from="MeHandler" or no extras at all gives manage mode.
     */
    private val chooseMode: Boolean get() = businessId.isNotEmpty() || (from.isNotEmpty() && from != "MeHandler")

    /**
     * Handles two actions. "addAddress" picks the broadcast id directly in the material choose
     * flow and reloads the list in every other case. "finishListPage" closes this screen.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "addAddress" -> if (chooseMode && from == "material") {
                    // A missing id becomes "", and choose then returns without doing anything.
                    choose(intent.getStringExtra("addressId") ?: "")
                } else {
                    activityViewModel?.getAddressList()
                }
                "finishListPage" -> finish()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.p_activity_address_list

    override fun getViewModelClass(): Class<AddressModel>? = AddressModel::class.java

    override fun getPageTitle(): String = if (chooseMode) "选择收货地址" else "收货地址"

    override fun initViews() {
        rvList.adapter = adapter
        tvNew.setOnClickListener {
            // Opens the add screen with the current business id, which is empty whenever no order
            // is being edited.
            AddressAddActivity.drugToAddressAddActivity(this, if (businessId.isEmpty()) "" else businessId, false, "新增收货地址")
        }
        // Registered here and unregistered in onDestroy; the two calls must stay paired, because
        // unregistering a receiver that was never registered throws IllegalArgumentException.
        registerReceiver(receiver, IntentFilter().apply {
            addAction("addAddress")
            addAction("finishListPage")
        })
        // First load. The result arrives through bindAddressList, which is observed in
        // setupSubscribers.
        activityViewModel?.getAddressList()
    }

    override fun setupSubscribers() {
        // A null emission is treated as an empty list, which shows emptyIndicator and hides
        // nothing else.
        activityViewModel?.bindAddressList?.observe(this, Observer {
            addresses.clear()
            addresses.addAll(it ?: emptyList())
            adapter.notifyDataSetChanged()
            emptyIndicator.visibility = if (addresses.isEmpty()) View.VISIBLE else View.GONE
        })
        // After a delete, the id is broadcast under the action "delete" for other pages, and the
        // list is fetched again instead of the row being removed locally.
        activityViewModel?.bindDeleteAddress?.observe(this, Observer { id ->
            sendBroadcast(Intent("delete").putExtra("addressId", id))
            activityViewModel?.getAddressList()
        })
        // Empty failure messages are ignored, so no blank toast appears.
        activityViewModel?.bindDeleteAddressFailure?.observe(this, Observer {
            if (it.isNotEmpty()) Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })
        // The change message is optional. The chosen id is then broadcast as "addAddress", and the
        // screen closes.
        activityViewModel?.bindSelectUpdateOrderAddress?.observe(this, Observer {
            if (it.changeMessage.isNotEmpty()) Toast.makeText(this, it.changeMessage, Toast.LENGTH_SHORT).show()
            sendBroadcast(Intent("addAddress").putExtra("addressId", it.addressId.toString()))
            finish()
        })
    }

    /**
     * 订单改地址走接口；其它来源把地址 id 广播给发起页
     */
    private fun choose(addressId: String) {
        // Ids must be numeric. An id that does not parse, such as "" or "12a", ends the choice
        // silently.
        val id = addressId.toIntOrNull() ?: return
        // With an order id, the choice goes to the server through the view model; without one, it
        // is only broadcast back to the opening page.
        if (businessId.isNotEmpty()) {
            // An empty type counts as a drug order, which sends address_id and order_id, with an
            // unparsable order id sent as 0. Any other type sends business_id as the raw string
            // together with business_type.
            if (businessType.isEmpty() || businessType == "DRUG_ORDER") {
                activityViewModel?.selectToUpdateOrderAddress(hashMapOf("address_id" to id, "order_id" to (businessId.toIntOrNull() ?: 0)), id)
            } else {
                activityViewModel?.selectToUpdateOrderAddressWithBusiness(hashMapOf<String, Any>("address_id" to id, "business_id" to businessId, "business_type" to businessType), id)
            }
        } else {
            // The material flow listens on "material_address" and every other caller on
            // "addAddress". The id is sent as the original string.
            sendBroadcast(Intent(if (from == "material") "material_address" else "addAddress").putExtra("addressId", addressId))
            finish()
        }
    }

    private fun edit(address: Address) {
        // Opens the add screen in update mode, filled from this address through
        // AddressAddActivity.update.
        startActivity(Intent(this, AddressAddActivity::class.java).putExtras(AddressAddActivity.update(address, "")))
    }

    private fun delete(address: Address) {
        // The id is sent to deleteAddress both inside a Phrase and as its own argument. The
        // outcome is observed through bindDeleteAddress or bindDeleteAddressFailure.
        val phrase = Phrase()
        phrase.id = address.id
        activityViewModel?.deleteAddress(phrase, address.id)
    }

    /**
     * convertView is ignored, so each getView inflates a fresh row. Which row layout is used
     * depends on chooseMode at draw time.
     */
    private val adapter = object : BaseAdapter() {
        override fun getCount(): Int = addresses.size

        override fun getItem(position: Int): Address = addresses[position]

        // The row id is the address id, not the position.
        override fun getItemId(position: Int): Long = addresses[position].id.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val address = getItem(position)
            val inflater = LayoutInflater.from(parent.context)
            return if (chooseMode) {
                val binding = DataBindingUtil.inflate<PItemAddresslistChooseBinding>(inflater, R.layout.p_item_addresslist_choose, parent, false)
                binding.data = address
                showAddress(address, binding.tvName, binding.tvPhone, binding.tvAddress, binding.itemAddressMock)
                // Only the row whose id equals the ADDRESS_ID extra is shown as checked; a null
                // extra checks no row.
                binding.tvCheck.isSelected = address.id.toString() == intent.getStringExtra(KEY_ADDRESS_ID)
                binding.llAddress.setOnClickListener { choose(address.id.toString()) }
                // Applies binding.data at once, so the row is fully bound before it is returned to
                // the ListView.
                binding.executePendingBindings()
                binding.root
            } else {
                val binding = DataBindingUtil.inflate<PItemAddresslistBinding>(inflater, R.layout.p_item_addresslist, parent, false)
                binding.data = address
                showAddress(address, binding.tvName, binding.tvPhone, binding.tvAddress, binding.itemAddressMock)
                binding.tvEdit.setOnClickListener { edit(address) }
                binding.tvDelete.setOnClickListener { delete(address) }
                binding.executePendingBindings()
                binding.root
            }
        }
    }

    /**
     * 行的绑定类不填数据：收件人、电话、完整地址与默认标记在这里写入
     */
    private fun showAddress(address: Address, name: TextView, phone: TextView, full: TextView, mark: TextView) {
        name.text = address.to
        phone.text = address.phone
        // Null parts become empty and are joined with no separator. For example, province "P",
        // city "C", area null, street "S" and address "12" give "PCS12".
        full.text = listOf(address.province, address.city, address.area, address.street, address.address).joinToString("") { it ?: "" }
        // The default flag is compared with the string "1"; any other value, including null, hides
        // the mark.
        mark.visibility = if (address.defaults == "1") View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        unregisterReceiver(receiver)
        super.onDestroy()
    }

    companion object {
        private const val KEY_FROM = "FROM"
        private const val KEY_ADDRESS_ID = "ADDRESS_ID"
        private const val KEY_BUSINESS_ID = "BUSINESS_ID"
        private const val KEY_BUSINESS_TYPE = "BUSINESS_TYPE"

        /**
         * Intent for non-order flows. from selects the flow and addressId marks the current
         * choice; "MeHandler" opens manage mode. JvmOverloads lets Java callers leave out
         * addressId, as MeHandler does.
         */
        @JvmStatic
        @JvmOverloads
        fun makeIntent(context: Context, from: String, addressId: String? = ""): Intent =
            Intent(context, AddressListActivity::class.java)
                .putExtra(KEY_FROM, from)
                .putExtra(KEY_ADDRESS_ID, addressId)

        /**
         * 修改订单的收货地址
         */
        @JvmStatic
        fun makeIntent(context: Context, businessId: String, businessType: String?, addressId: String?): Intent =
            Intent(context, AddressListActivity::class.java)
                .putExtra(KEY_BUSINESS_ID, businessId)
                .putExtra(KEY_BUSINESS_TYPE, businessType ?: "")
                .putExtra(KEY_ADDRESS_ID, addressId)
    }
}
