/*
 * Declares the binding for the activity_qrcode layout. It holds the scan frame, the title bar and
 * two text views, and has no bindable variables. Static inflate and bind factories either take an
 * explicit binding component or default to DataBindingUtil's component, then cast the result to
 * this type.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrivia.sun.R;

public abstract class ActivityQrcodeBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flScan;

    @NonNull
    public final TextView goback;

    @NonNull
    public final LinearLayout titleBar;

    @NonNull
    public final TextView tvAlbum;

    /**
     * The four views come from the subclass's mapped slots. localFieldCount is passed on to
     * ViewDataBinding unchanged.
     */
    protected ActivityQrcodeBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout flScan
        , TextView goback
        , LinearLayout titleBar
        , TextView tvAlbum
    ) {
        super(bindingComponent, root, localFieldCount);
        this.flScan = flScan;
        this.goback = goback;
        this.titleBar = titleBar;
        this.tvAlbum = tvAlbum;
    }

    @NonNull
    public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToParent false returns the inflated root unattached.
        return (ActivityQrcodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_qrcode, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent) {
        // The given parent and attach flag pass through unchanged, with the default component
        // added.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, 
        @Nullable Object bindingComponent) {
        return (ActivityQrcodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_qrcode, root, attachToParent, bindingComponent);
    }

    public static ActivityQrcodeBinding bind(@NonNull View view) {
        // Delegates to the component overload using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQrcodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must belong to activity_qrcode. The result is cast to this type.
        return (ActivityQrcodeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_qrcode);
    }
}
