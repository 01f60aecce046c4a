/*
 * Renders the auto-reply choices shown in a chat list: a doctor card, an order card, a
 * customer-service tip, or an order row used for logistics or address-change replies. The init
 * block registers five view types with layouts on the base adapter. createContentViewHolder picks
 * the matching inner holder for each view type, and each holder's bindData fills its views from
 * the item model. Every holder routes a tap through the single clickCallBack field, passing the
 * model's itemType, the position given at bind time and the model itself, so the owner decides
 * what to do for each kind. Types 3 and 4 share one layout and one holder class, and differ only
 * in the button label.
 */
package com.elrivia.sun.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.elrivia.sun.R
import com.elrivia.sun.entity.AutoReplyItemModel
import com.elrivia.sun.ui.widget.BezelImageView
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.dp
import com.selnotor.common.base.image
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder

class AutoReplyItemAdapter : BaseRecyclerAdapter<AutoReplyItemModel>() {
    /**
     * Set by the owner; while it is null, taps do nothing because each holder calls it with a safe
     * call. It receives the model's itemType rather than the view type, together with the position
     * passed to bindData.
     */
    var clickCallBack: ((itemType: Int, position: Int, data: AutoReplyItemModel) -> Unit)? = null

    companion object {
        /**
         * View type keys. init binds each one to a layout and createContentViewHolder maps each
         * one to a holder, so adding a type needs an entry in both places.
         */
        const val TYPE_AUTO_REPLY_DOCTOR = 0
        const val TYPE_AUTO_REPLY_ORDER = 1
        const val TYPE_AUTO_REPLY_CUSTOMER_SERVICE = 2
        const val TYPE_AI_REPLY_LOGISTICS_ORDER = 3
        const val TYPE_AI_REPLY_CHAGE_ADDR_ORDER = 4

        /**
         * 格式化订单状态
         */
        fun formatOrderStatus(orderStatus: String?): String {
            // Maps a status code to its display label, and some codes share a label: WAIT_POST and
            // WAIT_DISPENSING both give the paid label, and WAIT_DRAWBACK and DRAWBACK_INIT both
            // give the refunding label. A null or unknown code gives an empty string rather than
            // failing.
            return when (orderStatus) {
                "NONE" -> "处理中"
                "INIT" -> "待支付"
                "WAIT_POST" -> "已支付"
                "WAIT_RECEIVED" -> "已寄出"
                "WAIT_DISPENSING" -> "已支付"
                "RECEIVED" -> "已签收"
                "WAIT_DRAWBACK" -> "退款中"
                "DRAWBACK_INIT" -> "退款中"
                "DRAWBACK" -> "已退款"
                else -> ""
            }
        }
    }

    init {
        this.addItemType(TYPE_AUTO_REPLY_DOCTOR, R.layout.lo_layout_chat_auto_reply_doctor_item)
        this.addItemType(TYPE_AUTO_REPLY_ORDER, R.layout.lo_layout_chat_auto_reply_order_item)
        this.addItemType(TYPE_AUTO_REPLY_CUSTOMER_SERVICE, R.layout.lo_layout_chat_auto_reply_customer_service_item)
        // Logistics and address-change items inflate the same order-row layout; the only
        // difference between them is applied in AIReplyLogostocsOrderItemViewHolder.
        this.addItemType(TYPE_AI_REPLY_LOGISTICS_ORDER, R.layout.lo_items_order_list)
        this.addItemType(TYPE_AI_REPLY_CHAGE_ADDR_ORDER, R.layout.lo_items_order_list)
    }

    /**
     * Two view types map to the same holder class. Any view type not listed falls back to a plain
     * base holder, which binds none of the fields set by the holders below.
     */
    override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<AutoReplyItemModel> {
        return when (viewType) {
            TYPE_AUTO_REPLY_DOCTOR -> AutoReplyDoctorItemViewHolder(
                view
            )
            TYPE_AUTO_REPLY_ORDER -> AutoReplyOrderItemViewHolder(
                view
            )
            TYPE_AUTO_REPLY_CUSTOMER_SERVICE -> AutoReplyCustomerServiceItemViewHolder(
                view
            )
            TYPE_AI_REPLY_LOGISTICS_ORDER -> AIReplyLogostocsOrderItemViewHolder(
                view
            )
            TYPE_AI_REPLY_CHAGE_ADDR_ORDER -> AIReplyLogostocsOrderItemViewHolder(
                view
            )
            else -> BaseRecyclerViewHolder(view)
        }
    }

