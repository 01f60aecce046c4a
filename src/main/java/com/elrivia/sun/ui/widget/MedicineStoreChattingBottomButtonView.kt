/*
 * Shows a horizontal row of helper buttons under a chat screen. A RecyclerView adapter binds
 * JHelperButtons items and sends each debounced click to onButtonClick, which picks an action by
 * buttonType. Every handled action opens a screen or web page, then calls
 * userButtonClickOtherHandle. That method stops the AI stream and cancels the call that was
 * registered through startSteamCall. setButtons hides the whole view when given an empty list, and
 * setDisableType shows an overlay that takes all touches.
 */
package com.elrivia.sun.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.R
import com.elrivia.sun.databinding.ItemHelperButtonTextBinding
import com.elrivia.sun.entity.JHelperButtons
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity
import com.elrivia.sun.ui.handler.HomeEntryHandler
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.familyshop.FamilyDrugListActivity
import com.selnotor.util.DataReportHelper
import java.lang.ref.WeakReference
import okhttp3.ResponseBody
import retrofit2.Call

class MedicineStoreChattingBottomButtonView constructor(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var recyclerView: RecyclerView? = null
    private var vDisableView: View? = null
    /**
     * Stays empty until startSteamCall sets it; while it is empty, userButtonClickOtherHandle
     * skips stopAiStream.
     */
    var steamToken = ""
        private set
    /**
     * Held weakly, so this view does not keep the call alive; once the call is collected,
     * steamCall returns null and neither stop nor cancel runs.
     */
    private var steamCallRef: WeakReference<Call<ResponseBody>>? = null
    private var data: List<JHelperButtons>? = null
    private var isDisable: Boolean = false

    private val adapter = ButtonAdapter()

    init {
        orientation = HORIZONTAL
        LayoutInflater.from(getContext()).inflate(R.layout.medicine_store_chatting_bottom_button, this, true)
        recyclerView = findViewById(R.id.recycleView)
        recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView?.adapter = adapter

        vDisableView = findViewById(R.id.v_disable)
        vDisableView?.setOnClickListener(EmptyClickListener())
    }

    fun onButtonClick(button: JHelperButtons) {
        // A buttonType that matches no branch does nothing, and any running stream is left as it
        // is.
        when (button.buttonType) {
            "MEDICAL" -> {
                //就医
                HomeEntryHandler.allDoctors(getContext(), "RAPID", "helper")
                userButtonClickOtherHandle()
            }
            "MALL" -> {
                // 商城
                DataReportHelper.dataReport("DJ00077", "click", "imlt_001", null)
                // A null url is passed on as an empty string.
                CommonWebActivity.start(getContext(), button.url ?: "")
                userButtonClickOtherHandle()
            }
            "FAMILY_DRUGSTORE" -> {
                //家庭药房
                DataReportHelper.dataReport("DJ00079", "click", "imlt_001", null)
                FamilyDrugListActivity.start(getContext())
                userButtonClickOtherHandle()
            }
            "TO_CONSULTANT" -> {
                //申请会诊
                HomeEntryHandler.allDoctors(getContext(),"RETURN", "helper")
                userButtonClickOtherHandle()
            }
            "COURSE" -> {
                //迈疗程
                if (StringUtil.isNoEmpty(button.page_id) && StringUtil.isNoEmpty(button.event_id)) {
                    DataReportHelper.dataReport(button.event_id, "click", button.page_id, null)
                }
                CommonWebActivity.start(getContext(), button.url ?: "")
                userButtonClickOtherHandle()
            }
        }
    }

    private fun userButtonClickOtherHandle() {
        val context = getContext()
        // stopAiStream needs all three: the host context is a MedicineStoreActivity, a token is
        // set, and the call reference is still alive. cancel below needs only the live reference.
        if (context is MedicineStoreActivity && StringUtil.isNoEmpty(steamToken) && steamCall != null) {
            context.stopAiStream(steamToken)
        }
        steamCall?.cancel()
    }

    fun getButtonCount() = adapter.itemCount
    val steamCall: Call<ResponseBody>? get() = steamCallRef?.get()
    fun getViewByBtnType(type: String) = adapter.getViewByBtnType(type)
    fun getWeakContext(): WeakReference<Context> = WeakReference(getContext())

    inner class ButtonAdapter : RecyclerView.Adapter<ButtonAdapter.ButtonViewHolder>() {
        val mButtons = arrayListOf<JHelperButtons>()
        // Maps buttonType to the root view of the row last bound for that type. It is filled only
        // in bind, so a type has no view until its row has been bound, and a later bind of the
        // same type overwrites the entry.
        private val itemMap = hashMapOf<String, View>()

        override fun getItemCount() = mButtons.size
        fun getViewByBtnType(type: String) = itemMap[type]

        fun setButtons(buttons: List<JHelperButtons>) {
            mButtons.clear()
            mButtons.addAll(buttons)
            // Rebinds every visible row, which also refreshes the spacer and the click listener of
            // each one.
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: ButtonViewHolder, position: Int) {
            holder.bind(mButtons[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonViewHolder {
            val itemBinding = DataBindingUtil.inflate<ItemHelperButtonTextBinding>(LayoutInflater.from(parent.context), R.layout.item_helper_button_text, parent, false)
            return ButtonViewHolder(itemBinding)
        }

        inner class ButtonViewHolder(val itemBinding: ItemHelperButtonTextBinding) : RecyclerView.ViewHolder(itemBinding.root) {

            fun bind(data: JHelperButtons) {
                itemBinding.data = data
                itemMap[data.buttonType] = itemBinding.root
                // Hides the spacer only after the last item. For example, with three buttons the
                // third has index 2, which equals size - 1, so it gets GONE. indexOf compares with
                // equals, so equal items share the first matching index.
                itemBinding.vRightSpace.visibility = if (mButtons.indexOf(data) != -1 && mButtons.size - 1 == mButtons.indexOf(data)) View.GONE else View.VISIBLE
                // The listener is stored on the data item, not on the view, and each bind replaces
                // the one set before.
                data.setClickListener(object : DebouncedClickListener() {
                    override fun onSingleClick(v: View) {
                        onButtonClick(data)
                    }
                })
            }
        }

    }

    fun setButtons(data: List<JHelperButtons>?) {
        this.data = data
        // A null list changes neither visibility nor the adapter. An empty list hides the view but
        // keeps the adapter's previous items.
        data?.apply {
            if (isEmpty()) {
                visibility = View.GONE
                return@apply
            }
            visibility = View.VISIBLE
            adapter.setButtons(this)
        }
    }

    fun setDisableType(isDisable: Boolean) {
        this.isDisable = isDisable
        vDisableView?.visibility = if (isDisable) View.VISIBLE else View.GONE
    }

    // Swallows clicks on the disable overlay so the buttons beneath cannot be pressed
    class EmptyClickListener : DebouncedClickListener() {
        override fun onSingleClick(v: View) {
        }
    }

    /**
     * Must be called before a button click for that click to stop the stream. Each call replaces
     * both the previous call and the previous token.
     */
    fun startSteamCall(call: Call<ResponseBody>, token: String) {
        steamCallRef = WeakReference(call)
        this@MedicineStoreChattingBottomButtonView.steamToken = token
    }
}
