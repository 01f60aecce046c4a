/*
 * Binds one template-scale row to an AddTemplateScale object. The object supplies the row's name,
 * two question titles, three title visibilities, a count label, a click listener and a selected
 * state. A fixed click callback on another view calls ScalesQuestion. setData and property changes
 * from the observed object OR bits into mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears those bits and applies only the groups whose masks match. Bit 0x1 refreshes
 * all data views, 0x2 only the selected state, and 0x4, set by invalidateAll, refreshes everything
 * and also installs the fixed callback.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.AddTemplateScale;

public class ItemTemplateScaleBindingImpl extends ItemTemplateScaleBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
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
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback386;

    private long mDirtyFlags = -1L;

    /**
     * Only one callback exists, so sourceId is not checked. A click calls ScalesQuestion with the
     * root view's context when data is bound, and does nothing otherwise.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.elrivia.sun.entity.AddTemplateScale data = mData;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            // read data.ScalesQuestion(getRoot().getContext())
            data.ScalesQuestion(getRoot().getContext());
        }
    }

    public ItemTemplateScaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the nine views into slots 0 to 8. With no includes and no id map, every slot
        // comes from mapBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTemplateScaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects: the data object in slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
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
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback386 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in every mask executeBindings tests (0x7, 0x5 and 0x4), so the first pass
                // sets all text, visibility, selection and listeners.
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
        // Only id 24 is handled here. Other ids return false, and an object that is not an
        // AddTemplateScale fails at the cast.
        if (24 == variableId) {
            setData((AddTemplateScale) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable AddTemplateScale Data) {
        // Moves observation to the new object in slot 0, so only its property changes mark this
        // binding dirty.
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
                return onChangeData((AddTemplateScale) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 sets 0x1 for the whole object. Id 130 sets 0x2, which passes only the outer 0x7 check,
     * so just isUserSelected is re-read and applied to mboundView1 and mboundView7. Other ids
     * return false with no rebind.
     */
    private boolean onChangeData(AddTemplateScale Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change during the pass schedules another
        // rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataQuestionTitle1 = null;
        android.view.View.OnClickListener dataClickListener = null;
        java.lang.String dataQuestionTitle2 = null;
        int dataQuestionTitleVisi2 = 0;
        java.lang.String texts = null;
        int dataQuestionTitleVisi1 = 0;
        int dataQuestionTitleVisi3 = 0;
        com.elrivia.sun.entity.AddTemplateScale data = mData;
        boolean dataUserSelected = false;
        java.lang.String dataName = null;
        java.lang.String textsInt = null;
        int dataSize = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // Mask 0x5: every read from data happens only when an object is bound. With no data,
            // the strings stay null and the ints stay 0. The count label is still built either
            // way: a size of 12 gives 共12题, and no data gives the size-0 text.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (data != null) {
                        // read data.size
                        dataSize = data.getSize();
                        // read data.questionTitleVisi3
                        dataQuestionTitleVisi3 = data.getquestionTitleVisi(3);
                        // read data.questionTitle1
                        dataQuestionTitle1 = data.getquestionTitle(1);
                        // read data.clickListener()
                        dataClickListener = data.clickListener();
                        // read data.questionTitleVisi2
                        dataQuestionTitleVisi2 = data.getquestionTitleVisi(2);
                        // read data.name
                        dataName = data.getName();
                        // read data.questionTitleVisi1
                        dataQuestionTitleVisi1 = data.getquestionTitleVisi(1);
                        // read data.questionTitle2
                        dataQuestionTitle2 = data.getquestionTitle(2);
                    }


                    // read "共" + data.size
                    textsInt = "\u5171" + dataSize;


                    // read "共" + data.size + "题"
                    texts = textsInt  +  "\u9898";
            }

                    // Read on any dirty bit, because both the 0x5 path and the 0x2 path need it
                    // for setSelected.
                    if (data != null) {
                        // read data.isUserSelected()
                        dataUserSelected = data.isUserSelected();
                    }
        }
        // batch finished

        if ((dirtyFlags & 0x5L) != 0) {
                // api target 1

            this.mboundView1.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(dataClickListener));
            // mboundView1's listener comes from data.clickListener(), separate from the fixed
            // callback set on mboundView8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataQuestionTitle1);
            this.mboundView3.setVisibility(dataQuestionTitleVisi1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataQuestionTitle2);
            this.mboundView4.setVisibility(dataQuestionTitleVisi2);
            // mboundView5 receives only a visibility, from getquestionTitleVisi(3), and no text.
            this.mboundView5.setVisibility(dataQuestionTitleVisi3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, texts);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // api target 1

            this.mboundView1.setSelected(dataUserSelected);
            this.mboundView7.setSelected(dataUserSelected);
        }
        // Runs only on a full invalidation, so the ScalesQuestion callback is attached once rather
        // than on each data change.
        if ((dirtyFlags & 0x4L) != 0) {
                // api target 1

            this.mboundView8.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback386));
        }
    }
}
