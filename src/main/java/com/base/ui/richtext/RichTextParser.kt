/*
 * Turns text containing HTML-like markup into styled text for Android views. parse first checks
 * for tags with isRichText, unescaping entities only when that is what reveals them. It then turns
 * line breaks into <br/>, rewrites styled <span> tags into tags HtmlCompat understands, and
 * converts the result into spans. fixNestedFontColors then splits the color spans so shorter ones
 * win where they overlap, and trailing whitespace is trimmed. Any exception falls back to the
 * original text with its tags stripped.
 */
package com.base.ui.richtext

import android.text.Spannable
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.core.text.HtmlCompat
import java.util.ArrayDeque
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic
import kotlin.text.Regex

object RichTextParser {

    /**
     * Snapshot of a span's range and flags, taken before the span is removed, because a detached
     * span no longer reports its start or end.
     */
    private data class SpanInfo(
        val span: ForegroundColorSpan,
        val start: Int,
        val end: Int,
        val flags: Int
    )

    // Orders spans by length, longest first.
    private class SpanLengthComparator : Comparator<SpanInfo> {
        /**
         * For lengths 10 and 3, compareValues(3, 10) is negative, so the 10-long span sorts first.
         */
        override fun compare(first: SpanInfo, second: SpanInfo): Int {
            val firstLength = first.end - first.start
            val secondLength = second.end - second.start
            return compareValues(secondLength, firstLength)
        }
    }

    /**
     * Only starts are compared. Kotlin's sortedWith is stable, so blockers with equal starts keep
     * their input order.
     */
    private class PairFirstComparator : Comparator<Pair<Int, Int>> {
        override fun compare(first: Pair<Int, Int>, second: Pair<Int, Int>): Int {
            return compareValues(first.first, second.first)
        }
    }

    /**
     * Returns the parts of target that no blocker covers, in order. For target (0,10) and blockers
     * (2,4),(3,6),(8,12), it yields (0,2), skips 4..6, yields (6,8), then breaks at cursor 12. The
     * caller clips blockers to target beforehand.
     */
    private fun subtractInterval(target: Pair<Int, Int>, blockers: List<Pair<Int, Int>>): List<Pair<Int, Int>> {
        if (blockers.isEmpty()) return listOf(target)

        val sorted = blockers.sortedWith(PairFirstComparator())
        val result = mutableListOf<Pair<Int, Int>>()
        var cursor = target.first

        for ((start, end) in sorted) {
            if (start > cursor) {
                result.add(cursor to start)
            }
            // maxOf keeps a blocker nested inside an earlier, wider one from moving the cursor
            // backwards.
            cursor = maxOf(cursor, end)
            if (cursor >= target.second) break
        }
        if (cursor < target.second) {
            result.add(cursor to target.second)
        }
        return result
    }

    /**
     * The name must start with a letter, so text like "a < b" or "<3" is not treated as markup.
     */
    private val HTML_TAG: Pattern = Pattern.compile("<\\s*/?\\s*[a-zA-Z][a-zA-Z0-9]*\\b[^>]*>")
    // Matches <span ...> and </span> only, capturing whether it's a close tag and its attributes.
    private val SPAN_TAG: Pattern = Pattern.compile("<\\s*(/?)\\s*span\\b([^>]*)>", Pattern.CASE_INSENSITIVE)
    // style=... inside the span tag attributes
    private val STYLE_ATTR: Pattern = Pattern.compile("style\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)')", Pattern.CASE_INSENSITIVE)
    // Just the color property (require non-hyphen preceding char, so background-color is NOT matched)
    private val CSS_COLOR: Pattern = Pattern.compile("(?<![-\\w])color\\s*:\\s*([^;\"']+)", Pattern.CASE_INSENSITIVE)
    /**
     * Any value in the text-decoration declaration containing "underline" counts, up to the next
     * semicolon or quote.
     */
    private val CSS_UNDERLINE: Pattern = Pattern.compile("text-decoration[^;\"']*underline", Pattern.CASE_INSENSITIVE)
    private val CSS_LINE_THROUGH: Pattern = Pattern.compile("text-decoration[^;\"']*line-through", Pattern.CASE_INSENSITIVE)
    /**
     * Weights 600 to 900 count as bold, while 500 does not.
     */
    private val CSS_BOLD: Pattern = Pattern.compile("font-weight\\s*:\\s*(bold|bolder|[6-9]00)", Pattern.CASE_INSENSITIVE)
    private val CSS_ITALIC: Pattern = Pattern.compile("font-style\\s*:\\s*(italic|oblique)", Pattern.CASE_INSENSITIVE)
    /**
     * Only the first three integer channels are captured, so alpha is ignored and percentage
     * values do not match.
     */
    private val RGB_COLOR: Pattern = Pattern.compile(
        "rgba?\\s*\\(\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)",
        Pattern.CASE_INSENSITIVE
    )

