/*
 * Connects the views of the add-question layout to two bound variables: a QuestionHandler, whose
 * customQuestionDetail receives clicks on mboundView1, and a HeaderViewModel, which is passed down
 * to the included header binding mboundView0. Setters record what changed as bits in mDirtyFlags
 * (0x1 header, 0x2 handler, 0x4 everything) and request a rebind. executeBindings later reads and
 * clears those bits under the object lock and applies only the affected updates. The header is
 * observed under local field id 0, so its whole-object change notifications mark it dirty again
 * through onFieldChange. Static inflate and bind methods create instances, and bind rejects a view
 * whose tag is not this layout's root tag.
 */
package com.elrivia.sun.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.handler.QuestionHandler;
import com.elrivia.sun.ui.model.HeaderViewModel;

public class ActivityAddQuestionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    public final EditText etQuestion;

    private final IncludeHeaderBinding mboundView0;

    private final LinearLayout mboundView01;

    private final TextView mboundView1;

    public final RecyclerView rvOptions;

    public final TextView tvAnswer;

    public final TextView tvSelect;

    private QuestionHandler mHandler;

    private HeaderViewModel mHeader;

    /**
     * Created lazily in executeBindings and then reused across rebinds, with setValue pointing it
     * at the current handler rather than replacing it.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x4, so the first
     * executeBindings runs both the handler and header branches, because 0x4 matches both masks
     * 0x6 and 0x5.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddQuestionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slots of the 7-element array: 0 is the root LinearLayout, 1 the clickable TextView, 2
        // the included header binding, and 3 to 6 the views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etQuestion = (EditText) bindings[3];
        this.mboundView0 = (IncludeHeaderBinding) bindings[2];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvOptions = (RecyclerView) bindings[6];
        this.tvAnswer = (TextView) bindings[4];
        this.tvSelect = (TextView) bindings[5];
        setRootTag(root);
        // Marks everything dirty so the first pass fills every bound view, including the included
        // header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included header binding keeps its own dirty state, so it has to be invalidated
        // separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, because executeBindings flushes it
        // as part of this binding's pass.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 8 or 9 returns false, which tells the caller this layout has no such
        // variable.
        if (8 == variableId) {
            setHandler((QuestionHandler) variable);
        }
        else if (9 == variableId) {
            setHeader((HeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(QuestionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public QuestionHandler getHandler() {
        return mHandler;
    }

    public void setHeader(HeaderViewModel Header) {
        // Moves the observer from any previous header to this one under local id 0, so only the
        // current header's notifications reach onFieldChange.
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
     * Field id 0 is data binding's whole-object change id, so notifyChange on the header sets bit
     * 0x1. A change to a single property returns false and requests no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing the flags under the lock means a setter that runs
            // during this pass sets fresh bits for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionHandler handler = mHandler;
        View.OnClickListener androidViewViewOnCli = null;
        HeaderViewModel header = mHeader;

        // Mask 0x6 covers the handler bit and the full-invalidate bit. For example, after
        // setHandler alone the flags are 0x2, so 0x2 & 0x6 rebuilds the listener while 0x2 & 0x5 =
        // 0 leaves the header untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null handler leaves the listener null, so the click listener on mboundView1 is
                // removed below.
                if (handler != null) {
                    // read handler::customQuestionDetail
                    {
                        if (mAndroidViewViewOnCl == null) {
                            mAndroidViewViewOnCl = new OnClickListenerImpl();
                        }
                        androidViewViewOnCli = mAndroidViewViewOnCl.setValue(handler);
                    }
                }
        }
        // Registering again on a full invalidate keeps observation tied to the current header even
        // when setHeader did not cause this pass.
        if ((dirtyFlags & 0x5L) != 0) {
            updateRegistration(0, header);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setHeader(header);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(androidViewViewOnCli);
        }
        // Runs the included binding now so the header it was just given shows in the same pass.
        mboundView0.executePendingBindings();
    }


    public static ActivityAddQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAddQuestionBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_question, root, attachToRoot, bindingComponent);
    }
    public static ActivityAddQuestionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no container's layout params are applied, and then bind checks
     * the root tag.
     */
    public static ActivityAddQuestionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_add_question, null, false), bindingComponent);
    }
    public static ActivityAddQuestionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddQuestionBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag is the layout's root marker; any other view throws instead of being bound.
        if (!"layout/activity_add_question_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddQuestionBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private QuestionHandler value;
        public OnClickListenerImpl setValue(QuestionHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller clear the click listener instead
            // of installing one that has nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.customQuestionDetail(arg0);
        }
    }
    static {
        // Seven slots match mapBindings: the include_header layout sits inside slot 0 and its
        // binding goes to slot 2, while sViewsWithIds maps each view id to its slot so mapBindings
        // can place those views.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {2},
            new int[] {R.layout.include_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_question, 3);
        sViewsWithIds.put(R.id.tv_answer, 4);
        sViewsWithIds.put(R.id.tv_select, 5);
        sViewsWithIds.put(R.id.rv_options, 6);
    }
}
