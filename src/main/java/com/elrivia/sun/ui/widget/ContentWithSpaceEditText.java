/*
 * A TextWatcher rewrites the text into groups of four whenever it differs from the grouped form.
 * It then puts the cursor back after the same number of non-space characters as before. The
 * formatting flag stops the watcher from handling the change caused by its own replace call.
 */
package com.elrivia.sun.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A card number input shown in groups of four ("6222 0212 3456"); readers strip the spaces.
 */
public class ContentWithSpaceEditText extends AppCompatEditText {

    /**
     * True only while the watcher is replacing the text.
     */
    private boolean formatting;

    public ContentWithSpaceEditText(Context context) {
        super(context);
        init();
    }

    public ContentWithSpaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContentWithSpaceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) return;
                String grouped = group(s.toString());
                // Returning when the text is already grouped ends the cycle: the watcher fires
                // again after its own replace, finds nothing to change and stops.
                if (grouped.equals(s.toString())) return;
                formatting = true;
                // Counts the non-space characters before the cursor. Typing 5 after "1234" gives
                // "12345" with the cursor at 5, so the count is 5.
                int digitsBeforeCursor = s.subSequence(0, Math.max(0, getSelectionEnd())).toString().replace(" ", "").length();
                s.replace(0, s.length(), grouped);
                setSelection(cursorAfter(grouped, digitsBeforeCursor));
                formatting = false;
            }
        });
    }

    /**
     * Removes only spaces and then inserts one before every fourth remaining character, so
     * "12345678 9" becomes "1234 5678 9"; other characters are kept.
     */
    static String group(String text) {
        String digits = text.replace(" ", "");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) out.append(' ');
            out.append(digits.charAt(i));
        }
        return out.toString();
    }

    private static int cursorAfter(String grouped, int digits) {
        int seen = 0;
        for (int i = 0; i < grouped.length(); i++) {
            // This returns the first position with the wanted count behind it. A count of 4 in
            // "1234 5" gives 4, before the space; a count of 5 walks past the end and returns the
            // length, 6.
            if (seen == digits) return i;
            if (grouped.charAt(i) != ' ') seen++;
        }
        return grouped.length();
    }
}
