/*
 * Wraps the call screen's bottom control layout and exposes its six controls as typed fields.
 * inflate builds the layout and passes its root to bind. bind looks up each control by id in a
 * fixed order and throws, naming the first missing id, if any control is absent.
 */
package com.selnotor.callkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrivia.sun.R;
import com.selnotor.callkit.ResourceIds;

public final class ViewCallBottomBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView avchatAudioSpeaker;

    @NonNull
    public final TextView tvAccept;

    @NonNull
    public final ImageView tvMute;

    @NonNull
    public final TextView tvRefuse;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final ImageView tvToggleCamera;

    private ViewCallBottomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avchatAudioSpeaker,
            @NonNull TextView tvAccept, @NonNull ImageView tvMute, @NonNull TextView tvRefuse,
            @NonNull TextView tvTime, @NonNull ImageView tvToggleCamera) {
        this.rootView = rootView;
        this.avchatAudioSpeaker = avchatAudioSpeaker;
        this.tvAccept = tvAccept;
        this.tvMute = tvMute;
        this.tvRefuse = tvRefuse;
        this.tvTime = tvTime;
        this.tvToggleCamera = tvToggleCamera;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCallBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCallBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent without attaching, so parent can supply layout params while the
        // inflated root, not parent, reaches bind. The root is added afterwards only on request,
        // and parent must then be non-null.
        final View root = inflater.inflate(R.layout.view_call_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCallBottomBinding bind(@NonNull View rootView) {
        // Unlike ActivityRtccallBinding.bind, this method does not cast the root up front. The
        // ConstraintLayout cast only runs in the constructor call below, after all six lookups
        // succeed, so a missing view is reported before a wrong root type would be.
        int id = ResourceIds.avchat_audio_speaker;
        final ImageView avchatAudioSpeaker = rootView.findViewById(id);
        if (avchatAudioSpeaker != null) {
            id = ResourceIds.tvAccept;
            final TextView tvAccept = rootView.findViewById(id);
            if (tvAccept != null) {
                id = ResourceIds.tvMute;
                // tvMute, like tvToggleCamera, is assigned to an ImageView. The view with that id
                // must be an ImageView or a subclass, or the assignment throws ClassCastException.
                final ImageView tvMute = rootView.findViewById(id);
                if (tvMute != null) {
                    id = ResourceIds.tvRefuse;
                    final TextView tvRefuse = rootView.findViewById(id);
                    if (tvRefuse != null) {
                        id = ResourceIds.tvTime;
                        final TextView tvTime = rootView.findViewById(id);
                        if (tvTime != null) {
                            id = ResourceIds.tvToggleCamera;
                            final ImageView tvToggleCamera = rootView.findViewById(id);
                            if (tvToggleCamera != null) {
                                return new ViewCallBottomBinding((ConstraintLayout) rootView, avchatAudioSpeaker, tvAccept, tvMute, tvRefuse, tvTime, tvToggleCamera);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, which is the first one that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
