/*
 * Binds the notification-settings layout. It asks the SettingHandler for an ItemSwitch model,
 * passes that model into the included switch-item binding, and tints the SwitchButton once. Dirty
 * bits in mDirtyFlags record whether the included binding, the ItemSwitch model, the handler or
 * everything changed, and executeBindings uses them to decide whether to query the handler again
 * before running the included binding in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to the included binding so both stay in step.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;

public class FragmentMsgNotificationBindingImpl extends FragmentMsgNotificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root layout (index 0) includes item_switch_white, whose binding lands in slot 2 of
        // the 4-slot bindings array. tvTitle, which has only an id, takes slot 3, and the tagged
        // SwitchButton is slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_switch_white"},
            new int[] {2},
            new int[] {com.elrivia.sun.R.layout.item_switch_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrivia.sun.R.id.tvTitle, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMsgNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMsgNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: slot 0 for the included pushSwitch binding and slot 1 for
        // the ItemSwitch the handler returns.
        super(bindingComponent, root, 2
            , (com.elrivia.sun.databinding.ItemSwitchWhiteBinding) bindings[2]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind flag; the included binding is invalidated too so its own
                // views rebind.
                mDirtyFlags = 0x8L;
        }
        pushSwitch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding also counts, since executeBindings runs it.
        if (pushSwitch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setHandler((com.elrivia.sun.ui.handler.SettingHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.elrivia.sun.ui.handler.SettingHandler Handler) {
        // The handler itself is not registered for change notifications, unlike the ItemSwitch;
        // only a new setHandler call marks it dirty (0x4).
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner.
        pushSwitch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 changes mark 0x1 and slot 1 changes mark 0x2; in both, only BR._all notifications
        // count.
        switch (localFieldId) {
            case 0 :
                return onChangePushSwitch((com.elrivia.sun.databinding.ItemSwitchWhiteBinding) object, fieldId);
            case 1 :
                return onChangeHandlerPushSwitchContext((com.elrivia.sun.vm.ItemSwitch) object, fieldId);
        }
        return false;
    }
    private boolean onChangePushSwitch(com.elrivia.sun.databinding.ItemSwitchWhiteBinding PushSwitch, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHandlerPushSwitchContext(com.elrivia.sun.vm.ItemSwitch HandlerPushSwitchContext, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        com.elrivia.sun.ui.handler.SettingHandler handler = mHandler;
        // handler.pushSwitch(android.content.Context)
        com.elrivia.sun.vm.ItemSwitch handlerPushSwitchAndroidContentContext1 = null;

        // 0xe is 0x2 | 0x4 | 0x8: the ItemSwitch changed, the handler changed, or a full rebind. A
        // change to pushSwitch alone (0x1) skips this block. Example: setHandler leaves dirtyFlags
        // at 0x4, 0x4 & 0xe is non-zero, so pushSwitch(context) is called again.
        if ((dirtyFlags & 0xeL) != 0) {
                if (handler != null) {
                    // read handler.pushSwitch(android.content.Context)
                    handlerPushSwitchAndroidContentContext1 = handler.pushSwitch(getRoot().getContext());
                }
                // Re-registers slot 1 on the ItemSwitch just read so its later changes set 0x2;
                // with no handler the value is null and the registration is dropped.
                updateRegistration(1, handlerPushSwitchAndroidContentContext1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.pushSwitch.setData(handlerPushSwitchAndroidContentContext1);
        }
        // The tint is applied only on a full rebind; in the setHandler example 0x4 & 0x8 is 0, so
        // the colour is not set again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.switchButton.setTintColor(androidx.databinding.ViewDataBinding.getColorFromResource(this.switchButton, R.color.colorPrimaryDark));
        }
        // The included binding runs last so it picks up the data that setData passed in this same
        // pass.
        executeBindingsOn(pushSwitch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pushSwitch
        flag 1 (0x2L): handler.pushSwitch
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
