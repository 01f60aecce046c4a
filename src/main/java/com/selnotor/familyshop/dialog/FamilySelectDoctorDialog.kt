/*
 * Shows a bottom sheet for picking one doctor from a fetched list, a separate floors list, or a QR
 * scan, and then hands that doctor to an appointment flow or a prescribing flow. The static
 * getDataToShowDialog loads the doctor list first, and ShowDialogCallback builds the dialog, calls
 * setData and shows it, so dataList and drugList are filled before initView runs. Item clicks keep
 * a single selected flag in whichever list is on screen, getSelectDoctor reads it, and
 * initMedicineBtnState enables buttons from that pick. Scan results return through a Messenger to
 * Callback, which appends the scanned doctor to dataList.
 */
package com.selnotor.familyshop.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Messenger
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.elrivia.sun.R
import com.elrivia.sun.entity.AppointmentTypeOpen
import com.elrivia.sun.entity.DoctorVisitFeeList
import com.elrivia.sun.entity.PItemDoctor
import com.elrivia.sun.entity.handler.PItemDoctorHandler
import com.elrivia.sun.immutables.FamilyDrugInfo
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.SingleFragmentActivity
import com.elrivia.sun.ui.activity.doctor.serPrescription.widget.NoneScroolVpBottomFull100SheetDialogFragment
import com.elrivia.sun.ui.activity.patient.EditQuestionActivity
import com.elrivia.sun.ui.activity.patient.QRCodeScanActivity
import com.elrivia.sun.ui.fragment.patient.AppointmentChooseRecordFragment
import com.elrivia.sun.util.RichTextUtil
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.isActivityInActive
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.showToast
import com.selnotor.familyshop.adapter.FamilyDoctorAdapter
import com.selnotor.familyshop.doctortime.DoctorBlackList
import com.selnotor.familyshop.doctortime.DoctorBo
import com.selnotor.familyshop.helper.FamilyDrugHelper
import com.selnotor.familyshop.module.FamilyDrugModule
import com.selnotor.main.doctor.detail.view.AppointmentConfirmDialog
import io.ganguo.library.AppConfig2
import io.ganguo.library.ui.LoadingHelper

/**
 * Data comes in through setData on the instance rather than through fragment arguments, so the
 * lists exist only in these fields.
 */
class FamilySelectDoctorDialog() : NoneScroolVpBottomFull100SheetDialogFragment() {
    private var rcy: RecyclerView? = null
    private var mAdapter: FamilyDoctorAdapter? = null
    /**
     * Holds the doctors from the first request plus any doctors added by scanning. After any item
     * click or any scan, at most one entry has selected set to true.
     */
    private val dataList = mutableListOf<DoctorBo>()
    /**
     * Holds the drugs passed in by the caller; it is read for the RX tip and handed to
     * FamilyDrugHelper before leaving this dialog.
     */
    private val drugList = mutableListOf<FamilyDrugInfo>()
    private var carLy: LinearLayout? = null
    private var carBtnLy: LinearLayout? = null
    var tbTitle: TextView? = null
    private var appointTv: TextView? = null
    private var medicineBtn: TextView? = null
    private var rxTip: TextView? = null
    /**
     * Read once per dialog instance, with an empty default, and parsed as rich text into rxTip
     * during initView.
     */
    private val rxTipsText =
        AppConfig2.getString("COPYWRITERfamily_medicine_rx_doctor_text", "")

    // 楼层数据
    private var floorsLy: LinearLayout? = null
    /**
     * Cleared and refilled on each successful getFloorsList response; floorsAdapter renders this
     * list.
     */
    private val floorsDataList = mutableListOf<DoctorBo>()

    //边看看
    private var floorsAdapter: FamilyDoctorAdapter? = null
    private var mainBody: LinearLayout? = null
    /**
     * True while floorsAdapter is attached to the RecyclerView; goBack reads it to swap back to
     * mAdapter instead of dismissing.
     */
    var floorsBodyShow = false
    private var floorsMedicineBtn: TextView? = null

