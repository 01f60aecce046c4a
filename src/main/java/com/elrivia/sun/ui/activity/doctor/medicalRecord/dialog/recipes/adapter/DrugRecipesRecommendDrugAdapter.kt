/*
 * Shows each adapter row, which is a list of Prescription, as a strip of cards in a horizontal
 * scroll container. Cards take one of two layouts: numbered recipe cards with usage, dose and
 * days, or recommendation cards (mIsDoctorSaveRecommend) with an image, specification and an add
 * button. In doctor-check mode each card also gets Add, Cancel and Edit buttons, and
 * lastTimeDrugAddStatusList decides which one shows. All clicks go to addDrugClick as a click
 * type. Once a row's cards are laid out, bindData resizes them to equal height and width, then
 * fires drugRecipesRecommendDrugAdapterPostCallBack 300 ms later.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog.recipes.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrivia.sun.R
import com.elrivia.sun.avchat.ScreenUtils
import com.elrivia.sun.entity.handler.PrescriptionHandler
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.util.RichTextUtil
import com.elrivia.sun.util.StringUtil
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.dp
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import io.ganguo.library.AppConfig2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DrugRecipesRecommendDrugAdapter : BaseRecyclerAdapter<List<Prescription>>() {

    //已添加药品的id
    var lastTimeDrugAddStatusList: ArrayList<Int>? = null

    // 是否作为工作台医生审方
    var isDoctorDrugCheckModel: Boolean = false

    // 设置添加按钮
    var addDrugClick: ((prescription: Prescription, addStatus : DrugRecipesRecommendDrugClickType) -> Unit)? = null


    //子项布局适配完成后的回调
    var drugRecipesRecommendDrugAdapterPostCallBack: (() -> Unit)? = null

    init {
        // Only one view type is registered, so every row uses the same container layout.
        addDefaultItemType(R.layout.item_drug_recipes_recommend_drug)
    }

    override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<List<Prescription>> {
        return DrugRecipesRecommendDrugHolder(view).apply {
            // Tells the framework this row view holds no transient state, so RecyclerView may
            // recycle it normally.
            view.setHasTransientState(false)
        }
    }

    /**
     * One holder draws a whole List<Prescription>, one card per element, inside llRecommend.
     */
    inner class DrugRecipesRecommendDrugHolder(val view: View) : BaseRecyclerViewHolder<List<Prescription>>(view) {

        /**
         * bindData casts this container's parent to HorizontalScrollView, so the layout must nest
         * it directly inside one.
         */
        private val llRecommend: LinearLayout by lazy { view.findViewById<LinearLayout>(R.id.llRecommend) }

        /**
         * Builds one card. position is the adapter row and dataIndex is the card's index inside
         * that row's list.
         */
        private fun addPrescriptionView(position: Int, dataIndex: Int, data: Prescription, parent: ViewGroup): View {

            // Inflated with no root, so the card has no LayoutParams until bindData passes them to
            // addView.
            return View.inflate(view.context, R.layout.drug_recommend_drug_sub_item,null).apply {
               val lvPrescription: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.lvPrescription) }
               val tvRecommendTip: TextView by lazy { findViewById<TextView>(R.id.tvRecommendTip) }
               val tvDrugName: TextView by lazy { findViewById<TextView>(R.id.tvDrugName) }
               val tvDrugUnit: TextView by lazy { findViewById<TextView>(R.id.tvDrugUnit) }
               val tvDrugLabel: TextView by lazy { findViewById<TextView>(R.id.tvDrugLabel) }
               val tvDrugTakeMedicineDays: TextView by lazy { findViewById<TextView>(R.id.tvDrugTakeMedicineDays) }
               val txDrugDoseUnitesNumber: TextView by lazy { findViewById<TextView>(R.id.txDrugDoseUnitesNumber) }
               val tvDrugRemark: TextView by lazy { findViewById<TextView>(R.id.tvDrugRemark) }
               val tvRecommondDrugAdd: TextView by lazy { findViewById<TextView>(R.id.tvRecommondDrugAdd) }
               val customTag: ImageView by lazy { findViewById<ImageView>(R.id.customTag) }

                val flImg: FrameLayout by lazy { findViewById<FrameLayout>(R.id.fl_img) }
                val drugImgnull: ImageView by lazy { findViewById<ImageView>(R.id.drug_img_null) }
                val drugImg: ImageView by lazy { findViewById<ImageView>(R.id.drug_img) }

                val llDoctorCheckDrug: LinearLayout by lazy { findViewById<LinearLayout>(R.id.llDoctorCheckDrug) }
                val tvDoctorCheckDrugAdd: TextView by lazy { findViewById<TextView>(R.id.tvDoctorCheckDrugAdd) }
                val tvDoctorCheckDrugEdit: TextView by lazy { findViewById<TextView>(R.id.tvDoctorCheckDrugEdit) }
                val tvDoctorCheckDrugCancel: TextView by lazy { findViewById<TextView>(R.id.tvDoctorCheckDrugCancel) }

                // The image frame shows only on recommendation cards. The placeholder shows when
                // drug_images is null or empty or its first entry is blank; otherwise Glide loads
                // the first URL.
                if (data.mIsDoctorSaveRecommend){
                    flImg.visibility =View.VISIBLE
                    if (data.drug_images == null||data.drug_images.isEmpty()||TextUtils.isEmpty(data.drug_images.first())){
                        drugImgnull.visibility =View.VISIBLE
                        drugImg.visibility =View.GONE
                    }else{
                        drugImgnull.visibility =View.GONE
                        drugImg.visibility = View.VISIBLE
                        com.bumptech.glide.Glide.with(drugImg.context).load(data.drug_images.first()).into(drugImg)
                    }
                }else{
                    flImg.visibility =View.GONE
                }

                var mOrderString = ""
                var message = ""

                // Only the first card of a non-recommendation row gets a row number. For example,
                // row position 2 gives the name the prefix "3.", and later cards in that row get
                // none.
                if (dataIndex == 0 && !data.mIsDoctorSaveRecommend) {
                    mOrderString = "${position + 1}."
                }

                tvDrugName.text = "$mOrderString${PrescriptionHandler.getDrugName(data)}"

                // The layout params are changed in place, before the card is attached.
                // Recommendation cards push the name down by 10dp and show specification in place
                // of getUnit2.
                if (!data.mIsDoctorSaveRecommend){
                    val layoutParams = tvDrugName.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.topMargin = 0.dp
                    tvDrugUnit.text = PrescriptionHandler.getUnit2(data)
                }else{
                    val layoutParams = tvDrugName.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.topMargin = 10.dp
                    tvDrugUnit.text = data.specification
                }

                tvDrugLabel.text = "用法：${PrescriptionHandler.getLabel2(data)}"
                // The custom tag shows for ids of zero or below, for example id 0, and hides for
                // any positive id.
                customTag.visibility = if (data.id > 0){
                    View.GONE
                }else{
                    View.VISIBLE
                }

                txDrugDoseUnitesNumber.text =  "${PrescriptionHandler.getStringDoseUnitsNumber(data)}${PrescriptionHandler.getStringDosePrice(data)}"

                // Checked after the unit text is set, so an empty getUnit2 or specification hides
                // the unit view.
                tvDrugUnit.visibility = if (StringUtil.isNoEmpty(tvDrugUnit.text)){
                    View.VISIBLE
                }else{
                    View.GONE
                }

                // This value only decides whether the "X<days>" text is filled. The view's own
                // visibility is set later by card type alone.
                val visibleTakeMedicineDays = PrescriptionHandler.visibleTakeMedicineDays(data)

                tvDrugTakeMedicineDays.text = if (visibleTakeMedicineDays == View.GONE) {
                    ""
                } else {
                    "X${PrescriptionHandler.getTakeMedicineDays(data)}"
                }

                // Sets the remark in priority order. A STINT drug, while the IS_STINT_ORDER flag
                // is off, gets red stint copy. Failing that, a party drug gets orange third-party
                // copy. Failing that, when isShow_red is set, checkStateRemark is used, and the
                // custom-drug copy replaces it if isCustom.
                if (!AppConfig2.getBoolean("IS_STINT_ORDER", false) && "STINT" == data.drug_type) {
                    tvDrugRemark.setTextColor(Color.parseColor("#EB3636"))
                    message = AppConfig2.getString("COPYWRITERdrug_comfirm_stint")!!
                } else if (data.isParty) {
                    tvDrugRemark.setTextColor(Color.parseColor("#FD7917"))
                    message = AppConfig2.getString("COPYWRITERdrug_comfirm_thirdparty")!!
                } else if (data.isShow_red) {
                    tvDrugRemark.setTextColor(Color.parseColor("#FD7917"))
                    message = data.checkStateRemark ?: ""

                    if (data.isCustom) {
                        tvDrugRemark.setTextColor(Color.parseColor("#FD7917"))
                        message = AppConfig2.getString("COPYWRITERdrug_comfirm_new")!!
                    }

                    if (data.isParty) {
                        tvDrugRemark.setTextColor(Color.parseColor("#FD7917"))
                        message = AppConfig2.getString("COPYWRITERdrug_comfirm_thirdparty")!!
                    }
                }

                // An empty message hides the remark, for example a drug that is not STINT, not a
                // party drug and has isShow_red false.
                tvDrugRemark.text = RichTextUtil.parse(message)
                tvDrugRemark.visibility = if (message.isEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }


                // Recommendation cards hide usage, days and dose, and show the tip and add button;
                // numbered cards do the reverse.
                tvDrugLabel.visibility = if (data.mIsDoctorSaveRecommend){  View.GONE } else {  View.VISIBLE }
                tvDrugTakeMedicineDays.visibility = if (data.mIsDoctorSaveRecommend){ View.GONE } else { View.VISIBLE }
                txDrugDoseUnitesNumber.visibility = if (data.mIsDoctorSaveRecommend){ View.GONE } else { View.VISIBLE}
                tvRecommendTip.visibility =  if (data.mIsDoctorSaveRecommend){  View.VISIBLE } else {  View.GONE }
                tvRecommondDrugAdd.visibility = if (data.mIsDoctorSaveRecommend){ View.VISIBLE } else { View.GONE }

                if (data.mIsDoctorSaveRecommend){
                    // The tip counts from the prescription's own position field, so position 0
                    // shows as "疗程搭配推荐1".
                    tvRecommendTip.text = "疗程搭配推荐${(data.position + 1)}"

                    // Clicks are debounced, so a rapid second tap is dropped. The add button sends
                    // ADD_DRUG, while a tap anywhere else on the card sends DRUG_DETAIL.
                    tvRecommondDrugAdd.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                        override fun onSingleClick(v: View) {
                            addDrugClick?.invoke(data,DrugRecipesRecommendDrugClickType.ADD_DRUG)
                        }
                    }))

                    this.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                        override fun onSingleClick(v: View) {
                            addDrugClick?.invoke(data,DrugRecipesRecommendDrugClickType.DRUG_DETAIL)
                        }
                    }))
                }

