/*
 * Walks the fill-questionnaire list adapter, whose top-level rows are QuestionOptionList groups,
 * each holding a nested sortedListAdapter of child items looked up by string key or by index. Most
 * methods scan the groups and act on a child found under a fixed key: prescription items under
 * "98", gene items under "1", Questions headers under "0" and the edit-days description under
 * "200". They write back into those same items, setting answer counts and visibility flags, and
 * tell views to refresh through notifyChange or notifyDataSetChanged. The rest merges referral
 * answers into a saved JSON module, scrolls the list to the first closable group, and persists the
 * visibility choice in SharedPreferences keyed by appointment id.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.Description
import com.elrivia.sun.entity.QuestionOrderList
import com.elrivia.sun.entity.QuestionnaireModuleSave
import com.elrivia.sun.entity.Questions
import com.elrivia.sun.entity.prescription.EditDaysDescription
import com.elrivia.sun.model.QuestionnaireModel
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.FillQuestionnaireFragment
import com.elrivia.sun.ui.adapter.core.SortedListAdapter
import com.elrivia.sun.util.JacksonUtils
import com.elrivia.sun.vm.BaseItem
import com.elrivia.sun.vm.FurtherConsultationVM
import com.elrivia.sun.vm.ItemAddGene
import com.elrivia.sun.vm.ItemAddPrescription2
import com.elrivia.sun.vm.QuestionOptionList
import com.selnotor.medicalRecord.baseItem.ConsultationFee
import kotlin.jvm.JvmStatic

class FillQuestionnaireHelper2 {

    companion object {

        /**
         * Returns the index of the first top-level QuestionOptionList whose canClose flag is set,
         * or -1 when there is none or the adapter is empty; scrollToCanClosePosition relies on
         * that -1. Example: with groups at 0 and 2 and only index 2 closable, the result is 2.
         */
        @JvmStatic
        fun getCanClosePosition(fillFragment: FillQuestionnaireFragment): Int {
            val size = fillFragment.adapter.size()
            if (size > 0) {
                var i = 0
                // k is read before i advances, and the loop stops once i reaches size, so with the
                // size > 0 guard it visits indices 0 to size - 1 exactly once; the same loop shape
                // repeats in the methods below.
                while (true) {
                    val k = i
                    i++
                    val item = fillFragment.adapter[k]
                    if (item is QuestionOptionList) {
                        if (item.canClose) {
                            return k
                        }
                    }
                    if (i >= size) break
                }
            }
            return -1
        }

        /**
         * Writes the inverse of z into the oneKeyEditDay flag of each group's prescription item
         * stored under "98", so z true turns it off everywhere; groups without such an item are
         * left alone.
         */
        @JvmStatic
        fun initOneKeyEditDay(fillFragment: FillQuestionnaireFragment, z: Boolean) {
            val size = fillFragment.adapter.size()
            if (size > 0) {
                var i = 0
                while (true) {
                    val k = i
                    i++

                    val item = fillFragment.adapter[k]
                    if (item is QuestionOptionList && item.sortedListAdapter.get("98") is ItemAddPrescription2) {
                        val prescription: ItemAddPrescription2 = item.sortedListAdapter.get("98") as ItemAddPrescription2
                        prescription.oneKeyEditDay = !z
                        // The record id is copied only when the fragment already holds its data;
                        // otherwise the prescription keeps whatever id it had.
                        if (fillFragment.data != null)
                            prescription.recordId = fillFragment.data!!.record_id
                    }

                    if (i >= size) break
                }
            }
        }

        /**
         * Returns true as soon as one group has a non-empty gene item under "1", or, for a group
         * without that gene item, a non-empty prescription under "98". An empty adapter, or one
         * where all such items are empty, gives false.
         */
        @JvmStatic
        fun isDrugGeneSelect(adapter:SortedListAdapter<ViewDataBinding?>): Boolean {
            val size = adapter.size()
            if (size > 0) {
                var i = 0
                while (true) {
                    val k = i
                    i++

                    val item = adapter[k]
                    if (item is QuestionOptionList) {
                        if (item.sortedListAdapter != null && item.sortedListAdapter.get("1") is ItemAddGene) {
                            val gene = item.sortedListAdapter.get("1") as ItemAddGene
                            if (!gene.isEmpty) {
                                return true
                            }
                        } else if (item.sortedListAdapter != null && item.sortedListAdapter.get("98") is ItemAddPrescription2) {
                            val prescription: ItemAddPrescription2 = item.sortedListAdapter.get("98") as ItemAddPrescription2
                            if (!prescription.isEmpty(item.sortedListAdapter)) {
                                return true
                            }
                        }
                    }

                    if (i >= size) break
                }
            }
            return false
        }

        /**
         * Keeps the answer count of each THERAPEUTIC_SCHEDULE question in step with
         * isDrugGeneSelect: 1 when any gene or prescription entry exists in the adapter, 0
         * otherwise.
         */
        @JvmStatic
        fun refreshDrugGeneSelect(adapter:SortedListAdapter<ViewDataBinding?>) {
            val size = adapter.size()
            if (size > 0) {
                var i = 0
                while (true) {
                    val k = i
                    i++
                    var questions: Questions?
                    val item = adapter[k]
                    if (item is QuestionOptionList) {
                        if (item.sortedListAdapter != null && item.sortedListAdapter.get("0") is Questions) {
                            questions = item.sortedListAdapter.get("0") as Questions
                            if ("THERAPEUTIC_SCHEDULE" == questions.question_type) {
                                // The check runs over the whole adapter, not just this group, so a
                                // prescription in one group marks the schedule question of another
                                // group as answered.
                                if (isDrugGeneSelect(adapter)) {
                                    questions.answerCount = 1
                                } else {
                                    questions.answerCount = 0
                                }
                                // notifyChange lets views bound to the Questions object pick up
                                // the new count.
                                questions.notifyChange()
                            }
                        }
                    }

                    if (i >= size) break
                }
            }
        }

        /**
         * Merges the current referral answers into the previously saved module JSON
         * and hands the merged JSON to [callback].
         */
        @JvmStatic
        fun refreshLaterGetReferralBefore(fillFragment: FillQuestionnaireFragment, z: Boolean, beforeStr: String, callback: ((String) -> Unit)? = null) {
            // Besides a null adapter, the merge is skipped when z is true or there is no saved
            // JSON, and in those cases the callback is never called.
            if (fillFragment.adapter == null)
                return

            if (z || TextUtils.isEmpty(beforeStr)) {
                return
            }

            val size = fillFragment.adapter.size()
            if (size > 0) {
                var i = 0
                while (true) {
                    val k = i
                    i++

                    val item = fillFragment.adapter[k]
                    if (item is QuestionOptionList) {
                        if (item.sortedListAdapter != null && item.sortedListAdapter[0] is FurtherConsultationVM) {
                            val furtherConsultationVM = item.sortedListAdapter[0] as FurtherConsultationVM
                            if (furtherConsultationVM.isTypeReferral) {
                                // saveAnswer gathers this referral group's current answers into a
                                // module whose questionnaire_item_id is matched against the saved
                                // list below.
                                val questionModule: QuestionOrderList = item.saveAnswer()

                                // The saved JSON is parsed afresh for each referral group reached,
                                // so a group that finds no match leaves nothing changed for the
                                // next one.
                                val beforeModule = JacksonUtils.fromJson(beforeStr, QuestionnaireModuleSave::class.java) as QuestionnaireModuleSave
                                if (beforeModule.question_order_list.any()) {
                                    val size2 = beforeModule.question_order_list.size
                                    if (size2 > 0) {
                                        var j = 0
                                        while (true) {
                                            val k = j
                                            j++

                                            val db: QuestionOrderList = beforeModule.question_order_list[k] as QuestionOrderList
                                            // Only the first saved entry with the same
                                            // questionnaire_item_id is used, and only when the
                                            // current group has at least one answer; the new
                                            // answers are appended after those already saved.
                                            // Example: a saved entry with two answers plus one
                                            // current answer yields three answers in the JSON
                                            // passed to the callback.
                                            if (db.questionnaire_item_id == questionModule.questionnaire_item_id
                                                    && questionModule.answer_list.size > 0) {
                                                db.answer_list.addAll(questionModule.answer_list)

                                                if (callback != null)
                                                    callback(JacksonUtils.toJson(beforeModule))
                                                // Returning here means at most one referral group is
                                                // merged and the callback fires at most once; when
                                                // nothing matches, the method ends without calling
                                                // it.
                                                return
                                            }

                                            if (j >= size2) break
                                        }
                                    }

                                }
                            }
                        }
                    }
                    if (i >= size) break

                }


            }
        }

        /**
         * Shows the edit-days description under "200" only when z is false and at least one
         * prescription entry, in any group, has visible take-medicine days and a drug_type other
         * than STINT. Example: one visible STINT entry and one hidden non-STINT entry leave it
         * hidden.
         */
        @JvmStatic
        fun refreshOneKeyEditDayBtn(fillFragment: FillQuestionnaireFragment, z: Boolean) {
            var hasTakeMedicineDays = false
            val size = fillFragment.adapter.size()
            var editDay: EditDaysDescription? = null
            if (size > 0) {
                var i = 0
                while (true) {
                    val k = i
                    i++
                    val item = fillFragment.adapter[k]
                    if (item is QuestionOptionList) {
                        if (item.sortedListAdapter.get("98") is ItemAddPrescription2) {
                            val prescription: ItemAddPrescription2 = item.sortedListAdapter.get("98") as ItemAddPrescription2
                            val prescriptionList = prescription.getPrescriptionList(item.sortedListAdapter)
                            if (prescriptionList.isNotEmpty()) {
                                // Last valid index; the loop below breaks once j passes it, so
                                // every entry is visited once.
                                val size2 = prescriptionList.size - 1
                                if (size2 >= 0) {
                                    var j = 0
                                    while (true) {
                                        val k2 = j
                                        j++
                                        if (prescription.visibleTakeMedicineDays(prescriptionList[k2])) {
                                            if ("STINT" != prescriptionList[k2].drug_type) {
                                                hasTakeMedicineDays = true
                                            }
                                        }
                                        if (j > size2) break
                                    }
                                }
                            }
                        }

                        if (item.sortedListAdapter.get("200") is EditDaysDescription) {
                            // If several groups hold such a description, the last one found is the
                            // one updated.
                            editDay = item.sortedListAdapter.get("200") as EditDaysDescription
                        }
                    }
                    if (i >= size) break
                }
            }
            if (editDay != null)
                // and is Kotlin's non-short-circuit Boolean operator; when no description item was
                // found, nothing is changed.
                editDay.isShow = hasTakeMedicineDays and !z
        }

        /**
         * Mirrors refreshDrugGeneSelect for SIGN_INFORMATION questions, but takes the selection
         * from the question's own isSignItemSelect instead of scanning the adapter.
         */
        @JvmStatic
        fun refreshSignInfoView(adapter:SortedListAdapter<ViewDataBinding>) {
            val size = adapter.size()
            if (size > 0) {
                var i = 0
                while (true) {
                    val k = i
                    i++
                    var questions: Questions?
                    val item = adapter[k]
                    if (item is QuestionOptionList) {
                        if (item.sortedListAdapter != null && item.sortedListAdapter.get("0") is Questions) {
                            questions = item.sortedListAdapter.get("0") as Questions
                            if ("SIGN_INFORMATION" == questions.question_type) {
                                if (questions.isSignItemSelect) {
                                    questions.answerCount = 1
                                } else {
                                    questions.answerCount = 0
                                }
                                questions.notifyChange()
                            }
                        }
                    }

                    if (i >= size) break
                }
            }
        }

        /**
         * Does nothing when getCanClosePosition finds no closable group; otherwise it
         * smooth-scrolls so that group lands at the top. The RecyclerView must already have a
         * layout manager.
         */
        @JvmStatic
        fun scrollToCanClosePosition(fillFragment: FillQuestionnaireFragment, recyclerView: RecyclerView) {
            val canClosePosition = getCanClosePosition(fillFragment)
            if (canClosePosition != -1) {
                val closePositionSmoothScroller = ClosePositionSmoothScroller(fillFragment.activity)
                closePositionSmoothScroller.targetPosition = canClosePosition
                recyclerView.layoutManager!!.startSmoothScroll(closePositionSmoothScroller)
            }
        }

        /**
         * Shows or hides the optional parts of the questionnaire: each closable group, any child
         * Description whose itemId is labelAllCanSee102, and the ConsultationFee row whose itemId
         * is ConsultationFeeTail. It then records the choice on the model and in
         * SharedPreferences.
         */
        @JvmStatic
        fun setQuestionnaireVisible(fillFragment: FillQuestionnaireFragment, visible: Boolean, model: QuestionnaireModel? = null, data: AppointmentOrderDetail) {
            val size = fillFragment.adapter.itemCount
            if (size > 0) {
                var i = 0
                while (true) {
                    val k = i
                    i++

                    if (fillFragment.adapter[k] is QuestionOptionList) {
                        val questionOptionList: QuestionOptionList = fillFragment.adapter[k] as QuestionOptionList
                        if (questionOptionList.canClose) {
                            questionOptionList.isVisible = visible
                        }

                        val size2 = questionOptionList.sortedListAdapter.size()
                        if (size2 > 0) {
                            var j = 0
                            while (true) {
                                val k2 = j
                                j++
                                if (questionOptionList.sortedListAdapter.get(k2) is Description) {
                                    val description: BaseItem = questionOptionList.sortedListAdapter.get(k2) as Description
                                    if ("labelAllCanSee102" == description.itemId) {
                                        description.isVisible = visible
                                        // The nested adapter is refreshed for each matching
                                        // description so the label is redrawn in its new state.
                                        questionOptionList.sortedListAdapter.notifyDataSetChanged()
                                    }
                                }
                                if (j >= size2) break
                            }
                        }

                    } else if (fillFragment.adapter[k] is ConsultationFee) {
                        val feeModel: BaseItem = fillFragment.adapter[k] as ConsultationFee
                        if ("ConsultationFeeTail" == feeModel.itemId) {
                            feeModel.isVisible = visible
                        }
                    }

                    if (i >= size) break

                }
            }

            if (model != null) {
                // The model keeps visibility as the string VISIBLE or GONE, the same value that is
                // written to preferences below.
                model.isVisible = if (visible) "VISIBLE" else "GONE"
            }
            if (fillFragment.activity != null) {
                // The value is stored under AppointmentId followed by the appointment id, for
                // example AppointmentId42 for id 42. With a null model the value is null, which
                // the SharedPreferences editor treats as removing the key. apply writes in the
                // background, and nothing is saved once the fragment has no activity.
                fillFragment.activity!!.getSharedPreferences("AppointmentId", Activity.MODE_PRIVATE)
                        .edit()
                        .putString("AppointmentId" + data.id, model?.isVisible)
                        .apply()
            }
        }

        // Snaps the target item to the top of the list.
        private class ClosePositionSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
            /**
             * -1 equals LinearSmoothScroller.SNAP_TO_START, which aligns the target's top edge
             * with the list's top rather than stopping as soon as the target becomes visible.
             */
            override fun getVerticalSnapPreference(): Int {
                return -1
            }
        }

    }

}
