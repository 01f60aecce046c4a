/*
 * Binds an ItemTextInput2 to a six-view form layout. The views show a title, a subtitle, a
 * LinearLayout shown or removed by showred, the input etInput with hint and length limit, and a
 * counter of typed characters against that limit. setData registers the model in slot 0, and
 * onChangeData turns property change ids into dirty bits 0x1 through 0x20. executeBindings rereads
 * and pushes only the groups whose masks match those bits. Typed text goes back to the model
 * through an inverse listener calling data.setResult.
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
import com.elrivia.sun.ui.widget.EditTextWithScrollView;
import com.elrivia.sun.vm.ItemTextInput2;

public class ItemTextInputEditInfoBindingImpl extends ItemTextInputEditInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    /**
     * Attached to etInput in a full-refresh pass. Each text change is copied into data.setResult,
     * and is dropped while no model is set.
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

    public ItemTextInputEditInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped. Index 4 becomes etInput through the base constructor, and the rest
        // are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTextInputEditInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by setData for the model.
        super(bindingComponent, root, 1
            , (EditTextWithScrollView) bindings[4]
            );
        this.etInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Queues the first pass for the views just captured.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 replaces the all-ones starting value and matches every mask, including the
                // watcher registration.
                mDirtyFlags = 0x40L;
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
        // Only id 24, the same id setData reports, is accepted; any other id returns false.
        if (24 == variableId) {
            setData((ItemTextInput2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ItemTextInput2 Data) {
        // Switches observation to the new model so its later property changes reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 belongs to every mask, so a new model refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ItemTextInput2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ItemTextInput2 Data, int fieldId) {
        // Traced through the masks in executeBindings, each id maps to one bit. 0 maps to 0x1
        // (everything), 123 to 0x2 (title), 119 to 0x4 (subtitle) and 41 to 0x8 (hint). 74 maps to
        // 0x10 (limit and counter) and 97 to 0x20 (text and counter). Unknown ids return false and
        // request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so changes made during this pass set
        // new bits for a later one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataShowredViewVISIBLEViewGONE = 0;
        String dataResult = null;
        String dataTitle = null;
        String dataSubTitle = null;
        String dataHint = null;
        // One snapshot of the model serves the whole pass. A null model leaves every value at its
        // default.
        ItemTextInput2 data = mData;
        boolean dataEnabled = false;
        int dataMaxLength = 0;
        String dataResultLengthMaxLengthText = null;

        // 0x7f covers every bit that invalidateAll, setData or onChangeData can set. Without one
        // of them, no property is read.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x43L) != 0) {

                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
            }
            // Only 0x40 and 0x1 reach showred and enabled; no field-specific bit selects this
            // group.
            if ((dirtyFlags & 0x41L) != 0) {

                    boolean dataShowred = false;
                    if (data != null) {
                        // read data.showred
                        dataShowred = data.isShowred();
                        // read data.enabled
                        dataEnabled = data.isEnabled();
                    }
                if((dirtyFlags & 0x41L) != 0) {
                    if(dataShowred) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read data.showred ? View.VISIBLE : View.GONE
                    dataShowredViewVISIBLEViewGONE = ((dataShowred) ? (View.VISIBLE) : (View.GONE));
            }
            // Result and limit are read together because the counter needs both, so bit 0x10 or
            // 0x20 alone recomputes it.
            if ((dirtyFlags & 0x71L) != 0) {

                    // A null result counts as length 0. For example, "abc" with a limit of 50
                    // gives "3/50字", a null result gives "0/50字", and a null model gives "0/0字".
                    if (data != null) {
                        // read data.result
                        dataResult = data.getResult();
                        // read data.maxLength
                        dataMaxLength = data.getMaxLength();
                    }

                    // read data.result.length()
                    int dataResultLength = (dataResult != null) ? dataResult.length() : 0;

                    // read data.result.length() + "/"
                    String dataResultLengthSlash = (dataResultLength + "/");

                    // read data.result.length() + "/" + data.maxLength
                    String dataResultLengthMaxLength = (dataResultLengthSlash + dataMaxLength);

                    // read data.result.length() + "/" + data.maxLength + "字"
                    dataResultLengthMaxLengthText = (dataResultLengthMaxLength + "字");
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (data != null) {
                        // read data.hint
                        dataHint = data.getHint();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (data != null) {
                        // read data.subTitle
                        dataSubTitle = data.getSubTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // enabled sets the enabled state of both etInput and the root. It also shows the
            // counter in mboundView5 only while editing is enabled.
            this.etInput.setEnabled(dataEnabled);
            this.mboundView0.setEnabled(dataEnabled);
            this.mboundView1.setVisibility(dataShowredViewVISIBLEViewGONE);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView5, dataEnabled);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.etInput.setHint(dataHint);
        }
        // The limit is reapplied on a full refresh, a new model, or field id 74. With a null
        // model, the value passed is 0.
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setMaxLength(this.etInput, dataMaxLength);
        }
        // Text is pushed only for 0x61, so a change touching just the limit (0x10) doesn't rewrite
        // etInput's text.
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.etInput, dataResult);
        }
        // Attached only when bit 0x40 is set, that is, after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, dataSubTitle);
        }
        // The counter updates when the result or the limit changes, and on a new model or a full
        // refresh.
        if ((dirtyFlags & 0x71L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, dataResultLengthMaxLengthText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
