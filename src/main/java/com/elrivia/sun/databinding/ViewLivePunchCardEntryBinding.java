/*
 * Declares the typed view handles of the view_live_punch_card_entry layout, with a background
 * View, a Group and an ImageView each for the collapse and expand sides plus a shared icon, title
 * and description, together with a bindable isExpanded value. The protected constructor stores
 * each view from a concrete subclass's positional super call. setIsExpanded is abstract, so the
 * concrete binding decides how a new value is stored and rebound, while getIsExpanded only reads
 * mIsExpanded. The non-deprecated factories add DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated ones, which use R.layout.view_live_punch_card_entry.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.elrivia.sun.R;

public abstract class ViewLivePunchCardEntryBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final View collapsePunchCardBg;

    @NonNull
    public final androidx.constraintlayout.widget.Group collapsePunchCardGroup;

    @NonNull
    public final View expandPunchCardBg;

    @NonNull
    public final androidx.constraintlayout.widget.Group expandPunchCardGroup;

    @NonNull
    public final ImageView ivCollapsePunchCard;

    @NonNull
    public final ImageView ivExpandPunchCard;

    @NonNull
    public final ImageView ivPunchCard;

    @NonNull
    public final TextView tvPunchCardDes;

    @NonNull
    public final TextView tvPunchCardTitle;

    @Bindable
    protected Boolean mIsExpanded;

    /**
     * Arguments are positional: the two Groups share a type, as do the three ImageViews and the
     * two background Views, so a swapped super argument compiles and misassigns fields.
     */
    protected ViewLivePunchCardEntryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View collapsePunchCardBg
        , androidx.constraintlayout.widget.Group collapsePunchCardGroup
        , View expandPunchCardBg
        , androidx.constraintlayout.widget.Group expandPunchCardGroup
        , ImageView ivCollapsePunchCard
        , ImageView ivExpandPunchCard
        , ImageView ivPunchCard
        , TextView tvPunchCardDes
        , TextView tvPunchCardTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsePunchCardBg = collapsePunchCardBg;
        this.collapsePunchCardGroup = collapsePunchCardGroup;
        this.expandPunchCardBg = expandPunchCardBg;
        this.expandPunchCardGroup = expandPunchCardGroup;
        this.ivCollapsePunchCard = ivCollapsePunchCard;
        this.ivExpandPunchCard = ivExpandPunchCard;
        this.ivPunchCard = ivPunchCard;
        this.tvPunchCardDes = tvPunchCardDes;
        this.tvPunchCardTitle = tvPunchCardTitle;
    }

    @NonNull
    public static ViewLivePunchCardEntryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLivePunchCardEntryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLivePunchCardEntryBinding bind(@NonNull View view) {
        // Binds an already inflated view against view_live_punch_card_entry using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewLivePunchCardEntryBinding inflate(
        @NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component
    ) {
        return androidx.databinding.ViewDataBinding.<ViewLivePunchCardEntryBinding>inflateInternal(inflater, R.layout.view_live_punch_card_entry, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewLivePunchCardEntryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewLivePunchCardEntryBinding>inflateInternal(inflater, R.layout.view_live_punch_card_entry, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ViewLivePunchCardEntryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewLivePunchCardEntryBinding)bind(component, view, R.layout.view_live_punch_card_entry);
    }

    /**
     * Implementations can receive null as well as true or false, since the parameter is a nullable
     * Boolean.
     */
    public abstract void setIsExpanded(@Nullable Boolean isExpanded);

    /**
     * Returns null until a value has been stored, so callers that unbox it must check for null
     * first.
     */
    @Nullable
    public Boolean getIsExpanded() {
        return mIsExpanded;
    }
}
