/*
 * Removes emoji by walking the text code point by code point and keeping only those outside a
 * fixed set of ranges; null or empty input returns an empty string.
 */
package com.selnotor.common.base

object EmojiFilter {

    /**
     * 去掉文本中的 emoji（代理对字符及常见符号表情区）
     */
    @JvmStatic
    fun filter(source: CharSequence?): CharSequence {
        if (source.isNullOrEmpty()) return ""
        val sb = StringBuilder(source.length)
        var i = 0
        while (i < source.length) {
            // Reads a whole surrogate pair as one code point, so a character outside the BMP is
            // removed in one step; for example, "a😀b" gives "ab".
            val cp = Character.codePointAt(source, i)
            if (!isEmoji(cp)) sb.appendCodePoint(cp)
            i += Character.charCount(cp)
        }
        return sb
    }

    /**
     * Every code point above 0xFFFF matches, so supplementary characters that are not emoji are
     * removed too.
     */
    private fun isEmoji(cp: Int): Boolean =
        cp > 0xFFFF || cp in 0x2600..0x27BF || cp in 0x2B00..0x2BFF || cp in 0xFE00..0xFE0F || cp == 0x200D
}
