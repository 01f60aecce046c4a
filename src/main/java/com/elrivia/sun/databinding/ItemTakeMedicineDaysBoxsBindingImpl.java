/*
 * Binds one ItemTakeMedicineDays object to a layout of 44 views with androidx data binding; the
 * views include two EditTexts, option rows keyed "DAYS_OF_MEDICATION", "AMOUNT_OF_MEDICATION" and
 * "NO_MEDICATION", tip rows and price text. setData registers the object in observable slot 0, so
 * its property changes reach onFieldChange and onChangeData, which map field ids to bits of
 * mDirtyFlags and schedule a rebind. executeBindings takes and clears those bits under the lock
 * and reads only the properties the set bits cover. It combines them with the role from
 * UserSession.isDoctor and writes text, colours, images, visibility and listeners to the views.
 * Clicks and text edits come back through seven listener objects built in the constructor, and
 * their source ids choose which data method the two _internalCallback methods call.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters;
import com.elrivia.sun.binding.EditTextBindingAdapters;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.vm.ItemTakeMedicineDays;
import com.tendcloud.dot.DotOnclickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ItemTakeMedicineDaysBoxsBindingImpl extends ItemTakeMedicineDaysBoxsBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener, com.elrivia.sun.generated.callback.AfterTextChanged.AfterTextChangedListener {

    /**
     * Both tables are null, so the layout has no included layouts and no views located only by id;
     * mapBindings finds every bound view by its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    int _talking_data_codeless_plugin_modified;
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds slot N of the array mapBindings fills; the number matches the
     * array index, not a position on screen. The four views at slots 14, 18, 19 and 27 go to the
     * superclass instead.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.ImageView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.ImageView mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final android.widget.ImageView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.LinearLayout mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.LinearLayout mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.LinearLayout mboundView38;
    @NonNull
    private final android.widget.TextView mboundView39;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView40;
    @NonNull
    private final android.widget.TextView mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView42;
    @NonNull
    private final android.widget.TextView mboundView43;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback239;
    /**
     * Each listener is built once in the constructor with a fixed source id (1 to 7) and routes
     * back to this class. The listeners never capture the data object; they read mData when they
     * fire, so they stay valid after setData swaps the object and are attached only on a full
     * rebind.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback243;
    @Nullable
    private final android.view.View.OnClickListener mCallback244;
    @Nullable
    private final android.view.View.OnClickListener mCallback241;
    @Nullable
    private final android.view.View.OnClickListener mCallback238;
    @Nullable
    private final android.view.View.OnClickListener mCallback242;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback240;

    public ItemTakeMedicineDaysBoxsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of 44 slots, indexes 0 to 43, one
        // for each tagged view; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ItemTakeMedicineDaysBoxsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding keeps. It matches the single
        // registration made by updateRegistration(0, ...) in setData and the one case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Each setTag(null) clears the binding tag the view was found by, once it is held in a
        // field, so the tags do not stay on the views.
        this.etBoxInput.setTag(null);
        this.etInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.ImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.LinearLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.LinearLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.LinearLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDrugnum.setTag(null);
        this.tvEstimatePrice.setTag(null);
        // Stores this binding on the root view so the same binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback239 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback243 = new com.elrivia.sun.generated.callback.AfterTextChanged(this, 6);
        mCallback244 = new com.elrivia.sun.generated.callback.ClickCallback(this, 7);
        mCallback241 = new com.elrivia.sun.generated.callback.ClickCallback(this, 4);
        mCallback238 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        mCallback242 = new com.elrivia.sun.generated.callback.ClickCallback(this, 5);
        mCallback240 = new com.elrivia.sun.generated.callback.AfterTextChanged(this, 3);
        // Runs last in the constructor, after every field and listener exists, so the first
        // executeBindings pass is a full rebind that fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The assignment replaces all pending bits rather than OR-ing 0x80 in. That loses nothing,
        // because 0x80 is part of every mask that executeBindings tests.
        synchronized(this) {
                // 0x80 requests a full rebind
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set, from a setter, a field change or invalidateAll, until
        // executeBindings copies and clears the bits at its start.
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
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemTakeMedicineDays) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.SortedListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemTakeMedicineDays Data) {
        // Slot 0 now observes the new object, and a previous object stops reporting here once it
        // is replaced. A null argument just empties the slot.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 means the data object itself changed, and every mask in executeBindings
            // includes it, so the next pass re-reads every data property.
            // notifyPropertyChanged(24) then tells observers of this binding that variable 24
            // changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.elrivia.sun.ui.adapter.core.SortedListAdapter Adapter) {
        // Only stored: no dirty bit is set and no rebind is requested, and executeBindings never
        // reads mAdapter, so a new adapter changes no view.
        this.mAdapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the data object, is the only registered slot; changes from any other slot return
        // false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemTakeMedicineDays) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.vm.ItemTakeMedicineDays Data, int fieldId) {
        // Field id 0 stands for a change to all properties and marks the same bit as a new object.
        // The other ids each get a bit: 97 sets 0x4 (result), 48 sets 0x8 (input type), 74 sets
        // 0x10 (max length), 123 sets 0x20 (title) and 121 sets 0x40 (price text). An unknown id
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, and mData is copied to a local, so one
        // pass uses one consistent snapshot. A change that arrives during the pass sets fresh bits
        // and leads to another pass. Bits above 0x80 are OR-ed into the local copy only; they
        // record which branch was taken and are never written back to mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemTakeMedicineDays data = mData;
        boolean doctor;
        boolean notDoctor;
        String noMedicationText;
        String tipText;
        String methodTitleText;
        String daysOptionText;
        String titlePrefix;
        String amountOptionText;
        // 0xa1 is 0x1, 0x20 and 0x80: a new data object, a title change (field 123) or a full
        // rebind. UserSession.isDoctor is read anew on each such pass. On other passes doctor
        // stays false, but every block that uses it tests a mask inside 0xa1, so that default is
        // never shown.
        if ((dirtyFlags & 0xa1L) != 0) {
            doctor = UserSession.isDoctor();
            // On a full rebind the role adds a group of high bits to the local flags. The doctor
            // branch uses bit 0x20000000000000 and the other branch bit 0x10000000000000; later
            // code tests none of these role bits again.
            if ((dirtyFlags & 0x80L) != 0) {
                long withFlags;
                long extraFlag;
                if (doctor) {
                    withFlags = dirtyFlags | 0x200000L | 0x2000000L | 0x200000000000L | 0x2000000000000L;
                    extraFlag = 9007199254740992L;
                } else {
                    withFlags = dirtyFlags | 0x100000L | 0x1000000L | 0x100000000000L | 0x1000000000000L;
                    extraFlag = 4503599627370496L;
                }
                dirtyFlags = withFlags | extraFlag;
            }
            // Under 0x81 a doctor sets 0x20000000, which lets isNecessaryLimit be read, and
            // 0x800000000, one of the two bits in mask 0x1800000000 that lets isShowred be read.
            // Other users set neither bit, so those getters are skipped for them.
            if ((dirtyFlags & 0x81L) != 0) {
                long withFlags;
                long extraFlag;
                if (doctor) {
                    withFlags = dirtyFlags | 0x20000000L;
                    extraFlag = 34359738368L;
                } else {
                    withFlags = dirtyFlags | 0x10000000L;
                    extraFlag = 17179869184L;
                }
                dirtyFlags = withFlags | extraFlag;
            }
            // These label texts depend only on the role. They are assigned only on a full rebind
            // and written to views only in the block tested with 0x80, so the null values in the
            // else branch never reach a view.
            if ((dirtyFlags & 0x80L) != 0) {
                if (doctor) {
                    amountOptionText = "\u6309\u836f\u54c1\u6570\u91cf";
                } else {
                    amountOptionText = "\u6309\u6570\u91cf\u7533\u8bf7";
                }
                noMedicationText = doctor ? "\u5efa\u8bae\u4f46\u4e0d\u4e0b\u5355" : "\u65e0\u9700\u5f00\u836f";
                tipText = doctor ? "\u6b64\u836f\u54c1\u4ec5\u505a\u8bb0\u5f55\uff0c\u4e0d\u751f\u6210\u836f\u5355"
                        : "\u4ec5\u4f9b\u533b\u751f\u53c2\u8003\uff0c\u6700\u7ec8\u836f\u91cf\u7531\u533b\u751f\u7528\u836f\u5efa\u8bae\u51b3\u5b9a";
                methodTitleText = doctor ? "\u9009\u62e9\u5f00\u836f\u65b9\u5f0f"
                        : "\u9009\u62e9\u7533\u8bf7\u5f00\u836f\u65b9\u5f0f";
                daysOptionText = doctor ? "\u6309\u5f00\u836f\u5929\u6570" : "\u6309\u5929\u6570\u7533\u8bf7";
            } else {
                amountOptionText = null;
                noMedicationText = null;
                tipText = null;
                methodTitleText = null;
                daysOptionText = null;
            }
            notDoctor = !doctor;
            if ((dirtyFlags & 0xa1L) != 0) {
                dirtyFlags |= notDoctor ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 0x81L) != 0) {
                if (notDoctor) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            // The constant prefix is set on every 0xa1 pass because drugNumText joins it to the
            // title. Both are computed under the same mask, so titlePrefix is never its null
            // default when it is used.
            titlePrefix = "\u5171";
        } else {
            doctor = false;
            amountOptionText = null;
            titlePrefix = null;
            notDoctor = false;
            noMedicationText = null;
            tipText = null;
            methodTitleText = null;
            daysOptionText = null;
        }
        // Kept as a local because only allowanceVisibility uses it, as the value for a hidden
        // allowance row.
        int goneVisibility = View.GONE;
        boolean maxUse;
        View.OnClickListener decreaseListener;
        boolean notOnlyDayInput;
        boolean hasBoxInputTips;
        boolean bmRedTextTipsShow;
        View.OnClickListener boxDecreaseListener;
        String exceedError;
        int noInputIcon;
        int slDetailTextBg;
        int boxTextColor;
        int dayStatusBg;
        String necessaryDaysTip;
        int dayAddBg;
        int dayInputIcon;
        int dayTextColor;
        int boxStatusBg;
        int noMedicationStatusBg;
        int boxInputIcon;
        String bmRedTextTipsText;
        int boxAddBg;
        int boxInputRedBg;
        String boxInputTips;
        String test;
        int exceedVisibility;
        String drugNumText;
        String noNeedDrugLeftRemindText;
        String showUnit;
        Function1<Boolean, Unit> boxOnFocusChange;
        int boxEduceBg;
        String dayInputEditText;
        int boxInputTipsTextBg;
        boolean enabled;
        Function1<Boolean, Unit> dayOnFocusChange;
        int dayInputRedBg;
        String stintOnceDaysTip;
        int boxInputRedTextColor;
        String boxInputEditText;
        String allowanceString;
        int dayInputRedTextColor;
        boolean invalid;
        int dayEduceBg;
        boolean hasTitle;
        boolean titrationModel;
        boolean notTitration;
        int inputType;
        int maxLength;
        // 0xfd is every data bit (0x1, 0x4 to 0x40) plus 0x80. Only 0x2 is left out, and no code
        // shown here ever sets it.
        if ((dirtyFlags & 0xfdL) != 0) {
            // 0x81 covers a new object or a full rebind; only then are the many properties with no
            // field id of their own read again. A change to one of them without a new object or
            // fieldId 0 does not show until the next such pass.
            long dataFlags = dirtyFlags & 0x81L;
            if (dataFlags != 0) {
                boolean showOnlyDayInput;
                if (data != null) {
                    bmRedTextTipsShow = data.isBmRedTextTipsShow();
                    stintOnceDaysTip = data.getStintOnceDaysTip();
                    showUnit = data.getShowUnit();
                    boxDecreaseListener = data.boxDecreaseResult(false);
                    // Colour and background getters receive the root view's Context, and the
                    // string keys choose which option a getter describes. The two focus handlers
                    // are read as fields, not through getters.
                    boxInputTipsTextBg = data.getBoxInputTipsTextBg(getRoot().getContext());
                    dayEduceBg = data.getSlAddEduceBg("DAYS_OF_MEDICATION", "Educe");
                    titrationModel = data.isTitrationModel();
                    noNeedDrugLeftRemindText = data.getNoNeedDrugLeftRemindText();
                    enabled = data.isEnabled();
                    boxInputTips = data.getBoxInputTips();
                    dayInputRedBg = data.getDayInputRedBg(getRoot().getContext());
                    boxEduceBg = data.getSlAddEduceBg("AMOUNT_OF_MEDICATION", "Educe");
                    maxUse = data.isMaxUse();
                    // The EditText itself is passed in, so the getter can take the view's current
                    // state into account when it returns the text to show.
                    boxInputEditText = data.getBoxInputEditText(etBoxInput);
                    dayInputEditText = data.getDayInputEditText(etInput);
                    exceedError = data.getExceedError();
                    decreaseListener = data.decreaseResult(false);
                    boxOnFocusChange = data.boxOnFocusChange;
                    noInputIcon = data.getNoInputIcon();
                    dayOnFocusChange = data.dayOnFocusChange;
                    boxInputRedTextColor = data.getBoxInputRedTextColor(getRoot().getContext());
                    slDetailTextBg = data.getSlDetailTextBg(getRoot().getContext(), "NO_MEDICATION");
                    boxTextColor = data.getSlTextBg(getRoot().getContext(), "AMOUNT_OF_MEDICATION");
                    dayStatusBg = data.getViewSelectStatusBg(getRoot().getContext(), "DAYS_OF_MEDICATION");
                    necessaryDaysTip = data.getNecessaryDaysTip();
                    dayAddBg = data.getSlAddEduceBg("DAYS_OF_MEDICATION", "Add");
                    dayTextColor = data.getSlTextBg(getRoot().getContext(), "DAYS_OF_MEDICATION");
                    dayInputIcon = data.getDayInputIcon();
                    boxStatusBg = data.getViewSelectStatusBg(getRoot().getContext(), "AMOUNT_OF_MEDICATION");
                    noMedicationStatusBg = data.getViewSelectStatusBg(getRoot().getContext(), "NO_MEDICATION");
                    boxAddBg = data.getSlAddEduceBg("AMOUNT_OF_MEDICATION", "Add");
                    dayInputRedTextColor = data.getDayInputRedTextColor(getRoot().getContext());
                    showOnlyDayInput = data.isShowOnlyDayInput();
                    allowanceString = data.getAllowanceString();
                    boxInputIcon = data.getBoxInputIcon();
                    boxInputRedBg = data.getBoxInputRedBg(getRoot().getContext());
                    bmRedTextTipsText = data.getBmRedTextTipsText();
                } else {
                    boxInputTips = null;
                    boxInputRedBg = 0;
                    dayInputRedTextColor = 0;
                    dayInputRedBg = 0;
                    boxInputEditText = null;
                    dayInputEditText = null;
                    dayEduceBg = 0;
                    titrationModel = false;
                    boxInputTipsTextBg = 0;
                    noNeedDrugLeftRemindText = null;
                    bmRedTextTipsShow = false;
                    stintOnceDaysTip = null;
                    showUnit = null;
                    boxDecreaseListener = null;
                    enabled = false;
                    boxEduceBg = 0;
                    decreaseListener = null;
                    exceedError = null;
                    noInputIcon = 0;
                    boxOnFocusChange = null;
                    maxUse = false;
                    dayOnFocusChange = null;
                    boxInputRedTextColor = 0;
                    slDetailTextBg = 0;
                    boxTextColor = 0;
                    dayStatusBg = 0;
                    necessaryDaysTip = null;
                    dayAddBg = 0;
                    dayInputIcon = 0;
                    dayTextColor = 0;
                    boxStatusBg = 0;
                    noMedicationStatusBg = 0;
                    showOnlyDayInput = false;
                    allowanceString = null;
                    boxInputIcon = 0;
                    bmRedTextTipsText = null;
                    boxAddBg = 0;
                }
                if (dataFlags != 0) {
                    if (maxUse) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                notTitration = !titrationModel;
                notOnlyDayInput = !showOnlyDayInput;
                if ((dirtyFlags & 0x81L) != 0) {
                    if (notOnlyDayInput) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                hasBoxInputTips = !(boxInputTips != null ? boxInputTips.equals("") : false);
                if ((dirtyFlags & 0x81L) != 0) {
                    if (hasBoxInputTips) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                boxInputTips = null;
                hasBoxInputTips = false;
                dayInputRedTextColor = 0;
                dayInputRedBg = 0;
                boxInputEditText = null;
                dayInputEditText = null;
                dayEduceBg = 0;
                titrationModel = false;
                boxInputTipsTextBg = 0;
                noNeedDrugLeftRemindText = null;
                bmRedTextTipsShow = false;
                notTitration = false;
                stintOnceDaysTip = null;
                showUnit = null;
                boxDecreaseListener = null;
                enabled = false;
                boxEduceBg = 0;
                decreaseListener = null;
                exceedError = null;
                noInputIcon = 0;
                boxOnFocusChange = null;
                maxUse = false;
                dayOnFocusChange = null;
                boxInputRedTextColor = 0;
                slDetailTextBg = 0;
                boxTextColor = 0;
                dayStatusBg = 0;
                necessaryDaysTip = null;
                dayAddBg = 0;
                dayInputIcon = 0;
                dayTextColor = 0;
                boxStatusBg = 0;
                noMedicationStatusBg = 0;
                notOnlyDayInput = false;
                allowanceString = null;
                boxInputIcon = 0;
                bmRedTextTipsText = null;
                boxAddBg = 0;
                boxInputRedBg = 0;
            }
            // The title is read only for a new object, a field 123 change or a full rebind. A null
            // data object gives a null title.
            long titleFlags = dirtyFlags & 0xa1L;
            if (titleFlags != 0) {
                String title;
                if (data != null) {
                    title = data.getTitle();
                } else {
                    title = null;
                }
                drugNumText = titlePrefix + title;
                hasTitle = !(title != null ? title.equals("") : false);
                if (titleFlags != 0) {
                    long withFlags;
                    long extraFlag;
                    if (hasTitle) {
                        withFlags = dirtyFlags | 0x20000000000L;
                        extraFlag = 140737488355328L;
                    } else {
                        withFlags = dirtyFlags | 0x10000000000L;
                        extraFlag = 70368744177664L;
                    }
                    dirtyFlags = withFlags | extraFlag;
                }
            } else {
                hasTitle = false;
                drugNumText = null;
            }
            // Each of these three getters has its own field bit: max length uses 0x10 (field 74),
            // input type 0x8 (field 48) and price text 0x40 (field 121). Each is read only when
            // its bit, 0x1 or 0x80 is set, and a null data object gives 0 or null.
            if ((dirtyFlags & 0x91L) != 0 && data != null) {
                maxLength = data.getMaxLength();
            } else {
                maxLength = 0;
            }
            if ((dirtyFlags & 0x89L) != 0 && data != null) {
                inputType = data.getInputType();
            } else {
                inputType = 0;
            }
            if ((dirtyFlags & 0xc1L) != 0 && data != null) {
                test = data.getTest();
            } else {
                test = null;
            }
            // Bit 0x4 (field 97) or a broader change re-reads the result string once and passes
            // that same value to both isExceed and isValid.
            long resultFlags = dirtyFlags & 0x85L;
            if (resultFlags != 0) {
                String result;
                if (data != null) {
                    result = data.getResult();
                } else {
                    result = null;
                }
                boolean exceed;
                boolean valid;
                if (data != null) {
                    exceed = data.isExceed(result);
                    valid = data.isValid(result);
                } else {
                    valid = false;
                    exceed = false;
                }
                if (resultFlags != 0) {
                    dirtyFlags |= exceed ? 32768L : 16384L;
                }
                // The exceed message is visible only when isExceed holds for the current result;
                // otherwise it is gone.
                exceedVisibility = exceed ? View.VISIBLE : View.GONE;
                invalid = !valid;
                if ((dirtyFlags & 0x85L) != 0) {
                    // A valid result sets 0x1000000000, the other bit in mask 0x1800000000, so
                    // isShowred is read when inputSelected needs it. When the result is invalid,
                    // inputSelected is already true without it.
                    dirtyFlags |= invalid ? 137438953472L : 68719476736L;
                }
            } else {
                exceedVisibility = 0;
                invalid = false;
            }
        } else {
            // Defaults for a pass where no bit of 0xfd is set. No view block below runs in that
            // case, so these values are only there to give every local a value.
            hasTitle = false;
            boxOnFocusChange = null;
            invalid = false;
            boxInputRedTextColor = 0;
            enabled = false;
            dayInputRedTextColor = 0;
            allowanceString = null;
            dayOnFocusChange = null;
            boxInputEditText = null;
            dayInputEditText = null;
            dayEduceBg = 0;
            titrationModel = false;
            drugNumText = null;
            maxLength = 0;
            notTitration = false;
            noNeedDrugLeftRemindText = null;
            bmRedTextTipsShow = false;
            boxDecreaseListener = null;
            stintOnceDaysTip = null;
            boxInputTipsTextBg = 0;
            decreaseListener = null;
            boxInputTips = null;
            showUnit = null;
            boxEduceBg = 0;
            maxUse = false;
            dayInputRedBg = 0;
            notOnlyDayInput = false;
            hasBoxInputTips = false;
            exceedError = null;
            noInputIcon = 0;
            slDetailTextBg = 0;
            boxTextColor = 0;
            dayStatusBg = 0;
            necessaryDaysTip = null;
            dayAddBg = 0;
            dayInputIcon = 0;
            dayTextColor = 0;
            boxStatusBg = 0;
            noMedicationStatusBg = 0;
            boxInputIcon = 0;
            bmRedTextTipsText = null;
            boxAddBg = 0;
            boxInputRedBg = 0;
            inputType = 0;
            test = null;
            exceedVisibility = 0;
        }
        boolean necessaryLimit;
        if ((dirtyFlags & 0x20000000L) != 0 && data != null) {
            necessaryLimit = data.isNecessaryLimit();
        } else {
            necessaryLimit = false;
        }
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            if (data != null) {
                titrationModel = data.isTitrationModel();
            }
            notTitration = !titrationModel;
        }
        boolean notRedInput;
        if ((dirtyFlags & 0x8000000000L) != 0) {
            boolean redInputState;
            if (data != null) {
                redInputState = data.isRedInputState(getRoot().getContext());
            } else {
                redInputState = false;
            }
            notRedInput = !redInputState;
        } else {
            notRedInput = false;
        }
        boolean dayInput;
        if ((dirtyFlags & 0x20000000000L) != 0 && data != null) {
            dayInput = data.isDayInput();
        } else {
            dayInput = false;
        }
        boolean boxInput;
        if ((dirtyFlags & 0x80000L) != 0 && data != null) {
            boxInput = data.isBoxInput();
        } else {
            boxInput = false;
        }
        boolean allowanceEmpty;
        // A null allowanceString leaves allowanceEmpty false, so a null string counts as not empty
        // here. Only the exact value "" counts as empty.
        if ((dirtyFlags & 0x40000000000L) != 0 && allowanceString != null) {
            allowanceEmpty = allowanceString.equals("");
        } else {
            allowanceEmpty = false;
        }
        boolean showPrice;
        if ((dirtyFlags & 0xa1L) != 0) {
            // The price views are shown only when there is a title and the user is a doctor.
            // Example: a doctor with title "" gives false.
            showPrice = hasTitle ? doctor : false;
        } else {
            showPrice = false;
        }
        boolean notShowRed;
        // Either bit of 0x1800000000 lets isShowred be read; a null data object counts as not
        // showing red, so notShowRed becomes true.
        if ((dirtyFlags & 0x1800000000L) != 0) {
            notShowRed = !(data != null ? data.isShowred() : false);
        } else {
            notShowRed = false;
        }
        long baseFlags = dirtyFlags & 0x81L;
        int stintTipVisibility;
        int necessaryTipVisibility;
        boolean showAmountOption;
        if (baseFlags != 0) {
            if (!hasBoxInputTips) {
                boxInput = false;
            }
            if (!doctor) {
                necessaryLimit = false;
            }
            boolean showStintTip;
            if (doctor) {
                showStintTip = notShowRed;
            } else {
                showStintTip = false;
            }
            if (!notDoctor) {
                notRedInput = false;
            }
            if (maxUse) {
                allowanceEmpty = true;
            }
            // The amount option is on only when the day input is not the only input and the object
            // is not in titration mode.
            showAmountOption = notOnlyDayInput ? notTitration : false;
            if (baseFlags != 0) {
                dirtyFlags |= boxInput ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0x81L) != 0) {
                dirtyFlags |= necessaryLimit ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0x81L) != 0) {
                dirtyFlags |= showStintTip ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x81L) != 0) {
                dirtyFlags |= allowanceEmpty ? 131072L : 65536L;
            }
            // The stint tip is visible only to a doctor, and only while isShowred is false.
            stintTipVisibility = showStintTip ? View.VISIBLE : View.GONE;
            necessaryTipVisibility = necessaryLimit ? View.VISIBLE : View.GONE;
        } else {
            stintTipVisibility = 0;
            showAmountOption = false;
            allowanceEmpty = false;
            boxInput = false;
            notRedInput = false;
            necessaryTipVisibility = 0;
        }
        // Outside a 0x85 pass this stays false but is not applied. Example: an invalid result
        // gives true; a valid result gives true only when isShowred is false.
        boolean inputSelected = (dirtyFlags & 0x85L) != 0 ? invalid ? true : notShowRed : false;
        long dayTitleFlags = dirtyFlags & 0xa1L;
        if (dayTitleFlags != 0) {
            if (!hasTitle) {
                dayInput = false;
            }
            if (dayTitleFlags != 0) {
                if (dayInput) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            dayInput = false;
        }
        long allowanceFlags = dirtyFlags & 0x81L;
        int allowanceVisibility;
        if (allowanceFlags != 0) {
            if (allowanceEmpty) {
                notDoctor = true;
            }
            // After this, notOnlyDayInput means that other inputs are shown and box input is on,
            // which drives showBoxInputTips; showAmountOption has already used the earlier value.
            if (!boxInput) {
                notOnlyDayInput = false;
            }
            if (allowanceFlags != 0) {
                dirtyFlags |= notDoctor ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x81L) != 0) {
                dirtyFlags |= notOnlyDayInput ? 2147483648L : 1073741824L;
            }
            allowanceVisibility = !notDoctor ? View.VISIBLE : goneVisibility;
        } else {
            allowanceVisibility = 0;
            notOnlyDayInput = false;
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if (data != null) {
                titrationModel = data.isTitrationModel();
            }
            notTitration = !titrationModel;
        }
        long titleBindFlags = dirtyFlags & 0xa1L;
        // Nested ternaries: true only on a title pass, with dayInput true (which needs a title)
        // and the object not in titration mode.
        boolean showDayPreview = titleBindFlags != 0 ? dayInput ? notTitration : false : false;
        long viewBindFlags = dirtyFlags & 0x81L;
        boolean showBoxInputTips;
        if (viewBindFlags != 0) {
            showBoxInputTips = notOnlyDayInput ? notTitration : false;
        } else {
            showBoxInputTips = false;
        }
        // batch finished
        if (viewBindFlags != 0) {
            // Both EditTexts follow isEnabled for enabled and for focusableInTouchMode together,
            // so a disabled field cannot take focus by touch either. Their text, colour and focus
            // handler come from data getters on this same 0x81 pass.
            this.etBoxInput.setEnabled(enabled);
            this.etBoxInput.setFocusableInTouchMode(enabled);
            TextViewBindingAdapter.setText(this.etBoxInput, boxInputEditText);
            this.etBoxInput.setTextColor(boxInputRedTextColor);
            EditTextBindingAdapters.setOnFocusChange(this.etBoxInput, boxOnFocusChange);
            this.etInput.setEnabled(enabled);
            this.etInput.setFocusableInTouchMode(enabled);
            TextViewBindingAdapter.setText(this.etInput, dayInputEditText);
            this.etInput.setTextColor(dayInputRedTextColor);
            EditTextBindingAdapters.setOnFocusChange(this.etInput, dayOnFocusChange);
            // mboundView1 is given titrationModel, while mboundView2 and mboundView8 are given
            // notTitration, so these views always receive opposite booleans.
            ViewBindingAdapters.visibility(this.mboundView1, titrationModel);
            // The decrease listeners come from the data object, built by decreaseResult(false) and
            // boxDecreaseResult(false), and are set again on every 0x81 pass. The increase buttons
            // use the fixed callbacks 4 and 7 instead. Every click listener is first passed
            // through DotOnclickListener.getDotOnclickListener.
            this.mboundView12.setOnClickListener(DotOnclickListener.getDotOnclickListener(decreaseListener));
            ViewBindingAdapters.loadImage(this.mboundView12, dayEduceBg);
            ViewBindingAdapters.background(this.mboundView13, dayInputRedBg);
            ViewBindingAdapters.loadImage(this.mboundView15, dayAddBg);
            this.mboundView16.setTextColor(dayTextColor);
            ViewBindingAdapters.visibility(this.mboundView2, notTitration);
            ViewBindingAdapters.background(this.mboundView21, boxStatusBg);
            ViewBindingAdapters.visibility(this.mboundView21, showAmountOption);
            ViewBindingAdapters.loadImage(this.mboundView22, boxInputIcon);
            this.mboundView25.setOnClickListener(DotOnclickListener.getDotOnclickListener(boxDecreaseListener));
            ViewBindingAdapters.loadImage(this.mboundView25, boxEduceBg);
            ViewBindingAdapters.background(this.mboundView26, boxInputRedBg);
            ViewBindingAdapters.loadImage(this.mboundView28, boxAddBg);
            TextViewBindingAdapter.setText(this.mboundView29, showUnit);
            this.mboundView29.setTextColor(boxTextColor);
            ViewBindingAdapters.visibility(this.mboundView30, showBoxInputTips);
            TextViewBindingAdapter.setText(this.mboundView31, boxInputTips);
            this.mboundView31.setTextColor(boxInputTipsTextBg);
            // These rows take an int visibility worked out above, while the other rows pass a
            // boolean to ViewBindingAdapters.visibility.
            this.mboundView32.setVisibility(stintTipVisibility);
            TextViewBindingAdapter.setText(this.mboundView33, stintOnceDaysTip);
            this.mboundView34.setVisibility(allowanceVisibility);
            TextViewBindingAdapter.setText(this.mboundView35, allowanceString);
            this.mboundView36.setVisibility(necessaryTipVisibility);
            TextViewBindingAdapter.setText(this.mboundView37, necessaryDaysTip);
            ViewBindingAdapters.visibility(this.mboundView38, bmRedTextTipsShow);
            TextViewBindingAdapter.setText(this.mboundView39, bmRedTextTipsText);
            ViewBindingAdapters.background(this.mboundView4, noMedicationStatusBg);
            TextViewBindingAdapter.setText(this.mboundView41, exceedError);
            ViewBindingAdapters.visibility(this.mboundView42, notRedInput);
            ViewBindingAdapters.loadImage(this.mboundView5, noInputIcon);
            TextViewBindingAdapter.setText(this.mboundView7, noNeedDrugLeftRemindText);
            this.mboundView7.setTextColor(slDetailTextBg);
            ViewBindingAdapters.background(this.mboundView8, dayStatusBg);
            ViewBindingAdapters.visibility(this.mboundView8, notTitration);
            ViewBindingAdapters.loadImage(this.mboundView9, dayInputIcon);
        }
        // The input type is set only when bit 0x8, 0x1 or 0x80 is set and the SDK the app was
        // built against is at least 3. Both EditTexts get the same input type.
        if ((dirtyFlags & 0x89L) != 0 && ViewDataBinding.getBuildSdkInt() >= 3) {
            this.etBoxInput.setInputType(inputType);
            this.etInput.setInputType(inputType);
        }
        // Both EditTexts share one maximum length taken from getMaxLength; with a null data object
        // it is 0.
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setMaxLength(this.etBoxInput, maxLength);
            TextViewBindingAdapter.setMaxLength(this.etInput, maxLength);
        }
        // The text watchers, click callbacks and role labels are set only on a full rebind. The
        // callbacks read mData when they fire, and the labels depend only on the role, which is
        // checked again only on these passes.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etBoxInput, null, null, mCallback243, null);
            TextViewBindingAdapter.setTextWatcher(this.etInput, null, null, mCallback240, null);
            TextViewBindingAdapter.setText(this.mboundView10, daysOptionText);
            this.mboundView15.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback241));
            this.mboundView21.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback242));
            TextViewBindingAdapter.setText(this.mboundView23, amountOptionText);
            this.mboundView28.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback244));
            TextViewBindingAdapter.setText(this.mboundView3, methodTitleText);
            this.mboundView4.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback238));
            TextViewBindingAdapter.setText(this.mboundView43, tipText);
            TextViewBindingAdapter.setText(this.mboundView6, noMedicationText);
            this.mboundView8.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback239));
        }
        // Selection state and the exceed row visibility are refreshed together whenever the result
        // (bit 0x4) or the data object changes.
        if ((dirtyFlags & 0x85L) != 0) {
            this.mboundView11.setSelected(inputSelected);
            this.mboundView24.setSelected(inputSelected);
            this.mboundView40.setVisibility(exceedVisibility);
        }
        // Title-driven views: the day preview row, the two price views and the tvDrugnum text and
        // visibility.
        if (titleBindFlags != 0) {
            ViewBindingAdapters.visibility(this.mboundView17, showDayPreview);
            ViewBindingAdapters.visibility(this.mboundView20, showPrice);
            TextViewBindingAdapter.setText(this.tvDrugnum, drugNumText);
            ViewBindingAdapters.visibility(this.tvDrugnum, hasTitle);
            ViewBindingAdapters.visibility(this.tvEstimatePrice, showPrice);
        }
        // The price text has its own bit, 0x40 (field 121), separate from the price visibility
        // that is set on the title pass above.
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.tvEstimatePrice, test);
        }
    }
    // callback impls

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.vm.ItemTakeMedicineDays data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;


        // Source ids map to views as follows: 1 is mboundView4 and calls noInputSelect, 2 is
        // mboundView8 and selects the days option, 4 is mboundView15 and calls increaseResult, 5
        // is mboundView21 and selects the amount option, and 7 is mboundView28 and calls
        // boxIncreaseResult. With no data object the click does nothing.
        switch(sourceId) {
            case 1: {
                // data.noInputSelect()

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.noInputSelect();
                }
                break;
            }
            case 2: {
                // data.setSelectBoxInput("DAYS_OF_MEDICATION")

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.setSelectBoxInput("DAYS_OF_MEDICATION");
                }
                break;
            }
            case 4: {
                // data.increaseResult()

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.increaseResult();
                }
                break;
            }
            case 5: {
                // data.setSelectBoxInput("AMOUNT_OF_MEDICATION")

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.setSelectBoxInput("AMOUNT_OF_MEDICATION");
                }
                break;
            }
            case 7: {
                // data.boxIncreaseResult()

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.boxIncreaseResult();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // data
        com.elrivia.sun.vm.ItemTakeMedicineDays data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;


        // Id 3 is the watcher on etInput and id 6 the watcher on etBoxInput. Both pass the edited
        // Editable and etBoxInput to the data object, and nothing happens while mData is null.
        switch(sourceId) {
            case 3: {
                // data.dayAfterInputChanged(editable, etBoxInput)

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.dayAfterInputChanged(callbackArg_0, etBoxInput);
                }
                break;
            }
            case 6: {
                // data.boxAfterInputChanged(editable, etBoxInput)

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.boxAfterInputChanged(callbackArg_0, etBoxInput);
                }
                break;
            }
        }
    }
}