//=========== 工作台审方====================
               llDoctorCheckDrug.visibility = if (isDoctorDrugCheckModel) View.VISIBLE else View.GONE


                // Worked out in both modes. Cancel shows for any id in the list, whatever the card
                // type.
                val hasAdd = lastTimeDrugAddStatusList?.contains(data.id) ?: false
                tvDoctorCheckDrugAdd.visibility = if (hasAdd) View.GONE else View.VISIBLE
                //只要有添加了 不论是否是推荐都显示取消
                tvDoctorCheckDrugCancel.visibility = if (hasAdd) View.VISIBLE else View.GONE
                // Listeners are attached only in check mode. Outside it the button bar is GONE, so
                // nothing can be tapped.
                if (isDoctorDrugCheckModel) {
                    tvDoctorCheckDrugAdd.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                        override fun onSingleClick(v: View) {
                            // The id is stored before the callback, so any rebind shows Cancel.
                            // The two buttons are then swapped on this card directly, with no
                            // rebind.
                            lastTimeDrugAddStatusList?.add(data.id)
                            //===添加===
                            addDrugClick?.invoke(data,DrugRecipesRecommendDrugClickType.ADD_DRUG)
                            tvDoctorCheckDrugAdd.visibility = View.GONE
                            tvDoctorCheckDrugCancel.visibility = View.VISIBLE
                        }
                    }))
                    tvDoctorCheckDrugCancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                        override fun onSingleClick(v: View) {
                            // Removes the id so later binds show Add again, then sends REMOVE_DRUG
                            // and swaps the buttons back on this card.
                            if (lastTimeDrugAddStatusList?.contains(data.id) == true){
                                lastTimeDrugAddStatusList?.remove(data.id)
                            }
                            //===移除===
                            addDrugClick?.invoke(data,DrugRecipesRecommendDrugClickType.REMOVE_DRUG)
                            tvDoctorCheckDrugAdd.visibility = View.VISIBLE
                            tvDoctorCheckDrugCancel.visibility = View.GONE
                        }
                    }))
                    // In check mode, Edit opens the same detail path as tapping a recommendation
                    // card.
                    tvDoctorCheckDrugEdit.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
                        override fun onSingleClick(v: View) {
                            addDrugClick?.invoke(data,DrugRecipesRecommendDrugClickType.DRUG_DETAIL)
                        }
                    }))

                }

            }
        }

        /**
         * A null list leaves whatever cards the container already holds.
         */
        override fun bindData(position: Int, data: List<Prescription>?) {
            data?.apply {

                //每次都需要清除，不然会重复添加了
                llRecommend.removeAllViews()
                this.forEachIndexed{ index ,item ->
                    val width = (if (!isDoctorDrugCheckModel) 200 else (ScreenUtils.screenWidth * 0.91 - (15 * 2) - 0).toInt()).dp
                    val params = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                        // Cards after the first are spaced 4dp apart.
                        if (index > 0) this.leftMargin = 4.dp
                    }
                    val v = addPrescriptionView(position, index, item, llRecommend)
                    llRecommend.addView(v,params)
                }

                //等上面的add完成 再去适配
                llRecommend.post {

                    // 获取父容器的宽度
                    val parentWidth = (llRecommend.parent as HorizontalScrollView).width
                    // With more than one card, each card is 74dp narrower than the scroll view; a
                    // single card takes its full width. For example, a 1080px parent at density 3
                    // gives 1080 - 222 = 858px.
                    val w = if (llRecommend.childCount>1){ parentWidth - 74.dp } else { parentWidth }

                    // Takes the tallest card's measured height from the pass that used the widths
                    // set in the loop above, before the widths change below. The cast requires
                    // each card's root to be a ConstraintLayout.
                    var maxHeight = 0
                    if (llRecommend.childCount > 0){
                        for (i in 0 until llRecommend.childCount) {
                            val childView =  llRecommend.getChildAt(i) as ConstraintLayout
                            val height = childView.measuredHeight
                            if (height > maxHeight) {
                                maxHeight = height
                            }
                        }
                    }


                    if (llRecommend.childCount > 0){
                        for (i in 0 until llRecommend.childCount) {
                            val childView =  llRecommend.getChildAt(i)
                            val layoutParams = childView.layoutParams
                            //设置最大的一个高度给子选项
                            if (llRecommend.childCount > 1){
                                // Heights are evened out only when there are several cards. A lone
                                // card keeps its WRAP_CONTENT height.
                                layoutParams.height = maxHeight
                            }
                            layoutParams.width = w
                            // Setting the params again is what asks the card to lay itself out at
                            // the new size.
                            childView.layoutParams = layoutParams
                        }
                    }

                    // Runs on the main thread 300 ms after the resize, once for each bindData call
                    // that gets a non-null list.
                    GlobalScope.launch(kotlinx.coroutines.Dispatchers.Main) {
                        delay(300)
                        drugRecipesRecommendDrugAdapterPostCallBack?.invoke()
                    }

                }
            }
        }

    }
}
