/*
 * Binds the group input bar to an InputLayoutViewGroupModel. Its message sets inputText's text and
 * decides whether btnCustomAction or btnSend is visible, and edits of inputText are written back
 * with setMsg. The two buttons call the model's showCustomAction and sendMsg. setData and observed
 * property changes OR bits into mDirtyFlags and request a rebind, and executeBindings then takes
 * and clears the bits and updates the views. Bits: 0x1 model replaced or wholly changed, 0x2
 * property 76, 0x4 full invalidation.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.BR;
import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.ui.widget.ExtendedEditText;
import com.elrivia.sun.vm.InputLayoutViewGroupModel;
import com.tendcloud.dot.DotOnclickListener;

public class IncludeInputLayoutGroupBindingImpl extends IncludeInputLayoutGroupBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private InverseBindingListener inputTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change of inputText, once the watcher is attached on full
        // invalidation. It copies the text into data.setMsg and does nothing while no model is
        // set.
        @Override
        public void onChange() {
            String dataMsg0 = TextViewBindingAdapter.getTextString(inputText);
            // localize variables for thread safety
            // data
            InputLayoutViewGroupModel data10 = mData;
            // data != null
            boolean dataJavaLangObjectNull30 = false;

            dataJavaLangObjectNull30 = data10 != null;
            if (dataJavaLangObjectNull30) {
                data10.setMsg(dataMsg0);
            }
        }
    };
    /**
     * Every bit starts set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback245;
    @Nullable
    private final android.view.View.OnClickListener mCallback246;

    static {
        sIncludes = null;
        // No view is referenced by id alone.
        sViewsWithIds = null;
    }

    public IncludeInputLayoutGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root LinearLayout, 1 inputText, 2 btnCustomAction, 3 btnSend, unpacked
        // by index in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IncludeInputLayoutGroupBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One observable slot, slot 0, which holds the data model.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (Button) bindings[3]
            , (ExtendedEditText) bindings[1]
            );
        this.btnCustomAction.setTag(null);
        this.btnSend.setTag(null);
        this.inputText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback245 = new ClickCallback(this, 1);
        // Source id 1 belongs to btnCustomAction and 2 to btnSend, matching the cases in
        // _internalCallbackOnClick.
        mCallback246 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is in both masks tested by executeBindings, so the next pass attaches the
                // listeners and refreshes every view.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the data variable's id; any other id returns false.
        if (24 == variableId) {
            setData((InputLayoutViewGroupModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable InputLayoutViewGroupModel Data) {
        // Observes the new model in slot 0 so its property changes arrive in onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((InputLayoutViewGroupModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(InputLayoutViewGroupModel Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized (this) {
                    // Property 76 marks 0x2, which is part of the 0x7 mask, so it triggers the
                    // same reread and view updates as a new model.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and resets the flags under the lock, so changes made during the pass set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        InputLayoutViewGroupModel data = mData;

        // data.msg
        java.lang.String msg = null;
        // data.msg.length()
        int msgLength = 0;
        // data.msg.length() == 0
        boolean msgLength0 = false;
        // !(data.msg.length() == 0)
        boolean msgNotEmpty = false;

        // Any dirty bit leads here. A null or empty message gives length 0, so msgLength0 is true
        // and msgNotEmpty is false; "ok" gives length 2, msgLength0 false and msgNotEmpty true.
        if ((dirtyFlags & 0x7L) != 0) {
                if (data != null) {
                    // read data.msg
                    msg = data.getMsg();
                }

                // read data.msg.length()
                msgLength = (msg) != null ? msg.length() : 0;
                // read data.msg.length() == 0
                msgLength0 = (msgLength) == (0);
                msgNotEmpty = !msgLength0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners and the text watcher are attached only on full invalidation, and the final
            // callbacks stay in place afterwards. Each callback is wrapped with
            // DotOnclickListener.getDotOnclickListener.
            this.btnCustomAction.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback245));
            this.btnSend.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback246));
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, inputTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // btnCustomAction and btnSend receive opposite values, so which one is shown depends
            // only on whether the message is empty.
            ViewUtils.ViewBindingAdapters.visibility(this.btnCustomAction, msgLength0);
            ViewUtils.ViewBindingAdapters.visibility(this.btnSend, msgNotEmpty);
            // TextViewBindingAdapter.setText skips the write when the text already matches, so an
            // edit echoed back through setMsg does not reset the cursor.
            TextViewBindingAdapter.setText(this.inputText, msg);
        }
    }

    /**
     * Dispatches button clicks by source id: 2 sends the message and 1 shows the custom action.
     * Each receives the root view's context and is skipped while no model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // localize variables for thread safety
        // data
        InputLayoutViewGroupModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull20 = false;

        switch(sourceId) {
            case 2: {
                // data != null
                dataJavaLangObjectNull20 = data != null;
                if (dataJavaLangObjectNull20) {

                    data.sendMsg(getRoot().getContext());
                }
                break;
            }
            case 1: {
                // data != null
                dataJavaLangObjectNull20 = data != null;
                if (dataJavaLangObjectNull20) {

                    data.showCustomAction(getRoot().getContext());
                }
                break;
            }
        }

    }
}
