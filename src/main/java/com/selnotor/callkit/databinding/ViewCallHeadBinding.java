/*
 * Wraps the call screen's header layout and exposes nine child views as typed fields. A root
 * reaches bind either from inflate or directly from a caller. bind finds each child by id in a
 * fixed order and stops at the first null, throwing with that id's resource name. Otherwise it
 * builds an instance whose fields all point into the same view tree.
 */
package com.selnotor.callkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrivia.sun.R;
import com.selnotor.callkit.ResourceIds;

public final class ViewCallHeadBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    /**
     * Typed as AppCompatImageView, which is narrower than the ImageView used for ivAvatar. The
     * view with this id must be an AppCompatImageView or a subclass, and a plain ImageView would
     * fail the cast in bind.
     */
    @NonNull
    public final AppCompatImageView ivShrink;

    /**
     * This field is a LinearLayout rather than a TextView, and it and tvNetunstable come from
     * separate lookups, so each can be used without going through the other.
     */
    @NonNull
    public final LinearLayout lyNetunstable;

    @NonNull
    public final TextView tvAudioTime;

    @NonNull
    public final TextView tvExtraTips;

    @NonNull
    public final TextView tvNetunstable;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvRemainingCallDurationAudio;

    @NonNull
    public final TextView tvStateTips;

    private ViewCallHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull AppCompatImageView ivShrink, @NonNull LinearLayout lyNetunstable, @NonNull TextView tvAudioTime,
            @NonNull TextView tvExtraTips, @NonNull TextView tvNetunstable, @NonNull TextView tvNickName,
            @NonNull TextView tvRemainingCallDurationAudio, @NonNull TextView tvStateTips) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivShrink = ivShrink;
        this.lyNetunstable = lyNetunstable;
        this.tvAudioTime = tvAudioTime;
        this.tvExtraTips = tvExtraTips;
        this.tvNetunstable = tvNetunstable;
        this.tvNickName = tvNickName;
        this.tvRemainingCallDurationAudio = tvRemainingCallDurationAudio;
        this.tvStateTips = tvStateTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCallHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent supplies layout params, and the root
        // is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCallHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that the inflated root, not parent, is returned and passed
        // to bind. Attachment is done by hand below and needs a non-null parent.
        final View root = inflater.inflate(R.layout.view_call_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCallHeadBinding bind(@NonNull View rootView) {
        int id = ResourceIds.ivAvatar;
        final ImageView ivAvatar = rootView.findViewById(id);
        if (ivAvatar != null) {
            // Looked up through ResourceIds.iv_shrink, whose name does not follow the camel-case
            // form of the other ids in this method, though it fills the ivShrink field.
            id = ResourceIds.iv_shrink;
            final AppCompatImageView ivShrink = rootView.findViewById(id);
            if (ivShrink != null) {
                id = ResourceIds.lyNetunstable;
                final LinearLayout lyNetunstable = rootView.findViewById(id);
                if (lyNetunstable != null) {
                    id = ResourceIds.tvAudioTime;
                    final TextView tvAudioTime = rootView.findViewById(id);
                    if (tvAudioTime != null) {
                        id = ResourceIds.tvExtraTips;
                        final TextView tvExtraTips = rootView.findViewById(id);
                        if (tvExtraTips != null) {
                            id = ResourceIds.tvNetunstable;
                            final TextView tvNetunstable = rootView.findViewById(id);
                            if (tvNetunstable != null) {
                                id = ResourceIds.tvNickName;
                                final TextView tvNickName = rootView.findViewById(id);
                                if (tvNickName != null) {
                                    id = ResourceIds.tvRemainingCallDurationAudio;
                                    final TextView tvRemainingCallDurationAudio = rootView.findViewById(id);
                                    if (tvRemainingCallDurationAudio != null) {
                                        id = ResourceIds.tvStateTips;
                                        final TextView tvStateTips = rootView.findViewById(id);
                                        if (tvStateTips != null) {
                                            // Reached only after all nine lookups are non-null.
                                            // The root is cast to ConstraintLayout only here, so a
                                            // wrong root type shows up after the lookups, as a
                                            // ClassCastException.
                                            return new ViewCallHeadBinding((ConstraintLayout) rootView, ivAvatar, ivShrink, lyNetunstable, tvAudioTime, tvExtraTips, tvNetunstable, tvNickName, tvRemainingCallDurationAudio, tvStateTips);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the id of the first lookup that returned null, because each step sets it before
        // searching. For example, if only tvStateTips is missing, the message ends with its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
