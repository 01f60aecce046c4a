/*
 * Turns rich-text markup into styled text or plain strings, either from a string or from a
 * configuration value read by key with a default. parseHighLightOrRich sends text containing a
 * high-light tag to the StringUtil highlight parser and everything else to the rich-text parser.
 */
package com.elrivia.sun.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import com.base.ui.richtext.RichTextParser;

import io.ganguo.library.AppConfig2;

/**
 * 富文本工具类
 */

public final class RichTextUtil {

    private RichTextUtil() {
    }

    public static CharSequence parse(String text) {
        return RichTextParser.parse(text);
    }

    /**
     * The value stored under key, or defaultValue when there is none, is parsed as rich text.
     */
    public static CharSequence getText(String key, String defaultValue) {
        String richText = AppConfig2.getString(key, defaultValue);
        return parse(richText);
    }

    public static String getPlainText(String key, String defaultValue) {
        String richText = AppConfig2.getString(key, defaultValue);
        return toPlainText(richText);
    }

    public static String toPlainText(String text) {
        // Null and empty input are returned unchanged, so null stays null and "" stays "".
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        CharSequence parse = parse(text);
        // A null parse result becomes an empty string.
        return parse == null ? "" : parse.toString();
    }
    
    public static Spanned parseHighLightOrRich(String text){
        CharSequence parsed = text != null && text.contains("<high-light>") ?
        	StringUtil.tagTextParseHighLightSpannable(text) : RichTextUtil.parse(text);
        // A plain CharSequence result is wrapped in SpannableString so the caller gets a Spanned.
        return parsed instanceof Spanned ? (Spanned) parsed : new SpannableString(parsed);
    }
}
