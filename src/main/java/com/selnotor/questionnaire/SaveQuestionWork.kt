/*
 * Saves the questionnaire from state held on EditQuestionnaireHelper: it needs the fragment view
 * model, the question model and a SortedListAdapter on its list. When nothing was edited, it hides
 * the loading overlay and posts a QuestionnaireEvent instead of saving. Otherwise it hands the
 * adapter to saveAnswer. The body runs on the calling thread.
 */
package com.selnotor.questionnaire

import com.elrivia.sun.event.QuestionnaireEvent
import com.elrivia.sun.ui.adapter.core.SortedListAdapter
import com.selnotor.common.log.ZyLog
import io.ganguo.library.core.event.EventBus
import io.ganguo.library.ui.LoadingHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** 后台保存问卷逻辑（workOnIO） */
internal fun CoroutineScope.saveQuestionOnIO() {
    try {
        run {
            // Any missing piece ends the run block silently, which skips both the event and the
            // save.
            val fragmentVM = EditQuestionnaireHelper.mFragmentViewModel ?: return@run
            val questionModel = EditQuestionnaireHelper.questionModel ?: return@run
            val adapter = questionModel.recyclerView?.adapter as? SortedListAdapter<*> ?: return@run
            val hasChange = EditQuestionnaireHelper.hasEditData(adapter)
            if (!hasChange) {
                ZyLog.d("Helper saveQuestion not changed!")
                LoadingHelper.hideMaterLoading()
                EventBus.post(QuestionnaireEvent(true, 1))
            } else {
                // 来源为 10 或 30 时按特殊模式保存
                val isSpecial = fragmentVM.from == 10 || fragmentVM.from == 30
                // A null appointment detail or level type falls back to "doctor".
                EditQuestionnaireHelper.questionModel?.saveAnswer(
                    fragmentVM.appointmentDetailData?.doctor_level_type ?: "doctor",
                    true,
                    adapter,
                    false,
                    "",
                    isSpecial,
                    EditQuestionnaireHelper.isFamilyShopIn
                )
            }
        }
    } catch (e: Exception) {
        // Exceptions are logged and swallowed, so the caller gets no failure signal.
        ZyLog.e("workOnIO error! ${e.message}")
    }
    // 切换到主线程执行外部回调
    launch(Dispatchers.Main) {}
}
