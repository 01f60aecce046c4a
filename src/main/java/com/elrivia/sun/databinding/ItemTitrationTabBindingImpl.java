/*
 * Keeps one titration tab row of views in step with a TitrationTextInput. When a property of the
 * bound object changes, a bit is set in mDirtyFlags, and executeBindings later copies only the
 * flagged values into the views. Five EditText fields send typed text back into the object through
 * inverse listeners. Those listeners, the left drawables and the click handler are attached only
 * during a full rebind. setData registers the object as the single observed field, while
 * setAdapter only stores the adapter for the remove click. After construction, every write to the
 * flag word is made while holding the binding's own lock.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.generated.callback.ClickCallback;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Implements ClickCallback.ClickListener so that mCallback42 can route clicks on mboundView5 back
 * into _internalCallbackOnClick.
 */
public class ItemTitrationTabBindingImpl extends ItemTitrationTabBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    int _talking_data_codeless_plugin_modified;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x800. Bits:
     * 0x1 data object, 0x2 adapter, 0x4 subTitle, 0x8 hint, 0x10 result, 0x20 titrationUnit, 0x40
     * morning, 0x80 title, 0x100 noon, 0x200 night, 0x400 before_sleep, 0x800 full rebind.
     */
    private long mDirtyFlags = -1L;
    /**
     * These are views from the bindings array that the base class exposes as no public field; the
     * number in each name is the view's index in that array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // View Listeners
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way path for etInput: whenever its text changes, the current string is written to
        // data.before_sleep. While mData is null the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of data.before_sleep
            String dataBeforeSleep = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            boolean dataJavaLangObjectNull = false;
            com.elrivia.sun.vm.TitrationTextInput data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setBefore_sleep(((String) (dataBeforeSleep)));
            }
        }
    };
    /**
     * Same two-way pattern for etMorning, writing into data.morning; nothing is stored while mData
     * is null.
     */
    private androidx.databinding.InverseBindingListener etMorningandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.morning
            String dataMorning = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMorning);
            boolean dataJavaLangObjectNull = false;
            com.elrivia.sun.vm.TitrationTextInput data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setMorning(((String) (dataMorning)));
            }
        }
    };
    /**
     * Same two-way pattern for etNight, writing into data.night; a null mData drops the edit.
     */
    private androidx.databinding.InverseBindingListener etNightandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.night
            String dataNight = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNight);
            boolean dataJavaLangObjectNull = false;
            com.elrivia.sun.vm.TitrationTextInput data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setNight(((String) (dataNight)));
            }
        }
    };
    /**
     * Same two-way pattern for etNoon, writing into data.noon; a null mData drops the edit.
     */
    private androidx.databinding.InverseBindingListener etNoonandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.noon
            String dataNoon = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNoon);
            boolean dataJavaLangObjectNull = false;
            com.elrivia.sun.vm.TitrationTextInput data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setNoon(((String) (dataNoon)));
            }
        }
    };
    /**
     * mboundView3 is the only edited field without a public field. Its text goes to data.result,
     * and executeBindings writes it back from getResult under mask 0x811.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.result
            String dataResult = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            boolean dataJavaLangObjectNull = false;
            com.elrivia.sun.vm.TitrationTextInput data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setResult(((String) (dataResult)));
            }
        }
    };

    static {
        // The layout has no included layouts and no id-only views, so both are passed to
        // mapBindings as null.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Click handler for mboundView5. It is created in the constructor and attached during the
     * 0x800 pass of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    /**
     * mapBindings collects 19 views, indexes 0 to 18, into the array that the private constructor
     * unpacks.
     */
    public ItemTitrationTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * The base class gets one local observable slot and the eight views it keeps as public fields.
     * That slot is the TitrationTextInput registered at id 0 in setData.
     */
    private ItemTitrationTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[17]
                , (android.widget.EditText) bindings[15]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[12]
                , (android.widget.EditText) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[11]
        );
        // The tag of each mapped view is reset to null, and setRootTag then links this binding to
        // the root view.
        this.beforeSleepError.setTag(null);
        this.etInput.setTag(null);
        this.etMorning.setTag(null);
        this.etNight.setTag(null);
        this.etNoon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.morningError.setTag(null);
        this.nightError.setTag(null);
        this.noonError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Starts the first full pass, which reads every value and attaches the text listeners,
        // drawables and click handler.
        invalidateAll();
    }

    /**
     * Replaces the pending flags with 0x800 rather than ORing them in. No data work is lost by
     * this, because every mask in executeBindings contains 0x800.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    /**
     * Reports true for any pending bit, even an adapter-only 0x2 that no view update depends on.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by binding id: 24 sets the data object and 3 sets the adapter. Any other id
     * returns false, so the caller knows this layout has no such variable. A value of the wrong
     * type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.TitrationTextInput) variable);
        } else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.SimpleAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration ties local field 0 to the new object, which is how its property changes
     * reach onFieldChange. Bit 0x1 is in every data mask, so a new object rebinds all data-driven
     * views. It does not rerun the 0x800 block that attaches listeners.
     */
    @Override
    public void setData(@Nullable com.elrivia.sun.vm.TitrationTextInput Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * No observation is registered for the adapter, and no mask in executeBindings tests 0x2, so
     * assigning an adapter changes no view. The adapter is only read when mboundView5 is clicked.
     */
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.SimpleAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((com.elrivia.sun.vm.TitrationTextInput) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a property id of the data object to its dirty bit, and fieldId 0 means the whole object
     * changed. Returning true asks for a rebind, while unknown ids return false and set nothing.
     * Example: a morning change (75) sets 0x40. That bit passes 0xffd and 0x841 but not 0x801, so
     * only etMorning's text is re-read and reset.
     */
    private boolean onChangeData(com.elrivia.sun.vm.TitrationTextInput Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 119) {
            // subTitle
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 41) {
            // hint
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 97) {
            // result
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 126) {
            // titrationUnit
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 75) {
            // morning
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 123) {
            // title
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 81) {
            // noon
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 79) {
            // night
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 9) {
            // before_sleep
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. Bits set by changes that arrive while
        // the views are being updated are therefore kept for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at its default, so a null mData leaves null text, false flags and 0.
        // For the visibility ints, 0 equals View.VISIBLE.
        int dataTitrationDaysBackground = 0;
        java.lang.String dataBeforeSleepErrorString = null;
        boolean dataBeforeSleepErrorVisible = false;
        boolean dataEnabled = false;
        boolean dataShowred = false;
        boolean notDataShowred = false;
        boolean dataChecked = false;
        int dataBeforeSleepEditTextViewVISIBLEViewGONE = 0;
        int dataMorningEditTextViewVISIBLEViewGONE = 0;
        int dataNightEditTextViewVISIBLEViewGONE = 0;
        int dataNoonEditTextViewVISIBLEViewGONE = 0;
        int dataTitleColor = 0;
        int dataTitrationTabBackground = 0;
        boolean dataNightErrorVisible = false;
        java.lang.String dataTitle = null;
        java.lang.String dataMorningErrorString = null;
        boolean dataMorningErrorVisible = false;
        java.lang.String dataMorning = null;
        java.lang.String dataResult = null;
        java.lang.String dataTitrationUnit = null;
        java.lang.String dataNightErrorString = null;
        java.lang.String dataHint = null;
        java.lang.String dataTipError = null;
        java.lang.String dataBeforeSleep = null;
        boolean dataIsValidBeforeSleep = false;
        int dataIsValidBeforeSleepColor = 0;
        java.lang.String javaLangStringDataTitle = null;
        java.lang.String dataSubTitle = null;
        java.lang.String dataNoon = null;
        java.lang.String dataNight = null;
        boolean dataNoonErrorVisible = false;
        java.lang.String dataNoonErrorString = null;
        // mData is read once so that the whole pass works on one object, even if setData runs in
        // between.
        com.elrivia.sun.vm.TitrationTextInput data = mData;

        // 0xffd covers every bit except the adapter's 0x2, so an adapter-only change skips all
        // reads.
        if ((dirtyFlags & 0xffdL) != 0) {
            // This group has no bit of its own. Error texts, enabled state, visibilities,
            // backgrounds, title color and checked state are re-read only on a whole-object change
            // (0x1) or a full rebind (0x800).
            if ((dirtyFlags & 0x801L) != 0) {
                if (data != null) {
                    dataTitrationDaysBackground = data.getTitrationDaysBackground();
                    dataBeforeSleepErrorString = data.getBefore_sleep_errorString();
                    dataChecked = data.isChecked();
                    dataTitleColor = data.getTitleColor(getRoot().getContext());
                    dataNightErrorVisible = data.isNight_error_visible();
                    dataMorningErrorString = data.getMorning_errorString();
                    // These setXxxEditText calls receive the EditText itself and return the
                    // visibility int that is applied to it below.
                    dataNoonEditTextViewVISIBLEViewGONE = data.setNoonEditText(etNoon);
                    dataNoonErrorVisible = data.isNoon_error_visible();
                    dataNightErrorString = data.getNight_errorString();
                    dataTitrationTabBackground = data.getTitrationTabBackground();
                    dataTipError = data.getTipError();
                    dataEnabled = data.isEnabled();
                    dataMorningEditTextViewVISIBLEViewGONE = data.setMorningEditText(etMorning);
                    dataMorningErrorVisible = data.isMorning_error_visible();
                    dataNightEditTextViewVISIBLEViewGONE = data.setNightEditText(etNight);
                    dataNoonErrorString = data.getNoon_errorString();
                    dataBeforeSleepEditTextViewVISIBLEViewGONE = data.setBeforeEditText(etInput);
                    dataBeforeSleepErrorVisible = data.isBefore_sleep_error_visible();
                    dataShowred = data.isShowred();
                }
                // read !data.isShowred()
                notDataShowred = !dataShowred;
            }
            if ((dirtyFlags & 0x805L) != 0) {
                if (data != null) {
                    // read data.subTitle
                    dataSubTitle = data.getSubTitle();
                }
            }
            if ((dirtyFlags & 0x821L) != 0) {
                if (data != null) {
                    // read data.titrationUnit
                    dataTitrationUnit = data.getTitrationUnit();
                }
            }
            if ((dirtyFlags & 0x881L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
                // Wraps the title in parentheses, so "mg" becomes "(mg)". A null title or null
                // data gives "(null)", because Java string concatenation prints null as "null".
                javaLangStringDataTitle = ("(" + dataTitle) + ")";
            }
            if ((dirtyFlags & 0x841L) != 0) {
                if (data != null) {
                    // read data.morning
                    dataMorning = data.getMorning();
                }
            }
            if ((dirtyFlags & 0x811L) != 0) {
                if (data != null) {
                    // read data.result
                    dataResult = data.getResult();
                }
            }
            if ((dirtyFlags & 0x809L) != 0) {
                if (data != null) {
                    // read data.hint
                    dataHint = data.getHint();
                }
            }
            if ((dirtyFlags & 0x901L) != 0) {
                if (data != null) {
                    // read data.noon
                    dataNoon = data.getNoon();
                }
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                if (data != null) {
                    // read data.before_sleep
                    dataBeforeSleep = data.getBefore_sleep();
                }
                // isValid receives the before_sleep value just read; with null data the flag stays
                // false, so etInput gets the second color resource.
                if (data != null) {
                    // read data.isValid(data.before_sleep)
                    dataIsValidBeforeSleep = data.isValid(dataBeforeSleep);
                }
                if ((dirtyFlags & 0xc01L) != 0) {
                    if (dataIsValidBeforeSleep) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // text color of etInput depends on whether the entered value is valid
                dataIsValidBeforeSleepColor = dataIsValidBeforeSleep
                        ? getColorFromResource(etInput, 2131099912)
                        : getColorFromResource(etInput, 2131100232);
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                if (data != null) {
                    // read data.night
                    dataNight = data.getNight();
                }
            }
        }

        // Applies the whole-object group. One dataEnabled value drives enabled and
        // focusable-in-touch state on all four inputs and mboundView1. mboundView3 only gets its
        // focusable-in-touch state from that value.
        if ((dirtyFlags & 0x801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beforeSleepError, dataBeforeSleepErrorString);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.beforeSleepError, dataBeforeSleepErrorVisible);
            this.etInput.setEnabled(dataEnabled);
            this.etInput.setFocusableInTouchMode(dataEnabled);
            this.etInput.setVisibility(dataBeforeSleepEditTextViewVISIBLEViewGONE);
            this.etMorning.setEnabled(dataEnabled);
            this.etMorning.setFocusableInTouchMode(dataEnabled);
            this.etMorning.setVisibility(dataMorningEditTextViewVISIBLEViewGONE);
            this.etNight.setEnabled(dataEnabled);
            this.etNight.setFocusableInTouchMode(dataEnabled);
            this.etNight.setVisibility(dataNightEditTextViewVISIBLEViewGONE);
            this.etNoon.setEnabled(dataEnabled);
            this.etNoon.setFocusableInTouchMode(dataEnabled);
            this.etNoon.setVisibility(dataNoonEditTextViewVISIBLEViewGONE);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.mboundView1, dataTitrationTabBackground);
            this.mboundView1.setEnabled(dataEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, dataTipError);
            // Receives the negated showred flag, so null data passes true here.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView18, notDataShowred);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.background(this.mboundView3, dataTitrationDaysBackground);
            this.mboundView3.setFocusableInTouchMode(dataEnabled);
            this.mboundView3.setTextColor(dataTitleColor);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView5, dataChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.morningError, dataMorningErrorString);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.morningError, dataMorningErrorVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nightError, dataNightErrorString);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.nightError, dataNightErrorVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noonError, dataNoonErrorString);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.noonError, dataNoonErrorVisible);
        }
        // One hint string is shared by all five inputs.
        if ((dirtyFlags & 0x809L) != 0) {
            this.etInput.setHint(dataHint);
            this.etMorning.setHint(dataHint);
            this.etNight.setHint(dataHint);
            this.etNoon.setHint(dataHint);
            this.mboundView3.setHint(dataHint);
        }
        // Text and color of etInput are set in the same block, so the color always matches the
        // validity of the text being shown.
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, dataBeforeSleep);
            this.etInput.setTextColor(dataIsValidBeforeSleepColor);
        }
        // Runs only on a full rebind. It sets the left drawable on the four inputs, registers the
        // five inverse text listeners and sets the mboundView5 click handler, instead of repeating
        // this on each data change.
        if ((dirtyFlags & 0x800L) != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.drawableLeftCompat(this.etInput, 2131231928);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etInputandroidTextAttrChanged);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.drawableLeftCompat(this.etMorning, 2131231928);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMorning, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etMorningandroidTextAttrChanged);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.drawableLeftCompat(this.etNight, 2131231928);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etNightandroidTextAttrChanged);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.drawableLeftCompat(this.etNoon, 2131231928);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNoon, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etNoonandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView3androidTextAttrChanged);
            // mCallback42 is passed through DotOnclickListener.getDotOnclickListener, and the
            // listener it returns is the one set on mboundView5.
            this.mboundView5.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback42));
        }
        if ((dirtyFlags & 0x841L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMorning, dataMorning);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNight, dataNight);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNoon, dataNoon);
        }
        // The parenthesized title appears in four separate TextViews, which are updated together
        // under the title mask.
        if ((dirtyFlags & 0x881L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, javaLangStringDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, javaLangStringDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, javaLangStringDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, javaLangStringDataTitle);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataSubTitle);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataResult);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataTitrationUnit);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {


        // localize variables for thread safety
        // data
        com.elrivia.sun.vm.TitrationTextInput data = mData;
        // adapter
        com.elrivia.sun.ui.adapter.SimpleAdapter adapter = mAdapter;
        // data != null
        boolean adapterJavaLangObjectNull = false;


        // mData and mAdapter are read into locals once. Only a non-null data object is asked to
        // remove itself, and the adapter is passed even when it is null. The flag here is true
        // exactly when data is non-null.
        adapterJavaLangObjectNull = (data) != (null);
        if (adapterJavaLangObjectNull) {




            data.removeThis(adapter);
        }
    }
}
