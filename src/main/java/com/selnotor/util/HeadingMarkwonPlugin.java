/*
 * Markwon plugin that drops horizontal rules from rendering and gives each heading bold text at a
 * fixed size chosen from its level.
 */
package com.selnotor.util;

import android.graphics.Typeface;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonSpansFactory;
import io.noties.markwon.MarkwonVisitor;

import io.noties.markwon.core.CoreProps;

import org.commonmark.node.Heading;
import org.commonmark.node.ThematicBreak;

/**
 * 给标题设置一下大小
 */
public class HeadingMarkwonPlugin extends AbstractMarkwonPlugin {
    @Override
    public void configureVisitor(@NonNull MarkwonVisitor.Builder builder) {
        // Registering a null visitor for ThematicBreak removes its handling, so horizontal rules
        // add nothing to the output.
        builder.on(ThematicBreak.class, null);
    }

    @Override
    public void configureSpansFactory(@NonNull MarkwonSpansFactory.Builder builder) {
        builder.setFactory(Heading.class, (configuration, props) -> {
            final int level = CoreProps.HEADING_LEVEL.require(props);
            // 1,2,3 后面没有了
            final int size;
            // Levels 1 to 3 shrink in steps of 2 from 20, and levels 4 to 6 fall to default and
            // get 18, the same as level 2.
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
            // The true argument makes AbsoluteSizeSpan read the size in dip rather than in pixels.
            return new Object[] {
                    new AbsoluteSizeSpan(size, true),
                    new StyleSpan(Typeface.BOLD)
            };
        });
    }
}
