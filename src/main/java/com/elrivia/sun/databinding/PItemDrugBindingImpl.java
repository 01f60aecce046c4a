/*
 * Binds one drug order (a JDrugOrderList) to a list-item layout. setData stores the order and
 * marks it dirty, and executeBindings later reads the order's fields and the results of
 * JDrugOrderListHandler helpers and pushes them into the item's views, then runs six included
 * space and divider bindings. Dirty bit 0x1 means a new order and 0x2 means a full invalidation,
 * and only the latter attaches the four click listeners. Clicks come back through ClickCallback
 * into _internalCallbackOnClick, which reads the current order and hands it, with the root view's
 * context, to a JDrugOrderListHandler action.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Implements ClickCallback.ClickListener so that each ClickCallback built in the constructor can
 * send its click, tagged with a source id from 1 to 4, to _internalCallbackOnClick.
 */
public class PItemDrugBindingImpl extends PItemDrugBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty-two slots are mapped from the layout: slots 0 to 24 hold tagged views, 25 to 30
        // hold included layouts and 31 holds the view with id line.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The root in slot 0 includes two space_8dp and two divider layouts, bound into slots 25,
        // 26, 27 and 30; the three arrays must line up element by element.
        sIncludes.setIncludes(0, 
            new String[] {"space_8dp", "space_8dp", "divider_1px_start13", "divider_1px_start13"},
            new int[] {25, 26, 27, 30},
            new int[] {R.layout.space_8dp, R.layout.space_8dp, R.layout.divider_1px_start13, R.layout.divider_1px_start13});
        // The LinearLayout in slot 7 holds two more space_8dp includes, bound into slots 28 and
        // 29.
        sIncludes.setIncludes(7, 
            new String[] {"space_8dp", "space_8dp"},
            new int[] {28, 29},
            new int[] {R.layout.space_8dp, R.layout.space_8dp});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id line has no binding tag, so it is found by its id and stored in slot
        // 31.
        sViewsWithIds.put(R.id.line, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Four included bindings hang off the root and two off mboundView7; the methods below call
     * them directly, since mapBindings fills slots 25 to 30 from sIncludes.
     */
    @Nullable
    private final com.elrivia.sun.databinding.Space8dpBinding mboundView0;
    @Nullable
    private final com.elrivia.sun.databinding.Space8dpBinding mboundView02;
    @Nullable
    private final com.elrivia.sun.databinding.Divider1pxStart13Binding mboundView03;
    @Nullable
    private final com.elrivia.sun.databinding.Divider1pxStart13Binding mboundView04;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @Nullable
    private final com.elrivia.sun.databinding.Space8dpBinding mboundView71;
    @Nullable
    private final com.elrivia.sun.databinding.Space8dpBinding mboundView72;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback378;
    /**
     * mCallback377 to mCallback380 carry source ids 1 to 4 in the order of their numbers; see the
     * constructor.
     */
    private final android.view.View.OnClickListener mCallback379;
    private final android.view.View.OnClickListener mCallback380;
    private final android.view.View.OnClickListener mCallback377;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PItemDrugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills a 32-slot array with the tagged
        // views, the included bindings and the id-mapped view, which the private constructor then
        // casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private PItemDrugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false. The four views passed here by slot become superclass fields
        // such as flLogistics, flPay and tvMoney.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            );
        // Clearing the tag removes the binding marker that mapBindings used to find this view and
        // leaves the tag free; every tagged view below gets the same treatment.
        this.flLogistics.setTag(null);
        this.flPay.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.Space8dpBinding) bindings[25];
        // Marks the included binding as contained by this one, so it is run from this binding's
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.elrivia.sun.databinding.Space8dpBinding) bindings[26];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.elrivia.sun.databinding.Divider1pxStart13Binding) bindings[27];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.elrivia.sun.databinding.Divider1pxStart13Binding) bindings[30];
        setContainedBinding(this.mboundView04);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (com.elrivia.sun.databinding.Space8dpBinding) bindings[28];
        setContainedBinding(this.mboundView71);
        this.mboundView72 = (com.elrivia.sun.databinding.Space8dpBinding) bindings[29];
        setContainedBinding(this.mboundView72);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvMoney.setTag(null);
        // Stores this binding on the root view, so code that holds only the view can get the
        // binding back.
        setRootTag(root);
        // listeners
        mCallback378 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        mCallback379 = new com.elrivia.sun.generated.callback.ClickCallback(this, 3);
        mCallback380 = new com.elrivia.sun.generated.callback.ClickCallback(this, 4);
        mCallback377 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Must come after every included binding is assigned, since invalidateAll calls
        // invalidateAll on each of them; it schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-invalidation bit 0x2, so the next
                // executeBindings both recomputes values and attaches the listeners.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView71.invalidateAll();
        mboundView72.invalidateAll();
        mboundView04.invalidateAll();
        // Schedules executeBindings, which in turn runs the included bindings through
        // executeBindingsOn.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means this binding still has values to push.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Otherwise pending work in any of the six included bindings also counts; they are checked
        // in a fixed order and the first one found returns true.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView72.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the variable id for data, the same id that setData sends to notifyPropertyChanged.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.JDrugOrderList) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id, so other
            // ids are ignored instead of failing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each included binding too, since each is a separate binding
        // with its own lifecycle state.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView72.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.JDrugOrderList Data) {
        // Assigns the order before setting bit 0x1, so the rebind that follows reads the new
        // order; a null order is accepted.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Schedules executeBindings instead of binding at once, so repeated calls made before the
        // pass runs lead to a single pass.
        super.requestRebind();
    }

    /**
     * Takes a snapshot of the dirty bits, computes every bound value from the current order,
     * writes the values to the views and then runs the included bindings. Example: after
     * construction the bits are 0x2, so 0x2 & 0x3 is nonzero and values are computed, and the 0x2
     * check attaches the listeners too; after a later setData the bits are 0x1, so values are
     * recomputed but the listeners already attached are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means that a setData arriving during this pass sets
        // its bit again and gets a pass of its own instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statStrikerMoney = null;
        boolean dataBooleanIsDrawback = false;
        java.lang.String dataDrawbackMoneyJavaLangStringDataDrawbackMoney = null;
        boolean dataDrugNull = false;
        boolean dataDrugNull2 = false;
        java.lang.String dataDrug2 = null;
        boolean dataDrugNull3 = false;
        boolean dataIsDisplay_logistics = false;
        java.lang.String dataDrug0 = null;
        java.lang.String dataDrug3 = null;
        int dataIsButtonVISIBLEViewGONE = 0;
        java.lang.String dataPatientRecord_name = null;
        boolean dataConsultation_fee0 = false;
        int dataIsCancelMoneyVISIBLEViewGONE = 0;
        int dataIsTotalMoneyVISIBLEViewGONE = 0;
        java.lang.String dataButtonText = null;
        java.lang.String dataNeedPayMoney = null;
        int dataIsUnPassIntegerParseInt110ViewGONEViewVISIBLE = 0;
        int dataIsDrawbackMoneyVISIBLEViewGONE = 0;
        java.lang.String dataTypeLabelJavaLangStringDataTypeLabel = null;
        java.lang.String dataCancelMoney = null;
        java.lang.String dataHtmlGetStyledStatus = null;
        java.lang.String dataCreate_time = null;
        int dataIsMoneyVISIBLEViewGONE = 0;
        int dataHasDrawbackBooleanTrueViewGONEViewVISIBLE = 0;
        double dataConsultation_fee = 0.0;
        java.lang.String dataDrug1 = null;
        java.lang.String timeLabelJavaLangStringDataTimeLabel = null;
        com.elrivia.sun.entity.JPatient dataPatient = null;
        com.elrivia.sun.entity.JDoctor dataDoctor = null;
        java.util.List<java.lang.String> dataDrug = null;
        // The order is read once into a local, so all values in this pass come from the same order
        // even if setData runs meanwhile.
        com.elrivia.sun.entity.JDrugOrderList data = mData;
        java.lang.String dataDoctorDoctor_name = null;
        boolean dataDrugNullDataDrug3Data = false;

        // Values are recomputed when bit 0x1 or 0x2 is set. The JDrugOrderListHandler helpers
        // receive the order even when it is null, and what they return then depends on their own
        // code.
        if ((dirtyFlags & 0x3L) != 0) {

                // read com.elrivia.sun.entity.handler.JDrugOrderListHandler.hasDrawback(data)
                dataHasDrawbackBooleanTrueViewGONEViewVISIBLE = com.elrivia.sun.entity.handler.JDrugOrderListHandler.hasDrawback(data);
                // read com.elrivia.sun.entity.handler.JDrugOrderListHandler.isShowCancelMoney(data)
                dataIsCancelMoneyVISIBLEViewGONE = com.elrivia.sun.entity.handler.JDrugOrderListHandler.isShowCancelMoney(data);
                // read com.elrivia.sun.entity.handler.JDrugOrderListHandler.isShowMoney(data)
                dataIsMoneyVISIBLEViewGONE = com.elrivia.sun.entity.handler.JDrugOrderListHandler.isShowMoney(data);
                // read com.elrivia.sun.entity.handler.JDrugOrderListHandler.isUnPass(data)
                dataIsUnPassIntegerParseInt110ViewGONEViewVISIBLE = com.elrivia.sun.entity.handler.JDrugOrderListHandler.isUnPass(data);
                // read com.elrivia.sun.entity.handler.JDrugOrderListHandler.getDrawbackMoney(data)
                dataDrawbackMoneyJavaLangStringDataDrawbackMoney = com.elrivia.sun.entity.handler.JDrugOrderListHandler.getDrawbackMoney(data);
                // read com.elrivia.sun.entity.handler.JDrugOrderListHandler.isShowTotalMoney(data)
                dataIsTotalMoneyVISIBLEViewGONE = com.elrivia.sun.entity.handler.JDrugOrderListHandler.isShowTotalMoney(data);
                // read com.elrivia.sun.entity.handler.JDrugOrderListHandler.getCancelMoney(data)
                dataCancelMoney = com.elrivia.sun.entity.handler.JDrugOrderListHandler.getCancelMoney(data);
                // read com.elrivia.sun.entity.handler.JDrugOrderListHandler.styledStatus(data)
                dataHtmlGetStyledStatus = com.elrivia.sun.entity.handler.JDrugOrderListHandler.styledStatus(data);
                // read com.elrivia.sun.entity.handler.JDrugOrderListHandler.isShowButton(data)
                dataIsButtonVISIBLEViewGONE = com.elrivia.sun.entity.handler.JDrugOrderListHandler.isShowButton(data);
                // read com.elrivia.sun.entity.handler.JDrugOrderListHandler.isShowDrawbackMoney(data)
                dataIsDrawbackMoneyVISIBLEViewGONE = com.elrivia.sun.entity.handler.JDrugOrderListHandler.isShowDrawbackMoney(data);
                // read com.elrivia.sun.entity.handler.JDrugOrderListHandler.getButtonText(data)
                dataButtonText = com.elrivia.sun.entity.handler.JDrugOrderListHandler.getButtonText(data);
                // read com.elrivia.sun.entity.handler.JDrugOrderListHandler.getNeedPayMoney(data)
                dataNeedPayMoney = com.elrivia.sun.entity.handler.JDrugOrderListHandler.getNeedPayMoney(data);
                // read com.elrivia.sun.entity.handler.JDrugOrderListHandler.showStrikerMoney(tvMoney, data)
                statStrikerMoney = com.elrivia.sun.entity.handler.JDrugOrderListHandler.showStrikerMoney(this.tvMoney, data);

                // With a null order every field below keeps its default: drawback false, fee 0.0
                // and no drug list, doctor or patient. The two labels then take their false
                // branch, and mboundView16 still gets true because 0.0 >= 0.
                if (data != null) {
                    // read data.drawback
                    dataBooleanIsDrawback = data.isDrawback();
                    // read data.create_time
                    dataCreate_time = data.getCreate_time();
                    // read data.display_logistics
                    dataIsDisplay_logistics = data.isDisplay_logistics();
                    // read data.drug
                    dataDrug = data.getDrug();
                    // read data.doctor
                    dataDoctor = data.getDoctor();
                    // read data.consultation_fee
                    dataConsultation_fee = data.getConsultation_fee();
                    // read data.patient
                    dataPatient = data.getPatient();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(dataBooleanIsDrawback) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataBooleanIsDrawback) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read data.drawback ? "退款药品：" : "药品种类："
                dataTypeLabelJavaLangStringDataTypeLabel = ((dataBooleanIsDrawback) ? ("退款药品：") : ("药品种类："));
                // read data.drawback ? "申请退款：" : "下单时间："
                timeLabelJavaLangStringDataTimeLabel = ((dataBooleanIsDrawback) ? ("申请退款：") : ("下单时间："));
                // read data.consultation_fee >= 0
                dataConsultation_fee0 = (dataConsultation_fee) >= (0.0);

                // getFromList returns null for an index past the end of the list, so a list of two
                // drugs gives entries 0 and 1 and nulls for 2 and 3, and the null entries then
                // pass false to the visibility adapter of their rows.
                if (dataDrug != null) {
                    // read (data.drug)[0]
                    dataDrug0 = androidx.databinding.ViewDataBinding.<java.lang.String>getFromList(dataDrug, 0);
                    // read (data.drug)[1]
                    dataDrug1 = androidx.databinding.ViewDataBinding.<java.lang.String>getFromList(dataDrug, 1);
                    // read (data.drug)[2]
                    dataDrug2 = androidx.databinding.ViewDataBinding.<java.lang.String>getFromList(dataDrug, 2);
                    // read (data.drug)[3]
                    dataDrug3 = androidx.databinding.ViewDataBinding.<java.lang.String>getFromList(dataDrug, 3);
                }

                // read data.doctor != null ? data.doctor.doctor_name : null
                dataDoctorDoctor_name = ((dataDoctor) != (null)) ? (dataDoctor.getDoctor_name()) : (null);
                // read data.patient != null ? data.patient.record_name : null
                dataPatientRecord_name = ((dataPatient) != (null)) ? (dataPatient.getRecord_name()) : (null);

            // read ((data.drug)[1]) != (null)
            dataDrugNull2 = (dataDrug1) != (null);
            // read ((data.drug)[0]) != (null)
            dataDrugNull = (dataDrug0) != (null);
            // read ((data.drug)[3]) != (null)
            dataDrugNull3 = (dataDrug3) != (null);
            // read ((data.drug)[2]) != (null)
            dataDrugNullDataDrug3Data = (dataDrug2) != (null);
        }
        // Listeners are attached only on a full invalidation (bit 0x2) because they do not depend
        // on the order; each ClickCallback reads the order when clicked. Each one is wrapped by
        // DotOnclickListener.getDotOnclickListener before it is set.
        if ((dirtyFlags & 0x2L) != 0) {

            this.flLogistics.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback378));
            this.flPay.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback379));
            this.mboundView01.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback377));
            this.mboundView24.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback380));
        }
        // Handler results of type int go straight to setVisibility, while boolean results go
        // through ViewBindingAdapters.visibility.
        if ((dirtyFlags & 0x3L) != 0) {

            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.flLogistics, dataIsDisplay_logistics);
            // flPay, the target of source id 3, is shown or hidden by the isShowButton result.
            this.flPay.setVisibility(dataIsButtonVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataPatientRecord_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataDrug1);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView10, dataDrugNull2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataDrug2);
            // The visibility of mboundView11 follows the third entry, the same one it displays,
            // held in dataDrugNullDataDrug3Data.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView11, dataDrugNullDataDrug3Data);
            // mboundView12 gets no text here; only its visibility is set, and it follows whether a
            // fourth drug entry exists.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView12, dataDrugNull3);
            // mboundView13 and mboundView4 share the isUnPass result, so this pass always shows or
            // hides them together.
            this.mboundView13.setVisibility(dataIsUnPassIntegerParseInt110ViewGONEViewVISIBLE);
            this.mboundView14.setVisibility(dataIsMoneyVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, dataNeedPayMoney);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView16, dataConsultation_fee0);
            this.mboundView17.setVisibility(dataIsTotalMoneyVISIBLEViewGONE);
            // The status string is set through the fromHtml adapter instead of setText.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.fromHtml(this.mboundView2, dataHtmlGetStyledStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, dataButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, dataDrawbackMoneyJavaLangStringDataDrawbackMoney);
            this.mboundView22.setVisibility(dataIsDrawbackMoneyVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, dataCancelMoney);
            this.mboundView23.setVisibility(dataIsCancelMoneyVISIBLEViewGONE);
            // mboundView24, the target of source id 4, is shown or hidden by the hasDrawback
            // result.
            this.mboundView24.setVisibility(dataHasDrawbackBooleanTrueViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataDoctorDoctor_name);
            this.mboundView4.setVisibility(dataIsUnPassIntegerParseInt110ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, timeLabelJavaLangStringDataTimeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataCreate_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataTypeLabelJavaLangStringDataTypeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataDrug0);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView9, dataDrugNull);
            // The text of tvMoney comes from showStrikerMoney, which also received the tvMoney
            // view itself along with the order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, statStrikerMoney);
        }
        // The included bindings run last, each one only if it has pending work of its own.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView71);
        executeBindingsOn(mboundView72);
        executeBindingsOn(mboundView04);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id tells which ClickCallback fired, as assigned in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data
                com.elrivia.sun.entity.JDrugOrderList data = mData;

                // A tap on the whole row opens showDetail with false as its last argument; source
                // 4 calls the same action with true.
                com.elrivia.sun.entity.handler.JDrugOrderListHandler.showDetail(getRoot().getContext(), data, false);
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data
                com.elrivia.sun.entity.JDrugOrderList data = mData;

                // Source 2 is flLogistics, which is shown only when the order's display_logistics
                // flag is true.
                com.elrivia.sun.entity.handler.JDrugOrderListHandler.showMaterial(getRoot().getContext(), data);
                break;
            }
            case 3: {
                // localize variables for thread safety
                // data
                com.elrivia.sun.entity.JDrugOrderList data = mData;

                // Source 3 is the pay frame, flPay.
                com.elrivia.sun.entity.handler.JDrugOrderListHandler.showPayMethod(getRoot().getContext(), data);
                break;
            }
            case 4: {
                // localize variables for thread safety
                // data
                com.elrivia.sun.entity.JDrugOrderList data = mData;

                // Source 4 is mboundView24.
                com.elrivia.sun.entity.handler.JDrugOrderListHandler.showDetail(getRoot().getContext(), data, true);
                break;
            }
        }
    }
}
