/*
 * Backs a search box whose keyword and submit counter are bindable, so views observing them update
 * whenever either setter runs. incrementSubmit raises the counter by one, which makes the submit
 * property change even when the keyword stays the same.
 */
package com.elrivia.sun.vm;

import android.widget.EditText;

import androidx.databinding.Bindable;

import com.elrivia.sun.BR;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

import io.ganguo.library.util.Systems;
import io.ganguo.library.util.UiThreadUtils;

import java.util.HashMap;

public class ItemSearch extends BaseItem {
    private String keyword = "";
    private String hint = "搜索";
    private int submit;

    /**
     * Marks the item as touched by the user, then waits 500 ms on the UI thread before focusing
     * the field and showing the keyboard.
     */
    public void editKeyword(final EditText editText) {

        setUserSelected(true);
        UiThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
                Systems.showKeyboard(editText);
            }
        }, 500);

    }

    public String getHint() {
        return hint;
    }

    @Bindable
    public String getKeyword() {
        return keyword;
    }

    @Bindable
    public int getSubmit() {
        return submit;
    }

    public boolean incrementSubmit() {
        setSubmit(getSubmit() + 1);
        return true;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        notifyPropertyChanged(BR.keyword);
    }

    public void setSubmit(int submit) {
        this.submit = submit;
        notifyPropertyChanged(BR.submit);
    }

    /**
     * Reports the smallest possible long as the creation time, and toJson below yields null rather
     * than a map.
     */
    @Override
    public long getCreated() {
        return Long.MIN_VALUE;
    }

    @Override
    public HashMap<String, Object> toJson(SortedListAdapter adapter) {
        return null;
    }
}
