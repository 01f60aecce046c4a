/*
 * Shows a bottom-sheet dialog that lists prescriptions for the same drug and lets the doctor pick
 * one to keep. The list travels in the fragment arguments and is loaded into the inner adapter in
 * onCreateView. Each row's click moves the adapter's single selected index. Submit reads that
 * index back and stops while nothing is chosen. Otherwise it passes the chosen prescription and
 * the list to sameDrugReplaceCallBack, then closes the dialog.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elrivia.sun.R
import com.elrivia.sun.entity.handler.PrescriptionHandler
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.ui.activity.doctor.serPrescription.widget.NoneScroolVpBottomSheetDialogFragment
import com.elrivia.sun.util.ToastUtils
import com.elrivia.sun.vm.TitrationList
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.dp
import com.selnotor.common.base.safeInvoke
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.common.base.recyclerview.LinearItemDecoration
import com.selnotor.common.log.ZyLog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EditDrugSameInfoDialog() : NoneScroolVpBottomSheetDialogFragment() {
    // The list is kept in the arguments, so a dialog that the system re-creates (with no
    // arguments to its constructor) still shows it; the callback is not kept and stays null then.
    constructor(mContext: Context, drugList: List<Prescription>) : this() {
        this.mContext = mContext
        arguments = Bundle().apply { putParcelableArrayList("drugList", ArrayList(drugList)) }
    }

    var mContext: Context? = null
    /**
     * Read from the arguments on each access. With no arguments, or nothing stored under the key,
     * it is an empty list, so no row can be selected and submit never gets past its check.
     */
    val drugList: List<Prescription> get() = arguments?.getParcelableArrayList<Prescription>("drugList") ?: emptyList()

    private val mAdapter: EditDrugSameInfoAdapter by lazy {
        EditDrugSameInfoAdapter()
    }

    /**
     * Invoked only from the submit click, and only after a row has been selected. The first value
     * is the kept prescription.
     */
    var sameDrugReplaceCallBack: ((Prescription, ArrayList<Prescription>) -> Unit)? = null

    private var mListView: RecyclerView? = null
    private var tvSubmit: TextView? = null

    inner class EditDrugSameInfoAdapter : BaseRecyclerAdapter<Prescription>() {
        /**
         * -1 means no row is selected. Only a row click changes it, so clear and setNewData leave
         * it as it was. At most one index is held at a time.
         */
        private var selectedPosition: Int = -1

        init {
            addDefaultItemType(R.layout.item_drug_select_same_drug_info)
        }

        override fun createContentViewHolder(
            view: View,
            viewType: Int
        ): BaseRecyclerViewHolder<Prescription> {
            view.setBackgroundResource(R.drawable.bg_second_drug_info_list_item)
            return EditDrugSameInfoViewHolder(view)
        }

        fun getUserSelectPos(): Int {
            return selectedPosition
        }

        inner class EditDrugSameInfoViewHolder(val view: View) :
            BaseRecyclerViewHolder<Prescription>(view) {
            private val tvDrugName: TextView? by lazy {
                view.findViewById<TextView>(R.id.tvDrugName)
            }

            private val tvDrugDetail: TextView? by lazy {
                view.findViewById<TextView>(R.id.tvDrugDetail)
            }

            override fun bindData(position: Int, data: Prescription?) {
                super.bindData(position, data)

                data ?: return

                // The highlight comes only from the adapter's index, so a recycled view bound to
                // another position drops any stale selected state.
                view.isSelected = selectedPosition == position

                tvDrugName?.text = data.drug_name
                // The detail text is built from the label first. The quantity follows on a new
                // line, only when it is non-empty.
                val detail = StringBuilder().apply {
                    append(PrescriptionHandler.getLabel2(data) ?: "")
                    val doseUnitsNumber2 = PrescriptionHandler.getDoseUnitsNumber2(data)
                    if (!TextUtils.isEmpty(doseUnitsNumber2)) {
                        append("\n")
                        append("数量：" + doseUnitsNumber2)
                    }
                    // The days suffix uses the frequency text formatted by TitrationList when the
                    // prescription has any titration entries, and "天" otherwise. For example,
                    // take_medicine_days "7" with no titration gives "（x7天）".
                    val isTitrationDrug = if ((data.titration?.size ?: 0) > 0) {
                        TitrationList.formatSelectedItemTextToServiceTitrationFrequencyValueString(
                            data.frequency
                        )
                    } else {
                        "天"
                    }
                    if (!TextUtils.isEmpty(data.take_medicine_days)) {
                        append("（x" + data.take_medicine_days + isTitrationDrug + "）");
                    }
                }
                tvDrugDetail?.text = detail

                // The listener is replaced on every bind and captures this bind's position.
                view.setOnClickListener(
                    DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                        override fun onSingleClick(v: View) {
                            // If row 0 is selected and row 2 is clicked, pos is 0 and the index
                            // becomes 2. Both rows are redrawn, so the old highlight clears and
                            // the new one shows. On the first click pos is -1, so only the clicked
                            // row is redrawn.
                            val pos = selectedPosition
                            selectedPosition = position
                            if (pos != -1) {
                                notifyItemChanged(pos)
                            }
                            notifyItemChanged(selectedPosition)
                        }
                    })
                )
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.dialog_edit_checkout_prescription_battery_lung_function,
            container,
            true
        )

        mListView = view.findViewById<RecyclerView>(R.id.listView)
        tvSubmit = view.findViewById<TextView>(R.id.tvSubmit)
        // With no item animator, the notifyItemChanged calls that move the highlight redraw rows
        // without the default change animation.
        mListView?.itemAnimator = null

        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener(
            DotOnclickListener.getDotOnclickListener(
                object :
                    DebouncedClickListener() {
                    override fun onSingleClick(v: View) {
                        dismiss()
                    }
                })
        )

        mListView?.adapter = mAdapter
        mListView?.layoutManager = LinearLayoutManager(view.context)
        mListView?.addItemDecoration(LinearItemDecoration().apply {
            mSpanSpace = 14.dp
        })
        // The rows shown are exactly the list read from the arguments. Submit indexes that same
        // list, so the selected index lines up with it.
        mAdapter.clear()
        mAdapter.setNewData(drugList)

        tvSubmit?.setOnClickListener(
            DotOnclickListener.getDotOnclickListener(
                object :
                    DebouncedClickListener() {
                    override fun onSingleClick(v: View) {
                        val selectPosition = mAdapter.getUserSelectPos()

                        // Submit is blocked with a centered prompt until the user picks the drug
                        // to keep.
                        if (selectPosition == -1) {
                            ToastUtils.showMessageWithCenter("请选择保留的药品")
                            return
                        }


                        // 收集未选中的药品
                        var deleteList = ArrayList<Prescription>()
                        drugList.forEachIndexed { index, prescription ->
                            if (index != selectPosition) {
                                deleteList.add(prescription)
                            }
                        }

                        // 将选中的药品和完整药品列表的副本交给回调
                        val drugList = ArrayList(drugList)
                        // The kept prescription is looked up in the arguments list by the selected
                        // index. The local copy named drugList shadows the property, so the
                        // qualified name is needed to reach the property.
                        sameDrugReplaceCallBack?.invoke(
                            this@EditDrugSameInfoDialog.drugList.get(selectPosition),
                            drugList
                        )

                        dismiss()
                    }
                })
        )
        return view;
    }

    override fun onDestroy() {
        super.onDestroy()

        // Logs the class name when the fragment is destroyed.
        ZyLog.v(
            this::class.java.simpleName,
            "${EditDrugSameInfoDialog::class.java.simpleName}onDestroy"
        )
    }

    fun showDialog(activity: Activity, fm: FragmentManager) {
        // The show call is posted to the main thread through GlobalScope and wrapped in
        // safeInvoke, with the class name as the fragment tag.
        GlobalScope.launch(Dispatchers.Main) {
            safeInvoke {
                super.show(fm, EditDrugSameInfoDialog::class.java.simpleName)
            }
        }
    }
}
