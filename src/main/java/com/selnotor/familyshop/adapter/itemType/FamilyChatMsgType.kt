/*
 * Integer codes for chat item types, kept on a runtime-retained annotation; ChatMessage.itemType
 * defaults to None.
 */
package com.selnotor.familyshop.adapter.itemType

@Retention(AnnotationRetention.RUNTIME)
annotation class FamilyChatMsgType {
    companion object ChatMsgTypeConstants {
        const val None = 0
        const val StartTag = 1
        const val DrugApply = 2
        const val SystemText = 3
        /**
         * Codes are not in declaration order (LeftText is 6, LeftNoHeadText is 4), but all eleven
         * are distinct, 0 through 10.
         */
        const val LeftText = 6
        const val LeftNoHeadText = 4
        const val RightText = 5
        const val AppointText = 7
        const val EndTag = 8
        const val Recipel = 9
        const val LeftChoose = 10
    }
}
