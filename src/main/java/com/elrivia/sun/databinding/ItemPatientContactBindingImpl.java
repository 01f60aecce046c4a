/*
 * Fills one patient-contact row from a JPatientRecord. setData registers the record for change
 * callbacks, sets a dirty bit and requests a rebind. executeBindings later reads the avatar,
 * flags, time and the record's handler to set the image, click listener, texts and visibilities.
 * mDirtyFlags is the state shared by setters, change callbacks and binding: bit 0x1 marks the
 * record changed, bit 0x8 marks a full refresh, and each binding pass consumes the bits under the
 * object's lock. setAdapter and setVh only store their value and set no bit, so on their own they
 * do not refresh the views.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.handler.JPatientRecordHandler;
import com.tendcloud.dot.DotOnclickListener;

public class ItemPatientContactBindingImpl extends ItemPatientContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views from the mapped array that have no public field: index 0 is the clickable row
     * container, and indices 1 and 3 to 7 are the text views filled in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    int _talking_data_codeless_plugin_modified;

    public ItemPatientContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the 8 bound views into an array ordered by their
        // index, which the private constructor unpacks; index 2 becomes ivHead.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPatientContactBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 1
            , (com.elrivia.sun.ui.widget.BezelImageView) _bindings[2]
            );
        // Each setTag(null) clears the tag the layout used to mark the view for mapping, so the
        // view's tag is free once the views are found.
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) _bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) _bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) _bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) _bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) _bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) _bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) _bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so a later lookup on the same root returns this
        // instance.
        setRootTag(_root);
        // Marks everything dirty so the first pass after construction binds every view, even
        // before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a pending record bit is replaced by the full-refresh
                // bit, which the 0x9 mask in executeBindings still covers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones initial value that the constructor
            // replaces with 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its typed setter: 133 goes to setVh, 3 to setAdapter and 24 to
        // setData. Any other id returns false and the value is ignored, and a value of the wrong
        // type fails the cast with ClassCastException.
        if (133 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.BaseListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.entity.JPatientRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVh(@Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.BaseListAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.JPatientRecord Data) {
        // Moves the change subscription to the new record in local slot 0, so later change events
        // from it reach onFieldChange; passing null only drops the old subscription.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // The bit is set before the rebind is requested so the scheduled pass sees it; the
            // lock pairs with the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Id 24 is the same id that setVariable maps to setData, so listeners on this binding
        // learn that the data property changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 exists, and it holds the record registered in setData.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.entity.JPatientRecord) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.JPatientRecord Data, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals that every property of the record may have changed, so it sets
            // the record bit, and returning true lets the base class schedule a rebind. A change
            // reported for any single named property returns false and leaves the views as they
            // are.
            case 0: {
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
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setData that runs during this pass
        // sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAvatar = null;
        com.elrivia.sun.entity.JPatientRecord data = mData;
        boolean dataIsAppointment = false;
        java.lang.String dataRelated_timeAppendDataRelated_time = null;
        java.lang.String dataHandlerGetDoingStringTrue = null;
        JPatientRecordHandler handler = null;
        java.lang.String dataHandlerGetPatientInfo = null;
        java.lang.String dataRelated_time = null;
        boolean dataIsScan = false;
        android.view.View.OnClickListener dataHandlerClickDetail = null;
        boolean dataHandlerGetDoingStringTrueIsEmpty = false;
        java.lang.String dataHandlerGetRecordInfo = null;

        // Mask 0x9 combines the record bit and the full-refresh bit. For example, after
        // invalidateAll the flags are 0x8, and 0x8 & 0x9 = 0x8, so every value is recomputed.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null record every local keeps its default (null avatar and texts, false
                // flags, no handler), and those defaults are then written to the views.
                if (data != null) {
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                    // read data.isAppointment()
                    dataIsAppointment = data.isAppointment();
                    // read data.isScan()
                    dataIsScan = data.isScan();
                    // read data.handler
                    handler = data.handler;
                    // read data.related_time
                    dataRelated_time = data.getRelated_time();
                }


                // read ("引新时间：") + (data.related_time)
                dataRelated_timeAppendDataRelated_time = ("引新时间：") + (dataRelated_time);
                // Values derived from the handler need both a record and a non-null handler field;
                // otherwise the row gets a null click listener and null record, patient and status
                // texts.
                if (handler != null) {
                    // read data.handler.clickDetail()
                    dataHandlerClickDetail = handler.clickDetail();
                    // read data.handler.getRecordInfo()
                    dataHandlerGetRecordInfo = handler.getRecordInfo();
                    // read data.handler.getPatientInfo()
                    dataHandlerGetPatientInfo = handler.getPatientInfo();
                    // read data.handler.getDoingString(true)
                    dataHandlerGetDoingStringTrue = handler.getDoingString(true);
                }


                // only an empty string counts as empty; a missing one stays visible
                if (dataHandlerGetDoingStringTrue != null) {
                    dataHandlerGetDoingStringTrueIsEmpty = dataHandlerGetDoingStringTrue.equals("");
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The avatar goes through the project's loadImage adapter, with a drawable resolved
            // from a fixed resource id passed as its third argument.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage((android.widget.ImageView)this.ivHead, dataAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivHead.getContext(), 2131231126));
            // The listener from the handler is passed through
            // DotOnclickListener.getDotOnclickListener before it is set on the row container.
            this.mboundView0.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataHandlerClickDetail));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataHandlerGetRecordInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataHandlerGetPatientInfo);
            // Views 4 and 5 are shown or hidden from the record's isAppointment and isScan flags
            // through the visibility adapter.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView4, dataIsAppointment);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView5, dataIsScan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataHandlerGetDoingStringTrue);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView6, !dataHandlerGetDoingStringTrueIsEmpty);
            // Text view 7 shows the fixed label prefix followed by related_time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataRelated_timeAppendDataRelated_time);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x8 right
     * after field initialisation.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
