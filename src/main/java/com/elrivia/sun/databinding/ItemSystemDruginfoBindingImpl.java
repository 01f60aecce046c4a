/*
 * Fills one drug row from a SysDruginfo: name and spec as text, and the price prefixed with "￥"
 * and shown according to whether it is empty. It also picks a placeholder image or a loaded image
 * by whether img is empty, and makes a root click call detailDrugInfo on the row's data. setData
 * and invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings later takes
 * and clears those bits under the lock and pushes values to the views. Bit 0x1 means the data
 * changed and bit 0x2 means a full refresh, which alone reinstalls the click listener.
 */
package com.elrivia.sun.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.R;

public class ItemSystemDruginfoBindingImpl extends ItemSystemDruginfoBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings places views that have an id but no expression at slots 6 to 8 of the
        // nine-slot array; slots 0 to 5 hold the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_img, 6);
        sViewsWithIds.put(R.id.ll_drug_info, 7);
        sViewsWithIds.put(R.id.tv_divider, 8);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    public ItemSystemDruginfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSystemDruginfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable is registered, so changes inside a
        // SysDruginfo are not seen until setData is called again.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find each view; setRootTag then links the root
        // to this binding.
        this.drugname.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.price.setTag(null);
        this.tvSpec.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding any pending bits. Because 0x2 falls inside
                // the 0x3 mask, a full refresh rewrites every view as well as the listener.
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
        // 24 is the id that setData also reports to notifyPropertyChanged. Any other id returns
        // false, and a value that is not a SysDruginfo throws ClassCastException.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.SysDruginfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.SysDruginfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setData that arrives
            // mid-bind sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataImgBoolean = false;
        java.lang.String dataSpec = null;
        java.lang.String dataDrugName = null;
        com.elrivia.sun.entity.SysDruginfo data = mData;
        java.lang.String dataImg = null;
        boolean javaLangBooleanDataImgIsEmpty = false;
        boolean javaLangBooleanDataPriceIsEmpty = false;
        java.lang.String javaLangStringDataPrice = null;
        java.lang.String dataPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.img
                    dataImg = data.getImg();
                    // read data.spec
                    dataSpec = data.getSpec();
                    // read data.drug_name
                    dataDrugName = data.getDrug_name();
                    // read data.price
                    dataPrice = data.getPrice();
                }

                // read TextUtils.isEmpty(data.img)
                dataImgBoolean = TextUtils.isEmpty(dataImg);
                // read "￥" + data.price
                javaLangStringDataPrice = "￥" + dataPrice;
                // read !TextUtils.isEmpty(data.img)
                javaLangBooleanDataImgIsEmpty = !dataImgBoolean;
                // read !TextUtils.isEmpty(data.price)
                javaLangBooleanDataPriceIsEmpty = !TextUtils.isEmpty(dataPrice);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drugname, dataDrugName);
            // Example: img "" gives isEmpty true, so mboundView1 gets true and mboundView2 gets
            // false. A non-empty img flips both, so exactly one image view receives true.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, dataImgBoolean);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.mboundView2, dataImg);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView2, javaLangBooleanDataImgIsEmpty);
            // With a null price this text becomes "￥null", but isEmpty(null) hands the price view
            // a false visibility flag. A price of "12.5" gives "￥12.5" with the flag true.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, javaLangStringDataPrice);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.price, javaLangBooleanDataPriceIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpec, dataSpec);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only a full refresh sets the listener, because mCallback50 never changes and reads
            // mData at click time. DotOnclickListener.getDotOnclickListener wraps it first.
            this.mboundView0.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback50));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.entity.SysDruginfo data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // mData is read once into a local so the null check and the call use the same object. With
        // no data the click does nothing, and sourceId is ignored because this binding has a
        // single callback.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            data.detailDrugInfo(getRoot().getContext(),data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    }
