/*
 * Binds one emergency-call list row: an EmergencyCall, its handler, a BaseAdapter and a
 * BaseViewHolder are pushed into the 17 views of the p_item_urgent_call layout. Each setter stores
 * its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and refreshes only the views whose inputs changed. Texts and
 * visibilities follow the data bit (0x4) or the full-refresh bit (0x8). The five action buttons
 * get the handler's click listener whenever any bit is set. Instances come from the static inflate
 * and bind factories, which check the layout's root tag.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.adapter.core.BaseAdapter;

public class PItemUrgentCallBinding extends android.databinding.ViewDataBinding {

    /**
     * Both null: mapBindings gets no included layouts and no extra id-mapped views, so it locates
     * views only through their binding tags.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The five action buttons (addMoney, addTime, cancel, delete, pay) are public so callers can
     * reach them; the mboundView fields are private and set only in executeBindings.
     */
    public final android.widget.TextView addMoney;
    public final android.widget.TextView addTime;
    public final android.widget.TextView cancel;
    public final android.widget.TextView delete;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.LinearLayout mboundView10;
    private final android.widget.LinearLayout mboundView13;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    public final android.widget.TextView pay;

    // variables
    private com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder mVh;
    private com.elrivia.sun.ui.adapter.core.BaseAdapter mAdapter;
    private com.elrivia.sun.entity.EmergencyCall mData;
    /**
     * Bit 0x1 is Vh, 0x2 adapter, 0x4 data and 0x8 a full refresh. It is guarded by
     * synchronized(this). It starts with all bits set (-1) until the constructor's invalidateAll
     * replaces it with 0x8.
     */
    private long mDirtyFlags = -1;

    public PItemUrgentCallBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns an array of 17 views indexed by their binding position, so each cast below must
        // match the view type at that index in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.addMoney = (android.widget.TextView) bindings[16];
        // Clears the tag mapBindings used to find the view, so the tag no longer holds binding
        // data; the same step repeats for every bound view.
        this.addMoney.setTag(null);
        this.addTime = (android.widget.TextView) bindings[15];
        this.addTime.setTag(null);
        this.cancel = (android.widget.TextView) bindings[11];
        this.cancel.setTag(null);
        this.delete = (android.widget.TextView) bindings[14];
        this.delete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.pay = (android.widget.TextView) bindings[12];
        this.pay.setTag(null);
        // Marks the root as owned by this binding, which is what DataBindingUtil uses to find the
        // binding again for the same view.
        setRootTag(root);
        // Forces a first pass that fills every text, visibility and listener before any variable
        // is set; with no data yet, the numbers show as 0.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, which is harmless because 0x8 alone passes every mask
                // in executeBindings (0xf and 0xc), so all views are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any set or invalidate has not yet been consumed by executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable ids 26, 1 and 4 to setVh, setAdapter and setData. Any other id returns false
     * and changes nothing. A value of the wrong type for a known id makes the cast throw
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setVh((com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.elrivia.sun.ui.adapter.core.BaseAdapter) variable);
        }
        else if (4 == variableId) {
            setData((com.elrivia.sun.entity.EmergencyCall) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock and only the flag inside. The requested rebind reads
     * the field afterwards. Only the button click bindings depend on this value.
     */
    public void setVh(com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder getVh() {
        return mVh;
    }

    public void setAdapter(com.elrivia.sun.ui.adapter.core.BaseAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public com.elrivia.sun.ui.adapter.core.BaseAdapter getAdapter() {
        return mAdapter;
    }

    public void setData(com.elrivia.sun.entity.EmergencyCall data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public com.elrivia.sun.entity.EmergencyCall getData() {
        return mData;
    }

    /**
     * The constructor declared zero observable fields, so there is never a field change to react
     * to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step. A setter that runs during binding sets a
        // fresh bit, which a later pass then consumes instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0, false, null) are what the views receive when data or its handler is
        // null.
        int dataUnpayMoney = 0;
        com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder vh = mVh;
        java.lang.String searchCityText = null;
        com.elrivia.sun.ui.adapter.core.BaseAdapter adapter = mAdapter;
        java.lang.String dataHandlerStatus = null;
        java.lang.String unpayMoneyText = null;
        boolean dataHandlerAddMoneyVisible = false;
        java.lang.String moneyText = null;
        com.elrivia.sun.ui.adapter.core.OnItemClickListener dataHandlerClick = null;
        java.lang.String willingToWaitText = null;
        java.lang.String dataHandlerDisplayTime = null;
        java.lang.String titleLabelText = null;
        java.lang.String dataHandlerWillingToWait = null;
        java.lang.String searchGenderText = null;
        java.lang.String addMoneyText = null;
        boolean dataHandlerAddOperationVisible = false;
        com.elrivia.sun.ui.handler.EmergencyCallHandler dataHandler = null;
        java.lang.String displayTimeText = null;
        java.lang.String dataSearchCity = null;
        com.elrivia.sun.entity.EmergencyCall data = mData;
        java.lang.String dataHandlerTitleLabel = null;
        int dataMoney = 0;
        boolean dataHandlerPayVisible = false;
        java.lang.String dataSearchGender = null;
        int dataAddMoney = 0;

        // Mask 0xf is any change. For example, after only setVh the flags are 0x1: this block
        // runs, but the 0xc block inside is skipped (0x1 & 0xc == 0), so only the listeners are
        // rebuilt.
        if ((dirtyFlags & 0xfL) != 0) {
            // Texts derived from the entity are recomputed only for a data change (0x4) or a full
            // refresh (0x8).
            if ((dirtyFlags & 0xcL) != 0) {

                // With null data the amounts stay 0, and the string fields stay null;
                // concatenation then renders them as the text null after each label.
                if (data != null) {
                    // read data.unpayMoney
                    dataUnpayMoney = data.getUnpayMoney();
                    // read data.searchCity
                    dataSearchCity = data.getSearchCity();
                    // read data.money
                    dataMoney = data.getMoney();
                    // read data.searchGender
                    dataSearchGender = data.getSearchGender();
                    // read data.addMoney
                    dataAddMoney = data.getAddMoney();
                }

                // Formats the unpaid amount into the orange_money string resource; the result is
                // later shown through CustomBinding.fromHtml on mboundView9.
                java.lang.String orangeMoney = getRoot().getResources().getString(R.string.orange_money, dataUnpayMoney);
                // labelled texts built from data
                searchCityText = "地域:  " + dataSearchCity;
                // The integer is appended directly; for example, money 150 gives the label
                // followed by ￥150.
                moneyText = "诊金:  ￥" + dataMoney;
                searchGenderText = "性别:  " + dataSearchGender;
                addMoneyText = "增加诊金:  " + dataAddMoney;
                unpayMoneyText = "待付金额:  " + orangeMoney;
            }
            // The handler is read whenever any bit is set, not only on data changes, because the
            // click listener below must be rebuilt on Vh or adapter changes too.
            if (data != null) {
                // read data.handler
                dataHandler = data.getHandler();
            }
                // Handler-derived texts and visibilities use the same 0xc mask as the data texts.
                // A null handler leaves every visibility false and the texts read null.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (dataHandler  != null) {
                        // read data.handler.status
                        dataHandlerStatus = dataHandler.status();
                        // read data.handler.addMoneyVisible
                        dataHandlerAddMoneyVisible = dataHandler.addMoneyVisible();
                        // read data.handler.displayTime
                        dataHandlerDisplayTime = dataHandler.displayTime();
                        // read data.handler.willingToWait
                        dataHandlerWillingToWait = dataHandler.willingToWait();
                        // read data.handler.addOperationVisible
                        dataHandlerAddOperationVisible = dataHandler.addOperationVisible();
                        // read data.handler.titleLabel
                        dataHandlerTitleLabel = dataHandler.titleLabel();
                        // read data.handler.payVisible
                        dataHandlerPayVisible = dataHandler.payVisible();
                    }

                    // labelled texts built from data.handler
                    displayTimeText = "" + dataHandlerDisplayTime;
                    willingToWaitText = "愿意等候:  " + dataHandlerWillingToWait;
                    titleLabelText = "职称:  " + dataHandlerTitleLabel;
                }

            // A null handler leaves dataHandlerClick null, and that null is still passed to
            // setOnClick for all five buttons.
            if (dataHandler != null) {
                // read data.handler::click
                dataHandlerClick = dataHandler.click();
            }
        }
        // All five buttons share one handler listener, paired with the current adapter and Vh, so
        // any of the four changes rewires them.
        if ((dirtyFlags & 0xfL) != 0) {
            BaseAdapter.setOnClick(this.addMoney, dataHandlerClick, adapter, vh);
            BaseAdapter.setOnClick(this.addTime, dataHandlerClick, adapter, vh);
            BaseAdapter.setOnClick(this.cancel, dataHandlerClick, adapter, vh);
            BaseAdapter.setOnClick(this.delete, dataHandlerClick, adapter, vh);
            BaseAdapter.setOnClick(this.pay, dataHandlerClick, adapter, vh);
        }
        // Applies the values computed under the 0xc branch. This mask must match the computation
        // mask, or views would receive the empty defaults.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setText(displayTimeText);
            // Shows or hides the mboundView10 container by payVisible; the same pattern drives
            // mboundView13 by addOperationVisible.
            com.elrivia.sun.ui.binding.CustomBinding.visible(this.mboundView10, dataHandlerPayVisible);
            com.elrivia.sun.ui.binding.CustomBinding.visible(this.mboundView13, dataHandlerAddOperationVisible);
            com.elrivia.sun.ui.binding.CustomBinding.fromHtml(this.mboundView2, dataHandlerStatus);
            this.mboundView3.setText(moneyText);
            this.mboundView4.setText(titleLabelText);
            this.mboundView5.setText(searchCityText);
            this.mboundView6.setText(searchGenderText);
            this.mboundView7.setText(willingToWaitText);
            this.mboundView8.setText(addMoneyText);
            // mboundView8 takes both its text and its visibility from this pass, so the add-money
            // line is filled even when hidden.
            com.elrivia.sun.ui.binding.CustomBinding.visible(this.mboundView8, dataHandlerAddMoneyVisible);
            com.elrivia.sun.ui.binding.CustomBinding.fromHtml(this.mboundView9, unpayMoneyText);
        }
    }

    /**
     * Uses the default binding component; the overload below inflates through DataBindingUtil so
     * the parent's layout params apply.
     */
    public static PItemUrgentCallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PItemUrgentCallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (PItemUrgentCallBinding) DataBindingUtil.inflate(inflater, R.layout.p_item_urgent_call, root,
                attachToRoot, bindingComponent);
    }

    public static PItemUrgentCallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PItemUrgentCallBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params, then runs the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.p_item_urgent_call, null, false), bindingComponent);
    }

    public static PItemUrgentCallBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PItemUrgentCallBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal the layout's marker string. A missing or different tag,
        // including null, throws RuntimeException before any binding is built.
        if (!"layout/p_item_urgent_call_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PItemUrgentCallBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): vh
        flag 1 (0x2L): adapter
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
