/*
 * Binds an ItemTextInput2 model to a row made of a root LinearLayout, two TextViews, an error
 * TextView and an EditText, and writes the EditText's text back into the model. setData registers
 * the model as observed field 0, so its property notifications reach onFieldChange, which turns
 * each property id into a dirty bit. setData and invalidateAll also set bits and request a rebind.
 * executeBindings takes and clears the bits under the lock, reads only the properties whose bits
 * are set, and pushes them to the views. The text watcher and the root click listener are attached
 * only on the full-invalidation bit.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.adapters.ViewUtils;
import com.tendcloud.dot.DotOnclickListener;

public class ItemTextInput5BindingImpl extends ItemTextInput5Binding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback449;
    /**
     * Pending-change bitmask guarded by this object's monitor: 0x1 means the whole model changed,
     * 0x4 through 0x80 each stand for one model property, and 0x100 means full invalidation; the
     * constructor's invalidateAll replaces the all-ones start value with 0x100.
     */
    private long mDirtyFlags = -1L;

    public ItemTextInput5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the number of views mapBindings collects into the bindings array, indexed as the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTextInput5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings finds views through their layout tags; once each view is held in a field its
        // tag is cleared.
        this.etInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback449 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Must come after every view field is assigned, because the binding pass it schedules
        // touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x100 alone is enough, because every mask tested in
        // executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including one set by a model notification, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 selects the adapter and id 24 the model; any other id returns false, so the caller
        // knows the variable was not taken.
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemTextInput2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        // Only stored: no dirty bit is set and no rebind is requested, because executeBindings
        // never reads the adapter.
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemTextInput2 Data) {
        // Registers the new model as observed field 0 in place of any previous one, so its later
        // property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so swapping the model, or setting
            // it to null, refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the model, is observed; any other slot returns false, which means no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemTextInput2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemTextInput2 ObjData, int fieldId) {
        // Field id 0 signals that all properties changed, so it marks the whole-model bit; each
        // other known id marks the one bit guarding the views fed by that property, and an unknown
        // id returns false. Example: id 123 sets 0x4, which only the 0x105 mask tests, so just the
        // title TextView is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a notification that arrives during the
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataResult = null;
        java.lang.String dataTitle = null;
        boolean dataClickable = false;
        boolean isErrorVisibleTvError = false;
        boolean dataVisible = false;
        java.lang.String dataHint = null;
        int dataInputType = 0;
        java.lang.String dataError = null;
        // When data is null every local keeps its default (null text, false, 0), and those
        // defaults are what the views receive.
        com.elrivia.sun.vm.ItemTextInput2 data = mData;
        boolean dataIsValidResult = false;
        int dataMaxLength = 0;
        boolean dataEnabled = false;
        int resultTextColor = 0;

        // 0x1fd combines the full-invalidation bit, the whole-model bit and every property bit, so
        // the read phase is skipped when none of them is set.
        if ((dirtyFlags & 0x1fdL) != 0) {
            if ((dirtyFlags & 0x105L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
            }
            // clickable, visible and enabled have no property bit of their own here; they are
            // re-read only when the whole model changed or on full invalidation.
            if ((dirtyFlags & 0x101L) != 0) {
                if (data != null) {
                    // read data.clickable
                    dataClickable = data.getClickable();
                    // read data.isVisible()
                    dataVisible = data.isVisible();
                    // read data.enabled
                    dataEnabled = data.isEnabled();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (data != null) {
                    // read data.inputType
                    dataInputType = data.getInputType();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (data != null) {
                    // read data.result
                    dataResult = data.getResult();
                    // read data.isValid(data.result)
                    dataIsValidResult = data.isValid(dataResult);
                }
                if (dataIsValidResult) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
                // Chooses between two colour resources, resolved from etInput's context, according
                // to data.isValid on the result read in this same pass; with data null,
                // dataIsValidResult stays false and the second resource is used.
                resultTextColor = ViewDataBinding.getColorFromResource(etInput, dataIsValidResult ? 2131099912 : 2131100232);
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (data != null) {
                    // read data.hint
                    dataHint = data.getHint();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (data != null) {
                    // read data.maxLength
                    dataMaxLength = data.getMaxLength();
                }
            }
            // The error text and its visibility are read together, so tvError never shows a
            // visibility computed from a different error string.
            if ((dirtyFlags & 0x109L) != 0) {
                if (data != null) {
                    // read data.error
                    dataError = data.getError();
                    // read data.errorVisible(data.error)
                    isErrorVisibleTvError = data.errorVisible(dataError);
                }
            }
        }

        if ((dirtyFlags & 0x101L) != 0) {
            // enabled is applied as touch-mode focusability, not through setEnabled.
            this.etInput.setFocusableInTouchMode(dataEnabled);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView0, dataVisible);
            // The second TextView's visibility follows data.getClickable().
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, dataClickable);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            this.etInput.setHint(dataHint);
        }
        // setInputType is applied only behind a minimum-SDK check on the build version.
        if ((dirtyFlags & 0x121L) != 0 && ViewDataBinding.getBuildSdkInt() >= 3) {
            this.etInput.setInputType(dataInputType);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setMaxLength(this.etInput, dataMaxLength);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // the watcher's own write-back does not rewrite the field and move the cursor.
            TextViewBindingAdapter.setText(this.etInput, dataResult);
            this.etInput.setTextColor(resultTextColor);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The listener object never changes, so it is installed only on full invalidation
            // rather than on every property change.
            TextViewBindingAdapter.setTextWatcher(this.etInput, null, null, null, etInputandroidTextAttrChanged);
            // The root's click listener is the id-1 callback, passed through
            // DotOnclickListener.getDotOnclickListener before it is attached.
            this.mboundView0.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback449));
        }
        if ((dirtyFlags & 0x105L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.tvError, dataError);
            ViewUtils.ViewBindingAdapters.visibility(this.tvError, isErrorVisibleTvError);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback: onClick
        // localize variables for thread safety
        EditText etInput = this.etInput;
        // A tap anywhere on the row root moves focus to the text field; sourceId is ignored
        // because this binding has a single callback.
        if (etInput != null) {
            etInput.requestFocus();
        }
    }
    /**
     * Two-way half of the result binding: each text change in etInput is copied into
     * data.setResult, and is dropped while no model is set. If the model then notifies id 97, bit
     * 0x80 runs the 0x181 block, which writes the same text back and setText treats it as
     * unchanged.
     */
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.result
            //         is data.result = callbackArg_0
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.elrivia.sun.vm.ItemTextInput2 data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setResult(((java.lang.String) (callbackArg_0)));
            }
        }
    };

}
