/*
 * Connects the doctor-detail layout to a Doctor, a fee type, a type label and a HeaderViewModel,
 * and writes their values into the views. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes a snapshot of those bits and
 * refreshes only the views whose inputs changed. The included header and duration bindings are
 * invalidated, checked and executed together with this one. The bit 64 set by invalidateAll makes
 * every group refresh.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Doctor;
import com.elrivia.sun.ui.binding.CustomBinding;
import com.elrivia.sun.ui.model.FooterViewModel;
import com.elrivia.sun.ui.model.HeaderViewModel;
import com.elrivia.sun.ui.widget.BezelImageView;
import com.elrivia.sun.ui.widget.SlidingTabLayout;

public class ActivityDoctorDetailBinding extends ViewDataBinding {
    /**
     * Thirteen binding slots: indices 0 to 7 hold tagged views, 8 and 9 the included layouts, and
     * 10 to 12 the views found by id.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(13);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, contains the header include in slot 8 and the duration dialog in slot
        // 9.
        sIncludes.setIncludes(0, new String[]{"include_header", "dialog_pick_duration"}, new int[]{8, 9}, new int[]{R.layout.include_header, R.layout.dialog_pick_duration});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager_tabs, 10);
        sViewsWithIds.put(R.id.vp, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }

    /**
     * Dirty bits: 1 footer change, 2 header, 4 type, 8 data, 16 type label, 64 everything. The
     * constructor's -1 is replaced by 64 in invalidateAll.
     */
    private long mDirtyFlags;
    public final DialogPickDurationBinding duration;
    private Doctor mData;
    private HeaderViewModel mHeader;
    private final IncludeHeaderBinding mboundView0;
    private final LinearLayout mboundView01;
    private final RatingBar mboundView4;
    public final BezelImageView ivMe;
    private int mType;
    private String mTypeLabel;
    public final SlidingTabLayout pagerTabs;
    public final View recyclerView;
    public final TextView tvHosptial;
    public final TextView tvMoney;
    public final TextView tvName;
    public final TextView tvPosition;
    public final TextView tvTest;
    public final ViewPager vp;

    public ActivityDoctorDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The value 2 reserves two observable-field slots: 0 for the footer and 1 for the header,
        // as onFieldChange dispatches them.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        // Each cast below depends on the slot order fixed by sIncludes and sViewsWithIds; a
        // mismatch fails with a ClassCastException.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.duration = (DialogPickDurationBinding) bindings[9];
        this.ivMe = (BezelImageView) bindings[1];
        // Clearing the layout tag marks the view as already mapped.
        this.ivMe.setTag(null);
        this.mboundView0 = (IncludeHeaderBinding) bindings[8];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView4 = (RatingBar) bindings[4];
        this.mboundView4.setTag(null);
        this.pagerTabs = (SlidingTabLayout) bindings[10];
        this.recyclerView = (View) bindings[12];
        this.tvHosptial = (TextView) bindings[5];
        this.tvHosptial.setTag(null);
        this.tvMoney = (TextView) bindings[7];
        this.tvMoney.setTag(null);
        this.tvName = (TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvPosition = (TextView) bindings[6];
        this.tvPosition.setTag(null);
        this.tvTest = (TextView) bindings[2];
        this.tvTest.setTag(null);
        this.vp = (ViewPager) bindings[11];
        setRootTag(root);
        // Forces the first executeBindings pass to fill every view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        // The included bindings are invalidated too, so that the whole tree redraws on the next
        // pass.
        this.mboundView0.invalidateAll();
        this.duration.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked first under the lock; otherwise any included binding with pending
        // work counts.
        return this.mboundView0.hasPendingBindings() || this.duration.hasPendingBindings();
    }

    /**
     * Returns false for an unknown id so the caller can tell that this layout has no such
     * variable. A wrong value type throws a ClassCastException, and a null Integer for case 23
     * throws a NullPointerException on unboxing.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 4:
                setData((Doctor) variable);
                return true;
            case 7:
            case 22:
                // footer and total are accepted but not bound in this layout
                return true;
            case 9:
                setHeader((HeaderViewModel) variable);
                return true;
            case 23:
                setType(((Integer) variable).intValue());
                return true;
            case 24:
                setTypeLabel((String) variable);
                return true;
            default:
                return false;
        }
    }

    public void setFooter(FooterViewModel Footer) {
    }

    public FooterViewModel getFooter() {
        return null;
    }

    public void setTotal(String Total) {
    }

    public String getTotal() {
        return null;
    }

    public void setType(int Type) {
        this.mType = Type;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        super.requestRebind();
    }

    public int getType() {
        return this.mType;
    }

    public void setData(Doctor Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        super.requestRebind();
    }

    public Doctor getData() {
        return this.mData;
    }

    public void setTypeLabel(String TypeLabel) {
        this.mTypeLabel = TypeLabel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        super.requestRebind();
    }

    public String getTypeLabel() {
        return this.mTypeLabel;
    }

    public void setHeader(HeaderViewModel Header) {
        // Moves the change listener in slot 1 onto the new model, so that field changes arrive
        // through onFieldChange.
        updateRegistration(1, Header);
        this.mHeader = Header;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        super.requestRebind();
    }

    public HeaderViewModel getHeader() {
        return this.mHeader;
    }

    /**
     * localFieldId is the slot passed to updateRegistration. Returning true tells the base class a
     * rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFooter((FooterViewModel) object, fieldId);
            case 1:
                return onChangeHeader((HeaderViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFooter(FooterViewModel Footer, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Only field id 0 marks the header dirty; any other field id is ignored.
     */
    private boolean onChangeHeader(HeaderViewModel Header, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int type = this.mType;
        Doctor data = this.mData;
        String typeLabel = this.mTypeLabel;
        String fee = null;
        HeaderViewModel header = this.mHeader;
        String money = null;
        String hospitalName = null;
        String specialist = null;
        String name = null;
        String avatar = null;
        String title = null;
        float point = 0.0f;
        String level = null;
        String position = null;
        // 92 is 64|16|8|4, so the fee text depends on data, type and type label. For example,
        // setData followed by setType gives bits 12: 12 & 92 refreshes money, 12 & 72 = 8
        // refreshes the doctor fields, and 12 & 66 = 0 leaves the header alone.
        if (!((dirtyFlags & 92) == 0)) {
            if (data != null) {
                fee = data.getFee(type);
            }
            // The label and fee are joined into one argument of the diagnosis_money resource
            // string. tvMoney later renders the result as HTML.
            money = getRoot().getResources().getString(R.string.diagnosis_money, new StringBuilder(String.valueOf(typeLabel)).append(fee).toString());
            // 72 is 64|8: the name, rating, avatar and position change only with the Doctor, not
            // with the type or label.
            if (!((dirtyFlags & 72) == 0)) {
                if (data != null) {
                    hospitalName = data.getHospitalName();
                    specialist = data.getSpecialist();
                    name = data.getName();
                    avatar = data.getAvatar();
                    title = data.getTitle();
                    point = data.getPoint();
                    level = data.getLevel();
                }
                position = getRoot().getResources().getString(R.string.string_of_two, specialist, title);
            }
        }
        // 66 is 64|2, for a header change or a full refresh.
        if ((dirtyFlags & 66) != 0) {
            updateRegistration(1, header);
        }
        if ((dirtyFlags & 72) != 0) {
            CustomBinding.loadImage(this.ivMe, avatar, (Drawable) null);
            this.mboundView4.setRating(point);
            this.tvHosptial.setText(hospitalName);
            this.tvName.setText(name);
            this.tvPosition.setText(position);
            this.tvTest.setText(level);
        }
        if ((dirtyFlags & 66) != 0) {
            this.mboundView0.setHeader(header);
        }
        if ((dirtyFlags & 92) != 0) {
            CustomBinding.fromHtml(this.tvMoney, money);
        }
        // The included layouts run after setHeader so they see the new header in the same frame.
        this.mboundView0.executePendingBindings();
        this.duration.executePendingBindings();
    }

    public static ActivityDoctorDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to DataBindingUtil, which inflates into the parent and returns the binding it
     * creates.
     */
    public static ActivityDoctorDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityDoctorDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_doctor_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityDoctorDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDoctorDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then binds the root.
        return bind(inflater.inflate(R.layout.activity_doctor_detail, null, false), bindingComponent);
    }

    public static ActivityDoctorDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDoctorDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag identifies the layout variant. Any other view, or one already bound with
        // its tag cleared, throws.
        if ("layout/activity_doctor_detail_0".equals(view.getTag())) {
            return new ActivityDoctorDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
