/*
 * Binds one question row: it copies a Questions item's title text, remind and answered state and
 * selection flag into the row's views, and it writes checkbox toggles back into the item. Each
 * setter, and each property change reported by the observed item, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes a snapshot of the bits, clears them and updates
 * only the views whose inputs changed. The answered state depends on all three variables at once
 * because it comes from Questions.isAnswered(adapter, vh). Every access to mDirtyFlags is made
 * under the instance lock.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.R;
import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

public class ItemRQuestionNewBindingImpl extends ItemRQuestionNewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 5 of the bindings array is found by view id, which is how flIndex is located; slots
        // 0 to 4 are filled from tagged views.
        ItemRQuestionNewBindingImpl.sViewsWithIds.put(R.id.fl_index, 5);
    }

    /**
     * This is the reverse direction of the checked binding: a user toggle of ivSelect is stored in
     * the current item through setUserSelected, and with no item bound the toggle is kept nowhere.
     * It is attached only during a full rebind, in the 0x20 branch of executeBindings.
     */
    private InverseBindingListener ivSelectandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean ivSelectandroidChecked = ivSelect.isChecked();

            Questions data = mData;

            if ((data) != null) {
                data.setUserSelected(ivSelectandroidChecked);
            }
        }
    };

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final TextView mboundView2;

    @NonNull
    private final TextView mboundView4;

    /**
     * Bit meanings: 0x1 is data, 0x2 is vh, 0x4 is adapter, 0x8 and 0x10 are two observed fields
     * of the item, and 0x20 is a full rebind. The constructor's invalidateAll replaces the initial
     * -1. The bits 0x40 to 0x200 are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemRQuestionNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, ItemRQuestionNewBindingImpl.sIncludes, ItemRQuestionNewBindingImpl.sViewsWithIds));
    }

    private ItemRQuestionNewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 1 means only the Questions item is observed; the indexes match
        // the mapBindings slots, for example 1 is the ImageView and 3 is the CheckBox.
        super(bindingComponent, root, 1, (FrameLayout) bindings[5], (ImageView) bindings[1],
                (CheckBox) bindings[3]);
        this.ivPosition.setTag(null);
        this.ivSelect.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so that bind() on the same view can find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing is enough because 0x20 is part of every input mask that
            // executeBindings tests, so this bit alone refreshes every view.
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setData((Questions) variable);
        } else if (133 == variableId) {
            setVh((BaseViewHolder) variable);
        } else if (3 == variableId) {
            setAdapter((SortedListAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable SortedListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Bit 0x4 reaches the checkbox visibility (mask 0x24) and the answered state (mask
            // 0x27).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable Questions Data) {
        // Moves the change listener from the previous item to the new one, so the new item's
        // property changes arrive in onFieldChange as slot 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized (this) {
            // Bit 0x2 feeds only the answered state (mask 0x27), because vh is used only as an
            // argument to isAnswered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeData((Questions) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 means the whole item changed and is treated like a new setData. Id 92 sets 0x8,
     * which refreshes only the title (mask 0x29), and id 130 sets 0x10, which refreshes only the
     * checked state (mask 0x31). Any other id returns false.
     */
    private boolean onChangeData(Questions Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 92) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 130) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means that a setter running during the
        // view updates leaves fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Questions data = mData;
        BaseViewHolder vh = mVh;
        SortedListAdapter adapter = mAdapter;

        String dataQuestionPositionDot = null;
        String dataQuestionPositionDataQuestionContent = null;
        String dataQuestionContent = null;
        boolean adapterGetBoolean0 = false;
        String dataRemindText = null;
        boolean dataIsUserSelected = false;
        boolean dataIsAnswered = false;
        boolean dataIsRemind = false;
        String dataQuestionPosition = null;
        boolean dataIsNotAnswered = false;
        boolean dataIsNotAnsweredOrRemind = false;

        // 0x3f is the union of all input bits; after only setVh (0x2), for example, this block is
        // skipped and only the 0x27 branches run.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x21L) != 0) {

                if (data != null) {
                    // read data.remind
                    dataIsRemind = data.isRemind();
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    // These branch markers are set on the local copy only and do not persist after
                    // this pass.
                    if (dataIsRemind) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // read data.remind ? "重填未填写" : "未填写"
                dataRemindText = dataIsRemind ? "重填未填写" : "未填写";
            }

            if ((dirtyFlags & 0x29L) != 0) {

                if (data != null) {
                    // read data.question_content
                    dataQuestionContent = data.getQuestion_content();
                    // read data.questionPosition
                    dataQuestionPosition = data.getQuestionPosition();
                }

                // read data.questionPosition + "."
                dataQuestionPositionDot = dataQuestionPosition + ".";

                // For example, questionPosition "3" and question_content "Pain" give "3.Pain";
                // with no item, both parts are null and Java string concatenation produces the
                // text "null.null".
                dataQuestionPositionDataQuestionContent = dataQuestionPositionDot + dataQuestionContent;
            }

            if ((dirtyFlags & 0x31L) != 0) {

                if (data != null) {
                    // read data.userSelected
                    dataIsUserSelected = data.isUserSelected();
                }
            }
        }

        if ((dirtyFlags & 0x27L) != 0) {

            if ((dirtyFlags & 0x24L) != 0) {

                if (adapter != null) {
                    // read adapter.getBoolean(0)
                    adapterGetBoolean0 = adapter.getBoolean(0);
                }
            }

            // Recomputed whenever data, vh or adapter changed, using the current values of all
            // three; with no item the row counts as not answered.
            if (data != null) {
                dataIsAnswered = data.isAnswered(adapter, vh);
            }
            dataIsNotAnswered = !dataIsAnswered;
            if ((dirtyFlags & 0x27L) != 0) {
                if (dataIsNotAnswered) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // 0x40 is set just above only when the item is answered, and isRemind is then read again
        // so the visibility below can use it even when bit 0x21 did not fire in this pass.
        if ((dirtyFlags & 0x40L) != 0) {

            if (data != null) {
                // read data.isRemind()
                dataIsRemind = data.isRemind();
            }

            if ((dirtyFlags & 0x21L) != 0) {
                if (dataIsRemind) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 0x27L) != 0) {
            // visible when unanswered, or answered but flagged for a refill
            dataIsNotAnsweredOrRemind = dataIsNotAnswered ? true : dataIsRemind;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            {
                // ivPosition and the status text follow the same two states: enabled follows
                // remind and selected follows answered.
                this.ivPosition.setEnabled(dataIsRemind);
                this.mboundView4.setEnabled(dataIsRemind);
            }
            TextViewBindingAdapter.setText(this.mboundView4, dataRemindText);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            this.ivPosition.setSelected(dataIsAnswered);
            this.mboundView4.setSelected(dataIsAnswered);
            {
                ViewBindingAdapters.visibility(this.mboundView4, dataIsNotAnsweredOrRemind);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.ivSelect, dataIsUserSelected);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The checkbox is visible only when adapter.getBoolean(0) is true, and with no adapter
            // it stays false, so the checkbox is hidden.
            ViewBindingAdapters.visibility(this.ivSelect, adapterGetBoolean0);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only during a full rebind because the listener reads mData at toggle time,
            // so it needs no refresh when the item is swapped.
            CompoundButtonBindingAdapter.setListeners(this.ivSelect, null,
                    ivSelectandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The title changes only when the item or observed field 92 (bit 0x8) changes.
            TextViewBindingAdapter.setText(this.mboundView2, dataQuestionPositionDataQuestionContent);
        }
    }
}
