/*
 * Fills the alert with a vertical RecyclerView over the given list. Each row inflates
 * getItemLayoutId and is handed to bindItemData with its item.
 */
package com.base.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * An alert whose content is a list, each row the layout getItemLayoutId names, filled by
 * bindItemData; custom, when given, sizes the list view once it is placed.
 */
abstract class CommonListDialog<T>(
    context: Context,
    private val list: List<T>?,
    private val custom: ((View) -> Unit)? = null
) : AbstractAlertDialog(context) {

    abstract fun getItemLayoutId(): Int

    abstract fun bindItemData(v: View, item: T)

    override fun createContentView(parent: ViewGroup): View {
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Rows inflate against the RecyclerView to get its layout params without being
            // attached to it.
            override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(LayoutInflater.from(group.context).inflate(getItemLayoutId(), group, false)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // A null list counts as 0 rows, so this bind never runs with it.
                bindItemData(holder.itemView, list!![position])
            }

            override fun getItemCount() = list?.size ?: 0
        }
        // Adding the view here gives it a parent, so AbstractAlertDialog does not add it again.
        parent.addView(recyclerView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // custom runs after placement, so it can replace the params set just above.
        custom?.invoke(recyclerView)
        return recyclerView
    }
}
