/*
 * Shows appointment records as a two-column grid in which one record at a time can be marked as
 * chosen by tapping it. The record list lives in the adapter, and the taps update each record's
 * isUserSelected flag. A tap on the add label is passed to onAddClickListener. Callers replace the
 * whole list through setData, or change one record's gender and age through reSetRecordGenderAge,
 * which redraws by passing the adapter's own list back to setData.
 */
package com.selnotor.familyshop.view

import com.selnotor.familyshop.R

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elrivia.sun.entity.AppointmentRecord
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.familyshop.adapter.FamilyRecordAdapter

class FamilyChooseRecordView : LinearLayout {
    private var mContext: Context? = null
    private var layoutView: View? = null
    private var rcyList: RecyclerView? = null
    private var mAdapter: FamilyRecordAdapter? = null
    /**
     * Runs on a debounced tap of tvAddRecord; while it is null, the tap does nothing.
     */
    var onAddClickListener: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }


    private fun initView(context: Context) {
        mContext = context
        layoutView = LayoutInflater.from(context).inflate(R.layout.item_family_mediice_record_view, null, true)
        rcyList = layoutView?.findViewById(R.id.rcyList)
        mAdapter = FamilyRecordAdapter(ArrayList())
        // The grid has 12 spans and every item takes 6, so two records share each row: positions 0
        // and 1 fill row one, and 2 and 3 fill row two.
        val manager = GridLayoutManager(context, 12, LinearLayoutManager.VERTICAL, false)
        manager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 6
            }
        })
        rcyList?.isNestedScrollingEnabled = false
        mAdapter?.apply {
            addChildClickViewIds(R.id.llbg)
            setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                val record=adapter.data[position] as AppointmentRecord
                if (record.isUserSelected){
                    //点击了已经选中的就不执行事件
                    return@setOnItemChildClickListener
                }
                // Every flag is cleared before the tapped record is set, so at most one record is
                // marked at any time.
                val list=mAdapter?.data
                list!!.forEach {
                    it.isUserSelected=false
                }
                record.isUserSelected = true
                // The whole list is redrawn, because the newly chosen record and the old one can
                // be in different rows.
                mAdapter?.notifyDataSetChanged()
            }
        }
        rcyList?.layoutManager = manager
        rcyList?.adapter = mAdapter

        layoutView?.findViewById<TextView>(R.id.tvAddRecord)?.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                onAddClickListener?.invoke()
            }
        })
        val layoutParams=LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        this.addView(layoutView,layoutParams)
    }

    /**
     * A null recordId matches no record, so nothing changes, but the list is still reset. A null
     * age is stored as 0. If the adapter has no data, the method returns before setData is called.
     */
    fun reSetRecordGenderAge(recordId: Long?, gender: String?, age: Int?) {
        val list=mAdapter?.data
        if (list.isNullOrEmpty()){
            return
        }
        list.forEach {
            if (recordId!=null&&recordId==it.id){
                it.gender=gender
                it.age=age?:0
            }
        }
        // The same list the adapter already holds is passed back here, so the edited records are
        // shown again.
        setData(list)
    }

    fun setData(data: List<AppointmentRecord>?) {
        mAdapter?.setList(data)
    }
}
