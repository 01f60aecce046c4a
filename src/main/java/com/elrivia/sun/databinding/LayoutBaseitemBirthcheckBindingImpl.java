/*
 * Binds a layout made of a title TextView and four clickable option rows, each row holding an
 * ImageView icon, to a HealthInfo object, a title string and two ints. Each setter records its
 * change as a bit in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of
 * those bits, clears them, and updates only the views that depend on the set bits. pastEnvoy
 * decides which of the four icons shows the "chosen" drawable, and a click on option row n (0 to
 * 3) calls data.pastEnvoyClick(n, itemType). Every read and write of mDirtyFlags in this class
 * happens while holding the lock on the binding itself.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.medicalRecord.baseItem.HealthInfo;

public class LayoutBaseitemBirthcheckBindingImpl extends LayoutBaseitemBirthcheckBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    /**
     * Both tables are null, so this layout has no included layouts and no views picked out by id,
     * and mapBindings fills the bindings array only from the tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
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
    /**
     * Rows mboundView2, 4, 6 and 8 are the click targets for options 0 to 3, and mboundView3, 5, 7
     * and 9 are their icons in the same order.
     */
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
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    /**
     * Each callback is a ClickCallback built with this binding and a source id from 1 to 4, and it
     * routes its click back into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public LayoutBaseitemBirthcheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 passed to mapBindings is the number of views it collects, and each array index
        // from 0 to 9 matches a mboundView field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutBaseitemBirthcheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, and data, at index 0, is the only one,
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the binding tag that mapBindings used to find the view, so the
        // view's tag is free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.elrivia.sun.generated.callback.ClickCallback(this, 4);
        mCallback72 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback73 = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
        mCallback71 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Called last, after every field is set, so that the first executeBindings runs every
        // section against views that already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the "everything" bit, and each mask checked in executeBindings (0x14,
                // 0x12, 0x10) includes it, so a full rebind refreshes the text, the icons and the
                // listeners. This line assigns the value rather than OR-ing it, so it replaces any
                // earlier bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that has not yet been processed, including the condition bits, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id leaves
        // the binding unchanged and returns false.
        boolean variableSet = true;
        if (125 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setData((HealthInfo) variable);
        }
        else if (86 == variableId) {
            // The cast unboxes into an int parameter, so passing null here throws
            // NullPointerException.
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
        this.mTitleText = TitleText;
        synchronized(this) {
            // Bit 0x2 is tested by the 0x12 mask in executeBindings, which resets the title text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable HealthInfo Data) {
        // Registers Data as local field 0, so that change notifications from Data arrive at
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
    public void setPastEnvoy(int PastEnvoy) {
        this.mPastEnvoy = PastEnvoy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setItemType(int ItemType) {
        // No view depends on itemType; _internalCallbackOnClick reads it at the moment a row is
        // clicked.
        this.mItemType = ItemType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered (the data object); any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((HealthInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(HealthInfo Data, int fieldId) {
        // fieldId 0 is the notification that the whole object changed. Any other property id
        // returns false and schedules no rebind.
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
        // Copying the flags and zeroing them under the lock means a setter that runs during
        // binding sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = mTitleText;
        int pastEnvoy = mPastEnvoy;
        android.graphics.drawable.Drawable mboundView9AndroidDrawableDrawable1 = null;
        android.graphics.drawable.Drawable mboundView5AndroidDrawableDrawable1 = null;
        boolean pastEnvoyOne = false;
        boolean pastEnvoyThree = false;
        android.graphics.drawable.Drawable mboundView3AndroidDrawableDrawable1 = null;
        boolean pastEnvoyTwo = false;
        android.graphics.drawable.Drawable mboundView7AndroidDrawableDrawable1 = null;
        boolean pastEnvoyZero = false;

        // 0x14 combines the pastEnvoy bit (0x4) with the full-rebind bit (0x10).
        if ((dirtyFlags & 0x14L) != 0) {

                    // read pastEnvoy == 3
                    pastEnvoyThree = (pastEnvoy) == (3);
                // Condition bits set from here on, 0x20 through 0x1000, exist only in the local
                // copy and are dropped when the method returns.
                if((dirtyFlags & 0x14L) != 0) {
                    if(pastEnvoyThree) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read pastEnvoy == 1
                    pastEnvoyOne = (pastEnvoy) == (1);
                if((dirtyFlags & 0x14L) != 0) {
                    if(pastEnvoyOne) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read pastEnvoy == 2
                    pastEnvoyTwo = (pastEnvoy) == (2);
                if((dirtyFlags & 0x14L) != 0) {
                    if(pastEnvoyTwo) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read pastEnvoy == 0
                    pastEnvoyZero = (pastEnvoy) == (0);
                if((dirtyFlags & 0x14L) != 0) {
                    if(pastEnvoyZero) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // each option's icon: one drawable when it is the chosen option, another otherwise
                    mboundView9AndroidDrawableDrawable1 = pastEnvoyThree ? AppCompatResources.getDrawable(mboundView9.getContext(), 2131231977) : AppCompatResources.getDrawable(mboundView9.getContext(), 2131231976);
                    // For example, pastEnvoy = 2 makes only pastEnvoyTwo true, so mboundView7 gets
                    // drawable 2131231977 and the other three icons get 2131231976. A value
                    // outside 0 to 3, such as 5, gives all four icons 2131231976.
                    mboundView5AndroidDrawableDrawable1 = pastEnvoyOne ? AppCompatResources.getDrawable(mboundView5.getContext(), 2131231977) : AppCompatResources.getDrawable(mboundView5.getContext(), 2131231976);
                    mboundView7AndroidDrawableDrawable1 = pastEnvoyTwo ? AppCompatResources.getDrawable(mboundView7.getContext(), 2131231977) : AppCompatResources.getDrawable(mboundView7.getContext(), 2131231976);
                    mboundView3AndroidDrawableDrawable1 = pastEnvoyZero ? AppCompatResources.getDrawable(mboundView3.getContext(), 2131231977) : AppCompatResources.getDrawable(mboundView3.getContext(), 2131231976);
        }
        // Runs when the title changed or on a full rebind. A null title is passed straight to
        // TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleText);
        }
        // The listeners are attached only on a full rebind because the callback fields are final
        // and never change. Each callback goes through DotOnclickListener.getDotOnclickListener
        // before it is set on its row.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback71));
            this.mboundView4.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback72));
            this.mboundView6.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback73));
            this.mboundView8.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback74));
        }
        // Uses the same mask as the computation above, so these locals hold the drawables picked
        // there and not their initial null.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3AndroidDrawableDrawable1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, mboundView5AndroidDrawableDrawable1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, mboundView7AndroidDrawableDrawable1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, mboundView9AndroidDrawableDrawable1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case n calls pastEnvoyClick(n - 1, itemType). Because mData and mItemType are read at
        // click time, a click uses the latest setter values even before a rebind has run.
        switch(sourceId) {
            case 1: {
                // itemType
                int itemType = mItemType;
                // data
                HealthInfo data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;

                // When no data has been set, the click is ignored.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.pastEnvoyClick(0, itemType);
                }
                break;
            }
            case 2: {
                // itemType
                int itemType = mItemType;
                // data
                HealthInfo data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.pastEnvoyClick(1, itemType);
                }
                break;
            }
            case 3: {
                // itemType
                int itemType = mItemType;
                // data
                HealthInfo data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.pastEnvoyClick(2, itemType);
                }
                break;
            }
            case 4: {
                // itemType
                int itemType = mItemType;
                // data
                HealthInfo data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.pastEnvoyClick(3, itemType);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): titleText
        flag 2 (0x4L): pastEnvoy
        flag 3 (0x8L): itemType
        flag 4 (0x10L): null
        flag 5 (0x20L) / flag 6 (0x40L): (pastEnvoy) == (1) false / true
        flag 7 (0x80L) / flag 8 (0x100L): (pastEnvoy) == (3) false / true
        flag 9 (0x200L) / flag 10 (0x400L): (pastEnvoy) == (2) false / true
        flag 11 (0x800L) / flag 12 (0x1000L): (pastEnvoy) == (0) false / true
    flag mapping end*/
}
