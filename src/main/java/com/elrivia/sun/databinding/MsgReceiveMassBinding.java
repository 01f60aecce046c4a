/*
 * Declares the binding type for the msg_receive_mass layout: public references to its views, its
 * two included bindings (avatar and name), and the bindable data, vh and adapter fields that
 * generated subclasses set. The getters read the protected fields, and the abstract setters leave
 * the dirty tracking to the implementing class. The static inflate and bind methods create or
 * attach an instance through ViewDataBinding with this layout id, defaulting to DataBindingUtil's
 * default component.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;

public abstract class MsgReceiveMassBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayout body;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView contentMsg;
    @NonNull
    public final ImageView imageServiceText;
    @androidx.annotation.Nullable
    @Bindable
    protected com.elrivia.sun.ui.adapter.MessageAdapter mAdapter;
    @androidx.annotation.Nullable
    @Bindable
    protected com.elrivia.sun.entity.im.TextMsg mData;
    @androidx.annotation.Nullable
    @Bindable
    protected com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder mVh;
    @NonNull
    public final IncludeYourAvatarBinding ivAvatar;
    @NonNull
    public final ConstraintLayout layoutServiceText;
    @NonNull
    public final RecyclerView recyclerTag;
    @NonNull
    public final AppCompatTextView textServiceText;
    @NonNull
    public final AppCompatTextView textServiceTextDesc;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final IncludeYourNameBinding tvName;
    /**
     * The included avatar and name bindings are registered with setContainedBinding so this
     * binding treats them as its children.
     */
    protected MsgReceiveMassBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout body, CheckBox checkbox, TextView contentMsg, ImageView imageServiceText, IncludeYourAvatarBinding ivAvatar, ConstraintLayout layoutServiceText, RecyclerView recyclerTag, AppCompatTextView textServiceText, AppCompatTextView textServiceTextDesc, TextView tvContent, IncludeYourNameBinding tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.checkbox = checkbox;
        this.contentMsg = contentMsg;
        this.imageServiceText = imageServiceText;
        this.ivAvatar = ivAvatar;
        setContainedBinding(this.ivAvatar);
        this.layoutServiceText = layoutServiceText;
        this.recyclerTag = recyclerTag;
        this.textServiceText = textServiceText;
        this.textServiceTextDesc = textServiceTextDesc;
        this.tvContent = tvContent;
        this.tvName = tvName;
        setContainedBinding(this.tvName);
    }
    public abstract void setAdapter(@androidx.annotation.Nullable com.elrivia.sun.ui.adapter.MessageAdapter Adapter);
    @androidx.annotation.Nullable
    public com.elrivia.sun.ui.adapter.MessageAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setData(@androidx.annotation.Nullable com.elrivia.sun.entity.im.TextMsg Data);
    @androidx.annotation.Nullable
    public com.elrivia.sun.entity.im.TextMsg getData() {
        return mData;
    }
    public abstract void setVh(@androidx.annotation.Nullable com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder Vh);
    @androidx.annotation.Nullable
    public com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder getVh() {
        return mVh;
    }
    @NonNull
    public static MsgReceiveMassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; inflateInternal inflates R.layout.msg_receive_mass
        // and the result is cast to this type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgReceiveMassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast only holds when the inflated layout's generated binding is a
        // MsgReceiveMassBinding, which holds for this fixed layout id.
        return (MsgReceiveMassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_receive_mass, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MsgReceiveMassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MsgReceiveMassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy.
        return (MsgReceiveMassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.msg_receive_mass, null, false, bindingComponent);
    }
    public static MsgReceiveMassBinding bind(@NonNull View view) {
        // Binds a view that is already inflated from msg_receive_mass, again using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MsgReceiveMassBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind is given the layout id so it can create the binding that matches
        // this layout for the view.
        return (MsgReceiveMassBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.msg_receive_mass);
    }
}
