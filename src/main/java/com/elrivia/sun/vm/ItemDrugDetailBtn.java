/*
 * Row that, when its dialog is requested, shows a supplied list adapter inside a centered
 * MaterialDialog with a fixed title and a single close button; setAdapter must be called before
 * showDialog has anything to display.
 */
package com.elrivia.sun.vm;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.StackingBehavior;
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;

public class ItemDrugDetailBtn extends ItemTextInput2 {
    private BaseListAdapter<AdapterItem, ViewDataBinding> adapter;

    public ItemDrugDetailBtn(int id, String question, String result) {
        super(id, question, result);
    }

    @Override
    public void showDialog(Context context) {
        // With no adapter set, the call returns and nothing is shown.
        if (adapter == null) return;

        // ALWAYS stacking puts the buttons vertically, centered by btnStackedGravity, and the
        // adapter's rows are laid out by a vertical LinearLayoutManager.
        new MaterialDialog.Builder(context)
                .stackingBehavior(StackingBehavior.ALWAYS)
                .btnStackedGravity(GravityEnum.CENTER)
                .titleGravity(GravityEnum.CENTER)
                .title("收费明细")
                .neutralText("关闭")
                .adapter(adapter, new LinearLayoutManager(context))
                .show();
    }

    @Override
    public BaseListAdapter<AdapterItem, ViewDataBinding> getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(BaseListAdapter<AdapterItem, ViewDataBinding> adapter) {
        this.adapter = adapter;
    }
}
