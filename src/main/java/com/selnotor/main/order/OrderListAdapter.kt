/*
 * Shows orders as a list of cards and sends a tap on a card to the detail screen that fits the
 * order's businessType, status and sub-type. The adapter registers one layout. Each view holder
 * sets its click listeners once in init, and each listener reads the holder's current `data` when
 * clicked, so the same listeners work for every item the holder is recycled onto. bindData fills
 * the card's text, colors, icons, price and button visibility from the bound item.
 * getComfirmReceiptShowStatus is used both when binding, to show the detail button, and on a root
 * tap, to choose the special route. Several routes first show a loading indicator, fetch details
 * over the network and start a screen from the callback; confirming receipt ends by invoking
 * onReloadListunit so the owner can refresh.
 */
package com.selnotor.main.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.fastjson.JSON
import com.elrivia.sun.R
import com.elrivia.sun.base.isNoEmptyString
import com.elrivia.sun.databinding.ItemOrderTabBinding
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.JDrugOrderList
import com.elrivia.sun.entity.RapidMedicineReviewAppointment
import com.elrivia.sun.entity.handler.AppointmentHandler
import com.elrivia.sun.entity.patient.RqOrderParams
import com.elrivia.sun.im.IMManager
import io.ganguo.library.AppConfig2
import com.elrivia.sun.live.detail.ui.LiveDetailActivity
import com.elrivia.sun.live.pull.ui.LivePullActivity
import com.elrivia.sun.live.bean2.LiveRoomInfo2
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.module.DrugModule
import com.elrivia.sun.module.KnowledgeResourcesApiService
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.ForumArticleWebActivity2
import com.elrivia.sun.ui.activity.ImagePreviewActivity
import com.elrivia.sun.ui.activity.SingleFragmentActivity
import com.elrivia.sun.ui.activity.doctor.VodActivity
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.RdDialogHelper
import com.elrivia.sun.ui.activity.patient.CheckPrescriptionActivity
import com.elrivia.sun.ui.fragment.PayAppointmentFragment
import com.elrivia.sun.ui.fragment.patient.AppointmentDetailFragment
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.dp
import com.selnotor.common.base.image
import com.selnotor.common.base.isActivityInActive
import com.selnotor.common.base.toColorInt
import com.selnotor.common.base.toImageDrawable
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.common.util.showToast
import com.selnotor.familyshop.FamilyMedicalRecordActivity
import com.selnotor.main.OrderInfo
import com.selnotor.prescription.order.PrescriptionOrderDetailActivity
import com.selnotor.util.AppUrls
import com.selnotor.util.DataReportHelper
import io.ganguo.library.ui.LoadingHelper
import java.util.Locale

class OrderListAdapter : BaseRecyclerAdapter<OrderInfo>() {

    init {
        // Registers item_order_tab as the only item type; createContentViewHolder binds every view
        // to that layout's binding.
        addDefaultItemType(R.layout.item_order_tab)
    }

    /**
     * Set by the owner of the adapter. It is invoked only after a confirm-receipt request answers
     * and the context passes the isActivityInActive() check; when it is null, no reload follows a
     * confirmation.
     */
    var onReloadListunit: (() -> Unit)? = null

    /**
     * viewType is ignored because only the default layout is registered.
     */
    override fun createContentViewHolder(view: View, viewType: Int): OrderListViewHolder {
        return OrderListViewHolder(ItemOrderTabBinding.bind(view))
    }

