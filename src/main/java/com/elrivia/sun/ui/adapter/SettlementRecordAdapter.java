/*
 * Shows settlement records grouped by month in a sectioned list. addData keys each non-empty group
 * by the year_month of its first record in a LinkedHashMap, so sections keep insertion order.
 * Section and row lookups turn the key set into an array and index it, so sectionIndex n picks the
 * n-th inserted month. Each row shows trading time, account, type, amount, result text and an
 * unread dot, and only the last row of the last section shows a footer.
 */
package com.elrivia.sun.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.SettlementRecord;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class SettlementRecordAdapter extends SectionedListAdapter {

    /**
     * The section header compares keys against the current month in yyyy-MM form, so the
     * current-month label appears only when keys use that form.
     */
    private LinkedHashMap<String, List<SettlementRecord>> map = new LinkedHashMap<>();
    private Context mContext;
    private OnValueChangedListener listener;

        /**
         * Formats today's date as yyyy-MM, to spot the section for the current month.
         */
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.getDefault());


    /**
     *
     * @param context 上下文
     * @param list 要显示的每个组对应的数据集合
     */
    public SettlementRecordAdapter(Context context, List<List<SettlementRecord>> list) {
        mContext = context;
        addData(list);
    }

    public void addData(List<List<SettlementRecord>> list) {
        if(list == null) return;
        for (List<SettlementRecord> lists : list) {
            // Null or empty groups are skipped because the key is read from the group's first
            // element.
            if(lists == null || lists.size() == 0)continue;
            // A group whose key already exists replaces the earlier group but keeps that key's
            // original position, since LinkedHashMap order does not change on re-insertion.
            map.put(lists.get(0).year_month,lists);
        }
        notifyDataSetChanged();
    }


    @Override
    public Object getRowItem(int sectionIndex, int rowIndex) {
        // A negative section index yields no item instead of indexing the key array.
        if (sectionIndex<0) {
            return null;
        }
        Object[] array = map.keySet().toArray();
        List<SettlementRecord> settlementRecords = map.get(array[sectionIndex]);
        return settlementRecords.get(rowIndex);
    }

    @Override
    public int rowCounts(int sectionIndex) {
        if (sectionIndex<0) {
            return 0;
        }
        Object[] array = map.keySet().toArray();
        return map.get(array[sectionIndex]).size();

    }

    @Override
    public int sectionCounts() {
        return map.keySet().toArray().length;
    }


    @Override
    public View getRowView(int sectionIndex, int rowIndex, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is ignored, so no state carries
        // over from an earlier row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.settlement_row_item_view,null);
        Object[] array = map.keySet().toArray();
        List<SettlementRecord> settlementRecords = map.get(array[sectionIndex]);
        SettlementRecord settlementRecord = settlementRecords.get(rowIndex);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        Date createTime = new Date();
        try {
            // A null or unparseable created_at is caught here; the stack trace is printed and the
            // current time, set just above, is shown instead.
            createTime = sdf.parse(settlementRecord.created_at);
        } catch (Exception e) {
            e.printStackTrace();
        }

        TextView tvTradingTime = (TextView) view.findViewById(R.id.tv_trading_time);
        tvTradingTime.setText("转账时间："+ sdf.format(createTime));
        // 以下代码为判空处理
        if (TextUtils.isEmpty(settlementRecord.platform_name)) {
            ((TextView) view.findViewById(R.id.tv_trading_account)).setText("");
        } else if (settlementRecord.platform_name.contains("支付宝")) {
            ((TextView) view.findViewById(R.id.tv_trading_account)).setText(settlementRecord.platform_name + "[" + settlementRecord.receipt_account + "]");
        } else {
            ((TextView) view.findViewById(R.id.tv_trading_account)).setText("[" + settlementRecord.platform_name + "]尾号" + settlementRecord.receipt_account);
        }
        ((TextView) view.findViewById(R.id.tv_trading_type)).setText(settlementRecord.item);
        ((TextView) view.findViewById(R.id.amount)).setText(settlementRecord.amount + "元");
        // Failure text is set only when result is non-empty; otherwise the freshly inflated layout
        // keeps its own text.
        if (!TextUtils.isEmpty(settlementRecord.result)) {
            ((TextView) view.findViewById(R.id.tv_trading_failed)).setText(settlementRecord.result);
        }

        // is_read equal to 1 hides the unread dot; any other value shows it.
        if (settlementRecord.is_read == 1) {
            view.findViewById(R.id.red_dot).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.red_dot).setVisibility(View.VISIBLE);
        }
        (view.findViewById(R.id.footer_view)).setVisibility(View.GONE);

        // The footer shows only on the final row of the final section; with sections of 3 and 2
        // rows, that is section 1, row 1.
        if (sectionIndex == sectionCounts() - 1 && rowIndex == rowCounts(sectionIndex) - 1) {
            (view.findViewById(R.id.footer_view)).setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    public boolean hasSectionHeaderView(int sectionIndex) {
        // Every section gets a header.
        return true;
    }

    @Override
    public View getSectionHeaderView(int sectionIndex, View convertView, ViewGroup parent) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_in_list_view,null);
        Object[] array = map.keySet().toArray();
        String time = (String) array[sectionIndex];
        String format = sdf.format(new Date());
        // An empty key returns the header as inflated, with no label set.
        if(TextUtils.isEmpty(time)){
            return view;
        }

        // The current month gets the this-month label. Otherwise the text after the first dash is
        // followed by a month suffix, so a key ending in -05 shows 05 with the suffix. A key with
        // no dash falls back to the this-month label.
        if(time.equals(format)){
            ((TextView) view.findViewById(R.id.tv_first)).setText("本月");
        }else if(time.split("-").length>1){
            ((TextView) view.findViewById(R.id.tv_first)).setText(time.split("-")[1]+"月");
        }else{
            ((TextView) view.findViewById(R.id.tv_first)).setText("本月");
        }

        return view;

    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.listener = listener;
    }
}
