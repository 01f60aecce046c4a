/*
 * Binds an ItemAutoInputHospital to the hospital input row: it copies title, hint, input type,
 * result text with its color, error and visibility flags into the views, and feeds typing, touches
 * and row clicks back to the data object. Each setter or property change ORs a bit into
 * mDirtyFlags under the lock, requestRebind schedules executeBindings, and that pass takes and
 * clears the bits and updates only the views whose mask matches. Bit 0x1 means the data object was
 * replaced, and 0x80 means a full refresh, which is also the only case that installs the
 * listeners. Text typed into etInput flows back through the inverse listener to setResult, so the
 * result property and the field stay in step.
 */
package com.elrivia.sun.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.R;
import com.elrivia.sun.generated.callback.AfterTextChanged;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.generated.callback.TouchCallback;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.ui.widget.LastInputEditText;
import com.elrivia.sun.vm.ItemAutoInputHospital;
import com.elrivia.sun.vm.ItemTextInput2;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Implements the three callback interfaces so the callback objects made in the constructor can
 * route their events back to the _internalCallback methods below, each tagged with its source id.
 */
public class ItemAutoCompleteHospitalBindingImpl extends ItemAutoCompleteHospitalBinding implements com.elrivia.sun.generated.callback.AfterTextChanged.AfterTextChangedListener, com.elrivia.sun.generated.callback.TouchCallback.TouchListener, com.elrivia.sun.generated.callback.ClickCallback.ClickListener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Row click (source id 1) moves focus into the input field, so a tap anywhere on the row
     * starts editing; sourceId is not checked because there is only one click callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        EditText androidRequestFocusEtInput = etInput;
        if (androidRequestFocusEtInput != null) {
            androidRequestFocusEtInput.requestFocus();
        }
    }
    /**
     * After-text-changed (source id 2) hands the new text and the field to data.afterInputChanged;
     * while no data is set, the edit is ignored here.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, Editable callbackArg_0) {
        // localize variables for thread safety
        ItemAutoInputHospital data = mData;
        if (data != null) {
            data.afterInputChanged(callbackArg_0, this.etInput);
        }
    }
    /**
     * Touch on etInput (source id 3) returns true, which consumes the event, only when data is set
     * and showDropDown2 reports true on a finger lift; every other action returns false, so the
     * EditText handles it normally.
     */
    @Override
    public final boolean _internalCallbackOnTouch(int sourceId, View callbackArg_0, MotionEvent callbackArg_1) {
        // localize variables for thread safety
        ItemAutoInputHospital data = mData;
        boolean dropDownShown = false;
        if (callbackArg_1 != null) {
            callbackArg_1.getAction();
            // 1 is MotionEvent.ACTION_UP
            if (callbackArg_1.getAction() == 1 && data != null) {
                dropDownShown = data.showDropDown2(etInput);
            }
        }
        return dropDownShown;
    }
    static {
        // No included layouts and no id table: every bound view is found through its binding tag.
        sIncludes = null;

        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shown or hidden by data.clickable; it gets no text.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Receives data.title whenever bit 0x1, 0x4 or 0x80 is set.
     */
    @NonNull
    private final TextView mboundView2;
    // listeners
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback132;
    /**
     * Created once in the constructor and installed on etInput in the first full pass;
     * mCallback132 is the after-text hook and mCallback131 the row click.
     */
    @Nullable
    private final View.OnTouchListener mCallback133;
    @Nullable
    private final View.OnClickListener mCallback131;
    // Inverse Binding Event Handlers
    private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher on every edit; mData is read through an ItemTextInput2
        // reference, so setResult comes from that type. If data is null, the typed text is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of data.result
            //         is data.setResult(text)
            String androidDatabindingAdaptersTextViewBindingAdaptergetTextStringEtInput = TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            ItemTextInput2 data = mData;
            if (data != null) {
                data.setResult(androidDatabindingAdaptersTextViewBindingAdaptergetTextStringEtInput);
            }
        }
    };

    /**
     * Starts all ones, but the constructor's invalidateAll replaces it with 0x80 before any
     * binding pass.
     */
    private long mDirtyFlags = -1L;
    public ItemAutoCompleteHospitalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's five tagged views into bindings[0] to bindings[4] by
        // their tag index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAutoCompleteHospitalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for data as local field 0; bindings[4] becomes
        // the input field and bindings[3] the error view.
        super(bindingComponent, root, 1
            , (LastInputEditText) bindings[4]
            , (TextView) bindings[3]
            );
        // initialize each bound variable.
        this.etInput.setTag(null);
        // views
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new AfterTextChanged(this, 2);
        mCallback133 = new TouchCallback(this, 3);
        mCallback131 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: every mask tested in executeBindings includes 0x80, so one
                // full pass refreshes all views and attaches the listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed, including the 0x80 set at
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 24 is the variable id of data, 3 the one of adapter
        if (24 == variableId) {
            setData((ItemAutoInputHospital) variable);
        }
        else if (3 == variableId) {
            setAdapter((SortedListAdapter) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that the variable is not part of
            // this layout.
            return false;
        }
        return true;
    }

    @Override
    public void setData(@Nullable ItemAutoInputHospital Data) {
        // Moves the observable listener in slot 0 from the old data to the new one, so only this
        // object's property changes arrive in onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so a new object refreshes all values; with null,
            // every value falls back to its default (null text, false flags, input type 0) and the
            // text gets the public_red color.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the data variable (id 24) changed, then schedules
        // executeBindings.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the data object registered in setData.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeData((ItemAutoInputHospital) object, fieldId);
    }
    private boolean onChangeData(ItemAutoInputHospital Data, int fieldId) {
        // Each property id maps to one dirty bit: 123 sets 0x4 (title), 35 sets 0x8 (error), 41
        // sets 0x10 (hint), 48 sets 0x20 (input type) and 97 sets 0x40 (result and its color). Id
        // 0 marks every property changed and sets 0x1, as a new object does. True asks the base
        // class for a rebind; an unknown id returns false and nothing is refreshed.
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
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the same lock keeps bits set during this pass for
        // the next one instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Data.title
        String DataTitle = null;
        // data.visible
        boolean dataVisible = false;
        // data.clickable
        boolean dataClickable = false;
        // data.enabled
        boolean dataEnabled = false;
        // Data.result
        String dataResult = null;
        // Data.inputType
        int dataInputType = 0;
        // validColor
        int validColor = 0;
        // isValid(data.result)
        boolean isValidDataResult = false;
        ItemAutoInputHospital data = mData;
        // data.hint
        String dataHint = null;
        // data.error
        String dataError = null;
        // data.errorVisible(data.error)
        boolean dataErrorVisible = false;

        if ((dirtyFlags & 0xfdL) != 0) {

            if ((dirtyFlags & 0x85L) != 0) {
                    if (data != null) {
                        // read data.title
                        DataTitle = data.getTitle();
                    }
            }
            if ((dirtyFlags & 0x81L) != 0) {
                    if (data != null) {
                        dataVisible = data.isVisible();
                        dataClickable = data.getClickable();
                        dataEnabled = data.isEnabled();
                    }
            }
            // Example: id 97 sets 0x40; 0x40 & 0xc1 is nonzero, so the result and its validity are
            // reread, while 0x40 & 0x85 is zero, so the title is left alone. With no data,
            // isValidDataResult stays false and the color is public_red.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (data != null) {
                        // read data.result
                        dataResult = data.getResult();
                        // read isValid(data.result)
                        isValidDataResult = data.isValid(dataResult);
                    }

                if((dirtyFlags & 0xc1L) != 0) {
                    if(isValidDataResult) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read isValid(data.result) ? @color/qr_card_color : @color/public_red
                    validColor = isValidDataResult ? getColorFromResource(etInput, R.color.qr_card_color) : getColorFromResource(etInput, R.color.public_red);
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    if (data != null) {
                        // read data.hint
                        dataHint = data.getHint();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (data != null) {
                        // read data.inputType
                        dataInputType = data.getInputType();
                    }
            }
            // errorVisible gets the error just read, so tvError's text and visibility always come
            // from the same value.
            if ((dirtyFlags & 0x89L) != 0) {
                    if (data != null) {
                        // read data.error
                        dataError = data.getError();
                        // read data.errorVisible(data.error)
                        dataErrorVisible = data.errorVisible(dataError);
                    }
            }
    }
    // batch finished
    if ((dirtyFlags & 0x81L) != 0) {
        // No property id sets a bit that reaches visible, clickable or enabled, so these change
        // only after setData, a change notice with id 0, or a full refresh.
        this.etInput.setFocusableInTouchMode(dataEnabled);
        com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView0, dataVisible);
        com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, dataClickable);
    }
    if ((dirtyFlags & 0x91L) != 0) {
        this.etInput.setHint(dataHint);
    }
    if ((dirtyFlags & 0xa1L) != 0) {
        if(getBuildSdkInt() >= 3) {
            // api target 3

            this.etInput.setInputType(dataInputType);
        }
    }
    if ((dirtyFlags & 0x80L) != 0) {
        // Listeners are attached only in the 0x80 pass, so replacing data does not stack new ones;
        // the callbacks read mData when an event happens and so act on the current object.
        this.etInput.setOnTouchListener(mCallback133);
        // One watcher runs both mCallback132 (afterInputChanged) and the inverse listener that
        // writes the text into data.result.
        TextViewBindingAdapter.setTextWatcher(this.etInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, mCallback132, etInputandroidTextAttrChanged);
        // The row click callback is wrapped by DotOnclickListener.getDotOnclickListener before it
        // is set.
        this.mboundView0.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback131));
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        // TextViewBindingAdapter.setText leaves the field alone when the text already matches, so
        // the write-back from the inverse listener does not loop back into the view.
        TextViewBindingAdapter.setText(this.etInput, dataResult);
        this.etInput.setTextColor(validColor);
    }
    if ((dirtyFlags & 0x85L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, DataTitle);
    }
    if ((dirtyFlags & 0x89L) != 0) {
        TextViewBindingAdapter.setText(this.tvError, dataError);
        com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvError, dataErrorVisible);
    }
    }
}
