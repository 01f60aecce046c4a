/*
 * Binds one option row: a checkbox with the option text, an EditText for free input and a text for
 * the remaining content. Three variables feed it: a view holder (bit 0x1), an adapter (0x2) and an
 * Options item (0x4), with 0x8 meaning a full refresh. Every value comes from static
 * Options.handler methods. Selection state, input text and the click listener depend on adapter
 * and view holder; the option text, hint, remaining text and input type depend on the data.
 * Whether the input is shown and gets an after-text watcher depends on isFill applied to the
 * data's option content.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Options;
import com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseAdapter;
import com.elrivia.sun.ui.binding.CustomBinding;

public class ItemOptionsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final EditText inputText;
    private final LinearLayout rootLayout;
    public final TextView remaining;
    public final CheckBox tvOption;
    // variables
    private BaseViewHolder mVh;
    private BaseAdapter mAdapter;
    private Options mData;

    public ItemOptionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four views by layout index: root 0, checkbox 1, input 2 and remaining text 3, matching
        // the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.inputText = (EditText) bindings[2];
        this.inputText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.remaining = (TextView) bindings[3];
        this.remaining.setTag(null);
        this.tvOption = (CheckBox) bindings[1];
        this.tvOption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of each mask in executeBindings (0xb, 0xc and 0xf), so every block runs
            // on the next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 26 is the view holder, 1 the adapter and 4 the data. Unknown ids return false, and a
     * wrong value type fails on the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 26:
                setVh((BaseViewHolder) variable);
                break;
            case 1:
                setAdapter((BaseAdapter) variable);
                break;
            case 4:
                setData((Options) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVh(BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized (this) {
            // Bit 0x1 tracks the view holder; the adapter and the data use 0x2 and 0x4.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public BaseViewHolder getVh() {
        return mVh;
    }

    public void setAdapter(BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    public void setData(Options Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    public Options getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContent = null;
        boolean adapterSelected = false;
        android.view.View.OnClickListener dataSelectAndroidViewViewOnClickListener = null;
        com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.core.BaseAdapter adapter = mAdapter;
        boolean dataIsFill = false;
        java.lang.String dataRemainingContent = null;
        TextViewBindingAdapter.AfterTextChanged adapterContentChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        java.lang.String adapterOptionInput = null;
        com.elrivia.sun.entity.Options data = mData;
        java.lang.String dataHinttText = null;
        int dataInputType = 0;
        java.lang.String dataOptionContent = null;
        boolean adapterIsSelected = false;
        TextViewBindingAdapter.AfterTextChanged dataIsFillAdapterContentChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // 0xb is vh, adapter or full refresh. adapter.isSelected is only read when an adapter is
        // set, while the Options.handler calls receive adapter and vh as they are, including null.
        if ((dirtyFlags & 0xbL) != 0) {
            if (adapter != null) {
                // read adapter.selected
                adapterSelected = adapter.isSelected(vh);
            }
            // read Options.handler.select(adapter, vh)
            dataSelectAndroidViewViewOnClickListener = Options.handler.select(adapter, vh);
            // read Options.handler.isSelected(adapter, vh)
            adapterIsSelected = Options.handler.isSelected(adapter, vh);
            // read Options.handler.optionInput(adapter, vh)
            adapterOptionInput = Options.handler.optionInput(adapter, vh);
        }
        // 0xf means any variable changed. isFill is recomputed on every pass that has a change,
        // since the watcher bound at the end depends on both data and adapter/vh.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc is the data bit or full refresh; only then are the content, remaining, hint and
            // input type re-read.
            if ((dirtyFlags & 0xcL) != 0) {

                // read Options.handler.content(data)
                dataContent = Options.handler.content(data);
                // read Options.handler.remainingContent(data)
                dataRemainingContent = Options.handler.remainingContent(data);
                // read Options.handler.hint(data)
                dataHinttText = Options.handler.hint(data);
                // read Options.handler.inputType(data)
                dataInputType = Options.handler.inputType(data);
            }
            // With no data the option content stays null, and isFill is evaluated on null.
            if (data != null) {
                // read data.optionContent
                dataOptionContent = data.getOptionContent();
            }
            // read Options.handler.isFill(data.optionContent)
            dataIsFill = Options.handler.isFill(dataOptionContent);
            if ((dirtyFlags & 0xfL) != 0) {
                // Chooses a branch bit above the four variable bits, on the local copy only. For
                // example, flags 0x4 with isFill true become 0x24, so the contentChanged watcher
                // is fetched next; with isFill false they become 0x14.
                if (dataIsFill) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // The watcher is only built when the row is a fill-in option.
        if ((dirtyFlags & 0x20L) != 0) {

            // read Options.handler.contentChanged(adapter, vh)
            adapterContentChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = Options.handler.contentChanged(adapter, vh);
        }
        // A non-fill option gets a null after-text watcher, so typing in the input calls nothing.
        if ((dirtyFlags & 0xfL) != 0) {

            // read data.isFill ? adapter.contentChanged(vh) : null
            dataIsFillAdapterContentChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = ((dataIsFill) ? (adapterContentChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged) : (null));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // These views depend only on the data, so they are set on a data change or a full
            // refresh. Visibility uses the isFill value computed above under 0xf, which also
            // covers 0xc.
            this.inputText.setHint(dataHinttText);
            CustomBinding.visibility(this.inputText, dataIsFill);
            this.remaining.setText(dataRemainingContent);
            this.tvOption.setText(dataContent);
            // setInputType is only called when the build SDK level is 3 or above.
            if (getBuildSdkInt() >= 3) {
                this.inputText.setInputType(dataInputType);
            }
        }
        // The input and remaining views share the same selected state from adapter.isSelected(vh),
        // which is false when no adapter is set. The checkbox state and click listener are
        // recomputed for the current adapter and view holder.
        if ((dirtyFlags & 0xbL) != 0) {

            this.inputText.setSelected(adapterSelected);
            this.inputText.setText(adapterOptionInput);
            this.remaining.setSelected(adapterSelected);
            this.tvOption.setChecked(adapterIsSelected);
            this.tvOption.setOnClickListener(dataSelectAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Rebound on any change so the watcher follows the current isFill result and
            // adapter/vh pair. Only the after-text slot is filled; the before and on-change slots
            // are null.
            TextViewBindingAdapter.setTextWatcher(this.inputText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, dataIsFillAdapterContentChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): vh
        flag 1 (0x2L): adapter
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/

    public static ItemOptionsBinding inflate(LayoutInflater inflater) {
        // Uses the app-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOptionsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.item_options, null, false), bindingComponent);
    }

    public static ItemOptionsBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOptionsBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates with a parent; attachToRoot decides whether the row is added to root.
        return DataBindingUtil.<ItemOptionsBinding>inflate(inflater, R.layout.item_options, root, attachToRoot, bindingComponent);
    }

    public static ItemOptionsBinding bind(View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOptionsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag, including a null tag, makes this
        // throw.
        if (!"layout/item_options_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOptionsBinding(bindingComponent, view);
    }

}
