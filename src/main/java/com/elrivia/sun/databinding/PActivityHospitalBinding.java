/*
 * Binds the hospital screen's views to a HeaderViewModel and a Hospital and tracks changes in a
 * bit mask: 0x1 for header, 0x2 for data and 0x4 for a full refresh. The setters and the header's
 * change callback set bits and request a rebind. executeBindings then clears the mask under a
 * lock, reads the Hospital's fields, formats the detail text through the hospitalDetail string
 * resource, and updates the image, the text views and the included header. Every view is located
 * by binding tag or by the include, since the id map is null.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Hospital;
import com.elrivia.sun.ui.binding.CustomBinding;
import com.elrivia.sun.ui.model.HeaderViewModel;

public class PActivityHospitalBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private HeaderViewModel mHeader;
    private Hospital mData;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView detailView;
    @NonNull
    public final TextView tvLocate;
    @NonNull
    private final IncludeHeaderBinding headerBinding;
    private long mDirtyFlags = -1L;

    static {
        // Six slots: the root at 0, the tagged views at 1 to 4, and the included header's binding
        // at 5.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"include_header"},
                new int[]{5},
                new int[]{R.layout.include_header});
        // No id-only views on this layout, so mapBindings receives null and fills slots from tags
        // and the include alone.
        sViewsWithIds = null;
    }

    public PActivityHospitalBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observer slot, used for the header.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.headerBinding = (IncludeHeaderBinding) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view captured by binding tag has the tag cleared once stored.
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.detailView = (TextView) bindings[4];
        this.detailView.setTag(null);
        this.tvLocate = (TextView) bindings[3];
        this.tvLocate.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings writes every view, even with null header and data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both test masks, 0x5 and 0x6, so it refreshes the header path and
            // the data path alike.
            mDirtyFlags = 0x4L;
        }
        // The include tracks its own dirty bits, so it is invalidated separately.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this mask has bits or the included header has pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 9 maps to setHeader and 4 to setData, each with a cast that throws for the
        // wrong type; unknown ids return false.
        switch (variableId) {
            // header
            case 9:
                setHeader((HeaderViewModel) variable);
                break;
            // data
            case 4:
                setData((Hospital) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The Hospital is not observed, so changes made inside the same object appear only after
     * another setData or invalidateAll.
     */
    public void setData(@Nullable Hospital data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Nullable
    public Hospital getData() {
        return mData;
    }

    public void setHeader(@Nullable HeaderViewModel header) {
        // Moves observer slot 0 to the new header so that its notifications reach onFieldChange.
        updateRegistration(0, header);
        this.mHeader = header;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public HeaderViewModel getHeader() {
        return mHeader;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((HeaderViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(HeaderViewModel headerModel, int fieldId) {
        // Only field id 0, meaning all properties, marks the header dirty; specific property ids
        // return false.
        switch (fieldId) {
            // any property of the header changed
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one lock keeps bits set during the rebind for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDetail = null;
        java.lang.String dataImage = null;
        java.lang.String dataDetailGetRootResourcesGetStringRStringHospitalDetailDataDetail = null;
        java.lang.String dataName = null;
        com.elrivia.sun.ui.model.HeaderViewModel header = mHeader;
        java.lang.String dataLocation = null;
        Hospital data = mData;

        // 0x6 is the data bit or the full-refresh bit; a header-only change (0x1) skips the
        // Hospital reads.
        if ((dirtyFlags & 0x6L) != 0) {
            // With null data every field stays null, and the detail text is still formatted with a
            // null argument.
            if (data != null) {
                // read data.detail
                dataDetail = data.getDetail();
                // read data.image
                dataImage = data.getImage();
                // read data.name
                dataName = data.getName();
                // read data.location
                dataLocation = data.getLocation();
            }


            // read @{@string/hospitalDetail(data.detail)}

            dataDetailGetRootResourcesGetStringRStringHospitalDetailDataDetail = getRoot().getResources().getString(R.string.hospitalDetail, dataDetail);
        }
        // 0x5 is the header bit or the full-refresh bit; re-registration keeps the listener on the
        // current header.
        if ((dirtyFlags & 0x5L) != 0) {
            updateRegistration(0, header);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            headerBinding.setHeader(header);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Hands the image value to CustomBinding.loadImage with a null placeholder drawable.
            CustomBinding.loadImage(this.imageView, dataImage, (Drawable) null);
            this.nameView.setText(dataName);
            this.detailView.setText(dataDetailGetRootResourcesGetStringRStringHospitalDetailDataDetail);
            this.tvLocate.setText(dataLocation);
        }
        // Runs the include's work every pass, so the header set above is applied before returning.
        headerBinding.executePendingBindings();
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static PActivityHospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PActivityHospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PActivityHospitalBinding) DataBindingUtil.<PActivityHospitalBinding>inflate(inflater, R.layout.p_activity_hospital, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PActivityHospitalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PActivityHospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then uses bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.p_activity_hospital, null, false), bindingComponent);
    }

    @NonNull
    public static PActivityHospitalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PActivityHospitalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views that were not inflated from p_activity_hospital; a null or different tag
        // throws RuntimeException.
        if (!"layout/p_activity_hospital_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PActivityHospitalBinding(bindingComponent, view);
    }
}
