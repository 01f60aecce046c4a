/*
 * Binds an ItemPickDate to a reminder row. Setters record which inputs changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later reads those bits and pushes the date,
 * time, title, a numbered label and an enabled state into the views. The title field also works
 * backwards, copying each edit into the item's title. Three click listeners share one dispatcher,
 * _internalCallbackOnClick, which picks the item action by callback id. The constructor's
 * invalidateAll sets the mask to 0x8, so the first pass both installs the listeners and fills
 * every value.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.BR;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.vm.ItemPickDate;

/**
 * The ids 1 to 3 given to the ClickCallback objects in the constructor match the sourceId cases
 * handled in _internalCallbackOnClick.
 */
public class ItemReminder2BindingImpl extends ItemReminder2Binding implements ClickCallback.ClickListener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static{
        // There are no included layouts and no id map, so mapBindings finds every bound view
        // through its binding tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback523;
    @Nullable
    private final android.view.View.OnClickListener mCallback522;
    @Nullable
    private final android.view.View.OnClickListener mCallback521;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into data.title
            String textString = TextViewBindingAdapter.getTextString(mboundView5);
            ItemPickDate data = mData;
            if (data != null) {
                data.setTitle(textString);
            }
        }
    };

    public ItemReminder2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, indices 0 to 7; slot 7 is etOthers and slots 0 to
        // 6 are the private views below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemReminder2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only data, at local field 0, is observed.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            );
        // Each view's tag is cleared once it has been mapped; setRootTag then marks the root with
        // this binding.
        this.etOthers.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback523 = new ClickCallback(this, 3);
        mCallback522 = new ClickCallback(this, 2);
        mCallback521 = new ClickCallback(this, 1);
        // Replaces the all-ones starting mask with 0x8, the flag for a full first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone passes both the 0x9 value test and the 0x8
                // listener test in executeBindings, so this single flag redoes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a binding pass clears the mask, and again after any
            // setter or accepted observed change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts only vh, adapter and data; any other variable id returns false and changes
            // nothing.
            if (BR.vh == variableId) {
                setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
            }
            else if (BR.adapter == variableId) {
                setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
            }
            else if (BR.data == variableId) {
                setData((com.elrivia.sun.vm.ItemPickDate) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        // Only stores the holder: it sets no dirty bit, sends no change notification and requests
        // no rebind, and executeBindings never reads it.
        this.mVh = Vh;
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        // The adapter feeds no view value; it is read only when a click reaches case 1 of
        // _internalCallbackOnClick.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemPickDate Data) {
        // Moves the observer at local field 0 from the old item to the new one. Notifications from
        // the new item then reach onFieldChange, and the old item no longer triggers rebinds.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemPickDate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemPickDate Data, int fieldId) {
        // Only the all-properties notification marks data dirty. A notification for a single
        // property returns false, so the views keep their old values until data is set again or a
        // full change fires.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A setter that runs while the views
            // update therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDueDateData = null;
        java.lang.String dataDuptTimeData = null;
        java.lang.String dataTitleData = null;
        boolean dataEnabled = false;
        java.lang.String javaLangStringMboundView2 = null;
        com.elrivia.sun.vm.ItemPickDate data = mData;
        int dataSubPosition = 0;

        // Mask 0x9 covers data (0x1) and the first-pass flag (0x8). With data null, every string
        // stays null and dataEnabled stays false, so the whole row is disabled and empty.
        if ((dirtyFlags & 0x9L) != 0) {



                // Label trace: subPosition 2 becomes 3, so mboundView2 shows the fixed prefix
                // followed by 3. With data null, subPosition stays 0 and the label still ends in
                // 1.
                if (data != null) {
                    // read data.date
                    dataDueDateData = data.getDate();
                    // read data.dateTime
                    dataDuptTimeData = data.getDateTime();
                    // read data.title
                    dataTitleData = data.getTitle();
                    // read data.isEnabled
                    dataEnabled = data.isEnabled();
                    // read data.subPosition
                    dataSubPosition = data.getSubPosition();
                }


                // read (data.subPosition) + (1)
                dataSubPosition = (dataSubPosition) + (1);


                // read (String) ("其它提醒 " + ((data.subPosition) + (1)))
                javaLangStringMboundView2 = (String) ("其它提醒 " + (dataSubPosition));
        }
        // Every view of the row follows isEnabled together, so one flag on the item enables or
        // disables the whole row.
        if ((dirtyFlags & 0x9L) != 0) {
            this.etOthers.setEnabled(dataEnabled);
            // etOthers shows the item's dateTime, mboundView4 its date, mboundView5 its title and
            // mboundView2 the numbered label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOthers, dataDuptTimeData);
            this.mboundView1.setEnabled(dataEnabled);
            this.mboundView2.setEnabled(dataEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringMboundView2);
            this.mboundView3.setEnabled(dataEnabled);
            this.mboundView4.setEnabled(dataEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataDueDateData);
            this.mboundView5.setEnabled(dataEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataTitleData);
            this.mboundView6.setEnabled(dataEnabled);
            // Sets the click listener on mboundView6 and makes it clickable only while the item is
            // enabled. mboundView1 and mboundView3 keep the listeners from the first pass and are
            // only toggled through setEnabled.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView6, mCallback523, dataEnabled);
        }
        // Flag 0x8 is set only by invalidateAll, so the listeners and text watcher are installed
        // on the first pass and after a full invalidation, not on item changes.
        if ((dirtyFlags & 0x8L) != 0) {

            // Both click callbacks are passed through a wrapper helper before being set on
            // mboundView1 and mboundView3.
            this.mboundView1.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback521));
            this.mboundView3.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback522));
            // The inverse listener is the only callback supplied; the three null callbacks add no
            // other text handling.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elrivia.sun.vm.ItemPickDate data = mData;
        // adapter may be null; case 1 passes it to removeThis unchanged.
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // Each case calls the item only when it is non-null, so a click before data is set does
        // nothing.
        switch(sourceId) {
            case 3: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                // data != null
                if (dataJavaLangObjectNull) {




                    data.pickDateTime();
                }
                break;
            }
            case 2: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                // data != null
                if (dataJavaLangObjectNull) {




                    // Passes the root view's context along with the fixed arguments 0 and 60.
                    data.pickFutureTime(getRoot().getContext(), 0, 60);
                }
                break;
            }
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                // data != null
                if (dataJavaLangObjectNull) {




                    // Passes the adapter the binding holds at click time, which may be null.
                    data.removeThis(adapter);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
