/*
 * Plain holder of text, drawable and position; text starts empty and position starts at -1.
 */
package com.selnotor.familyshop.doctortime

class TextDrawableItem {
    var text: String? = ""
    var drawable: Int = 0
    var position: Int=-1
}