    // 空间填充
    private var bmSpaceHv: View? = null

    // 楼层列表底部的文本布局
    private var bmFloorsTipsLy: LinearLayout? = null

    // 扫描模块
    var scanAppointTv: TextView? = null
    private var scanBodyBtnLy: LinearLayout? = null

    //边看看提示的文本
    private var bmFloorsTipsTv: TextView? = null
    /**
     * Set by ShowDialogCallback before the dialog is shown, and read only by setViewTypeShow(2).
     */
    var showBmFloorsTips = false

    var scanDoctorShow = false
    var onDismissListener: (() -> Unit)? = null
    /**
     * One confirm dialog is reused for every showAppointDialog call, and fromFamilyShop is set to
     * true each time before it is shown.
     */
    private val appointDialog: AppointmentConfirmDialog by lazy {
        AppointmentConfirmDialog()
    }

    companion object {
        @JvmStatic
        fun getDataToShowDialog(
            context: Context,
            fragmentManager: FragmentManager,
            list: List<FamilyDrugInfo>?,
            onShowListener: (() -> Unit)? = null,
            onDismissListener: (() -> Unit)? = null
        ) {
            // The loader shown here is hidden in both the failure branch and the success branch of
            // ShowDialogCallback.
            val module = ApiClient.of(FamilyDrugModule::class.java)
            LoadingHelper.showSunLoading(context)
            //获取展示信息
            module.getDoctorList().enqueue(ShowDialogCallback(context, fragmentManager, list))
        }

        /**
         * Keeps the caller's context and fragment manager, because the dialog is created only once
         * the doctor list has arrived.
         */
        private class ShowDialogCallback(
            private val context: Context,
            private val fragmentManager: FragmentManager,
            private val drugData: List<FamilyDrugInfo>?
        ) : SimpleApiCallback<DoctorBlackList>() {

            override fun onFailureCode(code: Int, msg: String?) {
                super.onFailureCode(code, msg)
                LoadingHelper.hideMaterLoading()
            }

            override fun handleResponse(response: DoctorBlackList?) {
                LoadingHelper.hideMaterLoading()
                // The dialog is built only when isActivityInActive reports true for the context;
                // otherwise the response is dropped after the loader is hidden.
                if (context.isActivityInActive()) {
                    val dialog = FamilySelectDoctorDialog()
                    val list = mutableListOf<DoctorBo>()
                    response?.let {
                        var index = 0
                        // When the list is empty or allBlackList is set, list stays empty, so
                        // initView later picks mode 1, and the bottom tips row is flagged to show.
                        if (it.doctorBoList?.isNullOrEmpty() == true || it.allBlackList) {
                            dialog.scanDoctorShow = true
                            dialog.showBmFloorsTips = true
                        } else {
                            list.addAll(it.doctorBoList ?: mutableListOf())
                            var flg = true
                            // flg stays true only if no doctor has medicine == true. For example,
                            // flags [false, null, true] stop the loop at index 2 and set flg to
                            // false, so mode 2 hides the tips row.
                            while (list.size - 1 >= index) {
                                if (list[index++]?.medicine == true) {
                                    flg = false
                                    break
                                }
                            }
                            dialog.showBmFloorsTips = flg
                        }
                        // Because setData runs inside response?.let, a null response shows the
                        // dialog with both lists empty, including drugList.
                        dialog.setData(list, drugData)
                    }
                    // The dialog is shown whether or not the response was null.
                    fragmentManager?.let {
                        dialog.show(it, TAG)
                    }
                }
            }
        }

        const val TAG = "FamilySelectDoctorDialog"
    }

