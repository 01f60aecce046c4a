/*
 * Binds a HealthInfo item and several plain variables to a row with a title, three selectable
 * options, a text input and a character counter. Each setter stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose inputs changed. Clicks on the three option containers
 * and edits in pastenvoyEt come back into this object through ClickCallback and AfterTextChanged
 * source ids, which forward to HealthInfo along with the current itemType. The option icons follow
 * pastEnvoy, so the index a click passes matches the icon test for that option.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.generated.callback.AfterTextChanged;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.tendcloud.dot.DotOnclickListener;

public class LayoutBaseitemCheckinputBindingImpl extends LayoutBaseitemCheckinputBinding  implements ClickCallback.ClickListener, AfterTextChanged.AfterTextChangedListener {

    int _talking_data_codeless_plugin_modified;

    /**
     * Both tables are null, so mapBindings gets no include or id mapping for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback163;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;
    /**
     * Bit map of pending changes: 0x1 data, 0x2 titleText, 0x4 unKnow, 0x8 hint, 0x10
     * pastEnvoyText, 0x20 pastEnvoy, 0x40 itemType, 0x80 full refresh. The constructor's
     * invalidateAll replaces the initial -1 with 0x80, which every mask in executeBindings
     * includes, so the first pass updates all views and installs the listeners.
     */
    private long mDirtyFlags = -1L;

    public LayoutBaseitemCheckinputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven views are collected from the root; indices 0 to 10 fill the view fields, and
        // index 9 is the EditText handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutBaseitemCheckinputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and setData uses it to observe HealthInfo at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.pastenvoyEt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback162 = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
        mCallback160 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        this.mCallback163 = new com.elrivia.sun.generated.callback.AfterTextChanged(this, 4);
        mCallback161 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // The listeners above must exist before this first full pass, because that pass attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, because 0x80 alone is enough to trigger
                // every update block.
                mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is waiting for executeBindings, which resets the field to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids not listed here return false, so the caller knows this binding does not
        // hold that variable. A value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (125 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (129 == variableId) {
            setUnKnow((java.lang.Boolean) variable);
        }
        else if (24 == variableId) {
            setData((com.selnotor.medicalRecord.baseItem.HealthInfo) variable);
        }
        else if (41 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (87 == variableId) {
            setPastEnvoyText((java.lang.String) variable);
        }
        else if (86 == variableId) {
            // The Integer is unboxed into setPastEnvoy's int parameter, so a null value throws
            // NullPointerException; the same holds for setItemType.
            setPastEnvoy((java.lang.Integer) variable);
        }
        else if (63 == variableId) {
            setItemType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleText(@Nullable java.lang.String TitleText) {
        // Every setter uses the same order: store the field, mark its bit under the lock, notify
        // observers of the variable id, then request a rebind that reads the stored value.
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setUnKnow(@Nullable java.lang.Boolean UnKnow) {
        this.mUnKnow = UnKnow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.selnotor.medicalRecord.baseItem.HealthInfo Data) {
        // Moves change observation from the previous HealthInfo to the new one in slot 0, so
        // property changes on it reach onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setPastEnvoyText(@Nullable java.lang.String PastEnvoyText) {
        this.mPastEnvoyText = PastEnvoyText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setPastEnvoy(int PastEnvoy) {
        this.mPastEnvoy = PastEnvoy;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setItemType(int ItemType) {
        this.mItemType = ItemType;
        synchronized(this) {
            // No mask in executeBindings tests 0x40. itemType is read only by the click and text
            // callbacks, at the moment they fire.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.selnotor.medicalRecord.baseItem.HealthInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.selnotor.medicalRecord.baseItem.HealthInfo Data, int fieldId) {
        // Only fieldId 0 marks data dirty and schedules a rebind. Notifications for any other
        // property id return false and leave the views unchanged.
        if (fieldId == 0) {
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
        synchronized(this) {
            // The flags are snapshotted and zeroed inside the lock, so a setter that runs during
            // this pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = mTitleText;
        boolean unKnowJavaLangBooleanFalseJavaLangObjectNull = false;
        java.lang.Boolean unKnow = mUnKnow;
        com.selnotor.medicalRecord.baseItem.HealthInfo data = mData;
        java.lang.String hint = mHint;
        java.lang.String pastEnvoyText = mPastEnvoyText;
        int pastEnvoy = mPastEnvoy;
        java.lang.String pastEnvoySet110001000 = null;
        java.lang.String dataPastEnvoyText = null;
        boolean pastEnvoyTextNonNullLength0JavaLangObjectNull = false;
        boolean pastEnvoyEquals1 = false;
        boolean pastEnvoyEquals2 = false;
        boolean pastEnvoyEquals0 = false;
        android.graphics.drawable.Drawable mboundView5AndroidDrawableTenDrawableIcConsult83pxCircled10 = null;
        android.graphics.drawable.Drawable mboundView7AndroidDrawableTenDrawableIcConsult83pxCircled10 = null;
        android.graphics.drawable.Drawable mboundView3AndroidDrawableTenDrawableIcConsult83pxCircled10 = null;

        // Each mask pairs one variable's bit with 0x80, so a value is read when it changed or on a
        // full refresh.
        if ((dirtyFlags & 0x84L) != 0) {
            // read unKnow
            if(unKnow!=null){
                // read unKnow.booleanValue
                unKnowJavaLangBooleanFalseJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(unKnow);
            }
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // read data.pastEnvoyText
            if(data!=null){
                // The EditText text comes from HealthInfo, not from mPastEnvoyText, which drives
                // only the counter.
                dataPastEnvoyText = data.getPastEnvoyText();
            }
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // read pastEnvoyText != null
            pastEnvoyTextNonNullLength0JavaLangObjectNull = (pastEnvoyText) != (null);
                // read (pastEnvoyText!=null?(pastEnvoyText.length()):0) + "/1000"
                pastEnvoySet110001000 = ((pastEnvoyTextNonNullLength0JavaLangObjectNull) ? (pastEnvoyText.length()) : (0)) + "/1000";
        }
        // The three equality tests give at most one true result, so at most one icon gets the
        // first drawable resource and the others get the second. A pastEnvoy outside 0 to 2, such
        // as 5, gives all three the second.
        if ((dirtyFlags & 0xa0L) != 0) {

                // read pastEnvoy == 1
                pastEnvoyEquals1 = (pastEnvoy) == (1);
                // read pastEnvoy == 2
                pastEnvoyEquals2 = (pastEnvoy) == (2);
                // read pastEnvoy == 0
                pastEnvoyEquals0 = (pastEnvoy) == (0);
            if((dirtyFlags & 0xa0L) != 0) {
                if(pastEnvoyEquals1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(pastEnvoyEquals2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(pastEnvoyEquals0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // pick the drawable for pastEnvoy == 1
                mboundView5AndroidDrawableTenDrawableIcConsult83pxCircled10 = pastEnvoyEquals1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), 2131231977) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), 2131231976);
                // pick the drawable for pastEnvoy == 2
                mboundView7AndroidDrawableTenDrawableIcConsult83pxCircled10 = pastEnvoyEquals2 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), 2131231977) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), 2131231976);
                // pick the drawable for pastEnvoy == 0
                mboundView3AndroidDrawableTenDrawableIcConsult83pxCircled10 = pastEnvoyEquals0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), 2131231977) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), 2131231976);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleText);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, pastEnvoySet110001000);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView8, pastEnvoyTextNonNullLength0JavaLangObjectNull);
        }
        // Click listeners and the text watcher are attached only on a full refresh (0x80), which
        // the constructor's invalidateAll starts, and not on ordinary variable changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView2.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback160));
            this.mboundView4.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback161));
            this.mboundView6.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback162));
            // Only the after-text-changed hook is installed; mCallback163 forwards each edit to
            // HealthInfo through _internalCallbackAfterTextChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pastenvoyEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback163, (androidx.databinding.InverseBindingListener)null);
        }
        // mboundView3, mboundView5 and mboundView7 test pastEnvoy 0, 1 and 2. These are the same
        // indices that clicks on mboundView2, mboundView4 and mboundView6 pass to pastEnvoyClick.
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3AndroidDrawableTenDrawableIcConsult83pxCircled10);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, mboundView5AndroidDrawableTenDrawableIcConsult83pxCircled10);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, mboundView7AndroidDrawableTenDrawableIcConsult83pxCircled10);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView6, unKnowJavaLangBooleanFalseJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.pastenvoyEt.setHint(hint);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // This runs after the watcher is attached in the same pass. When data's text differs
            // from the field, pastEnvoyInputChanged can therefore run during binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pastenvoyEt, dataPastEnvoyText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {


        // mData and mItemType are read at click time, not taken from the last binding pass. With
        // no data set the click does nothing. Source id 1, 2 or 3 becomes option index 0, 1 or 2.
        switch (sourceId) {
            case 1: {
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.selnotor.medicalRecord.baseItem.HealthInfo data = mData;
                // itemType
                int itemType = mItemType;


                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.pastEnvoyClick(0, itemType);
                }
                break;
            }
            case 2: {
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.selnotor.medicalRecord.baseItem.HealthInfo data = mData;
                // itemType
                int itemType = mItemType;


                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.pastEnvoyClick(1, itemType);
                }
                break;
            }
            case 3: {
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.selnotor.medicalRecord.baseItem.HealthInfo data = mData;
                // itemType
                int itemType = mItemType;


                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.pastEnvoyClick(2, itemType);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable editable) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.selnotor.medicalRecord.baseItem.HealthInfo data = mData;
        // itemType
        int itemType = mItemType;



        // The live EditText is passed along with the Editable so HealthInfo can work on the field
        // directly. With no data set the edit is ignored.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            data.pastEnvoyInputChanged(editable, pastenvoyEt, itemType);
        }
    }
}
