/*
 * Binds a date-picking row: a title text, a date text and a clickable layout whose click is wired
 * through BaseAdapter.setOnClick with the listener from data.pickTime2(), the adapter and the view
 * holder. Unlike plain bindings, it observes its data object. The base class gets one observable
 * slot, setData and executeBindings register the ItemPickDate in slot 0, and onFieldChange marks
 * the data dirty when that object reports field 0. The bits are data 0x1, vh 0x2, adapter 0x4 and
 * full refresh 0x8.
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
import com.elrivia.sun.entity.ItemPickDate;
import com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseAdapter;
import com.elrivia.sun.ui.adapter.core.OnItemClickListener;

public class ItemPickDate2Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextView etOthers;
    private final LinearLayout rootLayout;
    private final TextView titleView;
    private final LinearLayout clickLayout;
    // variables
    private BaseViewHolder mVh;
    private BaseAdapter mAdapter;
    private ItemPickDate mData;

    public ItemPickDate2Binding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, the slot 0 used by updateRegistration below.
        super(bindingComponent, root, 1);
        // Views by layout index: root 0, title 1, click layout 2 and date text 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.etOthers = (TextView) bindings[3];
        this.etOthers.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.clickLayout = (LinearLayout) bindings[2];
        this.clickLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside both masks used in executeBindings (0xf and 0x9), so everything
            // refreshes.
            mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 26 is the view holder, 1 the adapter and 4 the data; any other id returns false.
        switch (variableId) {
            case 26:
                setVh((BaseViewHolder) variable);
                break;
            case 1:
                setAdapter((BaseAdapter) variable);
                break;
            case 4:
                setData((ItemPickDate) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVh(BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public BaseViewHolder getVh() {
        return mVh;
    }

    public void setAdapter(BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    public void setData(ItemPickDate Data) {
        // Moves the slot-0 observation to the new object before storing it, so change
        // notifications come from the current data rather than the previous one.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public ItemPickDate getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; notifications from anything else are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeData((ItemPickDate) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(ItemPickDate Data, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the data bit and returns true, telling the base class a rebind
            // is needed; other field ids return false and change nothing.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.core.BaseAdapter adapter = mAdapter;
        OnItemClickListener dataPickTimeAndroidViewTextViewInterfaceCoreOnItemClickListenerBaseAdapter = null;
        java.lang.String dataDate = null;
        java.lang.String dataTitle = null;
        com.elrivia.sun.entity.ItemPickDate data = mData;

        // Any change refreshes the registration and the click listener. pickTime2 is read again
        // even when only vh or the adapter changed, because all three are passed to setOnClick
        // together.
        if ((dirtyFlags & 0xfL) != 0) {

                updateRegistration(0, data);

                // read data.pickTime2()
                dataPickTimeAndroidViewTextViewInterfaceCoreOnItemClickListenerBaseAdapter = (data != null) ? data.pickTime2() : null;
                // 0x9 is the data bit or full refresh. For example, setVh alone gives 0x2: 0x2 &
                // 0xf is non-zero, so the click wiring is redone, but 0x2 & 0x9 is zero, so the
                // title and date are left untouched.
                if ((dirtyFlags & 0x9L) != 0) {


                        if (data != null) {
                            // read data.date
                            dataDate = data.getDate();
                            // read data.title
                            dataTitle = data.getTitle();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // With null data both texts are set to null.
            this.etOthers.setText(dataDate);
            this.titleView.setText(dataTitle);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // With null data the listener passed here is null, while the adapter and view holder
            // are passed as they are.
            com.elrivia.sun.ui.adapter.core.BaseAdapter.setOnClick(this.clickLayout, dataPickTimeAndroidViewTextViewInterfaceCoreOnItemClickListenerBaseAdapter, adapter, vh);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): vh
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/

    public static ItemPickDate2Binding inflate(LayoutInflater inflater) {
        // Uses the app-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPickDate2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.item_pick_date2, null, false), bindingComponent);
    }

    public static ItemPickDate2Binding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPickDate2Binding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates with a parent; attachToRoot decides whether the row is added to root.
        return DataBindingUtil.<ItemPickDate2Binding>inflate(inflater, R.layout.item_pick_date2, root, attachToRoot, bindingComponent);
    }

    public static ItemPickDate2Binding bind(View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPickDate2Binding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view's tag equals this layout's root tag, so a view from another
        // layout, or one with no tag, is refused.
        if (!"layout/item_pick_date2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPickDate2Binding(bindingComponent, view);
    }

}
