/*
 * Binds an AutoReply and an Integer keyboard type to the auto-reply screen. Setters and observed
 * changes OR bits into mDirtyFlags (0x1 data, 0x2 sticker, 0x4 keyboard type, 0x8 full rebind) and
 * request a rebind. executeBindings then snapshots the bits and refreshes only the view groups
 * whose mask matches. Text typed into etInput and tvTime flows back into the AutoReply through two
 * inverse listeners, and the two minute-step views call decreaseResult or increaseResult through
 * ClickCallback ids 1 and 2.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.R;
import com.elrivia.sun.adapters.ViewUtils;

public class ActivityAutoReplyBindingImpl extends ActivityAutoReplyBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots are used: 0 to 9 are tagged views, 10 and 11 are the header and sticker
        // includes under the root, and 12 and 13 are llOpen and tvConfirm, found by their ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_header", "include_sticker"},
            new int[] {10, 11},
            new int[] {com.elrivia.sun.R.layout.include_header,
                com.elrivia.sun.R.layout.include_sticker});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llOpen, 12);
        sViewsWithIds.put(R.id.tvConfirm, 13);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeHeaderBinding mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback255;
    @Nullable
    private final android.view.View.OnClickListener mCallback256;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.content
            //         is data.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.elrivia.sun.entity.AutoReply data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Write-back for tvTime parses the text as an int and falls back to the current minute when
     * parsing fails, so "12" sets minute 12 while "1a" leaves it unchanged.
     */
    private androidx.databinding.InverseBindingListener tvTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.minute
            //         is data.setMinute((int) androidx.databinding.ViewDataBinding.parse((java.lang.String)androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTime), data.getMinute()))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTime);
            // localize variables for thread safety
            // data
            com.elrivia.sun.entity.AutoReply data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // androidx.databinding.ViewDataBinding.parse((java.lang.String)androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTime), data.getMinute())
            int dataMinuteInt0 = 0;
            // data.getMinute()
            int dataGetMinute = 0;


            // data != null
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {



                dataGetMinute = data.getMinute();


                dataMinuteInt0 = androidx.databinding.ViewDataBinding.parse(((java.lang.String) (callbackArg_0)), dataGetMinute);

                data.setMinute(((int) (dataMinuteInt0)));
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityAutoReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAutoReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: 0 is the AutoReply, registered in setData, and 1 is the
        // sticker include, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (com.elrivia.sun.ui.widget.ExtendedEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (com.elrivia.sun.databinding.IncludeStickerBinding) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        this.btnEmoticon.setTag(null);
        this.etInput.setTag(null);
        this.mboundView0 = (com.elrivia.sun.databinding.IncludeHeaderBinding) bindings[10];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback255 = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        mCallback256 = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // Runs last so the first pass sees every view and both callbacks in place; its 0x8 bit is
        // what attaches the watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits give way to 0x8, which every mask in
                // executeBindings includes.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        sticker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include makes this binding report pending as well.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (sticker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 64 goes to setKeyboardType and id 24 to setData; any other id returns false and
        // changes nothing.
        if (64 == variableId) {
            setKeyboardType((Integer) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.entity.AutoReply) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyboardType(@Nullable Integer KeyboardType) {
        this.mKeyboardType = KeyboardType;
        synchronized(this) {
            // Bit 0x4 reaches only the 0xc block, which holds the emoticon drawable and the
            // sticker visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.AutoReply Data) {
        // Moves the change listener for local field 0 to the new AutoReply before it is stored, so
        // later changes on it reach onChangeData; passing null just drops the old registration.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
        this.sticker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the AutoReply from setData and 1 is the sticker include; any
                // other id returns false.
                return onChangeData((com.elrivia.sun.entity.AutoReply) object, fieldId);
            case 1 :
                return onChangeSticker((com.elrivia.sun.databinding.IncludeStickerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.AutoReply Data, int fieldId) {
        // Only fieldId 0 marks the data dirty with 0x1; other field ids return false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSticker(com.elrivia.sun.databinding.IncludeStickerBinding Sticker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in no mask of executeBindings, so a sticker change refreshes none
                    // of this binding's own views; the pass still executes both includes.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setter running during the pass sets a fresh
            // bit and forces another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer keyboardType = mKeyboardType;
        com.elrivia.sun.entity.AutoReply data = mData;
        boolean stickerVisible = false;
        android.graphics.drawable.Drawable btnEmoticonDrawable = null;
        android.view.View.OnClickListener dataListener = null;
        android.view.View.OnClickListener dataInputClick = null;
        java.lang.String dataGetOpenDesc = null;
        java.lang.String overLimitText = null;
        java.lang.String dataMinuteString = null;
        java.lang.String contentCountText = null;
        java.lang.String dataContent = null;
        boolean dataAutoReply = false;
        boolean canDecrease = false;
        boolean canIncrease = false;
        boolean contentOverLimit = false;

        // Mask 0xc covers keyboard type (0x4) and full rebind (0x8). safeUnbox turns a null
        // Integer into 0, so only keyboard type 1 shows the sticker panel.
        if ((dirtyFlags & 0xcL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(keyboardType) == 1
                stickerVisible = androidx.databinding.ViewDataBinding.safeUnbox(keyboardType) == 1;

                if((dirtyFlags & 0xcL) != 0) {
                    if(stickerVisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // Picks one of two drawable resources by stickerVisible and loads it with the
                // button's own context.
                btnEmoticonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnEmoticon.getContext(), stickerVisible ? 2131231533 : 2131232517);
        }
        // Mask 0x9 covers data (0x1) and full rebind (0x8). With data null, every number stays 0
        // and every string or listener stays null, giving minute text "0", a count of 0 over 0,
        // and both step flags false because -10 >= 0 and 10 <= 0 both fail.
        if ((dirtyFlags & 0x9L) != 0) {
                int dataGetMax_content = 0;
                int dataGetMin_minute = 0;
                int dataGetMax_minute = 0;
                int dataMinute = 0;
                int dataContentLength = 0;

                if (data != null) {
                    dataListener = data.getListener();
                    dataGetMax_content = data.getMax_content();
                    dataContent = data.getContent();
                    dataGetMin_minute = data.getMin_minute();
                    dataInputClick = data.inputClick();
                    dataGetMax_minute = data.getMax_minute();
                    dataAutoReply = data.isAuto_reply();
                    dataMinute = data.getMinute();
                    dataGetOpenDesc = data.getOpenDesc();
                }

                overLimitText = "字数已超过" + dataGetMax_content;
                // read (data.minute - 10)
                int dataMinuteMinus10 = (dataMinute) - (10);
                // read "" + data.minute
                dataMinuteString = ("") + (dataMinute);
                // read (data.minute + 10)
                int dataMinutePlus10 = (dataMinute) + (10);
                // A null content counts as length 0, so it is never over the limit.
                if (dataContent != null) {
                    // read data.content.length()
                    dataContentLength = dataContent.length();
                }
                // Steps are 10 minutes. With minute 30, min 10 and max 60, 20 >= 10 enables
                // decrease and 40 <= 60 enables increase; at minute 55, 65 exceeds 60 and increase
                // turns off.
                canDecrease = (dataMinuteMinus10) >= (dataGetMin_minute);
                canIncrease = (dataMinutePlus10) <= (dataGetMax_minute);
                // The check is strictly greater: 100 characters with max 100 is not over, while
                // 101 is, and the count then reads 101/100 with the suffix.
                contentOverLimit = (dataContentLength) > (dataGetMax_content);
                // read ((data.content.length() + "/") + data.max_content) + "字"
                contentCountText = ((dataContentLength + ("/")) + (dataGetMax_content)) + ("字");
        }
        // The drawable and the sticker include's root visibility follow stickerVisible in the same
        // pass, so the icon and the panel change together.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnEmoticon, btnEmoticonDrawable);
            this.sticker.setRootVisibility(stickerVisible);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // TextViewBindingAdapter.setText does not set text equal to what the view already
            // shows, which keeps a value just written back by the watcher from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, dataContent);
            // Each click listener taken from data is wrapped by
            // DotOnclickListener.getDotOnclickListener before it reaches the view; the listener is
            // null whenever the AutoReply is null.
            this.etInput.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(dataInputClick));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataGetOpenDesc);
            this.mboundView2.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(dataListener));
            // The toggle view shows isAuto_reply as its selected state, while its click goes to
            // data.getListener().
            ViewUtils.ViewBindingAdapters.selected(this.mboundView2, dataAutoReply);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, overLimitText);
            // A single flag both shows the over-limit message and marks the counter as selected.
            ViewUtils.ViewBindingAdapters.visibility(this.mboundView5, contentOverLimit);
            ViewUtils.ViewBindingAdapters.selected(this.mboundView6, contentOverLimit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, contentCountText);
            // The step views carry canDecrease and canIncrease as their selected state; their
            // clicks are wired once in the 0x8 block.
            ViewUtils.ViewBindingAdapters.selected(this.mboundView7, canDecrease);
            ViewUtils.ViewBindingAdapters.selected(this.mboundView9, canIncrease);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataMinuteString);
        }
        // Only a full rebind (0x8) attaches the text watchers and step listeners. They read mData
        // when fired, so they need no reattaching when data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
            // View 7 gets source id 1, which calls decreaseResult; view 9 gets source id 2, which
            // calls increaseResult.
            this.mboundView7.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback255));
            this.mboundView9.setOnClickListener(com.tendcloud.dot.DotOnclickListener.getDotOnclickListener(mCallback256));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTimeandroidTextAttrChanged);
        }
        // Both includes run their bindings on every pass, even when none of this binding's bits
        // were set.
        executeBindingsOn(mboundView0);
        executeBindingsOn(sticker);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mData into a local at click time, so a click with no AutoReply does nothing; both
        // actions receive the root view's context.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.elrivia.sun.entity.AutoReply data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.decreaseResult(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.elrivia.sun.entity.AutoReply data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.increaseResult(getRoot().getContext());
                }
                break;
            }
        }
    }

}
