/*
 * Declares the binding type for the item_emoji_del layout. It holds an EmoticonItem in mData,
 * leaves setData abstract, and getData returns the last stored item. Its static inflate and bind
 * methods match ItemEmojiBinding's but resolve item_emoji_del. The overloads without a component
 * fall back to DataBindingUtil's default component.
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

public abstract class ItemEmojiDelBinding extends ViewDataBinding {
    @Bindable
    protected EmoticonItem mData;

    protected ItemEmojiDelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setData(@Nullable EmoticonItem Data);

    @Nullable
    public EmoticonItem getData() {
        return mData;
    }

    @NonNull
    public static ItemEmojiDelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument inflate with the default component; attachToRoot decides
        // whether the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEmojiDelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemEmojiDelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated

    public static ItemEmojiDelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemEmojiDelBinding)ViewDataBinding.<ItemEmojiDelBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.item_emoji_del, root, attachToRoot, bindingComponent);
    }
    @NonNull

    @Deprecated

    public static ItemEmojiDelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, this returns a detached view tree that the
        // caller must add itself.
        return (ItemEmojiDelBinding)ViewDataBinding.<ItemEmojiDelBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.item_emoji_del, null, false, bindingComponent);
    }

    @Deprecated

    public static ItemEmojiDelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_emoji_del instead of inflating a new one.
        return (ItemEmojiDelBinding)bind(bindingComponent, view, com.elrivia.sun.R.layout.item_emoji_del);
    }

}
