/*
 * Declares the typed views and bindable variables for a chat row layout with a checkbox, an image
 * view, two linear layouts, several text views and an included time layout. A concrete subclass
 * supplies the views through the constructor and implements the three setters, while the getters
 * here read the protected fields those setters assign. Callers either inflate
 * R.layout.msg_sent_report_p_info through the inflate overloads or attach to an already inflated
 * view through bind. Overloads without a component argument use DataBindingUtil's default
 * component.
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

import com.elrivia.sun.R;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

public abstract class MsgSentReportPInfoBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ImageView ivRecord;

    @NonNull
    public final LinearLayout lladd;

    @NonNull
    public final LinearLayout msgContentView;

    @NonNull
    public final TextView tvClick;

    @NonNull
    public final TextView tvMsg1;

    /**
     * This included binding is registered as contained in the constructor, so it is tracked
     * together with this binding.
     */
    @NonNull
    public final IncludeMsgTimeBinding tvMsgTime;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected MessageAdapter mAdapter;

    @Bindable
    protected TextMsg mData;

    @Bindable
    protected BaseViewHolder mVh;

    protected MsgSentReportPInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox checkbox, ImageView ivRecord, LinearLayout lladd, LinearLayout msgContentView,
        TextView tvClick, TextView tvMsg1, IncludeMsgTimeBinding tvMsgTime, TextView tvName,
        TextView tvTitle) {
        // _localFieldCount is the number of observable fields the subclass watches for changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.ivRecord = ivRecord;
        this.lladd = lladd;
        this.msgContentView = msgContentView;
        this.tvClick = tvClick;
        this.tvMsg1 = tvMsg1;
        this.tvMsgTime = tvMsgTime;
        setContainedBinding(this.tvMsgTime);
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    //bindings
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
    public static MsgSentReportPInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MsgSentReportPInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgSentReportPInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With root null and attachToRoot false, the inflated view is not added to any parent.
        return ViewDataBinding.<MsgSentReportPInfoBinding>inflateInternal(inflater, R.layout.msg_sent_report_p_info, null, false, component);
    }

    @Deprecated
    @NonNull
    public static MsgSentReportPInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MsgSentReportPInfoBinding>inflateInternal(inflater, R.layout.msg_sent_report_p_info, root, attachToRoot, component);
    }

    public static MsgSentReportPInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgSentReportPInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is created for the view, so the cast holds only when
        // the view was inflated from this layout.
        return (MsgSentReportPInfoBinding) bind(component, view, R.layout.msg_sent_report_p_info);
    }
}
