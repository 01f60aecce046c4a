/*
 * Abstract binding for the item_emoji_line layout: it exposes the layout's title TextView and
 * holds an EmoticonItem. Concrete creation goes through the static inflate and bind factories,
 * which all end in ViewDataBinding.inflateInternal or bind with the same layout id. Overloads
 * without a binding component pass DataBindingUtil.getDefaultComponent() and delegate to the
 * versions that take one.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.emoticon.EmoticonItem;

public abstract class ItemEmojiLineBinding extends ViewDataBinding {
    /**
     * Protected so the subclass's setData can assign it; getData returns it unchanged.
     */
    @Bindable
    protected EmoticonItem mData;

    @NonNull
    public final TextView tvTitle;

    protected ItemEmojiLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    public abstract void setData(@Nullable EmoticonItem data);

    @Nullable
    public EmoticonItem getData() {
        return mData;
    }

    @NonNull
    public static ItemEmojiLineBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEmojiLineBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // attachToParent decides whether the inflated root is added to parent; a non-null parent
        // also supplies layout parameters for the root.
        return ViewDataBinding.<ItemEmojiLineBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.item_emoji_line, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemEmojiLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEmojiLineBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the root gets no layout parameters from a
        // container and the caller must add it to a view tree.
        return ViewDataBinding.<ItemEmojiLineBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.item_emoji_line, null, false, bindingComponent);
    }

    public static ItemEmojiLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEmojiLineBinding bind(@NonNull View view,
                                            @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated; the cast assumes the view came from
        // item_emoji_line.
        return (ItemEmojiLineBinding)bind(bindingComponent, view, com.elrivia.sun.R.layout.item_emoji_line);
    }
}
