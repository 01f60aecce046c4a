/*
 * Builds the prescription confirmation dialog entirely in code. The Builder gathers patient text,
 * signature, total, diagnoses, prescribed drugs and recommended drug rows, and create() stacks
 * them vertically inside the dialog. The drug and recommendation adapters belong to the Builder
 * and are handed to the dialog's lists. A later addRecommendRecipes call therefore feeds the
 * adapter a shown dialog is using. Clicks on a recommended drug reach the caller together with the
 * Builder. The confirm button dismisses the dialog and then runs the affirm listener.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog.recipes

import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.entity.DrugRecommendData
import com.elrivia.sun.entity.DrugRecommendDataDetail
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog.recipes.adapter.DrugRecipesDrugAdapter
import com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog.recipes.adapter.DrugRecipesRecommendDrugAdapter
import com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog.recipes.adapter.DrugRecipesRecommendDrugClickType
import com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog.recipes.view.ItemDrugRecipesDiagnose

/**
 * 处方确认：患者、诊断、药品、合计与推荐用药，确认后回调 affirm。
 */
class DrugRecipesAffirmDialog(activity: Activity) : Dialog(activity) {

    /**
     * Holds all dialog content until create(). Each create() call builds a new dialog but reuses
     * the same two adapters.
     */
    class Builder(private val activity: Activity) {
        private var patientData = ""
        private var signature = ""
        private var totalPrice = ""
        private var patientContentHide = false
        private val diagnoseList = ArrayList<AnswerList>()
        private val drugAdapter = DrugRecipesDrugAdapter()
        private val recommendAdapter = DrugRecipesRecommendDrugAdapter()
        private var affirmListener: (() -> Unit)? = null
        /**
         * Callers can read this listener but can set it only through
         * setRefreshRecommendRecipesListListener. The listener receives the Builder itself.
         */
        var refreshRecommendRecipesListListener: ((Builder) -> Unit)? = null
            private set

        fun setPatientData(data: String) = apply { patientData = data }
        fun setSignature(data: String) = apply { signature = data }
        fun setTotalPrice(price: String) = apply { totalPrice = price }
        fun setPatientContentHide(hide: Boolean) = apply { patientContentHide = hide }
        /**
         * Replaces rather than appends: the list is cleared first, so calling this twice keeps
         * only the second list.
         */
        fun addDiagnoseList(list: List<AnswerList>) = apply { diagnoseList.clear(); diagnoseList.addAll(list) }
        /**
         * The list is copied into a new ArrayList, so later changes to the caller's list do not
         * reach the adapter's data.
         */
        fun addRecipesList(list: List<Prescription>) = apply { drugAdapter.setNewData(ArrayList(list)) }
        fun setRefreshRecommendRecipesListListener(listener: (Builder) -> Unit) = apply { refreshRecommendRecipesListListener = listener }
        fun setAffirmListener(listener: () -> Unit) = apply { affirmListener = listener }

        fun setUserAddRecommendDrugCallBack(callBack: (Builder, Prescription, DrugRecipesRecommendDrugClickType) -> Unit) = apply {
            // Inside apply, this is the Builder, so each click is forwarded with the Builder, the
            // clicked prescription and the click type.
            recommendAdapter.addDrugClick = { prescription, type -> callBack(this, prescription, type) }
        }

        /**
         * Builds one row for the diagnosis recommendations, then one row per drug_recommend entry,
         * skipping null or empty lists. For example, two diagnosis drugs plus entries holding
         * three drugs and none give two rows. Null data gives no rows, which clears the list.
         */
        fun addRecommendRecipes(data: DrugRecommendData?) {
            val rows = ArrayList<List<Prescription>>()
            data?.diagnosis_recommend?.map { toPrescription(it) }?.takeIf { it.isNotEmpty() }?.let { rows.add(it) }
            data?.drug_recommend?.forEach { drug ->
                drug.recommend_drug?.map { toPrescription(it) }?.takeIf { it.isNotEmpty() }?.let { rows.add(it) }
            }
            recommendAdapter.setNewData(rows)
        }

        private fun toPrescription(detail: DrugRecommendDataDetail) = Prescription().apply {
            // A missing drug_id becomes id 0.
            id = detail.drug_id?.toInt() ?: 0
            drug_name = detail.drug_name
            specification = detail.specification
        }

        fun create(): DrugRecipesAffirmDialog {
            val dialog = DrugRecipesAffirmDialog(activity)
            // The padding values are raw pixels, not dp.
            val root = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL; setPadding(40, 40, 40, 40) }
            // The patient line is left out when setPatientContentHide(true) was called.
            if (!patientContentHide) {
                root.addView(TextView(activity).apply { text = "患者：$patientData" })
            }
            // The diagnosis view is added only when at least one diagnosis was set.
            if (diagnoseList.isNotEmpty()) {
                root.addView(ItemDrugRecipesDiagnose(activity).apply { bindDiagnose(diagnoseList) })
            }
            // Screen order is the drug list, the total, then the recommendations. The
            // recommendation list shows whatever the shared adapter holds.
            root.addView(RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = drugAdapter })
            root.addView(TextView(activity).apply { text = "合计：$totalPrice" })
            root.addView(RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = recommendAdapter })
            // An empty signature leaves the signature line out.
            if (signature.isNotEmpty()) {
                root.addView(TextView(activity).apply { text = "医生签名：$signature" })
            }
            val buttons = LinearLayout(activity)
            // 返回修改 only dismisses the dialog; no listener runs.
            buttons.addView(TextView(activity).apply { text = "返回修改"; setPadding(30, 30, 30, 30); setOnClickListener { dialog.dismiss() } })
            buttons.addView(TextView(activity).apply {
                text = "确认开方"; setPadding(30, 30, 30, 30)
                // The dialog is dismissed before affirmListener runs. If no listener was set,
                // confirming just closes the dialog.
                setOnClickListener { dialog.dismiss(); affirmListener?.invoke() }
            })
            root.addView(buttons)
            // The content spans the dialog's width and wraps its height.
            dialog.setContentView(root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            return dialog
        }
    }
}