    /**
     * 自动回复医生item ViewHolder
     */
    inner class AutoReplyDoctorItemViewHolder(view: View) :
        BaseRecyclerViewHolder<AutoReplyItemModel>(view) {
        /**
         * Views are looked up lazily on first use and then cached for the life of the holder, so
         * findViewById runs once per holder rather than on every bind.
         */
        private val avatar by lazy { itemView.findViewById<BezelImageView>(R.id.iv_doctor) }
        private val tvDoctorName by lazy { itemView.findViewById<TextView>(R.id.tv_doctor_name) }
        private val tvDoctorJobTitle by lazy { itemView.findViewById<TextView>(R.id.tv_doctor_job_title) }
        private val tvDoctorProfession by lazy { itemView.findViewById<TextView>(R.id.tv_doctor_profession) }
        private val tvDoctorEmploymentHospital by lazy { itemView.findViewById<TextView>(R.id.tv_doctor_employment_hospital) }
        private val tvSelect by lazy { itemView.findViewById<TextView>(R.id.tv_select) }


        override fun bindData(position: Int, data: AutoReplyItemModel?) {
            super.bindData(position, data)
            // With a null model nothing in the card is set and no listener is attached.
            data?.let {
                avatar.image(it.doctorInfo.avatar, R.drawable.ic_default_avatar, false, 8.dp)
                tvDoctorName.text = it.doctorInfo.name
                tvDoctorJobTitle.text = it.doctorInfo.display_title
                tvDoctorProfession.text = it.doctorInfo.department_name
                tvDoctorEmploymentHospital.text = it.doctorInfo.hospital_name

                // setOnClickListener replaces any earlier listener, so a recycled holder keeps
                // only the listener for the item it currently shows.
                tvSelect.setOnClickListener(object : DebouncedClickListener() {
                    override fun onSingleClick(v: View) {
                        clickCallBack?.invoke(it.itemType, position, it)
                    }
                })
            }
        }
    }

    /**
     * 自动回复订单item ViewHolder
     */
    inner class AutoReplyOrderItemViewHolder(view: View) :
        BaseRecyclerViewHolder<AutoReplyItemModel>(view) {
        private val avatar by lazy { itemView.findViewById<BezelImageView>(R.id.iv_doctor) }
        private val tvTitle by lazy { itemView.findViewById<TextView>(R.id.tv_title) }
        private val tvOrderUserName by lazy { itemView.findViewById<TextView>(R.id.tv_order_user_name) }
        private val tvOrderDesc by lazy { itemView.findViewById<TextView>(R.id.tv_order_desc) }
        private val tvOrderPrice by lazy { itemView.findViewById<TextView>(R.id.tv_order_price) }
        private val tvSelect by lazy { itemView.findViewById<TextView>(R.id.tv_select) }


        override fun bindData(position: Int, data: AutoReplyItemModel?) {
            super.bindData(position, data)
            data?.let {
                avatar.image(it.orderInfo.cover, R.drawable.ic_default_image, false, 8.dp)
                tvTitle.text = it.orderInfo.businessTitle

                // The label defaults to the patient's record name. For business type INCREMENT it
                // switches to the doctor, so an INCREMENT order shows 医生： followed by doctorName.
                var userName =  "患者："+it.orderInfo.recordName
                if(it.orderInfo.businessType == "INCREMENT"){
                    userName =  "医生："+it.orderInfo.doctorName
                }
                tvOrderUserName.text = userName
                tvOrderDesc.text = it.orderInfo.businessContext
                // A null or blank payment shows as zero, so null gives 实付：￥0 instead of an empty
                // amount.
                val realityPay = if (it.orderInfo.realityPay.isNullOrBlank()) "0" else it.orderInfo.realityPay
                tvOrderPrice.text = "实付：￥$realityPay"

                tvSelect.setOnClickListener(object : DebouncedClickListener() {
                    override fun onSingleClick(v: View) {
                        clickCallBack?.invoke(it.itemType, position, it)
                    }
                })
            }
        }
    }

