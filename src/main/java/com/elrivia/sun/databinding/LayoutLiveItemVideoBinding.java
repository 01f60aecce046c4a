/*
 * Declares the view references and two bindable variables for the live video item layout, leaving
 * the setters abstract for a concrete binding to implement. The inflate and bind overloads all
 * resolve through ViewDataBinding with layout_live_item_video and cast the result. When no binding
 * component is given, they use the default one from DataBindingUtil.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.live.pull.vm.StreamItemViewModel;

public abstract class LayoutLiveItemVideoBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clLayout;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivStatusIcon;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final RelativeLayout rvVideo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSpeakVolume;

    /**
     * Holds whatever setData stored; getData returns it as is, null before any set.
     */
    @Bindable
    protected StreamItemViewModel mData;

    /**
     * False until setMultiplayer stores a value.
     */
    @Bindable
    protected boolean mMultiplayer;

    /**
     * Stores the seven views passed by the concrete binding; _localFieldCount is forwarded to the
     * base class for its observed-field bookkeeping.
     */
    protected LayoutLiveItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clLayout,
        ImageView ivIcon, ImageView ivStatusIcon, LinearLayout llName, RelativeLayout rvVideo,
        TextView tvName, TextView tvSpeakVolume) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLayout = clLayout;
        this.ivIcon = ivIcon;
        this.ivStatusIcon = ivStatusIcon;
        this.llName = llName;
        this.rvVideo = rvVideo;
        this.tvName = tvName;
        this.tvSpeakVolume = tvSpeakVolume;
    }

    public abstract void setData(@Nullable StreamItemViewModel data);

    @Nullable
    public StreamItemViewModel getData() {
        return mData;
    }

    public abstract void setMultiplayer(boolean multiplayer);

    public boolean getMultiplayer() {
        return mMultiplayer;
    }

    @NonNull
    public static LayoutLiveItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default component, so it matches the deprecated overload called with that
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutLiveItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot follows the usual LayoutInflater meaning: with true the inflated view is
        // added to root.
        return (LayoutLiveItemVideoBinding) ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.layout_live_item_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutLiveItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutLiveItemVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (LayoutLiveItemVideoBinding) ViewDataBinding.inflateInternal(inflater, com.elrivia.sun.R.layout.layout_live_item_video, null, false, bindingComponent);
    }
    public static LayoutLiveItemVideoBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, bound with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutLiveItemVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from layout_live_item_video.
        return (LayoutLiveItemVideoBinding)bind(bindingComponent, view, com.elrivia.sun.R.layout.layout_live_item_video);
    }
}
