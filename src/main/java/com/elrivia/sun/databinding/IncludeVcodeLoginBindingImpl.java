/*
 * Binds a phone-number and verification-code login layout to a VcodeLoginHandler. The handler's
 * phone and captcha strings are pushed into the two EditTexts, and edits to the phone field are
 * written back into handler.phone. Setting the handler or invalidating marks bits in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views they cover. The views are looked up once in the constructor through
 * mapBindings and the id table.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.handler.VcodeLoginHandler;

public class IncludeVcodeLoginBindingImpl extends IncludeVcodeLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each listed view id goes to the slot given here in the ten-entry array that mapBindings
        // fills; for example, btGetVcode ends up at bindings[5], which the constructor passes on
        // as a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv27, 3);
        sViewsWithIds.put(R.id.tvNormalVcode, 4);
        sViewsWithIds.put(R.id.btGetVcode, 5);
        sViewsWithIds.put(R.id.btMobileLogin, 6);
        sViewsWithIds.put(R.id.tvForgot1, 7);
        sViewsWithIds.put(R.id.ll_short_login, 8);
        sViewsWithIds.put(R.id.tv_seperator, 9);
    }
    /**
     * This is the reverse direction of the phone binding. It is fired by the text watcher attached
     * in executeBindings and copies the EditText's current text into handler.phone. mHandler is
     * read once into a local, so the null check and the write use the same object. With no handler
     * set, the typed text is simply dropped.
     */
    private InverseBindingListener etPhone1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.phone
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone1);
            // localize variables for thread safety
            // handler
            VcodeLoginHandler handler = mHandler;
            // handler != null
            boolean handlerJavaLangObjectNull = false;

            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {
                handler.phone = callbackArg_0;
            }
        }
    };
    /**
     * Bit 0x1 means the handler changed and 0x2 means a full rebind. Starting at all ones keeps
     * hasPendingBindings true until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public IncludeVcodeLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IncludeVcodeLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.etPassword1.setTag(null);
        this.etPhone1.setTag(null);
        this.llShortLogin.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the watcher is attached and the fields are filled even if
        // no handler is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the handler variable (id 37) is accepted. Any other id returns false and leaves the
        // binding unchanged, and a non-VcodeLoginHandler object for id 37 throws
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
    public void setHandler(@Nullable com.elrivia.sun.ui.handler.VcodeLoginHandler Handler) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new handler.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and reset together under the lock, so a setter running during
            // this pass sets a fresh bit and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String handlerCaptcha = null;
        java.lang.String handlerPhone = null;
        com.elrivia.sun.ui.handler.VcodeLoginHandler Handler = mHandler;

        // Either bit in 0x3 re-reads both strings. With a null handler both stay null, so both
        // fields are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Handler != null) {
                    // read Handler.captcha
                    handlerCaptcha = Handler.captcha;
                    // read Handler.phone
                    handlerPhone = Handler.phone;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.etPassword1, handlerCaptcha);
            TextViewBindingAdapter.setText(this.etPhone1, handlerPhone);
        }
        // Only a full rebind (0x2) attaches the watcher, so it is added once at startup rather
        // than again on every handler change.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etPhone1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhone1androidTextAttrChanged);
        }
    }
}
