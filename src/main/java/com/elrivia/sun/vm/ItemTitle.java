/*
 * A list-row model for a heading whose layout id comes from the caller, with an optional subtitle
 * and click listener passed through to the bound view. None of its setters notify observers, so a
 * change made after binding is not pushed by these setters.
 */
package com.elrivia.sun.vm;

import android.view.View;

public class ItemTitle extends BaseItem {
    private String title;
    public boolean hasSubtitle;
    private String subtitle;
    private int layoutId;
    private View.OnClickListener clickListener;

    public ItemTitle(int layoutId, String title) {
        this.layoutId = layoutId;
        this.title = title;
    }

    @Override
    public int getItemLayoutId() {
        return layoutId;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        // hasSubtitle only ever turns true, even when the subtitle passed is null.
        hasSubtitle = true;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