    private fun getFloorsList() {
        val module = ApiClient.of(FamilyDrugModule::class.java)
        LoadingHelper.showSunLoading(context)
        // On success this swaps the RecyclerView to floorsAdapter, hides carLy and shows floorsLy;
        // goBack reverses each of these steps.
        module.getFloorsDoctorList(0, true).enqueue(object : SimpleApiCallback<List<DoctorBo>>() {
            override fun onFailureCode(code: Int, msg: String?) {
                super.onFailureCode(code, msg)
                LoadingHelper.hideMaterLoading()
            }

            override fun handleResponse(response: List<DoctorBo>?) {
                LoadingHelper.hideMaterLoading()
                if (this@FamilySelectDoctorDialog.context.isActivityInActive()) {
                    carLy?.visibility = View.GONE
                    floorsLy?.visibility = View.VISIBLE
                    rcy?.adapter = floorsAdapter
                    floorsBodyShow = true
                    floorsDataList.clear()
                    // An empty response leaves the list empty, so the empty view set in
                    // initFloorsRcyList appears and the title is left unchanged. A non-empty
                    // response fills the list and switches to the prescribing-doctor title.
                    if (response?.isNullOrEmpty() == true) {
                        floorsAdapter?.setList(floorsDataList)
                    } else {
                        floorsDataList.addAll(response ?: mutableListOf())
                        floorsAdapter?.setList(floorsDataList)
                        tbTitle?.text = "选择开药医生"
                    }
                }
            }
        })
    }

