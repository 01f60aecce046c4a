/*
 * Carries the note shown with a prescription drug: its text plus colour values. All four are
 * nullable strings that Gson reads from the named JSON keys.
 */
package com.selnotor.prescription.order.vo

import com.google.gson.annotations.SerializedName
import com.selnotor.common.base.IProguardKeep

class PrescriptionNotes : IProguardKeep {
    /**
     * 备注说明背景色值
     */
    @SerializedName("notes_background_color_code")
    var notesBackgroundColorCode: String? = null

    /**
     * 备注说明文字颜色值
     */
    @SerializedName("notes_color")
    var notesColor: String? = null

    /**
     * Read from its own key, apart from notesColor; nothing in this class links the two or prefers
     * one.
     */
    @SerializedName("notes_color_code")
    var notesColorCode: String? = null

    /**
     * 备注说明
     */
    @SerializedName("notes_text")
    var notesText: String? = null
}
