/*
 * Binds the add-fee screen: an included header bound to a HeaderViewModel, and a TextView showing
 * an EmergencyCall's current money. The fee input, payment radio group and buttons, apply text and
 * time text are only exposed as public fields for the screen's code. setHeader sets bit 1 and
 * setData sets bit 2 of mDirtyFlags, and invalidateAll sets bit 4. executeBindings clears these
 * bits under the lock and updates only the parts whose bits are set. The header is also watched
 * for property changes through observable slot 0, and the child IncludeHeaderBinding is
 * invalidated, queried and flushed together with this one.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.EmergencyCall;
import com.elrivia.sun.ui.binding.CustomBinding;
import com.elrivia.sun.ui.model.HeaderViewModel;

public class PActivityAddFeeBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = new IncludedLayouts(9);
    private static final SparseIntArray viewsWithIds;

    static {
        // The root at index 0 includes include_header, whose binding object is stored at index 2
        // of the bindings array.
        includes.setIncludes(0,
                new String[] {"include_header"},
                new int[] {2},
                new int[] {R.layout.include_header});
        // Maps the ids of views without binding expressions to indexes 3 to 8 so mapBindings can
        // find them by id. Indexes 0 and 1 are the tagged views.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_time, 3);
        viewsWithIds.put(R.id.et_fee, 4);
        viewsWithIds.put(R.id.rg_pay, 5);
        viewsWithIds.put(R.id.rb_alipay, 6);
        viewsWithIds.put(R.id.rb_wechat, 7);
        viewsWithIds.put(R.id.tv_apply, 8);
    }

    private long mDirtyFlags = -1L;
    public final EditText etFee;
    private final IncludeHeaderBinding headerBinding;
    private final LinearLayout rootLayout;
    private final TextView tvCurrentMoney;
    public final RadioButton rbAlipay;
    public final RadioButton rbWechat;
    public final RadioGroup rgPay;
    public final TextView tvApply;
    public final TextView tvTime;
    private EmergencyCall mData;
    private HeaderViewModel mHeader;

    public PActivityAddFeeBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observable slot, slot 0, which holds the header.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.etFee = (EditText) bindings[4];
        // The included layout comes back as its own IncludeHeaderBinding, not as a View.
        this.headerBinding = (IncludeHeaderBinding) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root and tvCurrentMoney carried binding tags to clear; the id-mapped views keep
        // their tags.
        this.rootLayout.setTag(null);
        this.tvCurrentMoney = (TextView) bindings[1];
        this.tvCurrentMoney.setTag(null);
        this.rbAlipay = (RadioButton) bindings[6];
        this.rbWechat = (RadioButton) bindings[7];
        this.rgPay = (RadioGroup) bindings[5];
        this.tvApply = (TextView) bindings[8];
        this.tvTime = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 lies in both masks, 0x6 and 0x5, so the next pass refreshes the money text
                // and the header. The child is invalidated as well so its own views are redrawn.
                mDirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending for this binding.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            case 4 :
                setData((com.elrivia.sun.entity.EmergencyCall) variable);
                return true;
            case 9 :
                setHeader((com.elrivia.sun.ui.model.HeaderViewModel) variable);
                return true;
        }
        return false;
    }

    public void setData(EmergencyCall data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public EmergencyCall getData() {
        return mData;
    }

    public void setHeader(HeaderViewModel header) {
        // Registering before storing moves the observer from the previous header to the new one,
        // so later property changes on it reach onFieldChange.
        updateRegistration(0, header);
        this.mHeader = header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public HeaderViewModel getHeader() {
        return mHeader;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((HeaderViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with field id 0 marks the header dirty and returns true; any other id is
     * ignored and returns false.
     */
    private boolean onChangeHeader(HeaderViewModel header, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMoneyAndroidStringCurrent_money = null;
        int dataMoney = 0;
        EmergencyCall data = mData;
        HeaderViewModel header = mHeader;

        // 0x6 means a new EmergencyCall or a full refresh. For example, money 30 is passed as 30
        // to the current_money format, and a null EmergencyCall formats 0.
        if ((dirtyFlags & 0x6L) != 0) {

                    if (data != null) {
                        // read data.money
                        dataMoney = data.getMoney();
                    }


                    // read @string/current_money
                    dataMoneyAndroidStringCurrent_money = getRoot().getResources().getString(R.string.current_money, dataMoney);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Registers again at bind time, so the observer follows whichever header is
                // current.
                updateRegistration(0, header);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Handing the header to the child only marks the child dirty; its views change
                // when the child executes.
                this.headerBinding.setHeader(header);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                CustomBinding.fromHtml(this.tvCurrentMoney, dataMoneyAndroidStringCurrent_money);
        }
        // Runs on every pass, so the child applies its pending changes, including a header just
        // handed down, in this same pass.
        headerBinding.executePendingBindings();
    }

    public static PActivityAddFeeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PActivityAddFeeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast expects DataBindingUtil to have chosen this class for p_activity_add_fee.
        return (PActivityAddFeeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.p_activity_add_fee, root, attachToRoot, bindingComponent);
    }
    public static PActivityAddFeeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PActivityAddFeeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.p_activity_add_fee, null, false), bindingComponent);
    }
    public static PActivityAddFeeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PActivityAddFeeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker is refused with a RuntimeException that
        // names the tag found.
        if (!"layout/p_activity_add_fee_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PActivityAddFeeBinding(bindingComponent, view);
    }
}
