/*
 * Declares the binding type for the item_emoji layout; it holds the bound EmoticonItem in mData
 * and leaves setData to the implementation. The static inflate and bind methods create or attach a
 * binding for that layout. The overloads without a component pass DataBindingUtil's default
 * component to the longer ones.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.emoticon.EmoticonItem;

public abstract class ItemEmojiBinding extends ViewDataBinding {
    @Bindable
    protected EmoticonItem mData;

    protected ItemEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * ItemEmojiBindingImpl stores Data and schedules a rebind; getData then returns whatever was
     * stored last, including null.
     */
    public abstract void setData(@Nullable EmoticonItem Data);

    @Nullable
    public EmoticonItem getData() {
        return mData;
    }

    @NonNull
    public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemEmojiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated

    public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates item_emoji with root as the parent and adds it there only when
        // attachToRoot is true; the result is cast to this type.
        return (ItemEmojiBinding)ViewDataBinding.<ItemEmojiBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.item_emoji, root, attachToRoot, bindingComponent);
    }
    @NonNull

    @Deprecated

    public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemEmojiBinding)ViewDataBinding.<ItemEmojiBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.item_emoji, null, false, bindingComponent);
    }

    @Deprecated

    public static ItemEmojiBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_emoji instead of inflating a new one.
        return (ItemEmojiBinding)bind(bindingComponent, view, com.elrivia.sun.R.layout.item_emoji);
    }

}
