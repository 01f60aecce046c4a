/*
 * Recycler adapter that shows each PersonalDoctorPackageInfo in one item layout. Each view holder
 * finds its views lazily, once per holder. bindData takes the icon and fallback title from
 * appointmentTypeMap, then fills two view groups according to appointmentType. doctorInfo is
 * adapter-wide state read during binding, so rows already bound keep their old address text until
 * they are bound again.
 */
package com.selnotor.personalDoctor

import com.elrivia.sun.R

import android.annotation.SuppressLint
import android.util.ArrayMap
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder

class PackageListAdapter : BaseRecyclerAdapter<PersonalDoctorPackageInfo>() {

    init {
        addDefaultItemType(R.layout.item_my_package)
    }

    override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<PersonalDoctorPackageInfo> {
        return PersonalDoctorPackageViewHolder(view)
    }

    inner class PersonalDoctorPackageViewHolder(view: View) : BaseRecyclerViewHolder<PersonalDoctorPackageInfo>(view) {
        /**
         * The non-null assertion throws on first access if item_my_package lacks this id; the same
         * holds for every view below.
         */
        private val detailGroup by lazy { itemView.findViewById<Group>(R.id.group_detail)!! }
        private val onceGroup by lazy { itemView.findViewById<Group>(R.id.group_once)!! }
        private val ivService by lazy { itemView.findViewById<ImageView>(R.id.iv_service)!! }
        private val tvServiceContent by lazy { itemView.findViewById<TextView>(R.id.tv_service_content)!! }
        private val tvLeftCount by lazy { itemView.findViewById<TextView>(R.id.tv_left_count)!! }
        private val tvLegsNumName by lazy { itemView.findViewById<TextView>(R.id.tv_legs_num_name)!! }
        private val tvLegsNumValue by lazy { itemView.findViewById<TextView>(R.id.tv_legs_num_value)!! }
        private val tvServiceDurationName by lazy { itemView.findViewById<TextView>(R.id.tv_service_duration_name)!! }
        private val tvServiceDurationValue by lazy { itemView.findViewById<TextView>(R.id.tv_service_duration_value)!! }
        private val tvOnceValue by lazy { itemView.findViewById<TextView>(R.id.tv_once_value)!! }
        private val tvOncePrice by lazy { itemView.findViewById<TextView>(R.id.tv_once_price)!! }

        @SuppressLint("SetTextI18n")
        override fun bindData(position: Int, item: PersonalDoctorPackageInfo?) {
            super.bindData(position, item)
            // A null item returns after super, leaving whatever a recycled view last showed.
            item ?: return
            // An appointmentType missing from the map leaves the icon and title from the previous
            // binding of this recycled view.
            appointmentTypeMap[item.appointmentType]?.let {
                ivService.setImageResource(it.first)
                // A blank typeDesc falls back to the map label, e.g. "PHONE" with "" shows "电话咨询".
                tvServiceContent.text = item.typeDesc.ifBlank { it.second }
            }
            // For example, serviceCount 3 shows "3次".
            tvLeftCount.text = "${item.serviceCount}次"

            // Each branch sets both groups' visibility because holders are recycled; a row first
            // bound as MEDICINE would otherwise keep detailGroup hidden when rebound as
            // IMAGE_TEXT.
            when (item.appointmentType) {
                "IMAGE_TEXT" -> {
                    detailGroup.visibility = View.VISIBLE
                    onceGroup.visibility = View.VISIBLE

                    tvLegsNumName.text = "条数："
                    // Any chatNum of zero or below shows the unlimited label; 5 shows "5条/次".
                    tvLegsNumValue.text = if (item.chatNum > 0) {
                        "${item.chatNum}条/次"
                    } else {
                        "不限/次"
                    }
                    tvServiceDurationName.text = "服务时效："
                    tvServiceDurationValue.text = item.serviceDurationStr
                    tvOncePrice.text = "单次费用："
                    tvOnceValue.text = "${item.originalUnitPrice}元"
                }
                "FACE" -> {
                    detailGroup.visibility = View.VISIBLE
                    // Hidden first so that a row recycled from IMAGE_TEXT shows no price row when
                    // no address is set.
                    onceGroup.visibility = View.GONE
                    tvLegsNumName.text = "时长："
                    tvLegsNumValue.text = item.serviceDurationStr
                    tvServiceDurationName.text = "单次费用："
                    tvServiceDurationValue.text = "${item.originalUnitPrice}元"
                    // Offline consultations show the doctor's address when one is set
                    if (!doctorInfo?.address.isNullOrBlank()) {
                        onceGroup.visibility = View.VISIBLE
                        tvOncePrice.text = "地址："
                        tvOnceValue.text = doctorInfo?.address
                    }
                }
                "MEDICINE" -> {
                    // Only the single-price row is shown, so the detail labels are left as last
                    // set.
                    detailGroup.visibility = View.GONE
                    onceGroup.visibility = View.VISIBLE

                    tvOncePrice.text = "单次费用："
                    tvOnceValue.text = "${item.originalUnitPrice}元"
                }
                else -> {
                    detailGroup.visibility = View.VISIBLE
                    onceGroup.visibility = View.GONE
                    tvLegsNumName.text = "时长："
                    tvLegsNumValue.text = item.serviceDurationStr
                    tvServiceDurationName.text = "单次费用："
                    tvServiceDurationValue.text = "${item.originalUnitPrice}元"
                }
            }
        }
    }

    /**
     * Shared by every holder; the key is appointmentType, and each value pairs a drawable resource
     * with the default title.
     */
    private val appointmentTypeMap by lazy {
        ArrayMap<String, Pair<Int, String>>().apply {
            put("IMAGE_TEXT", Pair(R.drawable.ic_image_text, "图文咨询"))
            put("PHONE", Pair(R.drawable.ic_phone, "电话咨询"))
            put("VIDEO", Pair(R.drawable.ic_video, "视频咨询"))
            put("FACE", Pair(R.drawable.ic_face_to_face, "线下咨询"))
            put("MEDICINE", Pair(R.drawable.ic_medicine, "复诊续方"))
        }
    }

    /**
     * Set by the host before binding; only FACE rows read it.
     */
    var doctorInfo: SimplePrivateDoctorInfo? = null

}
