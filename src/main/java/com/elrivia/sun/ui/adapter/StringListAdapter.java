/*
 * Lists drug renames from BaseListItem entries in a RecyclerView: each row shows the old name from
 * getNewOldDrugName and the new name from getDrugName, each after a fixed label. Only the last row
 * shows its footer view. The item count and both names go to KLog at debug level as rows are
 * counted and bound.
 */
package com.elrivia.sun.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.vm.list.BaseListItem;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class StringListAdapter extends RecyclerView.Adapter<StringListAdapter.StringListViewHolder> {

    private List<BaseListItem> mList = new ArrayList();
    private Context mContext;

    /**
     * The raw List is stored without a check; its elements must be BaseListItem, or binding throws
     * ClassCastException.
     */
    public StringListAdapter(List list) {
        this.mList = list;
    }

    @Override
    public int getItemCount() {
        // RecyclerView calls getItemCount often, so this logs many times per layout pass.
        KLog.d("------getItemCount---" + mList.size());
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull StringListViewHolder holder, int position) {
        holder.textView.setText("旧名：" + mList.get(position).getNewOldDrugName());
        holder.tvNewName.setText("厂家更名为：" + mList.get(position).getDrugName());
        // Both branches set visibility because holders are recycled, and a footer left visible
        // from the last row would otherwise show up on another row. With 5 items, only position 4
        // shows it.
        if (position == mList.size()-1) {
            holder.footer_view.setVisibility(View.VISIBLE);
        } else {
            holder.footer_view.setVisibility(View.GONE);
        }
        KLog.d("------drugName---" + mList.get(position).getDrugName());
        KLog.d("------newOld---" + mList.get(position).getNewOldDrugName());

    }

    @NonNull
    @NotNull
    @Override
    public StringListViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.string_list_item_view, parent, false);
        return new StringListViewHolder(inflate);
    }


    class StringListViewHolder extends RecyclerView.ViewHolder {
        TextView textView,tvNewName;
        View footer_view;
        public StringListViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_old_name);
            tvNewName = (TextView) itemView.findViewById(R.id.tv_new_name);
            // The views are looked up once per holder, so binding only sets text and visibility.
            footer_view = (View) itemView.findViewById(R.id.footer_view);
        }
    }
}
