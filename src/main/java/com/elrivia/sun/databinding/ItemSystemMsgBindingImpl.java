/*
 * Fills one system-message row from a SystemMsg: a type label, creation time, title, unread
 * marker, a background and a bottom line, plus a root click that calls itemClick on the message.
 * Setters set bits in mDirtyFlags (0x1 data, 0x2 hideBottomLineStatus, 0x8 full refresh) and
 * request a rebind. executeBindings copies and clears those bits, then ORs branch bits from 0x10
 * upward into its local copy, so later steps compute only the values the chosen branches need. The
 * SystemMsg is registered as observable field 0, so a change it reports with fieldId 0 also marks
 * the data dirty. The label and background further depend on UserSession.isDoctor() and
 * data.isStockDrugMsg(), which are read at bind time.
 */
package com.elrivia.sun.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elrivia.sun.UserSession;

public class ItemSystemMsgBindingImpl extends ItemSystemMsgBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ItemSystemMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses six binding slots, and every index from 0 to 5 is a view with an expression.
        // sViewsWithIds is null because no id-only view is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSystemMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the SystemMsg that setData registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            );
        this.ivCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x8. That bit falls inside the 0x9, 0xa and 0xb
                // masks, so a full refresh runs every step of executeBindings.
                mDirtyFlags = 0x8L;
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
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.SystemMsg) variable);
        }
        else if (40 == variableId) {
            // This is an unboxing cast: a null value for id 40 throws NullPointerException, and a
            // non-Boolean value throws ClassCastException.
            setHideBottomLineStatus((boolean) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.SimpleAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.SimpleAdapter Adapter) {
        // Stores only, with no flag, notification or rebind, since no expression in this layout
        // reads the adapter.
        this.mAdapter = Adapter;
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.SystemMsg Data) {
        // Moves change listening from any previous SystemMsg to this one under local field 0, so
        // onChangeData can react to it.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setHideBottomLineStatus(boolean HideBottomLineStatus) {
        this.mHideBottomLineStatus = HideBottomLineStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.entity.SystemMsg) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.SystemMsg Data, int fieldId) {
        // Only fieldId 0 marks the data dirty. A change to any other property returns false and
        // requests no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.entity.SystemMsg data = mData;
        boolean hideBottomLineStatus = mHideBottomLineStatus;
        java.lang.String dataTitle = null;
        int dataRead = 0;
        java.lang.String javaLangStringDataCreatedAt = null;
        boolean dataReadEqualsZero = false;
        boolean notHideBottomLineStatus = false;
        boolean dataIsStockDrugMsg = false;
        boolean typeEQ200 = false;
        java.lang.String msgType = null;
        Drawable background = null;

        if ((dirtyFlags & 0x9L) != 0) {
            // isDoctor is read on each data or full pass; a change to it alone does not trigger a
            // rebind.
            if (UserSession.isDoctor()) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }

                // With null data, the title and time stay null and read stays 0, so the row is
                // treated as unread.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.createdAt
                    javaLangStringDataCreatedAt = data.getCreatedAt();
                    // read data.read
                    dataRead = data.getRead();
                }

                // read data.read == 0
                dataReadEqualsZero = dataRead == 0;
        }

        if ((dirtyFlags & 0xbL) != 0) {
            if (hideBottomLineStatus) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }

            // Computed only when the flag changed or a full refresh is pending, because only the
            // 0xa step uses it.
            if ((dirtyFlags & 0xaL) != 0) {
                // read !hideBottomLineStatus
                notHideBottomLineStatus = !hideBottomLineStatus;
            }
        }

        if ((dirtyFlags & 0x50L) != 0) {

            if ((dirtyFlags & 0x10L) != 0) {
                // This step also runs when only hideBottomLineStatus turns false, so it reads
                // mData even when the data itself did not change.
                if (data != null) {
                    // read data.isStockDrugMsg()
                    dataIsStockDrugMsg = data.isStockDrugMsg();
                }
                if (dataIsStockDrugMsg) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // stock-arrival messages get their own item background
                background = dataIsStockDrugMsg ? AppCompatResources.getDrawable(mboundView0.getContext(), 2131232699)
                        : AppCompatResources.getDrawable(mboundView0.getContext(), 2131232697);
            }

            if ((dirtyFlags & 0x40L) != 0) {
                // read data.type == 200
                typeEQ200 = (data != null ? data.type : 0) == 200;
                if (typeEQ200) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // read data.type == 200 ? "到货消息" : "咨询消息"
                msgType = typeEQ200 ? "到货消息" : "咨询消息";
            }
        }

        // Ensures the background is null whenever the bottom line is hidden. When no 0xb bit is
        // set, the value goes unused.
        if ((dirtyFlags & 0xbL) == 0 || hideBottomLineStatus) {
            background = null;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // Doctors get this label for every message, replacing any type-based one. Without a
            // 0x9 bit msgType is cleared, but it is then unused.
            if (UserSession.isDoctor()) {
                msgType = "提醒消息";
            }
        }
        else {
            msgType = null;
        }
        // batch finished

        if ((dirtyFlags & 0x9L) != 0) {

            // Example: a non-doctor viewing data with type 200, read 0, isStockDrugMsg true and
            // hideBottomLineStatus false gets the type-200 label. ivCount visibility and the
            // title's selected state are both driven by true. The row gets the drawable chosen for
            // stock messages, becomes clickable, and passes true to the bottom line view.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.ivCount, dataReadEqualsZero);
            TextViewBindingAdapter.setText(this.mboundView1, msgType);
            TextViewBindingAdapter.setText(this.mboundView2, javaLangStringDataCreatedAt);
            this.mboundView4.setSelected(dataReadEqualsZero);
            TextViewBindingAdapter.setText(this.mboundView4, dataTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView0, background);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // notHideBottomLineStatus is the clickable argument, so hiding the bottom line also
            // turns off clicks on the row.
            ViewBindingAdapter.setOnClick(this.mboundView0, this.mCallback9, notHideBottomLineStatus);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView5, notHideBottomLineStatus);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.SystemMsg data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // mData is read once into a local so the check and the call see the same object. With null
        // data a click does nothing.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            data.itemClick(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): hideBottomLineStatus
        flag 3 (0x8L): null
        flag 4 (0x10L): !hideBottomLineStatus
        flag 5 (0x20L): hideBottomLineStatus
        flag 6 (0x40L): !UserSession.isDoctor()
        flag 7 (0x80L): UserSession.isDoctor()
        flag 8 (0x100L): data.type != 200
        flag 9 (0x200L): data.type == 200
        flag 10 (0x400L): !data.isStockDrugMsg()
        flag 11 (0x800L): data.isStockDrugMsg()
    flag mapping end*/
    }
