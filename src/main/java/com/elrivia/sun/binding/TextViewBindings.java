/*
 * Data Binding adapters for TextView: spannable and rich text, size, colour, hint, a two-colour
 * vertical text gradient, and a hook that hands the view to a listener. Exceptions are caught by
 * both text setters. The spannable one drops them silently, and the rich-text one logs and falls
 * back to the raw string.
 */
package com.elrivia.sun.binding;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.SpannableString;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.elrivia.sun.util.RichTextUtil;
import com.elrivia.sun.util.StringUtil;

public class TextViewBindings {

    @BindingAdapter("text_spannable_string")
    public static void setTextViewSpannableString(@NonNull TextView view, SpannableString spannableString) {
        try {
            view.setText(spannableString);
        } catch (Exception ignored) {
        }
    }

    @BindingAdapter("myTextSize")
    public static void setMyTextSize(@NonNull TextView view, int size) {
        // setTextSize(float) reads the value as scaled pixels, so 14 means 14sp.
        view.setTextSize(size);
    }

    @BindingAdapter(value = "myTextColor", requireAll = false)
    public static void setTextColor(TextView textView, int color) {
        textView.setTextColor(color);
    }

    @BindingAdapter("myTextHint")
    public static void setTestHint(@NonNull TextView view, String hint) {
        view.setHint(hint);
    }

    @BindingAdapter("TextCount")
    public static void getTextCount(@NonNull TextView view, LineCountListener featureList) {
        // Runs only when isNoEmpty accepts the listener. The listener gets the TextView itself and
        // does any counting on its own.
        if (StringUtil.isNoEmpty(featureList))
            featureList.lineCount(view);
    }

    @BindingAdapter("htmlText")
    public static void setHtmlText(@NonNull TextView textView, String content) {
        try {
            textView.setText(RichTextUtil.parseHighLightOrRich(content));
        } catch (Exception e) {
            Log.e("TextViewBindings", "htmlText parse failed", e);
            // The fallback shows the unparsed content as plain text.
            textView.setText(content);
        }
    }

    public interface LineCountListener {
        void lineCount(TextView textView);
    }

    @BindingAdapter("gradation")
    public void setTextGradation(@NonNull TextView textView, boolean gradation) {
        // The gradient runs top to bottom over one text-size height, for example 0 to 42px for a
        // 42px font. CLAMP keeps the end colour past that height.
        LinearGradient linearGradient = new LinearGradient(0, 0, 0
                , textView.getPaint().getTextSize()
                , Color.parseColor("#FF2727")
                , Color.parseColor("#FFA362")
                , Shader.TileMode.CLAMP);
        // false clears the shader so the paint draws in its normal colour. invalidate is needed
        // because changing the Paint alone does not trigger a redraw.
        textView.getPaint().setShader(gradation ? linearGradient : null);
        textView.invalidate();
    }
}
