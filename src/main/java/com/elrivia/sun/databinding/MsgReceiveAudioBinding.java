/*
 * Declares the abstract binding for the received-audio message layout. It holds the layout's views
 * and the two included bindings (avatar and name) as public fields, plus the adapter, message and
 * view-holder variables that subclasses set. Callers get an instance through the static inflate or
 * bind methods, which resolve the msg_receive_audio layout, and then assign the variables.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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
import com.elrivia.sun.ui.widget.BezelImageView;

public abstract class MsgReceiveAudioBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final IncludeYourAvatarBinding ivAvatar;

    @NonNull
    public final BezelImageView ivCount;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final FrameLayout messageItemAudioContainer;

    @NonNull
    public final TextView messageItemAudioDuration;

    @NonNull
    public final ImageView messageItemAudioPlayingAnimation;

    @NonNull
    public final TextView tvConversionControl;

    @NonNull
    public final IncludeYourNameBinding tvName;

    @NonNull
    public final TextView tvTextConversionContent;

    /**
     * Bindable variables behind the getters; each is null until the matching setter is called.
     */
    @Bindable
    protected MessageAdapter mAdapter;

    @Bindable
    protected TextMsg mData;

    @Bindable
    protected BaseViewHolder mVh;

    /**
     * The views arrive already resolved by the caller; _localFieldCount tells the base class how
     * many observed fields the subclass tracks.
     */
    protected MsgReceiveAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox checkbox, IncludeYourAvatarBinding ivAvatar, BezelImageView ivCount,
        LinearLayout llContainer, FrameLayout messageItemAudioContainer,
        TextView messageItemAudioDuration, ImageView messageItemAudioPlayingAnimation,
        TextView tvConversionControl, IncludeYourNameBinding tvName,
        TextView tvTextConversionContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.ivAvatar = ivAvatar;
        // Links each include as a contained binding so it shares this binding's lifecycle and
        // rebinding.
        setContainedBinding(this.ivAvatar);
        this.ivCount = ivCount;
        this.llContainer = llContainer;
        this.messageItemAudioContainer = messageItemAudioContainer;
        this.messageItemAudioDuration = messageItemAudioDuration;
        this.messageItemAudioPlayingAnimation = messageItemAudioPlayingAnimation;
        this.tvConversionControl = tvConversionControl;
        this.tvName = tvName;
        setContainedBinding(this.tvName);
        this.tvTextConversionContent = tvTextConversionContent;
    }

    public abstract void setAdapter(@Nullable MessageAdapter adapter);

    public abstract void setData(@Nullable TextMsg data);

    public abstract void setVh(@Nullable BaseViewHolder vh);

    @Nullable
    public MessageAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public TextMsg getData() {
        return mData;
    }

    @Nullable
    public BaseViewHolder getVh() {
        return mVh;
    }

    @NonNull
    public static MsgReceiveAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component; when attachToRoot is true, the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MsgReceiveAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no parent layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static MsgReceiveAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with the msg_receive_audio layout id.
        return ViewDataBinding.<MsgReceiveAudioBinding>inflateInternal(inflater, R.layout.msg_receive_audio, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MsgReceiveAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MsgReceiveAudioBinding>inflateInternal(inflater, R.layout.msg_receive_audio, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static MsgReceiveAudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static MsgReceiveAudioBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the view under this layout id and casts it to this
        // type.
        return (MsgReceiveAudioBinding)bind(component, view, R.layout.msg_receive_audio);
    }
}
