package com.elrivia.sun.vm;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

/**
 * The "add stage" row under a titration: a click adds a stage to the TitrationList of the same
 * adapter.
 */
public class ItemAddTitration extends BaseItem {
    private final String content;

    public ItemAddTitration(String content) {
        super(R.layout.item_add_titration);
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void addTitration(SortedListAdapter adapter) {
        if (adapter == null || !enabled) return;
        for (int i = 0; i < adapter.size(); i++) {
            if (adapter.get(i) instanceof TitrationList) {
                ((TitrationList) adapter.get(i)).addTitration();
                return;
            }
        }
    }
}