    /**
     * Inner so that handlers can reach onReloadListunit of the adapter. The listeners are created
     * once per holder and never capture an item; they read `data` at click time, which keeps them
     * in step with recycling.
     */
    inner class OrderListViewHolder(val binding: ItemOrderTabBinding) : BaseRecyclerViewHolder<OrderInfo>(binding.root) {
        init {
            // Opens the evaluation page only for an item that has no evaluation yet, so an "已评价"
            // button does nothing when tapped; bindData shows this button only for finished
            // APPOINTMENT or ORDER items.
            binding.tvEvaluate.setOnClickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    val data = data
                    if (data != null && !data.hasEvaluation) {
                        // The query passes doctorId, businessId as orderId and businessType as
                        // requestType.
                        val url =
                            AppUrls.patientsEvaluate + "?doctorId=" + data.doctorId + "&&orderId=" + data.businessId + "&&requestType=" + data.businessType
                        CommonWebActivity.start(v.context, url, "评价服务")
                    }
                }
            })

            //注意 处理各种商品类型单独操作
            binding.tvOrderDetail.setOnClickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    onItemClick(v.context)

                }
            })

            // With a cover there is something to preview, so the tap opens the image preview; a
            // null or blank cover sends the tap through the same routing as the detail button.
            binding.ivOrderPic.setOnClickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    if (data?.cover.isNullOrBlank()) {
                        onItemClick(v.context)
                    } else {
                        v.context.startActivity(ImagePreviewActivity.makeIntent(v.context, data?.cover))
                    }
                }
            })

            // If getComfirmReceiptShowStatus holds, PURCHASE_MEDICINE_INQUIRY orders open the
            // family medical record and the other qualifying orders (finished APPOINTMENT ones)
            // load the appointment detail for the question detail tab. Anything else, including a
            // holder with no item, goes through onItemClick.
            binding.root.setOnClickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    data?.let {
                        if (getComfirmReceiptShowStatus(it)) {
                            if (it.appointmentType == "PURCHASE_MEDICINE_INQUIRY") {
                                FamilyMedicalRecordActivity.start(v.context, it.businessId)
                            } else {
                                // Shows the loading indicator before the asynchronous request; a
                                // null response hides it and stops without navigating.
                                LoadingHelper.showSunLoading(v.context)
                                ApiClient.of(AppointmentModule::class.java)
                                    .appointmentOrderDetail(it.businessId)
                                    .enqueue(object : SimpleApiCallback<AppointmentOrderDetail>() {
                                        override fun handleResponse(appointmentDetail: AppointmentOrderDetail?) {
                                            if (appointmentDetail == null) {
                                                LoadingHelper.hideMaterLoading()
                                                return
                                            }
                                            AppointmentHandler
                                                .questionDetailTab(
                                                    v.context,
                                                    false,
                                                    appointmentDetail,
                                                    false
                                                )
                                        }
                                    })
                            }
                        } else onItemClick(v.context)

                    } ?: onItemClick(v.context)

                }
            })
            // bindData shows this button only when logisticsSend is true and orderStatus is
            // WAIT_RECEIVED; the tap asks for confirmation before anything is sent.
            binding.tvComfirmReceipt.setOnClickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    data?.let {
                        showComfirmPayMethod(v.context, it.businessId)
                    }

                }
            })

        }

        /**
         * For PURCHASE_MEDICINE_INQUIRY the result is hasDiagnosis alone, whatever the status. Any
         * other order needs status FINISH and businessType APPOINTMENT. Example: a finished ORDER
         * returns false; an inquiry with hasDiagnosis true returns true even while unfinished.
         */
        fun getComfirmReceiptShowStatus(data: OrderInfo): Boolean {
            return if ("PURCHASE_MEDICINE_INQUIRY" == data.appointmentType) {
                data.hasDiagnosis

            } else {
                "FINISH" == data.status && "APPOINTMENT" == (data.businessType)
            }
        }

        /**
         * Keys on the displayed status text (statusContext), not on the status code; empty or
         * unknown text gets fontColorFourth.
         */
        private fun getOrderStatusColor(status: String) = when (status) {
            "待退款", "退款中", "待支付" -> R.color.fontColorMajor
            "已完成" -> R.color.fontColorPrimary
            "已关闭", "已取消", "已退款", "部分退款" -> R.color.c666
            else -> R.color.fontColorFourth
        }

        /**
         * APPOINTMENT and INCREMENT orders take their icon from their sub-type field
         * (appointmentType or incrementType); the other listed types map directly, and unlisted
         * types get the default tab icon.
         */
        private fun getTypeIcon(it: OrderInfo) = when (it.businessType) {
            //单一类型，业务有多种可能
            "APPOINTMENT" -> getTypeIconBySubType(it.appointmentType)
            //属于增值服务
            "INCREMENT" -> getTypeIconBySubType(it.incrementType)
            "MALL" -> R.drawable.ic_mall_orders
            "HOME_SERVICE" -> R.drawable.ic_icon_home
            "ORDER" -> R.drawable.ic_prescription
            "SCALE" -> R.drawable.ic_skin_scale
            "RESOURCES" -> R.drawable.ic_video_orders
            //用户个人医生
            "PRIVATE_DOCTOR" -> R.drawable.icon_personal_doctor_order
            //待预约
            "PENDING_APPOINTMENT" -> R.drawable.ic_order_to_be_scheduled
            //审核失败的订单
            "DR_PRESCRIPTION" -> R.drawable.ic_prescription
            else -> R.drawable.ic_default_tab_order
        }

        /**
         * A null or unlisted sub-type falls to ic_word_and_image_icon.
         */
        private fun getTypeIconBySubType(type: String?) = when (type) {
            "VIDEO" -> R.drawable.ic_order_word_and_image
            "PHONE" -> R.drawable.ic_video_icon
            "FACE" -> R.drawable.ic_icon_face_to_face
            "MEDICINE" -> R.drawable.ic_order_to_be_scheduled
            "IMAGE_TEXT" -> R.drawable.ic_word_icon
            //快速购药，意图药品复诊
            "PURCHASE_MEDICINE_INQUIRY" -> R.drawable.ic_fast_buy_drug
            //待预约
            "PENDING_APPOINTMENT" -> R.drawable.ic_order_to_be_scheduled
            else -> R.drawable.ic_word_and_image_icon
        }

        /**
         * Returns without doing anything when no item is bound. For upgrade == 1 it shows a toast
         * and returns before reporting. Otherwise it reports the click, then picks a destination
         * by businessType; unlisted business types, and RESOURCES items that are not unpaid and
         * have a resourcesType other than VIDEO, LIVE or ARTICLE, stop after the report.
         */
        fun onItemClick(context: Context) {
            val item = data ?: return
            if (item.upgrade == 1) {
                showToast("新类型订单请更新版本查看")
                return
            }
            //点击item上报
            reportItemClick(item)

            when (item.businessType) {
                "APPOINTMENT" -> {
                    // An unpaid appointment opens the payment fragment directly; any other status
                    // loads the full detail through toAppointDetail before a screen opens.
                    if (item.status == "UNPAY") {
                        val args = PayAppointmentFragment.getArgs(item.businessId)

                        context.startActivity(SingleFragmentActivity.intentFor(context, "咨询订单详情", args))
                    } else {
                        toAppointDetail(context, item.businessId)
                    }
                }

                "INCREMENT" -> CommonWebActivity.start(
                    context, AppUrls.addServicesPatientDetailUrl + "?isIM=false&id=" +
                            item.businessId
                )

                //判断视频还是文章
                "RESOURCES" -> {
                    //未支付时跳转支付确认页
                    if ("UNPAY" == item.status) {
                        // A null resourcesType becomes empty, and lowercasing with Locale.ROOT
                        // keeps the type segment of the URL the same on every device locale.
                        val type = item.resourcesType ?: ""
                        val url = AppUrls.getResourcePayWebConfirmationByOrderList(
                            item.resourcesId,
                            type.lowercase(Locale.ROOT),
                            item.businessId
                        )
                        val data = Bundle()
                        data.putBoolean("is_resource_need_push_detail", true)
                        CommonWebActivity.start(
                            context,
                            url,
                            "星河健康",
                            false,
                            false,
                            data
                        )
                        // Returns so that an unpaid resource never reaches the per-type routing
                        // below.
                        return
                    }
                    when (item.resourcesType) {
                        "VIDEO" -> {
                            context.startActivity(VodActivity.makeIntent(context, item.resourcesId.toInt()))
                        }

                        "LIVE" -> {
                            //直播
                            val liveType = item.resourcesParam ?: return
                            //针对H5跳转
                            if ("H5_MEETIME" == liveType.liveType && !liveType.url.isNullOrBlank()) {
                                // For an H5_MEETIME live that has a URL, the IM voip account and
                                // the stored YX_TOKEN (or the AppConfig2 default) are appended as
                                // query parameters, and the method returns before the room-info
                                // request.
                                val voipAccount = IMManager.getVoipAccount()
                                //给参数
                                val url =
                                    liveType.url + "&yunxin_account=" + voipAccount + "&yunxin_token=" + AppConfig2.getString("YX_TOKEN", "")
                                CommonWebActivity
                                    .start(context, url, "", false)
                                return
                            }
                            // Any other live asks for the room's top info by live_id, and the
                            // screen is chosen in the callback from the room state and the user's
                            // identity.
                            val map = HashMap<String, Any>()
                            map["live_id"] = item.resourcesId
                            ApiClient.of(KnowledgeResourcesApiService::class.java)
                                .getLiveRoomTopInfo(map)
                                .enqueue(object :
                                    SimpleApiCallback<HashMap<String, Any>>() {

                                    override fun handleResponse(response: HashMap<String, Any>) {
                                        // The untyped map is serialized back to JSON and parsed
                                        // into LiveRoomInfo2 with fastjson, which gives typed
                                        // access to status and identity.
                                        val liveRoomInfo: LiveRoomInfo2 = JSON.parseObject(
                                            JSON.toJSONString(response),
                                            LiveRoomInfo2::class.java
                                        )
                                        // Navigation happens only when isNoEmptyString accepts the
                                        // parsed room info.
                                        if (isNoEmptyString(liveRoomInfo)) {
                                            // LIVING: LECTURER or ASSISTANT opens
                                            // LiveDetailActivity, everyone else LivePullActivity.
                                            // FINISH: no playback and not LECTURER opens
                                            // LiveDetailActivity, else LivePullActivity. Any other
                                            // status opens LiveDetailActivity. Example: a FINISH
                                            // room with playback, seen by an ASSISTANT, goes to
                                            // LivePullActivity.
                                            when (liveRoomInfo.status) {
                                                "LIVING" -> if ("LECTURER" == liveRoomInfo.live_user_identity_enum || "ASSISTANT" == liveRoomInfo.live_user_identity_enum) {
                                                    LiveDetailActivity.start(
                                                        context,
                                                        item.resourcesId
                                                    )
                                                } else {
                                                    LivePullActivity.start(item.resourcesId)
                                                }

                                                "FINISH" -> if (!liveRoomInfo.isPlayback() && "LECTURER" != liveRoomInfo.live_user_identity_enum) {
                                                    LiveDetailActivity.start(
                                                        context,
                                                        item.resourcesId
                                                    )
                                                } else {
                                                    LivePullActivity.start(item.resourcesId)
                                                }

                                                else -> LiveDetailActivity.start(
                                                    context,
                                                    item.resourcesId
                                                )
                                            }
                                        }
                                    }
                                })
                        }

                        "ARTICLE" -> {
                            // The resource id is used both as the article id and, as a string, as
                            // userKey; a null title becomes empty.
                            val resourceId = item.resourcesId
                            //图文
                            val url = AppUrls.getArticleWebDetail(resourceId)
                            val userKey = resourceId.toString()
                            context.startActivity(
                                ForumArticleWebActivity2.intentFor(
                                    context,
                                    url,
                                    resourceId,
                                    "",
                                    item.businessTitle ?: "",
                                    false,
                                    userKey
                                )
                            )
                        }
                    }
                }

                "MALL" ->
                    // 商城订单
                    CommonWebActivity.start(
                        context, AppUrls.selnotorShopOrderDetail(
                            orderId =
                            item.businessId
                        )
                    )

                "HOME_SERVICE" ->
                    // 上门服务
                    CommonWebActivity.start(
                        context,
                        AppUrls.getPatientVisitInjectionOrder(item.businessId)
                    )

                "SCALE" ->
                    toScaleDetail(context)

                "GENE_SERVICE" ->
                    // 基因订单
                    CommonWebActivity.start(
                        context,
                        AppUrls.getGeneOrderDetailUrl(id = item.businessId)
                    )

                "PRIVATE_DOCTOR" ->
                    // 用户个人医生
                    toPrivateDoctorOrderDetail(context)

                "ORDER" -> {
                    // An unpaid prescription order opens the order detail, whose starter takes an
                    // Activity, hence the cast. Any other status opens the prescription check
                    // screen.
                    if ("UNPAY" == item.status) {
                        PrescriptionOrderDetailActivity.startToPrescriptionOrderDetailActivity(
                            context as Activity,
                            orderId = item.businessId
                        )
                    } else {
                        context.startActivity(
                            CheckPrescriptionActivity.makeIntent(
                                context, item.businessId
                            )
                        )

                    }
                }

                "PENDING_APPOINTMENT" ->  //待预约类型订单
                    toAppointDetail(context, item.businessId, true)

                "DR_PRESCRIPTION" ->  //审核未通过的订单
                    context.startActivity(
                        CheckPrescriptionActivity.makeIntent(
                            context,
                            item.businessId,
                            "UN_PASS"
                        )
                    )
            }
        }

        //点击item上报
        private fun reportItemClick(item: OrderInfo) {
            // The reported id is item.no for INCREMENT orders (empty if null). For other orders it
            // is businessNo, or businessId as text when businessNo is blank. Example: businessNo
            // "" and businessId 42 report "42".
            val orderId: String = if ("INCREMENT" == item.businessType) item.no ?: "" else {
                if (item.businessNo.isNullOrBlank()) item.businessId.toString() else item.businessNo ?: ""
            }
            // Sends the status code and the displayed status text side by side, together with the
            // derived id and the business type.
            val eventMap = HashMap<String, String>()
            eventMap["status"] = item.status
            eventMap["order_id"] = orderId
            eventMap["type"] = item.businessType
            eventMap["status_analysis_context"] = item.statusContext
            // Uses fixed event, action and page identifiers, so every order click is recorded
            // under the same event.
            DataReportHelper.dataReport("DJ00025", "click", "ddym_001", eventMap)
        }


        //确认收货弹窗
        fun showComfirmPayMethod(context: Context, orderId: Long) {
            // The cancel action is an empty lambda; only the confirm action shows loading and
            // sends the confirm_receipt request for orderId.
            RdDialogHelper.showBackTwoBtnSaveDialog(
                context,
                "是否确定已收到药品",
                "取消",
                "确定",
                {},
                {
                    LoadingHelper.showSunLoading(context)
                    val module = ApiClient.of(DrugModule::class.java)
                    val params = RqOrderParams()
                    params.id = orderId
                    module.confirm_receipt(params)
                        .enqueue(
                            object :
                                SimpleApiCallback<JDrugOrderList>() {
                                // Hides the loading indicator first, then returns when
                                // isActivityInActive() is false, so onReloadListunit runs only for
                                // a context that passes that check.
                                override fun handleResponse(orderList: JDrugOrderList?) {
                                    LoadingHelper.hideMaterLoading()
                                    if (!context.isActivityInActive()) {
                                        return
                                    }
                                    onReloadListunit?.invoke()
                                }
                            }
                        )
                })
        }


        /**
         * Loads the appointment detail. With needReviewData (PENDING_APPOINTMENT orders) it chains
         * a review-info request and leaves the loading indicator up for toAppointReviewDetail to
         * hide; without it, it hides loading and opens the detail fragment.
         */
        private fun toAppointDetail(context: Context, businessId: Long, needReviewData: Boolean = false) {
            LoadingHelper.showSunLoading(context)
            ApiClient.of(AppointmentModule::class.java)
                .appointmentOrderDetail(businessId)
                .enqueue(object : SimpleApiCallback<AppointmentOrderDetail>() {
                    override fun handleResponse(appointmentDetail: AppointmentOrderDetail?) {
                        // A null detail hides loading and ends the flow without a screen.
                        if (appointmentDetail == null) {
                            LoadingHelper.hideMaterLoading()
                            return
                        }
                        if (needReviewData) {
                            toAppointReviewDetail(context, businessId, appointmentDetail)
                        } else {
                            LoadingHelper.hideMaterLoading()
                            // The screen starts only when isActivityInActive() is true for this
                            // context.
                            if (!context.isActivityInActive()) {
                                return
                            }
                            val args = AppointmentDetailFragment.getArgs(appointmentDetail)
                            context.startActivity(SingleFragmentActivity.intentFor(context, "咨询订单详情", args))
                        }
                    }
                })
        }


        /**
         * Called while the loading indicator is still showing; it is hidden on every response. A
         * null review or a failed activity check ends without navigation; otherwise the fragment
         * gets the earlier detail together with the review data.
         */
        fun toAppointReviewDetail(context: Context, businessId: Long, orderDetail: AppointmentOrderDetail) {
            ApiClient.of(AppointmentModule::class.java)
                .get_review_info(businessId)
                .enqueue(object : SimpleApiCallback<RapidMedicineReviewAppointment>() {
                    override fun handleResponse(appointment: RapidMedicineReviewAppointment?) {
                        LoadingHelper.hideMaterLoading()
                        if (appointment == null) {
                            return
                        }
                        if (!context.isActivityInActive()) {
                            return
                        }
                        val args = AppointmentDetailFragment.getArgsReview(orderDetail, appointment)
                        context.startActivity(SingleFragmentActivity.intentFor(context, "咨询订单详情", args))
                    }
                })
        }

        /*用户个人医生订单详情页*/
        private fun toPrivateDoctorOrderDetail(context: Context) {
            // A blank businessNo falls back to businessId as text for the detail URL, the same
            // fallback the click report uses.
            val item = data ?: return
            val bizNo = if (item.businessNo.isNullOrBlank()) item.businessId.toString() else item.businessNo
            CommonWebActivity.start(
                context, AppUrls.getPersonalDoctorOrderDetailUrl(
                    bizNo
                )
            )
        }


        /**
         * The scale detail URL is used twice: once as the page to open, and again in the extras
         * under inTagPopUrl, alongside inTag "scaleToSubmitResult".
         */
        private fun toScaleDetail(context: Context) {
            val data = data ?: return
            val bundle = Bundle()
            bundle.putString("inTag", "scaleToSubmitResult")
            bundle.putString("inTagPopUrl", AppUrls.getScaleOrderDetailUrl(data.businessId))
            CommonWebActivity.start(
                context, AppUrls.getScaleOrderDetailUrl(
                    data.businessId
                ), "", false, false, bundle
            )
        }

        @SuppressLint("SetTextI18n")
        override fun bindData(position: Int, data: OrderInfo?) {
            // The base class binds first; a null item leaves the rest of the views as they were.
            super.bindData(position, data)
            if (data == null) return
            // The label in front of the order number depends on businessType: INCREMENT and
            // HOME_SERVICE have their own labels, all other types share the default.
            binding.tvOrderNo.text = (when (data.businessType) {
                "INCREMENT" -> "增值单号："
                "HOME_SERVICE" -> "上门单号："
                else -> "订单号："
            }) + data.no
            val orderTimeParams = binding.tvOrderTime.layoutParams as ConstraintLayout.LayoutParams
            // Only a DR_PRESCRIPTION item with no number hides the number; the time then gets a
            // 17dp top margin instead of 4dp. The params object is assigned back so the changed
            // margin is applied, and both branches set it because views are recycled.
            if (data.no.isNullOrBlank() && data.businessType == "DR_PRESCRIPTION") {
                //审核订单不展示单号
                binding.tvOrderNo.visibility = View.GONE
                orderTimeParams.topMargin = 17.dp
                binding.tvOrderTime.layoutParams = orderTimeParams
            } else {
                binding.tvOrderNo.visibility = View.VISIBLE
                orderTimeParams.topMargin = 4.dp
                binding.tvOrderTime.layoutParams = orderTimeParams
            }
            // HOME_SERVICE cards hide the order time; both branches set visibility so a recycled
            // view never keeps the previous item's state.
            if (data.businessType == "HOME_SERVICE") {
                binding.tvOrderTime.visibility = View.GONE
            } else {
                binding.tvOrderTime.visibility = View.VISIBLE
            }
            binding.tvOrderTime.text = data.businessTime
            binding.tvOrderStatus.text = data.statusContext ?: ""
            // The color follows the displayed status text. Example: statusContext "已完成" gives
            // fontColorPrimary; null is treated as empty and gets fontColorFourth.
            binding.tvOrderStatus.setTextColor((getOrderStatusColor(data.statusContext ?: "")).toColorInt())
            //图标展示
            val mOrderPic = binding.ivOrderPic
            // Loads the cover with ic_error2 as the fallback image and 8dp rounded corners.
            mOrderPic.image(data.cover, R.drawable.ic_error2, radius = 8.dp)
            binding.ivOrderTypeIcon.setImageResource(getTypeIcon(data))

            binding.tvOrderTitle.text = data.businessTitle ?: ""
            //姓名，医生
            binding.tvRecordName.text = ""
            // INCREMENT cards show the doctor with a "医生：" label, others the patient with "患者："; a
            // null name leaves the line empty.
            binding.tvRecordName.text = if (data.businessType == "INCREMENT") {
                if (data.doctorName == null) "" else "医生：" + data.doctorName
            } else if (data.recordName == null) "" else "患者：" + data.recordName

            // RESOURCES cards overwrite that line with the lecturer and hide the extra info line;
            // every other type shows it again.
            if (data.businessType == "RESOURCES") {
                binding.tvRecordName.text = "讲师：${data.lecturerName ?: ""}"
                binding.tvOtherInfo.visibility = View.GONE
            } else {
                binding.tvOtherInfo.visibility = View.VISIBLE
            }

            binding.tvOtherInfo.text = data.businessContext

            //审核未通过
            if (data.statusContext == "审核未通过") {
                //副标题改
                binding.tvOtherInfo.setTextColor(R.color.textColorMinor.toColorInt())
                // Cards showing "审核未通过" get textColorMinor and up to two lines. Every other card
                // gets hintColor, one line and middle ellipsis.
                binding.tvOtherInfo.maxLines = 2
            } else {
                binding.tvOtherInfo.setTextColor(R.color.hintColor.toColorInt())
                binding.tvOtherInfo.maxLines = 1
                binding.tvOtherInfo.ellipsize = TextUtils.TruncateAt.MIDDLE
            }
            // With no private-doctor description the price group shows; when there is a
            // description, it replaces the whole price group.
            if (data.privateDoctorAppointmentDesc.isNullOrBlank()) {
                binding.tvPrivateDoctorDes.visibility = View.GONE
                binding.priceGroup.visibility = View.VISIBLE
                // A null or blank realityPay is shown as "¥0".
                binding.tvPriceValue.text = if (data.realityPay.isNullOrBlank()) "¥0" else data.realityPay
                //额外信息
                var price = ""
                // The extra price text is built by appending. A coupon note goes on only for
                // APPOINTMENT orders that are not CLOSED, PATIENT_CANCEL or DOCTOR_CANCEL; then
                // logisticsPay; then, for ORDER with a consultation fee, a note for free or
                // charged. Example: an ORDER with logisticsPay "+¥10" and consultationFee "0"
                // shows "+¥10(免费用)".
                if (data.hasCoupon && (data.businessType == "APPOINTMENT") &&
                    "CLOSED" != data.appointmentStatus &&
                    "PATIENT_CANCEL" != data.appointmentStatus &&
                    "DOCTOR_CANCEL" != data.appointmentStatus
                ) {
                    price = "(已用优惠券)"
                }
                if (!data.logisticsPay.isNullOrBlank()) {
                    price += data.logisticsPay
                }
                if (data.businessType == "ORDER" && data.hasConsultationFee) {
                    // consultationFee is compared as the string "0", so only that exact text
                    // counts as free.
                    price += if (data.consultationFee == "0") {
                        "(免费用)"
                    } else {
                        "(含费用)"
                    }
                }
                binding.tvPriceExtra.text = price
            } else {
                binding.priceGroup.visibility = View.GONE
                binding.tvPrivateDoctorDes.visibility = View.VISIBLE
                binding.tvPrivateDoctorDes.text = data.privateDoctorAppointmentDesc
            }
            // Shown only for finished APPOINTMENT or ORDER items that are not
            // PURCHASE_MEDICINE_INQUIRY, which matches when the evaluate tap can act. The text,
            // background and text color switch on hasEvaluation.
            if (data.status == "FINISH" && (data.businessType == "APPOINTMENT" || data.businessType == "ORDER") &&
                data.appointmentType != "PURCHASE_MEDICINE_INQUIRY"
            ) {
                binding.tvEvaluate.visibility = View.VISIBLE
                if (data.hasEvaluation) {
                    binding.tvEvaluate.text = "已评价"
                    binding.tvEvaluate.background = R.drawable.shape_cd78d8_radius_14dp.toImageDrawable()
                    binding.tvEvaluate.setTextColor(Color.parseColor("#FFFFFF"))
                } else {
                    binding.tvEvaluate.text = "服务评价"
                    binding.tvEvaluate.background = R.drawable.solid_26bfbf_rect_4corner.toImageDrawable()
                    binding.tvEvaluate.setTextColor(Color.parseColor("#26bfbf"))
                }

            } else {
                binding.tvEvaluate.visibility = View.GONE
            }

            //弄个订单详情
            binding.tvOrderDetail.visibility = View.GONE

            // Uses the same check as the root tap, so the detail button appears exactly for items
            // that the root tap sends down the special route.
            val show = getComfirmReceiptShowStatus(data)
            binding.tvOrderDetail.visibility = if (show) View.VISIBLE else View.GONE

            // The confirm-receipt button needs both a logistics shipment and the WAIT_RECEIVED
            // order status; the tap then shows the confirmation dialog.
            if (data.logisticsSend && data.orderStatus == "WAIT_RECEIVED") {
                binding.tvComfirmReceipt.visibility = View.VISIBLE
            } else {
                binding.tvComfirmReceipt.visibility = View.GONE
            }


        }
    }

}
