/*
 * String helpers: an emptiness check, comma splitting, literal placeholder substitution, and
 * conversion of text marked with <high-light> tags into a SpannableString. The highlight parser
 * strips every tag to build the displayed text, then splits the raw text on the same tag and
 * treats every second segment as highlighted. It places bold, size and colour spans at offsets
 * taken from the summed lengths of the segments before each one.
 */
package com.elrivia.sun.util;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StringUtil {
    /**
     * Returns false for null, for text that is blank after trimming, and for the literal word null
     * with surrounding spaces, so " null " counts as empty.
     */
    public static boolean isNoEmpty(Object obj) {
        if (obj == null) {
            return false;
        } else if (obj.toString().trim().isEmpty()) {
            return false;
        } else if ("null".equals(obj.toString().trim())) {
            return false;
        }
        return true;
    }

    public static List<String> stringToList(String source) {
        // The result is a fixed-size list backed by the array, and split drops trailing empty
        // items, so "a,b," gives [a, b].
        return Arrays.asList(source.split(","));
    }

    public static String tagTextCustomDataReplace(String sourceStr, String replaceStr, String targetStr) {
        // Replaces every occurrence literally, not as a regex.
        return sourceStr.contains(replaceStr) ? sourceStr.replace(replaceStr, targetStr) : sourceStr;
    }

    public static SpannableString tagTextParseHighLightSpannable(String source) {
        // Defaults: bold, 18dip size, no colour span.
        return tagTextParseHighLightSpannable(source, 0, -1, true);
    }

    public static String tagTextPhoneRemindMinuteDataReplace(String source, String minuteValue) {
        // Example: "in {{phoneRemindMinute}} min" with "5" becomes "in 5 min".
        return tagTextCustomDataReplace(source, "{{phoneRemindMinute}}", minuteValue);
    }

    public static SpannableString tagTextParseHighLightSpannable(String source, int pColor, int ptextSize, boolean pIsBlod) {
        if (source == null) {
            return new SpannableString("");
        }
        String plainText = source.replaceAll("<high-light>", "");
        SpannableString spannableString = new SpannableString(plainText);
        String[] highlightArr = source.split("<high-light>");
        if (highlightArr.length < 2) {
            return spannableString;
        }
        // Segments at odd indexes are the highlighted parts, keyed by their start in the plain text
        Map<Integer, String> numRecords = new HashMap<>();
        // Only odd indexes are recorded because count starts one ahead of i. For example,
        // "ab<high-light>cd<high-light>e" splits into [ab, cd, e], so i=1 records "cd" at 2 and
        // its spans cover 2 to 4 of "abcde".
        for (int i = 1, count = 1; i < highlightArr.length; i++) {
            count++;
            if (count % 2 == 0) {
                String lastLightStr = highlightArr[i - 1];
                // The start is the total length of all segments before this one, ending with
                // lastLightStr.
                int startIndex = 0;
                for (int j = 0; j < i; j++) {
                    startIndex += highlightArr[j].length();
                }
                numRecords.put(startIndex, highlightArr[i]);
            }
        }
        for (Integer startIndex : numRecords.keySet()) {
            // A ptextSize of -1 keeps the default of 18; any other value is also applied in dip.
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(18, true);
            if (ptextSize != -1) {
                absoluteSizeSpan = new AbsoluteSizeSpan(ptextSize, true);
            }
            String highlightStr = numRecords.get(startIndex);
            if (pIsBlod) {
                StyleSpan span = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(span, startIndex, startIndex + highlightStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            spannableString.setSpan(absoluteSizeSpan, startIndex, startIndex + highlightStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            // Zero means no colour span, so a fully transparent black cannot be requested.
            if (pColor != 0) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(pColor);
                spannableString.setSpan(colorSpan, startIndex, startIndex + highlightStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        return spannableString;
    }
}
