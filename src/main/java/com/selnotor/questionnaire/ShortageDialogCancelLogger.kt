/*
 * A stateless singleton that only logs dialog A's cancellation under the shortage log tag.
 */
package com.selnotor.questionnaire

import com.selnotor.common.log.ZyLog

/** A 弹窗取消 */
internal object ShortageDialogCancelLogger : () -> Unit {
    override fun invoke() {
        ZyLog.d("kDrugShortageTag", "drugShortage dialogACancel")
    }
}
