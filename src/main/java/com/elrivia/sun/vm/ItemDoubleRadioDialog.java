/*
 * Extends the single-choice dialog row with a second option list, its selection index and a second
 * result. getValue, isValidValue and getSelectedItemText2 read both groups, and showOptions2
 * updates the second selection through a MaterialDialog and notifies observers.
 */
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
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 具有两组选项的单选对话框
 */

public class ItemDoubleRadioDialog extends ItemRadioDialog {
    /**
     * -1 means nothing chosen; getSelectedItemText2 maps it to an empty string.
     */
    private int selectedItem2 = -1;
    private ArrayList<String> options2 = new ArrayList<>();
    private String result2;

    public ItemDoubleRadioDialog(int id) {
        super(id);
        setAction("选择");
    }

    @Override
    public String getValue() {
        // Non-empty only when both selections and both results are filled; if any of the four is
        // empty the value is "".
        return TextUtils.isEmpty(getSelectedItemText2()) || TextUtils.isEmpty(super.getValue()) ||
                TextUtils.isEmpty(getResult()) || TextUtils.isEmpty(getResult2()) ?
                "" : super.getValue();
    }

    /**
     * Appends to the existing options instead of replacing them; call clearOptions2 first to swap
     * the set.
     */
    public void addOptions2(String[] options) {
        Collections.addAll(this.options2, options);
    }

    public void addOptions2(List<String> options) {
        this.options2.addAll(options);
    }

    /**
     * List equality depends on order, so the same strings in another order do not match.
     */
    public boolean hasSameOptions2(String[] options) {
        return options2.equals(Arrays.asList(options));
    }

    public boolean hasSameOptions2(List<String> options) {
        return options2.equals(options);
    }

    public void clearOptions2() {
        this.options2.clear();
        this.selectedItem2 = -1;
    }

    @Bindable
    public int getSelectedItem2() {
        return selectedItem2;
    }

    public void setSelectedItem2(int selectedItem2) {
        this.selectedItem2 = selectedItem2;
        notifyPropertyChanged(BR.selectedItem2);
    }

    public ArrayList<String> getOptions2() {
        return options2;
    }

    public void removeOption2(int position) {
        options2.remove(position);
    }

    @Override
    public int getItemLayoutId() {
        // Falls back to the double-dialog layout when the inherited layout id is zero or negative.
        return super.getItemLayoutId() <= 0 ? R.layout.item_double_radio_dialog : super.getItemLayoutId();
    }

    /**
     * Flag 1 checks the first result, 2 the first selection text, 3 the second result and 4 the
     * second selection text; any other flag passes.
     */
    public boolean isValidValue(int flag) {
        switch (flag) {
            case 1:
                return !TextUtils.isEmpty(getResult());
            case 2:
                return !TextUtils.isEmpty(getSelectedItemText());
            case 3:
                return !TextUtils.isEmpty(getResult2());
            case 4:
                return !TextUtils.isEmpty(getSelectedItemText2());
        }

        return true;
    }

    /**
     * Hides the keyboard first, then preselects selectedItem2, where -1 leaves nothing checked.
     * The tapped index is stored and followed by a full notifyChange so text derived from it
     * refreshes.
     */
    public void showOptions2(View v, final Context context) {
        Systems.hideKeyboard(context);
        new MaterialDialog.Builder(context)
                .items(options2)
                .title("请选择单位")
                .titleColorRes(R.color.text_color_level_1)
                .backgroundColorRes(R.color.text_white)
                .itemsCallbackSingleChoice(selectedItem2, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        setSelectedItem2(which);
                        notifyChange();
                        return false;
                    }
                })
                .show();
    }

    public String getSelectedItemText2() {
        // With options2 ["mg","ml"] and index 1 this gives "ml"; an index past the end of the list
        // throws from get.
        return getSelectedItem2() == -1 ? "" : getOptions2().get(getSelectedItem2());
    }

    public String getResult2() {
        return result2;
    }

    public void setResult2(String result2) {
        this.result2 = result2;
    }
}
