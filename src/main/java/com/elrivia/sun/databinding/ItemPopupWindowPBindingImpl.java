/*
 * Fills a popup row from an AppointmentOrderList and sends taps on its five action views to that
 * item's handler. The constructor finds eight views, builds five ClickCallback objects with source
 * ids 1 to 5, and calls invalidateAll. That call sets a dirty bit, and executeBindings later
 * consumes it to set the two texts and attach the listeners. The setters mark their own bits so
 * that later passes redo only the text part. A tap enters _internalCallbackOnClick with its source
 * id, reads mData at that moment, and calls one handler method, doing nothing when the item or its
 * handler is null. mDirtyFlags is read and written only under the binding's own lock.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing ClickCallback.ClickListener lets each ClickCallback built in the constructor pass
 * this binding as its target, together with a source id matching a case below.
 */
public class ItemPopupWindowPBindingImpl extends ItemPopupWindowPBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * With both tables null there are no included layouts and no id lookups, so mapBindings finds
     * every bound view through the binding tags the layout carries.
     */
    static
    {
        sIncludes = null;
        sViewsWithIds = null;
    };

    int _talking_data_codeless_plugin_modified;
    /**
     * mboundView2 shows the handler's time button text, and mboundView6 shows the label chosen
     * from data.isPoint().
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;

    /**
     * Each case copies the fields into locals at tap time, so a setData made after the listeners
     * were attached is still seen. A null item or a null handler makes the tap do nothing, and an
     * id outside 1 to 5 falls through the switch.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 5 comes from tvCancel. Here the local named data holds mAdapter and data1
            // holds mData. Only the item and its handler are null-checked, so the adapter goes to
            // cancelDialog even when it is null.
            case 5: {
                // localize variables for thread safety
                // adapter
                com.elrivia.sun.ui.adapter.core.BaseListAdapter data = mAdapter;
                // data
                com.elrivia.sun.entity.AppointmentOrderList data1 = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data1 != null);
                if (dataJavaLangObjectNull) {

                    // data.handler != null
                    boolean dataHandlerJavaLangObjectNull = false;
                    // data.handler
                    com.elrivia.sun.entity.handler.AppointmentOrderListHandler dataHandler = data1.handler;

                    dataHandlerJavaLangObjectNull = (dataHandler != null);
                    if (dataHandlerJavaLangObjectNull) {
                        dataHandler.cancelDialog(getRoot().getContext(), data);
                    }
                }
                break;
            }
            // Source id 4 comes from tvComment and calls pComment with the root view's context.
            case 4: {
                // localize variables for thread safety
                // data
                com.elrivia.sun.entity.AppointmentOrderList data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data != null);
                if (dataJavaLangObjectNull) {

                    // data.handler != null
                    boolean dataHandlerJavaLangObjectNull = false;
                    // data.handler
                    com.elrivia.sun.entity.handler.AppointmentOrderListHandler dataHandler = data.handler;

                    dataHandlerJavaLangObjectNull = (dataHandler != null);
                    if (dataHandlerJavaLangObjectNull) {
                        dataHandler.pComment(getRoot().getContext());
                    }
                }
                break;
            }
            // Source id 3 comes from tvScale and calls scaleList.
            case 3: {
                // localize variables for thread safety
                // data
                com.elrivia.sun.entity.AppointmentOrderList data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data != null);
                if (dataJavaLangObjectNull) {

                    // data.handler != null
                    boolean dataHandlerJavaLangObjectNull = false;
                    // data.handler
                    com.elrivia.sun.entity.handler.AppointmentOrderListHandler dataHandler = data.handler;

                    dataHandlerJavaLangObjectNull = (dataHandler != null);
                    if (dataHandlerJavaLangObjectNull) {
                        dataHandler.scaleList(getRoot().getContext());
                    }
                }
                break;
            }
            // Source id 1 comes from tvVisitTime and calls answerQuestion with false. Case 2 makes
            // the same call with true.
            case 1: {
                // localize variables for thread safety
                // data
                com.elrivia.sun.entity.AppointmentOrderList data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data != null);
                if (dataJavaLangObjectNull) {

                    // data.handler != null
                    boolean dataHandlerJavaLangObjectNull = false;
                    // data.handler
                    com.elrivia.sun.entity.handler.AppointmentOrderListHandler dataHandler = data.handler;

                    dataHandlerJavaLangObjectNull = (dataHandler != null);
                    if (dataHandlerJavaLangObjectNull) {
                        dataHandler.answerQuestion(getRoot().getContext(), false);
                    }
                }
                break;
            }
            // Source id 2 comes from tvQuestionnaire.
            case 2: {
                // localize variables for thread safety
                // data
                com.elrivia.sun.entity.AppointmentOrderList data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data != null);
                if (dataJavaLangObjectNull) {

                    // data.handler != null
                    boolean dataHandlerJavaLangObjectNull = false;
                    // data.handler
                    com.elrivia.sun.entity.handler.AppointmentOrderListHandler dataHandler = data.handler;

                    dataHandlerJavaLangObjectNull = (dataHandler != null);
                    if (dataHandlerJavaLangObjectNull) {
                        dataHandler.answerQuestion(getRoot().getContext(), true);
                    }
                }
                break;
            }
        }
    }

    /**
     * mapBindings walks the root's tree and returns an array of 8 slots indexed by binding tag.
     */
    public ItemPopupWindowPBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPopupWindowPBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed. The slots map as 0 to llExpand
        // (the root), 7 to tvCancel, 5 to tvComment, 3 to tvQuestionnaire, 4 to tvScale and 1 to
        // tvVisitTime; slots 2 and 6 go to the two TextViews below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Each view's binding tag is cleared once its slot has been read.
        this.llExpand.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCancel.setTag(null);
        this.tvComment.setTag(null);
        this.tvQuestionnaire.setTag(null);
        this.tvScale.setTag(null);
        this.tvVisitTime.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback98 = new com.elrivia.sun.generated.callback.ClickCallback(this, 5);
        mCallback96 = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
        mCallback97 = new com.elrivia.sun.generated.callback.ClickCallback(this, 4);
        mCallback94 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        mCallback95 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // This must run after the callbacks are assigned, because the first executeBindings pass
        // attaches them as listeners.
        invalidateAll();
    }

    /**
     * The value 0x4 replaces the flags instead of being OR-ed in, and it selects both the text
     * block and the listener block of executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter or invalidateAll until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 3 and 24 are the same ids that setAdapter and setData pass to notifyPropertyChanged. Any
     * other id returns false. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.BaseListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.entity.AppointmentOrderList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is inside neither the 0x6 mask nor the 0x4 mask of executeBindings, so a new adapter
     * changes nothing on screen. It is only read at tap time, in case 5.
     */
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.BaseListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls inside the 0x6 mask, so both texts are recomputed while the listeners stay as
     * they are.
     */
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.AppointmentOrderList Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * With no observed fields, the switch is empty and no change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copying and zeroing the flags under the lock means that a setter running during this pass
     * sets bits for the next pass instead of losing them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsPoint = false;
        java.lang.String dataHandlerGetTimeButtonText = null;
        // data.isPoint()
        boolean dataIsPoint1 = false;
        // data.handler
        com.elrivia.sun.entity.handler.AppointmentOrderListHandler dataHandler = null;
        // data.handler.getTimeButtonText()
        java.lang.String dataHandlerGetTimeButtonText1 = null;
        // data
        com.elrivia.sun.entity.AppointmentOrderList data = mData;
        // data.handler != null
        boolean dataHandlerJavaLangObjectNull = false;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.isPoint() ? "已评价" : "评  价"
        java.lang.String dataIsPointText = null;

        // The 0x6 mask covers data (0x2) and invalidate-all (0x4). For example, after setData the
        // flags are 0x2, and 0x2 & 0x6 is not zero, so the texts are recomputed. After setAdapter
        // alone the flags are 0x1, and 0x1 & 0x6 is 0, so nothing is recomputed.
        if ((dirtyFlags & 0x6L) != 0) {
            dataJavaLangObjectNull = (data) != (null);
            // When data is null, isPoint stays false and the handler stays null, giving the
            // false-branch label and a null time text.
            if (dataJavaLangObjectNull) {


                dataIsPoint1 = data.isPoint();
                dataHandler = data.handler;
            }

            dataIsPoint = dataIsPoint1;
            // The 0x10 and 0x8 bits go only into the local copy and are not tested again in this
            // method.
            if (dataIsPoint) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }


            // Chooses between two fixed labels according to isPoint.
            dataIsPointText = ((dataIsPoint) ? ("已评价") : ("评  价"));
            // read data.handler != null
            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {


                // read data.handler.getTimeButtonText()
                dataHandlerGetTimeButtonText1 = dataHandler.getTimeButtonText();
            }
            dataHandlerGetTimeButtonText = dataHandlerGetTimeButtonText1;
        }
        // Uses the same mask as the block above, so the texts are set exactly when they were
        // recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataHandlerGetTimeButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataIsPointText);
        }
        // Only invalidate-all carries 0x4, so listeners are attached on the constructor's pass and
        // not on setData. Each callback passes through DotOnclickListener.getDotOnclickListener
        // before it is set.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvCancel.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback98));
            this.tvComment.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback97));
            this.tvQuestionnaire.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback95));
            this.tvScale.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback96));
            this.tvVisitTime.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback94));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
