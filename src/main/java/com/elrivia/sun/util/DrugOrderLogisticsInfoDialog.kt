/*
 * A bottom-sheet dialog that shows the delivery trace for one drug order. The order's id, a
 * description, an item count and an optional self-pickup record are stored in the fragment
 * arguments. Building the view starts a logistics query; the result goes through
 * analysisLogisticsInfo, which fills the summary line, the copy button and a list. For a
 * self-pickup order, addSelfPickDrugOrderLogistics appends an extra entry to that list. The empty
 * view is shown when there is no result or no entries, and also when the request fails.
 */
package com.elrivia.sun.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elrivia.sun.R
import com.elrivia.sun.entity.JDrugOrderLogistics
import com.elrivia.sun.entity.LogisticsInfo
import com.elrivia.sun.entity.TracesBean
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.module.DrugModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.ui.activity.doctor.serPrescription.widget.NoneScroolVpBottomSheetDialogFragment
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity
import com.elrivia.sun.ui.adapter.SimpleAdapter
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.safeInvoke
import com.selnotor.common.log.ZyLog

import io.ganguo.library.AppConfig2
import io.ganguo.library.ui.LoadingHelper
import io.ganguo.library.util.ConvertUtils

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DrugOrderLogisticsInfoDialog() : NoneScroolVpBottomSheetDialogFragment() {
    // The system re-creates the dialog through the no-argument constructor, so the order's data are
    // kept in the arguments and mContext is the activity the dialog is attached to.
    constructor(mContext: Context, drugId: Int, drugInfo: String, num: Int, drugOrderLogistics: JDrugOrderLogistics? = null) : this() {
        this.mContext = mContext
        arguments = Bundle().apply {
            putInt("drugId", drugId)
            putString("drugInfo", drugInfo)
            putInt("num", num)
            putString("drugOrderLogistics", drugOrderLogistics?.let { JacksonUtils.toJson(it) })
        }
    }
    /**
     * Set by the full constructor and again in onAttach, which runs before onCreateView, so a
     * re-created instance has it before any view code reads it.
     */
    lateinit var mContext: Context
    /**
     * Each of these reads the arguments on every access; requireArguments throws if the fragment
     * was created with no arguments.
     */
    val drugId get() = requireArguments().getInt("drugId")
    val drugInfo get() = requireArguments().getString("drugInfo") ?: ""
    val num get() = requireArguments().getInt("num")
    /**
     * Parsed once, on first access, from the JSON string the constructor stored.
     */
    private val drugOrderLogistics by lazy { JacksonUtils.fromJson(requireArguments().getString("drugOrderLogistics"), JDrugOrderLogistics::class.java) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * The view fields stay null until onCreateView looks them up; their ?. calls do nothing while
     * they are null.
     */
    private var mAdapter: SimpleAdapter<TracesBean, ViewDataBinding>? = null
    private var mListView: RecyclerView? = null
    private var tvSimpleLogisticsInfo: TextView? = null
    private var tvCopy: TextView? = null
    private var tvTipAccount: TextView? = null
    private var llEmpty: View? = null
    private var tvHelpChat: TextView? = null
    /**
     * A null response shows only the empty view. If traces is null, the copy button is still
     * handled, but the summary text and list are left untouched. The summary is the company plus
     * the number, or a fixed placeholder when the number is empty.
     */
    private fun analysisLogisticsInfo(info: LogisticsInfo?) {
        llEmpty?.gone()
        info?.let {
            val simpleLogisticsInfo = StringBuilder().apply {
                append(info.company ?: "")
                append("快递: ")
                append(if (TextUtils.isEmpty(info.no)) "暂无" else info.no)
            }.toString()
            showCopyHandle(info)
            info.traces?.let {
                tvSimpleLogisticsInfo?.text = simpleLogisticsInfo
                // The empty view appears only when the server sent no traces and there is no
                // self-pickup entry. An empty trace list for a pickup order still shows one row.
                if (it.size <= 0 && addSelfPickDrugOrderLogistics(it).isEmpty()) {
                    tvTipAccount?.text = mContext.getString(R.string.order_ge_shippingnote)
                    llEmpty?.visible()
                } else {
                    llEmpty?.gone()
                    // A new adapter is built and attached on every call, replacing any earlier
                    // list.
                    mAdapter = SimpleAdapter<TracesBean, ViewDataBinding>().apply {
                        mapLayout(R.layout.item_order_empty_bottom, R.layout.item_order_with_custom_tip)
                        mapLayout(R.layout.item_order_logistics_info, R.layout.item_order_with_custom_tip_info)
                        mListView?.adapter = this
                        mListView?.layoutManager = LinearLayoutManager(mContext)
                        this.addAll(addSelfPickDrugOrderLogistics(it))
                    }

                }
            }
        } ?: llEmpty?.visible()
    }

    /**
     * Builds a new list, so the caller's list is never changed. With three server traces and a
     * pickup record, the result has four items: item 0 is flagged isNewest and the appended pickup
     * item is flagged isEnd. With no traces but a pickup record, that single item carries both
     * flags.
     */
    private fun addSelfPickDrugOrderLogistics(list: List<TracesBean>): MutableList<TracesBean> {
        val newList = ArrayList<TracesBean>().apply { addAll(list) }
        this.drugOrderLogistics?.let {
            val tracesBean = TracesBean().apply {
                accept_station = "请您在方便的时候前往自提点提取您的商品"
                // The time field holds a configured tip, converted to plain text, or "" when the
                // key is absent.
                accept_time = RichTextUtil.toPlainText(AppConfig2.getString("COPYWRITERpatient_express_custom_tip_detail", ""))
                this@DrugOrderLogisticsInfoDialog.drugOrderLogistics?.let {
                    // Contact, address, mobile and pickup time come from the order's consignee
                    // fields.
                    setCustomInfo(it.consignee_contact, it.consignee_address, it.consignee_mobile, it.selfPickupTime)
                }
            }
            newList.add(tracesBean)
        }
        if (newList.isNotEmpty()) {
            newList.first().isNewest = true
            newList[newList.size - 1].isEnd = true
        }
        return newList
    }

    private fun createItemsView(pa: LinearLayout) {
        val inflater = LayoutInflater.from(mContext)

    }

    /**
     * The loading indicator is shown before the request, and each callback hides it before
     * updating the views.
     */
    private fun getLogisticsInfo(drugId: Int) {
        LoadingHelper.showSunLoading(mContext)
        ApiClient.of(DrugModule::class.java).query_logistics_info(drugId).enqueue(object : SimpleApiCallback<LogisticsInfo>() {
            override fun onFailureCode(code: Int, msg: String?) {
                super.onFailureCode(code, msg)
                LoadingHelper.hideMaterLoading()
                // Only this failure code replaces the tip with the shipping-note string; other
                // codes keep the layout's default tip. Every failure shows the empty view.
                if (code == 2801008) {
                    tvTipAccount?.text = mContext.getString(R.string.order_ge_shippingnote)
                }
                llEmpty?.visible()
            }

            override fun handleResponse(response: LogisticsInfo?) {
                LoadingHelper.hideMaterLoading()
                analysisLogisticsInfo(response)

            }
        })

    }

    private fun showCopyHandle(info: LogisticsInfo) {
        // Hidden first, so a number that does not qualify leaves no button from an earlier result.
        // For example, a number ending in "78" shows the button, one ending in "00" hides it, and
        // a two-character number is never long enough.
        tvCopy?.gone()
        // Copying is offered only when the tracking number ends in two digits with a positive value
        if (!TextUtils.isEmpty(info.no) && info.no.length > 2 && ConvertUtils.toLong(info.no.subSequence(info.no.length - 2, info.no.length), 0) > 0) {
            tvCopy?.visible()
            tvCopy?.setOnClickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    // The full tracking number goes to the system clipboard as plain text,
                    // followed by a confirmation toast.
                    val cm = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData.newPlainText("Label", info.no)
                    cm.primaryClip = clipData
                    ToastTips.show("复制成功")
                }
            })
        }
    }


    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The views below are looked up once here, and every later update goes through these
        // fields.
        val view = inflater.inflate(R.layout.dialog_order_logitic_info, container, true)
        mListView = view.findViewById(R.id.mListView)
        llEmpty = view.findViewById(R.id.ll_empty)
        tvTipAccount = view.findViewById(R.id.tv_tip_to_account)
        tvCopy = view.findViewById(R.id.tv_copy)
        tvSimpleLogisticsInfo = view.findViewById(R.id.tv_simple_logistics_info)
        tvHelpChat = view.findViewById(R.id.tv_help_chat)
        val drugInfoName = view.findViewById<TextView>(R.id.tv_order_drug_info)
        val drugInfoNum = view.findViewById<TextView>(R.id.tv_order_drug_num)
        drugInfoName.text = drugInfo
        drugInfoNum.text = "共${num}种"
        val tvCancel = view.findViewById<ImageView>(R.id.iv_back)
        tvCancel.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        })
        // Opens customer service in the current context, then closes the dialog.
        tvHelpChat?.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                val intent = MedicineStoreActivity.intentForCustomerService(mContext)
                mContext.startActivity(intent)
                dismiss()
            }
        })
        // The query runs each time the view is created, so a re-created dialog fetches again.
        getLogisticsInfo(drugId)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        ZyLog.v(DrugOrderLogisticsInfoDialog::class.java.simpleName, DrugOrderLogisticsInfoDialog::class.java.simpleName + "onDestroy")
    }

    fun showDialog(activity: Activity, fm: FragmentManager) {
        // Posting to the main dispatcher lets callers on any thread show the dialog; it is added
        // under a fixed tag.
        GlobalScope.launch (Dispatchers.Main){
            safeInvoke {
                super@DrugOrderLogisticsInfoDialog.show(fm, "DrugOrderLogisticsInfoDialog")
            }
        }

    }

}

/**
 * Small helpers for switching a view between shown and removed from layout.
 */
private fun View.visible() { visibility = View.VISIBLE }
private fun View.gone() { visibility = View.GONE }
