/*
 * Binds the activity_template layout: it finds a root container, a text view, a RecyclerView, an
 * add container and an included header binding, then pushes a TemplateHandler's click listener and
 * a HeaderViewModel into them. The setters store a variable, set its bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bits are set. The header is also observed, so a property change inside it marks it dirty
 * without a new setHeader call. Pending work in the included header binding is counted by
 * hasPendingBindings and flushed at the end of each pass here.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.handler.TemplateHandler;
import com.elrivia.sun.ui.adapter.ViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.BaseAdapter;
import com.elrivia.sun.ui.adapter.core.OnItemClickListener;
import com.elrivia.sun.ui.model.HeaderViewModel;

public class ActivityTemplateBinding extends ViewDataBinding {
    private TemplateHandler mHandler;
    private HeaderViewModel mHeader;
    /**
     * Five binding slots; the root layout in slot 0 includes include_header, whose binding goes
     * into slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    /**
     * Maps view ids to slots for views found by id rather than by binding tag: rv_template to 3
     * and ll_add to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"include_header"}, new int[] {2}, new int[] {R.layout.include_header});
        sViewsWithIds.put(R.id.rv_template, 3);
        sViewsWithIds.put(R.id.ll_add, 4);
    }
    public final RecyclerView rvTemplate;
    private final TextView mboundView1;
    private final IncludeHeaderBinding mboundView0;
    /**
     * Bit 0x1 is the header, 0x2 the handler and 0x4 a full rebind. The field starts with every
     * bit set until the constructor's invalidateAll replaces that with 0x4.
     */
    private long mDirtyFlags = -1L;
    public final LinearLayout llAdd;
    private final LinearLayout mboundView01;

    public ActivityTemplateBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable-registration slot, local id 0, which the
        // header uses.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llAdd = (LinearLayout) bindings[4];
        this.mboundView0 =  (IncludeHeaderBinding) bindings[2];
        this.mboundView01 = (LinearLayout) bindings[0];
        // The tag is cleared once the view has been found, so the binding marker no longer sits on
        // it.
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvTemplate = (RecyclerView) bindings[3];
        setRootTag(root);
        // Schedules the first full bind, so the views show the current variables, which are null
        // at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so its own views redraw on the same full pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued in the included header counts as pending even when this binding's own flags
        // are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an id it does not know, so the caller can tell the variable was not
        // applied. A value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        switch(variableId) {
            case 8 :
                setHandler((TemplateHandler)variable);
                break;
            case 9 :
                setHeader((HeaderViewModel)variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(TemplateHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public TemplateHandler getHandler() {
        return mHandler;
    }
    public void setHeader(HeaderViewModel Header) {
        // Moves the property listener from the previous header to this one, or removes it for
        // null, before the field is replaced.
        updateRegistration(0, Header);
        this.mHeader = Header;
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
     * Only field id 0 marks the header dirty and reports a change. Any other property id returns
     * false, so no rebind is scheduled.
     */
    private boolean onChangeHeader(HeaderViewModel Header, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a setter that runs during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final TemplateHandler handler = mHandler;
        OnItemClickListener handlerAddTemplate = null;
        final HeaderViewModel header = mHeader;

        // Mask 0x6 means the handler changed or a full rebind is due. For example, after only
        // setHandler the flags are 0x2: 0x2 & 0x6 is nonzero, so the listener is read again, while
        // 0x2 & 0x5 is zero, so the header is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null handler leaves the listener null, and that null is still passed on to the
                // click binding below.
                if (handler != null) {
                    // read handler::addTemplate
                    handlerAddTemplate = handler.addTemplate();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Registering again here keeps the listener attached to the header that is actually
            // bound.
            updateRegistration(0, header);
            this.mboundView0.setHeader(header);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BaseAdapter.setOnClick(this.mboundView1, handlerAddTemplate, (BaseAdapter)null, (BaseViewHolder)null);
        }
        // Runs the include's queued bindings now, so the header updates in the same pass as this
        // layout.
        mboundView0.executePendingBindings();
    }
    public static ActivityTemplateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTemplateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout and builds this binding for it.
        return (ActivityTemplateBinding)DataBindingUtil.<ActivityTemplateBinding>inflate(inflater, com.elrivia.sun.R.layout.activity_template, root, attachToRoot, bindingComponent);
    }
    public static ActivityTemplateBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTemplateBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root directly.
        return bind(inflater.inflate(com.elrivia.sun.R.layout.activity_template, null, false), bindingComponent);
    }
    public static ActivityTemplateBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTemplateBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag can be bound. Any other view, including one with
        // no tag, raises a RuntimeException that names the tag it found.
        if (!"layout/activity_template_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTemplateBinding(bindingComponent, view);
    }
}
