/*
 * Shows a one-button tip dialog with a blank title, no close button, a bottom-sheet animation and
 * dismissal on outside touch. Its body text comes from a configuration lookup keyed by a
 * copywriter string, with a literal as the second argument, and is parsed into styled text by
 * RichTextUtil.
 */
package com.elrivia.sun.ui.dialog

import android.content.Context
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.R
import com.elrivia.sun.util.RichTextUtil
import io.ganguo.library.AppConfig2

class DoctorTeamTipDialog {
    companion object {
        @JvmStatic
        fun showDoctorTeamTipDialog(context: Context) {
            CommonDialog(context, null).apply {
                mTitle = ""
                val charSequence: CharSequence = RichTextUtil.parseHighLightOrRich(
                    AppConfig2.getString(
                        "COPYWRITERdoctor_team_remind_tip",
                        "温馨提示"
                    )
                )
                setContent(charSequence)
                singleButton = true
                singleText = "我知道了"
                closeBtn = false
                // The window is reached with a safe call because it may be null, and the animation
                // is set before show() so it is in place when the dialog appears.
                window?.setWindowAnimations(R.style.Animation_Design_BottomSheetDialog)
                setCanceledOnTouchOutside(true)
                show()
            }
        }
    }
}
