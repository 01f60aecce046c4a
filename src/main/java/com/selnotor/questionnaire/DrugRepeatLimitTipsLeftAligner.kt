/*
 * Left-aligns a TextView; assigning Gravity.LEFT replaces the whole gravity value, so any vertical
 * gravity is cleared too.
 */
package com.selnotor.questionnaire

import android.view.Gravity
import android.widget.TextView

/** 弹窗提示文字居左 */
internal class DrugRepeatLimitTipsLeftAligner : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        view.gravity = Gravity.LEFT
    }
}
