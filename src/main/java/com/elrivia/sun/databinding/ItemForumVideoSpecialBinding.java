/*
 * Exposes the item_forum_video_special layout as a typed binding. The static inflate and bind
 * overloads create or attach a binding for that layout and cast it to this type. The bound
 * VideoForum lives in mData: a subclass fills it through setData, and getData reads it back.
 * Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one.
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

import com.elrivia.sun.R;
import com.elrivia.sun.entity.VideoForum;

public abstract class ItemForumVideoSpecialBinding extends ViewDataBinding {
    @NonNull
    public static ItemForumVideoSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout parameters, and it becomes the parent only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemForumVideoSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemForumVideoSpecialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_forum_video_special, root, attachToRoot, component);
    }

    @NonNull
    public static ItemForumVideoSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemForumVideoSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
    {
        // Inflates with no parent and does not attach, so the caller must place the returned root
        // view itself.
        return (ItemForumVideoSpecialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_forum_video_special, null, false, component);
    }

    public static ItemForumVideoSpecialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemForumVideoSpecialBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemForumVideoSpecialBinding)bind(component, view, R.layout.item_forum_video_special);
    }

    @Bindable
    protected VideoForum mData;

    protected ItemForumVideoSpecialBinding(Object bindingComponent, View root, int localFieldCount
) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setData(@Nullable VideoForum Data);

    @Nullable
    public VideoForum getData() {
        return mData;
    }
}
