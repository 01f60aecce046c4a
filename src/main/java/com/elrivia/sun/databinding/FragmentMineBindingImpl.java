/*
 * Binds the mine-screen layout to a MeHandler. It casts the views found in the inflated layout
 * into fields, attaches click and long-click listeners whose targets are methods of the current
 * handler, and reapplies them when the handler changes. There are two kinds of listener: three
 * stub listeners (DocumentClickListener, AddressClickListener, SettingClickListener) hold the
 * handler itself and are rebuilt on each handler change, while seven callback objects carry a
 * numeric source id and route through _internalCallbackOnClick or _internalCallbackOnLongClick,
 * which read mHandler at click time. mDirtyFlags is the shared state: setHandler, invalidateAll
 * and field-change notifications set bits under the object lock, and executeBindings takes and
 * clears them to decide which listeners to set.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.BR;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.elrivia.sun.generated.callback.LongClickCallback;
import com.tendcloud.dot.DotOnclickListener;
import com.elrivia.sun.R;

public class FragmentMineBindingImpl extends FragmentMineBinding implements ClickCallback.ClickListener, LongClickCallback.LongClickListener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids that carry no binding tag to their slots in the bindings array; slots 10,
        // 11 and 12 are cast to HomeMineTopView, FrameLayout and DragFloatingBall for the
        // superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homeMineTopView, 10);
        sViewsWithIds.put(R.id.flFloatingBallContainer, 11);
        sViewsWithIds.put(R.id.floatingBall, 12);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback336;
    @Nullable
    private final android.view.View.OnClickListener mCallback338;
    @Nullable
    private final android.view.View.OnClickListener mCallback337;
    @Nullable
    private final android.view.View.OnClickListener mCallback342;
    @Nullable
    private final android.view.View.OnClickListener mCallback341;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback340;
    @Nullable
    private final android.view.View.OnClickListener mCallback339;
    /**
     * Stub listeners are created lazily and reused across passes; executeBindings only creates
     * them the first time it sees a non-null handler.
     */
    private AddressClickListener mHandlerAddressAndroidViewViewOnClickListener;
    private DocumentClickListener mHandlerDocumentAndroidViewViewOnClickListener;
    private SettingClickListener mHandlerSettingAndroidViewViewOnClickListener;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 13 slots (0 to 12), which hold the tagged views 0 to 9 plus the
        // three id-only views from sViewsWithIds, and hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0, which setHandler uses to observe
        // the handler.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[11]
            , (com.elrivia.sun.ui.widget.DragFloatingBall) bindings[12]
            , (com.selnotor.main.mine.HomeMineTopView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been taken into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvPatientGene.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback336 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        mCallback338 = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
        mCallback337 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback342 = new com.elrivia.sun.generated.callback.ClickCallback(this, 7);
        mCallback341 = new com.elrivia.sun.generated.callback.ClickCallback(this, 6);
        mCallback340 = new com.elrivia.sun.generated.callback.LongClickCallback(this, 5);
        mCallback339 = new com.elrivia.sun.generated.callback.ClickCallback(this, 4);
        // Sets the full-rebind flag so the first executeBindings attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x2 already forces every block in
                // executeBindings; its 0x3 test covers the handler listeners as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the local dirty flags are checked, because this layout has no included bindings
            // to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads mHandler at click time, so a handler set after binding is used without
        // reattaching these listeners, and a null handler makes the click do nothing. The clicked
        // view is ignored; each call passes the root view's context.
        switch(sourceId) {
            case 1:
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                com.elrivia.sun.ui.activity.patient.handler.MeHandler handler = mHandler;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.followUpDoctorList(this.getRoot().getContext());
                }
                break;
            case 6:
                // handler != null
                boolean handlerJavaLangObjectNull_1 = false;
                com.elrivia.sun.ui.activity.patient.handler.MeHandler handler_1 = mHandler;
                handlerJavaLangObjectNull_1 = (handler_1) != (null);
                if (handlerJavaLangObjectNull_1) {
                    handler_1.aboutMe(this.getRoot().getContext());
                }
                break;
            case 3:
                // handler != null
                boolean handlerJavaLangObjectNull_2 = false;
                com.elrivia.sun.ui.activity.patient.handler.MeHandler handler_2 = mHandler;
                handlerJavaLangObjectNull_2 = (handler_2) != (null);
                if (handlerJavaLangObjectNull_2) {
                    handler_2.MyCollection(this.getRoot().getContext());
                }
                break;
            case 7:
                // handler != null
                boolean handlerJavaLangObjectNull_3 = false;
                com.elrivia.sun.ui.activity.patient.handler.MeHandler handler_3 = mHandler;
                handlerJavaLangObjectNull_3 = (handler_3) != (null);
                if (handlerJavaLangObjectNull_3) {
                    handler_3.CustomerService(this.getRoot().getContext());
                }
                break;
            case 4:
                // handler != null
                boolean handlerJavaLangObjectNull_4 = false;
                com.elrivia.sun.ui.activity.patient.handler.MeHandler handler_4 = mHandler;
                handlerJavaLangObjectNull_4 = (handler_4) != (null);
                if (handlerJavaLangObjectNull_4) {
                    handler_4.patientPrescriptionList(this.getRoot().getContext());
                }
                break;
            case 2:
                // handler != null
                boolean handlerJavaLangObjectNull_5 = false;
                com.elrivia.sun.ui.activity.patient.handler.MeHandler handler_5 = mHandler;
                handlerJavaLangObjectNull_5 = (handler_5) != (null);
                if (handlerJavaLangObjectNull_5) {
                    handler_5.MyGene(this.getRoot().getContext());
                }
                break;
        }
    }

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // Only one long-click callback exists (id 5), so sourceId is not checked. The handler's
        // uploadLog result becomes the consumed flag; with no handler it returns false and the
        // long press is left unconsumed.
        com.elrivia.sun.ui.activity.patient.handler.MeHandler handler = mHandler;
        boolean handlerUploadLogJavaLangObjectContextRootReturn = false;
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handlerUploadLogJavaLangObjectContextRootReturn = handler.uploadLog(this.getRoot().getContext());
            return handlerUploadLogJavaLangObjectContextRootReturn;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 37, the handler, is accepted; any other id returns false so the caller
        // knows nothing was applied. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (37 == variableId) {
            setHandler((com.elrivia.sun.ui.activity.patient.handler.MeHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.elrivia.sun.ui.activity.patient.handler.MeHandler Handler) {
        // Registering in slot 0 routes the handler's change notifications to onFieldChange. Flag
        // 0x1 then tells executeBindings to rebuild only the handler-bound stub listeners and
        // leave the id callbacks alone.
        updateRegistration(0, Handler);
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that property 37 changed before the rebind is scheduled.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((com.elrivia.sun.ui.activity.patient.handler.MeHandler) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandler(com.elrivia.sun.ui.activity.patient.handler.MeHandler Handler, int fieldId) {
        // Only the catch-all BR._all notification marks the handler dirty. Notifications for
        // single properties return false and trigger no rebind, since no expression here reads a
        // handler property.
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

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.activity.patient.handler.MeHandler handler = mHandler;
        // handler.Document(android.view.View)
        DocumentClickListener handlerDocumentAndroidViewViewOnClickListener = null;
        // handler.address(android.view.View)
        AddressClickListener handlerAddressAndroidViewViewOnClickListener = null;
        // handler.Setting(android.view.View)
        SettingClickListener handlerSettingAndroidViewViewOnClickListener = null;

        // 0x3 covers a handler change (0x1) or a full rebind (0x2). Example: after only
        // setHandler, dirtyFlags is 0x1, so this block runs, while the 0x2 block below does not
        // (0x1 & 0x2 = 0) and the seven callback listeners stay as they were.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler the three locals stay null, and that null is what gets passed to
            // DotOnclickListener.getDotOnclickListener below.
            if (handler != null) {
                if (mHandlerDocumentAndroidViewViewOnClickListener == null) {
                    mHandlerDocumentAndroidViewViewOnClickListener = new DocumentClickListener();
                }
                handlerDocumentAndroidViewViewOnClickListener = mHandlerDocumentAndroidViewViewOnClickListener.setValue(handler);

                if (mHandlerAddressAndroidViewViewOnClickListener == null) {
                    mHandlerAddressAndroidViewViewOnClickListener = new AddressClickListener();
                }
                handlerAddressAndroidViewViewOnClickListener = mHandlerAddressAndroidViewViewOnClickListener.setValue(handler);

                if (mHandlerSettingAndroidViewViewOnClickListener == null) {
                    mHandlerSettingAndroidViewViewOnClickListener = new SettingClickListener();
                }
                handlerSettingAndroidViewViewOnClickListener = mHandlerSettingAndroidViewViewOnClickListener.setValue(handler);
            }
        }
        // mboundView1, mboundView4 and mboundView7 get the handler's Document, address and Setting
        // methods; mboundView7 also takes the id 5 long-click callback in the next block.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(handlerDocumentAndroidViewViewOnClickListener));
            this.mboundView4.setOnClickListener(DotOnclickListener.getDotOnclickListener(handlerAddressAndroidViewViewOnClickListener));
            this.mboundView7.setOnClickListener(DotOnclickListener.getDotOnclickListener(handlerSettingAndroidViewViewOnClickListener));
        }
        // Callback listeners never change after construction, so they are attached only on a full
        // rebind. Click listeners pass through DotOnclickListener.getDotOnclickListener, while the
        // long-click one is set directly.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback336));
            this.mboundView5.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback338));
            this.mboundView6.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback339));
            this.mboundView7.setOnLongClickListener(mCallback340);
            this.mboundView8.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback341));
            this.mboundView9.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback342));
            this.tvPatientGene.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback337));
        }
    }
    // Listener Stub Implementations
    public static class DocumentClickListener implements android.view.View.OnClickListener{
        /**
         * onClick calls the handler with no null check, so this listener may only be attached
         * while value is non-null. setValue returns null for a null handler so that rule holds.
         */
        private com.elrivia.sun.ui.activity.patient.handler.MeHandler value;
        public DocumentClickListener setValue(com.elrivia.sun.ui.activity.patient.handler.MeHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.Document(arg0);
        }
    }
    public static class AddressClickListener implements android.view.View.OnClickListener{
        /**
         * Same pattern as DocumentClickListener, forwarding clicks to the handler's address
         * method.
         */
        private com.elrivia.sun.ui.activity.patient.handler.MeHandler value;
        public AddressClickListener setValue(com.elrivia.sun.ui.activity.patient.handler.MeHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.address(arg0);
        }
    }
    public static class SettingClickListener implements android.view.View.OnClickListener{
        /**
         * Same pattern as DocumentClickListener, forwarding clicks to the handler's Setting
         * method.
         */
        private com.elrivia.sun.ui.activity.patient.handler.MeHandler value;
        public SettingClickListener setValue(com.elrivia.sun.ui.activity.patient.handler.MeHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.Setting(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
