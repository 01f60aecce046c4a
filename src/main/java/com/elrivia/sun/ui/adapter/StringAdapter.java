/*
 * Shows each element of a raw list as one row of text in a RecyclerView, using the element's
 * toString in the tv_content_str view of title_content_view. The caller's list object is kept, so
 * later changes to it show only after the adapter is notified.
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

public class StringAdapter extends RecyclerView.Adapter<StringAdapter.StringAdapterViewHolder> {

    private List mList = new ArrayList();
    private Context mContext;

    public StringAdapter(List list) {
        this.mList = list;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull StringAdapterViewHolder holder, int position) {
        // Any element type works, since only toString is used.
        holder.textView.setText(mList.get(position).toString());
    }

    @NonNull
    @NotNull
    @Override
    public StringAdapterViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.title_content_view, parent, false);
        return new StringAdapterViewHolder(inflate);
    }


    class StringAdapterViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public StringAdapterViewHolder(View itemView) {
            super(itemView);
            // The view is looked up once per holder, so binding only sets the text.
            textView = (TextView) itemView.findViewById(R.id.tv_content_str);
        }
    }
}
