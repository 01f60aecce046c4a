/*
 * Maps a prescription to its id as text; the function type fits the transform parameter of
 * joinToString.
 */
package com.selnotor.questionnaire

import com.elrivia.sun.immutables.Prescription

/** 取处方 id 的字符串形式，用于拼接 */
internal class ShortageReplacementIdFormatter : (Prescription) -> CharSequence {
    override fun invoke(prescription: Prescription): CharSequence = prescription.id.toString()
}
