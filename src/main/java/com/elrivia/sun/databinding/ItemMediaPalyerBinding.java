/*
 * Declares the typed handle for the media-player row layout and exposes five of its views as
 * public final fields for a caller to drive directly. The layout has no data variables, so there
 * is no setter or model field. The bind methods wrap a view tree already inflated from
 * R.layout.item_media_palyer, and the inflate methods build it. Overloads without a component fall
 * back to DataBindingUtil.getDefaultComponent().
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.R;

public abstract class ItemMediaPalyerBinding extends ViewDataBinding {
    protected ItemMediaPalyerBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout llPaly, ImageView mediacontrollerPlayPause, SeekBar mediacontrollerSeekbar,
            TextView mediacontrollerTimeCurrent, TextView mediacontrollerTimeTotal) {
        super(bindingComponent, root, localFieldCount);
        this.llPaly = llPaly;
        this.mediacontrollerPlayPause = mediacontrollerPlayPause;
        this.mediacontrollerSeekbar = mediacontrollerSeekbar;
        this.mediacontrollerTimeCurrent = mediacontrollerTimeCurrent;
        this.mediacontrollerTimeTotal = mediacontrollerTimeTotal;
    }

    public static ItemMediaPalyerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMediaPalyerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMediaPalyerBinding)(bind(component, view, R.layout.item_media_palyer));
    }

    @NonNull
    public static ItemMediaPalyerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMediaPalyerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMediaPalyerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the root is added to parent; with false, parent only supplies
        // the layout params and the caller attaches the root.
        return (ItemMediaPalyerBinding)inflateInternal(inflater, R.layout.item_media_palyer, parent, attachToParent,
                component);
    }

    @NonNull
    @Deprecated
    public static ItemMediaPalyerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the returned root has no layout params from a container
        // until the caller adds it somewhere.
        return (ItemMediaPalyerBinding)inflateInternal(inflater, R.layout.item_media_palyer, null, false, component);
    }

    /**
     * Root of the row, filled from binding slot 0 by the concrete class; the other four fields
     * come from the views found by id.
     */
    @NonNull
    public final LinearLayout llPaly;
    @NonNull
    public final ImageView mediacontrollerPlayPause;
    @NonNull
    public final SeekBar mediacontrollerSeekbar;
    @NonNull
    public final TextView mediacontrollerTimeCurrent;
    @NonNull
    public final TextView mediacontrollerTimeTotal;
}
