/*
 * Binds the fee screen's layout to a header view model. It maps the root LinearLayout, an included
 * header layout and four id'd views into fields, and tracks pending work in a bit mask. Setting
 * the header, or a change notification from it, sets bit value 1, and invalidateAll sets bit value
 * 2. executeBindings reads and clears the mask under the object lock, forwards the header to the
 * included binding when either bit is set, then runs the included binding's pending work. The
 * static factories only build a binding for a root view that carries this layout's tag.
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
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.model.HeaderViewModel;

public class ActivityFeeBinding extends ViewDataBinding {
    /**
     * Six binding slots: index 0 is the root layout, 1 the included header, and 2 to 5 the views
     * listed in sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Places the include_header layout at slot 1, inside the view at slot 0.
        sIncludes.setIncludes(0, new String[]{"include_header"}, new int[]{1}, new int[]{R.layout.include_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_first, 2);
        sViewsWithIds.put(R.id.et_second, 3);
        sViewsWithIds.put(R.id.et_else, 4);
        sViewsWithIds.put(R.id.btn_apply, 5);
    }

    public final TextView btnApply;
    public final EditText etElse;
    public final EditText etFirst;
    public final EditText etSecond;
    /**
     * Starts with every bit set so the first executeBindings treats everything as dirty.
     */
    private long mDirtyFlags = -1L;
    private HeaderViewModel mHeader;
    private final IncludeHeaderBinding mboundView0;
    private final LinearLayout mboundView01;

    public ActivityFeeBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots this binding can register; only the header uses
        // it, at local field id 0.
        super(bindingComponent, root, 1);
        // mapBindings fills the array by the slot indexes set up above, and the casts below depend
        // on those indexes.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnApply = (TextView) bindings[5];
        this.etElse = (EditText) bindings[4];
        this.etFirst = (EditText) bindings[2];
        this.etSecond = (EditText) bindings[3];
        this.mboundView0 = (IncludeHeaderBinding) bindings[1];
        this.mboundView01 = (LinearLayout) bindings[0];
        // Drops the layout tag that bind checked; setRootTag then associates the root with this
        // binding.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since value 2 alone makes (mask & 3) nonzero, so the next
            // pass forwards the header regardless of earlier bits.
            this.mDirtyFlags = 2L;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this mask is nonzero, or else if the included header binding still has work.
     */
    public boolean hasPendingBindings() {
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (!this.mboundView0.hasPendingBindings()) {
            pending = false;
        }
        return pending;
    }

    /**
     * Only variable id 9, the header, belongs to this layout; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 9:
                setHeader((HeaderViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setHeader(HeaderViewModel header) {
        // Registers the new header at local field id 0 so its property changes reach
        // onFieldChange.
        updateRegistration(0, header);
        this.mHeader = header;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        super.requestRebind();
    }

    public HeaderViewModel getHeader() {
        return this.mHeader;
    }

    /**
     * Only local field 0 is ever registered here, so any other id reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((HeaderViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 marks the header dirty and returns true, which asks for a rebind; other
     * field ids are ignored.
     */
    private boolean onChangeHeader(HeaderViewModel header, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the mask under the lock means changes that arrive during this pass
        // set fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HeaderViewModel header = this.mHeader;
        // Mask 3 covers bit 1 (header set or changed) and bit 2 (invalidateAll); for example, a
        // mask of 1 gives 1 & 3 = 1, so the header is re-registered and forwarded.
        if ((dirtyFlags & 3) != 0L) {
            updateRegistration(0, header);
        }
        if ((dirtyFlags & 3) != 0L) {
            this.mboundView0.setHeader(header);
        }
        // Runs the included binding's pending work now, whether or not the header changed.
        this.mboundView0.executePendingBindings();
    }

    public static ActivityFeeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFeeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityFeeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_fee, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent and goes through bind, so the tag check applies.
     */
    public static ActivityFeeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFeeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_fee, null, false), bindingComponent);
    }

    public static ActivityFeeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any view without this layout's tag, including an untagged one, throws instead of being
     * bound.
     */
    public static ActivityFeeBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_fee_0".equals(view.getTag())) {
            return new ActivityFeeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
