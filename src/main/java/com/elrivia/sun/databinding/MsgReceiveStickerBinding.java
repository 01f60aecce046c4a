/*
 * Declares the fields and bindable variables of the sticker message row, along with static entry
 * points that inflate the msg_receive_sticker layout or attach to one already inflated. The
 * concrete subclass supplies the three setters and all binding logic. Every inflate and bind
 * overload ends in a data-binding library call with that layout id.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.R;

public abstract class MsgReceiveStickerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout body;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final IncludeYourAvatarBinding ivAvatar;
    @NonNull
    public final IncludeYourNameBinding tvName;
    /**
     * These fields are read through the getters, while writes go through the abstract setters so
     * the subclass can mark its dirty bits.
     */
    @Bindable
    protected MessageAdapter mAdapter;
    @Bindable
    protected TextMsg mData;
    @Bindable
    protected BaseViewHolder mVh;
    /**
     * The two includes are registered as contained bindings so their rebinds are driven through
     * this binding. _localFieldCount sizes the set of observed local fields.
     */
    protected MsgReceiveStickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout body
        , CheckBox checkbox
        , IncludeYourAvatarBinding ivAvatar
        , IncludeYourNameBinding tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.checkbox = checkbox;
        this.ivAvatar = ivAvatar;
        setContainedBinding(this.ivAvatar);
        this.tvName = tvName;
        setContainedBinding(this.tvName);
    }
    public abstract void setAdapter(@Nullable MessageAdapter adapter);
    @Nullable
    public MessageAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setData(@Nullable TextMsg data);
    @Nullable
    public TextMsg getData() {
        return mData;
    }
    public abstract void setVh(@Nullable BaseViewHolder vh);
    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }
    @NonNull
    public static MsgReceiveStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgReceiveStickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgReceiveStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, and casts
        // the resulting binding.
        return (MsgReceiveStickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_receive_sticker, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MsgReceiveStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the caller must add the returned root view to a
        // hierarchy itself.
        return (MsgReceiveStickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_receive_sticker, null, false, component);
    }
    public static MsgReceiveStickerBinding bind(@NonNull View view) {
        // Returns the binding for a view that was already inflated from this layout, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MsgReceiveStickerBinding bind(@NonNull View view, @Nullable Object component) {
        return (MsgReceiveStickerBinding)bind(component, view, R.layout.msg_receive_sticker);
    }
}
