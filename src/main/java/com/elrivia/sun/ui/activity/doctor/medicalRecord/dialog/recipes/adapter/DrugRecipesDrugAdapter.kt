/*
 * Builds the rows of a prescribed-drug list from one item layout. Each row shows a numbered drug
 * name, unit, usage, dose with price, days to take it, and a colored remark. PrescriptionHandler
 * formats each field from a Prescription, and AppConfig2 supplies a permission flag and the remark
 * texts. The holder looks up its views lazily and gives the first row a 10dp top margin.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog.recipes.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrivia.sun.R
import com.elrivia.sun.entity.handler.PrescriptionHandler
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.util.RichTextUtil
import com.selnotor.common.base.dp
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import io.ganguo.library.AppConfig2

class DrugRecipesDrugAdapter : BaseRecyclerAdapter<Prescription>() {

    init {
        addDefaultItemType(R.layout.drug_recipes_recommend_drug_item)
    }

    override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<Prescription> {
        return DrugRecipesDrugHolder(view)
    }

    inner class DrugRecipesDrugHolder(val view: View) : BaseRecyclerViewHolder<Prescription>(view) {
        private val lvPrescription: ConstraintLayout by lazy { view.findViewById(R.id.lv_prescription) }
        private val tvDrugName: TextView by lazy { view.findViewById(R.id.tv_drug_name) }
        private val tvDrugUnit: TextView by lazy { view.findViewById(R.id.tv_drug_unit) }
        private val tvDrugLabel: TextView by lazy { view.findViewById(R.id.tv_drug_label) }
        private val tvDrugTakeMedicineDays: TextView by lazy { view.findViewById(R.id.tv_drug_take_medicine_days) }
        private val txDrugDoseUnitesNumber: TextView by lazy { view.findViewById(R.id.tx_drug_dose_unites_number) }
        private val tvDrugRemark: TextView by lazy { view.findViewById(R.id.tv_drug_remark) }
        private val customTag: ImageView by lazy { view.findViewById(R.id.custom_tag_1) }
        /**
         * Read when the holder is built, before any bindData call, so it keeps the layout's own
         * margin; recycled holders need it to undo the first-row margin.
         */
        private val defaultTopMargin: Int = (lvPrescription.layoutParams as ConstraintLayout.LayoutParams).topMargin

        @SuppressLint("SetTextI18n")
        override fun bindData(position: Int, data: Prescription?) {
            super.bindData(position, data)
            // A null item leaves the row's views as they were.
            data ?: return
            // Position is zero-based, so position 0 shows "1.name".
            tvDrugName.text = "${position + 1}.${PrescriptionHandler.getDrugName(data)}"
            tvDrugUnit.text = PrescriptionHandler.getUnit2(data)
            tvDrugLabel.text = "用法：${PrescriptionHandler.getLabel2(data)}"
            // An id of zero or less shows the custom tag image.
            customTag.visibility = if (data.id <= 0) View.VISIBLE else View.GONE
            txDrugDoseUnitesNumber.text = PrescriptionHandler.getStringDoseUnitsNumber(data) + PrescriptionHandler.getStringDosePrice(data)
            // An empty unit string hides the unit view.
            tvDrugUnit.visibility = if (PrescriptionHandler.getUnit2(data).isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Only the text changes here: it is blank when the handler reports GONE, otherwise
            // days get an "X" prefix, so 7 becomes "X7".
            tvDrugTakeMedicineDays.text = if (PrescriptionHandler.visibleTakeMedicineDays(data) == View.GONE) {
                ""
            } else {
                "X" + PrescriptionHandler.getTakeMedicineDays(data)
            }
            // If no branch below matches, the remark stays empty and the view is hidden.
            var drugRemark = ""

            // The first matching branch wins. A STINT drug without the IS_STINT_ORDER permission
            // shows the red restricted-drug text, even if it is also a party drug or marked red.
            when {
                //限药药品如果没有权限，直接显示红色
                !AppConfig2.getBoolean("IS_STINT_ORDER", false) && "STINT" == data.drug_type -> {
                    tvDrugRemark.setTextColor(Color.parseColor("#EB3636"))
                    drugRemark = AppConfig2.getString("COPYWRITER" + "drug_comfirm_stint")
                }
                data.isParty -> {
                    tvDrugRemark.setTextColor(Color.parseColor("#FD7917"))
                    drugRemark = AppConfig2.getString("COPYWRITER" + "drug_comfirm_thirdparty")
                }
                data.isShow_red -> {
                    tvDrugRemark.setTextColor(Color.parseColor("#FD7917"))
                    drugRemark = data.checkStateRemark ?: ""
                    // A custom drug replaces the checkStateRemark text with the configured
                    // new-drug text.
                    if (data.isCustom) {
                        tvDrugRemark.setTextColor(Color.parseColor("#FD7917"))
                        drugRemark = AppConfig2.getString("COPYWRITER" + "drug_comfirm_new")
                    }
                    if (data.isParty) {
                        tvDrugRemark.setTextColor(Color.parseColor("#FD7917"))
                        drugRemark = AppConfig2.getString("COPYWRITER" + "drug_comfirm_thirdparty")
                    }
                }
            }
            // The text is set even when empty, which clears the text left by a recycled row.
            tvDrugRemark.text = RichTextUtil.parse(drugRemark)
            tvDrugRemark.visibility = if (drugRemark.isEmpty()) View.GONE else View.VISIBLE
            // 第一条数据设置一个10dp的topMargin
            lvPrescription.run {
                val params = layoutParams as ConstraintLayout.LayoutParams
                // Both cases must be assigned because holders are reused: position 0 gets 10dp,
                // and any other row gets back the layout's default.
                params.topMargin = if (position == 0) 10.dp else defaultTopMargin
                // Assigning layoutParams again makes the view lay itself out with the changed
                // margin.
                layoutParams = params
            }
        }
    }
}