    /**
     * 自动回复客服item ViewHolder
     */
    inner class AutoReplyCustomerServiceItemViewHolder(view: View) :
        BaseRecyclerViewHolder<AutoReplyItemModel>(view) {
        private val llTipSelect by lazy { itemView.findViewById<LinearLayout>(R.id.ll_tip_select) }


        override fun bindData(position: Int, data: AutoReplyItemModel?) {
            super.bindData(position, data)
            data?.let {
                // Only the tip container is clickable. This holder shows no model data and passes
                // the model to the callback unchanged.
                llTipSelect.setOnClickListener(object : DebouncedClickListener() {
                    override fun onSingleClick(v: View) {
                        clickCallBack?.invoke(it.itemType, position, it)
                    }
                })
            }
        }
    }

    /**
     * 自动回复物流信息item ViewHolder
     */
    inner class AIReplyLogostocsOrderItemViewHolder(view: View) :
        BaseRecyclerViewHolder<AutoReplyItemModel>(view) {
        private val title by lazy { itemView.findViewById<TextView>(R.id.title) }
        private val tv_msg_status by lazy { itemView.findViewById<TextView>(R.id.tv_msg_status) }
        private val iv_drug_img by lazy { itemView.findViewById<ImageView>(R.id.iv_drug_img) }
        private val tv_u_name by lazy { itemView.findViewById<TextView>(R.id.tv_u_name) }
        private val tv_drug_text by lazy { itemView.findViewById<TextView>(R.id.tv_drug_text) }
        private val tv_msg_price by lazy { itemView.findViewById<TextView>(R.id.tv_msg_price) }
        private val tv_msg_time by lazy { itemView.findViewById<TextView>(R.id.tv_msg_time) }
        private val tv_btn_click by lazy { itemView.findViewById<TextView>(R.id.tv_btn_click) }


        override fun bindData(position: Int, data: AutoReplyItemModel?) {
            super.bindData(position, data)
            data?.let {
                // Inside this block "it" is the order info, which shadows the outer model, so the
                // callback below uses data to send the whole model. If orderInfo is null, nothing
                // in the row is set.
                data.orderInfo?.let {
                    title.text = "订单号：${it.no}"
                    tv_msg_status.text = it.statusContext
                    // Unpaid INIT orders get the cancel colour pair, and every other status gets
                    // the chat colours. Both branches set the text and background colours, so a
                    // recycled row never keeps the colours of a previous order.
                    if (it.orderStatus == "INIT") {
                        tv_msg_status.setBackgroundColor(tv_msg_status.resources.getColor(R.color.orderCancelContent))
                        tv_msg_status.setTextColor(tv_msg_status.resources.getColor(R.color.orderCancelTxt))
                    } else {
                        tv_msg_status.setTextColor(tv_msg_status.resources.getColor(R.color.chat_color))
                        tv_msg_status.setBackgroundColor(tv_msg_status.resources.getColor(R.color.chat_blue_tips))
                    }
                    iv_drug_img.image(it.cover, R.drawable.ic_default_image, false, 8.dp)
                    tv_u_name.text = "患者：${it.recordName}"
                    tv_drug_text.text = it.businessContext
                    tv_msg_price.text = "￥${it.realityPay}"
                    tv_msg_time.text = it.businessTime
                    // The default label is set on every bind before the address-change check, so
                    // the text is always defined: type 3 reads 选择 and type 4 reads 修改.
                    tv_btn_click.text = "选择"
                    if (data.itemType == TYPE_AI_REPLY_CHAGE_ADDR_ORDER) {
                        tv_btn_click.text = "修改"
                    }
                    tv_btn_click.setOnClickListener(object : DebouncedClickListener() {
                        override fun onSingleClick(v: View) {
                            clickCallBack?.invoke(data.itemType, position, data)
                        }
                    })

                }
            }
        }
    }
}
