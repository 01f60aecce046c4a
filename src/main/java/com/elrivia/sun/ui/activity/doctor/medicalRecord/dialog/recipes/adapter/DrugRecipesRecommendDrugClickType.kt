/*
 * Lists the three click actions on a recommended drug: add, detail, remove.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog.recipes.adapter

enum class DrugRecipesRecommendDrugClickType {
    ADD_DRUG, DRUG_DETAIL, REMOVE_DRUG
}
