/*
 * Binds one row of an appointment-status list. A BaseItem's title, enabled flag and userSelected
 * flag, together with the row's adapter position and the list size, drive two connector lines, a
 * tick image and a title label. The item, view holder and adapter setters each store their value,
 * raise a bit in mDirtyFlags and request a rebind, and changes inside the observed BaseItem raise
 * bits through onFieldChange. executeBindings later takes and clears those bits and updates only
 * the views whose inputs changed. Any path that alters an input must therefore set its bit, or the
 * views stay stale.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.ItemCollection;
import com.elrivia.sun.vm.BaseItem;

public class ItemAppointmentStatusBindingImpl extends ItemAppointmentStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The tick view has an id but no binding expression. It lands in slot 5 of the six-entry
        // bindings array and is passed to the parent as the percent frame layout.
        sViewsWithIds.put(R.id.tick, 5);
    }

    /**
     * Bits used below: 0x1 means the item was replaced or its field 0 changed, 0x2 the view
     * holder, 0x4 the adapter, 0x8 and 0x10 item field ids 130 and 123, and 0x20 a full
     * invalidation. Bits above 0x20 are only set locally in executeBindings. Starting at -1 keeps
     * everything dirty until the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemAppointmentStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAppointmentStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zhy.android.percent.support.PercentFrameLayout) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has located it, and the root then
        // receives the binding tag through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; setters called after construction only add bits to it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone falls inside every mask tested in
                // executeBindings (0x21, 0x22, 0x26, 0x29, 0x31, 0x39), so one pass refreshes
                // every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 24, 133 and 3 route to the item, view holder and adapter setters; any other id
        // returns false and changes nothing.
        if (24 == variableId) {
            setData((BaseItem) variable);
        }
        else if (133 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((ItemCollection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable BaseItem Data) {
        // Registers the item as observed local field 0, so its property changes reach
        // onFieldChange. The view holder and adapter are not observed, so changes inside them show
        // only after their setter runs again or another pass happens.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable ItemCollection Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((BaseItem) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 130 sets 0x8, which only the 0x29 and 0x39 masks contain, so it refreshes the
     * selection and line-color views. Field id 123 sets 0x10, found only in 0x31 and 0x39, so it
     * refreshes the title. Returning true makes the base class schedule a rebind, and unknown ids
     * return false.
     */
    private boolean onChangeData(BaseItem Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so bits raised by a setter during this
            // pass are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataEnabled = false;
        java.lang.String dataTitle = null;
        RecyclerView.ViewHolder vh = mVh;
        com.elrivia.sun.ui.adapter.core.ItemCollection adapter = mAdapter;
        com.elrivia.sun.vm.BaseItem data = mData;
        boolean dataUserSelected = false;
        int titleBackground = 0;
        int firstLineColor = 0;
        int secondLineColor = 0;
        boolean showFirstLine = false;
        boolean showSecondLine = false;
        boolean notUserSelected = false;
        boolean enabledAndNotSelected = false;

        // 0x39 covers every input read from the item. When only the view holder or adapter
        // changed, the item is not read, and the view updates that would use its defaulted locals
        // are skipped as well.
        if ((dirtyFlags & 0x39L) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {
                        if (data != null) {
                            // read data.title
                            dataTitle = data.getTitle();
                        }
                }
            if ((dirtyFlags & 0x29L) != 0) {
                if (data != null) {
                    // read data.userSelected
                    dataUserSelected = data.isUserSelected();
                    // read data.enabled
                    dataEnabled = data.isEnabled();
                }
                // Bits 0x40 to 0x2000 record which branch each condition took. They are used later
                // in this pass only and never reach mDirtyFlags.
                if((dirtyFlags & 0x29L) != 0) {
                    if(dataUserSelected) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(dataEnabled) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(dataEnabled) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // A selected item gets the first background resource, and an unselected or missing
                // item gets the second; firstLineColor below chooses between its two colors by the
                // enabled flag in the same way.
                titleBackground = dataUserSelected ? 2131233123 : 2131100354;
                if ((dirtyFlags & 0x21L) != 0) {
                    firstLineColor = dataEnabled ? 2131100163 : 2131099969;
                }
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {
                int adapterPosition = 0;
                int adapterSize = 0;
                if(vh != null) {
                    // read vh.getAdapterPosition()
                    adapterPosition = vh.getAdapterPosition();
                }
                if(adapter != null) {
                    // read adapter.size()
                    adapterSize = adapter.size();
                }

                // the first line is hidden on the first item, the second line on the last item
                showFirstLine = (dirtyFlags & 0x22L) != 0 && adapterPosition != 0;
                // Example with adapter size 3: position 0 hides the first line, position 2 hides
                // the second, and position 1 shows both. With no adapter the size is 0, so the
                // comparison is against -1 and the second line stays visible.
                showSecondLine = adapterPosition != adapterSize - 1;
        }
            // 0x800 is set above only when the item is enabled, so enabledAndNotSelected ends up
            // true only for an enabled, unselected item. Such an item gets the same color the
            // first line uses for enabled items, while a disabled or selected item gets the other
            // color.
            if((dirtyFlags & 0x800L) != 0) {
                notUserSelected = !dataUserSelected;
            }
            if((dirtyFlags & 0x29L) != 0) {
                if(dataEnabled) {
                        enabledAndNotSelected = notUserSelected;
                }
                if(enabledAndNotSelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                secondLineColor = enabledAndNotSelected ? 2131100163 : 2131099969;
            }

        // Enabled-driven updates run only when the item is replaced or the binding is fully
        // invalidated (0x21), not on field 130 or 123 changes.
        if ((dirtyFlags & 0x21L) != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.mboundView1, firstLineColor);
            this.mboundView1.setSelected(dataEnabled);
            this.mboundView3.setEnabled(dataEnabled);
            this.mboundView4.setEnabled(dataEnabled);
        }
        // The first line depends only on the position, so an adapter change alone (0x4) leaves it
        // untouched; the second line also depends on the list size and reacts to 0x4 below.
        if ((dirtyFlags & 0x22L) != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView1, showFirstLine);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.mboundView2, secondLineColor);
            this.mboundView3.setSelected(dataUserSelected);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.mboundView4, titleBackground);
            this.mboundView4.setSelected(dataUserSelected);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView2, showSecondLine);
        }
        // A missing item leaves dataTitle null, and that null is still passed to the text adapter.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataTitle);
        }
    }
}
