/*
 * Binds a `Questions` item, its `BaseViewHolder` and a `SortedListAdapter` to one question row. It
 * keeps the checkbox selection in sync both ways. The three setters set bits 0x1, 0x2 and 0x4,
 * field changes on the observed data set 0x8 or 0x10, and `invalidateAll` sets 0x20.
 * `executeBindings` tests each view group against the mask of the bits it depends on, adding local
 * bits 0x40/0x80 for answered and 0x100/0x200 for remind (see the mapping at the end). Only the
 * data object is observed, so the view holder and adapter take effect only through their setters.
 * When the user ticks the checkbox, the inverse listener writes the new state back into the data.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;

public class ItemRQuestionBindingImpl extends ItemRQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // `fl_index` is the only view found by id; it fills slot 7, which is why `mapBindings` is
        // asked for 8 entries.
        sViewsWithIds.put(R.id.fl_index, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener ivSelectandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes, once `setListeners` has registered it.
        // It copies the new state into `data.setUserSelected`; with no data bound, the tap is not
        // recorded.
        @Override
        public void onChange() {
            // Inverse of data.userSelected
            boolean ivSelectBoolean = ivSelect.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.elrivia.sun.entity.Questions data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setUserSelected(ivSelectBoolean);
            }
        }
    };

    public ItemRQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 2, 5 and 4 fill `flIndex`, `ivPosition`, `ivSelect` and `tvQuestion`. The count
        // of 1 means only the data object is observed.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.ivPosition.setTag(null);
        this.ivSelect.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvQuestion.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in `executeBindings` (0x3f, 0x21, 0x27, 0x24, 0x31, 0x29, 0x20)
                // includes 0x20, and the checkbox listener is installed only under this bit.
                mDirtyFlags = 0x20L;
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
        // The ids are 24 for data, 133 for the view holder and 3 for the adapter; anything else
        // returns false.
        if (24 == variableId) {
            setData((Questions) variable);
        }
        else if (133 == variableId) {
            setVh((BaseViewHolder) variable);
        }
        else if (3 == variableId) {
            setAdapter((SortedListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Questions Data) {
        // Only data is registered for observation, so its field changes reach `onChangeData`.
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
        // Bit 0x2 meets only masks 0x3f and 0x27, so a new view holder recomputes `isAnswered` and
        // the views that depend on it.
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable SortedListAdapter Adapter) {
        // Bit 0x4 meets masks 0x24 and 0x27: checkbox visibility via `adapter.getBoolean(0)`, and
        // `isAnswered`.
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
                return onChangeData((Questions) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(Questions Data, int fieldId) {
        // Field 92 sets 0x8, which meets only mask 0x29, so just the position text is rewritten.
        // Field 130 sets 0x10, which meets only 0x31, so just the checked state is rewritten.
        // Field 0 refreshes everything that depends on data.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 130) {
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
        // The flags are copied and cleared under the lock, so changes made during this pass wait
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewHolder vh = mVh;
        java.lang.String remindText = null;
        java.lang.String dataQuestionPosition = null;
        boolean adapterGetBoolean0 = false;
        boolean DataRemind = false;
        com.elrivia.sun.entity.Questions data = mData;
        boolean remindBooleanTrueBoolDataIsRemind = false;
        int dataGetBackgroundColor = 0;
        com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter = mAdapter;
        boolean DataIsUserSelected = false;
        boolean boolDataIsRemindBooleanFalseRemindRemindBoolDataIsAnswered = false;
        int remindTextViewTvQuestionVISIBLEVISIBLEGONE = 0;
        boolean DataIsAnswered = false;
        boolean boolDataIsRemindBooleanFalseRemind = false;

        // Covers all six stored bits; the inner masks pick what to re-read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Runs on a data change or full refresh. It reads the background colour, the remind
            // flag and a visibility int from `getQuestionContentRed`, which defaults to 0 when
            // data is null. The label text is chosen between two fixed strings by the remind flag.
            if ((dirtyFlags & 0x21L) != 0) {

                if (data != null) {
                    // read data.getBackgroundColor()
                    dataGetBackgroundColor = data.getBackgroundColor();
                    // read data.isRemind()
                    DataRemind = data.isRemind();
                    // read data.getQuestionContentRed(tvQuestion)
                    remindTextViewTvQuestionVISIBLEVISIBLEGONE = data.getQuestionContentRed(tvQuestion);
                }

                        // read data.isRemind() ? true : false
                        remindBooleanTrueBoolDataIsRemind = DataRemind;
                    if((dirtyFlags & 0x21L) != 0) {
                        if(remindBooleanTrueBoolDataIsRemind) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    // read data.isRemind() ? refill text : unfilled text
                    remindText = remindBooleanTrueBoolDataIsRemind ? "\u91cd\u586b\u672a\u586b\u5199" : "\u672a\u586b\u5199";
            }

                if ((dirtyFlags & 0x31L) != 0) {

                        if (data != null) {
                            // read data.isUserSelected()
                            DataIsUserSelected = data.isUserSelected();
                        }
                }
                if ((dirtyFlags & 0x29L) != 0) {

                        if (data != null) {
                            // read data.getQuestionPosition()
                            dataQuestionPosition = data.getQuestionPosition();
                        }
                }
        }

        // The checkbox is shown only when `adapter.getBoolean(0)` is true; this stays false with
        // no adapter.
        if ((dirtyFlags & 0x24L) != 0) {

                if (adapter != null) {
                    // read adapter.getBoolean(0)
                    adapterGetBoolean0 = adapter.getBoolean(0);
                }
        }
        // `isAnswered` depends on data, view holder and adapter, so any of the three changing
        // recomputes it. Afterwards 0x40 marks answered and 0x80 unanswered.
        if ((dirtyFlags & 0x27L) != 0) {

                if (data != null) {
                    // read data.isAnswered(adapter, vh)
                    DataIsAnswered = data.isAnswered(adapter, vh);
                }
                    // read !data.isAnswered(adapter, vh)
                    boolDataIsRemindBooleanFalseRemind = !DataIsAnswered;
            if((dirtyFlags & 0x27L) != 0) {
                if(boolDataIsRemindBooleanFalseRemind) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Remind is re-read only for answered items, because only then does it decide the label's
        // visibility.
        if ((dirtyFlags & 0x40L) != 0) {
                if (data != null) {
                    // read data.isRemind()
                    DataRemind = data.isRemind();
                }
                    // read data.isRemind() ? true : false
                    boolDataIsRemindBooleanFalseRemindRemindBoolDataIsAnswered = DataRemind;
            if((dirtyFlags & 0x21L) != 0) {
                if(boolDataIsRemindBooleanFalseRemindRemindBoolDataIsAnswered) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Unanswered items force the label visible. Net result: label 6 shows when unanswered, or
        // when answered and remind is set. For example, answered with remind false gives hidden,
        // and unanswered gives shown whatever remind holds.
        if ((dirtyFlags & 0x27L) != (0)) {
            if(boolDataIsRemindBooleanFalseRemind) {
                    boolDataIsRemindBooleanFalseRemindRemindBoolDataIsAnswered = true;
            }
        }
        // The remind flag enables both `ivPosition` and label 6.
        if ((dirtyFlags & 0x21L) != 0) {

            this.ivPosition.setEnabled(DataRemind);
            ViewBindingAdapters.background(this.mboundView1, dataGetBackgroundColor);
            this.mboundView6.setEnabled(DataRemind);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, remindText);
            this.tvQuestion.setVisibility(remindTextViewTvQuestionVISIBLEVISIBLEGONE);
        }
        // The selected state of the position icon and the label mirrors `isAnswered`.
        if ((dirtyFlags & 0x27L) != 0) {

            this.ivPosition.setSelected(DataIsAnswered);
            this.mboundView6.setSelected(DataIsAnswered);
            ViewBindingAdapters.visibility(this.mboundView6, boolDataIsRemindBooleanFalseRemindRemindBoolDataIsAnswered);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The library's `setChecked` writes only when the state differs, so pushing the value
            // read from data does not rewrite a state the user just set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ivSelect, DataIsUserSelected);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            ViewBindingAdapters.visibility(this.ivSelect, adapterGetBoolean0);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The checked-change listener is null and only the inverse listener is set, so user
            // taps flow back into `data.setUserSelected`.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ivSelect, (android.widget.CompoundButton.OnCheckedChangeListener)null, ivSelectandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Runs on a data change, field 92 or a full refresh; the text is null when no data is
            // bound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataQuestionPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): vh
        flag 2 (0x4L): adapter
        flag 3 (0x8L): data.questionPosition
        flag 4 (0x10L): data.userSelected
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): data.isAnswered(adapter, vh)
        flag 7 (0x80L): !data.isAnswered(adapter, vh)
        flag 8 (0x100L): !data.isRemind()
        flag 9 (0x200L): data.isRemind()
    flag mapping end*/
}
