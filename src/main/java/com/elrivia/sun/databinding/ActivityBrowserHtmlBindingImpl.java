/*
 * Binds the browser HTML screen layout by mapping eight view slots from the inflated tree, two of
 * which hold nested layout bindings that it keeps in step with its own. A string variable, set
 * through setType or through setVariable with id 128, marks bit 0x1 dirty, while invalidateAll
 * marks bit 0x2 and passes the invalidation down to both nested bindings. executeBindings reads
 * and clears the flags under the object lock. It then shows or hides the customer-service view
 * depending on whether the type equals "DOCTOR_BILL", sets the footer text only on a full
 * invalidation, and finally runs the nested bindings.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.UserSession;
import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.R;

public class ActivityBrowserHtmlBindingImpl extends ActivityBrowserHtmlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 to 3 are views from the layout, 4 and 5 are the included layouts hosted
        // in slots 1 and 2, and 6 and 7 are the views located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"include_header"},
            new int[] {4},
            new int[] {R.layout.include_header});
        sIncludes.setIncludes(2, 
            new String[] {"foot_helper_layout"},
            new int[] {5},
            new int[] {R.layout.foot_helper_layout});
        // Places the two views located by id into slots 6 and 7 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elrivia.sun.R.id.Customerservice, 6);
        sViewsWithIds.put(com.elrivia.sun.R.id.wv_content, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeHeaderBinding mboundView11;
    @Nullable
    private final com.elrivia.sun.databinding.FootHelperLayoutBinding mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBrowserHtmlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 8-entry array using the include and id
        // tables, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBrowserHtmlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.elrivia.sun.web.CommonWebView) bindings[7]
            );
        // The tags used for mapping are cleared once each view is captured, so they are not left
        // on the views.
        this.Customerservice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.elrivia.sun.databinding.IncludeHeaderBinding) bindings[4];
        // Registers the nested binding with this one as its container; the footer binding is
        // registered the same way below.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (com.elrivia.sun.databinding.FootHelperLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues the first bind so the views get their initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 bit, but 0x2 alone still
                // reaches both branches of executeBindings, because one tests the mask 0x3 and the
                // other tests 0x2.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either nested binding has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 128 is the id this class uses for the type variable; any other id returns false and the
        // value is ignored.
        if (128 == variableId) {
            setType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable String Type) {
        this.mType = Type;
        synchronized(this) {
            // Example: flags of 0 become 0x1, so the next executeBindings reruns the visibility
            // check but leaves the text alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a change made during the bind sets
            // fresh bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String type = mType;
        boolean typeEqualsDOCTORBILL = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (type != null) {
                // A null type leaves the flag false, the same result as any type other than
                // "DOCTOR_BILL".
                typeEqualsDOCTORBILL = type.equals("DOCTOR_BILL");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.ViewBindingAdapters.visibility(this.Customerservice, typeEqualsDOCTORBILL);
        }
        // Runs only on a full invalidation (bit 0x2); a type change alone never touches this text.
        if ((dirtyFlags & 0x2L) != 0) {
            UserSession.isDoctor();
            // Formats the string resource with the fixed literal as its single format argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3.getResources().getString(2131886181, "\u5ba2\u670d\u52a9\u624b"));
        }
        // Nested bindings run after this binding's own views are updated.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView2);
    }
}
