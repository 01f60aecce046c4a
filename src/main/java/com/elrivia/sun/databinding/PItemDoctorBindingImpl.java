/*
 * Binds a PItemDoctor to a doctor list item: a RelativeLayout root holding an included doctor-info
 * layout and five visit-type rows, each row with an icon view and a label. setData registers the
 * item as observed local field 0, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * takes and clears mDirtyFlags, reads the visit list size and per-index values from the item's
 * handler, and writes them into the views. The included binding llDescription is local field 1,
 * and invalidation, pending checks, the lifecycle owner and execution are passed on to it so the
 * two stay in step. Dirty bits are 0x1 for data, 0x2 for the included binding and 0x4 for a full
 * invalidation.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.entity.AppointmentTypeOpen;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.entity.handler.PItemDoctorHandler;
import com.tendcloud.dot.DotOnclickListener;

import java.util.List;

public class PItemDoctorBindingImpl extends PItemDoctorBinding {

    /**
     * Describes the 18 view slots: slot 0, the root, includes p_item_doctor_info, whose binding is
     * stored at index 16.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"p_item_doctor_info"}, new int[]{16}, new int[]{R.layout.p_item_doctor_info});
        sViewsWithIds = new SparseIntArray();
        // A view with an id but no binding expression, stored at index 17 and handed to the parent
        // constructor as its LinearLayout.
        sViewsWithIds.put(R.id.p_item_doctor_v17, 17);
    }

    int _talking_data_codeless_plugin_modified;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mRoot;
    @NonNull
    private final LinearLayout mVisitLayout1;
    @NonNull
    private final LinearLayout mVisitLayout4;
    @NonNull
    private final TextView mTypeView3;
    @NonNull
    private final TextView mTypeText3;
    @NonNull
    private final LinearLayout mVisitLayout5;
    @NonNull
    private final TextView mTypeView4;
    @NonNull
    private final TextView mTypeText4;
    @NonNull
    private final TextView mTypeView0;
    @NonNull
    private final TextView mTypeText0;
    @NonNull
    private final LinearLayout mVisitLayout2;
    @NonNull
    private final TextView mTypeView1;
    @NonNull
    private final TextView mTypeText1;
    @NonNull
    private final LinearLayout mVisitLayout3;
    @NonNull
    private final TextView mTypeView2;
    @NonNull
    private final TextView mTypeText2;

    /**
     * mapBindings walks the inflated tree and fills an 18-element array indexed by slot; the
     * private constructor below casts each entry to its view type.
     */
    public PItemDoctorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private PItemDoctorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 is the item and 1 is the included binding.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[17]
                , (PItemDoctorInfoBinding) bindings[16]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view in the tree, as is done for every
        // bound view below.
        this.mRoot.setTag(null);
        this.mVisitLayout1 = (LinearLayout) bindings[1];
        this.mVisitLayout1.setTag(null);
        this.mVisitLayout4 = (LinearLayout) bindings[10];
        this.mVisitLayout4.setTag(null);
        this.mTypeView3 = (TextView) bindings[11];
        this.mTypeView3.setTag(null);
        this.mTypeText3 = (TextView) bindings[12];
        this.mTypeText3.setTag(null);
        this.mVisitLayout5 = (LinearLayout) bindings[13];
        this.mVisitLayout5.setTag(null);
        this.mTypeView4 = (TextView) bindings[14];
        this.mTypeView4.setTag(null);
        this.mTypeText4 = (TextView) bindings[15];
        this.mTypeText4.setTag(null);
        this.mTypeView0 = (TextView) bindings[2];
        this.mTypeView0.setTag(null);
        this.mTypeText0 = (TextView) bindings[3];
        this.mTypeText0.setTag(null);
        this.mVisitLayout2 = (LinearLayout) bindings[4];
        this.mVisitLayout2.setTag(null);
        this.mTypeView1 = (TextView) bindings[5];
        this.mTypeView1.setTag(null);
        this.mTypeText1 = (TextView) bindings[6];
        this.mTypeText1.setTag(null);
        this.mVisitLayout3 = (LinearLayout) bindings[7];
        this.mVisitLayout3.setTag(null);
        this.mTypeView2 = (TextView) bindings[8];
        this.mTypeView2.setTag(null);
        this.mTypeText2 = (TextView) bindings[9];
        this.mTypeText2.setTag(null);
        setRootTag(root);
        // Called last so the first frame binds every view once all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by 0x4. That bit falls
            // inside the 0x5 mask in executeBindings, so the views are refreshed even when no item
            // has been set.
            mDirtyFlags = 4;
        }
        // The included layout is invalidated too, so a full refresh also covers its views.
        llDescription.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has dirty bits or the included binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llDescription.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 24 is the data variable id, the same one passed to notifyPropertyChanged in setData; any
        // other id returns false so the caller knows the variable is not part of this layout.
        if (24 == variableId) {
            setData((PItemDoctor) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable PItemDoctor Data) {
        // Moves the observer on local field 0 to the new item, so its later change notifications
        // arrive through onFieldChange with id 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Only schedules the rebind; views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llDescription.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the binding dirty; unknown field ids return false and change
        // nothing.
        switch (localFieldId) {
            case 0:
                return onChangeData((PItemDoctor) object, fieldId);
            case 1:
                return onChangeLlDescription((PItemDoctorInfoBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(PItemDoctor Data, int fieldId) {
        // Only a whole-object change (BR._all) sets the data bit; notifications for single
        // properties return false and leave the views as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLlDescription(PItemDoctorInfoBinding llDescription, int fieldId) {
        // Bit 0x2 lies outside the 0x5 mask used in executeBindings, so it does not re-read the
        // item; the included views are refreshed by executeBindingsOn at the end.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // written sets new bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PItemDoctor data = mData;
        String typeDisplay0 = null;
        boolean typeIsOpen4 = false;
        View.OnClickListener dataHandlerViewDetail = null;
        PItemDoctorHandler dataHandler = null;
        String typeDisplay2 = null;
        boolean typeIsOpen2 = false;
        boolean visitSize4 = false;
        List<AppointmentTypeOpen> dataVisit = null;
        int dataVisitSize = 0;
        boolean typeIsOpen3 = false;
        String typeDisplay3 = null;
        String typeDisplay1 = null;
        boolean visitSize1 = false;
        int typeIcon2 = 0;
        boolean visitSize3 = false;
        boolean typeIsOpen0 = false;
        boolean typeIsOpen1 = false;
        int typeIcon0 = 0;
        boolean visitSize5 = false;
        int typeIcon3 = 0;
        boolean visitSize2 = false;
        String typeDisplay4 = null;
        int typeIcon1 = 0;
        int typeIcon4 = 0;

        // Runs for the data bit 0x1 or the invalidation bit 0x4. With a null item or a null visit
        // list, every local keeps its default: size 0, all visibility flags false, icons 0, texts
        // null.
        if ((dirtyFlags & 0x5L) != 0) {

            if (data != null) {
                // read data.visit
                dataVisit = data.getVisit();
                // read data.handler
                dataHandler = data.handler;
            }


            if (dataVisit != null) {
                // read data.visit.size()
                dataVisitSize = dataVisit.size();
            }


            // read data.visit.size() > 4
            visitSize5 = (dataVisitSize) > (4);
            // read data.visit.size() > 2
            visitSize3 = (dataVisitSize) > (2);
            // read data.visit.size() > 1
            visitSize2 = (dataVisitSize) > (1);
            // read data.visit.size() > 3
            visitSize4 = (dataVisitSize) > (3);
            // read data.visit.size() > 0
            visitSize1 = (dataVisitSize) > (0);
            // For indices 0 to 4 the handler supplies the icon, whether the type is open, and the
            // label; without a handler the views get icon 0, disabled state and null text.
            if (dataHandler != null) {
                // read data.handler.typeIsOpen(4)
                typeIsOpen4 = dataHandler.typeIsOpen(4);
                // read data.handler.getTypeDisplay(0)
                typeDisplay0 = dataHandler.getTypeDisplay(0);
                // read data.handler.getTypeIcon(4)
                typeIcon4 = dataHandler.getTypeIcon(4);
                // read data.handler.typeIsOpen(3)
                typeIsOpen3 = dataHandler.typeIsOpen(3);
                // read data.handler.getTypeIcon(0)
                typeIcon0 = dataHandler.getTypeIcon(0);
                // read data.handler.typeIsOpen(2)
                typeIsOpen2 = dataHandler.typeIsOpen(2);
                // read data.handler.getTypeIcon(3)
                typeIcon3 = dataHandler.getTypeIcon(3);
                // read data.handler.getTypeDisplay(3)
                typeDisplay3 = dataHandler.getTypeDisplay(3);
                // read data.handler.getTypeDisplay(2)
                typeDisplay2 = dataHandler.getTypeDisplay(2);
                // read data.handler.getTypeIcon(2)
                typeIcon2 = dataHandler.getTypeIcon(2);
                // read data.handler.typeIsOpen(1)
                typeIsOpen1 = dataHandler.typeIsOpen(1);
                // read data.handler.viewDetail()
                dataHandlerViewDetail = dataHandler.viewDetail();
                // read data.handler.getTypeIcon(1)
                typeIcon1 = dataHandler.getTypeIcon(1);
                // read data.handler.getTypeDisplay(4)
                typeDisplay4 = dataHandler.getTypeDisplay(4);
                // read data.handler.getTypeDisplay(1)
                typeDisplay1 = dataHandler.getTypeDisplay(1);
                // read data.handler.typeIsOpen(0)
                typeIsOpen0 = dataHandler.typeIsOpen(0);
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the same item to the included binding, which registers it and schedules its
            // own rebind.
            this.llDescription.setData(data);
            // The root's click listener is the handler's viewDetail() passed through
            // DotOnclickListener.getDotOnclickListener; without a handler, null is passed in.
            this.mRoot.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataHandlerViewDetail));
            ViewUtils.ViewBindingAdapters.visibility(this.mVisitLayout1, visitSize1);
            ViewUtils.ViewBindingAdapters.visibility(this.mVisitLayout4, visitSize4);
            ViewUtils.ViewBindingAdapters.background(this.mTypeView3, typeIcon3);
            // Each type icon's enabled state follows typeIsOpen for the same index.
            this.mTypeView3.setEnabled(typeIsOpen3);
            TextViewBindingAdapter.setText(this.mTypeText3, typeDisplay3);
            ViewUtils.ViewBindingAdapters.visibility(this.mVisitLayout5, visitSize5);
            ViewUtils.ViewBindingAdapters.background(this.mTypeView4, typeIcon4);
            this.mTypeView4.setEnabled(typeIsOpen4);
            TextViewBindingAdapter.setText(this.mTypeText4, typeDisplay4);
            ViewUtils.ViewBindingAdapters.background(this.mTypeView0, typeIcon0);
            this.mTypeView0.setEnabled(typeIsOpen0);
            TextViewBindingAdapter.setText(this.mTypeText0, typeDisplay0);
            ViewUtils.ViewBindingAdapters.visibility(this.mVisitLayout2, visitSize2);
            ViewUtils.ViewBindingAdapters.background(this.mTypeView1, typeIcon1);
            this.mTypeView1.setEnabled(typeIsOpen1);
            TextViewBindingAdapter.setText(this.mTypeText1, typeDisplay1);
            ViewUtils.ViewBindingAdapters.visibility(this.mVisitLayout3, visitSize3);
            ViewUtils.ViewBindingAdapters.background(this.mTypeView2, typeIcon2);
            this.mTypeView2.setEnabled(typeIsOpen2);
            TextViewBindingAdapter.setText(this.mTypeText2, typeDisplay2);
        }
        // Outside the if, so pending changes in the included binding are applied even when this
        // binding's own data bits were clear.
        executeBindingsOn(llDescription);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): llDescription
        flag 2 (0x4L): null
    flag mapping end*/
}
