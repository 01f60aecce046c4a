/*
 * Supplies a plain list of strings to an AdapterView and draws each entry with the platform's
 * single-line text row. setData replaces the whole list. getView reuses the ViewHolder stored in a
 * recycled row's tag, so only new rows are inflated.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

class PopListAdapter(context: Context) : BaseAdapter() {
    var context: Context
    private val list: MutableList<String> = mutableListOf()
    val data: List<String>
        get() = list
    /**
     * Overwritten on every getView call, so it only ever refers to the row that was bound last.
     */
    var holder: ViewHolder? = null
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(i: Int): Any? {
        return null
    }

    override fun getItemId(i: Int): Long {
        return 0
    }


    override fun getView(i: Int, view: View?, parent: ViewGroup): View {

        var view = view
        if (view == null) {
            holder = ViewHolder()
            // Inflated without a parent, so the layout params declared in the row's XML are not
            // applied.
            view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, null)
            holder!!.tv_name = view.findViewById<View>(android.R.id.text1) as TextView
            view.tag = holder
        } else {
            holder = view.tag as ViewHolder
        }
        holder!!.tv_name!!.text = list[i]
        holder!!.tv_name!!.setTextColor(Color.parseColor("#333333"))
        return view!!
    }

    inner class ViewHolder {
        var tv_name: TextView? = null

    }

    init {
        this.context = context
    }

    /**
     * Copies the entries into the internal list but notifies no observers, so the view shows them
     * only after notifyDataSetChanged or a redraw.
     */
    fun setData(data: List<String>) {
        list.clear()
        list.addAll(data)
    }
}
