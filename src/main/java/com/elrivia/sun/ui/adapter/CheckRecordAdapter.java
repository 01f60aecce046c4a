/*
 * Backs an adapter-view list of AppointmentRecord rows, each bound through
 * ItemReportCheckRecordBinding. When the session user is not a doctor, one extra trailing row is
 * bound with isAdd true, and real rows bind their record with isAdd false. getView also writes the
 * selection state into each record it binds, based on a selectIndex that callers set from outside.
 */
package com.elrivia.sun.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.ItemReportCheckRecordBinding;
import com.elrivia.sun.entity.AppointmentRecord;

import java.util.List;

public class CheckRecordAdapter extends BaseAdapter {
    public List<AppointmentRecord> list;
    public Context context;
    CheckRecordViewHolder holder;
    /**
     * -1 means no row is selected, so no record gets marked.
     */
    private int selectIndex = -1;

    public CheckRecordAdapter(Context context, List<AppointmentRecord> appointmentRecords) {
        this.context = context;
        this.list = appointmentRecords;
    }

    @Override
    public int getCount() {
        // For example, three records give 3 rows for a doctor and 4 otherwise, the fourth being
        // the add row.
        if(UserSession.isDoctor())return list.size();
        else
        return list.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public List<AppointmentRecord> getList() {
        return list;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            ItemReportCheckRecordBinding binding;
            holder = new CheckRecordViewHolder();
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_report_check_record, null, false);
            convertView = binding.getRoot();
            holder.binding = binding;
            // The holder is stored as the view's tag so that a recycled convertView reuses its
            // binding instead of inflating again.
            convertView.setTag(holder);
        } else {
            holder = (CheckRecordViewHolder) convertView.getTag();
        }
        if (position < list.size()) {
            ItemReportCheckRecordBinding binding = holder.binding;
            binding.setData(list.get(position));
            binding.setIsAdd(false);
            // A record's selected flag is written only while its row is bound, so after
            // setSelectIndex the flag changes only when that row is drawn again.
            list.get(position).setUserSelected((selectIndex == position && selectIndex != list.size()));
        } else {
            holder.binding.setIsAdd(true);
        }


        return convertView;
    }

    public void setSelectIndex(int position) {
        selectIndex = position;
    }

    class CheckRecordViewHolder {
        ItemReportCheckRecordBinding binding;
    }

}
