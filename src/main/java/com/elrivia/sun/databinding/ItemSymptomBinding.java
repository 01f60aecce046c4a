/*
 * Binds one Symptom to a row that holds a title, six selectable option texts and a free-text
 * field. The Symptom arrives through setData or setVariable, which store it, observe it for
 * changes and mark the row dirty. The base class then runs executeBindings, which reads the title,
 * values, states, others text and text callback and pushes them into the views. Pending work is
 * kept as bits in mDirtyFlags under the binding's own lock. Clicks on all six options go through
 * one shared OnClickListenerImpl, which hands the clicked view to the Symptom's toggle.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Symptom;

public class ItemSymptomBinding extends ViewDataBinding {
    /**
     * With no included layouts and no id-only views, mapBindings finds all nine views by their
     * binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    /**
     * Shows Data.others and reports edits through the Symptom's after-text-changed callback.
     */
    public final android.widget.EditText etOthers;
    /**
     * The six option views are public, so callers can reach them; option i shows values[i] and is
     * selected when states holds true for i.
     */
    public final android.widget.TextView five;
    public final android.widget.TextView four;
    public final android.widget.TextView one;
    public final android.widget.TextView three;
    public final android.widget.TextView two;
    public final android.widget.TextView zero;
    /**
     * The last Symptom given to setData, possibly null; with null, every text is bound to null,
     * options are unselected and listeners are removed.
     */
    private Symptom mData;
    /**
     * Created on the first bind that has data and reused afterwards; setValue swaps in the current
     * Symptom on each bind.
     */
    private OnClickListenerImpl mOnClickListener;

    public ItemSymptomBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves one observable slot, which updateRegistration uses for the Symptom as slot 0.
        super(bindingComponent, root, 1);
        // Mapping order: root layout at 0, title at 1, options zero through five at 2 through 7,
        // and the edit text at 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etOthers = (android.widget.EditText) bindings[8];
        // Binding tags are cleared once a view is mapped, except on the options, whose tag is
        // replaced by their index.
        this.etOthers.setTag(null);
        this.five = (android.widget.TextView) bindings[7];
        // Each option carries its index as a string tag, "0" through "5", because all six share
        // one click listener that receives only the clicked view.
        this.five.setTag("5");
        this.four = (android.widget.TextView) bindings[6];
        this.four.setTag("4");
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.one = (android.widget.TextView) bindings[3];
        this.one.setTag("1");
        this.three = (android.widget.TextView) bindings[5];
        this.three.setTag("3");
        this.two = (android.widget.TextView) bindings[4];
        this.two.setTag("2");
        this.zero = (android.widget.TextView) bindings[2];
        this.zero.setTag("0");
        setRootTag(root);
        // Sets the refresh bit and schedules a first bind, so the row is populated even if setData
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of OR-ing, because executeBindings treats 0x1 and 0x2 the same
            // through the 0x3 mask, so a pending 0x1 loses nothing.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId,  Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted and passed to setData; any other id changes nothing and
        // returns false. A value that isn't a Symptom throws ClassCastException at the cast.
        switch(variableId) {
            case 4 :
                setData((Symptom) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setData(Symptom Data) {
        // Moves the observer from the previous Symptom to this one, or drops it for null, so that
        // later change notices from the new object mark the row dirty.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 means the data changed; requestRebind then schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public Symptom getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the Symptom registered in slot 0; the boolean returned tells the base
        // class whether to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((Symptom) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(Symptom Data, int fieldId) {
        // Only a notice with field id 0 sets the dirty bit; notices for other field ids return
        // false and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being set raises a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> dataValues = null;
        java.lang.String dataOthers = null;
        boolean dataStatesFour = false;
        java.lang.String dataZero = null;
        boolean dataStatesZero = false;
        boolean dataStatesOne = false;
        boolean dataStatesFive = false;
        java.lang.String dataThree = null;
        java.lang.String dataFour = null;
        android.util.SparseBooleanArray dataStates = null;
        boolean dataThreeIsVisible = false;
        boolean dataZeroIsVisible = false;
        boolean dataFourIsVisible = false;
        boolean dataFiveIsVisible = false;
        boolean dataStatesTwo = false;
        boolean dataStatesThree = false;
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged dataInternalTextWatcherMAfterTextChanged = null;
        java.lang.String dataFive = null;
        java.lang.String dataOne = null;
        boolean dataOneIsVisible = false;
        android.view.View.OnClickListener dataOnClick = null;
        java.lang.String dataTitle = null;
        java.lang.String dataTwo = null;
        boolean dataTwoIsVisible = false;
        Symptom Data = mData;

        // Either bit triggers the same full read; there is no partial update for single
        // properties.
        if ((dirtyFlags & 0x3L) != 0) {
                // Registration is repeated on every pass, so the observer stays on whatever mData
                // currently holds.
                updateRegistration(0, Data);

                // With null Data, every local keeps its default: null texts, unselected options,
                // false visibility flags and a null listener.
                if (Data != null) {
                    // read Data.values
                    dataValues = Data.getValues();
                    // read Data.textChange
                    dataInternalTextWatcherMAfterTextChanged = Data.getTextChange();
                    // read Data.states
                    dataStates = Data.getStates();
                    // read Data.others
                    dataOthers = Data.getOthers();
                    // read Data::onClick
                    dataOnClick = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(Data));
                    // read Data.title
                    dataTitle = Data.getTitle();
                }
            // getFromList returns null for an index past the end, so a values list of size 4 gives
            // texts for zero through three and null for four and five.
            if (dataValues != null) {

                    // read data.values[3]
                    dataThree = getFromList(dataValues, 3);

                    // read data.values[0]
                    dataZero = getFromList(dataValues, 0);

                    // read data.values[4]
                    dataFour = getFromList(dataValues, 4);

                    // read data.values[5]
                    dataFive = getFromList(dataValues, 5);

                    // read data.values[1]
                    dataOne = getFromList(dataValues, 1);

                    // read data.values[2]
                    dataTwo = getFromList(dataValues, 2);
            }
            // SparseBooleanArray.get returns false for an absent key, so an option is selected
            // only when states holds true at its index.
            if (dataStates != null) {

                    // read data.states.get(4)
                    dataStatesFour = dataStates.get(4);

                    // read data.states.get(0)
                    dataStatesZero = dataStates.get(0);

                    // read data.states.get(1)
                    dataStatesOne = dataStates.get(1);

                    // read data.states.get(5)
                    dataStatesFive = dataStates.get(5);

                    // read data.states.get(2)
                    dataStatesTwo = dataStates.get(2);

                    // read data.states.get(3)
                    dataStatesThree = dataStates.get(3);
            }
            // An option's flag is true only when its text is non-null; with four values,
            // dataFourIsVisible and dataFiveIsVisible are false.
            if((dirtyFlags & 0x3L) != 0) {

                    // read getFromList(data.values, 3) != null
                    dataThreeIsVisible = dataThree != null;

                    // read getFromList(data.values, 0) != null
                    dataZeroIsVisible = dataZero != null;

                    // read getFromList(data.values, 4) != null
                    dataFourIsVisible = dataFour != null;

                    // read getFromList(data.values, 5) != null
                    dataFiveIsVisible = dataFive != null;

                    // read getFromList(data.values, 1) != null
                    dataOneIsVisible = dataOne != null;

                    // read getFromList(data.values, 2) != null
                    dataTwoIsVisible = dataTwo != null;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each rebind replaces the field's text with Data.others.
            this.etOthers.setText(dataOthers);
            // Only the Symptom's after-text-changed callback is attached; the before and
            // on-changed slots are passed null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOthers, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, dataInternalTextWatcherMAfterTextChanged);
            // dataOnClick is null when Data is null, which clears the listener on every option.
            this.five.setOnClickListener(dataOnClick);
            this.five.setSelected(dataStatesFive);
            this.five.setText(dataFive);
            // The view and its non-null flag for values[5] are handed to CustomBinding.visible.
            com.elrivia.sun.ui.binding.CustomBinding.visible(this.five, dataFiveIsVisible);
            this.four.setOnClickListener(dataOnClick);
            this.four.setSelected(dataStatesFour);
            this.four.setText(dataFour);
            com.elrivia.sun.ui.binding.CustomBinding.visible(this.four, dataFourIsVisible);
            this.mboundView1.setText(dataTitle);
            this.one.setOnClickListener(dataOnClick);
            this.one.setSelected(dataStatesOne);
            this.one.setText(dataOne);
            com.elrivia.sun.ui.binding.CustomBinding.visible(this.one, dataOneIsVisible);
            this.three.setOnClickListener(dataOnClick);
            this.three.setSelected(dataStatesThree);
            this.three.setText(dataThree);
            com.elrivia.sun.ui.binding.CustomBinding.visible(this.three, dataThreeIsVisible);
            this.two.setOnClickListener(dataOnClick);
            this.two.setSelected(dataStatesTwo);
            this.two.setText(dataTwo);
            com.elrivia.sun.ui.binding.CustomBinding.visible(this.two, dataTwoIsVisible);
            this.zero.setOnClickListener(dataOnClick);
            this.zero.setSelected(dataStatesZero);
            this.zero.setText(dataZero);
            com.elrivia.sun.ui.binding.CustomBinding.visible(this.zero, dataZeroIsVisible);
        }
    }

    public static ItemSymptomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSymptomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_symptom under the given parent and returns the binding it
        // creates for that layout.
        return (ItemSymptomBinding) DataBindingUtil.inflate(inflater, R.layout.item_symptom, root, attachToRoot,
                bindingComponent);
    }

    public static ItemSymptomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSymptomBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent; bind then checks the root's tag before building the binding.
        return bind(inflater.inflate(R.layout.item_symptom, null, false), bindingComponent);
    }

    public static ItemSymptomBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSymptomBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag, so a view from another layout, or one
        // with no tag, throws.
        if (!"layout/item_symptom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSymptomBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private Symptom value;
        public OnClickListenerImpl setValue(Symptom value) {
            this.value = value;
            // Returns null for a null Symptom, so views get no listener at all instead of one that
            // would call toggle on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked option view to the Symptom's toggle.
            this.value.toggle(arg0);
        }
    }
    /**
     * Starts with every bit set, so the binding reports pending work; this initializer runs before
     * the constructor body, and its invalidateAll then narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
