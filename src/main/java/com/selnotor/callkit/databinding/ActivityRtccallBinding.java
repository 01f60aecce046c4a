/*
 * Wraps the call screen layout so its child views can be used as typed fields instead of repeated
 * lookups. Callers either inflate the layout through inflate, which hands the new root to bind, or
 * pass an already inflated root straight to bind. bind resolves twelve child views by id in a
 * fixed order. If any lookup finds nothing, it throws and names the first missing id; only when
 * all are found does it build the instance, whose fields then never change.
 */
package com.selnotor.callkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrivia.sun.R;
import com.selnotor.callkit.ResourceIds;
import com.selnotor.callkit.ui.RtcCallBottomView;
import com.selnotor.callkit.ui.RtcCallHeadView;

public final class ActivityRtccallBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field is not looked up by id: bind casts the root itself, so avBody and rootView always
     * refer to the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout avBody;

    @NonNull
    public final RtcCallBottomView callBottomView;

    @NonNull
    public final RtcCallHeadView callHeadView;

    @NonNull
    public final FrameLayout mainVideo;

    @NonNull
    public final FrameLayout minorVideoView;

    @NonNull
    public final TextView tvCumulativeCallTime;

    @NonNull
    public final TextView tvRemainingCallDurationVideo;

    @NonNull
    public final TextView tvRemoteQuality;

    @NonNull
    public final TextView tvRemoteQualityDetail;

    @NonNull
    public final TextView tvRemoteQualityTitle;

    @NonNull
    public final TextView tvSelfQuality;

    @NonNull
    public final TextView tvSelfQualityDetail;

    @NonNull
    public final TextView tvSelfQualityTitle;

    private ActivityRtccallBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout avBody,
            @NonNull RtcCallBottomView callBottomView, @NonNull RtcCallHeadView callHeadView,
            @NonNull FrameLayout mainVideo, @NonNull FrameLayout minorVideoView,
            @NonNull TextView tvCumulativeCallTime, @NonNull TextView tvRemainingCallDurationVideo,
            @NonNull TextView tvRemoteQuality, @NonNull TextView tvRemoteQualityDetail,
            @NonNull TextView tvRemoteQualityTitle, @NonNull TextView tvSelfQuality,
            @NonNull TextView tvSelfQualityDetail, @NonNull TextView tvSelfQualityTitle) {
        this.rootView = rootView;
        this.avBody = avBody;
        this.callBottomView = callBottomView;
        this.callHeadView = callHeadView;
        this.mainVideo = mainVideo;
        this.minorVideoView = minorVideoView;
        this.tvCumulativeCallTime = tvCumulativeCallTime;
        this.tvRemainingCallDurationVideo = tvRemainingCallDurationVideo;
        this.tvRemoteQuality = tvRemoteQuality;
        this.tvRemoteQualityDetail = tvRemoteQualityDetail;
        this.tvRemoteQualityTitle = tvRemoteQualityTitle;
        this.tvSelfQuality = tvSelfQuality;
        this.tvSelfQualityDetail = tvSelfQualityDetail;
        this.tvSelfQualityTitle = tvSelfQualityTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRtccallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is left
        // unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRtccallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation always uses attachToRoot false, even when attaching. Given a parent,
        // LayoutInflater still builds layout params from it, and with false it returns the
        // inflated root rather than the parent, which bind needs as its ConstraintLayout root. The
        // view is then added by hand, so parent must be non-null whenever attachToParent is true.
        final View root = inflater.inflate(R.layout.activity_rtccall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRtccallBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException rather than with the missing-view message.
        final ConstraintLayout avBody = (ConstraintLayout) rootView;
        // Each step sets id before calling findViewById, so when a lookup returns null the code
        // falls through to the throw with that id still set. For example, if callBottomView is
        // found but callHeadView is not, the message carries the resource name for
        // ResourceIds.callHeadView.
        int id = ResourceIds.callBottomView;
        // findViewById searches rootView and its descendants, and the result is cast to the
        // declared type on assignment. A view with this id but of another type therefore throws
        // ClassCastException here.
        final RtcCallBottomView callBottomView = rootView.findViewById(id);
        if (callBottomView != null) {
            id = ResourceIds.callHeadView;
            final RtcCallHeadView callHeadView = rootView.findViewById(id);
            if (callHeadView != null) {
                id = ResourceIds.mainVideo;
                final FrameLayout mainVideo = rootView.findViewById(id);
                if (mainVideo != null) {
                    id = ResourceIds.minorVideoView;
                    final FrameLayout minorVideoView = rootView.findViewById(id);
                    if (minorVideoView != null) {
                        id = ResourceIds.tvCumulativeCallTime;
                        final TextView tvCumulativeCallTime = rootView.findViewById(id);
                        if (tvCumulativeCallTime != null) {
                            id = ResourceIds.tvRemainingCallDurationVideo;
                            final TextView tvRemainingCallDurationVideo = rootView.findViewById(id);
                            if (tvRemainingCallDurationVideo != null) {
                                id = ResourceIds.tvRemoteQuality;
                                final TextView tvRemoteQuality = rootView.findViewById(id);
                                if (tvRemoteQuality != null) {
                                    id = ResourceIds.tvRemoteQualityDetail;
                                    final TextView tvRemoteQualityDetail = rootView.findViewById(id);
                                    if (tvRemoteQualityDetail != null) {
                                        id = ResourceIds.tvRemoteQualityTitle;
                                        final TextView tvRemoteQualityTitle = rootView.findViewById(id);
                                        if (tvRemoteQualityTitle != null) {
                                            id = ResourceIds.tvSelfQuality;
                                            final TextView tvSelfQuality = rootView.findViewById(id);
                                            if (tvSelfQuality != null) {
                                                id = ResourceIds.tvSelfQualityDetail;
                                                final TextView tvSelfQualityDetail = rootView.findViewById(id);
                                                if (tvSelfQualityDetail != null) {
                                                    id = ResourceIds.tvSelfQualityTitle;
                                                    final TextView tvSelfQualityTitle = rootView.findViewById(id);
                                                    if (tvSelfQualityTitle != null) {
                                                        // Reached only when all twelve lookups succeeded;
                                                        // any null leaves the nesting and goes to the throw
                                                        // below.
                                                        return new ActivityRtccallBinding((ConstraintLayout) rootView, avBody, callBottomView, callHeadView, mainVideo, minorVideoView, tvCumulativeCallTime, tvRemainingCallDurationVideo, tvRemoteQuality, tvRemoteQualityDetail, tvRemoteQualityTitle, tvSelfQuality, tvSelfQualityDetail, tvSelfQualityTitle);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the message. If the
        // id has no resource name, that call throws Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
