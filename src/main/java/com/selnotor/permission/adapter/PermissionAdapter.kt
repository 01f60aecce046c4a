/*
 * Binds permission entries to rows of item_permission_a in a BaseQuickAdapter list that also takes
 * the load-more module. Each row gets an icon chosen by the entry's type, its title and
 * description, and a status text taken from isOpen.
 */
package com.selnotor.permission.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.R
import com.selnotor.permission.model.PermissionItem

class PermissionAdapter(data: MutableList<PermissionItem>? = null) : BaseQuickAdapter<PermissionItem, BaseViewHolder>(R.layout.item_permission_a, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PermissionItem) {
        val tvIcon = holder.getView<ImageView>(R.id.tv_icon)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvDesc = holder.getView<TextView>(R.id.tv_desc)
        val tvStatus = holder.getView<TextView>(R.id.tv_status)
        // Rows are recycled, so resource 0 first clears the previous icon. A type that matches
        // none of the branches below, or a null one, leaves the icon empty.
        tvIcon.setImageResource(0)
        when (item?.type) {
            "addbook" -> tvIcon.setImageResource(R.drawable.ic_permission_book)
            "calendar" -> tvIcon.setImageResource(R.drawable.ic_permission_calendar)
            "camera" -> tvIcon.setImageResource(R.drawable.ic_permission_camera)
            "location" -> tvIcon.setImageResource(R.drawable.ic_permission_location)
            "mic" -> tvIcon.setImageResource(R.drawable.ic_permission_mic)
            "photo" -> tvIcon.setImageResource(R.drawable.ic_permission_photo)
            "sports" -> tvIcon.setImageResource(R.drawable.ic_permission_sport)
            "storage" -> tvIcon.setImageResource(R.drawable.ic_permission_storage)
        }
        tvTitle.text = item?.title ?: ""
        tvDesc.text = item?.desc ?: ""
        // Any item whose isOpen is not true, including a null item, shows 关闭.
        tvStatus.text = if (item?.isOpen == true) "开启" else "关闭"
    }
}
