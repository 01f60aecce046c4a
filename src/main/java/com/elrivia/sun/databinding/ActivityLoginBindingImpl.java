/*
 * Binds the login screen's layout to a VcodeLoginHandler. It pushes the handler's phone and
 * password into two EditTexts, copies user edits back into those handler fields, and routes five
 * clicks and one keyboard editor action to handler methods. A long of dirty bits, guarded by
 * synchronized(this), records what changed: setHandler and invalidateAll set bits and request a
 * rebind, and executeBindings later snapshots and clears the bits and applies only the matching
 * work. Two included layouts, vcode and oneKey, are driven alongside. Invalidation, pending
 * checks, lifecycle owner and rebinding are forwarded to both, and both receive the same handler.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.R;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Implements both listener interfaces so each ClickCallback or EditorActionCallback built in the
 * constructor calls back into this object with its own source id. The callback methods below then
 * switch on that id to pick the handler method.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener, com.elrivia.sun.generated.callback.EditorActionCallback.EditorActionListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The view in slot 3 holds two included layouts, and their bindings are stored in slots 11
        // and 12 of the 28-slot array that mapBindings fills. The superclass call casts those two
        // slots to IncludeVcodeLoginBinding and IncludeOneKeyLoginBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(3,
                new String[] {"include_vcode_login", "include_one_key_login"},
                new int[] {11, 12},
                new int[] {R.layout.include_vcode_login, R.layout.include_one_key_login});

        // Views with an id but no binding expression are found by id and stored in slots 13 to 27.
        // Slots 0 to 10 are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_login_v13, 13);
        sViewsWithIds.put(R.id.activity_login_v14, 14);
        sViewsWithIds.put(R.id.btn_wechat, 15);
        sViewsWithIds.put(R.id.activity_login_v16, 16);
        sViewsWithIds.put(R.id.activity_login_v17, 17);
        sViewsWithIds.put(R.id.activity_login_v18, 18);
        sViewsWithIds.put(R.id.activity_login_v19, 19);
        sViewsWithIds.put(R.id.activity_login_v20, 20);
        sViewsWithIds.put(R.id.activity_login_v21, 21);
        sViewsWithIds.put(R.id.activity_login_v22, 22);
        sViewsWithIds.put(R.id.activity_login_v23, 23);
        sViewsWithIds.put(R.id.activity_login_v24, 24);
        sViewsWithIds.put(R.id.activity_login_v25, 25);
        sViewsWithIds.put(R.id.checkbox, 26);
        sViewsWithIds.put(R.id.activity_login_v27, 27);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * mboundView7, 8 and 9 are unnamed TextViews that only get click bindings, for source ids 3, 4
     * and 5. mboundView9 also has its visibility driven by the doctor flag.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback431;
    /**
     * Callback field numbers do not match source ids. mCallback433 fires id 6 (resetPassword),
     * mCallback429 id 2 (login), mCallback430 id 3, mCallback431 id 4 and mCallback432 id 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback433;
    @Nullable
    private final android.view.View.OnClickListener mCallback429;
    @Nullable
    private final android.view.View.OnClickListener mCallback430;
    @Nullable
    private final android.view.View.OnClickListener mCallback432;
    /**
     * Editor-action callback with source id 1. It is installed on etPassword, so the keyboard
     * action runs handler.loginAction.
     */
    @Nullable
    private final android.widget.TextView.OnEditorActionListener mCallback428;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the TextWatcher that executeBindings installs on etPassword, so every edit is
        // written into handler.password. mHandler is read at change time, so edits follow
        // whichever handler was set last.
        @Override
        public void onChange() {
            // Inverse of handler.password
            //         is handler.password = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // handler
            com.elrivia.sun.ui.handler.VcodeLoginHandler handler = mHandler;
            // handler != null
            boolean handlerJavaLangObjectNull = false;

            // With no handler set, the edit is kept only in the EditText and nothing is stored for
            // a later handler.
            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {
                handler.password = ((java.lang.String) callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same two-way path for etPhone and handler.phone, with the same null-handler behaviour.
        @Override
        public void onChange() {
            // Inverse of handler.phone
            //         is handler.phone = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // handler
            com.elrivia.sun.ui.handler.VcodeLoginHandler handler = mHandler;
            // handler != null
            boolean handlerJavaLangObjectNull = false;

            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {
                handler.phone = ((java.lang.String) callbackArg_0);
            }
        }
    };

    int _talking_data_codeless_plugin_modified;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces them with 0x8. Bit
     * meanings: 0x1 means oneKey changed, 0x2 means vcode changed, 0x4 means a handler was set,
     * and 0x8 means a full rebind.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated view tree once and returns the 28 slots that the private
     * constructor casts into fields.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: field 0 is the oneKey include and field 1
        // the vcode include, as onFieldChange dispatches them.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[15]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[25]
            , (com.elrivia.sun.databinding.IncludeOneKeyLoginBinding) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (com.elrivia.sun.databinding.IncludeVcodeLoginBinding) bindings[11]
            );
        // Clearing the tags after mapping frees each bound view's tag. The views stay reachable
        // through the fields.
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.ivDoctorLogo.setTag(null);
        this.ivLogo.setTag(null);
        this.llLoginBg.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvForgotPassword.setTag(null);
        this.tvLoginType.setTag(null);
        // Links the root view back to this binding so the library can find the binding from the
        // view.
        setRootTag(root);
        // listeners
        mCallback431 = new com.elrivia.sun.generated.callback.ClickCallback(this, 4);
        mCallback433 = new com.elrivia.sun.generated.callback.ClickCallback(this, 6);
        mCallback429 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback430 = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
        mCallback432 = new com.elrivia.sun.generated.callback.ClickCallback(this, 5);
        mCallback428 = new com.elrivia.sun.generated.callback.EditorActionCallback(this, 1);
        // Runs last, after every field and callback exists, because the pass it schedules reads
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing it drops bits 0x1 to 0x4. Nothing is lost,
                // because 0x8 alone passes both the 0x8 and the 0xc tests in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Both includes are invalidated before requestRebind, so the executeBindingsOn calls in
        // the next pass rebind them fully too.
        vcode.invalidateAll();
        oneKey.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any own bit is set or if either include has pending bindings.
        // The lock covers only the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vcode.hasPendingBindings()) {
            return true;
        }
        if (oneKey.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 37 is accepted and routed to setHandler. Any other id returns false and
        // changes nothing. A value that is not a VcodeLoginHandler fails the cast with a
        // ClassCastException.
        if (37 == variableId) {
            setHandler((com.elrivia.sun.ui.handler.VcodeLoginHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both includes, so all three bindings share one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        vcode.setLifecycleOwner(lifecycleOwner);
        oneKey.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change needs a rebind. Unknown field ids return
        // false and are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeOneKey((com.elrivia.sun.databinding.IncludeOneKeyLoginBinding) object, fieldId);
            case 1 :
                return onChangeVcode((com.elrivia.sun.databinding.IncludeVcodeLoginBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the all-properties change, marks bit 0x1. A change to any single property of
     * the include returns false and is ignored.
     */
    private boolean onChangeOneKey(com.elrivia.sun.databinding.IncludeOneKeyLoginBinding OneKey, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the vcode include, marking bit 0x2.
     */
    private boolean onChangeVcode(com.elrivia.sun.databinding.IncludeVcodeLoginBinding Vcode, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock. A setHandler arriving during the
        // pass then sets fresh bits and causes another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // boolean com.elrivia.sun.UserSession.isDoctor()
        boolean xmlUserSessionIsDoctor = false;
        // !com.elrivia.sun.UserSession.isDoctor()
        boolean xmlUserSessionIsDoctor1 = false;
        // handler
        com.elrivia.sun.ui.handler.VcodeLoginHandler handler = mHandler;
        // handler.password
        java.lang.String handlerPassword = null;
        // handler.phone
        java.lang.String handlerPhone = null;

        // UserSession.isDoctor() is read only on a full invalidation (bit 0x8). Setting a new
        // handler alone leaves the visibility of both logos and mboundView9 as it was.
        if ((dirtyFlags & 0x8L) != 0) {

                // read com.elrivia.sun.UserSession.isDoctor()
                xmlUserSessionIsDoctor = com.elrivia.sun.UserSession.isDoctor();
                // read !com.elrivia.sun.UserSession.isDoctor()
                xmlUserSessionIsDoctor1 = !xmlUserSessionIsDoctor;
        }
        // 0xc is 0x4 | 0x8, so handler fields are read after setHandler or after a full
        // invalidation. For example, dirtyFlags 0x4 passes here but skips both 0x8 blocks. With a
        // null handler, phone and password stay null and that null is what gets written to the
        // EditTexts.
        if ((dirtyFlags & 0xcL) != 0) {

                if (handler != null) {
                    // read handler.password
                    handlerPassword = handler.password;
                    // read handler.phone
                    handlerPhone = handler.phone;
                }
        }
        // Listeners and text watchers are installed only under bit 0x8, so once per invalidateAll.
        // The inverse listeners read mHandler on each edit, so a handler change needs no
        // reinstall.
        if ((dirtyFlags & 0x8L) != 0) {

            this.etPassword.setOnEditorActionListener(mCallback428);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            // ivDoctorLogo gets the doctor flag, while ivLogo and mboundView9 get its negation.
            // The first is therefore always given the opposite value of the other two.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.ivDoctorLogo, xmlUserSessionIsDoctor);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.ivLogo, xmlUserSessionIsDoctor1);
            // Each click callback is passed through DotOnclickListener.getDotOnclickListener
            // before being set. The wrapped callback still carries its own source id.
            this.mboundView7.setOnClickListener( DotOnclickListener.getDotOnclickListener(mCallback430));
            this.mboundView8.setOnClickListener( DotOnclickListener.getDotOnclickListener(mCallback431));
            this.mboundView9.setOnClickListener( DotOnclickListener.getDotOnclickListener(mCallback432));
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView9, xmlUserSessionIsDoctor1);
            this.tvForgotPassword.setOnClickListener( DotOnclickListener.getDotOnclickListener(mCallback433));
            this.tvLoginType.setOnClickListener( DotOnclickListener.getDotOnclickListener(mCallback429));
        }
        // The same handler, possibly null, is pushed into both includes. They then apply it
        // through executeBindingsOn below.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, handlerPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, handlerPhone);
            this.oneKey.setHandler(handler);
            this.vcode.setHandler(handler);
        }
        // The includes are rebound on every pass, even when none of this binding's own bits were
        // set.
        executeBindingsOn(vcode);
        executeBindingsOn(oneKey);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // handler
        com.elrivia.sun.ui.handler.VcodeLoginHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler != null ? handler.loginAction(root.getContext(), checkbox) : false
        boolean handlerLoginActionRootGetContextCheckboxBoolean = false;
        // handler.loginAction(root.getContext(), checkbox)
        boolean handlerLoginActionRootGetContextCheckbox = false;

        // Returns loginAction's result, or false when there is no handler; false tells the
        // TextView the action was not consumed. Only one editor callback exists (id 1), so
        // sourceId is not checked.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            // The root view's context and the CheckBox view itself, not its checked state, are
            // passed.
            handlerLoginActionRootGetContextCheckbox = handler.loginAction(getRoot().getContext(), checkbox);
                handlerLoginActionRootGetContextCheckboxBoolean = handlerLoginActionRootGetContextCheckbox;
        }
        return handlerLoginActionRootGetContextCheckboxBoolean;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatch by source id: 2 is tvLoginType to login, 3 is mboundView7 to
        // viewRegistrationPolicy, 4 is mboundView8 to viewRegistrationPolicy2, 5 is mboundView9 to
        // viewRegistrationPolicyChild, and 6 is tvForgotPassword to resetPassword. For example, a
        // tap on mboundView8 reaches mCallback431, built with id 4, so case 4 runs. Each case does
        // nothing when mHandler is null, and an unlisted id does nothing.
        switch(sourceId) {
            case 2: {
                // handler
                com.elrivia.sun.ui.handler.VcodeLoginHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler != null ? handler.login(root.getContext(), checkbox) : null

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.login(getRoot().getContext(), checkbox);
                }
                break;
            }
            case 6: {
                // handler
                com.elrivia.sun.ui.handler.VcodeLoginHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler != null ? handler.resetPassword(root.getContext()) : null

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.resetPassword(getRoot().getContext());
                }
                break;
            }
            case 4: {
                // handler
                com.elrivia.sun.ui.handler.VcodeLoginHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler != null ? handler.viewRegistrationPolicy2(root.getContext(), false) : null

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // All three policy cases pass false as the second argument.
                    handler.viewRegistrationPolicy2(getRoot().getContext(), false);
                }
                break;
            }
            case 3: {
                // handler
                com.elrivia.sun.ui.handler.VcodeLoginHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler != null ? handler.viewRegistrationPolicy(root.getContext(), false) : null

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.viewRegistrationPolicy(getRoot().getContext(), false);
                }
                break;
            }
            case 5: {
                // handler
                com.elrivia.sun.ui.handler.VcodeLoginHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler != null ? handler.viewRegistrationPolicyChild(root.getContext(), false) : null

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.viewRegistrationPolicyChild(getRoot().getContext(), false);
                }
                break;
            }
        }
    }
    // setters
    @Override
    public void setHandler(@Nullable com.elrivia.sun.ui.handler.VcodeLoginHandler Handler) {
        // Stores the handler, marks bit 0x4 under the lock, notifies property id 37 and schedules
        // a rebind. The views change later, in executeBindings, not here.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

}
