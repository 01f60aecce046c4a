/*
 * Declares the typed view fields, bindable variables and inflate/bind entry points for the
 * msg_sent_time_doctorset layout, whose binding work lives in a subclass. The subclass constructor
 * passes in the already-located views, and this constructor stores them as public final fields.
 * The static inflate and bind methods create an instance through ViewDataBinding, using either the
 * default DataBindingComponent or one supplied by the caller. Callers set the adapter, message and
 * view holder through the abstract setters.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.R;

public abstract class MsgSentTimeDoctorsetBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentMsg;

    @NonNull
    public final LinearLayout msgContentView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ImageView ivRecord;

    @NonNull
    public final TextView tvClick;

    @NonNull
    public final TextView tvMsg2;

    @NonNull
    public final TextView tvName;

    /**
     * The three protected fields hold the last values given to the setters. The getters read them,
     * and the subclass is expected to assign them.
     */
    @Bindable
    protected MessageAdapter mAdapter;

    @Bindable
    protected TextMsg mData;

    @Bindable
    protected BaseViewHolder mVh;

    @NonNull
    public final com.elrivia.sun.databinding.IncludeMsgTimeBinding tvMsgTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * The view arguments come from the subclass in parameter order, so reordering them breaks the
     * mapping.
     */
    protected MsgSentTimeDoctorsetBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, TextView contentMsg, ImageView ivRecord, LinearLayout msgContentView, TextView tvClick, TextView tvMsg2, com.elrivia.sun.databinding.IncludeMsgTimeBinding tvMsgTime, TextView tvName, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
            this.checkbox = checkbox;
            this.contentMsg = contentMsg;
            this.ivRecord = ivRecord;
            this.msgContentView = msgContentView;
            this.tvClick = tvClick;
            this.tvMsg2 = tvMsg2;
            this.tvMsgTime = tvMsgTime;
            // Registers the included time-header binding as a child of this one.
            setContainedBinding(this.tvMsgTime);
            this.tvName = tvName;
            this.tvTitle = tvTitle;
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
    public static MsgSentTimeDoctorsetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgSentTimeDoctorsetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MsgSentTimeDoctorsetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgSentTimeDoctorsetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.msg_sent_time_doctorset and returns the binding created for its root.
        return ViewDataBinding.<MsgSentTimeDoctorsetBinding>inflateInternal(inflater, R.layout.msg_sent_time_doctorset, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MsgSentTimeDoctorsetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MsgSentTimeDoctorsetBinding>inflateInternal(inflater, R.layout.msg_sent_time_doctorset, null, false, component);
    }
    @Deprecated
    public static MsgSentTimeDoctorsetBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view of this layout. The cast fails if the view came from a
        // different layout.
        return (MsgSentTimeDoctorsetBinding)bind(component, view, R.layout.msg_sent_time_doctorset);
    }
}
