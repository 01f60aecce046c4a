/*
 * Binds an appointment row: the doctor's name and level, plus the booking time and type formatted
 * through string resources, fill four text views. The root layout gets the listener returned by
 * the appointment handler's drugPush, passed to BaseAdapter.setOnClick together with the adapter
 * and view holder. Dirty bits are 0x1 view holder, 0x2 adapter, 0x4 data and 0x8 full invalidate.
 * executeBindings recomputes the text only for data or invalidate changes, but redoes the click
 * wiring on any change. The constructor's invalidateAll forces the first full pass.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Appointment;
import com.elrivia.sun.entity.Doctor;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseAdapter;
import com.elrivia.sun.ui.adapter.core.OnItemClickListener;

public class ItemMedicineHelperBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout llyMedicineList;
    private final TextView mboundView1;
    private final TextView mboundView3;
    private final TextView mboundView4;
    /**
     * Shows the doctor's level; it is public so callers can reach it directly.
     */
    public final TextView tvTest;
    // variables
    private BaseViewHolder mVh;
    private BaseAdapter mAdapter;
    private Appointment mData;
    // dirty flag
    private long mDirtyFlags = -1L;
    public ItemMedicineHelperBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 bound views; the array index follows the layout's tag order, not the field names.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llyMedicineList = (LinearLayout) bindings[0];
        this.llyMedicineList.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // tvTest sits at index 2, between mboundView1 (doctor name) and mboundView3 (booking
        // time).
        this.tvTest = (TextView) bindings[2];
        this.tvTest.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is inside both the 0xf and 0xc masks, so everything is recomputed.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 26 :
                setVh((BaseViewHolder) variable);
                break;
            case 1 :
                // Typed as the base BaseAdapter, so any subclass is accepted here.
                setAdapter((BaseAdapter) variable);
                break;
            case 4 :
                setData((Appointment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVh(BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public BaseViewHolder getVh() {
        return mVh;
    }
    public void setAdapter(BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public BaseAdapter getAdapter() {
        return mAdapter;
    }
    public void setData(Appointment Data) {
        this.mData = Data;
        synchronized(this) {
            // Only this bit feeds the 0xc text block; the vh and adapter bits never touch the
            // text.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public Appointment getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewHolder vh = mVh;
        BaseAdapter adapter = mAdapter;
        java.lang.String androidStringAppointmentTimeGetBookTime = null;
        java.lang.String AndroidStringAppointmentTypeDataType = null;
        java.lang.String dataBookTime = null;
        Appointment data = mData;
        AppointmentHandler dataHandler = null;
        java.lang.String dataDoctorLevel = null;
        java.lang.String dataDoctorName = null;
        OnItemClickListener androidViewViewOnCli = null;
        Doctor dataDoctor = null;
        java.lang.String dataType = null;

        // 0xf covers every bit, so any setter at all leads at least to the click wiring being
        // redone.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc is data or invalidate; only then are the four strings rebuilt.
            if ((dirtyFlags & 0xcL) != 0) {

                // With null data, bookTime and type stay null, yet both getString calls below
                // still run, formatting with null arguments.
                if (data != null) {
                    // read data.bookTime
                    dataBookTime = data.getBookTime();
                    // read data.doctor
                    dataDoctor = data.getDoctor();
                    // read data.type
                    dataType = data.getType();
                }

                    // read getRoot().getResources().getString(R.string.appointment_time, dataBookTime)
                    androidStringAppointmentTimeGetBookTime = getRoot().getResources().getString(R.string.appointment_time, dataBookTime);
                    // read getRoot().getResources().getString(R.string.appointment_type, dataType)
                    AndroidStringAppointmentTypeDataType = getRoot().getResources().getString(R.string.appointment_type, dataType);
                // A missing doctor leaves name and level null, which clears those two text views.
                if (dataDoctor != null) {
                    // read data.doctor.level
                    dataDoctorLevel = dataDoctor.getLevel();
                    // read data.doctor.name
                    dataDoctorName = dataDoctor.getName();
                }
            }
                // Read outside the 0xc block, because the listener must be re-fetched whenever the
                // adapter or holder changes, not just the data.
                if (data != null) {
                    // read data.handler
                    dataHandler = data.getHandler();
                }

                // A null data object or a null handler leaves the listener null for setOnClick.
                if (dataHandler != null) {
                    // read (data.handler).drugPush()
                    androidViewViewOnCli = dataHandler.drugPush();
                }
        }
        // Example: setAdapter(a) alone gives flags 0x2; 0x2 & 0xf is nonzero, so setOnClick runs
        // with the new adapter, while 0x2 & 0xc is 0, so no text is touched.
        if ((dirtyFlags & 0xfL) != 0) {

            BaseAdapter.setOnClick(this.llyMedicineList, androidViewViewOnCli, adapter, vh);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setText(dataDoctorName);
            this.mboundView3.setText(androidStringAppointmentTimeGetBookTime);
            this.mboundView4.setText(AndroidStringAppointmentTypeDataType);
            this.tvTest.setText(dataDoctorLevel);
        }
    }
    public static ItemMedicineHelperBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMedicineHelperBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemMedicineHelperBinding)DataBindingUtil.inflate(inflater, R.layout.item_medicine_helper, root, attachToRoot, bindingComponent);
    }
    public static ItemMedicineHelperBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMedicineHelperBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked by bind against this layout's root tag.
        return bind(inflater.inflate(R.layout.item_medicine_helper, null, false), bindingComponent);
    }
    public static ItemMedicineHelperBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMedicineHelperBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view that is not the root of item_medicine_helper causes a RuntimeException.
        if (!"layout/item_medicine_helper_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMedicineHelperBinding(bindingComponent, view);
    }
}
