/*
 * Declares the typed handle for the item_pick_pay_method layout: two radio buttons inside a radio
 * group, plus an ItemRadioGroup data variable that the concrete subclass binds. The static methods
 * either inflate the layout or bind an existing view, and return this type. The overloads without
 * a component argument fill in DataBindingUtil's default component and call the deprecated
 * variants, which do the work.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.vm.ItemRadioGroup;

public abstract class ItemPickPayMethodBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton rbAlipay;

    @NonNull
    public final RadioButton rbWechat;

    @NonNull
    public final RadioGroup rgPay;

    @Bindable
    protected ItemRadioGroup mData;

    protected ItemPickPayMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton rbAlipay
        , RadioButton rbWechat
        , RadioGroup rgPay
    ) {
        // _localFieldCount is how many observable fields the subclass tracks; the subclass passes
        // 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.rbAlipay = rbAlipay;
        this.rbWechat = rbWechat;
        this.rgPay = rgPay;
    }
    public abstract void setData(@Nullable ItemRadioGroup Data);
    @Nullable
    public ItemRadioGroup getData() {
        return mData;
    }
    @NonNull
    public static ItemPickPayMethodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPickPayMethodBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPickPayMethodBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPickPayMethodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (ItemPickPayMethodBinding)androidx.databinding.ViewDataBinding.<ItemPickPayMethodBinding>inflateInternal(inflater, R.layout.item_pick_pay_method, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemPickPayMethodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view tree itself.
        return (ItemPickPayMethodBinding)androidx.databinding.ViewDataBinding.<ItemPickPayMethodBinding>inflateInternal(inflater, R.layout.item_pick_pay_method, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemPickPayMethodBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // The layout id tells the library which binding class to create for the view.
        return (ItemPickPayMethodBinding)bind(bindingComponent, view, R.layout.item_pick_pay_method);
    }
}
