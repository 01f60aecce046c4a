/*
 * Inflates each row by treating its view type as a layout resource id, trying data binding first.
 * When the layout has a binding, onBindViewHolder sets the adapter and position variables and
 * passes the item from get to the holder; rows inflated without a binding are left unbound. Two
 * sparse tables let code store flags and strings on the adapter by integer key.
 */
package com.elrivia.sun.ui.adapter.core;

import android.util.SparseBooleanArray;
import android.util.SparseArray;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.BR;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;

/**
 * Rows are data-bound layouts: the view type is the layout id, and each row gets its item, its
 * holder and this adapter as binding variables.
 */
public abstract class BaseAdapter<B extends ViewDataBinding> extends RecyclerView.Adapter<BaseViewHolder<B>> {

    private final SparseBooleanArray booleans = new SparseBooleanArray();
    private final SparseArray<String> strings = new SparseArray<>();

    public static void setOnClick(View view, final OnItemClickListener listener, final BaseAdapter adapter, final BaseViewHolder holder) {
        // A null listener clears any earlier click listener, so a recycled row does not keep a
        // stale handler.
        if (listener == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(v -> listener.onItemClick(v, adapter, holder));
    }

    public abstract Object get(int position);

    @Override
    public BaseViewHolder<B> onCreateViewHolder(ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        // DataBindingUtil.inflate returns null for layouts that are not data binding layouts;
        // those layouts are inflated plainly into a holder without a binding.
        return binding == null ? new BaseViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false)) : new BaseViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<B> holder, int position) {
        if (holder.getBinding() == null) {
            return;
        }
        // The variables are set on every bind, so a reused holder always carries its current
        // position.
        holder.getBinding().setVariable(BR.adapter, this);
        holder.getBinding().setVariable(BR.position, position);
        holder.bindTo(get(position));
    }

    public boolean isSelected(BaseViewHolder holder) {
        return false;
    }

    public void putBoolean(int key, boolean value) {
        booleans.put(key, value);
    }

    public boolean getBoolean(int key) {
        // A missing key reads as false here and as null in getString.
        return booleans.get(key);
    }

    public void putString(int key, String value) {
        strings.put(key, value);
    }

    public String getString(int key) {
        return strings.get(key);
    }

    protected LayoutInflater getInflater(Context context) {
        return LayoutInflater.from(context);
    }
}
