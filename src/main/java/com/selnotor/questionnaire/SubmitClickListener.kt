/*
 * Debounced click handler that sends the title button's submit to EditQuestionnaireHelper.
 */
package com.selnotor.questionnaire

import android.view.View
import com.selnotor.common.base.DebouncedClickListener

class SubmitClickListener : DebouncedClickListener() {
    override fun onSingleClick(v: View) {
        EditQuestionnaireHelper.submit()
    }
}
