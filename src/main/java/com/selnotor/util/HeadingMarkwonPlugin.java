package com.selnotor.util;

import android.graphics.Typeface;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;

import i.c.a.j_2;
import i.c.a.l_2;

import io.noties.markwon.core.CoreProps;

import j.a.b.k_2;
import j.a.b.z;

/**
 * 给标题设置一下大小
 */
public class HeadingMarkwonPlugin extends i.c.a.a_2 {
    @Override
    public void configureVisitor(@NonNull l_2.b builder) {
        builder.on(z.class, null);
    }

    @Override
    public void configureSpansFactory(@NonNull j_2.a_2 builder) {
        builder.setFactory(k_2.class, (configuration, props) -> {
            // require fails when the props carry no heading level, rather than returning a
            // default.
            final int level = CoreProps.HEADING_LEVEL.require(props);
            // 1,2,3 后面没有了
            final int size;
            // Sizes are in dp because the span is built with dip set to true. Level 1 gives 20, 2
            // gives 18 and 3 gives 16. Levels 4 and up fall back to 18, larger than level 3.
            switch (level) {
                case 1:
                    size = 20;
                    break;
                case 2:
                    size = 18;
                    break;
                case 3:
                    size = 16;
                    break;
                default:
                    size = 18;
                    break;
            }
            // Every level gets both the size span and bold.
            return new Object[] {
                    new AbsoluteSizeSpan(size, true),
                    new StyleSpan(Typeface.BOLD)
            };
        });
    }
}
