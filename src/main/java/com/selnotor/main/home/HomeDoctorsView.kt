/*
 * Shows the patient's own doctors on the home screen as a horizontally paged carousel, or an
 * empty-state panel with an add action when there are none. bindData is the entry point: it
 * switches between the two states, appends at most one sentinel card (see all or add) to the list,
 * hands it to the inner adapter and picks the page to show from targetDoctorId and targetPosition.
 * The adapter turns the sentinel ids into view types, and each view type gets its own holder whose
 * clicks lead back to onClickAddDoctors, onClickSeeAll or the doctor detail screen.
 */
package com.selnotor.main.home

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import com.base.ui.dialog.AbstractAlertDialog
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.R
import com.elrivia.sun.databinding.ItemPageHomeDoctorsAddMoreBinding
import com.elrivia.sun.databinding.ItemPageHomeDoctorsBinding
import com.elrivia.sun.databinding.ItemPageHomeDoctorsManagerBinding
import com.elrivia.sun.databinding.ViewHomeTopMyDoctorsBinding
import com.elrivia.sun.entity.PItemDoctor
import com.elrivia.sun.ui.activity.FlutterFragmentActivity
import com.elrivia.sun.ui.activity.ImagePreviewActivity
import com.elrivia.sun.ui.activity.patient.QRCodeScanActivity
import com.selnotor.main.doctor.search.SearchDoctorActivity2
import com.elrivia.sun.ui.activity.patient.ToDetailActivity
import com.elrivia.sun.ui.dialog.DoctorTeamTipDialog
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.avatar
import com.selnotor.common.base.dp
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.common.log.ZyLog
import com.selnotor.im.call.CallStateManager
import com.selnotor.util.DataReportHelper
import java.util.HashMap

