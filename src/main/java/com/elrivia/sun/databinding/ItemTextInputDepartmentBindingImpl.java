/*
 * Binds an ItemTextInput2 to a six-view row layout. The bound values are the title, an editable
 * result, a text chosen by whether the result is empty, an error line, and the row's click
 * listener, visibility and enabled state. setData registers the model in observable slot 0 and
 * sets dirty bit 0x1, and onChangeData turns property change ids into further bits.
 * executeBindings then rereads only the property groups whose masks match the pending bits and
 * pushes them to the views. Text typed into etInput returns to the model through an inverse
 * listener calling data.setResult. Every read and write of the dirty bits happens under this
 * object's monitor.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemTextInput2;
import com.tendcloud.dot.DotOnclickListener;

public class ItemTextInputDepartmentBindingImpl extends ItemTextInputDepartmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null id table together with the null sIncludes means mapBindings fills its array only
        // from the views tagged for binding.
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView5;
    /**
     * This is the reverse path for the result. It is attached to etInput in a full-refresh pass
     * and copies the current text into data.setResult on each change. While no model is set, the
     * edit is dropped and only the view keeps the text.
     */
    private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.result
            //         is data.setResult((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // data
            ItemTextInput2 data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setResult(((String) (callbackArg_0)));
            }
        }
    };

    public ItemTextInputDepartmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped. Indices 3 and 4 go to the base class constructor, and indices 0,
        // 1, 2 and 5 are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTextInputDepartmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Slot 0 is the one setData uses for the model.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Each captured view has its tag cleared so the layout's binding tags don't stay on it.
        this.etInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvError.setTag(null);
        setRootTag(root);
        // Queues the first binding pass for the views just captured.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than ORing into them. Bit 0x20 alone
                // matches every mask in executeBindings, including the one-time text watcher
                // registration.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 is the same id setData reports through notifyPropertyChanged, and id 3 routes to
        // setAdapter. Any other id returns false, telling the caller this binding doesn't hold
        // that variable.
        if (24 == variableId) {
            setData((ItemTextInput2) variable);
        }
        else if (3 == variableId) {
            setAdapter((SortedListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ItemTextInput2 Data) {
        // Moves the slot 0 observer to the new model so its later property changes reach
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model rereads all of its properties on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable SortedListAdapter Adapter) {
        // Only stores the adapter. No dirty bit is set, no rebind is requested, and
        // executeBindings never reads it, so setting it alone changes no view.
        this.mAdapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeData((ItemTextInput2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ItemTextInput2 Data, int fieldId) {
        // Field id 0 gets the same bit as a new model, so every property is reread. Each other
        // known id sets one bit that selects part of executeBindings; for example, 123 sets 0x4,
        // which only the title mask 0x25 contains. Returning true lets the base class schedule a
        // rebind, while unknown ids return false.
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
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock. A change arriving while views are
        // being set then marks fresh bits for a later pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataTitle = null;
        View.OnClickListener dataOnClickListener = null;
        boolean dataVisible = false;
        String dataResult = null;
        String mboundView5Text = null;
        String dataError = null;
        int dataColor = 0;
        boolean dataErrorVisible = false;
        boolean dataClickable = false;
        boolean dataEnabled = false;
        // The model is read once so the whole pass works on one object. With a null model, every
        // value below keeps its default.
        ItemTextInput2 data = mData;

        // 0x3d is the union of the four property masks. A pass carrying none of those bits reads
        // nothing from the model.
        if ((dirtyFlags & 0x3dL) != 0) {

            // 0x25 is 0x20, 0x4 and 0x1 combined, so the title is reread on a full refresh, a new
            // model, or field id 123.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
            }
            // Only bits 0x20 and 0x1 reach these four reads; no field-specific bit from
            // onChangeData selects this group.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (data != null) {
                        // read data.onClickListener
                        dataOnClickListener = data.getOnClickListener();
                        // read data.visible
                        dataVisible = data.isVisible();
                        // read data.clickable
                        dataClickable = data.getClickable();
                        // read data.enabled
                        dataEnabled = data.isEnabled();
                    }
            }
            // 0x31 is 0x20, 0x10 and 0x1 combined. The result, its empty check, its validity, and
            // the derived text and color are all recomputed together.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (data != null) {
                        // read data.result
                        dataResult = data.getResult();
                    }

                    boolean dataResultEmpty = false;
                    // A null result stays non-empty here, so it gets the same text as a filled-in
                    // value; only "" picks the other string.
                    if (dataResult != null) {
                        dataResultEmpty = dataResult.equals("");
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(dataResultEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    boolean dataValid = false;
                    // Validity is judged by the model on the result just read. With a null model
                    // it stays false.
                    if (data != null) {
                        // read data.valid(data.result)
                        dataValid = data.isValid(dataResult);
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(dataValid) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // Picks one of two string resources by emptiness. For example, a result of ""
                    // takes the first, while "abc" or null takes the second.
                    mboundView5Text = (dataResultEmpty) ? (mboundView5.getResources().getString(2131886326)) : (mboundView5.getResources().getString(2131886329));
                    // A valid result colors etInput with the first color resource. An invalid
                    // result or a null model uses the second.
                    dataColor = getColorFromResource(etInput, (dataValid) ? (2131100280) : (2131100232));
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (data != null) {
                        // read data.error
                        dataError = data.getError();
                    }
                    // The model derives errorVisible from the error just read, so tvError's text
                    // and visibility are updated in the same pass.
                    if (data != null) {
                        // read data.errorVisible(data.error)
                        dataErrorVisible = data.errorVisible(dataError);
                    }
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // enabled here controls only touch focus of etInput, not its enabled state, and
            // clickable drives the visibility of mboundView1.
            this.etInput.setFocusableInTouchMode(dataEnabled);
            // The model's listener is passed through DotOnclickListener.getDotOnclickListener
            // before being set on the root row.
            this.mboundView0.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataOnClickListener));
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView0, dataVisible);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, dataClickable);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.etInput, dataResult);
            this.etInput.setTextColor(dataColor);
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text);
        }
        // Only invalidateAll sets 0x20, so the watcher is attached in a full-refresh pass, not on
        // each model change.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.tvError, dataError);
            ViewUtils.ViewBindingAdapters.visibility(this.tvError, dataErrorVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
