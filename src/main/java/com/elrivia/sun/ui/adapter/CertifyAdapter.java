/*
 * Shows a list of ItemPickModel entries in a RecyclerView through data binding. onCreateViewHolder
 * inflates image_recyclerview_item and keeps its binding in the holder, and onBindViewHolder
 * pushes both the item and the holder into the binding's item and holder variables. The adapter
 * keeps the caller's list object itself, so changes to that list show only after the caller
 * notifies the adapter.
 */
package com.elrivia.sun.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;
import com.elrivia.sun.vm.ItemPickModel;

import java.util.List;

public class CertifyAdapter extends RecyclerView.Adapter<CertifyAdapter.ViewHolder> {
    public List<ItemPickModel> datas = null;
    public Context context;

    /**
     * Returns the element typed as AdapterItem, which compiles only because ItemPickModel is
     * assignable to it. The position must lie within the list.
     */
    public AdapterItem get(int position) {
        return datas.get(position);
    }

    public CertifyAdapter(List<ItemPickModel> data, Context context) {
        datas = data;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.getBinding().setVariable(BR.item, datas.get(position));
        holder.getBinding().setVariable(BR.holder, holder);
        // Runs the pending bindings at once so a recycled row shows its new item in this frame
        // rather than one frame late.
        holder.getBinding().executePendingBindings();

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.image_recyclerview_item, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        // The binding must be stored before onBindViewHolder runs, since binding reads it back
        // through getBinding.
        holder.setBinding(binding);
        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewDataBinding getBinding() {
            return binding;
        }

        public void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }

        private ViewDataBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
