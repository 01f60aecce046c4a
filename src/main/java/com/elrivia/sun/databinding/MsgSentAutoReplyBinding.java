/*
 * Declares the views and bindable variables of the sent auto-reply message layout, together with
 * static factories that inflate or bind that layout. Subclasses implement the three abstract
 * setters. The getters return whatever those setters stored. Every factory that takes no component
 * uses DataBindingUtil's default component, and all of them resolve against
 * R.layout.msg_sent_auto_reply.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.R;

public abstract class MsgSentAutoReplyBinding extends ViewDataBinding {
    @NonNull
    public final TextView body;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final TextView tvName;

    /**
     * Each setter must store its value in this field for getData to return it.
     */
    @Bindable
    protected TextMsg mData;

    @Bindable
    protected BaseViewHolder mVh;

    @Bindable
    protected MessageAdapter mAdapter;

    /**
     * The views arrive already located by the subclass. This constructor only keeps references to
     * them.
     */
    protected MsgSentAutoReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView body, CheckBox checkbox, LinearLayout content, TextView tvName) {
        // The local field count tells the base class how many observable fields it may watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.checkbox = checkbox;
        this.content = content;
        this.tvName = tvName;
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

    public abstract void setAdapter(@Nullable MessageAdapter adapter);

    @Nullable
    public MessageAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static MsgSentAutoReplyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Shorthand that supplies the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MsgSentAutoReplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgSentAutoReplyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the caller must add the returned root view to a
        // parent.
        return (MsgSentAutoReplyBinding)inflateInternal(inflater, R.layout.msg_sent_auto_reply, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MsgSentAutoReplyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MsgSentAutoReplyBinding)inflateInternal(inflater, R.layout.msg_sent_auto_reply, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout, again using the default component.
     */
    public static MsgSentAutoReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgSentAutoReplyBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // ViewDataBinding.bind uses the layout id to produce the binding class for this layout.
        return (MsgSentAutoReplyBinding)bind(bindingComponent, view, R.layout.msg_sent_auto_reply);
    }
}
