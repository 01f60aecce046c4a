/*
 * Holds update data with display text and an optional colour string, on top of UpdateEntity. Two
 * helpers turn the nullable remind fields into values the UI can show, using defaults when they
 * are blank.
 */
package com.selnotor.update

import android.graphics.Color
import com.elrivia.sun.R
import com.selnotor.common.base.toColorInt
import com.selnotor.common.log.ZyLog
import com.selnotor.libs.appupdate.entity.UpdateEntity

data class AppUpdateEntity(
    val title: String,
    val remindTextColor: String?,
    val remind: String?,
    val webUrl: String?,
    val homeShowPrompt: Boolean
) : UpdateEntity() {

    /**
     * Null or blank input returns the green resource colour. A value without '#' gets one
     * prepended, so "44d856" becomes "#44d856" before parsing.
     */
    fun findRemindTextColor(): Int {
        if (remindTextColor.isNullOrBlank()) return R.color.green_44d856.toColorInt()
        var color: String = remindTextColor
        if (!color.startsWith("#")) {
            color = "#$color"
        }
        // Unparseable text falls back to the same colour used for blank input.
        return try {
            Color.parseColor(color)
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            R.color.green_44d856.toColorInt()
        }
    }

    /**
     * Null or blank remind text falls back to a fixed default message.
     */
    fun getRemindText(): String {
        if (remind.isNullOrBlank()) return "为了您更好的体验，建议更新到新版本"
        return remind
    }

}
