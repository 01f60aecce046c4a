/*
 * Binds doctor search results: each row shows an avatar, a level dot, the name, title with
 * department, hospital and a label line. It also shows a two-column grid of the doctor's open
 * services, leaving out those of type MEDICINE. Each row holder owns one DoctorServiceAdapter.
 * Tapping a service acts as a tap on the row itself. An empty view replaces the grid when no
 * service passes the filter.
 */
package com.selnotor.main.doctor.search.adpter

import com.elrivia.sun.R
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.entity.AppointmentTypeOpen
import com.elrivia.sun.entity.PItemDoctor
import com.elrivia.sun.ui.widget.TagTextView
import com.selnotor.common.base.avatar
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder

class SearchDoctorAdapter2 :
    BaseRecyclerAdapter<PItemDoctor>() {
    var keyword = ""

    init {
        addDefaultItemType(R.layout.view_item_doctor)
    }

    override fun createContentViewHolder(
        view: View,
        viewType: Int
    ): BaseRecyclerViewHolder<PItemDoctor> {
        return SearchDoctorViewHolder(view)
    }

    class SearchDoctorViewHolder(view: View) : BaseRecyclerViewHolder<PItemDoctor>(view) {
        val context by lazy { view.context }
        /**
         * Views are found on first access and cached for the holder's lifetime; the !! makes a
         * missing id in view_item_doctor throw on first use.
         */
        val tagTextView: TextView by lazy { view.findViewById(R.id.tv_grid)!! }
        val avatarImageView: ImageView by lazy { view.findViewById(R.id.iv_doctor_photo)!! }
        val authImageView: ImageView by lazy { view.findViewById(R.id.iv_doctor_tag)!! }
        val nameTextView: TextView by lazy { view.findViewById(R.id.tv_doctor_name)!! }
        val titleTextView: TextView by lazy { view.findViewById(R.id.text_title)!! }
        val hospitalTextView: TextView by lazy { view.findViewById(R.id.tv_doctor_attr)!! }
        val labelTagTextView: TagTextView by lazy { view.findViewById(R.id.tag_text_view)!! }
        val visitRecycleView: RecyclerView by lazy { view.findViewById<RecyclerView>(R.id.recycler_doctor_service_list)!! }
        val visitEmptyTextView: TextView by lazy { view.findViewById<TextView>(R.id.empty_view)!! }
        /**
         * One service adapter per holder, so a recycled row reuses it and setNewData below
         * replaces its contents.
         */
        val serviceAdapter: DoctorServiceAdapter by lazy { DoctorServiceAdapter() }

        override fun bindData(position: Int, data: PItemDoctor?) {
            super.bindData(position, data)

            // A null item returns before any view is touched, so the row keeps whatever a previous
            // bind showed.
            data ?: return

            avatarImageView.avatar(data.avatar, true)
            // Only level "CONSULT" gets the red dot; any other value, null included, gets the
            // plain one.
            authImageView.setBackgroundResource(if (data.level == "CONSULT") R.drawable.right_dot_red else R.drawable.right_dot)
            tagTextView.visibility = View.GONE

            // Name, title and hospital are parsed as HTML, so markup in these fields renders as
            // styling instead of literal tags.
            nameTextView.text = Html.fromHtml(data.name)
            titleTextView.text = Html.fromHtml("${data.display_title} ${data.department_name}")
            hospitalTextView.text = Html.fromHtml(data.hospital_name)

            val excludes = mutableListOf<String>()
            // With null or empty labels the placeholder text is still set, but the next line hides
            // the view, so it is never seen.
            labelTagTextView.setTextWithTag(
                if (data.labels.isNullOrEmpty()) "暂未设置" else Html.fromHtml(
                    data.labels
                ), arrayOf("擅长"), 0, 11f
            )
            labelTagTextView.visibility = if (data.labels.isNullOrEmpty()) View.GONE else View.VISIBLE


            // Layout manager and adapter are set again on every bind; the grid has two columns.
            visitRecycleView.layoutManager = GridLayoutManager(context, 2)
            visitRecycleView.adapter = serviceAdapter
            serviceAdapter.itemClickListener = object :
                BaseRecyclerAdapter.OnItemClickListener<AppointmentTypeOpen> {
                override fun onItemClick(
                    v: View,
                    model: AppointmentTypeOpen,
                    position: Int
                ) {
                    // A tap on a service item runs the row's own click listener, so both lead to
                    // the same handling.
                    itemView.callOnClick()
                }

            }

            data.visit.orEmpty().let {
                val services = mutableListOf<AppointmentTypeOpen>()
                for (service in it) {
                    // Keeps open services except type MEDICINE; for example [MEDICINE open, A
                    // open, B closed] leaves only A.
                    if (service.type != "MEDICINE" && service.isOpen)
                        services.add(service)
                }
                serviceAdapter.setNewData(services)
            }

            // 若无开通的问诊服务，隐藏列表并显示空视图
            val serviceList = mutableListOf<AppointmentTypeOpen>()
            // A null visit counts as no services.
            data.visit.orEmpty().let {
                for (service in it) {
                    if (service.type != "MEDICINE" && service.isOpen)
                        serviceList.add(service)
                }
                // This list repeats the filter above, so it is empty exactly when the grid got no
                // items; then the grid is hidden and the empty view shown.
                if (serviceList.isEmpty()) {
                    visitRecycleView.visibility = View.GONE
                    visitEmptyTextView.visibility = View.VISIBLE
                } else {
                    visitRecycleView.visibility = View.VISIBLE
                    visitEmptyTextView.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        const val TYPE_DOCTOR = 1
    }
}
