/*
 * Abstract binding for the sent-appointment message layout. It holds the six looked-up views and
 * the bindable adapter, data and vh. The inflate and bind overloads all resolve
 * R.layout.msg_sent_appointment, so any of them yields a subclass instance that the framework
 * picks for that layout. The three setters are abstract here; a concrete subclass supplies their
 * bodies.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.R;

public abstract class MsgSentAppointmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout body;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView contentMsg;
    @NonNull
    public final ImageView ivRecord;
    @NonNull
    public final TextView tvMsg2;
    @NonNull
    public final TextView tvName;
    @Bindable
    protected MessageAdapter mAdapter;
    @Bindable
    protected TextMsg mData;
    @Bindable
    protected BaseViewHolder mVh;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding, which sizes its observed-field
     * tracking from it. The view arguments are stored as the public final fields.
     */
    protected MsgSentAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout body, CheckBox checkbox, TextView contentMsg, ImageView ivRecord, TextView tvMsg2, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.checkbox = checkbox;
        this.contentMsg = contentMsg;
        this.ivRecord = ivRecord;
        this.tvMsg2 = tvMsg2;
        this.tvName = tvName;
    }

    /**
     * No body here; a concrete subclass implements storing the value and rebinding.
     */
    public abstract void setAdapter(@Nullable MessageAdapter adapter);

    public abstract void setData(@Nullable TextMsg data);

    public abstract void setVh(@Nullable BaseViewHolder vh);

    @NonNull
    public static MsgSentAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads fill in DataBindingUtil's default component and delegate to
        // the deprecated ones.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MsgSentAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgSentAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root (attaching only when attachToRoot is true)
        // and returns its binding, cast to this type.
        return androidx.databinding.ViewDataBinding.<MsgSentAppointmentBinding>inflateInternal(inflater, R.layout.msg_sent_appointment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MsgSentAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // view hierarchy itself.
        return androidx.databinding.ViewDataBinding.<MsgSentAppointmentBinding>inflateInternal(inflater, R.layout.msg_sent_appointment, null, false, component);
    }

    public static MsgSentAppointmentBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgSentAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that the framework creates for this layout; the view must come from
        // msg_sent_appointment for that cast to succeed.
        return (MsgSentAppointmentBinding)bind(component, view, R.layout.msg_sent_appointment);
    }

    /**
     * Gets the adapter
     * @return The adapter
     */
    @Nullable
    public MessageAdapter getAdapter() {
        // Returns the stored field directly; it stays null until setAdapter has been called.
        return mAdapter;
    }

    /**
     * Gets the data
     * @return The data
     */
    @Nullable
    public TextMsg getData() {
        // Null until setData has been called, or after it has been set to null.
        return mData;
    }

    /**
     * Gets the vh
     * @return The vh
     */
    @Nullable
    public BaseViewHolder getVh() {
        // Null until setVh has been called.
        return mVh;
    }
}
