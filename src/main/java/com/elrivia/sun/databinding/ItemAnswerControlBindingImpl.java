/*
 * Shows an ItemSwitch as a text line and a checkbox whose label switches between two fixed texts,
 * and writes checkbox changes back to the item. Dirty bits in mDirtyFlags say what to refresh: 0x1
 * for a new data object, 0x2 and 0x4 for field ids 22 and 20 reported by the item, and 0x8 for the
 * first full pass. executeBindings snapshots and clears the bits under the lock, then uses mask
 * 0xb for the content text, 0xd for the checked state and label and 0x9 for visibility, so a field
 * change redraws only its own views.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.vm.ItemSwitch;

public class ItemAnswerControlBindingImpl extends ItemAnswerControlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final CheckBox mboundView2;
    // writes the checkbox state back into data.checked
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The new checked state is copied into the item through setChecked; with no data bound
            // it is dropped.
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            ItemSwitch data = mData;

            if ((data) != null) {
                data.setChecked(callbackArg_0);
            }
        }
    };

    public ItemAnswerControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root LinearLayout at 0, the content TextView at 1 and the
        // CheckBox at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAnswerControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the first-pass bit; every mask in executeBindings includes 0x8, so the
                // next pass redraws all three views and attaches the checkbox listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 24 is accepted, matching the id setData reports; anything else returns false.
        if (24 == variableId) {
            setData((ItemSwitch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ItemSwitch Data) {
        // Watches the new item in slot 0, so its property changes arrive in onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ItemSwitch) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ItemSwitch Data, int fieldId) {
        // Field 0 marks the whole item dirty, 22 only the content text and 20 only the checked
        // state and label, as the masks in executeBindings show; any other id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String dataContent = null;
        ItemSwitch data = mData;
        boolean dataEnabled = false;
        boolean dataContentIsNullOrEmpty = false;
        // single space shown when there is no content
        String dataContentSpace = null;
        boolean dataChecked = false;
        String dataCheckedName = null;

        // 0xf covers every bit, so any pending change enters this block, and the inner masks pick
        // which values to read.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                        dataContent = ((data != null) ? data.getContent() : null);

                        // Example: getContent returns null, so this flag is true and view 1 later
                        // shows the single space built below instead of nothing.
                        dataContentIsNullOrEmpty = (dataContent == null);
                if((dirtyFlags & 0xbL) != 0) {
                    if(dataContentIsNullOrEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                        // Built on each content pass but used only when the content is null.
                        dataContentSpace = String.valueOf((char) 32);
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    if (data != null) {
                        dataChecked = data.isChecked();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataChecked) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // The checkbox label follows its own state, one fixed text when checked and
                    // the other when not.
                    dataCheckedName = dataChecked ? "收起" : "展开更多";
            }
            // Enabled is reread only for a new item or the first pass, since neither field bit 0x2
            // nor 0x4 falls in mask 0x9.
            if ((dirtyFlags & 0x9L) != 0) {
                if (data != null) {
                    dataEnabled = data.isEnabled();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            if(dataContentIsNullOrEmpty) {
                    dataContent = dataContentSpace;
            }

            TextViewBindingAdapter.setText(this.mboundView1, dataContent);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapters.visible(this.mboundView1, dataEnabled);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // State and label are set in the same pass, so the text matches the box after each
            // refresh.
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, dataChecked);
            TextViewBindingAdapter.setText(this.mboundView2, dataCheckedName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached once on the first pass; the inverse listener is the only one, with a null
            // plain change listener.
            CompoundButtonBindingAdapter.setListeners(this.mboundView2, (CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