    @JvmStatic
    fun isRichText(text: CharSequence?): Boolean {
        if (text == null) return false
        // Cheap check that skips the regex for text without '<'.
        if (text.indexOf('<') < 0) return false
        return HTML_TAG.matcher(text).find()
    }

    @JvmStatic
    fun parse(text: CharSequence?): CharSequence {
        // Null yields an empty string, and empty input is returned as is.
        if (text == null || TextUtils.isEmpty(text)) return text ?: ""

        // Fall back to the unescaped text only when the raw text has no tags but the unescaped one does.
        val raw = text.toString()
        // Example: "&lt;b&gt;Hi&lt;/b&gt;" has no tags, but unescapes to "<b>Hi</b>", which does.
        val unescaped = if (isRichText(raw)) raw else unescapeHtml(raw)
        val effectiveInput = if (isRichText(raw)) raw else if (isRichText(unescaped)) unescaped else raw

        // Plain text is returned as the same object, with no spans added.
        if (!isRichText(effectiveInput)) return text

        return try {
            // "\r\n" is replaced first so it becomes one break rather than two. The third replace
            // targets a literal backslash followed by 'n'.
            val withBreaks = effectiveInput
                .replace("\r\n", "\n")
                .replace("\n", "<br/>")
                // common double-escaped case
                .replace("\\n", "<br/>")

            // Compile <span style=...> styles into HTML tags supported by Html.fromHtml.
            val compiled = rewriteSpanTags(withBreaks)

            val html = HtmlCompat.fromHtml(
                compiled,
                HtmlCompat.FROM_HTML_MODE_COMPACT or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
            )
            val fixed = fixNestedFontColors(html)
            trimTrailingWhitespace(fixed)
        } catch (_: Throwable) {
            // The fallback strips tags from the original text, not from the unescaped version.
            stripTags(text.toString())
        }
    }

    /**
     * Each opening span pushes its closing tags, even when they are empty, so every </span> pops
     * the match for its nearest open span. Example: <span
     * style="color:red;font-weight:bold">x</span> becomes <font color="red"><b>x</b></font>. A
     * surplus </span> with an empty stack is dropped.
     */
    private fun rewriteSpanTags(source: String): String {
        val matcher = SPAN_TAG.matcher(source)
        if (!matcher.find()) return source
        // find() was only a probe. Input without spans is returned without copying, and otherwise
        // the matcher is rewound before the loop.
        matcher.reset()

        val closing = ArrayDeque<String>()
        val out = StringBuffer(source.length)

        while (matcher.find()) {
            val isClose = "/".equals(matcher.group(1), ignoreCase = true)
            if (isClose) {
                // quoteReplacement stops '$' and '\' from being read as group references.
                matcher.appendReplacement(out, Matcher.quoteReplacement(if (closing.isEmpty()) "" else closing.pop()))
                continue
            }

            val attrs = matcher.group(2) ?: ""
            val open = StringBuilder()
            val close = StringBuilder()

            val styleValue = extractStyle(attrs)
            if (styleValue != null) {
                val color = extractColor(styleValue)
                if (color != null) {
                    open.append("<font color=\"").append(color).append("\">")
                    // Inserting at index 0 closes the tags in reverse order of opening, so they
                    // nest properly.
                    close.insert(0, "</font>")
                }
                if (CSS_UNDERLINE.matcher(styleValue).find()) {
                    open.append("<u>")
                    close.insert(0, "</u>")
                }
                if (CSS_LINE_THROUGH.matcher(styleValue).find()) {
                    open.append("<s>")
                    close.insert(0, "</s>")
                }
                if (CSS_BOLD.matcher(styleValue).find()) {
                    open.append("<b>")
                    close.insert(0, "</b>")
                }
                if (CSS_ITALIC.matcher(styleValue).find()) {
                    open.append("<i>")
                    close.insert(0, "</i>")
                }
            }

            matcher.appendReplacement(out, Matcher.quoteReplacement(open.toString()))
            closing.push(close.toString())
        }
        matcher.appendTail(out)

        return out.toString()
    }

