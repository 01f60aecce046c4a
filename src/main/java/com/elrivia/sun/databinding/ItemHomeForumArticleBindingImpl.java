/*
 * Binds a VideoForum and three flags to the forum-article row. Each setter stores its value, sets
 * one bit in mDirtyFlags under the lock and requests a rebind. executeBindings then takes and
 * clears the flags and updates only the view groups whose mask overlaps them. Bits: 0x1 data, 0x2
 * isFromLive, 0x4 isArticle, 0x8 isCollection, 0x10 full invalidation. 0x20 to 0x100 are set only
 * inside executeBindings to record derived branches. The two click listeners route through
 * _internalCallbackOnClick, which reads the current fields at click time.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.BR;
import com.tendcloud.dot.DotOnclickListener;
import com.elrivia.sun.R;

public class ItemHomeForumArticleBindingImpl extends ItemHomeForumArticleBinding implements com.elrivia.sun.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only llItemType has an id; the other views are reached by index into the bindings array,
        // with slot 0 holding the root.
        sViewsWithIds.put(R.id.llItemType, 13);
    }
    int _talking_data_codeless_plugin_modified;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView5;
    @NonNull
    private final android.widget.ImageView imageView6;
    @NonNull
    private final android.widget.ImageView imageView7;
    @NonNull
    private final android.widget.TextView textView8;
    @NonNull
    private final android.widget.TextView textView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallbackRoot;
    @Nullable
    private final View.OnClickListener mCallbackCover;

    public ItemHomeForumArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemHomeForumArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field (index 0, the data object registered in setData); bindings slots are
        // cast in the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (com.elrivia.sun.ui.widget.BezelImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        this.ivArticleCover.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView5 = (android.widget.ImageView) bindings[5];
        this.imageView5.setTag(null);
        this.imageView6 = (android.widget.ImageView) bindings[6];
        this.imageView6.setTag(null);
        this.imageView7 = (android.widget.ImageView) bindings[7];
        this.imageView7.setTag(null);
        this.textView8 = (android.widget.TextView) bindings[8];
        this.textView8.setTag(null);
        this.textView9 = (android.widget.TextView) bindings[9];
        this.textView9.setTag(null);
        this.textView3.setTag(null);
        this.tvArticleAuthor.setTag(null);
        this.tvArticleTitle.setTag(null);
        this.tvCollectNum.setTag(null);
        this.tvLikeNum.setTag(null);
        this.tvSeenNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackRoot = new com.elrivia.sun.generated.callback.ClickCallback(this, 1);
        mCallbackCover = new com.elrivia.sun.generated.callback.ClickCallback(this, 2);
        // Runs last, after all views and listeners exist, since the first rebind sets listeners
        // and reads every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full rebind, because every mask in executeBindings
                // includes it.
                mDirtyFlags = 0x10L;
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
        // The ids are the ones each setter passes to notifyPropertyChanged; the boolean branches
        // unbox the value, so they need a non-null Boolean.
        if (57 == variableId) {
            setIsFromLive((boolean) variable);
        }
        else if (51 == variableId) {
            setIsArticle((boolean) variable);
        }
        else if (24 == variableId) {
            setData((com.elrivia.sun.entity.VideoForum) variable);
        }
        else if (53 == variableId) {
            setIsCollection((boolean) variable);
        }
        else {
            // Unknown ids are left alone and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFromLive(boolean isFromLive) {
        this.mIsFromLive = isFromLive;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so this only schedules a rebind; the flag
            // is read at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setIsArticle(boolean isArticle) {
        this.mIsArticle = isArticle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.elrivia.sun.entity.VideoForum data) {
        // Registers data as observed field 0 (replacing the prior object) so onFieldChange can
        // react to changes inside it.
        updateRegistration(0, data);
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsCollection(boolean isCollection) {
        this.mIsCollection = isCollection;
        synchronized(this) {
            // Like isFromLive, 0x8 updates no view and matters only to the root click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the VideoForum registered in setData; no other field index exists
                // here.
                return onChangeData((com.elrivia.sun.entity.VideoForum) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elrivia.sun.entity.VideoForum data, int fieldId) {
        // Only a whole-object change (BR._all) marks data dirty; returning true lets the base
        // class schedule the rebind, while changes to single properties are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a setter that runs
            // during binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isArticle = mIsArticle;
        com.elrivia.sun.entity.VideoForum data = mData;
        java.lang.String money = null;
        java.lang.String authorIsArticle = null;
        java.lang.String collectNum = null;
        boolean dataShowNum2 = false;
        boolean dataShowNum1 = false;
        int dataSize = 0;
        boolean isPayRecord = false;
        boolean dataShowNum3 = false;
        boolean showPrice = false;
        java.lang.String cover = null;
        java.lang.String dataName = null;
        java.lang.String likeNum = null;
        java.lang.String clickNum = null;
        boolean dataIsFree = false;
        boolean notFree = false;
        boolean notArticle = false;
        boolean hasLessons = false;
        boolean showLessonCount = false;
        java.lang.String strTime = null;

        if ((dirtyFlags & 0x15L) != 0) {

                // read !isArticle
                notArticle = !isArticle;
            // Records which branch of !isArticle was taken: 0x100 for non-articles, so the lesson
            // count below is computed, 0x80 otherwise.
            if((dirtyFlags & 0x15L) != 0) {
                if(notArticle) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }

                // The author text depends on both data and isArticle, which is why it is read
                // under the wider 0x15 mask.
                if (data != null) {
                    // read data.getAuthor(isArticle)
                    authorIsArticle = data.getAuthor(isArticle);
                }
            if ((dirtyFlags & 0x11L) != 0) {

                // With null data every read is skipped, so dataIsFree stays false and notFree
                // comes out true, showing the paid badge with null text.
                if (data != null) {
                    // read data.isFree()
                    dataIsFree = data.isFree();
                    // read data.isPay_record()
                    isPayRecord = data.isPay_record();
                    // read data.getClick_num()
                    clickNum = data.getClick_num();
                    // read data.getSize()
                    dataSize = data.getSize();
                    // read data.getLike_num()
                    likeNum = data.getLike_num();
                    // read data.showNum(3)
                    dataShowNum3 = data.showNum(3);
                    // read data.getMoney()
                    money = data.getMoney();
                    // read data.getCollect_num()
                    collectNum = data.getCollect_num();
                    // read data.showNum(2)
                    dataShowNum2 = data.showNum(2);
                    // read data.getCover()
                    cover = data.getCover();
                    // read data.getName()
                    dataName = data.getName();
                    // read data.showNum(1)
                    dataShowNum1 = data.showNum(1);
                }

                // read !data.isFree()
                notFree = !dataIsFree;
                // read data.getSize() + "课时"
                strTime = dataSize + "课时";
            if((dirtyFlags & 0x11L) != 0) {
                // 0x40 marks a paid item so the pay-record check below runs; 0x20 marks a free
                // item.
                if(notFree) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            }
        }

        // Example: isFree false and isPay_record false set 0x40, giving showPrice true, so
        // textView9 shows the money value.
        if ((dirtyFlags & 0x40L) != 0) {

                // read !data.isPay_record()
                showPrice = !isPayRecord;
        }
        // Size is read again because when only isArticle changed the 0x11 block above was skipped
        // and dataSize would still be 0.
        if ((dirtyFlags & 0x100L) != 0) {

                if (data != null) {
                    // read data.getSize()
                    dataSize = data.getSize();
                }

                // read data.getSize() > 0
                hasLessons = dataSize > 0;
        }
        // the price is only shown for a paid item that has not been bought
        if ((dirtyFlags & 0x11L) == 0 || !notFree) {
                // Also covers a pass where data was not dirty, so showPrice never keeps a stale
                // value.
                showPrice = false;
        }
        // the lesson count is only shown for a non-article item with lessons
        if ((dirtyFlags & 0x15L) != 0) {
                // Example: a non-article with size 0 gives hasLessons false, hiding textView3; an
                // article always hides it.
                showLessonCount = notArticle ? hasLessons : false;
        }

        if ((dirtyFlags & 0x11L) != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.loadImage(this.ivArticleCover, cover);
            // The free badge, paid-record label and price are each toggled separately, so
            // textView8 and textView9 can both be visible.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.imageView5, notFree);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.textView8, isPayRecord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, money);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.textView9, showPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, strTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticleTitle, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollectNum, collectNum);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvCollectNum, dataShowNum2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeNum, likeNum);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvLikeNum, dataShowNum3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeenNum, clickNum);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvSeenNum, dataShowNum1);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are set only on a full invalidation (0x10); the callbacks read fields at
            // click time, so later setter calls need no rebinding of them.
            this.ivArticleCover.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallbackCover));
            this.rootLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallbackRoot));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // imageView6 and imageView7 are mutually exclusive, one for articles and one for
            // non-articles.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.imageView6, isArticle);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.imageView7, notArticle);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.textView3, showLessonCount);
            // Set under 0x15 so a change to isArticle alone still refreshes the author text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticleAuthor, authorIsArticle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean isFromLive = false;
        // Fields are copied into locals before use so each case works from one consistent read of
        // them.
        boolean isCollection = false;
        boolean isArticle = false;
        com.elrivia.sun.entity.VideoForum data = null;
        // data != null
        boolean dataJavaLangObjectNull = false;

        switch(sourceId) {
            case 2: {
                // Cover click: opens the image using the cover currently on data; a null data does
                // nothing.
                data = mData;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.onclickImg(getRoot().getContext(), data.getCover());
                }
                break;
            }
            case 1: {
                // data.onclick(getRoot().getContext(), isArticle, isCollection, isFromLive)
                isFromLive = mIsFromLive;
                isArticle = mIsArticle;
                data = mData;
                isCollection = mIsCollection;

                dataJavaLangObjectNull = (data) != (null);

                if (dataJavaLangObjectNull) {

                    // Root click passes all three flags as they are at click time; a null data
                    // does nothing.
                    data.onclick(getRoot().getContext(), isArticle, isCollection, isFromLive);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
