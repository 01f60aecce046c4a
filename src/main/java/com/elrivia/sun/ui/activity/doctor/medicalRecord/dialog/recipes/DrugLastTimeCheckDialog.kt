/*
 * Shows the patient's previous drugs and asks whether this prescription matches them. The Builder
 * owns the adapter, a copy of the previous list and the answer listener. Callers load the list and
 * mark which drug ids are already in the current prescription, either all at once or one at a
 * time. Per-drug clicks in the adapter come back together with the builder, so the caller can
 * update the marks. "与上次一致" reports true only if every previous id is marked, and "与上次不同" always
 * reports false.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog.recipes

import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog.recipes.adapter.DrugRecipesRecommendDrugAdapter
import com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog.recipes.adapter.DrugRecipesRecommendDrugClickType

/**
 * 上次用药核对：列出上次的药品，已加入本次处方的标为已添加；确认时回调是否与上次一致。
 */
class DrugLastTimeCheckDialog(activity: Activity) : Dialog(activity) {

    class Builder(private val activity: Activity) {
        /**
         * The marked-id list starts empty rather than null.
         */
        private val recipesAdapter = DrugRecipesRecommendDrugAdapter().apply { lastTimeDrugAddStatusList = ArrayList() }
        private var recipes: List<Prescription> = ArrayList()
        private var affirmListener: ((Boolean) -> Unit)? = null

        fun addRecipesList(list: List<Prescription>) = apply {
            recipes = ArrayList(list)
            // The adapter gets a one-element list whose element is the whole list; recipes keeps
            // the copy used by the all-marked check.
            recipesAdapter.setNewData(listOf(recipes))
        }

        /**
         * Replaces the marks with a copy of ids and redraws.
         */
        fun addAllStatusRecipesList(ids: List<Int>) = apply {
            recipesAdapter.lastTimeDrugAddStatusList = ArrayList(ids)
            recipesAdapter.notifyDataSetChanged()
        }

        fun addStatusRecipesList(id: Int) {
            // Installs an empty list if the adapter's is null, so single adds work before any bulk
            // set; a duplicate id is skipped. Unlike the setters above, these two return Unit and
            // cannot be chained.
            val ids = recipesAdapter.lastTimeDrugAddStatusList ?: ArrayList<Int>().also { recipesAdapter.lastTimeDrugAddStatusList = it }
            if (!ids.contains(id)) ids.add(id)
            recipesAdapter.notifyDataSetChanged()
        }

        fun removeStatusRecipesList(id: Int) {
            // On a MutableList<Int>, Kotlin's remove(id) removes by element, not by index; a
            // missing id or a null list changes nothing.
            recipesAdapter.lastTimeDrugAddStatusList?.remove(id)
            recipesAdapter.notifyDataSetChanged()
        }

        fun setUserAddDrugCallBack(callBack: (Builder, Prescription, DrugRecipesRecommendDrugClickType) -> Unit) = apply {
            // Each click passes this builder along, so the callback can call addStatusRecipesList
            // or removeStatusRecipesList on it.
            recipesAdapter.addDrugClick = { prescription, type -> callBack(this, prescription, type) }
        }

        fun setAffirmListener(listener: (Boolean) -> Unit) = apply { affirmListener = listener }

        fun create(): DrugLastTimeCheckDialog {
            // Each create() builds a new dialog over the same adapter, so marks carry over between
            // dialogs from one builder.
            val dialog = DrugLastTimeCheckDialog(activity)
            val root = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL; setPadding(40, 40, 40, 40) }
            root.addView(TextView(activity).apply { text = "患者上次用药" })
            root.addView(RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = recipesAdapter })
            val buttons = LinearLayout(activity)
            buttons.addView(TextView(activity).apply {
                text = "与上次不同"; setPadding(30, 30, 30, 30)
                // Dismisses before reporting; with no listener set, nothing is reported.
                setOnClickListener { dialog.dismiss(); affirmListener?.invoke(false) }
            })
            buttons.addView(TextView(activity).apply {
                text = "与上次一致"; setPadding(30, 30, 30, 30)
                setOnClickListener {
                    dialog.dismiss()
                    val ids = recipesAdapter.lastTimeDrugAddStatusList ?: ArrayList()
                    // all{} is true for an empty previous list. With previous ids 3 and 5, marks
                    // [5, 3, 9] give true and marks [5] give false.
                    affirmListener?.invoke(recipes.all { ids.contains(it.id) })
                }
            })
            root.addView(buttons)
            dialog.setContentView(root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            return dialog
        }
    }
}
