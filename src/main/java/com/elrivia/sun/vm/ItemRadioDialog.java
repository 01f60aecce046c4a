package com.elrivia.sun.vm;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Bindable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elrivia.sun.BR;
import com.elrivia.sun.R;

import io.ganguo.library.util.Systems;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Row whose answer is one of its options, picked in a single-choice dialog. optionsIds, when
 * set, holds the server id of each option (-1 for an option outside the catalogue).
 */
public class ItemRadioDialog extends ItemTextInput2 {
    protected ArrayList<String> options = new ArrayList<>();
    protected int selectedItem = -1;
    private List<Integer> optionsIds = new ArrayList<>();
    private String action;
    private String otherTitle;
    private boolean isShowRightSpace;
    private Evaluator evaluator;
    public boolean isFirstLoad = true;

    /**
     * Shared by the rows of one form, so that they are judged together.
     */
    public static class Evaluator {
    }

    public ItemRadioDialog(int layoutId) {
        super(layoutId, "");
    }

    /**
     * The answer is the text of the selected option; empty while nothing is selected.
     */
    @Override
    public String getValue() {
        return getSelectedItemText();
    }

    @Override
    public boolean isValid() {
        return !visible || !resultNotEmpty || !TextUtils.isEmpty(getSelectedItemText());
    }

    public void addOptions(String[] options) {
        Collections.addAll(this.options, options);
    }

    public void addOptions(List<String> options) {
        this.options.addAll(options);
    }

    /**
     * Resets the selection, since an old index could point past the new options.
     */
    public void clearOptions() {
        options.clear();
        selectedItem = -1;
    }

    public ArrayList<String> getOptions() {
        return options;
    }

    @Bindable
    public int getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
        notifyPropertyChanged(BR.selectedItem);
    }

    public String getSelectedItemText() {
        return selectedItem < 0 || selectedItem >= options.size() ? "" : options.get(selectedItem);
    }

    /**
     * The index of the selected option among the options that have an id, or -1 when nothing
     * or an option without an id (-1) is selected. Without ids it is the selected index.
     */
    public int getSelectedNormIndex() {
        if (selectedItem < 0 || optionsIds.isEmpty()) {
            return selectedItem;
        }
        if (selectedItem >= optionsIds.size() || optionsIds.get(selectedItem) == -1) {
            return -1;
        }
        int index = selectedItem;
        for (int i = 0; i < selectedItem; i++) {
            if (optionsIds.get(i) == -1) index--;
        }
        return index;
    }

    public List<Integer> getOptionsIds() {
        return optionsIds;
    }

    public void setOptionsIds(List<Integer> optionsIds) {
        this.optionsIds = optionsIds;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getOtherTitle() {
        return otherTitle;
    }

    public void setOtherTitle(String otherTitle) {
        this.otherTitle = otherTitle;
    }

    public int getIsShowRightSpace() {
        return isShowRightSpace ? View.VISIBLE : View.GONE;
    }

    public void setIsShowRightSpace(boolean isShowRightSpace) {
        this.isShowRightSpace = isShowRightSpace;
    }

    public Evaluator getEvaluator() {
        return evaluator;
    }

    public void setEvaluator(Evaluator evaluator) {
        this.evaluator = evaluator;
    }

    /**
     * Hides the keyboard, then shows the options with the current one preselected (-1 for none).
     */
    public void showOptions(View view, Context context) {
        Systems.hideKeyboard(context);
        new MaterialDialog.Builder(context)
                .items(options)
                .title(TextUtils.isEmpty(otherTitle) ? getTitle() : otherTitle)
                .titleColorRes(R.color.text_color_level_1)
                .backgroundColorRes(R.color.text_white)
                .itemsCallbackSingleChoice(selectedItem, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        setSelectedItem(which);
                        notifyChange();
                        return false;
                    }
                })
                .show();
    }
}