    /**
     * 获取一个 view 的测量高度
     */
    private fun getMeasuredHeight(view: View): Int {
        // UNSPECIFIED in both directions lets the view report the height it wants, with no parent
        // bound applied.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return view.measuredHeight
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_family_select_doctor, container, true)
        initView(view)
        return view
    }

    private fun getSelectDoctor(): MutableList<DoctorBo> {
        // Whether floorsLy is visible decides which list is read. If floorsLy is null, its
        // visibility is null rather than VISIBLE, so the code falls through to dataList.
        floorsLy?.visibility.run {
            if (this == View.VISIBLE) {
                if (floorsDataList.isNullOrEmpty()) return mutableListOf()
                var entity: MutableList<DoctorBo> = mutableListOf()
                floorsDataList.forEach {
                    if (it?.selected == true) {
                        entity.add(it)
                    }
                }
                return entity
            }
        }
        // Returns a new list of the selected doctors. Callers use only element 0, which the
        // single-selection click handlers keep as the only one.
        if (dataList.isNullOrEmpty()) return mutableListOf()
        var entity: MutableList<DoctorBo> = mutableListOf()
        dataList.forEach {
            if (it?.selected == true) {
                entity.add(it)
            }
        }
        return entity
    }

    private fun initFloorsRcyList(view: View) {
        floorsAdapter = FamilyDoctorAdapter(mutableListOf())
        val footView = LayoutInflater.from(view.context).inflate(R.layout.item_empty_layout, null, true)
        floorsAdapter?.setEmptyView(footView)
        floorsAdapter?.setList(floorsDataList)
        // Click toggle for one selection: every other item is cleared and the clicked item is
        // flipped. For example, with item 1 selected, a click on 3 leaves only 3 selected; a
        // second click on 3 leaves nothing selected.
        floorsAdapter?.setOnItemClickListener(OnItemClickListener { adapter, view, positionPic ->
            val size = floorsDataList.size - 1
            for (i in 0..size) {
                if (i != positionPic) floorsDataList[i]?.selected = false
            }
            val selected = floorsDataList[positionPic]?.selected == true
            floorsDataList[positionPic]?.selected = !selected
            floorsAdapter?.setList(floorsDataList)
        })
    }

    private fun initMedicineBtnState() {
        getSelectDoctor().run {
            // When nothing is selected, medicineBtn and scanAppointTv are enabled with the ok
            // style, and appointTv keeps whatever state it had before.
            if (isEmpty()) {
                medicineBtn?.setBackgroundResource(R.drawable.family_ok_bg)
                medicineBtn?.setTextColor(resources.getColor(R.color.color_100D3AF8))
                medicineBtn?.isEnabled = true
                scanAppointTv?.setBackgroundResource(R.drawable.family_ok_bg)
                scanAppointTv?.setTextColor(resources.getColor(R.color.color_100D3AF8))
                scanAppointTv?.isEnabled = true
            } else {
                // A null allDoctorVisitClose counts as open. When it is true, all three buttons
                // are disabled.
                if (this[0].allDoctorVisitClose ?: false) {
                    appointTv?.setBackgroundResource(R.drawable.family_no_bg)
                    appointTv?.setTextColor(resources.getColor(R.color.c_20_3a))
                    appointTv?.isEnabled = false
                    medicineBtn?.setBackgroundResource(R.drawable.family_no_bg)
                    medicineBtn?.setTextColor(resources.getColor(R.color.c_20_3a))
                    medicineBtn?.isEnabled = false
                    scanAppointTv?.setBackgroundResource(R.drawable.family_no_bg)
                    scanAppointTv?.setTextColor(resources.getColor(R.color.c_20_3a))
                    //禁用
                    scanAppointTv?.isEnabled = false
                } else {
                    // For an open doctor, both appointment buttons are enabled, and medicineBtn is
                    // enabled only when medicine == true. For example, {allDoctorVisitClose=false,
                    // medicine=null} gives an enabled appointTv and a disabled medicineBtn.
                    appointTv?.setBackgroundResource(R.drawable.family_no_tips_bg)
                    appointTv?.setTextColor(resources.getColor(R.color.color_100066FF))
                    appointTv?.isEnabled = true
                    scanAppointTv?.setBackgroundResource(R.drawable.family_ok_bg)
                    scanAppointTv?.setTextColor(resources.getColor(R.color.color_100D3AF8))
                    scanAppointTv?.isEnabled = true
                    if (this[0].medicine == true) {
                        medicineBtn?.setBackgroundResource(R.drawable.family_ok_bg)
                        medicineBtn?.setTextColor(resources.getColor(R.color.color_100D3AF8))
                        medicineBtn?.isEnabled = true
                    } else {
                        medicineBtn?.setBackgroundResource(R.drawable.family_no_bg)
                        medicineBtn?.setTextColor(resources.getColor(R.color.c_20_3a))
                        medicineBtn?.isEnabled = false
                    }
                }
            }
        }
    }


    private fun initRcyList(view: View) {
        rcy = view.findViewById(R.id.rcy)
        val manager = LinearLayoutManager(activity)
        rcy?.layoutManager = manager
        mAdapter = FamilyDoctorAdapter(mutableListOf())
        // The empty view carries noneScanBtn, so an empty doctor list still offers the scan entry.
        val footView = LayoutInflater.from(view.context).inflate(R.layout.no_doctor_layout, null, true)
        val noneScanBtn = footView.findViewById<TextView>(R.id.noneScanBtn)!!
        noneScanBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener(object :
            DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                toScanQrCode()
            }
        }))
        mAdapter?.setEmptyView(footView)
        rcy?.adapter = mAdapter
        mAdapter?.setList(dataList)
        // Uses the same toggle as the floors list, then recomputes the button state from the new
        // pick.
        mAdapter?.setOnItemClickListener(OnItemClickListener { adapter, view, positionPic ->
            val size = dataList.size - 1
            for (i in 0..size) {
                if (i != positionPic) dataList[i]?.selected = false
            }
            val selected = dataList[positionPic]?.selected == true
            dataList[positionPic]?.selected = !selected
            mAdapter?.setList(dataList)
            initMedicineBtnState()
        })
    }

    private fun initView(view: View) {
        tbTitle = view.findViewById(R.id.tb_title)
        tbTitle?.text = "选择预约的医生"
        // While the floors list is shown, back restores the main list, and the title is chosen by
        // mAdapter.isScanList. Otherwise back closes the dialog.
        view.findViewById<View>(R.id.goBack)!!.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            if (floorsBodyShow) {
                rcy?.adapter = mAdapter
                carLy?.visibility = View.VISIBLE
                floorsLy?.visibility = View.GONE
                floorsBodyShow = false
                if (mAdapter?.isScanList == true) {
                    tbTitle?.text = "扫描医生二维码"
                } else {
                    tbTitle?.text = "选择预约的医生"
                }
            } else {
                dismiss()
            }
        })
        val tv = view.findViewById<TextView>(R.id.book_title)!!
        tv.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        tv.paint.isAntiAlias = true
        // Opening the floors list always issues a fresh request, so the list is reloaded on every
        // tap.
        view.findViewById<LinearLayout>(R.id.look_look)!!.setOnClickListener(
            DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    getFloorsList()
                }
            }))
        carLy = view.findViewById(R.id.car_ly)
        carBtnLy = view.findViewById(R.id.car_btn_bg)
        floorsLy = view.findViewById(R.id.floors_ly)
        mainBody = view.findViewById(R.id.main_body)
        appointTv = view.findViewById(R.id.appoint_tv)
        medicineBtn = view.findViewById(R.id.medicine_btn)
        floorsMedicineBtn = view.findViewById(R.id.floors_medicine_btn)
        bmSpaceHv = view.findViewById(R.id.bm_space_tv)
        bmFloorsTipsLy = view.findViewById(R.id.bm_floors_tips_ly)
        scanBodyBtnLy = view.findViewById(R.id.scan_body_btn)
        bmFloorsTipsTv = view.findViewById(R.id.bm_floors_tips_tv)
        rxTip = view.findViewById(R.id.rx_tip)
        rxTip?.text = RichTextUtil.parse(rxTipsText)
        //确定按钮
        appointTv?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object :
            DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                toAppoint()
            }
        }))
        //能开药按钮
        medicineBtn?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object :
            DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                toMedicine()
            }
        }))
        //边看看能开药
        floorsMedicineBtn?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object :
            DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                toFloorsMedicine()
            }
        }))
        view.findViewById<TextView>(R.id.reScanTv)!!.setOnClickListener(DotOnclickListener.getDotOnclickListener(object :
            DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                toScanQrCode()
            }
        }))

        scanAppointTv = view.findViewById(R.id.scan_appoint_bg)
        scanAppointTv?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object :
            DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                toAppoint()
            }
        }))
        // Any close of the underlying Dialog goes through the fragment's dismiss(). Touches
        // outside the sheet do not cancel it.
        dialog?.setOnDismissListener {
            dismiss()
        }
        dialog?.setCanceledOnTouchOutside(false)
        initRcyList(view)
        initFloorsRcyList(view)
        showRxTip()
        // This relies on setData having run before the view was created. An empty dataList opens
        // mode 1 and marks the adapter as a scan list, which goBack later reads to pick the title.
        if (dataList.isNullOrEmpty()) {
            setViewTypeShow(1)
            mAdapter?.isScanList = true
        } else {
            setViewTypeShow(2)
        }
    }

    /**
     * Returns true as soon as one drug is both selected and of type RX. An empty drugList returns
     * false.
     */
    private fun isRxExist(): Boolean {
        for (info in drugList) {
            if (info.isSelected && "RX" == info.medicineType) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces both lists. A null or empty data argument leaves dataList empty, while drugList is
     * still refilled from drugData.
     */
    fun setData(data: List<DoctorBo>?, drugData: List<FamilyDrugInfo>?) {
        drugList.clear()
        if (!drugData.isNullOrEmpty()) drugList.addAll(drugData)
        dataList.clear()
        if (data.isNullOrEmpty()){
            return
        }
        dataList.addAll(data)
    }

    /**
     * 扫描模块显示与隐藏的控制
     */
    private fun setViewTypeShow(type: Int) {
        //1、没有医生二维码的显示
        if (type == 1) {
            // Mode 1, with no doctors: only the tips row shows below the list, and both button
            // rows and the spacer are hidden.
            carLy?.visibility = View.VISIBLE
            carBtnLy?.visibility = View.GONE
            bmSpaceHv?.visibility = View.GONE
            bmFloorsTipsLy?.visibility = View.VISIBLE
            scanBodyBtnLy?.visibility = View.GONE
            tbTitle?.text = "扫描医生二维码"
            bmFloorsTipsTv?.text = "如您没有医生的二维码，"
        } else if (type == 2) {
            // Mode 2, the doctor list with buttons: the spacer bmSpaceHv shows exactly when the
            // tips row is hidden, so the bottom never has both or neither.
            carLy?.visibility = View.VISIBLE
            carBtnLy?.visibility = View.VISIBLE
            bmSpaceHv?.visibility = View.GONE
            bmFloorsTipsLy?.visibility = if (showBmFloorsTips) View.VISIBLE else View.GONE
            scanBodyBtnLy?.visibility = View.GONE
            if (bmFloorsTipsLy?.visibility == View.GONE) bmSpaceHv?.visibility = View.VISIBLE
            tbTitle?.text = "选择预约的医生"
            bmFloorsTipsTv?.text = "如您想直接开药，"
        } else if (type == 4) {
            // Mode 4, after a scan: the scan button row and the tips row show. Any type other than
            // 1, 2 or 4 changes nothing.
            carLy?.visibility = View.VISIBLE
            carBtnLy?.visibility = View.GONE
            bmSpaceHv?.visibility = View.GONE
            bmFloorsTipsLy?.visibility = View.VISIBLE
            scanBodyBtnLy?.visibility = View.VISIBLE
            tbTitle?.text = "扫描医生二维码"
            bmFloorsTipsTv?.text = "如您想直接开药，"
        }
    }

    //去预约
    private fun toAppoint() {
        // Uses the first selected doctor, with a fixed IMAGE_TEXT appointment type.
        getSelectDoctor().run {
            if (isEmpty()){
                showToast("您还没有选择医生")
                return
            }
            showAppointDialog(this[0], "IMAGE_TEXT")
        }
    }

    /**
     * EditQuestionActivity starts only inside the callback of temporaryStorageDrugInfo, after
     * drugList has been stored. It is passed 10, the doctor id (0 when null) and true.
     */
    fun toMedicine() {
        getSelectDoctor().run {
            if (isEmpty()){
                showToast("您还没有选择医生")
                return
            }
            //跳转开药流程
            FamilyDrugHelper.temporaryStorageDrugInfo(drugList){
                EditQuestionActivity.start(requireContext(), 10, this[0].id ?: 0, true)
            }
        }
    }

    /**
     * Same guard and drug storage as toMedicine, but the next step is left to
     * FamilyDrugHelper.toFloorsMedicine with the whole DoctorBo.
     */
    private fun toFloorsMedicine() {
        getSelectDoctor().run {
            if (isEmpty()){
                showToast("您还没有选择医生")
                return
            }
            //跳转开药流程
            FamilyDrugHelper.temporaryStorageDrugInfo(drugList){
                FamilyDrugHelper.toFloorsMedicine(this[0])
            }
        }
    }

    private fun showAppointDialog(doctorInfo: DoctorBo, appointmentType: String) {
        // Chains two requests, doctor detail and then visit fees, and the confirm dialog opens
        // only after both succeed. The loader is hidden on either failure or inside the fee
        // callback. A null detail is logged and still passed on.
        LoadingHelper.showSunLoading(activity)
        PItemDoctorHandler.getPDoctorDetail(doctorInfo.id ?: 0,
            object : SimpleApiCallback<PItemDoctor>() {
                override fun onFailureCode(code: Int, msg: String) {
                    LoadingHelper.hideMaterLoading()
                    if (activity.isActivityInActive()) showToast(msg)
                }

                override fun handleResponse(response: PItemDoctor?) {
                    if (response == null) {
                        ZyLog.d("FamilySelectDoctorDialog getPDoctorDetail response null")
                    }
                    getPDoctorVisitFreeList(doctorInfo.id ?: 0) {
                        LoadingHelper.hideMaterLoading()
                        appointDialog.fromFamilyShop = true
                        appointDialog.showDialog(
                            appointmentType, response,
                            it,
                            parentFragmentManager,
                            { typeOpen: AppointmentTypeOpen ->
                                val args = AppointmentChooseRecordFragment.getArgs(
                                    typeOpen,
                                    response, -1L
                                )
                                val intent =
                                    SingleFragmentActivity.intentFor(
                                        activity,
                                        "选择患者",
                                        args
                                    )
                                intent.putExtra("fromFamilyShop", true)
                                startActivity(intent)
                            })
                    }
                }
            })
    }

    fun getPDoctorVisitFreeList(
        doctorId: Long,
        unit: ((DoctorVisitFeeList) -> Unit)?
    ) {
        val moudule = ApiClient.of(AppointmentModule::class.java)
        // VisitFeeCallback holds this dialog so it can check the activity before toasting a
        // failure.
        moudule.doctor_visit_fee_list(doctorId).enqueue(VisitFeeCallback(unit, this))
    }

    //展示是否包含抗生素的提示语
    private fun showRxTip() {
        // Evaluated once, from initView, using the drug selection passed to setData.
        rxTip?.visibility = if (isRxExist()) View.VISIBLE else View.GONE
    }

    /**
     * 去扫码
     */
    private fun toScanQrCode() {
        // The Handler binds to the calling thread's Looper. The Messenger travels in the Intent so
        // QRCodeScanActivity can post the scan result back to Callback.
        val handler: Handler = Handler(Callback(this))
        val messenger = Messenger(handler)
        val intent = Intent(activity, QRCodeScanActivity::class.java)
        intent.putExtra("from", "FamilyShop")
        intent.putExtra("HANDLER", messenger)
        activity?.startActivity(intent)
    }

    private class Callback(private var fsDialog: FamilySelectDoctorDialog) : Handler.Callback {

        /**
         * Only what == 1 is handled, and the doctor is expected as JSON under the DATA key.
         */
        override fun handleMessage(msg: Message): Boolean {
            if (msg.what == 1) {
                try {
                    val doctorJson = msg.data.getString("DATA")
                    var familyDoctorInfo = JSON.parseObject(doctorJson, DoctorBo::class.java)
                    var isContain = false
                    // Duplicates are matched by id. A doctor already in the list is neither added
                    // nor reselected, but the mode switch and the medicine path below still run.
                    fsDialog.dataList.forEach {
                        if (it?.id == familyDoctorInfo?.id) {
                            isContain = true
                        }
                    }
                    if (!isContain) {
                        // A new doctor clears every existing selection and is appended as the only
                        // selected entry, then the button state is recomputed.
                        val size = fsDialog.dataList.size - 1
                        for (i in 0..size) {
                            fsDialog.dataList[i]?.selected = false
                        }
                        familyDoctorInfo?.selected = true
                        fsDialog.dataList.add(familyDoctorInfo)
                        fsDialog.mAdapter?.setList(fsDialog.dataList)
                        fsDialog.initMedicineBtnState()
                    }
                    //扫码得到的医生可开药时，直接进入开药流程
                    fsDialog.setViewTypeShow(4)
                    // A doctor with medicine true replaces mode 4 at once with mode 2, clears the
                    // scan flag, stores drugList and opens EditQuestionActivity. Otherwise the
                    // dialog stays in mode 4.
                    if (familyDoctorInfo?.medicine == true) {
                        familyDoctorInfo.run {
                            if (familyDoctorInfo == null) {
                                showToast("您还没有选择医生")
                                return false
                            }
                            fsDialog.mAdapter?.isScanList = false
                            fsDialog.setViewTypeShow(2)
                            FamilyDrugHelper.bgTemporaryStorageDrugInfo(fsDialog.drugList){
                                EditQuestionActivity.start(fsDialog.activity, 10, familyDoctorInfo.id ?: 0, true)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Parse errors and any other exception are printed and swallowed. Returning
                    // false lets the Handler's own handleMessage run as well.
                    e.printStackTrace()
                }
            }
            return false
        }
    }
}
