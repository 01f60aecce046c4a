package com.elrivia.sun.im.custom;

import com.elrivia.sun.R;

import java.util.Locale;

/**
 * Icon of a file message by its extension. Word documents have an icon; other types show none (0).
 */
public class CustomMsgDrawableHelper {

    public static int getDrawable(String ext) {
        if (ext == null) {
            return 0;
        }
        switch (ext.toLowerCase(Locale.ROOT)) {
            case "doc":
            case "docx":
            case "wps":
                return R.drawable.ic_word_icon;
            default:
                return 0;
        }
    }
}
