/*
 * Binds an ItemTitrationTextInput to a row with a title, an editable number, a bracketed subtitle
 * and an error text. The data object is observed in slot 0. Its notifications set one bit per
 * field id, setData sets bit 1 and invalidateAll sets bit 256. executeBindings then refreshes only
 * the views whose masks meet those bits. Text typed into the input flows back through an
 * InverseBindingListener into the data's result, so values travel both ways, while the adapter and
 * the removed flag are only stored.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemTitrationTextInput;

public class ItemNumberInputBindingImpl extends ItemNumberInputBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    /**
     * Installed as the input's text-change hook on a full refresh. On each change it writes the
     * typed string into the data held at that moment, via setResult, and does nothing while the
     * data is null.
     */
    private InverseBindingListener etInputandroidTextAttrChanged;
    /**
     * Bits: 1 means the data was replaced or the whole object changed; 8, 16, 32, 64 and 128 stand
     * for field ids 123, 41, 74, 97 and 119; 256 means a full refresh. 512 and 1024 are set only
     * inside executeBindings.
     */
    private long mDirtyFlags;

    public ItemNumberInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: the root at 0, the title at 1, the input at 2, the subtitle at 3
        // and the error text at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemNumberInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (EditText) bindings[2], (TextView) bindings[4]);
        this.etInputandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String localResult = TextViewBindingAdapter.getTextString(ItemNumberInputBindingImpl.super.etInput);
                ItemTitrationTextInput localData = ItemNumberInputBindingImpl.this.mData;
                boolean localData_contains = false;
                if (localData != null) {
                    localData_contains = true;
                }

                if (localData_contains) {
                    localData.setResult(localResult);
                }

            }
        };
        this.mDirtyFlags = -1L;
        super.etInput.setTag((Object) null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        super.tvError.setTag((Object) null);
        this.setRootTag(root);
        // Replaces the -1 set above with bit 256, which every mask in executeBindings contains, so
        // the first pass sets every view.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeData((ItemTitrationTextInput) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Example: a notification with field id 74 sets bit 32 and returns true, and the next pass
     * then only touches the max length (mask 289). Unknown field ids return false and schedule
     * nothing.
     */
    private boolean onChangeData(ItemTitrationTextInput Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 123) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else if (fieldId == 74) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == 97) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        } else if (fieldId == 119) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        // Only stores the value: no bit, notification or rebind follows, so this setter alone
        // refreshes no view.
        this.mAdapter = Adapter;
    }

    public void setData(@Nullable ItemTitrationTextInput Data) {
        this.updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void setRemoved(boolean Removed) {
        // Only stores the flag; like setAdapter, it refreshes no view.
        this.mRemoved = Removed;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (96 == variableId) {
            // The Boolean cast is unboxed, so a null value for id 96 throws NullPointerException.
            setRemoved((Boolean) variable);
        } else if (24 == variableId) {
            setData((ItemTitrationTextInput) variable);
        } else {
            if (3 != variableId) {
                variableSet = false;
                return variableSet;
            }

            setAdapter((SortedListAdapter) variable);
        }

        return variableSet;
    }

    protected void executeBindings() {
        boolean isHint = false;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ItemTitrationTextInput localData = this.mData;
        String localEdit = null;
        String stringUtilsNotNull = null;
        String errorString = null;


        int localMaxLength = 0;
        String stringJavaLangStringLocalSubTitle = null;


        int colorColorPrimaryColorRed = 0;

        String stringResult = null;
        int visivilitySetEditText = 0;
        boolean errorVisible = false;
        boolean isEnabled = false;


        boolean validResult = false;
        // 505 is the OR of every bit in use (1, 8, 16, 32, 64, 128 and 256), so the whole read
        // block is skipped when none of them is set.
        if ((dirtyFlags & 505L) != 0L) {
            if ((dirtyFlags & 265L) != 0L && localData != null) {
                localEdit = localData.getTitle();
            }

            // 321 is 1|64|256, so the result is re-read and checked when the data, field 97 or a
            // full refresh is pending. Example: a notification for field 97 alone gives dirtyFlags
            // 64, which passes this mask but fails 265, 273, 289 and 385, so only the text and its
            // color are refreshed.
            if ((dirtyFlags & 321L) != 0L) {
                if (localData != null) {
                    stringResult = localData.getResult();
                }

                if (localData != null) {
                    // With null data validResult stays false, so the color chosen for an invalid
                    // result is used.
                    validResult = localData.isValid(stringResult);
                }
                if ((dirtyFlags & 321L) != 0L) {
                    if (validResult) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }
                // One of two color resources is picked by validity and resolved through the input
                // view's context.
                colorColorPrimaryColorRed = ViewDataBinding.getColorFromResource(super.etInput, validResult ? 2131099912 : 2131100232);
            }

            if ((dirtyFlags & 273L) != 0L && localData != null) {
                stringUtilsNotNull = localData.getHint();
            }

            if ((dirtyFlags & 257L) != 0L) {
                if (localData != null) {
                    // The data receives the input view itself, and the int it returns is applied
                    // below as that view's visibility.
                    visivilitySetEditText = localData.setEditText(super.etInput);

                    errorVisible = localData.getError_visible();
                    errorString = localData.getErrorString();
                    isEnabled = localData.isEnabled();
                }
            }

            if ((dirtyFlags & 289L) != 0L && localData != null) {
                localMaxLength = localData.getMaxLength();
            }
            if ((dirtyFlags & 385L) != 0L) {
                if (localData != null) {
                    stringJavaLangStringLocalSubTitle = localData.getSubTitle();
                }
                // The subtitle view is shown only when the subtitle itself is set
                isHint = stringJavaLangStringLocalSubTitle != null;
                // isHint is tested before the wrapping because the wrapped string is never null. A
                // null subtitle becomes the text (null), but isHint stays false.
                stringJavaLangStringLocalSubTitle = "(" + stringJavaLangStringLocalSubTitle;
                stringJavaLangStringLocalSubTitle = stringJavaLangStringLocalSubTitle + ")";
            }
        }

        // 257 is 1|256, so the enabled state, visibility and error text follow only a data
        // replacement, a whole-object change or a full refresh, and never a single-field
        // notification.
        if ((dirtyFlags & 257L) != 0L) {
            super.etInput.setEnabled(isEnabled);
            // Focus in touch mode follows the enabled state, so a disabled input cannot take focus
            // by touch.
            super.etInput.setFocusableInTouchMode(isEnabled);
            super.etInput.setVisibility(visivilitySetEditText);

            TextViewBindingAdapter.setText(super.tvError, errorString);

            ViewUtils.ViewBindingAdapters.visibility(super.tvError, errorVisible);
        }

        if ((dirtyFlags & 273L) != 0L) {
            super.etInput.setHint(stringUtilsNotNull);
        }

        if ((dirtyFlags & 289L) != 0L) {
            // 289 is 1|32|256; with null data the length passed is 0.
            TextViewBindingAdapter.setMaxLength(super.etInput, localMaxLength);
        }


        if ((dirtyFlags & 321L) != 0L) {
            TextViewBindingAdapter.setText(super.etInput, stringResult);
            super.etInput.setTextColor(colorColorPrimaryColorRed);
        }

        // The drawable and the text hook are set only on a full refresh, because neither depends
        // on the data.
        if ((dirtyFlags & 256L) != 0L) {
            ViewUtils.ViewBindingAdapters.drawableLeftCompat(super.etInput, 2131231928);
            // The listener is passed as the text-changed hook; the other three hooks are null.
            TextViewBindingAdapter.setTextWatcher(super.etInput, null, null, null, this.etInputandroidTextAttrChanged);

        }

        if ((dirtyFlags & 265L) != 0L) {
            // 265 is 1|8|256, so the title follows field 123.
            TextViewBindingAdapter.setText(this.mboundView1, localEdit);
        }

        if ((dirtyFlags & 385L) != 0L) {
            // 385 is 1|128|256, so the subtitle text and its visibility follow field 119.
            TextViewBindingAdapter.setText(this.mboundView3, stringJavaLangStringLocalSubTitle);
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView3, isHint);
        }

    }
}
