/*
 * Implements the search row, moving data both ways between an ItemSearch model and the views.
 * setData and model change notifications set dirty bits. executeBindings then pushes keyword, hint
 * and the userSelected flag into the views, and on a full invalidation installs the click,
 * editor-action and text-change listeners. Input flows back through those listeners: text edits
 * call data.setKeyword, a click on flSearch calls data.editKeyword(search), and an editor action
 * returns data.incrementSubmit(). Each of these three paths skips the model call while no model is
 * set.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.tendcloud.dot.DotOnclickListener;

public class ItemSearchBindingImpl extends ItemSearchBinding implements com.elrivia.sun.generated.callback.EditorActionCallback.EditorActionListener, com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_clear and bottom are located by their ids and placed at slots 4 and 5, the indices
        // the constructor reads them from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elrivia.sun.R.id.iv_clear, 4);
        sViewsWithIds.put(R.id.bottom, 5);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback499;
    @Nullable
    private final android.widget.TextView.OnEditorActionListener mCallback500;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of search once setTextWatcher has installed it in
        // executeBindings; it copies the current text into the model's keyword and does nothing
        // while mData is null.
        @Override
        public void onChange() {
            // Inverse of data.keyword
            //         is data.setKeyword((java.lang.String) callbackArg_0)
            java.lang.String dataKeyword = null;
            // localize variables for thread safety
            // data.keyword
            dataKeyword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(search);
            // data
            com.elrivia.sun.vm.ItemSearch data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setKeyword(((java.lang.String) (dataKeyword)));
            }
        }
    };

    public ItemSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout at 0, flSearch at 1, the hint TextView at 2, search at
        // 3, and the two id-mapped views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observation slot, which setData uses to watch the
        // model.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.elrivia.sun.ui.widget.LastInputEditText) bindings[3]
            );
        this.flSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.search.setTag(null);
        setRootTag(root);
        // listeners
        mCallback500 = new com.elrivia.sun.generated.callback.EditorActionCallback(this, 2);
        // Source ids 1 and 2 are passed back into the _internalCallback methods; each of those
        // methods serves one callback here, so neither checks its id.
        mCallback499 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        // Runs after both callbacks exist, because the full-invalidation pass attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings (0xd, 0x9, 0xb and 0x8
                // itself), so every value is re-read and the listeners are reattached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 24 is the only variable id accepted; any other id returns false.
        if (24 == variableId) {
            setData((com.elrivia.sun.vm.ItemSearch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.vm.ItemSearch Data) {
        // Moves observation slot 0 to the new model before the field is stored, so notifications
        // from the old model no longer reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elrivia.sun.vm.ItemSearch) object, fieldId);
        }
        return false;
    }
    /**
     * Maps model notifications to dirty bits: field 0 (the whole model) to 0x1, 130 to 0x2 and 65
     * to 0x4. Returning true asks the caller to rebind; any other field id is ignored. By the
     * masks in executeBindings, 0x2 re-reads only userSelected and 0x4 only keyword.
     */
    private boolean onChangeData(com.elrivia.sun.vm.ItemSearch Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after a field-65 notification, dirtyFlags is 0x4. 0x4 & 0xd is nonzero, so
        // keyword is re-read and set on search. Hint (0x9), visibility (0xb) and listeners (0x8)
        // are untouched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keyword = null;
        boolean userSelected = false;
        java.lang.String hint = null;
        com.elrivia.sun.vm.ItemSearch data = mData;
        boolean notUserSelected = false;

        // With no model, keyword and hint stay null and userSelected stays false, and these
        // defaults are still pushed to the views below.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.keyword
                        keyword = data.getKeyword();
                    }
            }
            if ((dirtyFlags & 0x9L) != 0) {

                    if (data != null) {
                        // read data.hint
                        hint = data.getHint();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (data != null) {
                        // read data.userSelected
                        userSelected = data.isUserSelected();
                    }

                    // read !data.userSelected
                    notUserSelected = !userSelected;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.flSearch.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback499));
            // Like the click listener set just above, this runs only on a full invalidation, so
            // the listeners survive model swaps and read mData when an event fires.
            this.search.setOnEditorActionListener(mCallback500);
            // Only the inverse listener is passed, so the watcher's sole effect is writing typed
            // text back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.search, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.mboundView2.setHint(hint);
            // Both views get the same hint, so the one that is showing displays it.
            this.search.setHint(hint);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView2, notUserSelected);
            // The two views get opposite visibility values: search receives userSelected and the
            // TextView at 2 its negation, so with no model the TextView at 2 gets true.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.search, userSelected);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.search, keyword);
        }
    }
    // callback impls
    // localize variables for thread safety
    // data != null
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // mData is read when the click happens; editKeyword receives the search field itself, and
        // nothing is called while no model is set.
        com.elrivia.sun.vm.ItemSearch data = mData;
        // data != null



        boolean javaLangObjectNull = false;
        javaLangObjectNull = (data) != (null);
        if (javaLangObjectNull) {




            data.editKeyword(search
);
        }

    }
    // localize variables for thread safety
    // data != null
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {

        // The action counts as handled only when a model exists and incrementSubmit returns true;
        // otherwise false is returned and the TextView keeps its default action handling.
        com.elrivia.sun.vm.ItemSearch data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.incrementSubmit()
        boolean dataIncrementSubmit = false;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            dataIncrementSubmit = data.incrementSubmit();
        }
        return dataIncrementSubmit;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
