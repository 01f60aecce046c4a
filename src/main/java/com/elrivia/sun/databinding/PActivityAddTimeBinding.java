/*
 * Binds the add-time screen, where only an included header takes data. A HeaderViewModel given to
 * setHeader is registered in observable slot 0 and handed to the child IncludeHeaderBinding. The
 * time input, minute and hour radio buttons, their group, the apply text and the two time texts
 * are public fields for the screen's code and receive no bound values. mDirtyFlags uses bit 1 for
 * the header and bit 4 for invalidateAll. executeBindings clears them under the lock, forwards the
 * header when either is set and always flushes the child.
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
import com.elrivia.sun.ui.model.HeaderViewModel;

public class PActivityAddTimeBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = new IncludedLayouts(9);
    private static final SparseIntArray viewsWithIds;

    static {
        // The root at index 0 includes include_header, whose binding object is stored at index 1.
        includes.setIncludes(0,
                new String[] {"include_header"},
                new int[] {1},
                new int[] {R.layout.include_header});
        // The remaining views have no binding expressions, so they are found through their ids at
        // indexes 2 to 8.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_creat_time, 2);
        viewsWithIds.put(R.id.tv_current_time, 3);
        viewsWithIds.put(R.id.rg_time, 4);
        viewsWithIds.put(R.id.et_time, 5);
        viewsWithIds.put(R.id.rb_minute, 6);
        viewsWithIds.put(R.id.rb_hour, 7);
        viewsWithIds.put(R.id.tv_apply, 8);
    }

    private long mDirtyFlags = -1L;
    public final EditText etTime;
    private final IncludeHeaderBinding headerBinding;
    private final LinearLayout rootLayout;
    public final RadioButton rbHour;
    public final RadioButton rbMinute;
    public final RadioGroup rgTime;
    public final TextView tvApply;
    public final TextView tvCreatTime;
    public final TextView tvCurrentTime;
    private HeaderViewModel mHeader;

    public PActivityAddTimeBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, slot 0, is reserved for the header.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.etTime = (EditText) bindings[5];
        this.headerBinding = (IncludeHeaderBinding) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root carried a binding tag to clear here.
        this.rootLayout.setTag(null);
        this.rbHour = (RadioButton) bindings[7];
        this.rbMinute = (RadioButton) bindings[6];
        this.rgTime = (RadioGroup) bindings[4];
        this.tvApply = (TextView) bindings[8];
        this.tvCreatTime = (TextView) bindings[2];
        this.tvCurrentTime = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 lies in the 0x5 mask, so the next pass passes the header down again; the
                // child is invalidated too.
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
        // Work still pending in the included header counts as pending for this screen.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            // Id 4 is accepted, so the method reports true, but the object is neither cast nor
            // stored.
            case 4 :
                // the data variable is declared but not bound to any view
                return true;
            case 9 :
                setHeader((com.elrivia.sun.ui.model.HeaderViewModel) variable);
                return true;
        }
        return false;
    }

    public void setData(EmergencyCall data) {
    }
    public EmergencyCall getData() {
        return null;
    }

    public void setHeader(HeaderViewModel header) {
        // Moves the observer from the previous header to this one, so its later property changes
        // arrive in onFieldChange.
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
     * Only field id 0 sets bit 1 and returns true; any other id leaves the flags unchanged.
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
        HeaderViewModel header = mHeader;

        // 0x5 matches a new header (bit 1) or a full refresh (bit 4).
        if ((dirtyFlags & 0x5L) != 0) {


                updateRegistration(0, header);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                this.headerBinding.setHeader(header);
        }
        // Always runs, so the child applies the header it was just given within this same pass.
        headerBinding.executePendingBindings();
    }

    public static PActivityAddTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PActivityAddTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast expects DataBindingUtil to have chosen this class for p_activity_add_time.
        return (PActivityAddTimeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.p_activity_add_time, root, attachToRoot, bindingComponent);
    }
    public static PActivityAddTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PActivityAddTimeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.p_activity_add_time, null, false), bindingComponent);
    }
    public static PActivityAddTimeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PActivityAddTimeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag is refused with a RuntimeException that names the tag
        // found.
        if (!"layout/p_activity_add_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PActivityAddTimeBinding(bindingComponent, view);
    }
}