class HomeDoctorsView @JvmOverloads constructor(
    context: Context, attributes: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attributes, defStyle) {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this ConstraintLayout and no
     * addView call is needed.
     */
    private var binding: ViewHomeTopMyDoctorsBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_home_top_my_doctors, this, true
    )

    private val adapter by lazy { HomeDoctorsPageAdapter() }

    /**
     * View-type codes shared by addItemType in the adapter's init and by getItemViewType; both
     * places must use the same values.
     */
    private var TYPE_DOCTOR = 0
    private val TYPE_ADD_MORE = 1
    private val TYPE_SEE_MORE = 2

    /**
     * Sentinel ids for the extra trailing card. A real doctor with either id would be drawn as a
     * button card instead of a doctor card.
     */
    private val ADD_DOCTOR_ID = -1000L
    private val SEE_ALL_DOCTOR_ID = -1001L

    init {
        // 内部RecyclerView加左右内边距并关闭裁剪，使相邻页面露出一部分
        with(binding) {
            // Keeps one page on each side laid out, so the neighbours that peek in through the
            // padding are already bound.
            viewPager.offscreenPageLimit = 1
            // ViewPager2's first child is its internal RecyclerView; the padding and clipping
            // settings below are applied to it.
            val recyclerView = viewPager.getChildAt(0) as RecyclerView
            recyclerView.setPadding(20.dp, 0, 20.dp, 0)
            recyclerView.clipToPadding = false
            recyclerView.clipChildren = false
            // Adds a 6dp gap between adjacent pages during layout and scrolling.
            viewPager.setPageTransformer(MarginPageTransformer(6.dp))
            viewPager.adapter = adapter
        }
    }

    /**
     * Reached from the empty-state background, the add card and the see-more card's add button.
     * Both dialog buttons dismiss first; the left one opens the QR scanner only when
     * CallStateManager.showCallingToast returns false, and the right one opens doctor search in
     * "ADD" mode.
     */
    internal fun onClickAddDoctors() {
        val extra = HashMap<String, String>()
        extra["按钮位置"] = "卡片"
        CommonDialog(context, null).apply {
            setContent("如果你有医生的专属二维码，请直接扫描")
            singleStyle = AbstractAlertDialog.AbstractAlertDialogSingleButtonStyle.SINGLE_BUTTON_STYLE_All_MAIN_BTN_LINE
            leftBtnText = "扫描二维码"
            rightBtnText = "没有"
            leftBtnClickListener = {
                dismiss()
                if (!CallStateManager.showCallingToast(context)) {
                    context.startActivity(Intent(context, QRCodeScanActivity::class.java))
                }
            }
            rightBtnClickListener = {
                dismiss()
                context.startActivity(SearchDoctorActivity2.makeIntent(context, "ADD"))
            }
            show()
        }
    }

    /**
     * Opens the full list of the user's doctors through FlutterFragmentActivity.makeIntent2 with
     * fixed title and page strings.
     */
    internal fun onClickSeeAll() {
        context.startActivity(
            FlutterFragmentActivity.makeIntent2(
                context,
                "我的专属",
                "RelateDoctorPage",
                "selnotor120.relate.doctor.list"
            )
        )
    }

    /**
     * Id of the doctor page to keep selected across binds; 0 means none. Reset to 0 when the list
     * is empty.
     */
    var targetDoctorId: Long = 0
    /**
     * Read by the next non-empty bind only when targetDoctorId is 0, then cleared back to -1.
     */
    var targetPosition: Int = -1 //待切换到的页面位置，-1表示无
    fun bindData(data: List<PItemDoctor>?, total: Int) {
        ZyLog.d("home/HomeDoctorsView bindData size=${data?.size} doctorId=${targetDoctorId} pos=${targetPosition} total=${total}")
        if (data.isNullOrEmpty()) {
            binding.noDoctorGroup.visibility = VISIBLE
            binding.viewPager.visibility = GONE
            // In the empty state a tap anywhere on the background opens the add-doctor dialog,
            // with repeated taps filtered by DebouncedClickListener.
            binding.bgView.setOnClickListener(DotOnclickListener.getDotOnclickListener(object :
                DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    onClickAddDoctors()
                }
            }))
            targetDoctorId = 0
            targetPosition = -1
        } else {
            binding.noDoctorGroup.visibility = GONE
            binding.viewPager.visibility = VISIBLE
            //当总数超过6个展示“查看全部”，否则多于1个时展示“添加”，置于底部item
            val list = data.toMutableList()
            when {
                // Example: 3 doctors with total 8 gives 4 pages, the last a see-all card; 3
                // doctors with total 5 gives an add card; 1 doctor with total 1 gives no extra
                // card.
                total > 6 -> list.add(PItemDoctor().apply { id = SEE_ALL_DOCTOR_ID })
                data.size > 1 -> list.add(PItemDoctor().apply { id = ADD_DOCTOR_ID })
            }
            // Replaces the adapter's whole list, so the extra card is rebuilt on every bind and
            // never piles up.
            adapter.setNewData(list)
            // Zero means no remembered doctor, so the shown item's id is recorded as the selection
            // for later binds.
            if (targetDoctorId == 0L) {
                //默认选中第一个
                targetDoctorId = list[0].id
                if (targetPosition >= 0) {
                    binding.viewPager.setCurrentItem(targetPosition, false)
                    // The index is clamped to the list, so targetPosition 5 with 4 pages records
                    // the id of page 3, which may be a sentinel card.
                    targetDoctorId = list[targetPosition.coerceAtMost(list.size - 1)].id
                }
                // Nudges the pager by one pixel horizontally after the page choice above.
                binding.viewPager.scrollBy(1, 0)
                // The requested position is used once; later binds follow targetDoctorId instead.
                targetPosition = -1
            } else {
                var position = -1
                // The loop does not stop at a match, so if an id appeared twice the later index
                // would win.
                list.forEachIndexed { index, item ->
                    if (targetDoctorId == item.id) {
                        position = index
                    }
                }
                // When the remembered doctor is gone from the list, the pager keeps its current
                // page and targetDoctorId stays as it was.
                if (position != -1) {
                    binding.viewPager.setCurrentItem(position, false)
                }
            }
        }
    }


    /**
     * Multi-type adapter for the pager. The layouts are registered in init, and getItemViewType
     * picks the type from the item's id, so only the sentinel ids lead to the button layouts.
     */
    inner class HomeDoctorsPageAdapter :
        BaseRecyclerAdapter<PItemDoctor>() {
        init {
            addItemType(TYPE_DOCTOR, R.layout.item_page_home_doctors)
            addItemType(TYPE_ADD_MORE, R.layout.item_page_home_doctors_add_more)
            addItemType(TYPE_SEE_MORE, R.layout.item_page_home_doctors_manager)
        }

        override fun createContentViewHolder(
            view: View, viewType: Int
        ): BaseRecyclerViewHolder<PItemDoctor> {
            return when (viewType) {
                // Any type other than the two button types falls through to the doctor card
                // holder.
                TYPE_ADD_MORE -> HomeDoctorsAddMoreViewHolder(DataBindingUtil.bind<ItemPageHomeDoctorsAddMoreBinding>(view)!!)
                TYPE_SEE_MORE -> HomeDoctorsSeeMoreViewHolder(DataBindingUtil.bind<ItemPageHomeDoctorsManagerBinding>(view)!!)
                else -> HomeDoctorsViewHolder(DataBindingUtil.bind<ItemPageHomeDoctorsBinding>(view)!!)
            }
        }

        override fun getItemViewType(position: Int): Int {
            val item = getItem(position)
            return when (item?.id) {
                ADD_DOCTOR_ID -> TYPE_ADD_MORE
                SEE_ALL_DOCTOR_ID -> TYPE_SEE_MORE
                else -> TYPE_DOCTOR
            }
        }
    }

    /**
     * Card for one doctor. Its click listeners are set once in init and read the holder's current
     * data when tapped, so they follow whatever item was last bound to it.
     */
    inner class HomeDoctorsViewHolder(private val viewBinding: ItemPageHomeDoctorsBinding) :
        BaseRecyclerViewHolder<PItemDoctor>(viewBinding.root) {

        init {
            viewBinding.ivAvatar.setOnClickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    context.startActivity(
                        ImagePreviewActivity.makeIntent(
                            context, data!!.avatar
                        )
                    )
                }
            })

            viewBinding.tvDoctorTeamTip.setOnClickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    // Opens the doctor-team explanation dialog; it uses no item data.
                    DoctorTeamTipDialog.showDoctorTeamTipDialog(context)
                }
            })

            viewBinding.root.setOnClickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    // Opens the doctor's detail screen, then reports a click event whose only
                    // parameter is the doctor id as a string.
                    data?.let { doctorInfo ->
                        ToDetailActivity.launchActivity(context, doctorInfo.id)
                        val map = HashMap<String, String>(1)
                        map["doctor_id"] = doctorInfo.id.toString()
                        DataReportHelper.dataReport("DJ00001", "click", "syym_001", map)
                    }
                }
            })

        }

        /**
         * A null item returns after the base call and leaves the previous avatar and texts on
         * screen.
         */
        override fun bindData(position: Int, data: PItemDoctor?) {
            super.bindData(position, data)
            if (data == null) {
                return
            }
            // The avatar is drawn with 8dp rounding.
            viewBinding.ivAvatar.avatar(data.avatar, false, 8.dp)
            viewBinding.tvUserName.text = data.name
            viewBinding.tvUserTitle.text = data.display_title
            viewBinding.tvUserDes.text = data.hospital_name
        }
    }

    /**
     * Card for the trailing add action. It shows no item data, so bindData is not overridden.
     */
    inner class HomeDoctorsAddMoreViewHolder(
        viewBinding: ItemPageHomeDoctorsAddMoreBinding
    ) : BaseRecyclerViewHolder<PItemDoctor>(viewBinding.root) {
        init {
            viewBinding.layoutAddDoctor.setOnClickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    onClickAddDoctors()
                }
            })
        }
    }

    /**
     * Card for the trailing see-all action. It offers both adding a doctor and opening the full
     * list.
     */
    inner class HomeDoctorsSeeMoreViewHolder(
        viewBinding: ItemPageHomeDoctorsManagerBinding
    ) : BaseRecyclerViewHolder<PItemDoctor>(viewBinding.root) {
        init {
            viewBinding.layoutAddDoctor.setOnClickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    onClickAddDoctors()
                }
            })
            viewBinding.layoutSeeAllDoctor.setOnClickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    onClickSeeAll()
                }
            })
        }
    }
}