    private fun extractStyle(attrs: String): String? {
        val m = STYLE_ATTR.matcher(attrs)
        if (!m.find()) return null
        // Only the first style attribute is used. Group 1 holds a double-quoted value and group 2
        // a single-quoted one.
        return m.group(1) ?: m.group(2)
    }

    /**
     * Returns a value for the font color attribute, or null when there is no usable color.
     */
    private fun extractColor(style: String): String? {
        val colorMatcher = CSS_COLOR.matcher(style)
        if (!colorMatcher.find()) return null
        val raw = colorMatcher.group(1)?.trim() ?: return null
        if (raw.isEmpty()) return null

        // rgb(r,g,b) / rgba(r,g,b,a)
        val rgbMatcher = RGB_COLOR.matcher(raw)
        if (rgbMatcher.find()) {
            return try {
                // Each channel is capped at 255, so rgb(300, 20, 5) becomes "#ff1405".
                val r = minOf(255, rgbMatcher.group(1).toInt())
                val g = minOf(255, rgbMatcher.group(2).toInt())
                val b = minOf(255, rgbMatcher.group(3).toInt())
                String.format(Locale.US, "#%02x%02x%02x", r, g, b)
            } catch (_: NumberFormatException) {
                null
            }
        }

        // Normalize short hex #RGB -> #RRGGBB
        if (raw.length == 4 && raw[0] == '#') {
            val r = raw[1]; val g = raw[2]; val b = raw[3]
            return "#$r$r$g$g$b$b"
        }

        return raw
    }

    private fun fixNestedFontColors(text: CharSequence): CharSequence {
        if (text !is Spannable) return text

        val spans = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
        // With zero or one color span there is no overlap to resolve.
        if (spans.size <= 1) return text

        val items = spans.map {
            val start = text.getSpanStart(it)
            val end = text.getSpanEnd(it)
            val flags = text.getSpanFlags(it)
            SpanInfo(it, start, end, flags)
        }

        // Remove all color spans, then re-add them so that inner spans (shorter ranges) override outer ones.
        items.forEach { text.removeSpan(it.span) }

        val sorted = items.sortedWith(SpanLengthComparator())
        for (item in sorted) {
            val start = item.start
            val end = item.end
            // Empty or inverted ranges are skipped and not re-added.
            if (end <= start) continue

            // Parts of strictly shorter spans that overlap this one, clipped to its range. Spans
            // of equal length do not protect each other. Example: outer red (0,10) with inner blue
            // (3,5) leaves red on (0,3) and (5,10), and blue on (3,5).
            val protectedRanges = items.filter { it !== item && (it.end - it.start) < (end - start) }
                .mapNotNull { other ->
                    val os = maxOf(start, other.start)
                    val oe = minOf(end, other.end)
                    if (oe > os) os to oe else null
                }

            val pieces = subtractInterval(start to end, protectedRanges)
            var first = true
            for ((s, e) in pieces) {
                if (e > s) {
                    // A span object can be attached only once, so further pieces need their own copy.
                    val span = if (first) item.span else ForegroundColorSpan(item.span.foregroundColor)
                    text.setSpan(span, s, e, item.flags)
                    first = false
                }
            }
        }

        return text
    }

    /**
     * Removes whitespace left at the end, for example by a trailing <br/> or paragraph separator.
     */
    private fun trimTrailingWhitespace(text: CharSequence): CharSequence {
        var end = text.length
        while (end > 0 && Character.isWhitespace(text[end - 1])) end--
        return text.subSequence(0, end)
    }

    private fun unescapeHtml(s: String): String {
        // Minimal entity unescape.
        return s
            .replace("&lt;", "<")
            .replace("&gt;", ">")
            .replace("&quot;", "\"")
            .replace("&#39;", "'")
            .replace("&apos;", "'")
            .replace("&amp;", "&")
    }

    private fun stripTags(s: String): String {
        // Removes anything between '<' and the next '>', then trims both ends.
        return s.replace(Regex("<[^>]*>"), "").trim()
    }
}
