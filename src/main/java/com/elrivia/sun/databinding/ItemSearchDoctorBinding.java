/*
 * Fills one search-result row from a Doctor, a SearchDoctorAdapter and a BaseViewHolder: avatar,
 * name, level, hospital, rating, a fee line and a specialty line, plus a click handler on the row.
 * Each setter stores its variable, sets its own bit in mDirtyFlags under a lock and requests a
 * rebind. executeBindings then recomputes only the groups of views whose inputs are dirty. No
 * variable is observed, so changes made inside a Doctor or adapter after it is set appear only
 * after a setter or invalidateAll runs again.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Doctor;
import com.elrivia.sun.ui.adapter.SearchDoctorAdapter;
import com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.widget.BezelImageView;

public class ItemSearchDoctorBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds =
            null;
    /**
     * Public, so code holding the binding can reach the rating bar directly; the other views stay
     * private.
     */
    public final RatingBar ratingBar0;
    private final BezelImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final LinearLayout mboundView0;
    private BaseViewHolder mVh;
    private SearchDoctorAdapter mAdapter;
    private Doctor mData;
    /**
     * Bits: 0x1 is vh, 0x2 is adapter, 0x4 is data and 0x8 means rebind everything. The starting
     * value of -1 sets every bit until the constructor's invalidateAll replaces them.
     */
    private long mDirtyFlags = -1;

    public ItemSearchDoctorBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable local fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (BezelImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        // The rating bar sits at index 3 of the mapped views, between the name and level text
        // views.
        this.ratingBar0 = (RatingBar) bindings[3];
        this.ratingBar0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask checked in executeBindings (0xf, 0xe and 0xc), so it
            // forces every group of views to update.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable ids: 26 is the view holder, 1 the adapter and 4 the data. An unknown id
            // returns false.
            case 26:
                setVh((BaseViewHolder) variable);
                break;
            case 1:
                setAdapter((SearchDoctorAdapter) variable);
                break;
            case 4:
                setData((Doctor) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVh(BaseViewHolder Vh) {
        // The view holder is read in executeBindings only for the row click handler.
        this.mVh = Vh;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public BaseViewHolder getVh() {
        return mVh;
    }

    public void setAdapter(SearchDoctorAdapter Adapter) {
        // Sets 0x2, which feeds both the fee text (mask 0xe) and the click handler (mask 0xf).
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public SearchDoctorAdapter getAdapter() {
        return mAdapter;
    }

    public void setData(Doctor Data) {
        // Sets 0x4, which is part of all three masks because every view in the row uses data.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    public Doctor getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is registered with updateRegistration, so no field change
        // can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a setter called during this pass
            // leaves a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringDiagnosisMoneyAdapterGetTypeLabelDataGetFeeDataTypeAd = null;
        com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder vh = mVh;
        java.lang.String dataSpecialistJavaLangStringSpecialist = null;
        com.elrivia.sun.ui.adapter.SearchDoctorAdapter adapter = mAdapter;
        java.lang.String adapterTypeLabel = null;
        java.lang.String dataHospitalName = null;
        java.lang.String dataGetFeeDataTypeAd = null;
        int adapterType = 0;
        java.lang.String dataSpecialist = null;
        java.lang.String dataName = null;
        java.lang.String androidStringDiagnosisMoney = null;
        java.lang.String dataAvatar = null;
        com.elrivia.sun.entity.Doctor data = mData;
        com.elrivia.sun.ui.adapter.core.OnItemClickListener dataViewDetail = null;
        float dataPoint = 0f;
        java.lang.String dataLevel = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xe covers an adapter, data or rebind-all change. A view-holder-only change
            // skips the fee text, since it affects only the click handler.
            if ((dirtyFlags & 0xeL) != 0) {

                if (adapter != null) {
                    // read adapter.typeLabel
                    adapterTypeLabel = adapter.getTypeLabel();
                    // read adapter.type
                    adapterType = adapter.getType();
                }
                if (data != null) {
                    // read data.getFee(adapter.type)
                    dataGetFeeDataTypeAd = data.getFee(adapterType);
                }
                // read adapter.typeLabel + data.getFee(adapter.type)
                androidStringDiagnosisMoneyAdapterGetTypeLabelDataGetFeeDataTypeAd = adapterTypeLabel + dataGetFeeDataTypeAd;
                // read @string/diagnosis_money
                androidStringDiagnosisMoney = getRoot().getResources().getString(R.string.diagnosis_money, androidStringDiagnosisMoneyAdapterGetTypeLabelDataGetFeeDataTypeAd);
            }

                // Read whenever any bit is set, because the click handler below is refreshed on
                // any change, including a view-holder-only one.
                if (data != null) {
                    // read data.viewDetail()
                    dataViewDetail = data.viewDetail();
                }
            // Mask 0xc covers a data or rebind-all change; the adapter and view holder do not feed
            // these fields.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (data != null) {
                        // read data.getHospitalName()
                        dataHospitalName = data.getHospitalName();
                        // read data.getSpecialist()
                        dataSpecialist = data.getSpecialist();
                        // read data.getName()
                        dataName = data.getName();
                        // read data.getAvatar()
                        dataAvatar = data.getAvatar();
                        // read data.getPoint()
                        dataPoint = data.getPoint();
                        // read data.getLevel()
                        dataLevel = data.getLevel();
                    }
                // read "专长病种:  " + data.getSpecialist()
                dataSpecialistJavaLangStringSpecialist = "专长病种:  " + dataSpecialist;
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Wires the row root with the Doctor's detail listener, the adapter and the view
            // holder. With a null Doctor the listener passed is null.
            com.elrivia.sun.ui.adapter.core.BaseAdapter.setOnClick(this.mboundView0, dataViewDetail, adapter, vh);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The default avatar drawable is resolved from resources on every pass that updates
            // these views and is passed along with the avatar URL.
            com.elrivia.sun.ui.binding.CustomBinding.loadImage(this.mboundView1, dataAvatar, getRoot().getResources().getDrawable(R.drawable.default_avatar));
            this.mboundView2.setText(dataName);
            this.mboundView4.setText(dataLevel);
            this.mboundView5.setText(dataHospitalName);
            // The specialty line goes through CustomBinding.fromHtml rather than setText, unlike
            // the plain text fields above.
            com.elrivia.sun.ui.binding.CustomBinding.fromHtml(this.mboundView7, dataSpecialistJavaLangStringSpecialist);
            this.ratingBar0.setRating(dataPoint);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs only under the same 0xe mask that formatted the fee text above.
            com.elrivia.sun.ui.binding.CustomBinding.fromHtml(this.mboundView6, androidStringDiagnosisMoney);
        }
    }

    public static ItemSearchDoctorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchDoctorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemSearchDoctorBinding) DataBindingUtil.<ItemSearchDoctorBinding>inflate(inflater, com.elrivia.sun.R.layout.item_search_doctor, root, attachToRoot, bindingComponent);
    }

    public static ItemSearchDoctorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchDoctorBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind and its tag check.
        return bind(inflater.inflate(com.elrivia.sun.R.layout.item_search_doctor, null, false), bindingComponent);
    }

    public static ItemSearchDoctorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchDoctorBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view is rejected with a
        // RuntimeException.
        if (!"layout/item_search_doctor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchDoctorBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vh
        flag 1 (0x2L): adapter
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
