/*
 * Shows a list of strings, one per row, in the tv_old_name view of string_new_name_item_view. A
 * footer view appears only under the last row. The constructor keeps the caller's list object
 * directly.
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

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class StringOldNameAdapter extends RecyclerView.Adapter<StringOldNameAdapter.StringOldNameViewHolder> {

    private List<String> mList = new ArrayList();
    private Context mContext;

    /**
     * Takes a raw List whose elements must be Strings, because binding reads each one as a String.
     */
    public StringOldNameAdapter(List list) {
        this.mList = list;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull StringOldNameViewHolder holder, int position) {
        holder.textView.setText(mList.get(position));
        // Both branches set visibility because recycled holders keep their earlier state. With 3
        // strings, only position 2 shows the footer.
        if (position == mList.size()-1) {
            holder.footer_view.setVisibility(View.VISIBLE);
        } else {
            holder.footer_view.setVisibility(View.GONE);
        }
    }

    @NonNull
    @NotNull
    @Override
    public StringOldNameViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.string_new_name_item_view, parent, false);
        return new StringOldNameViewHolder(inflate);
    }


    class StringOldNameViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        View footer_view;
        public StringOldNameViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_old_name);
            // The views are looked up once per holder, so binding only sets text and visibility.
            footer_view = (View) itemView.findViewById(R.id.footer_view);
        }
    }
}
