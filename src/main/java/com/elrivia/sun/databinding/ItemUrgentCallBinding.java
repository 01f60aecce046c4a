/*
 * Binds one list row for an Appointment to six views: the row's LinearLayout and five TextViews.
 * Three variables are held: a BaseViewHolder, a BaseAdapter and the Appointment. Each setter
 * stores its value, ORs its own bit into mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the lock and touches only the views whose inputs changed. The
 * row's click listener depends on all three variables, while the five texts and the extra-money
 * visibility depend only on the Appointment. The static inflate and bind methods create an
 * instance over the item_urgent_call layout.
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
import com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseAdapter;

public class ItemUrgentCallBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Bit 1 marks vh, bit 2 adapter, bit 4 data and bit 8 a full refresh. The starting value -1 is
     * replaced by 8 when the constructor calls invalidateAll, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout itemLayout;
    private final TextView tvCreatedAt;
    private final TextView tvPatientName;
    private final TextView tvRelation;
    private final TextView tvMoney;
    private final TextView tvExtraMoney;
    private BaseViewHolder mVh;
    private BaseAdapter mAdapter;
    private Appointment mData;

    public ItemUrgentCallBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root and its five children come back at indexes 0 to 5. No include or id table is
        // needed because each of these views carries a binding expression.
        Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.itemLayout = (LinearLayout) bindings[0];
        // Clearing each tag after lookup removes the marker that mapBindings used, so it does not
        // stay on the live view.
        this.itemLayout.setTag(null);
        this.tvCreatedAt = (TextView) bindings[1];
        this.tvCreatedAt.setTag(null);
        this.tvPatientName = (TextView) bindings[2];
        this.tvPatientName.setTag(null);
        this.tvRelation = (TextView) bindings[3];
        this.tvRelation.setTag(null);
        this.tvMoney = (TextView) bindings[4];
        this.tvMoney.setTag(null);
        this.tvExtraMoney = (TextView) bindings[5];
        this.tvExtraMoney.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough because 8 lies inside both masks, 0xf and 0xc,
            // that executeBindings tests, so every view is rewritten on the next pass.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller the variable is not part of this layout.
        // A value of the wrong type makes the cast throw ClassCastException.
        switch (variableId) {
        case 26:
            setVh((BaseViewHolder) variable);
            return true;
        case 1:
            setAdapter((BaseAdapter) variable);
            return true;
        case 4:
            setData((Appointment) variable);
            return true;
        }
        return false;
    }

    public void setVh(BaseViewHolder vh) {
        this.mVh = vh;
        synchronized (this) {
            // Only the click binding reads vh, so a new holder rebinds the listener and leaves the
            // texts alone.
            mDirtyFlags |= 1L;
        }
        super.requestRebind();
    }

    public BaseViewHolder getVh() {
        return mVh;
    }

    public void setAdapter(BaseAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            // Like vh, the adapter feeds only the click binding, under the 0xf mask.
            mDirtyFlags |= 2L;
        }
        super.requestRebind();
    }

    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    public void setData(Appointment data) {
        this.mData = data;
        synchronized (this) {
            // Bit 4 lies in the 0xc mask, so a new Appointment refreshes the texts, the visibility
            // and the click listener. A null Appointment is accepted and leaves the texts null.
            mDirtyFlags |= 4L;
        }
        super.requestRebind();
    }

    public Appointment getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is registered, because the super constructor was given 0 field
        // slots. Only the setters and invalidateAll can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing inside the same lock means a setter running during this pass
            // sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewHolder vh = mVh;
        boolean dataExtraVisible = false;
        com.elrivia.sun.ui.adapter.core.BaseAdapter adapter = mAdapter;
        java.lang.String dataMoney = null;
        java.lang.String dataCreatedAt = null;
        com.elrivia.sun.ui.adapter.core.OnItemClickListener dataHandlerDetail = null;
        com.elrivia.sun.entity.handler.AppointmentHandler dataHandler = null;
        int dataRealAddMoney = 0;
        java.lang.String dataHandlerPatientName = null;
        Appointment data = mData;
        java.lang.String dataExtraMoneyAndroidStringExtra_money = null;
        java.lang.String dataMoneyAndroidStringMoney = null;
        java.lang.String dataHandlerRelation = null;

        // 0xf covers all four bits. For example, after setAdapter alone the flags are 2: this
        // block runs to re-read the listener, but both 0xc blocks are skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            // For example, realAddMoney 5 makes dataExtraVisible true and passes 5 to the
            // extra_money format, while 0 hides tvExtraMoney. The money format runs even when
            // money is null.
            if ((dirtyFlags & 0xcL) != 0) {

                // With a null Appointment the locals keep their defaults: realAddMoney 0, and
                // money and createdAt null.
                if (data != null) {
                    // read data.createdAt
                    dataCreatedAt = data.getCreatedAt();
                    // read data.realAddMoney
                    dataRealAddMoney = data.getRealAddMoney();
                    // read data.money
                    dataMoney = data.getMoney();
                }


                // read data.realAddMoney != 0
                dataExtraVisible = (dataRealAddMoney) != (0);
                // read @string/extra_money
                dataExtraMoneyAndroidStringExtra_money = getRoot().getResources().getString(R.string.extra_money, dataRealAddMoney);
                // read @string/money
                dataMoneyAndroidStringMoney = getRoot().getResources().getString(R.string.money, dataMoney);
            }

            // read data.handler
            if (data != null) {
                // The handler is read whenever any bit is set, because the click listener taken
                // from it must be rebuilt when vh or the adapter changes too.
                dataHandler = data.getHandler();
            }


            // read data.handler.detail
            if (dataHandler != null) {
                // detail() supplies the row's OnItemClickListener, which stays null when the
                // Appointment or its handler is null.
                dataHandlerDetail = dataHandler.detail();
            }

            // Patient name and relation are only displayed, so they are read just when the
            // Appointment changed or a full refresh is pending.
            if ((dirtyFlags & 0xcL) != 0) {

                if (dataHandler != null) {
                    // read data.handler.patientName
                    dataHandlerPatientName = dataHandler.getPatientName();
                    // read data.handler.relation
                    dataHandlerRelation = dataHandler.getRelation();
                }
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The listener, adapter and holder go to BaseAdapter.setOnClick together, so a change
            // to any one of the three rebinds the click.
            BaseAdapter.setOnClick(this.itemLayout, dataHandlerDetail, adapter, vh);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Null values from a missing Appointment or handler are passed straight to setText.
            this.tvCreatedAt.setText(dataCreatedAt);
            this.tvPatientName.setText(dataHandlerPatientName);
            this.tvRelation.setText(dataHandlerRelation);
            // Both amounts are formatted resource strings shown through CustomBinding.fromHtml
            // instead of plain setText.
            com.elrivia.sun.ui.binding.CustomBinding.fromHtml(this.tvMoney, dataMoneyAndroidStringMoney);
            com.elrivia.sun.ui.binding.CustomBinding.fromHtml(this.tvExtraMoney, dataExtraMoneyAndroidStringExtra_money);
            // tvExtraMoney is shown only when realAddMoney is not 0, and this runs after its text
            // is set.
            com.elrivia.sun.ui.binding.CustomBinding.visible(this.tvExtraMoney, dataExtraVisible);
        }
    }

    /**
     * Overloads without a DataBindingComponent fall back to DataBindingUtil's default component.
     */
    public static ItemUrgentCallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUrgentCallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate chooses the binding class for this layout, and the cast expects
        // it to be this class.
        return (ItemUrgentCallBinding) DataBindingUtil.inflate(inflater, R.layout.item_urgent_call, root, attachToRoot, bindingComponent);
    }

    public static ItemUrgentCallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUrgentCallBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.item_urgent_call, null, false), bindingComponent);
    }

    public static ItemUrgentCallBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUrgentCallBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout is refused with a
        // RuntimeException that names the tag it found.
        if (!"layout/item_urgent_call_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUrgentCallBinding(bindingComponent, view);
    }

}
