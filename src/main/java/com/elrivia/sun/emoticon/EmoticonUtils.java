/*
 * Turns bracketed emoticon tags in text into inline images and remembers the tags used most
 * recently. Each tag in EmoticonTable.keys becomes an item when the class loads, and the panel
 * shows them in pages of twenty. The recent tags are kept in AppConfig2 as one concatenated string
 * of at most seven, newest first; insertEmoticon writes it through saveUsed, and
 * initCommonlyUsedEntries reads it back into allUsedEmoticons. mapToEmoticon lays an ImageSpan
 * over each known tag, so the underlying characters never change.
 */
package com.elrivia.sun.emoticon;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.ganguo.library.AppConfig2;

/**
 * 文字表情：[可爱] 这样的标签换成图片，最近使用的表情记在本地。
 */
public class EmoticonUtils {

    private static final String KEY_USED = "COMMONLY_USED_EMOTICONS";
    private static final int PAGE_SIZE = 20;
    private static final int MAX_USED = 7;
    /**
     * Matches an opening bracket, one or more characters that are not brackets, then a closing
     * bracket; in "a[[b]" only "[b]" matches.
     */
    private static final Pattern TAG_PATTERN = Pattern.compile("\\[[^\\[\\]]+\\]");

    public static final List<EmoticonItem> allEmoticons = new ArrayList<>();

    /**
     * Filled only by initCommonlyUsedEntries; saveUsed updates the stored string but not this
     * list, so the list changes only when init runs again.
     */
    public static final List<EmoticonItem> allUsedEmoticons = new ArrayList<>();

    static {
        for (String tag : EmoticonTable.keys) {
            allEmoticons.add(item(tag));
        }
    }

    private static EmoticonItem item(String tag) {
        EmoticonItem item = new EmoticonItem();
        item.setTag(tag);
        item.setDesc(tag);
        Integer drawable = EmoticonTable.emoticons.get(tag);
        // A tag with no drawable in the table gets id 0.
        item.setDrawableId(drawable == null ? 0 : drawable);
        return item;
    }

    public static int getDisplayCount() {
        return allEmoticons.size();
    }

    public static int getPageCount() {
        // Ceiling division: 45 tags give (45 + 19) / 20 = 3 pages.
        return (getDisplayCount() + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    public static List<EmoticonItem> getEmoticons(int from, int to) {
        // from and to must satisfy 0 <= from <= to <= size, or subList throws
        // IndexOutOfBoundsException.
        return new ArrayList<>(allEmoticons.subList(from, to));
    }

    /**
     * 从本地读出最近使用的表情，最新的在前。
     */
    public static void initCommonlyUsedEntries() {
        allUsedEmoticons.clear();
        // Clearing first means an empty or missing value leaves the list empty rather than stale.
        String used = AppConfig2.getString(KEY_USED, "");
        if (TextUtils.isEmpty(used)) {
            return;
        }
        Matcher matcher = TAG_PATTERN.matcher(used);
        while (matcher.find()) {
            String tag = matcher.group();
            // Tags that are no longer in the table are dropped.
            if (EmoticonTable.emoticons.containsKey(tag)) {
                allUsedEmoticons.add(item(tag));
            }
        }
    }

    private static void saveUsed(String tag) {
        // The new tag goes first, then up to six older ones with the new tag skipped: stored
        // "[a][b][c]" plus tag "[b]" becomes "[b][a][c]".
        StringBuilder used = new StringBuilder(tag);
        int count = 1;
        Matcher matcher = TAG_PATTERN.matcher(AppConfig2.getString(KEY_USED, ""));
        while (matcher.find() && count < MAX_USED) {
            if (!matcher.group().equals(tag)) {
                used.append(matcher.group());
                count++;
            }
        }
        AppConfig2.putString(KEY_USED, used.toString());
    }

    /**
     * 在光标处插入表情（有选中文字时替换选中部分），并记为最近使用。
     */
    public static void insertEmoticon(Activity activity, TextView textView, String tag) {
        // getEditableText returns null for a TextView that is not editable, and instanceof fails
        // on null, so such views are left alone.
        if (TextUtils.isEmpty(tag) || !(textView.getEditableText() instanceof Editable)) {
            return;
        }
        Editable editable = textView.getEditableText();
        // With no selection the offsets are -1; clamping to 0 makes the insert happen at the
        // start.
        int start = Math.max(textView.getSelectionStart(), 0);
        int end = Math.max(textView.getSelectionEnd(), 0);
        // Icons are square at 1.3 times the line height, so a 40 px line gives 52 px.
        int size = (int) (textView.getLineHeight() * 1.3);
        // min and max handle a selection made backwards, and a collapsed selection simply inserts
        // at the cursor.
        editable.replace(Math.min(start, end), Math.max(start, end), mapToEmoticon(textView.getContext(), tag, size, size));
        saveUsed(tag);
    }

    /**
     * 文字中的表情标签换成指定大小的图片，其他文字不变（字符位置不变）。
     */
    public static CharSequence mapToEmoticon(Context context, CharSequence text, int width, int height) {
        if (text == null) {
            // A null text gives an empty string instead of a span.
            return "";
        }
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = TAG_PATTERN.matcher(text);
        while (matcher.find()) {
            Integer drawableId = EmoticonTable.emoticons.get(matcher.group());
            // Unknown tags, and tags whose drawable cannot be loaded, remain as plain text.
            if (drawableId == null) {
                continue;
            }
            Drawable drawable = ContextCompat.getDrawable(context, drawableId);
            if (drawable == null) {
                continue;
            }
            drawable.setBounds(0, 0, width, height);
            // The span covers exactly the tag's characters, so the text length and every offset
            // stay the same.
            spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public static void setEmoticonText(TextView textView, String text) {
        int size = (int) (textView.getLineHeight() * 1.3);
        textView.setText(mapToEmoticon(textView.getContext(), text, size, size));
    }
}
