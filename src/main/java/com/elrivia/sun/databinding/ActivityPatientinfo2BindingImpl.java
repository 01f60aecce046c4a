/*
 * Binds one DPatientInfo, together with the handler it carries, to the activity_patientinfo2 views
 * and to an included header binding. Changes are kept as bits in mDirtyFlags: setData and property
 * notifications from the observed data object set bits, and invalidateAll sets the full-refresh
 * bit. After requestRebind, executeBindings takes and clears the bits under the lock and updates
 * only the views whose masks match. Clicks on one row go through ClickCallback into
 * _internalCallbackOnClick, which calls the handler's clickBlack with the text view.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.tendcloud.dot.DotOnclickListener;
import com.elrivia.sun.R;

/**
 * Implementing ClickListener lets the ClickCallback created with id 1 send clicks back into
 * _internalCallbackOnClick on this instance.
 */
public class ActivityPatientinfo2BindingImpl extends ActivityPatientinfo2Binding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    /**
     * Slot 0, the root, holds an include of include_header, whose binding is placed at index 13 of
     * the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by tag, mapped to slots 14 through 24. Every index
     * stays below 25, the array size passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {13},
            new int[] {com.elrivia.sun.R.layout.include_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivInstruction, 14);
        sViewsWithIds.put(R.id.activity_patientinfo2_v15, 15);
        sViewsWithIds.put(R.id.tvRecordInfo, 16);
        sViewsWithIds.put(R.id.llUserMask, 17);
        sViewsWithIds.put(R.id.tvRecordInfoRelation, 18);
        sViewsWithIds.put(R.id.tvEditRecordInfo, 19);
        sViewsWithIds.put(R.id.signInfoView, 20);
        sViewsWithIds.put(R.id.llEditImg, 21);
        sViewsWithIds.put(R.id.llImg, 22);
        sViewsWithIds.put(R.id.tvRecordListTitle, 23);
        sViewsWithIds.put(R.id.recyclerview, 24);
    }
    int _talking_data_codeless_plugin_modified;
    /**
     * Binding of the included header. It is invalidated, checked for pending work and executed
     * together with this binding, so its changes are handled in the same passes.
     */
    @Nullable
    private final com.elrivia.sun.databinding.IncludeHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Created once in the constructor and attached to mboundView7 only during a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback175;

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the tree under root and fills a 25-slot array, reaching slots 0 to 12
     * through tags and slots 14 to 24 through sViewsWithIds. Slot 13 holds the header binding.
     */
    public ActivityPatientinfo2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityPatientinfo2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed object, which setData registers
        // as local field 0. The casts rely on the layout placing these view types at these slots;
        // for example, slot 1 becomes ivHead and slot 15 becomes tvHistory.
        super(bindingComponent, root, 1
            , (com.elrivia.sun.ui.widget.BezelImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (com.selnotor.questionnaire.PatientInfoSignInfoView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            );
        // Each view reached by tag has its tag cleared once it has been mapped.
        this.ivHead.setTag(null);
        this.ivInstruction1.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeHeaderBinding) bindings[13];
        // Registers the header binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.remark.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback175 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Runs after every field, including mCallback175, has been assigned, so the first pass can
        // use all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits used here: 0x1 means the data object was replaced or all of its properties
                // changed, 0x2 means property id 10 changed, and 0x4 means a full refresh. The
                // assignment replaces the initial -1 and any earlier bits. Because 0x4 falls
                // inside the masks 0x7, 0x5 and 0x4, a full refresh runs every block in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the header as well, so a full refresh covers both bindings.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.doctor.DPatientInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.doctor.DPatientInfo Data) {
        // Moves observation at local field 0 from the old data object to the new one, so
        // onFieldChange receives the new object's property changes. Passing null stops
        // observation.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks every value read from the data as stale. notifyPropertyChanged(24)
            // then tells this binding's own listeners that the data property changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the header so both bindings use the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.entity.doctor.DPatientInfo) object, fieldId);
        }
        return false;
    }
    /**
     * A change to field 0 sets 0x1, which has the same effect as replacing the data. A change to
     * field 10 sets 0x2, which refreshes only the selected state of mboundView8 and text. Any
     * other field id returns false and requests no rebind.
     */
    private boolean onChangeData(com.elrivia.sun.entity.doctor.DPatientInfo Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits under the lock means a change that arrives during this pass
        // sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHandlerGetUserPatientGenderAgeString = null;
        java.util.List<java.lang.String> dataRecord_pic_list = null;
        java.lang.String dataAvatar = null;
        boolean dataIsBlacklist = false;
        com.elrivia.sun.entity.doctor.DPatientInfo data = mData;
        java.lang.String dataHandlerRemark1 = null;
        boolean dataRecord_pic_listNonNull = false;
        boolean dataRecord_pic_list_Size1 = false;
        java.lang.String dataHandlerUserPatientNameString = null;
        android.view.View.OnClickListener dataHandlerRemarkOnclick = null;
        java.lang.String dataRecord_pic_listSizeSw10sImg = null;
        int dataRecord_pic_listSize = 0;
        java.lang.String dataHandlerBlackText = null;
        boolean dataRecord_pic_list_SizeSw10s = false;
        com.elrivia.sun.ui.activity.patient.handler.PatientInfoHandler handler = null;

        // isBlacklist is the only value read when only 0x2 is set. For example, a change to field
        // 10 gives dirtyFlags 0x2; since 0x2 & 0x7 is non-zero this block runs, but 0x2 & 0x5 is
        // zero, so the avatar, text and visibility blocks are skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                // With null data, dataIsBlacklist stays false, so both views end up deselected.
                if (data != null) {
                    // read data.isBlacklist()
                    dataIsBlacklist = data.isBlacklist();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.getAvatar()
                    dataAvatar = data.getAvatar();
                    // read data.getRecord_pic_list()
                    dataRecord_pic_list = data.getRecord_pic_list();
                    // read data.handler
                    handler = data.handler;
                }


                // read data.getRecord_pic_list() != null
                dataRecord_pic_listNonNull = (dataRecord_pic_list) != (null);
                // The extra bits go only into the local copy. 0x10 and 0x40 mark a present list
                // and 0x8 and 0x20 an absent one, and they decide whether the list size is read
                // below.
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataRecord_pic_listNonNull) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
            if ((dirtyFlags & 0x5L) != 0) {


                // If the handler is null, the strings and the listener stay null and are passed to
                // the views as null. getRemark1 receives the remark TextView itself as its
                // argument.
                if (handler != null) {
                    // read handler.getUserPatientGenderAgeString()
                    dataHandlerGetUserPatientGenderAgeString = handler.getUserPatientGenderAgeString();
                    // read handler.getRemark1(remark)
                    dataHandlerRemark1 = handler.getRemark1(remark);
                    // read handler.getUserPatientNameString()
                    dataHandlerUserPatientNameString = handler.getUserPatientNameString();
                    // read handler.remarkOnclick
                    dataHandlerRemarkOnclick = handler.remarkOnclick();
                    // read handler.BlackText()
                    dataHandlerBlackText = handler.BlackText();
                }
            }
        }
        // 0x50 is set only when the list is non-null. For example, a list of 3 sets 0x10 and 0x40,
        // gives size 3 and makes dataRecord_pic_list_Size1 true. A null list sets 0x8 and 0x20,
        // this block is skipped, and the size stays 0.
        if ((dirtyFlags & 0x50L) != 0) {

                if (dataRecord_pic_list != null) {
                    // read data.getRecord_pic_list().size()
                    dataRecord_pic_listSize = dataRecord_pic_list.size();
                }
                // read data.getRecord_pic_list().size() > 0
                dataRecord_pic_list_Size1 = ((dirtyFlags & 0x10L) != 0) && (dataRecord_pic_listSize > 0);
        }
        // Visibility is true only for a non-empty list, and the label embeds the list size, or 0
        // when there is no list. For example, 3 photos put 3 in the label and pass true for
        // mboundView10, 11 and 12, while an empty list gives 0 and false.
        if ((dirtyFlags & 0x5L) != 0) {

                // read data.getRecord_pic_list() != null ? data.getRecord_pic_list().size() > 0 : false
                dataRecord_pic_list_SizeSw10s = dataRecord_pic_listNonNull ? dataRecord_pic_list_Size1 : false;
                // photo count label, 0 when there is no list
                dataRecord_pic_listSizeSw10sImg = "\u75c5\u5386\u7167\u7247\uff08" + (dataRecord_pic_listNonNull ? dataRecord_pic_listSize : 0) + "\uff09";
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the avatar string, which is null when there is no data, together with a
            // drawable loaded from a fixed resource id.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.ivHead, dataAvatar, AppCompatResources.getDrawable(this.ivHead.getContext(), 2131231783));
            // The handler's remark listener is wrapped by DotOnclickListener.getDotOnclickListener
            // before it is attached. If the handler is null, the wrapped value is null.
            this.ivInstruction1.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataHandlerRemarkOnclick));
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView10, dataRecord_pic_list_SizeSw10s);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView11, dataRecord_pic_list_SizeSw10s);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView12, dataRecord_pic_list_SizeSw10s);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataHandlerUserPatientNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataHandlerGetUserPatientGenderAgeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataRecord_pic_listSizeSw10sImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remark, dataHandlerRemark1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, dataHandlerBlackText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only during a full refresh because mCallback175 never changes. It reads
            // mData when the click happens, so replacing the data needs no reattachment.
            this.mboundView7.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback175));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The selected state of both views follows isBlacklist and is recomputed whenever any
            // of 0x1, 0x2 or 0x4 is set.
            this.mboundView8.setSelected(dataIsBlacklist);
            this.text.setSelected(dataIsBlacklist);
        }
        // The header runs its own pending bindings after this binding's views are updated.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.doctor.DPatientInfo data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.handler
        com.elrivia.sun.ui.activity.patient.handler.PatientInfoHandler dataHandler = null;
        // data.handler != null
        boolean dataHandlerJavaLangObjectNull = false;


        // sourceId is not checked because only one callback exists. mData and its handler are read
        // into locals when the click happens, and the call is skipped if either is null.
        // clickBlack receives the root view's context and the text view.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            dataHandler = data.handler;

            dataHandlerJavaLangObjectNull = (dataHandler) != (null);
            if (dataHandlerJavaLangObjectNull) {




                dataHandler.clickBlack(this.getRoot().getContext(), this.text);
            }
        }
    }
}
