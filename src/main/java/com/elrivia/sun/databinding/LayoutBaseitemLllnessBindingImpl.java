/*
 * Binds an Illness to a layout of five indexed views: a root LinearLayout, a clickable view 1, the
 * tag RecyclerView, a clickable image and a read-only TextView. setData registers the object for
 * whole-object change notices, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit
 * 0x2. executeBindings then clears the flags under the lock and pushes visibility, text, adapter
 * and layout manager whenever either bit is set. It reinstalls the click listeners only for bit
 * 0x2. Clicks come back through ClickCallback into _internalCallbackOnClick, which calls addTags
 * or toIM on the current data.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.BR;
import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.adapter.SymptomAdapter;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.baseItem.Illness;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Implementing ClickCallback.ClickListener lets the two ClickCallback objects route clicks back
 * here with their source ids 1 and 2.
 */
public class LayoutBaseitemLllnessBindingImpl extends LayoutBaseitemLllnessBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback404;
    @Nullable
    private final android.view.View.OnClickListener mCallback405;

    public LayoutBaseitemLllnessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots; slot 2 goes to the superclass as recyclerviewTag, and slots
        // 0, 1, 3 and 4 become the private views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutBaseitemLllnessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one observable slot, id 0, which is where setData registers
        // the Illness.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerviewTag.setTag(null);
        setRootTag(root);
        // listeners
        mCallback404 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        mCallback405 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // Marks the binding for a full refresh, so the first executeBindings also installs the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending 0x1 is dropped, but that is harmless
                // because the 0x3 mask in executeBindings covers the data work anyway.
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
        // Only variable id 24 is accepted; any other id returns false and leaves mData untouched.
        // A non-Illness value would throw ClassCastException at the cast.
        if (24 == variableId) {
            setData((com.elrivia.sun.ui.activity.doctor.medicalRecord.baseItem.Illness) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.ui.activity.doctor.medicalRecord.baseItem.Illness Data) {
        // Moves the slot-0 observable registration to the new object, so notices from it reach
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.ui.activity.doctor.medicalRecord.baseItem.Illness) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.ui.activity.doctor.medicalRecord.baseItem.Illness Data, int fieldId) {
        // Only a whole-object notice (BR._all) marks the binding dirty; a notice for a single
        // property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a change made during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Illness data = mData;
        FlexboxLayoutManager dataCreateLayoutManagerContext = null;
        SymptomAdapter dataAdapter = null;
        boolean dataRead = false;
        boolean dataShowToImImg = false;
        boolean dataVisible = false;
        java.lang.String dataReadOnlyContent = null;
        boolean dataReadNot = false;

        // Example: after construction the flags are 0x2, and setData ORs in 0x1 to give 0x3, so
        // this block and the listener block both run; a later setData alone gives 0x1, and only
        // the data blocks run.
        if ((dirtyFlags & 0x3L) != 0) {

            // With null data every value keeps its default: the root's visibility flag is false,
            // the text is null, and the adapter and layout manager are null. dataReadNot is still
            // true.
            if (data != null) {
                // read data
                dataCreateLayoutManagerContext = data.createLayoutManager(getRoot().getContext());
                dataAdapter = data.adapter();
                dataRead = data.isRead();
                dataShowToImImg = data.showToImImg(getRoot().getContext());
                dataVisible = data.isVisible();
                dataReadOnlyContent = data.getReadOnlyContent();
            }

            // read !dataRead
            dataReadNot = !dataRead;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Views 1 and 4 and the RecyclerView get complementary flags. When isRead is true,
            // view 4 shows the read-only content while view 1 and the list get false.
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView0, dataVisible);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, dataReadNot);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView3, dataShowToImImg);
            TextViewBindingAdapter.setText(this.mboundView4, dataReadOnlyContent);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView4, dataRead);
            ViewUtils.ViewBindingAdapters.visibility(this.recyclerviewTag, dataReadNot);
            this.recyclerviewTag.setAdapter(dataAdapter);
            // A layout manager is requested from data on every data pass and replaces the one set
            // before.
            this.recyclerviewTag.setLayoutManager(dataCreateLayoutManagerContext);
        }
        // Only bit 0x2, which invalidateAll sets, reinstalls the listeners; setData alone (0x1)
        // leaves the existing ones in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback404));
            this.mboundView3.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback405));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        Illness data = mData;

        switch(sourceId) {
            // Source 1 is mCallback404, attached to view 1.
            case 1: {
                if (data != null) {
                    data.addTags(getRoot().getContext());
                }
                break;
            }
            // Source 2 is mCallback405, attached to image view 3. Nothing happens unless both data
            // and its Questions are non-null.
            case 2: {
                if (data != null) {
                    Questions dataQuestions = data.getQuestions();
                    if (dataQuestions != null) {
                        data.toIM(getRoot().getContext(), dataQuestions.appointmentID);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
