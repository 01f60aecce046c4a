/*
 * Shows one scale template as a list item: a name, two question titles, three title visibility
 * values, a count line built from getSize(), and two clickable TextViews. setData and setAdapter
 * store their value, OR a bit into mDirtyFlags and request a rebind. executeBindings then takes
 * the bits under the lock, reads every value from the AddTemplateScale in one pass, and writes
 * only the views whose bits are set. Clicks on the sixth and seventh TextViews reach
 * _internalCallbackOnClick through ClickCallback ids 1 and 2, which call ScalesQuestion or
 * sendToPatient on the current data.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tendcloud.dot.DotOnclickListener;

public class ItemScaleAllBindingImpl extends ItemScaleAllBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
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
    // listeners
    @Nullable
    private final View.OnClickListener mCallback514;
    @Nullable
    private final View.OnClickListener mCallback513;

    int _talking_data_codeless_plugin_modified;

    public ItemScaleAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots hold the FrameLayout root at index 0 and seven TextViews at indices 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemScaleAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This is one observed slot, which setData uses for the AddTemplateScale.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback514 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback513 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the listener bit, and it also lies within the 0x5 mask, so a full invalidate
            // reapplies every text and visibility as well.
            mDirtyFlags = 0x4L;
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
        // Ids 3 and 24 match the setters' notifyPropertyChanged calls; any other id returns false.
        if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.BaseListAdapter) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.entity.AddTemplateScale) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.BaseListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x2 is in neither mask in executeBindings, so changing the adapter updates no view;
            // the adapter is read only in the click handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.AddTemplateScale Data) {
        // This moves observation from the previous data object to the new one, so only the current
        // object's changes mark the item dirty.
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
                return onChangeData((com.elrivia.sun.entity.AddTemplateScale) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.AddTemplateScale Data, int fieldId) {
        // Only field id 0 marks the data dirty and returns true; any other field id is ignored.
        switch (fieldId) {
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
        synchronized(this) {
            // The flags are read and reset under the lock, so a setter that runs during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataGetSize = 0;
        int dataGetquestionTitleVisi3 = 0;
        boolean dataIsSend = false;
        com.elrivia.sun.entity.AddTemplateScale data = mData;
        java.lang.String dataGetquestionTitle1 = null;
        java.lang.String dataGetquestionTitle2 = null;
        int dataGetquestionTitleVisi2 = 0;
        java.lang.String javaLangStringPlusDataSizeBeanQuest = null;
        java.lang.String mboundView5AndroidStringPlusMboundView5AndroidStringBean = null;
        java.lang.String dataGetName = null;
        boolean dataIsDoctorTemplate = false;
        int dataGetquestionTitleVisi1 = 0;

        // When data is null the defaults hold: texts are null, visibility values are 0
        // (View.VISIBLE), and isSend and isDoctorTemplate are false. The count text is still
        // built: a getSize() of 5 gives "共5题", and null data gives "共0题".
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.getSize()
                    dataGetSize = data.getSize();
                    // read data.getquestionTitleVisi(3)
                    dataGetquestionTitleVisi3 = data.getquestionTitleVisi(3);
                    // read data.isSend()
                    dataIsSend = data.isSend();
                    // read data.getquestionTitle(1)
                    dataGetquestionTitle1 = data.getquestionTitle(1);
                    // read data.getquestionTitle(2)
                    dataGetquestionTitle2 = data.getquestionTitle(2);
                    // read data.getquestionTitleVisi(2)
                    dataGetquestionTitleVisi2 = data.getquestionTitleVisi(2);
                    // read data.getName()
                    dataGetName = data.getName();
                    // read data.getquestionTitleVisi(1)
                    dataGetquestionTitleVisi1 = data.getquestionTitleVisi(1);
                    // read data.isDoctorTemplate()
                    dataIsDoctorTemplate = data.isDoctorTemplate();
                }


                // read ("共"+data.getSize())
                javaLangStringPlusDataSizeBeanQuest = "共"+dataGetSize;
                // read (("共"+data.getSize())+"题")
                mboundView5AndroidStringPlusMboundView5AndroidStringBean = (javaLangStringPlusDataSizeBeanQuest)+("题");
        }
        // Listeners are attached only when bit 0x4 is set; a data change alone (0x1) does not
        // reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView6.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback513));
            this.mboundView7.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback514));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataGetquestionTitle1);
            // The int from getquestionTitleVisi is passed straight to setVisibility, so it has to
            // be one of the View visibility constants.
            this.mboundView2.setVisibility(dataGetquestionTitleVisi1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataGetquestionTitle2);
            this.mboundView3.setVisibility(dataGetquestionTitleVisi2);
            // mboundView4 receives only a visibility; this pass sets no text on it.
            this.mboundView4.setVisibility(dataGetquestionTitleVisi3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringPlusMboundView5AndroidStringBean);
            // Once isSend() is true the seventh view is disabled. ViewBindingAdapters.visibility
            // receives the negation of isDoctorTemplate() for the same view.
            this.mboundView7.setEnabled(!dataIsSend);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView7, !dataIsDoctorTemplate);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // adapter
        com.elrivia.sun.ui.adapter.core.BaseListAdapter adapter = mAdapter;
        // data
        com.elrivia.sun.entity.AddTemplateScale data = mData;



        // The fields are copied into locals first. Id 1 (mboundView6) calls ScalesQuestion with
        // the root's context and the adapter, which may be null. Id 2 (mboundView7) calls
        // sendToPatient with the context. Both cases skip the call when data is null.
        switch(sourceId) {
            case 1: {
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // data.ScalesQuestion(getRoot().getContext(), adapter)
                    data.ScalesQuestion(getRoot().getContext(), adapter);
                }
                break;
            }
            case 2: {
                // data != null
                boolean dataJavaLangObjectNull1 = (data) != (null);
                if (dataJavaLangObjectNull1) {


                    // data.sendToPatient(getRoot().getContext())
                    data.sendToPatient(getRoot().getContext());
                }
                break;
            }
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
